/*
 * Stores a named int counter in Realm; because name is the primary key, each name has at most one
 * record, read and written through the realmGet$ and realmSet$ accessors.
 */
package com.dorvetix.core.repository.wrapper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUniqueKey extends RealmObject {
    @PrimaryKey
    public String name;
    public int count;

    public RealmUniqueKey() {}

    public void realmSet$name(String name) { this.name = name; }

    public int realmGet$count() { return count; }

    public void realmSet$count(int count) { this.count = count; }
}
