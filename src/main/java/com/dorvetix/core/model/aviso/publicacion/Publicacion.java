/*
 * Holds a publication's highlight, points, visibility flag and status, which Realm persists
 * locally and Gson maps through its exposed fields. Public getters and setters delegate to
 * realmGet$/realmSet$ accessors that read or write the plain fields, and a RealmObjectProxy
 * instance gets its object context injected on construction. Visible and EstadoPublicacion have no
 * public setters, so only the accessors write them.
 */
package com.dorvetix.core.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * <p>
 * Representa a una estructura de BBRR de Publicacion.
 * <p>
 * Esta clase es usada por Realm, para la persistencia en BBDD local.
 */
public class Publicacion extends RealmObject
        implements com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface {


    // Atributos.

    /**
     * Destaque de la publicación.
     */
    @Expose
    private String Destaque;

    /**
     * Cantidad de puntos.
     */
    @Expose
    private Integer Puntos;

    /**
     * Visible.
     */
    @Expose
    private boolean Visible;

    /**
     * Estado de la publicación.
     */
    @Expose
    private String EstadoPublicacion;

    // Constructores.

    public Publicacion() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Java still runs RealmObject's constructor implicitly before this body. EstadoPublicacion is
     * left null here.
     */
    public Publicacion(String destaque, Integer puntos, boolean visible) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setDestaque(destaque);
        this.setPuntos(puntos);
        // Visible has no public setter, so the accessor is called directly; as a primitive it
        // would otherwise stay false.
        this.realmSet$Visible(visible);
    }

    // Getters y setters.


    public String getDestaque() {
        return realmGet$Destaque();
    }

    public void setDestaque(String destaque) {
        this.realmSet$Destaque(destaque);
    }

    public Integer getPuntos() {
        return realmGet$Puntos();
    }

    public void setPuntos(Integer puntos) {
        this.realmSet$Puntos(puntos);
    }

    /**
     * Reads the status through its accessor; only realmSet$EstadoPublicacion or a deserializer
     * fills it.
     */
    public String getEstadoPublicacion() {
        return realmGet$EstadoPublicacion();
    }

    // Métodos.

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Only Destaque and Puntos are printed; Visible and EstadoPublicacion are left out of the
        // debug string.
        buffer.append(Publicacion.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("destaque");
        buffer.append('=');
        buffer.append(this.realmGet$Destaque() == null?"<null>":realmGet$Destaque());
        buffer.append(',');
        buffer.append("puntos");
        buffer.append('=');
        buffer.append(this.realmGet$Puntos() == null?"<null>":realmGet$Puntos());
        buffer.append(',');
        // The comma after Puntos becomes the closing bracket, e.g.
        // ...@1b6d3586[destaque=<null>,puntos=10].
        if (buffer.charAt(buffer.length() - 1) == ',') {
            buffer.setCharAt(buffer.length() - 1, ']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }

    // Accesores de Realm.

    @Override
    public String realmGet$Destaque() {
        return Destaque;
    }

    @Override
    public String realmGet$EstadoPublicacion() {
        return EstadoPublicacion;
    }

    @Override
    public Integer realmGet$Puntos() {
        return Puntos;
    }

    /**
     * Returns a primitive, so an unset value reads as false rather than null.
     */
    @Override
    public boolean realmGet$Visible() {
        return Visible;
    }

    @Override
    public void realmSet$Destaque(String destaque) {
        Destaque = destaque;
    }

    @Override
    public void realmSet$EstadoPublicacion(String estadoPublicacion) {
        EstadoPublicacion = estadoPublicacion;
    }

    @Override
    public void realmSet$Puntos(Integer puntos) {
        Puntos = puntos;
    }

    @Override
    public void realmSet$Visible(boolean visible) {
        Visible = visible;
    }
}
