package io.realm;

/**
 * Accessors of the persisted fields of ItemUbicacion, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_anuncianteabm_ItemUbicacionRealmProxyInterface {
    public String realmGet$codigo();
    public Integer realmGet$id();
    public String realmGet$nombre();
    public void realmSet$codigo(String value);
    public void realmSet$id(Integer value);
    public void realmSet$nombre(String value);
}
