/*
 * Declares the accessor pairs Realm uses for each stored column of a RealmAnnouncer, a flat record
 * with no links to other objects. Apart from two int columns, every column is a String, including
 * numeroDireccion and the four telefono and celular columns.
 */
package io.realm;

/**
 * Accessors of the persisted fields of RealmAnnouncer, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_repository_wrapper_announcer_RealmAnnouncerRealmProxyInterface {
    /**
     * id and tipoVendedorId are primitive int, so neither can be null and an unset value reads as
     * 0. This differs from the nullable Integer ids of AnuncianteResponse.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$tipoVendedorId();
    public void realmSet$tipoVendedorId(int value);
    public String realmGet$razonSocial();
    public void realmSet$razonSocial(String value);
    public String realmGet$nombreInmobiliaria();
    public void realmSet$nombreInmobiliaria(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * logo is a single string here, whereas AnuncianteResponse keeps both logoUrl and a linked
     * AbsoluteLogoUrl.
     */
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$emailContacto();
    public void realmSet$emailContacto(String value);
    public String realmGet$emailUsuario();
    public void realmSet$emailUsuario(String value);
    public String realmGet$calleCompleta();
    public void realmSet$calleCompleta(String value);
    /**
     * numeroDireccion is a String, unlike Direccion's Integer numero, so converting between the
     * two needs parsing one way and formatting the other.
     */
    public String realmGet$numeroDireccion();
    public void realmSet$numeroDireccion(String value);
    /**
     * pais, provincia and localidad are plain strings, not ids or linked objects, so this record
     * carries no Integer place ids.
     */
    public String realmGet$pais();
    public void realmSet$pais(String value);
    public String realmGet$provincia();
    public void realmSet$provincia(String value);
    public String realmGet$localidad();
    public void realmSet$localidad(String value);
    /**
     * celular, telefono, telefonoWhatsApp and telefonoAlternativo are four separate string
     * columns, and nothing in this type ties them to one format.
     */
    public String realmGet$celular();
    public void realmSet$celular(String value);
    public String realmGet$telefono();
    public void realmSet$telefono(String value);
    public String realmGet$telefonoWhatsApp();
    public void realmSet$telefonoWhatsApp(String value);
    public String realmGet$telefonoAlternativo();
    public void realmSet$telefonoAlternativo(String value);
    public String realmGet$disponibilidadAtencion();
    public void realmSet$disponibilidadAtencion(String value);
    public String realmGet$nombreAnunciante();
    public void realmSet$nombreAnunciante(String value);
    public String realmGet$informacionAdicional();
    public void realmSet$informacionAdicional(String value);
}
