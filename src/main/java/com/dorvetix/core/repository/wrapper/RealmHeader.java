/*
 * Stores one HTTP header name and value in Realm; RealmHttpRequest keeps one per request header,
 * duplicates included, and replays them in list order.
 */
package com.dorvetix.core.repository.wrapper;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmHeader extends RealmObject {
    public String key;
    public String value;

    public RealmHeader() {}

    public RealmHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() { return key; }
    public String value() {
        return value;
    }
}
