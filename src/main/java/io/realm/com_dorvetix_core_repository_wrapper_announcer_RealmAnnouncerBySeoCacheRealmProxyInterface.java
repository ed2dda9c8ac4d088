package io.realm;

/**
 * Accessors of the persisted fields of RealmAnnouncerBySeoCache, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerBySeoCacheRealmProxyInterface {
    public String realmGet$seo();
    public void realmSet$seo(String value);
    public int realmGet$announcerId();
    public void realmSet$announcerId(int value);
    public long realmGet$cachedAt();
    public void realmSet$cachedAt(long value);
}
