/*
 * Declares the getter and setter pair for each RealmRol field, id and name.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_user_RealmRolRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
