package com.dorvetix.core.repository.wrapper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUniqueKey extends RealmObject {
    /**
     * Primary key, so each name maps to one row.
     */
    @PrimaryKey
    public String name;
    public int count;

    public RealmUniqueKey() {}
}
