/*
 * Declares paired getters and setters for the seven stored fields of RealmMultimediaItem, three
 * ints and four Strings, which Realm's proxy implements.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_aviso_RealmMultimediaItemRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$idTipoMultimedia();
    public String realmGet$small();
    public String realmGet$url();
    public int realmGet$orden();
    public String realmGet$medium();
    public String realmGet$large();
    /**
     * The setters follow the getters' order, one per field, each taking the type its getter
     * returns.
     */
    public void realmSet$id(int value);
    public void realmSet$idTipoMultimedia(int value);
    public void realmSet$small(String value);
    public void realmSet$url(String value);
    public void realmSet$orden(int value);
    public void realmSet$medium(String value);
    public void realmSet$large(String value);
}
