/*
 * Gson-mapped, Serializable summary of a development shown as similar to another on the detail
 * screen. Besides plain getters, it derives display strings from the raw fields: a list of common
 * data filtered to system 3 with usable values, the minimum price formatted for the locale, a
 * rounded surface range, a bedroom list and a street address. Those derived getters unbox several
 * boxed fields, so their JSON keys must be present for the getters to work. The common-data path
 * calls formatDatoComun on the same objects held in datosComunes, so whatever that call changes is
 * also seen through getDatosComunes.
 */
package com.dorvetix.core.model.emprendimiento;

import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Representa la estructura de los datos pertenecientes a un emprendimiento similar a otro mostrado en la ficha
 */
public class EmprendimientoSimilar implements Serializable  {

    // Atributos.

    @SerializedName("Barrio")
    @Expose
    public String barrio;
    @SerializedName("CantidadUnidades")
    @Expose
    public Integer cantidadUnidades;
    @SerializedName("CincoOMasDormitorios")
    @Expose
    public Boolean cincoOMasDormitorios;
    @SerializedName("CuatroDormitorios")
    @Expose
    public Boolean cuatroDormitorios;
    @SerializedName("Direccion_NombreCalle")
    @Expose
    public String direccionNombreCalle;
    @SerializedName("Direccion_NumeroRedondeado")
    @Expose
    public Integer direccionNumeroRedondeado;
    @SerializedName("DosDormitorios")
    @Expose
    public Boolean dosDormitorios;
    @SerializedName("Etapa")
    @Expose
    public String etapa;
    @SerializedName("FechaEntrega")
    @Expose
    public String fechaEntrega;
    @SerializedName("IdAviso")
    @Expose
    public Integer idAviso;
    @SerializedName("Localidad")
    @Expose
    public String localidad;
    @SerializedName("MonedaSimbolo")
    @Expose
    public String monedaSimbolo;
    @SerializedName("MontoMaximo")
    @Expose
    public Double montoMaximo;
    @SerializedName("MontoMinimo")
    @Expose
    public Double montoMinimo;
    @SerializedName("SuperficieMaxima")
    @Expose
    public Double superficieMaxima;
    @SerializedName("SuperficieMinima")
    @Expose
    public Double superficieMinima;
    @SerializedName("TipoPropiedad")
    @Expose
    public String tipoPropiedad;
    @SerializedName("Titulo")
    @Expose
    public String titulo;
    @SerializedName("TresDormitorios")
    @Expose
    public Boolean tresDormitorios;
    @SerializedName("UnDormitorio")
    @Expose
    public Boolean unDormitorio;
    /**
     * Starts as null and stays null when the JSON has no Multimedia key.
     */
    @SerializedName("Multimedia")
    @Expose
    public List<MultimediaItem> multimedia = null;

    /**
     * Stays null when the JSON has no DatosComunes key; getDatosComunesToShow checks this before
     * reading the list.
     */
    @SerializedName("DatosComunes")
    @Expose
    public List<DatoComun> datosComunes = null;



    // Getters.

    public Double getMontoMinimo() {
        return montoMinimo;
    }

    public Double getMontoMaximo() {
        return montoMaximo;
    }

    public String getMonedaSimbolo() {
        return monedaSimbolo;
    }

    public Boolean getUnDormitorio() {
        return unDormitorio;
    }

    public Boolean getDosDormitorios() {
        return dosDormitorios;
    }

    public Boolean getTresDormitorios() {
        return tresDormitorios;
    }

    public Boolean getCuatroDormitorios() {
        return cuatroDormitorios;
    }

    public Boolean getCincoOMasDormitorios() {
        return cincoOMasDormitorios;
    }

    public Double getSuperficieMinima() {
        return superficieMinima;
    }

    public Double getSuperficieMaxima() {
        return superficieMaxima;
    }

    public String getEtapa() {
        return etapa;
    }

    public String getFechaEntrega() {
        return fechaEntrega;
    }

