package com.dorvetix.core.repository.wrapper.announcer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Maps an SEO string to an announcer id. cachedAt is a timestamp stored with each entry.
 */
public class RealmAnnouncerBySeoCache extends RealmObject {

    /**
     * Because seo is the primary key, there is at most one entry per value.
     */
    @PrimaryKey public String seo;
    public int announcerId;
    public long cachedAt;

}
