/*
 * Declares paired get and set accessors for a rating record: int id, user id and rating, with user
 * name and modification date held as strings.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public int realmGet$rating();
    public void realmSet$rating(int value);
    public String realmGet$modificationDate();
    public void realmSet$modificationDate(String value);
}
