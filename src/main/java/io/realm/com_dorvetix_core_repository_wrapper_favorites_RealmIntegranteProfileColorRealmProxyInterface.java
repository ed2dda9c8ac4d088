/*
 * Declares get and set accessors for a colorHex string paired with an email string.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxyInterface {
    public String realmGet$colorHex();
    public void realmSet$colorHex(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
