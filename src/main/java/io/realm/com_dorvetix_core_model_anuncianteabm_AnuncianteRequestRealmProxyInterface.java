/*
 * Declares the getter and setter pair through which Realm reads and writes each stored column of
 * an AnuncianteRequest, so code holding either the plain model or its managed proxy reaches the
 * fields the same way. Boxed Integer and Long columns may hold null, while primitive boolean
 * columns cannot. Two of the accessors link to nested DatosContacto and Direccion objects instead
 * of holding scalars.
 */
package io.realm;

/**
 * Accessors of the persisted fields of AnuncianteRequest, one realmGet$/realmSet$ pair per field, written from
 * the model and its proxy (the first commit names this interface but does not hold it).
 */
public interface com_dorvetix_core_model_anuncianteabm_AnuncianteRequestRealmProxyInterface {
    /**
     * Primitive boolean, so the column cannot hold null and an unset flag reads as false. The same
     * holds for aceptaGarantiasAP and recibeAlertas.
     */
    public boolean realmGet$exentoBloqueo();
    public void realmSet$exentoBloqueo(boolean value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    /**
     * Boxed Integer, so null means no value was set. Unboxing a null read into an int throws
     * NullPointerException, and this applies to every Integer id accessor below.
     */
    public Integer realmGet$idTipoDocumento();
    public void realmSet$idTipoDocumento(Integer value);
    public Integer realmGet$idTipoAnunciante();
    public void realmSet$idTipoAnunciante(Integer value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public Integer realmGet$idSapAnunciante();
    public void realmSet$idSapAnunciante(Integer value);
    public Integer realmGet$idEjecutivoVenta();
    public void realmSet$idEjecutivoVenta(Integer value);
    public Integer realmGet$idTipoInmobiliaria();
    public void realmSet$idTipoInmobiliaria(Integer value);
    public Integer realmGet$idGrupoAnunciante();
    public void realmSet$idGrupoAnunciante(Integer value);
    /**
     * idOrigen is a String, unlike the other id accessors, so it is neither stored nor compared as
     * a number.
     */
    public String realmGet$idOrigen();
    public void realmSet$idOrigen(String value);
    /**
     * Long rather than Integer, so values above 2,147,483,647, such as any 11-digit number, fit
     * here. cuit uses the same type.
     */
    public Long realmGet$numeroDocumento();
    public void realmSet$numeroDocumento(Long value);
    public Integer realmGet$idCRM();
    public void realmSet$idCRM(Integer value);
    public Integer realmGet$idSistema();
    public void realmSet$idSistema(Integer value);
    public boolean realmGet$aceptaGarantiasAP();
    public void realmSet$aceptaGarantiasAP(boolean value);
    /**
     * A link to a separate DatosContacto object rather than a scalar column, and as a Realm object
     * link it may be null.
     */
    public com.dorvetix.core.model.anuncianteabm.DatosContacto realmGet$datosContacto();
    public void realmSet$datosContacto(com.dorvetix.core.model.anuncianteabm.DatosContacto value);
    public String realmGet$nombreInmobiliaria();
    public void realmSet$nombreInmobiliaria(String value);
    public Integer realmGet$idEstadoAnunciante();
    public void realmSet$idEstadoAnunciante(Integer value);
    public String realmGet$razonSocial();
    public void realmSet$razonSocial(String value);
    /**
     * Same kind of link, here to a Direccion, whose own accessors hold its street, number and
     * coordinate columns.
     */
    public com.dorvetix.core.model.anuncianteabm.Direccion realmGet$direccion();
    public void realmSet$direccion(com.dorvetix.core.model.anuncianteabm.Direccion value);
    public String realmGet$apellido();
    public void realmSet$apellido(String value);
    public Integer realmGet$idCondicionIva();
    public void realmSet$idCondicionIva(Integer value);
    public Long realmGet$cuit();
    public void realmSet$cuit(Long value);
    public Integer realmGet$idZonaVenta();
    public void realmSet$idZonaVenta(Integer value);
    public boolean realmGet$recibeAlertas();
    public void realmSet$recibeAlertas(boolean value);
    public String realmGet$informacionAdicional();
    public void realmSet$informacionAdicional(String value);
}
