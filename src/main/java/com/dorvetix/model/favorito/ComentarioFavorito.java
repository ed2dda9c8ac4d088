/*
 * Holds one comment on a favourite listing: its id, the author, the text and the raw modification
 * date. The nested Request and Response shapes carry the text being sent and the id sent back. The
 * static comparator orders comments by parsed date, newest first.
 */
package com.dorvetix.model.favorito;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

public class ComentarioFavorito {
    @Expose
    @SerializedName("Id")
    protected int id;
    @Expose
    @SerializedName("IdUsuario")
    protected Integer idUsuario;
    @Expose
    @SerializedName("UserNameUsuario")
    protected String userNameUsuario;
    @Expose
    @SerializedName("Comentario")
    protected String text;
    @Expose
    @SerializedName("FechaModificacion")
    protected String fechaModificacion;

    public ComentarioFavorito() {  }

    public int getId() {
        return id;
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getUserNameUsuario() {
        return userNameUsuario;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFechaModificacion(String fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public String getFechaModificacion() {
        return fechaModificacion;
    }

    /**
     * Falls back to the current time when the date string cannot be parsed, so the comparator
     * below always has a Date to compare.
     */
    public Date getFormattedDate() {
        String date = getFechaModificacion();
        Date res = new Date();
        try {
            res = Utils.parseDorvetixDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Not static, so it can only be created with an enclosing ComentarioFavorito; Gson's default
     * setup handles such inner classes.
     */
    public class Response {
        @Expose
        @SerializedName("Id")
        public Integer idComentario;
    }

    public static class Request {

        @Expose
        @SerializedName("Comentario")
        public String comentario;

        public Request(String text) {
            comentario = text;
        }
    }

    /**
     * Returns -1 when s1 is newer, so sorting with it puts the newest comment first: dates 10:00
     * and 09:00 sort as 10:00, then 09:00. Equal or unparseable dates compare as 0 only when both
     * resolve to the same instant.
     */
    public static Comparator<ComentarioFavorito> ComentarioFavoritoComparator = new Comparator<ComentarioFavorito>() {
        public int compare(ComentarioFavorito s1, ComentarioFavorito s2) {
            if (s2.getFormattedDate().before(s1.getFormattedDate())) {
                return -1;
            }
            if (s1.getFormattedDate().before(s2.getFormattedDate())) {
                return 1;
            }
            else
                return 0;
        }
    };

    public void setId(int idComentario) {
        id = idComentario;
    }
}
