/*
 * Summarises a group of Aviso units that share one type label. It keeps every unit added, the
 * lowest and highest price among visible priced units with the currency of the unit that set each
 * bound, and the surface range over all units. getMapkey produces the label, and getIcon maps it
 * to a drawable. The price getters print "Consultar" while a bound is still unset, and figures are
 * otherwise formatted with Utils.getLocale.
 */
package com.dorvetix.model.aviso;

import android.content.Context;

import com.dorvetix.R;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class UnidadResumen {
    /**
     * getMapkey returns these labels and getIcon matches them; the dormitory labels fall to
     * getIcon's default icon.
     */
    public static final String MONOAMBIENTE = "Monoambiente";
    public static final String UN_DORM = "1 Dormitorio";
    public static final String DOS_DORM = "2 Dormitorios";
    public static final String TRES_DORM = "3 Dormitorios";
    public static final String CUATRO_DORM = "4 Dormitorios";
    public static final String CINCO_DORM = "5+ Dormitorios";
    public static final String LOCAL = "Local";
    public static final String COCHERA = "Cochera";
    public static final String TERRENO = "Terreno";
    public static final String OFICINA = "Oficina";

    private String tipo;
    private int precioDesde;
    private String monedaDesde;
    private int precioHasta;
    private String monedaHasta;
    private double supDesde;
    private double supHasta;
    private List<Aviso> unidadesTotales;

    public UnidadResumen(String tipo){
        this.tipo = tipo;
        // Integer.MAX_VALUE - 7 marks "no visible price yet", and getPrecioDesde tests for it;
        // supDesde starts at the same large value so the first unit's surface always replaces it.
        precioDesde = Integer.MAX_VALUE -7;
        supDesde = Integer.MAX_VALUE -7;
        precioHasta = 0;
        supHasta = 0;
        unidadesTotales = new ArrayList<>();
    }

    /**
     * The title must match in exact lowercase. Any other dorms count, including 5 or a negative
     * number, gives "5+ Dormitorios", and an unknown title gives "Inmueble".
     */
    public static String getMapkey(String title, int dorms){
        switch (title){
            case "departamento":
                switch (dorms) {
                    case 0:
                        return MONOAMBIENTE;
                    case 1:
                        return UN_DORM;
                    case 2:
                        return DOS_DORM;
                    case 3:
                        return TRES_DORM;
                    case 4:
                        return CUATRO_DORM;
                    default:
                        return CINCO_DORM;
                }
            case "cochera":
                return COCHERA;
            case "local":
                return LOCAL;
            case "oficina":
                return OFICINA;
            case "terreno":
                return TERRENO;
            default:
                return "Inmueble";
        }
    }

    public int getCant(){
        return unidadesTotales.size();
    }

    public List<Aviso> getUnidadesTotales() {
        return unidadesTotales;
    }


    public String getPrecioDesde(){
        if(precioDesde == Integer.MAX_VALUE-7){
            return "Consultar";
        }else {
            return monedaDesde + " " + NumberFormat.getInstance(Utils.getLocale()).format(precioDesde);
        }
    }

    /**
     * Zero means unset, so if every visible price is 0 or less this still prints "Consultar".
     */
    public String getPrecioHasta(){
        if(precioHasta == 0){
            return "Consultar";
        }else {
            return monedaHasta + " " + NumberFormat.getInstance(Utils.getLocale()).format(precioHasta);
        }
    }

    /**
     * With no units added, this formats the large starting value rather than a placeholder.
     */
    public String getSupDesde(){
        return NumberFormat.getInstance(Utils.getLocale()).format(supDesde)+" m²";
    }

    public String getSupHasta(){
        return NumberFormat.getInstance(Utils.getLocale()).format(supHasta)+" m²";
    }

    /**
     * Every unit is stored and counted, but only visible units with a non-null price move the
     * price bounds. Example: visible prices 120 then 90 give a minimum of 90 and a maximum of 120,
     * each with its own unit's symbol. An equal price keeps the earlier currency.
     */
    public void addUnidad(Aviso prop, Context c) {
        unidadesTotales.add(prop);
        if(prop.isVisible()){
            if(prop.getPrice()!=null&&prop.getPrice() < precioDesde){
                precioDesde = prop.getPrice();
                monedaDesde = prop.getMonedaSimbolo(c);
            }
            if(prop.getPrice()!=null&&prop.getPrice() > precioHasta){
                precioHasta = prop.getPrice();
                monedaHasta = prop.getMonedaSimbolo(c);
            }
        }
        if(prop.getSuperficieTotal() < supDesde){
            supDesde = prop.getSuperficieTotal();
        }
        if(prop.getSuperficieTotal() > supHasta){
            supHasta = prop.getSuperficieTotal();
        }
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Returns the raw minimum, which remains near Integer.MAX_VALUE when no visible priced unit
     * was added.
     */
    public int getPrecio() {
        return precioDesde;
    }

    public boolean hasUnidadesVisibles() {
        for(Aviso av:unidadesTotales){
            if(av.isVisible()){
                return true;
            }
        }
        return false;
    }

    /**
     * "Inmueble" and the dormitory labels get the default icon.
     */
    public int getIcon(){
        switch (tipo){
            case TERRENO:
                return R.drawable.ic_terrenos_lotes;
            case COCHERA:
                return R.drawable.ic__cochera_big;
            case OFICINA:
                return R.drawable.ic_oficina_profesional_briefcase_portafolios;
            case LOCAL:
                return R.drawable.ic_locales_store_business;
            default:
                return R.drawable.ic_ver_departamentos_puerta_20;
        }
    }
}
