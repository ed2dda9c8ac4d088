/*
 * Models one saved listing (Aviso) in a favourites board, as read from and written to JSON through
 * Gson's exposed fields. The server sends a comment count and a rating, and these are used until
 * comments or ratings are loaded locally through the setters. Once a list exists, counts and
 * ratings are computed from it instead. The comment and rating lists are keyed by id: adding an
 * item whose id is already present updates that entry in place, and deletes remove the first
 * match.
 */
package com.dorvetix.model.favorito;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AvisoFavorito {
    /**
     * Only the fields marked with Expose are mapped to JSON; the two lists below are filled
     * locally and never serialized.
     */
    @Expose
    @SerializedName("Id")
    private int id;
    @Expose
    @SerializedName("Aviso")
    private Aviso aviso;
    @Expose
    @SerializedName("FechaAgregado")
    private String fechaAgregado;
    @Expose
    @SerializedName("ComentariosCount")
    private int comentariosCount;
    @Expose
    @SerializedName("Calificacion")
    private float rating;

    /**
     * Null means "not loaded", which makes the getters fall back to the server values; an empty
     * list means loaded with no entries.
     */
    private List<ComentarioFavorito> comentarios;
    private List<CalificacionFavorito> calificaciones;


    /**
     * At this point fechaAgregado is always null, so every new instance is stamped with the
     * current time in the app's date format. When Gson builds the object through this constructor,
     * a FechaAgregado value in the JSON later overwrites that stamp.
     */
    public AvisoFavorito() {
        if (fechaAgregado == null) {
            fechaAgregado = Utils.getDorvetixDate(new Date());
        }
    }

    public AvisoFavorito(int id, Aviso aviso){
        this();
        this.id = id;
        this.aviso = aviso;
    }

    public AvisoFavorito(int id, Aviso aviso, int comentariosCount, float rating) {
        this();
        this.id = id;
        this.aviso = aviso;
        this.comentariosCount = comentariosCount;
        this.rating = rating;
    }

    public Aviso getAviso() {
        return aviso;
    }

    public void setAviso(Aviso aviso) {
        this.aviso = aviso;
    }

    /**
     * Returns the rating that the given user left on this listing, or 0 when no loaded rating has
     * that user id. The result is a whole number because the local variable is an int.
     */
    public float getRating(int userId) {
        if (!calificacionesLoaded())
            return rating;

        if (calificaciones.isEmpty())
            return 0;

        int rating = 0;

        for (CalificacionFavorito calificacion : calificaciones) {
            if (calificacion.getUserId() == userId){
                rating = calificacion.getRating();
                break;
            }
        }

        return rating;
    }

    /**
     * Averages with integer arithmetic: ratings 4 and 5 give 9 / 2 = 4. The cast applies to sum
     * before the division, so the result is truncated either way.
     */
    public float getAverageRating() {
        if (!calificacionesLoaded())
            return rating;

        if (calificaciones.isEmpty())
            return 0;

        int sum = 0;

        for (CalificacionFavorito calificacion:calificaciones)
            sum += calificacion.rating;

        return (int) sum / calificaciones.size();
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getId() {
        return id;
    }

    public boolean comentariosLoaded() {
        return comentarios != null;
    }

    public boolean calificacionesLoaded() {
        return calificaciones != null;
    }

    /**
     * Before any comment is loaded, this returns the server's ComentariosCount; afterwards it
     * returns the list size, even if that is smaller.
     */
    public int comentariosCount() {
        if (!comentariosLoaded())
            return comentariosCount;

        return comentarios.size();
    }

    public boolean isFavoritoActive() {
        if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO)
            return aviso.isVisible() && aviso.getIdEstadoAviso() == 1;
        else
            return aviso.isActive();
    }

    /**
     * Upserts by id. The first call also switches the object into "loaded" mode, so
     * comentariosCount() stops using the server value.
     */
    public void setComentario(ComentarioFavorito comentario) {
        if (!comentariosLoaded()) {
            comentarios = new ArrayList<>();
        }

        for (ComentarioFavorito comment : comentarios) {
            if (comment.getId() == comentario.getId()) {
                comment.setText(comentario.getText());
                comment.setFechaModificacion(comentario.getFechaModificacion());
                return;
            }
        }

        comentarios.add(comentario);
    }

    public void setCalificacion(CalificacionFavorito calificacion) {
        if (!calificacionesLoaded()) {
            calificaciones = new ArrayList<>();
        }

        // On a match, only the rating and the raw modification date are copied, and the user
        // fields of the stored entry are kept.
        for (CalificacionFavorito calificacion2 : calificaciones) {
            if (calificacion2.getId() == calificacion.getId()) {
                calificacion2.setRating(calificacion.getRating());
                calificacion2.setRAWFechaModificacion(calificacion.getRAWFechaModificacion());
                return;
            }
        }

        calificaciones.add(calificacion);
    }


    /**
     * Requires comentariosLoaded(); Collections.unmodifiableList throws NullPointerException when
     * the list is still null.
     */
    public List<ComentarioFavorito> getComentarios() {
        return Collections.unmodifiableList(comentarios);
    }

    public List<CalificacionFavorito> getCalificaciones() {
        return Collections.unmodifiableList(calificaciones);
    }

    /**
     * Both branches leave the list loaded and empty, so the counts read 0 afterwards instead of
     * the server values.
     */
    public void clearComentarios() {
        if (comentariosLoaded())
            comentarios.clear();
        else
            comentarios = new ArrayList<>();
    }

    public void clearCalificaciones() {
        if (calificacionesLoaded())
            calificaciones.clear();
        else
            calificaciones = new ArrayList<>();
    }

    /**
     * Merges the given list into the existing one through setComentario rather than replacing it,
     * so entries not in the argument are kept.
     */
    public void setComenarios(List<ComentarioFavorito> comentarios) {
        for (ComentarioFavorito comentario : comentarios) {
            setComentario(comentario);
        }
    }

    /**
     * Removes only the first comment with that id; if the comments are not loaded, nothing
     * happens.
     */
    public void deleteCommentario(int idComentario) {
        if (!comentariosLoaded())
            return;

        Iterator iter = comentarios.iterator();

        while (iter.hasNext()) {
            ComentarioFavorito comentario = (ComentarioFavorito) iter.next();
            if (comentario.getId() == idComentario) {
                iter.remove();
                break;
            }
        }
    }

    public void deleteCalificacion(int calificacionId) {
        if (!calificacionesLoaded())
            return;

        Iterator iter = calificaciones.iterator();

        while (iter.hasNext()) {
            CalificacionFavorito calificacion = (CalificacionFavorito) iter.next();
            if (calificacion.getId() == calificacionId) {
                iter.remove();
                break;
            }
        }
    }

    public void setCalificaciones(List<CalificacionFavorito> calificaciones) {
        for (CalificacionFavorito calificacion : calificaciones) {
            setCalificacion(calificacion);
        }
    }

    public Date getFechaAgregado() {
        Date date = null;
        try {
            date = Utils.parseDorvetixDate(fechaAgregado);
        } catch (ParseException e) {
            // unparseable date: null is returned
        }
        return date;
    }

    public String getFechaAgregadoToString() {
        return fechaAgregado;
    }
}
