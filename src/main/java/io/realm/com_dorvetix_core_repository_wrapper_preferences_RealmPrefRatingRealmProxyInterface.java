package io.realm;

/**
 * Accessors of the persisted fields of RealmPrefRating, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface {
    public int realmGet$ratingSearchs();
    public void realmSet$ratingSearchs(int value);
    public int realmGet$ratingContacts();
    public void realmSet$ratingContacts(int value);
    public boolean realmGet$ratingTerminated();
    public void realmSet$ratingTerminated(boolean value);
    public Long realmGet$ratingTimeStamp();
    public void realmSet$ratingTimeStamp(Long value);
}
