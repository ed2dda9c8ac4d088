/*
 * Declares the accessor pairs through which Realm reads and writes each stored column of an
 * AnuncianteResponse, so the plain model and its managed proxy expose the fields alike. It carries
 * every column of AnuncianteRequest, except that idCRM is spelled IdCRM here. It also adds an id,
 * three more flags, three more string columns and a link to AbsoluteLogoUrl. Boxed types mark
 * columns that may be null and primitives mark columns that cannot.
 */
package io.realm;

/**
 * Accessors of the persisted fields of AnuncianteResponse, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_anuncianteabm_AnuncianteResponseRealmProxyInterface {
    public boolean realmGet$exentoBloqueo();
    public void realmSet$exentoBloqueo(boolean value);
    public Integer realmGet$idTipoAnunciante();
    public void realmSet$idTipoAnunciante(Integer value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    /**
     * esWeb, isGestion and modoPruebaAdinco are primitive booleans like the request's flags, so
     * none can be null and each reads as false until set.
     */
    public boolean realmGet$esWeb();
    public void realmSet$esWeb(boolean value);
    /**
     * The logo is held twice: as the plain logoUrl string and as this link to an AbsoluteLogoUrl
     * with its small, medium, large and original strings. The link may be null on its own.
     */
    public com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl realmGet$absoluteLogoUrl();
    public void realmSet$absoluteLogoUrl(com.dorvetix.core.model.anuncianteabm.AbsoluteLogoUrl value);
    public Integer realmGet$idTipoInmobiliaria();
    public void realmSet$idTipoInmobiliaria(Integer value);
    public String realmGet$idOrigen();
    public void realmSet$idOrigen(String value);
    public Integer realmGet$idSistema();
    public void realmSet$idSistema(Integer value);
    public boolean realmGet$aceptaGarantiasAP();
    public void realmSet$aceptaGarantiasAP(boolean value);
    public com.dorvetix.core.model.anuncianteabm.DatosContacto realmGet$datosContacto();
    public void realmSet$datosContacto(com.dorvetix.core.model.anuncianteabm.DatosContacto value);
    public boolean realmGet$isGestion();
    public void realmSet$isGestion(boolean value);
    public String realmGet$nombreInmobiliaria();
    public void realmSet$nombreInmobiliaria(String value);
    public String realmGet$razonSocial();
    public void realmSet$razonSocial(String value);
    public Integer realmGet$idEstadoAnunciante();
    public void realmSet$idEstadoAnunciante(Integer value);
    public com.dorvetix.core.model.anuncianteabm.Direccion realmGet$direccion();
    public void realmSet$direccion(com.dorvetix.core.model.anuncianteabm.Direccion value);
    /**
     * The id is a nullable Integer, so a response without one returns null, and unboxing that to
     * int throws.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$idCondicionIva();
    public void realmSet$idCondicionIva(Integer value);
    public boolean realmGet$modoPruebaAdinco();
    public void realmSet$modoPruebaAdinco(boolean value);
    public Long realmGet$cuit();
    public void realmSet$cuit(Long value);
    /**
     * fechaCreacion is kept as a String, so no date parsing happens at this layer and the text
     * comes back exactly as stored.
     */
    public String realmGet$fechaCreacion();
    public void realmSet$fechaCreacion(String value);
    public boolean realmGet$recibeAlertas();
    public void realmSet$recibeAlertas(boolean value);
    public Long realmGet$numeroDocumento();
    public void realmSet$numeroDocumento(Long value);
    public Integer realmGet$idTipoDocumento();
    public void realmSet$idTipoDocumento(Integer value);
    public String realmGet$apellido();
    public void realmSet$apellido(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * Spelled IdCRM with a capital I, unlike the request's idCRM, so a copy that matches the two
     * types' accessors by name misses this pair.
     */
    public Integer realmGet$IdCRM();
    public void realmSet$IdCRM(Integer value);
    public Integer realmGet$idSapAnunciante();
    public void realmSet$idSapAnunciante(Integer value);
    public Integer realmGet$idEjecutivoVenta();
    public void realmSet$idEjecutivoVenta(Integer value);
    public Integer realmGet$idZonaVenta();
    public void realmSet$idZonaVenta(Integer value);
    public Integer realmGet$idGrupoAnunciante();
    public void realmSet$idGrupoAnunciante(Integer value);
    public String realmGet$informacionAdicional();
    public void realmSet$informacionAdicional(String value);
    /**
     * localImageUri and destaqueUrl exist only on the response, and AnuncianteRequest has no
     * column to carry either of them.
     */
    public String realmGet$localImageUri();
    public void realmSet$localImageUri(String value);
    public String realmGet$destaqueUrl();
    public void realmSet$destaqueUrl(String value);
}