    public Integer getCantidadUnidades() {
        return cantidadUnidades;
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

    public List<DatoComun> getDatosComunes() {
        return datosComunes;
    }

    /**
     * Always returns a new list, which is empty when datosComunes is null. Otherwise it keeps, in
     * their original order, the items that have system id 3 and a value that validDatoComun
     * accepts.
     */
    public List<DatoComun> getDatosComunesToShow() {
        List<DatoComun> datosComunesToShow = new ArrayList<>();
        if (datosComunes!=null) {
            // Each call formats every item again before filtering, including items from other
            // systems.
            for (DatoComun datoComun : getDatosComunesFormatted()) {
                // Solo los datos comunes del sistema 3.
                if (!datoComun.hasIdSistema(3)) continue;
                if (validDatoComun(datoComun)) {
                    datosComunesToShow.add(datoComun);
                }
            }
        }
        return datosComunesToShow;
    }

    /**
     * <p>
     * Retorna los datos comunes formateados.
     *
     * @return datos comunes formateados.
     */
    private List<DatoComun> getDatosComunesFormatted() {
        // Builds a new Vector, but its elements are the same instances as in datosComunes, so no
        // item is copied.
        List<DatoComun> datosComunesFormatted = new Vector<>();
        for (DatoComun datoComun : datosComunes) {
            // Formateo por atributo.
            datoComun.formatDatoComun();
            datosComunesFormatted.add(datoComun);
        }
        return datosComunesFormatted;
    }

    /**
     * <p>
     * Determina si el dato común es válido.
     *
     * @param datoComun
     *          Objeto comparado.
     *
     * @return valido.
     */
    private boolean validDatoComun(DatoComun datoComun) {
       // Rejects a null value, an empty one and a single dash; a value of - is treated as having
       // no data and is left out.
       return  (datoComun.getValue() != null) && !(datoComun.getValue().equals("")) && !(datoComun.getValue().equals("-"));

    }

    /**
     * Joins the street name and the rounded number with one space, e.g. Rivera and 2500 give
     * Rivera 2500.
     */
    public String getAddressRounded(){
        return direccionNombreCalle + " " + direccionNumeroRedondeado;
    }

    /**
     * Retorna el monto mínimo formateado, o vacío si no hay monto mínimo.
     */
    public String getPrecioStringForSimilar() {

        // Formats only montoMinimo, with no currency symbol or maximum, using the locale from
        // AvisoUtils.getLocale(); a null minimum gives an empty string.
        if (montoMinimo != null){
            return NumberFormat.getInstance(AvisoUtils.getLocale()).format(montoMinimo);
        }

        return "";

    }

    /**
     * Retorna un rango de m2 totales, con la superficie mínima y máxima redondeadas.
     */
    public String getM2() {

        // Both surfaces are unboxed, so both must be non-null. Each is rounded and cast to int,
        // e.g. 45.6 and 120.4 give 46-120.
        return (int)Math.round(superficieMinima) +"-"+ (int)Math.round(superficieMaxima);
    }

    /**
     * Retorna un string con los tipos de dormitorios disponibles.
     */
    public String getDorm() {

        // All five bedroom flags are unboxed, so each must be non-null. Labels are collected from
        // fewest to most bedrooms, so the output order is fixed.
        List<String> dorm = new Vector<>();

        if(unDormitorio)
            dorm.add("1");
        if(dosDormitorios)
            dorm.add("2");
        if(tresDormitorios)
            dorm.add("3");
        if(cuatroDormitorios)
            dorm.add("4");
        if(cincoOMasDormitorios)
            dorm.add("5+");

        StringBuilder sb = new StringBuilder();

        // One label prints alone, e.g. 2, and two are joined with y, e.g. 2 y 3. Three or more get
        // a comma after all but the last, which is prefixed with y, so 1, 2 and 3 give 1, 2, y 3.
        // No flags give an empty string.
        if(dorm.size()==1){
            sb.append(dorm.get(0));
        }
        else{
            if(dorm.size()==2){
                sb.append(dorm.get(0)).append(" y ").append(dorm.get(1));
            }
            else{
                for (int i = 0; i < dorm.size(); i++)
                {
                    if(i==dorm.size()-1)
                        sb.append("y ").append(dorm.get(i));
                    else
                        sb.append(dorm.get(i)).append(", ");
                }
            }
        }

        return sb.toString();
    }

    public String getUnidades(){
        // String.valueOf(Object) is used on the Integer, so a missing count gives the text null
        // instead of throwing.
        return String.valueOf(cantidadUnidades);
    }

}
