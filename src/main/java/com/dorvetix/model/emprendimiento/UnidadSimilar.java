/*
 * Describes a single unit offered as a similar result, as Gson fills it from the named JSON keys:
 * two amounts, a publish-price flag, a currency symbol, type ids, location, title, rounded
 * address, media and data items. Unlike EmprendimientoSimilar, it only exposes its fields and
 * formats, filters or validates nothing. Callers get raw values and must handle nulls themselves.
 */
package com.dorvetix.model.emprendimiento;

import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.model.aviso.MultimediaItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnidadSimilar implements Serializable {

    @SerializedName("DescripcionSeo")
    @Expose
    public String descripcionSeo;
    /**
     * Starts null and stays null when the JSON lacks the key. getDatosComunes returns this same
     * list, not a copy, and its items are neither filtered nor formatted here.
     */
    @SerializedName("DatosComunes")
    @Expose
    public List<DatoComun> datosComunes = null;
    @SerializedName("Multimedia")
    @Expose
    public List<MultimediaItem> multimedia = null;
    /**
     * Both amounts are kept side by side as received; this class does no conversion between them.
     */
    @SerializedName("MontoOperacion")
    @Expose
    public Integer montoOperacion;
    @SerializedName("MontoNormalizado")
    @Expose
    public Integer montoNormalizado;
    /**
     * Boxed, so an absent key leaves null, and unboxing getPublicaPrecio() in a condition then
     * throws NullPointerException.
     */
    @SerializedName("PublicaPrecio")
    @Expose
    public Boolean publicaPrecio;
    @SerializedName("MonedaSimbolo")
    @Expose
    public String monedaSimbolo;
    @SerializedName("IdTipoPropiedad")
    @Expose
    public Integer idTipoPropiedad;
    @SerializedName("IdTipoOperacion")
    @Expose
    public Integer idTipoOperacion;
    @SerializedName("IdAviso")
    @Expose
    public Integer idAviso;
    @SerializedName("TipoPropiedad")
    @Expose
    public String tipoPropiedad;
    @SerializedName("Localidad")
    @Expose
    public String localidad;
    @SerializedName("Barrio")
    @Expose
    public String barrio;
    @SerializedName("SubBarrio")
    @Expose
    public String subBarrio;
    @SerializedName("Titulo")
    @Expose
    public String titulo;
    @SerializedName("Direccion_NombreCalle")
    @Expose
    public String direccionNombreCalle;
    @SerializedName("Direccion_NumeroRedondeado")
    @Expose
    public Integer direccionNumeroRedondeado;

    public Integer getMontoNormalizado(){
        return montoNormalizado;
    }

    public Integer getMontoOperacion(){
        return montoOperacion;
    }

    public String getDescripcionSeo(){
        return this.descripcionSeo;
    }

    public String getMonedaSimbolo(){
        return this.monedaSimbolo;
    }

    public Boolean getPublicaPrecio(){
        return this.publicaPrecio;
    }

    public Integer getIdTipoOperacion(){
        return this.idTipoOperacion;
    }

    public Integer getIdTipoPropiedad(){
        return this.idTipoPropiedad;
    }

    public Integer getIdAviso(){
        return this.idAviso;
    }

    public String getTipoPropiedad(){
        return this.tipoPropiedad;
    }

    public String getLocalidad(){
        return this.localidad;
    }

    public String getBarrio(){
        return this.barrio;
    }

    public String getSubBarrio(){
        return this.subBarrio;
    }

    public List<MultimediaItem> getMultimedia(){
        return this.multimedia;
    }

    public String getTitulo(){
        return this.titulo;
    }

    public Integer getDireccionNumeroRedondeado(){
        return this.direccionNumeroRedondeado;
    }

    public String getDireccionNombreCalle(){
        return this.direccionNombreCalle;
    }

    public List<DatoComun> getDatosComunes(){
        return this.datosComunes;
    }
}
