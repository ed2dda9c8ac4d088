/*
 * Gson-mapped conversation participant that stores a numeric conversation state and the date of
 * that state as a string in the format handled by Utils. The status accessors convert between the
 * stored int and ConversacionMensajeEstado.Enum. The date accessors convert between the stored
 * string and a Joda DateTime, so callers never handle the raw text.
 */
package com.dorvetix.model.messages;

import com.dorvetix.tools.Utils;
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

    public int getId() {
        return id;
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public String getEmail() {
        return email;
    }

    public ConversacionMensajeEstado.Enum getStatus() {
        // A new ConversacionMensajeEstado is built on each call, so the result always matches the
        // latest setStatus.
        return new ConversacionMensajeEstado(this.idEstadoConversacion).get();
    }

    public void setStatus(ConversacionMensajeEstado.Enum status, DateTime statusDate) {
        this.idEstadoConversacion = status.getId();
        // A null date changes only the status and keeps the previous date string.
        if (statusDate != null) {
            this.statusDate = Utils.getDorvetixDate(statusDate.toDate());
        }
    }

    public DateTime getStatusDate() {
        try {
            if (this.statusDate != null) {
                Date parsedDate = Utils.parseDorvetixDate(statusDate);
                return new DateTime(parsedDate);
            }
        }
        catch (ParseException pex) {
        }
        // Reached when the date is missing or fails to parse, so both cases give null.
        return null;
    }
}
