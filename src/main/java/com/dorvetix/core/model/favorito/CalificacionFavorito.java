/*
 * Represents one user's rating of a saved listing as Gson maps it. The nested Request is the body
 * that carries just the numeric value. The modification date is kept as a raw string and parsed
 * only when read as a Date.
 */
package com.dorvetix.core.model.favorito;

import com.dorvetix.core.tools.utils.DateUtils;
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
    @SerializedName("IdUsuario")
    protected int userId;

    @Expose
    @SerializedName("Calificacion")
    protected int rating;

    @Expose
    @SerializedName("FechaModificacion")
    protected String modificationDate;

    @Expose
    @SerializedName("UserNameUsuario")
    protected String userName;

    @Expose
    @SerializedName("NombreUsuario")
    protected String nombre;

    @Expose
    @SerializedName("ApellidoUsuario")
    protected String apellido;

    public CalificacionFavorito() {
        // -1 marks a rating not yet set; Gson replaces it when the payload carries Calificacion.
        this.rating = -1;
    }

    public int getRating() {
        return rating;
    }

    public int getId(){
        return this.id;
    }

    /**
     * If parsing fails, the stack trace is printed and the preset current time is returned
     * instead.
     */
    public Date getFechaModificacion() {
        Date fechaM = new Date();
        try {
            fechaM = DateUtils.parseDorvetixDate(this.modificationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fechaM;
    }

    public String getRAWFechaModificacion() {
        return this.modificationDate;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNombre() { return this.nombre; }

    public String getApellido() { return this.apellido; }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRAWFechaModificacion(String fecha) {
        this.modificationDate = fecha;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stamps the modification date with the current time in DateUtils format before storing the
     * value; setRating changes only the value.
     */
    public void updateRating(int rating) {
        Calendar calendar = Calendar.getInstance();

        String formattedDate = DateUtils.getDorvetixDate(calendar.getTime());
        this.modificationDate = formattedDate;
        this.rating = rating;
    }

    /**
     * Request body holding only the rating, serialized under "Calificacion".
     */
    public static class Request {
        @Expose
        @SerializedName("Calificacion")
        public int rating;

        public Request(int calificacion) {
            this.rating = calificacion;
        }
    }
}
