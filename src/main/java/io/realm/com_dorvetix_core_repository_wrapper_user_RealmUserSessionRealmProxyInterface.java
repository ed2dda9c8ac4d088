/*
 * Declares realmGet$ and realmSet$ pairs for the RealmUserSession fields, which hold a session's
 * user, password, login flags and tokens.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_user_RealmUserSessionRealmProxyInterface {
    public String realmGet$user();
    public void realmSet$user(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public boolean realmGet$logued();
    public void realmSet$logued(boolean value);
    public String realmGet$externalToken();
    public void realmSet$externalToken(String value);
    public String realmGet$internalToken();
    public void realmSet$internalToken(String value);
    public boolean realmGet$fakeLogin();
    public void realmSet$fakeLogin(boolean value);
    /**
     * userID is a boxed Integer, unlike the primitive logued and fakeLogin flags, so its getter
     * can return null.
     */
    public Integer realmGet$userID();
    public void realmSet$userID(Integer value);
}
