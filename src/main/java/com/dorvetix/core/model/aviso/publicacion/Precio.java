/*
 * Holds a price (amount, currency, operation, show flag and an optional from/to range) that Realm
 * persists locally and Gson maps through its exposed fields. Every public getter and setter goes
 * through a realmGet$/realmSet$ accessor instead of touching a field directly, and in this class
 * those accessors just read or write the plain field. When the instance is a RealmObjectProxy, the
 * constructors first inject the object context, so later accessor calls operate on that context.
 * Besides plain access, the class builds a debug string and a locale-formatted price for display.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.dorvetix.core.tools.utils.AvisoUtils;
import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.NumberFormat;

/**
 * <p>
 * Representa a una estructura de BBRR de Precios.
 * <p>
 * Esta clase es usada por Realm, para la persistencia en BBDD local.
 */
public class Precio extends RealmObject implements com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface {

    // Atributos.

    /**
     * Monto del precio.
     */
    @Expose
    private Integer Monto;

    /**
     * Moneda del precio.
     */
    @Expose
    private String Moneda;

    /**
     * Operación del precio.
     */
    @Expose
    private String Operacion;

    /**
     * Indica si se muestra o no el precio.
     */
    @Expose
    private Boolean Mostrar;

    /**
     * Monto desde.
     */
    @Expose
    private Integer MontoDesde;

    /**
     * Monto hasta.
     */
    @Expose
    private Integer MontoHasta;

    // Constructores.

    public Precio() {
        super();
        // Only a RealmObjectProxy instance gets a context injected; a Precio built with new skips
        // this and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Precio(Integer monto, String moneda, String operacion, Boolean mostrar) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The values go through the setters, and so through the realmSet$ accessors, which a proxy
        // can override. MontoDesde and MontoHasta are not set here and stay null.
        this.setMonto(monto);
        this.setMoneda(moneda);
        this.setOperacion(operacion);
        this.setMostrar(mostrar);
    }

    // Getters y setters.

    public Integer getMonto() {
        // Reads go through realmGet$ rather than the field, so a proxy's override decides where
        // the value comes from.
        return realmGet$Monto();
    }

    public void setMonto(Integer monto) {
        realmSet$Monto(monto);
    }

    public String getMoneda() {
        return realmGet$Moneda();
    }

    public void setMoneda(String moneda) {
        realmSet$Moneda(moneda);
    }

    public String getOperacion() {
        return realmGet$Operacion();
    }

    public void setOperacion(String operacion) {
        realmSet$Operacion(operacion);
    }

    public Boolean getMostrar() {
        return realmGet$Mostrar();
    }

    public void setMostrar(Boolean mostrar) {
        realmSet$Mostrar(mostrar);
    }

    /**
     * MontoDesde and MontoHasta have no public setters; only realmSet$MontoDesde and
     * realmSet$MontoHasta write them, for example while Gson or Realm fills the object.
     */
    public Integer getMontoDesde() {
        return realmGet$MontoDesde();
    }

    public Integer getMontoHasta() {
        return realmGet$MontoHasta();
    }


    // Métodos.

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Starts with the class name and identity hash, e.g.
        // com.dorvetix.core.model.aviso.publicacion.Precio@1b6d3586[, followed by the four fields;
        // MontoDesde and MontoHasta are not printed.
        buffer.append(Precio.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("monto");
        buffer.append('=');
        buffer.append(this.realmGet$Monto() == null?"<null>":realmGet$Monto());
        buffer.append(',');
        buffer.append("moneda");
        buffer.append('=');
        buffer.append(this.realmGet$Moneda() == null?"<null>":realmGet$Moneda());
        buffer.append(',');
        buffer.append("operacion");
        buffer.append('=');
        buffer.append(this.realmGet$Operacion() == null?"<null>":realmGet$Operacion());
        buffer.append(',');
        buffer.append("mostrar");
        buffer.append('=');
        buffer.append(this.realmGet$Mostrar() == null?"<null>":realmGet$Mostrar());
        buffer.append(',');
        // Every field above appends a trailing comma, so that last comma is overwritten with the
        // closing bracket, giving ...[monto=150000,moneda=USD,operacion=<null>,mostrar=true].
        if (buffer.charAt(buffer.length() - 1) == ',') {
            buffer.setCharAt(buffer.length() - 1, ']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }

    public String getFormattedPrice() {
        // Only a null Monto is checked, and it yields an empty string; Mostrar is not consulted
        // here.
        if (getMonto() == null) return "";
        String moneda = getMoneda();
        // The currency comes first, then a space, then the amount grouped by the locale from
        // AvisoUtils.getLocale(); a comma-grouping locale turns Moneda USD and Monto 150000 into
        // USD 150,000.
        return moneda + " "+ NumberFormat.getInstance(AvisoUtils.getLocale()).format(getMonto());
    }

    // Accesores de Realm.

    @Override
    public String realmGet$Moneda() {
        // This is the accessor every public getter funnels through; here it returns the field as
        // stored, which may be null.
        return Moneda;
    }

    @Override
    public Integer realmGet$Monto() {
        return Monto;
    }

    @Override
    public Integer realmGet$MontoDesde() {
        return MontoDesde;
    }

    @Override
    public Integer realmGet$MontoHasta() {
        return MontoHasta;
    }

    @Override
    public Boolean realmGet$Mostrar() {
        return Mostrar;
    }

    @Override
    public String realmGet$Operacion() {
        return Operacion;
    }

    @Override
    public void realmSet$Moneda(String moneda) {
        Moneda = moneda;
    }

    @Override
    public void realmSet$Monto(Integer monto) {
        Monto = monto;
    }

    @Override
    public void realmSet$MontoDesde(Integer montoDesde) {
        MontoDesde = montoDesde;
    }

    @Override
    public void realmSet$MontoHasta(Integer montoHasta) {
        MontoHasta = montoHasta;
    }

    @Override
    public void realmSet$Mostrar(Boolean mostrar) {
        Mostrar = mostrar;
    }

    @Override
    public void realmSet$Operacion(String operacion) {
        Operacion = operacion;
    }
}
