package io.realm;

/**
 * Accessors of the persisted fields of Multimedium, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_MultimediumRealmProxyInterface {
    public Integer realmGet$Id();
    public void realmSet$Id(Integer value);
    public String realmGet$Tipo();
    public void realmSet$Tipo(String value);
    public String realmGet$Url();
    public void realmSet$Url(String value);
    public String realmGet$Small();
    public void realmSet$Small(String value);
    public String realmGet$Medium();
    public void realmSet$Medium(String value);
    public String realmGet$Large();
    public void realmSet$Large(String value);
    public String realmGet$Orden();
    public void realmSet$Orden(String value);
}
