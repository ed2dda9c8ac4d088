/*
 * Declares the accessor contract for the persisted fields of the RealmAviso model. Each of its 59
 * fields has a realmGet$ reader and a realmSet$ writer of the same type, and the setters repeat
 * the getters' order. Realm's proxy class for the model implements this interface, so reads and
 * writes go to the stored object rather than to a plain Java field. The values are primitives,
 * Strings, one boxed Double, single references to the RealmInteger and RealmDouble wrapper
 * objects, and RealmList collections of nested model objects.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmDouble;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.repository.wrapper.aviso.RealmDatoComun;
import com.dorvetix.core.repository.wrapper.aviso.RealmMultimediaItem;
import com.dorvetix.core.repository.wrapper.aviso.RealmSeccion;

/**
 * The member names follow the realmGet$/realmSet$ pattern with the model's field name appended
 * exactly, including casing and suffixes such as _i, _b and _s. Renaming a model field therefore
 * means renaming both of its accessors here.
 */
public interface com_dorvetix_core_repository_wrapper_aviso_RealmAvisoRealmProxyInterface {
    public int realmGet$id();
    public double realmGet$montoMinimo();
    public int realmGet$visibilidadId();
    public int realmGet$anuncianteId();
    public String realmGet$tipoPropiedad();
    public String realmGet$titulo();
    public boolean realmGet$ignored();
    public String realmGet$tours();
    public String realmGet$etapa();
    public int realmGet$destaqueId();
    public int realmGet$tipoPropiedadId();
    public int realmGet$PrecioDesdeEmprendimientoUnidad_i();
    public String realmGet$monedaSimbolo();
    public boolean realmGet$OfreceFinanciacion_b();
    public String realmGet$motivo();
    public boolean realmGet$favorite();
    public String realmGet$localidad();
    public boolean realmGet$visible();
    public String realmGet$telefonoWhatsApp();
    public double realmGet$superficieMaxima();
    public boolean realmGet$publicaPrecio();
    public String realmGet$idOrigen();
    public String realmGet$tipoOperacion();
    public String realmGet$barrio();
    public int realmGet$cantidadDormitoriosMinima();
    public int realmGet$idAvisoEmprendimiento();
    public int realmGet$cantidadUnidades();
    public String realmGet$informacionAdicional();
    public String realmGet$videos360();
    /**
     * Returns a RealmList, Realm's ordered to-many collection. The seccions and multimedia
     * accessors carry nested objects the same way, each typed to its own element class.
     */
    public RealmList<RealmDatoComun> realmGet$datosComunes();
    public String realmGet$telefonoContacto();
    public RealmList<RealmSeccion> realmGet$seccions();
    public int realmGet$monedaId();
    public double realmGet$superficieMinima();
    /**
     * RealmInteger and RealmDouble are object types rather than primitives, so these accessors
     * pass a reference that can be null. The plain int and double accessors always carry a value.
     */
    public RealmInteger realmGet$puntos();
    public int realmGet$idEstadoAviso();
    public String realmGet$monedaExpensasSimbolo();
    public String realmGet$tipoDestque();
    public String realmGet$subBarrio();
    public int realmGet$cantidadDormitoriosMaxima();
    public String realmGet$direccionPiso();
    public String realmGet$provincia();
    public RealmList<RealmMultimediaItem> realmGet$multimedia();
    public double realmGet$SuperficieTotal();
    public String realmGet$LeyendaComercial_s();
    public int realmGet$IdMonedaEmprendimientoUnidad_i();
    /**
     * Only expensas uses the boxed Double, so it alone among the numeric fields can hold null.
     * Fields such as montoMinimo and superficieMaxima are primitive double and cannot.
     */
    public Double realmGet$expensas();
    public String realmGet$videos();
    public String realmGet$direccionNombreCalle();
    public String realmGet$regionBusqueda();
    public RealmDouble realmGet$montoNormalizado();
    public String realmGet$pais();
    public String realmGet$partido();
    public RealmInteger realmGet$montoOperacion();
    public String realmGet$direccionDepartamento();
    public RealmInteger realmGet$direccionNumero();
    public RealmInteger realmGet$direccionNumeroRedondo();
    public RealmDouble realmGet$direccionLatitud();
    public RealmDouble realmGet$direccionLongitud();
    /**
     * Each setter takes exactly the type its getter returns. Changing the type on one side without
     * the other breaks the proxy that implements both.
     */
    public void realmSet$id(int value);
    public void realmSet$montoMinimo(double value);
    public void realmSet$visibilidadId(int value);
    public void realmSet$anuncianteId(int value);
    public void realmSet$tipoPropiedad(String value);
    public void realmSet$titulo(String value);
    public void realmSet$ignored(boolean value);
    public void realmSet$tours(String value);
    public void realmSet$etapa(String value);
    public void realmSet$destaqueId(int value);
    public void realmSet$tipoPropiedadId(int value);
    public void realmSet$PrecioDesdeEmprendimientoUnidad_i(int value);
    public void realmSet$monedaSimbolo(String value);
    public void realmSet$OfreceFinanciacion_b(boolean value);
    public void realmSet$motivo(String value);
    public void realmSet$favorite(boolean value);
    public void realmSet$localidad(String value);
    public void realmSet$visible(boolean value);
    public void realmSet$telefonoWhatsApp(String value);
    public void realmSet$superficieMaxima(double value);
    public void realmSet$publicaPrecio(boolean value);
    public void realmSet$idOrigen(String value);
    public void realmSet$tipoOperacion(String value);
    public void realmSet$barrio(String value);
    public void realmSet$cantidadDormitoriosMinima(int value);
    public void realmSet$idAvisoEmprendimiento(int value);
    public void realmSet$cantidadUnidades(int value);
    public void realmSet$informacionAdicional(String value);
    public void realmSet$videos360(String value);
    public void realmSet$datosComunes(RealmList<RealmDatoComun> value);
    public void realmSet$telefonoContacto(String value);
    public void realmSet$seccions(RealmList<RealmSeccion> value);
    public void realmSet$monedaId(int value);
    public void realmSet$superficieMinima(double value);
    public void realmSet$puntos(RealmInteger value);
    public void realmSet$idEstadoAviso(int value);
    public void realmSet$monedaExpensasSimbolo(String value);
    public void realmSet$tipoDestque(String value);
    public void realmSet$subBarrio(String value);
    public void realmSet$cantidadDormitoriosMaxima(int value);
    public void realmSet$direccionPiso(String value);
    public void realmSet$provincia(String value);
    public void realmSet$multimedia(RealmList<RealmMultimediaItem> value);
    public void realmSet$SuperficieTotal(double value);
    public void realmSet$LeyendaComercial_s(String value);
    public void realmSet$IdMonedaEmprendimientoUnidad_i(int value);
    /**
     * The boxed parameter lets callers pass null here, which none of the primitive setters allow.
     */
    public void realmSet$expensas(Double value);
    public void realmSet$videos(String value);
    public void realmSet$direccionNombreCalle(String value);
    public void realmSet$regionBusqueda(String value);
    public void realmSet$montoNormalizado(RealmDouble value);
    public void realmSet$pais(String value);
    public void realmSet$partido(String value);
    public void realmSet$montoOperacion(RealmInteger value);
    public void realmSet$direccionDepartamento(String value);
    public void realmSet$direccionNumero(RealmInteger value);
    public void realmSet$direccionNumeroRedondo(RealmInteger value);
    public void realmSet$direccionLatitud(RealmDouble value);
    public void realmSet$direccionLongitud(RealmDouble value);
}
