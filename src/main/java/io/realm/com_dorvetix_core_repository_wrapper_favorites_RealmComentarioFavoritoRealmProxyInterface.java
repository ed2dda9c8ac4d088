/*
 * Declares paired get and set accessors for a comment record: an int id, a user id, a modification
 * date, text and user name.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * The user id is a boxed Integer, unlike the int id, so it can be null.
     */
    public Integer realmGet$idUsuario();
    public void realmSet$idUsuario(Integer value);
    public String realmGet$fechaModificacion();
    public void realmSet$fechaModificacion(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
}
