/*
 * Holds one user's rating of a favourite listing, with the user and the raw date string it was
 * last changed. The nested Request carries only the rating value for sending.
 */
package com.dorvetix.model.favorito;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class CalificacionFavorito {
    @Expose
    @SerializedName("Id")
    protected int id;
    @Expose
    @SerializedName("Calificacion")
    protected int rating = -1;
    @Expose
    @SerializedName("UserNameUsuario")
    protected String userName;
    @Expose
    @SerializedName("FechaModificacion")
    protected String modificationDate;
    @Expose
    @SerializedName("IdUsuario")
    protected int userId;

    public int getRating() {
        return rating;
    }

    public int getId() {
        return id;
    }

    /**
     * Falls back to the current time when the stored string cannot be parsed, so callers never get
     * null from this method.
     */
    public Date getFechaModificacion() {
        Date date = new Date();
        try {
            date = Utils.parseDorvetixDate(modificationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getRAWFechaModificacion() {
        return modificationDate;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRAWFechaModificacion(String modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stamps the modification date with the current time in the app's format before storing the
     * new rating, so the two stay in step locally.
     */
    public void updateRating(int rating) {
        modificationDate = Utils.getDorvetixDate(Calendar.getInstance().getTime());
        this.rating = rating;
    }

    public static class Request {
        @Expose
        @SerializedName("Calificacion")
        public int rating;

        public Request(int rating) {
            this.rating = rating;
        }
    }
}
