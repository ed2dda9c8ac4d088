package io.realm;

/**
 * Accessors of the persisted fields of EstadoCuenta, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_EstadoCuentaRealmProxyInterface {
    public int realmGet$Count();
    public String realmGet$Descripcion();
    public int realmGet$Id();
    public void realmSet$Count(int value);
    public void realmSet$Descripcion(String value);
    public void realmSet$Id(int value);
}
