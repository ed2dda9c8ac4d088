/*
 * Models one postal location: street name and number, piso and departamento, postal code, a
 * free-text descripcionSemantica, latitude and longitude, and numeric ids such as idCalle,
 * idBarrio, idProvincia and idPais. It is a Realm-storable object whose fields Gson maps to
 * capitalized JSON keys. Getters, setters, setOther, toString, getDireccionFormatted, equals and
 * hashCode all go through the realmGet$/realmSet$ accessors, which are the only code that touches
 * the fields. setOther overwrites an existing instance in place from another one, and
 * getDireccionFormatted turns the text parts into a one-line display string.
 */
package com.dorvetix.model.anuncianteabm;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_anuncianteabm_DireccionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Esta clase contiene información sobre una ubicación
 */
public class Direccion extends RealmObject implements Serializable,
        com_dorvetix_model_anuncianteabm_DireccionRealmProxyInterface {

    /**
     * The ids and numero are boxed Integer, so a value missing from the JSON stays null instead of
     * becoming 0. equals, hashCode and getDireccionFormatted all handle null here.
     */
    @Expose
    @SerializedName("Numero")
    private Integer numero;
    @Expose
    @SerializedName("NombreCalle")
    private String nombreCalle;
    @Expose
    @SerializedName("IdLocalidad")
    private Integer idLocalidad;
    @Expose
    @SerializedName("DescripcionSemantica")
    private String descripcionSemantica;
    @Expose
    @SerializedName("IdSubBarrio")
    private Integer idSubBarrio;
    @Expose
    @SerializedName("IdCalle")
    private Integer idCalle;
    @Expose
    @SerializedName("IdProvincia")
    private Integer idProvincia;
    @Expose
    @SerializedName("IdPartido")
    private Integer idPartido;
    @Expose
    @SerializedName("CodigoPostal")
    private String codigoPostal;
    /**
     * Longitude and latitude are primitive doubles. A fresh instance or a value missing from the
     * JSON leaves them at 0.0, which cannot be told apart from a real zero coordinate.
     */
    @Expose
    @SerializedName("Longitud")
    private double longitud;
    @Expose
    @SerializedName("Latitud")
    private double latitud;
    @Expose
    @SerializedName("Departamento")
    private String departamento;
    @Expose
    @SerializedName("IdPais")
    private Integer idPais;
    @Expose
    @SerializedName("Piso")
    private String piso;
    @Expose
    @SerializedName("IdBarrio")
    private Integer idBarrio;

    /**
     * Realm needs this public no-argument constructor. It calls realm$injectObjectContext only
     * when the instance is a RealmObjectProxy; a plain instance starts with null objects and 0.0
     * coordinates.
     */
    public Direccion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all fifteen fields of direccionCopy into this instance one by one, replacing earlier
     * values, null included. The object keeps its identity, so any holder of a reference to it
     * sees the new values. Reads and writes go through the accessors, so an overriding subclass
     * handles both sides. A null direccionCopy throws NullPointerException on the first read,
     * before anything is written. The String and Integer values are immutable, so sharing the
     * references creates no aliasing.
     */
    public void setOther(Direccion direccionCopy) {
        realmSet$numero(direccionCopy.realmGet$numero());
        realmSet$nombreCalle(direccionCopy.realmGet$nombreCalle());
        realmSet$codigoPostal(direccionCopy.realmGet$codigoPostal());
        realmSet$departamento(direccionCopy.realmGet$departamento());
        realmSet$descripcionSemantica(direccionCopy.realmGet$descripcionSemantica());
        realmSet$idBarrio(direccionCopy.realmGet$idBarrio());
        realmSet$idCalle(direccionCopy.realmGet$idCalle());
        realmSet$idLocalidad(direccionCopy.realmGet$idLocalidad());
        realmSet$idPais(direccionCopy.realmGet$idPais());
        realmSet$idPartido(direccionCopy.realmGet$idPartido());
        realmSet$idProvincia(direccionCopy.realmGet$idProvincia());
        realmSet$idSubBarrio(direccionCopy.realmGet$idSubBarrio());
        realmSet$latitud(direccionCopy.realmGet$latitud());
        realmSet$longitud(direccionCopy.realmGet$longitud());
        realmSet$piso(direccionCopy.realmGet$piso());
    }

    /**
     * Every getter and setter below only forwards to its realmGet$ or realmSet$ counterpart and
     * adds no validation.
     */
    public String getDescripcionSemantica() {
        return realmGet$descripcionSemantica();
    }

    public void setDescripcionSemantica(String descripcionSemantica) {
        this.realmSet$descripcionSemantica(descripcionSemantica);
    }

    public Integer getNumero() {
        return realmGet$numero();
    }

    public void setNumero(Integer numero) {
        this.realmSet$numero(numero);
    }

    public Integer getIdLocalidad() {
        return realmGet$idLocalidad();
    }

    public void setIdLocalidad(Integer idLocalidad) {
        this.realmSet$idLocalidad(idLocalidad);
    }

    public String getNombreCalle() {
        return realmGet$nombreCalle();
    }

    public void setNombreCalle(String nombreCalle) {
        this.realmSet$nombreCalle(nombreCalle);
    }

    public Integer getIdSubBarrio() {
        return realmGet$idSubBarrio();
    }

    public void setIdSubBarrio(Integer idSubBarrio) {
        this.realmSet$idSubBarrio(idSubBarrio);
    }

    public Integer getIdCalle() {
        return realmGet$idCalle();
    }

    public void setIdCalle(Integer idCalle) {
        this.realmSet$idCalle(idCalle);
    }

    public Integer getIdProvincia() {
        return realmGet$idProvincia();
    }

    public void setIdProvincia(Integer idProvincia) {
        this.realmSet$idProvincia(idProvincia);
    }

    public Integer getIdPartido() {
        return realmGet$idPartido();
    }

    public void setIdPartido(Integer idPartido) {
        this.realmSet$idPartido(idPartido);
    }

    public String getCodigoPostal() {
        return realmGet$codigoPostal();
    }

    public void setCodigoPostal(String codigoPostal) {
        this.realmSet$codigoPostal(codigoPostal);
    }

    /**
     * Returns the primitive double, so the result is 0.0 when never set. Neither the getters nor
     * the setters check the range of latitude or longitude.
     */
    public double getLongitud() {
        return realmGet$longitud();
    }

    public void setLongitud(double longitud) {
        this.realmSet$longitud(longitud);
    }

    public double getLatitud() {
        return realmGet$latitud();
    }

    public void setLatitud(double latitud) {
        this.realmSet$latitud(latitud);
    }

    public String getDepartamento() {
        return realmGet$departamento();
    }

    public void setDepartamento(String departamento) {
        this.realmSet$departamento(departamento);
    }

    public Integer getIdPais() {
        return realmGet$idPais();
    }

    public void setIdPais(Integer idPais) {
        this.realmSet$idPais(idPais);
    }

    public String getPiso() {
        return realmGet$piso();
    }

    public void setPiso(String piso) {
        this.realmSet$piso(piso);
    }

    public Integer getIdBarrio() {
        return realmGet$idBarrio();
    }

    public void setIdBarrio(Integer idBarrio) {
        this.realmSet$idBarrio(idBarrio);
    }

    @Override
    public String toString() {
        // Lists fourteen of the fifteen fields, leaving out descripcionSemantica, each in single
        // quotes. Null prints as 'null' and coordinates print through Double.toString, for example
        // '0.0'.
        return "Direccion{" +
                "numero = '" + realmGet$numero() + '\'' +
                ",idLocalidad = '" + realmGet$idLocalidad() + '\'' +
                ",nombreCalle = '" + realmGet$nombreCalle() + '\'' +
                ",idSubBarrio = '" + realmGet$idSubBarrio() + '\'' +
                ",idCalle = '" + realmGet$idCalle() + '\'' +
                ",idProvincia = '" + realmGet$idProvincia() + '\'' +
                ",idPartido = '" + realmGet$idPartido() + '\'' +
                ",codigoPostal = '" + realmGet$codigoPostal() + '\'' +
                ",longitud = '" + realmGet$longitud() + '\'' +
                ",latitud = '" + realmGet$latitud() + '\'' +
                ",departamento = '" + realmGet$departamento() + '\'' +
                ",idPais = '" + realmGet$idPais() + '\'' +
                ",piso = '" + realmGet$piso() + '\'' +
                ",idBarrio = '" + realmGet$idBarrio() + '\'' +
                "}";
    }

    /**
     * Joins nombreCalle, a space, numero, a space, piso directly followed by departamento, then ",
     * " and descripcionSemantica. Each null part becomes an empty string but its separator stays.
     * For example "Calle", 123, "4", "B" and a null description give "Calle 123 4B, ". With every
     * part null the result is two spaces followed by ", ". It never returns null and does not
     * trim.
     */
    public String getDireccionFormatted() {
        return (realmGet$nombreCalle() != null ? realmGet$nombreCalle() : "") + " " +
                (realmGet$numero() != null ? realmGet$numero() : "") + " " +
                (realmGet$piso() != null ? realmGet$piso() : "") +
                (realmGet$departamento() != null ? realmGet$departamento() : "") + ", " +
                (realmGet$descripcionSemantica() != null ? realmGet$descripcionSemantica() : "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass is never equal to an instance of
        // this exact class.
        if (o == null || getClass() != o.getClass()) return false;
        Direccion direccion = (Direccion) o;

        // Coordinates are compared with Double.compare instead of ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not. The other thirteen fields use Guava's null-safe
        // Objects.equal, where two nulls match. Unlike toString, descripcionSemantica takes part
        // here.
        return Double.compare(direccion.realmGet$longitud(), realmGet$longitud()) == 0
                && Double.compare(direccion.realmGet$latitud(), realmGet$latitud()) == 0
                && Objects.equal(realmGet$numero(), direccion.realmGet$numero())
                && Objects.equal(realmGet$idLocalidad(), direccion.realmGet$idLocalidad())
                && Objects.equal(realmGet$nombreCalle(), direccion.realmGet$nombreCalle())
                && Objects.equal(realmGet$idSubBarrio(), direccion.realmGet$idSubBarrio())
                && Objects.equal(realmGet$idCalle(), direccion.realmGet$idCalle())
                && Objects.equal(realmGet$idProvincia(), direccion.realmGet$idProvincia())
                && Objects.equal(realmGet$idPartido(), direccion.realmGet$idPartido())
                && Objects.equal(realmGet$codigoPostal(), direccion.realmGet$codigoPostal())
                && Objects.equal(realmGet$departamento(), direccion.realmGet$departamento())
                && Objects.equal(realmGet$idPais(), direccion.realmGet$idPais())
                && Objects.equal(realmGet$piso(), direccion.realmGet$piso())
                && Objects.equal(realmGet$idBarrio(), direccion.realmGet$idBarrio())
                && Objects.equal(realmGet$descripcionSemantica(), direccion.realmGet$descripcionSemantica());
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode hashes the same fifteen fields. The doubles are boxed to
        // Double, whose equality agrees with Double.compare, so objects that are equal always get
        // the same hash. Changing a field after the object is put in a hash-based collection
        // strands it in the wrong bucket.
        return Objects.hashCode(realmGet$numero(), realmGet$idLocalidad(), realmGet$nombreCalle(), realmGet$idSubBarrio(), realmGet$idCalle(), realmGet$idProvincia(), realmGet$idPartido(), realmGet$codigoPostal(), realmGet$longitud(), realmGet$latitud(), realmGet$departamento(), realmGet$idPais(), realmGet$piso(), realmGet$idBarrio(), realmGet$descripcionSemantica());
    }

    /**
     * The realmGet$/realmSet$ methods are the only code that touches the fields directly. They
     * store values exactly as given, including null strings and any double such as NaN.
     */
    public String realmGet$codigoPostal() {
        return codigoPostal;
    }

    public String realmGet$departamento() {
        return departamento;
    }

    public String realmGet$descripcionSemantica() {
        return descripcionSemantica;
    }

    public Integer realmGet$idBarrio() {
        return idBarrio;
    }

    public Integer realmGet$idCalle() {
        return idCalle;
    }

    public Integer realmGet$idLocalidad() {
        return idLocalidad;
    }

    public Integer realmGet$idPais() {
        return idPais;
    }

    public Integer realmGet$idPartido() {
        return idPartido;
    }

    public Integer realmGet$idProvincia() {
        return idProvincia;
    }

    public Integer realmGet$idSubBarrio() {
        return idSubBarrio;
    }

    public double realmGet$latitud() {
        return latitud;
    }

    public double realmGet$longitud() {
        return longitud;
    }

    public String realmGet$nombreCalle() {
        return nombreCalle;
    }

    public Integer realmGet$numero() {
        return numero;
    }

    public String realmGet$piso() {
        return piso;
    }

    public void realmSet$codigoPostal(String v) {
        codigoPostal = v;
    }

    public void realmSet$departamento(String v) {
        departamento = v;
    }

    public void realmSet$descripcionSemantica(String v) {
        descripcionSemantica = v;
    }

    public void realmSet$idBarrio(Integer v) {
        idBarrio = v;
    }

    public void realmSet$idCalle(Integer v) {
        idCalle = v;
    }

    public void realmSet$idLocalidad(Integer v) {
        idLocalidad = v;
    }

    public void realmSet$idPais(Integer v) {
        idPais = v;
    }

    public void realmSet$idPartido(Integer v) {
        idPartido = v;
    }

    public void realmSet$idProvincia(Integer v) {
        idProvincia = v;
    }

    public void realmSet$idSubBarrio(Integer v) {
        idSubBarrio = v;
    }

    public void realmSet$latitud(double v) {
        latitud = v;
    }

    public void realmSet$longitud(double v) {
        longitud = v;
    }

    public void realmSet$nombreCalle(String v) {
        nombreCalle = v;
    }

    public void realmSet$numero(Integer v) {
        numero = v;
    }

    public void realmSet$piso(String v) {
        piso = v;
    }
}
