/*
 * Holds a named counter; name is the primary key, so each name has at most one count.
 */
package com.dorvetix.repository.wrapper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUniqueKey extends RealmObject {
    @PrimaryKey
    public String name;
    public int count;

    public RealmUniqueKey(){}
}
