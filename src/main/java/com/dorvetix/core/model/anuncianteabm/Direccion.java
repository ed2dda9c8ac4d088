/*
 * Models a postal address with free-text parts (street name, floor, unit, postal code,
 * description), numeric ids for country, province, district, locality, neighbourhood,
 * sub-neighbourhood and street, and a latitude/longitude pair. It is a Realm-persistable record
 * that Gson maps to and from JSON keys named in the annotations. setOther and the copy constructor
 * transfer the same fifteen fields, one into an existing instance and one into a new one. equals
 * and hashCode use Guava's Objects helpers over those same fields, and getDireccionFormatted
 * builds a one-line display string.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Direccion extends RealmObject implements Serializable {

    /**
     * Boxed Integer ids stay null when their key is absent from the JSON, so callers must
     * null-check before unboxing.
     */
    @Expose
    @SerializedName("Numero")
    private Integer numero;

    @Expose
    @SerializedName("IdLocalidad")
    private Integer idLocalidad;

    @Expose
    @SerializedName("NombreCalle")
    private String nombreCalle;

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
     * Primitive double, so an absent key leaves 0.0 rather than null and there is no way to tell
     * "missing" from a real zero coordinate.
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

    @Expose
    @SerializedName("DescripcionSemantica")
    private String descripcionSemantica;

    /**
     * Overwrites this instance in place with all fifteen values from the argument, so anything
     * already holding a reference to this object sees the new address. A null argument throws on
     * the first getter call, before any field changes.
     */
    public void setOther(Direccion direccion)
    {
        numero = direccion.getNumero();
        nombreCalle = direccion.getNombreCalle();
        codigoPostal = direccion.getCodigoPostal();
        departamento = direccion.getDepartamento();
        descripcionSemantica = direccion.getDescripcionSemantica();
        idBarrio = direccion.getIdBarrio();
        idCalle = direccion.getIdCalle();
        idLocalidad = direccion.getIdLocalidad();
        idPais = direccion.getIdPais();
        idPartido = direccion.getIdPartido();
        idProvincia = direccion.getIdProvincia();
        idSubBarrio = direccion.getIdSubBarrio();
        latitud = direccion.getLatitud();
        longitud = direccion.getLongitud();
        piso = direccion.getPiso();
    }

    /**
     * Needed by Realm for model classes and used by Gson when deserializing.
     */
    public Direccion(){}

    /**
     * Same fifteen-field copy as setOther, but into a fresh object; the result equals the source
     * under equals below.
     */
    public Direccion(Direccion direccion) {
        this.numero = direccion.getNumero();
        this.nombreCalle = direccion.getNombreCalle();
        this.codigoPostal = direccion.getCodigoPostal();
        this.departamento = direccion.getDepartamento();
        this.descripcionSemantica = direccion.getDescripcionSemantica();
        this.idBarrio = direccion.getIdBarrio();
        this.idCalle = direccion.getIdCalle();
        this.idLocalidad = direccion.getIdLocalidad();
        this.idPais = direccion.getIdPais();
        this.idPartido = direccion.getIdPartido();
        this.idProvincia = direccion.getIdProvincia();
        this.idSubBarrio = direccion.getIdSubBarrio();
        this.latitud = direccion.getLatitud();
        this.longitud = direccion.getLongitud();
        this.piso = direccion.getPiso();
    }

    public String getDescripcionSemantica() {
        return descripcionSemantica;
    }

    public void setDescripcionSemantica(String descripcionSemantica) {
        this.descripcionSemantica = descripcionSemantica;
    }

    public Integer getNumero() {
        return this.numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Integer getIdLocalidad() {
        return this.idLocalidad;
    }

    public void setIdLocalidad(Integer idLocalidad) {
        this.idLocalidad = idLocalidad;
    }

    public String getNombreCalle() {
        return this.nombreCalle;
    }

    public void setNombreCalle(String nombreCalle) {
        this.nombreCalle = nombreCalle;
    }

    public Integer getIdSubBarrio() {
        return this.idSubBarrio;
    }

    public void setIdSubBarrio(Integer idSubBarrio) {
        this.idSubBarrio = idSubBarrio;
    }

    public Integer getIdCalle() {
        return this.idCalle;
    }

    public void setIdCalle(Integer idCalle) {
        this.idCalle = idCalle;
    }

    public Integer getIdProvincia() {
        return this.idProvincia;
    }

    public void setIdProvincia(Integer idProvincia) {
        this.idProvincia = idProvincia;
    }

    public Integer getIdPartido() {
        return this.idPartido;
    }

    public void setIdPartido(Integer idPartido) {
        this.idPartido = idPartido;
    }

    public String getCodigoPostal() {
        return this.codigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public double getLongitud() {
        return this.longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public double getLatitud() {
        return this.latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public String getDepartamento() {
        return this.departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public Integer getIdPais() {
        return this.idPais;
    }

    public void setIdPais(Integer idPais) {
        this.idPais = idPais;
    }

    public String getPiso() {
        return this.piso;
    }

    public void setPiso(String piso) {
        this.piso = piso;
    }

    public Integer getIdBarrio() {
        return this.idBarrio;
    }

    public void setIdBarrio(Integer idBarrio) {
        this.idBarrio = idBarrio;
    }

    /**
     * Values are quoted, so nulls print as 'null' and doubles print in Java's default form, e.g.
     * '0.0'.
     */
    @Override
    public String toString() {
        return "Direccion{" + "numero = '" + numero + '\'' + ",idLocalidad = '" + idLocalidad + '\'' + ",nombreCalle = '" + nombreCalle + '\'' + ",idSubBarrio = '" + idSubBarrio + '\'' + ",idCalle = '" + idCalle + '\'' + ",idProvincia = '" + idProvincia + '\'' + ",idPartido = '" + idPartido + '\'' + ",codigoPostal = '" + codigoPostal + '\'' + ",longitud = '" + longitud + '\'' + ",latitud = '" + latitud + '\'' + ",departamento = '" + departamento + '\'' + ",idPais = '" + idPais + '\'' + ",piso = '" + piso + '\'' + ",idBarrio = '" + idBarrio + '\'' + "}";
    }

    /**
     * Concatenates street, number, floor plus unit, and description, substituting "" for each
     * null. For street "Mitre", number 450, floor "3", unit "B" and description "Centro" the
     * result is "Mitre 450 3B, Centro". With every field null it is two spaces followed by ", "
     * because the separators are always appended.
     */
    public String getDireccionFormatted(){
        StringBuilder sb = new StringBuilder();
        sb.append(nombreCalle != null ? nombreCalle : "");
        sb.append(" ");
        sb.append(numero != null ? numero : "");
        sb.append(" ");
        sb.append(piso != null ? piso : "");
        // Appended straight after the floor with no separator, which is what joins "3" and "B"
        // into "3B".
        sb.append(departamento != null ? departamento : "");
        sb.append(", ");
        sb.append(descripcionSemantica != null ? descripcionSemantica : "");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; the getClass check on the next line rejects subclasses as well
        // as other types.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Direccion direccion = (Direccion) o;
        // True only when none of the mismatch tests fires. Double.compare treats two NaN values as
        // equal and 0.0 as different from -0.0, unlike ==. The remaining fields go through Guava's
        // Objects.equal, which is null-safe.
        return !(Double.compare(direccion.longitud, longitud) != 0 || Double.compare(direccion.latitud, latitud) != 0 || !Objects.equal(numero, direccion.numero) || !Objects.equal(idLocalidad, direccion.idLocalidad) || !Objects.equal(nombreCalle, direccion.nombreCalle) || !Objects.equal(idSubBarrio, direccion.idSubBarrio) || !Objects.equal(idCalle, direccion.idCalle) || !Objects.equal(idProvincia, direccion.idProvincia) || !Objects.equal(idPartido, direccion
                .idPartido) || !Objects.equal(codigoPostal, direccion.codigoPostal) || !Objects.equal(departamento, direccion.departamento) || !Objects.equal(idPais, direccion.idPais) || !Objects.equal(piso, direccion.piso) || !Objects.equal(idBarrio, direccion.idBarrio) || !Objects.equal(descripcionSemantica, direccion.descripcionSemantica));
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode boxes the two doubles, and Double.hashCode follows the same NaN
        // and signed-zero rules as Double.compare. That keeps it consistent with equals over the
        // same fifteen fields.
        return Objects.hashCode(numero, idLocalidad, nombreCalle, idSubBarrio, idCalle, idProvincia, idPartido, codigoPostal, longitud, latitud, departamento, idPais, piso, idBarrio, descripcionSemantica);
    }
}
