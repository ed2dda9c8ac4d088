package io.realm;

/**
 * Accessors of the persisted fields of IdDescripcionString, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_IdDescripcionStringRealmProxyInterface {
    public String realmGet$Descripcion();
    public String realmGet$Id();
    public void realmSet$Descripcion(String value);
    public void realmSet$Id(String value);
}
