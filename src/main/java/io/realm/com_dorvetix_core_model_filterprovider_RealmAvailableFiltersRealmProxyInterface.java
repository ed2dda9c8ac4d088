/*
 * Declares get and set accessors for a record holding a String id, a filters String and a
 * primitive long timestamp.
 */
package io.realm;

public interface com_dorvetix_core_model_filterprovider_RealmAvailableFiltersRealmProxyInterface {
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$filters();
    public void realmSet$filters(String value);
}
