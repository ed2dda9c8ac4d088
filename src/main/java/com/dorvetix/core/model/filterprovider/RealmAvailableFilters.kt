/*
 * Realm-stored record that holds a filters string under a string primary key, together with the
 * time the record was created.
 */
package com.dorvetix.core.model.filterprovider

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class RealmAvailableFilters: RealmObject() {
    @PrimaryKey
    var id: String = ""
    var filters: String = ""
    var timestamp: Long = 0

    /**
     * Each construction assigns a fresh random UUID key and the current epoch milliseconds, which
     * replaces the field defaults above.
     */
    init {
        id = UUID.randomUUID().toString()
        filters = ""
        timestamp = System.currentTimeMillis()
    }
}
