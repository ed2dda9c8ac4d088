package io.realm;

/**
 * Accessors of the persisted fields of Contacto, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_aviso_publicacion_ContactoRealmProxyInterface {
    public String realmGet$Nombre();
    public void realmSet$Nombre(java.lang.String value);
    public String realmGet$Apellido();
    public void realmSet$Apellido(java.lang.String value);
    public String realmGet$Email();
    public void realmSet$Email(java.lang.String value);
    public String realmGet$Telefono1();
    public void realmSet$Telefono1(java.lang.String value);
    public String realmGet$Telefono2();
    public void realmSet$Telefono2(java.lang.String value);
    public String realmGet$Celular();
    public void realmSet$Celular(java.lang.String value);
    public String realmGet$WhatsApp();
    public void realmSet$WhatsApp(java.lang.String value);
    public String realmGet$Web();
    public void realmSet$Web(java.lang.String value);
    public String realmGet$DisponibilidadAtencion();
    public void realmSet$DisponibilidadAtencion(java.lang.String value);
}
