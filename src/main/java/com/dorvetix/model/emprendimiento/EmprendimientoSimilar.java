/*
 * Summarizes a development listing shown as a similar result, filled by Gson from the named JSON
 * keys: price range, currency, bedroom flags, area range, stage, delivery, units, address and
 * attached data items. Besides plain getters, it builds display strings: a formatted minimum
 * price, a "min-max" area, a bedroom list joined in Spanish and a rounded address.
 * getDatosComunesToShow runs each data item through formatDatoComun, then keeps only those for
 * which hasIdSistema(3) holds and whose value is not null, "" or "-".
 */
package com.dorvetix.model.emprendimiento;

import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.model.aviso.MultimediaItem;
import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class EmprendimientoSimilar implements Serializable {

    @SerializedName("DescripcionSeo")
    @Expose
    public String descripcionSeo;
    @SerializedName("DatosComunes")
    @Expose
    public List<DatoComun> datosComunes = null;
    @SerializedName("Multimedia")
    @Expose
    public List<MultimediaItem> multimedia = null;
    @SerializedName("MontoMinimo")
    @Expose
    public Double montoMinimo;
    @SerializedName("MontoMaximo")
    @Expose
    public Double montoMaximo;
    @SerializedName("MonedaSimbolo")
    @Expose
    public String monedaSimbolo;
    /**
     * Boxed Booleans, and getDorm unboxes all five, so each must be non-null before it is called.
     */
    @SerializedName("UnDormitorio")
    @Expose
    public Boolean unDormitorio;
    @SerializedName("DosDormitorios")
    @Expose
    public Boolean dosDormitorios;
    @SerializedName("TresDormitorios")
    @Expose
    public Boolean tresDormitorios;
    @SerializedName("CuatroDormitorios")
    @Expose
    public Boolean cuatroDormitorios;
    @SerializedName("CincoOMasDormitorios")
    @Expose
    public Boolean cincoOMasDormitorios;
    @SerializedName("SuperficieMinima")
    @Expose
    public Double superficieMinima;
    @SerializedName("SuperficieMaxima")
    @Expose
    public Double superficieMaxima;
    @SerializedName("Etapa")
    @Expose
    public String etapa;
    @SerializedName("FechaEntrega")
    @Expose
    public String fechaEntrega;
    @SerializedName("CantidadUnidades")
    @Expose
    public Integer cantidadUnidades;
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
    @SerializedName("Titulo")
    @Expose
    public String titulo;
    @SerializedName("Direccion_NombreCalle")
    @Expose
    public String direccionNombreCalle;
    @SerializedName("Direccion_NumeroRedondeado")
    @Expose
    public Integer direccionNumeroRedondeado;

    public Double getMontoMinimo(){
        return montoMinimo;
    }

    public Double getMontoMaximo(){
        return montoMaximo;
    }

    public String getMonedaSimbolo(){
        return this.monedaSimbolo;
    }

    public Boolean getUnDormitorio(){
        return this.unDormitorio;
    }

    public Boolean getDosDormitorios(){
        return this.dosDormitorios;
    }

    public Boolean getTresDormitorios(){
        return this.tresDormitorios;
    }

    public Boolean getCuatroDormitorios(){
        return this.cuatroDormitorios;
    }

    public Boolean getCincoOMasDormitorios(){
        return this.cincoOMasDormitorios;
    }

    public Double getSuperficieMinima(){
        return this.superficieMinima;
    }

    public Double getSuperficieMaxima(){
        return this.superficieMaxima;
    }

    public String getEtapa(){
        return this.etapa;
    }

    public String getFechaEntrega(){
        return this.fechaEntrega;
    }

    public Integer getCantidadUnidades(){
        return this.cantidadUnidades;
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

    public String getDescripcionSeo(){
        return this.descripcionSeo;
    }

    public List<DatoComun> getDatosComunes(){
        return this.datosComunes;
    }

    /**
     * Returns an empty list when datosComunes is null; otherwise the result keeps the order of
     * datosComunes. Formatting runs before filtering, so every call formats all items again.
     */
    public List<DatoComun> getDatosComunesToShow()
    {
        List<DatoComun> toShow = new ArrayList<DatoComun>();


        if (datosComunes != null)
            for (DatoComun dato : getDatosComunesFormatted()) {

                if (dato.hasIdSistema(3)) {

                    if (validDatoComun(dato)) {

                        toShow.add(dato);
                    }
                }
            }

        return toShow;
    }

    /**
     * Calls formatDatoComun on the same objects held in datosComunes, not on copies, so any change
     * it makes is also seen through getDatosComunes. Must only be reached with a non-null
     * datosComunes, which getDatosComunesToShow checks first.
     */
    private List<DatoComun> getDatosComunesFormatted()
    {
        List<DatoComun> datosFormatted = new Vector<DatoComun>();

        for (DatoComun d : datosComunes) {
            d.formatDatoComun();
            datosFormatted.add(d);
        }

        return datosFormatted;
    }

    private boolean validDatoComun(DatoComun dato) {

        boolean ret = true;

        // A value that is null, empty or exactly "-" is rejected; any other value passes.
        if (dato.getValue() == null || dato.getValue() .equals(""))
            ret = false;
        else
        if (dato.getValue().equals("-"))
            ret = false;

        return ret;
    }

    public String getAddressRounded()
    {
        // String concatenation writes a null part as "null"; e.g. street "Belgrano" with number
        // 1200 gives "Belgrano 1200".
        return direccionNombreCalle + " " + direccionNumeroRedondeado;
    }

    /**
     * Uses only the minimum amount, formatted with the grouping of Utils.getLocale() and without
     * the currency symbol. A null montoMinimo gives "".
     */
    public String getPrecioStringForSimilar(){
        String precioString = "";
        if (montoMinimo != null) {

            NumberFormat nf = NumberFormat.getInstance(Utils.getLocale());
            precioString = nf.format(montoMinimo);
        }
        return precioString;
    }

    public String getM2() {


        // Math.round unboxes the boxed Doubles, so a null area throws NullPointerException.
        // Example: 45.4 and 87.5 give "45-88".
        int mIni = (int)Math.round(this.superficieMinima);
        int mFin = (int)Math.round(this.superficieMaxima);

        return mIni + "-" + mFin;
    }

    public String getDorm() {

        // The flags are checked from one bedroom up to five or more, so the output always lists
        // them in ascending order.
        List<String> dormitorios = new Vector<>();

        if(this.unDormitorio) dormitorios.add("1");
        if(this.dosDormitorios) dormitorios.add("2");
        if(this.tresDormitorios) dormitorios.add("3");
        if(this.cuatroDormitorios) dormitorios.add("4");
        if(this.cincoOMasDormitorios) dormitorios.add("5+");

        StringBuilder strDorm = new StringBuilder();

        // One entry prints alone, and two are joined with " y ". With none, the loop does not run
        // and the result is "". Three or more get commas and "y " before the last, e.g. flags 1, 2
        // and 3 give "1, 2, y 3".
        if(dormitorios.size() == 1)
            strDorm.append(dormitorios.get(0));
        else
        if(dormitorios.size() == 2)
            strDorm.append(dormitorios.get(0) + " y " + dormitorios.get(1));
        else
            for(int i = 0; i < dormitorios.size(); i++) {
                if(i == dormitorios.size()-1) {
                    strDorm.append("y ").append(dormitorios.get(i));
                    break;
                }

                strDorm.append(dormitorios.get(i)).append(", ");
            }

        return strDorm.toString();


    }

    public String getUnidades(){
        // A null count becomes the text "null" through String.valueOf(Object).
        return String.valueOf(this.cantidadUnidades);
    }
}
