/*
 * Holds one conversation message read from JSON, with its date kept as a string and converted
 * through Utils on each access. Messages built with the two-argument constructor take the current
 * time and copy the sender's id into idParticipante. The status field has no @Expose and starts as
 * NO_ENVIADO until Conversacion or a caller sets it. pendingId is optional and can be cleared back
 * to null.
 */
package com.dorvetix.model.messages;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import org.joda.time.DateTime;

public class ConversacionMensaje {

    @Expose
    @SerializedName("Id")
    protected int id;
    /**
     * Stored as a string in the Dorvetix date format and parsed again on every getDate call.
     */
    @Expose
    @SerializedName("Fecha")
    protected String date;

    @Expose
    @SerializedName("Contenido")
    protected String content;

    @Expose
    @SerializedName("IdConversacionParticipante")
    protected Integer idParticipante;

    @Expose
    @SerializedName("DescripcionTipoMensaje")
    protected String typeDescription;

    protected Integer pendingId;

    @Expose
    @SerializedName("Remitente")
    protected ConversacionMensajeRemitente remitente;

    protected MensajeStatus status = MensajeStatus.NO_ENVIADO;

    public ConversacionMensaje() { }

    /**
     * remitente must be non-null because its id is read here.
     */
    public ConversacionMensaje(String content, ConversacionMensajeRemitente remitente) {
        this();

        this.content = content;
        this.date = Utils.getDorvetixDate(new Date());
        this.remitente = remitente;
        this.idParticipante = remitente.getId();
    }

    // ########################################################## Getters / Setters

    public int getId() { return id; }
    /**
     * Returns null rather than throwing when the stored string cannot be parsed.
     */
    public DateTime getDate() {
        try {
            return new DateTime(Utils.parseDorvetixDate(date));
        } catch (ParseException e) {
            return null;
        }
    }
    public void setDate(DateTime date) { this.date = Utils.getDorvetixDate(date.toDate()); }

    /**
     * Returns the content with surrounding whitespace trimmed, or null when there is none.
     */
    public String getContent() {
        return content != null ? content.trim() : content;
    }

    public Integer getIdParticipante() { return idParticipante; }
    public ConversacionMensajeRemitente getRemitente() { return remitente; }

    public MensajeStatus getStatus() { return status; }
    public void setStatus(MensajeStatus ms) {
        status = ms;
    }

    public void setId(int id) { this.id = id; }
    public void setPendingId(int pendingId) { this.pendingId = pendingId; }

    public Integer getPendingId() { return pendingId; }
    public void clearPendingId() { pendingId = null; }

    // ##########################################################

    public enum MensajeStatus {

        /**
         * These ids differ from those of ConversacionMensajeEstado.Enum. For example, id 0 is
         * LEIDO here but NO_LEIDO there.
         */
        ENVIADO_LOCAL(-1),
        LEIDO(0),
        ENVIADO(1),
        NO_ENVIADO(2);

        int id;

        MensajeStatus(int id) { this.id = id; }
        public int id() { return id; }


        /**
         * Unknown ids such as 7 fall back to LEIDO. A null id throws when the switch unboxes it.
         */
        public static MensajeStatus fromId(Integer id) {
            switch (id) {
                case -1:
                    return ENVIADO_LOCAL;
                case 0:
                    return LEIDO;
                case 1:
                    return ENVIADO;
                case 2:
                    return NO_ENVIADO;
                default:
                    return LEIDO;
            }
        }
    }
}
