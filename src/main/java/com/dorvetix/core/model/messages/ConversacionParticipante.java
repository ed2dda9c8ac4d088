/*
 * Holds one participant's entry in a conversation, mapped to and from JSON by Gson through the
 * serialized names. The status is stored as a numeric id and turned back into a
 * ConversacionMensajeEstado.Enum on each read. The status date is kept as a string that DateUtils
 * writes in setStatus and parses in getStatusDate.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.tools.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import org.joda.time.DateTime;

public class ConversacionParticipante {

    @SerializedName("Id")
    @Expose
    protected int id;

    @SerializedName("IdUsuario")
    @Expose
    protected Integer idUsuario;

    @SerializedName("Email")
    @Expose
    protected String email;

    @SerializedName("EstadoConversacion")
    @Expose
    protected int idEstadoConversacion;

    @SerializedName("FechaActualizacionEstado")
    @Expose
    protected String statusDate;

    @SerializedName("Importante")
    @Expose
    protected boolean importante;

    @SuppressWarnings("unused")
    public ConversacionParticipante() {
    }

    /**
     * The conversation id is stored in id, and conversacionMensajeEstado must be non-null because
     * get() is called on it at once.
     */
    public ConversacionParticipante(int conversacionId, String email, int idUsuario, ConversacionMensajeEstado conversacionMensajeEstado, String statusDate) {
        this.id = conversacionId;
        this.idUsuario = idUsuario;
        this.email = email;
        this.idEstadoConversacion = conversacionMensajeEstado.get().id;
        this.statusDate = statusDate;
    }

    @SuppressWarnings("unused")
    public ConversacionParticipante(int conversacionId, String email, int idUsuario, ConversacionMensajeEstado conversacionMensajeEstado) {
        this.id = conversacionId;
        this.idUsuario = idUsuario;
        this.email = email;
        this.idEstadoConversacion = conversacionMensajeEstado.get().id;
    }

    @SuppressWarnings("unused")
    public int getId() {
        return id;
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario){
        this.idUsuario = idUsuario;
    }

    public String getEmail(){
        return email;
    }

    public void setEmail(String email){
        this.email = email;
    }


    public ConversacionMensajeEstado.Enum getStatus() {
        // Builds a new ConversacionMensajeEstado from the stored id on every call instead of
        // keeping an enum field, so the stored state is only the int that Gson reads and writes.
        return (new ConversacionMensajeEstado(idEstadoConversacion)).get();
    }


    @SuppressWarnings("unused")
    public void setStatus(ConversacionMensajeEstado.Enum status, DateTime statusDate) {
        this.idEstadoConversacion = status.getId();

        // A null date changes only the status and keeps the previously stored date string.
        if (statusDate != null) {
            final Date date = statusDate.toDate();
            this.statusDate = DateUtils.getDorvetixDate(date);
        }
    }

    public DateTime getStatusDate() {
        // Returns null both when no date is stored and when the string fails to parse, because the
        // ParseException is swallowed, so callers cannot tell these cases apart.
        try {
            if (statusDate != null) {
                Date d = DateUtils.parseDorvetixDate(statusDate);
                return new DateTime(d);
            }

        } catch (ParseException e) {
        }
        return null;
    }

    public boolean isImportante() {
        return importante;
    }

    @SuppressWarnings("WeakerAccess")
    public void setImportante(boolean importante) {
        this.importante = importante;
    }
}
