/*
 * Declares realmGet$/realmSet$ accessor pairs for a Realm object with String name, id and link,
 * plus a boxed Integer count that can be null.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchValueRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
}
