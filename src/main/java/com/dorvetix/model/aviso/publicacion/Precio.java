/*
 * Holds a price that Realm persists and that Gson reads or writes through its @Expose fields: an
 * amount, optional range bounds, a currency, an operation and a show flag. The constructor and
 * setters fill Monto, Moneda, Operacion and Mostrar. MontoDesde and MontoHasta are only read here,
 * so they keep whatever deserialization or Realm put in them, or null. getFormattedPrice joins the
 * currency and the locale-formatted amount for display, and toString gives a debug dump.
 */
package com.dorvetix.model.aviso.publicacion;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

import java.text.NumberFormat;

public class Precio extends RealmObject {

    @Expose
    private Integer Monto;

    @Expose
    private Integer MontoDesde;

    @Expose
    private Integer MontoHasta;

    @Expose
    private String Moneda;

    @Expose
    private String Operacion;

    @Expose
    private Boolean Mostrar;

    public Precio() {
    }

    public Precio(Integer monto, String moneda, String operacion, Boolean mostrar) {

        super();
        this.Monto = monto;
        this.Moneda = moneda;
        this.Operacion = operacion;
        this.Mostrar = mostrar;
    }

    public Integer getMonto() {
        return Monto;
    }

    public void setMonto(Integer monto) {
        this.Monto = monto;
    }

    public String getMoneda() {

        return Moneda;
    }

    public void setMoneda(String moneda) {

        this.Moneda = moneda;
    }

    public String getOperacion() {

        return Operacion;
    }

    public void setOperacion(String operacion) {

        this.Operacion = operacion;
    }

    public Boolean getMostrar() {
        return Mostrar;
    }

    public void setMostrar(Boolean mostrar) {
        this.Mostrar = mostrar;
    }

    public Integer getMontoDesde() {
        return MontoDesde;
    }

    public Integer getMontoHasta() { return MontoHasta; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, so two instances with equal fields still print
        // differently. MontoDesde and MontoHasta are not included.
        sb.append(Precio.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("monto");
        sb.append('=');
        sb.append(((this.Monto == null)?"<null>":this.Monto));
        sb.append(',');
        sb.append("moneda");
        sb.append('=');
        sb.append(((this.Moneda == null)?"<null>":this.Moneda));
        sb.append(',');
        sb.append("operacion");
        sb.append('=');
        sb.append(((this.Operacion == null)?"<null>":this.Operacion));
        sb.append(',');
        sb.append("mostrar");
        sb.append('=');
        sb.append(((this.Mostrar == null)?"<null>":this.Mostrar));
        sb.append(',');
        // Every field block ends with ',', so the last comma is replaced by the closing bracket,
        // giving e.g. "...[monto=1500,moneda=USD,operacion=<null>,mostrar=true]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Example: Moneda "USD" and Monto 1500 give "USD " followed by 1500 grouped per
     * Utils.getLocale(). A null Moneda with a non-null amount starts the text with "null", because
     * string concatenation writes null that way.
     */
    public String getFormattedPrice() {
        if (getMonto() == null)
            return "";

        return getMoneda() + " " + NumberFormat.getInstance(Utils.getLocale()).format(getMonto());
    }
}
