/*
 * Summarizes the units (Aviso) that share one label: their count, price range with currency
 * symbols, and surface range. getMapkey builds the label from a property type and bedroom count,
 * and getIcon maps the same labels to a drawable. Each addUnidad call updates running extremes
 * that start at sentinels: MAX_VALUE - 7 for the minimums and 0 for the maximums. The price
 * getters turn a sentinel that was never replaced into "Consultar". Otherwise they format the
 * value with the locale from AvisoUtils.
 */
package com.dorvetix.core.model.aviso;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.core.tools.utils.AvisoUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class UnidadResumen {

    /**
     * Labels returned by getMapkey and matched in getIcon.
     */
    public static final String MONOAMBIENTE = "Monoambiente";
    public static final String UN_DORM = "1 Dormitorio";
    public static final String DOS_DORM = "2 Dormitorios";
    public static final String TRES_DORM = "3 Dormitorios";
    public static final String CUATRO_DORM = "4 Dormitorios";
    public static final String CINCO_DORM = "5+ Dormitorios";
    public static final String COCHERA = "Cochera";
    public static final String LOCAL = "Local";
    public static final String OFICINA = "Oficina";
    public static final String TERRENO = "Terreno";

    private String tipo;
    private int precioDesde;
    private double supDesde;
    private int precioHasta;
    private double supHasta;
    private String monedaDesde;
    private String monedaHasta;
    private List<Aviso> unidadesTotales;

    /**
     * Only the lowercase type strings listed here are matched, and any other type gives
     * "Inmueble". For "departamento", 0 to 4 bedrooms each pick their own label, and every other
     * count, including 5 and negatives, gives CINCO_DORM.
     */
    public static String getMapkey(String tipoPropiedad, int cantidadDeDormitorios){

        String mapkey = "";

        switch (tipoPropiedad) {

            case "departamento":

                switch (cantidadDeDormitorios) {

                    case 0: mapkey = MONOAMBIENTE;
                        break;
                    case 1: mapkey = UN_DORM;
                        break;
                    case 2: mapkey = DOS_DORM;
                        break;
                    case 3: mapkey = TRES_DORM;
                        break;
                    case 4: mapkey = CUATRO_DORM;
                        break;
                    default: mapkey = CINCO_DORM;
                }

                break;
            case "cochera":
                mapkey = UnidadResumen.COCHERA;
                break;
            case "local":
                mapkey = UnidadResumen.LOCAL;
                break;
            case "terreno":
                mapkey = UnidadResumen.TERRENO;
                break;
            case "oficina":
                mapkey = UnidadResumen.OFICINA;
                break;
            default:
                mapkey = "Inmueble";
        }

        return mapkey;
    }

    public UnidadResumen(String tipo){

        this.tipo = tipo;
        // The minimums start high and the maximums at zero, so the first unit that qualifies
        // replaces both. The price getters compare against these exact values.
        this.precioDesde = Integer.MAX_VALUE - 7;
        this.supDesde = Integer.MAX_VALUE - 7;
        this.precioHasta = 0;
        this.supHasta = 0;
        unidadesTotales = new ArrayList<>();
    }

    public int getCant() {

        return unidadesTotales.size();
    }

    public List<Aviso> getUnidadesTotales() {

        return unidadesTotales;
    }

    public String getPrecioDesde() {

        String precioDesdeStr = "";

        // Still at the sentinel when no visible unit with a non-null price was added.
        if(this.precioDesde == Integer.MAX_VALUE - 7)
            precioDesdeStr = "Consultar";
        else {

            NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
            precioDesdeStr = this.monedaDesde + " " + nf.format(this.precioDesde);
        }

        return precioDesdeStr;
    }

    public String getPrecioHasta() {

        String precioHastaStr = "";

        // Also zero when every visible price added was zero or below, because only larger prices
        // replace it.
        if(this.precioHasta == 0)
            precioHastaStr = "Consultar";
        else {

            NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
            precioHastaStr = this.monedaHasta + " " + nf.format(this.precioHasta);
        }

        return precioHastaStr;
    }

    public String getSupDesde() {

        NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
        String supDesdeStr = nf.format(this.supDesde) + " m\u00b2";

        return supDesdeStr;
    }

    public String getSupHasta() {

        NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
        String supHastaStr = nf.format(this.supHasta) + " m\u00b2";

        return supHastaStr;
    }

    /**
     * Every unit is counted and used for the surface range, but only visible units with a non-null
     * price affect the price range. Example: visible units priced 100 then 80 give precioDesde 80
     * and precioHasta 100, each with the currency symbol of the unit that set it.
     */
    public void addUnidad(Aviso unidad, Context context){

        unidadesTotales.add(unidad);

        if(unidad.isVisible()) {

            //si el precio es el minimo
            if (unidad.getPrice() != null && unidad.getPrice() < this.precioDesde) {

                this.precioDesde = unidad.getPrice();
                this.monedaDesde = unidad.getMonedaSimbolo();
            }

            //si el precio es el maximo
            if (unidad.getPrice() != null && unidad.getPrice() > this.precioHasta) {

                this.precioHasta = unidad.getPrice();
                this.monedaHasta = unidad.getMonedaSimbolo();
            }
        }

        //si la superficie es la minima
        if(unidad.getSuperficieTotal() < this.supDesde)
            this.supDesde = unidad.getSuperficieTotal();

        //si la superficie es la maxima
        if(unidad.getSuperficieTotal() > this.supHasta)
            this.supHasta = unidad.getSuperficieTotal();
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Raw minimum, which stays MAX_VALUE - 7 when no visible unit with a price was added.
     */
    public int getPrecio() { return precioDesde; }

    /**
     * Returns at the first visible unit; an empty list gives false.
     */
    public boolean hasUnidadesVisibles(){

        boolean hasVisibles = false;

        for (Aviso unidad:unidadesTotales) {

            if (unidad.isVisible()){
                hasVisibles = true;
                break;
            }
        }

        return hasVisibles;
    }

    /**
     * The department labels and any label not listed, such as "Inmueble", all get the door icon.
     */
    public int getIcon(){

        int icon = 0;

        switch (this.tipo){
            case COCHERA:
                icon = R.drawable.ic__cochera_big;
                break;
            case LOCAL:
                icon = R.drawable.ic_locales_store_business;
                break;
            case TERRENO:
                icon = R.drawable.ic_terrenos_lotes;
                break;
            case OFICINA:
                icon = R.drawable.ic_oficina_profesional_briefcase_portafolios;
                break;
            case MONOAMBIENTE:
            case UN_DORM:
            case DOS_DORM:
            case TRES_DORM:
            case CUATRO_DORM:
            case CINCO_DORM:
            default:
                icon = R.drawable.ic_ver_departamentos_puerta_20;
                break;
        }

        return icon;
    }
}
