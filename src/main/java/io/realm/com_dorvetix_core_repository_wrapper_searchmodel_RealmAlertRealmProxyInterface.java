package io.realm;

/**
 * Accessors of the persisted fields of RealmAlert, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmAlertRealmProxyInterface {
    public Boolean realmGet$activa();
    public String realmGet$fechaCreacion();
    public String realmGet$fechaUltimaActualizacion();
    public int realmGet$id();
    public int realmGet$idSistema();
    public String realmGet$nombre();
    public String realmGet$token();
    public String realmGet$url();
    public void realmSet$activa(Boolean value);
    public void realmSet$fechaCreacion(String value);
    public void realmSet$fechaUltimaActualizacion(String value);
    public void realmSet$id(int value);
    public void realmSet$idSistema(int value);
    public void realmSet$nombre(String value);
    public void realmSet$token(String value);
    public void realmSet$url(String value);
}
