/*
 * Models a comment on a saved listing as Gson maps it, plus the request and response shapes used
 * when posting one. The modification date stays a raw string and is parsed through DateUtils
 * whenever a Date is needed. The static comparator orders comments newest first, and AvisoFavorito
 * uses it to keep its comment list sorted.
 */
package com.dorvetix.core.model.favorito;

import com.dorvetix.core.tools.utils.DateUtils;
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

    @Expose
    @SerializedName("Nombre")
    protected String nombre;

    @Expose
    @SerializedName("Apellido")
    protected String apellido;

    public ComentarioFavorito() {

    }
    public ComentarioFavorito(
            int id,
            Integer idUsuario,
            String userNameUsuario,
            String text,
            String fechaModificacion) {
        this.id = id;
        this.idUsuario = idUsuario;
        this.userNameUsuario = userNameUsuario;
        this.text = text;
        this.fechaModificacion = fechaModificacion;
    }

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

    public void setFechaModificacion(String date){
        fechaModificacion = date;
    }

    public String getFechaModificacion() {
        return fechaModificacion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public Date getFormattedDate(){

        // If parsing fails, the stack trace is printed and the preset current time is returned, so
        // the comparator sorts that comment as if it were just written.
        String date = this.getFechaModificacion();

        Date date1 = new Date();
        try {
            date1 = DateUtils.parseDorvetixDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    public void setId(int resultId) {
        this.id = resultId;
    }

    public String getUserName() {
        // Builds "nombre apellido" from whichever parts are set: "Ana" and "Ruiz" give "Ana Ruiz",
        // and only "Ruiz" gives " Ruiz" with a leading space. userNameUsuario is used only when
        // both are null.
        StringBuilder builder = new StringBuilder();
        if(this.nombre != null) builder.append(this.nombre);
        if(this.apellido != null) builder.append(" ").append(this.apellido);
        if(builder.length() == 0) builder.append(this.userNameUsuario);
        return builder.toString();
    }

    public void setUserName(String userName) {
        // Sets userNameUsuario, which getUserName shows only when nombre and apellido are both
        // null.
        this.userNameUsuario = userName;
    }

    public static class Request {

        @Expose
        @SerializedName("Comentario")
        public String comentario;

        public Request(String comentario) {
            this.comentario = comentario;
        }

    }

    /**
     * Declared non-static, so building it in code needs an enclosing ComentarioFavorito instance;
     * it holds the id sent under "Id".
     */
    public class Response {

        @Expose
        @SerializedName("Id")
        public Integer idComentario;

    }

    /**
     * Orders by parsed modification date. If rhs is older than lhs, lhs sorts first (-1). Equal
     * dates return 0, and because Collections.sort is stable, such comments keep their previous
     * order. Every comparison parses both dates again.
     */
    public static Comparator<ComentarioFavorito> ComentarioFavoritoComparator = new Comparator<ComentarioFavorito>(){
        @Override
        public int compare(ComentarioFavorito lhsItem, ComentarioFavorito rhsItem) {
            if (rhsItem.getFormattedDate().before( lhsItem.getFormattedDate() )) {
                //descending order: newer comments first
                return -1;
            }
            else if (lhsItem.getFormattedDate().before(rhsItem.getFormattedDate())) {
                return 1;
            }else{
                return 0;
            }
        }
    };

}
