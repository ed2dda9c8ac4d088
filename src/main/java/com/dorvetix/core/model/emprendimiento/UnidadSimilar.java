/*
 * Gson-mapped, Serializable record of one unit inside a development, as used in similar-unit
 * listings. Each field is public, exposed and tied to its JSON key by @SerializedName, and the
 * getters return the fields as they are. Unlike EmprendimientoSimilar, nothing here formats or
 * filters values, so callers receive raw, possibly null data.
 */
package com.dorvetix.core.model.emprendimiento;

import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Representa la estructura de los datos pertenecientes a una unidad dentro de un emprendimiento
 */
public class UnidadSimilar implements Serializable  {

    // Atributos.

    @SerializedName("Barrio")
    @Expose
    public String barrio;
    @SerializedName("Direccion_NombreCalle")
    @Expose
    public String direccionNombreCalle;
    @SerializedName("Direccion_NumeroRedondeado")
    @Expose
    public Integer direccionNumeroRedondeado;
    @SerializedName("IdAviso")
    @Expose
    public Integer idAviso;
    @SerializedName("IdTipoOperacion")
    @Expose
    public Integer idTipoOperacion;
    @SerializedName("IdTipoPropiedad")
    @Expose
    public Integer idTipoPropiedad;
    @SerializedName("Localidad")
    @Expose
    public String localidad;
    @SerializedName("MonedaSimbolo")
    @Expose
    public String monedaSimbolo;
    /**
     * Holds a normalised amount, separate from montoOperacion; no conversion between them happens
     * here.
     */
    @SerializedName("MontoNormalizado")
    @Expose
    public Integer montoNormalizado;
    @SerializedName("MontoOperacion")
    @Expose
    public Integer montoOperacion;
    /**
     * Boxed, so it is null rather than false when the JSON has no PublicaPrecio key.
     */
    @SerializedName("PublicaPrecio")
    @Expose
    public Boolean publicaPrecio;
    @SerializedName("SubBarrio")
    @Expose
    public String subBarrio;
    @SerializedName("TipoPropiedad")
    @Expose
    public String tipoPropiedad;
    @SerializedName("Titulo")
    @Expose
    public String titulo;
    /**
     * Both lists stay null when their keys are missing from the JSON.
     */
    @SerializedName("Multimedia")
    @Expose
    public List<MultimediaItem> multimedia = null;

    @SerializedName("DatosComunes")
    @Expose
    public List<DatoComun> datosComunes = null;



    // Getters.

    public Integer getMontoNormalizado() {
        return montoNormalizado;
    }

    public Integer getMontoOperacion() {
        return montoOperacion;
    }

    public String getMonedaSimbolo() {
        return monedaSimbolo;
    }

    /**
     * Callers testing this flag must handle null before unboxing.
     */
    public Boolean getPublicaPrecio() {
        return publicaPrecio;
    }

    public Integer getIdTipoOperacion() {
        return idTipoOperacion;
    }

    public Integer getIdTipoPropiedad() {
        return idTipoPropiedad;
    }

    public Integer getIdAviso() {
        return idAviso;
    }

    public String getTipoPropiedad() {
        return tipoPropiedad;
    }

    public String getLocalidad() {
        return localidad;
    }

    public String getBarrio() {
        return barrio;
    }

    public String getSubBarrio() {
        return subBarrio;
    }


    public List<MultimediaItem> getMultimedia() {
        return multimedia;
    }


    public String getTitulo() {
        return titulo;
    }

    public Integer getDireccionNumeroRedondeado() {
        return direccionNumeroRedondeado;
    }

    public String getDireccionNombreCalle() {
        return direccionNombreCalle;
    }

    /**
     * Returns the stored list itself, without the system-3 filtering or formatting that
     * EmprendimientoSimilar applies.
     */
    public List<DatoComun> getDatosComunes() {
        return datosComunes;
    }

}
