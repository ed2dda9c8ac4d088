/*
 * Maps an SEO string to an announcer id and a cached-at time, one row per distinct seo string
 * since it is the primary key. The proxy interface methods are written out by hand as plain reads
 * and writes of the public fields.
 */
package com.dorvetix.core.repository.wrapper.announcer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxyInterface;

public class RealmAnnouncerBySeoCache extends RealmObject
        implements com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxyInterface {

    @PrimaryKey public String seo;
    public int announcerId;
    /**
     * Only stored and returned here; the shown code gives it no unit.
     */
    public long cachedAt;

    @Override public String realmGet$seo() { return seo; }
    @Override public void realmSet$seo(String value) { seo = value; }
    @Override public int realmGet$announcerId() { return announcerId; }
    @Override public void realmSet$announcerId(int value) { announcerId = value; }
    @Override public long realmGet$cachedAt() { return cachedAt; }
    @Override public void realmSet$cachedAt(long value) { cachedAt = value; }

}
