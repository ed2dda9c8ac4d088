/*
 * Holds the publication state of an item, stored by Realm and exposed to Gson: a highlight label,
 * points, a visibility flag and a status string. Destaque, Puntos and Visible come from the
 * constructor. EstadoPublicacion has only a getter, so it is filled outside this class's methods.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class Publicacion extends RealmObject {

    @Expose
    private Integer Puntos;

    /**
     * Primitive, so an instance made with the no-arg constructor reads false rather than null.
     */
    @Expose
    private boolean Visible;

    @Expose
    private String Destaque;

    @Expose
    private String EstadoPublicacion;

    public Publicacion() {

    }

    public Publicacion(String destaque, Integer puntos, boolean visible) {

        super();

        this.setDestaque(destaque);
        this.setPuntos(puntos);
        this.Visible = visible;
    }

    public String getDestaque() {

        return Destaque;
    }

    public void setDestaque(String destaque) {

        this.Destaque = destaque;
    }

    public Integer getPuntos() {

        return Puntos;
    }

    public void setPuntos(Integer puntos) {

        this.Puntos = puntos;
    }

    public String getEstadoPublicacion() {

        return EstadoPublicacion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only Destaque and Puntos are printed, so Visible and EstadoPublicacion never appear. The
        // trailing comma becomes ']'.
        sb.append(Publicacion.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("destaque");
        sb.append('=');
        sb.append(((this.Destaque == null)?"<null>":this.Destaque));
        sb.append(',');
        sb.append("puntos");
        sb.append('=');
        sb.append(((this.Puntos == null)?"<null>":this.Puntos));
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
