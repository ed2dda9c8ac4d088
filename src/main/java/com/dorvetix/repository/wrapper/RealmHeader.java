/*
 * Stores one HTTP header as a name and value pair; RealmHttpRequest keeps a list of these, one per
 * header line, in their original order.
 */
package com.dorvetix.repository.wrapper;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmHeader extends RealmObject {
    public String key, value;

    public RealmHeader(){}

    public RealmHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() { return key; }
    public String value() { return value; }
}
