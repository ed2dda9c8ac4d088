/*
 * Describes a message sender. To the participant fields it adds a status, an importance flag, a
 * name, a phone, an announcer entity and the id of the last sent message, all read from JSON. The
 * status object is created on demand, so getStatus never returns null and reports NO_ENVIADO when
 * none was received. The Builder collects ids and contact data in a scratch instance. build copies
 * them into a new sender whose status stays null until it is first read or set.
 */
package com.dorvetix.model.messages;

import com.dorvetix.model.Entity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Similar to conversacion participante but has more props.
public class ConversacionMensajeRemitente extends ConversacionParticipante {

    @Expose
    @SerializedName("Estado")
    protected ConversacionMensajeEstado status;

    @Expose
    @SerializedName("EsImportanteConversacion")
    protected boolean isImportant;

    @Expose
    @SerializedName("Nombre")
    protected String name;

    @Expose
    @SerializedName("Telefono")
    protected String phone;

    @Expose
    @SerializedName("Anunciante")
    protected Entity announcerEntity;

    @Expose
    @SerializedName("IdUltimoMensajeEnviado")
    protected int idLastMessage;



    public ConversacionMensajeRemitente() {}


    @Override
    public int getId() { return id; }
    public Integer getAnnouncerId() {
        if (announcerEntity == null) return null;
        
        return announcerEntity.id;
    }

    @Override
    public String getEmail() { return email; }

    public String getPhone() { return phone; }

    public String getName() { return name; }

    @Override
    public ConversacionMensajeEstado.Enum getStatus() {
        if (status == null) status = new ConversacionMensajeEstado(ConversacionMensajeEstado.Enum.NO_ENVIADO.getId());
        return status.get();
    }

    /**
     * Reuses the existing status object when there is one, so any other holder of that same
     * ConversacionMensajeEstado sees the change.
     */
    public void setStatus(ConversacionMensajeEstado.Enum status) {
        if (this.status == null) {
            this.status = new ConversacionMensajeEstado(status.getId());
        } else {
            this.status.set(status);
        }

    }



    public static class Builder {

        ConversacionMensajeRemitente builderInstance;

        public Builder() {
            builderInstance = new ConversacionMensajeRemitente();
        }

        public Builder id(int id) {
            builderInstance.id = id;
            return this;
        }

        /**
         * Wraps the id in a new Entity, which getAnnouncerId later reads back.
         */
        public Builder announcerId(int id) {
            builderInstance.announcerEntity = new Entity(id);
            return this;
        }

        public Builder idUsuario(int id) {
            builderInstance.idUsuario = id;
            return this;
        }

        public Builder email(String email) {
            builderInstance.email = email;
            return this;
        }

        public Builder phone(String phone) {
            builderInstance.phone = phone;
            return this;
        }

        public Builder name(String name) {
            builderInstance.name = name;
            return this;
        }

        /**
         * Only the id, announcer, user id, email, phone and name are copied. A built sender
         * therefore keeps isImportant false, idLastMessage 0 and status null.
         */
        public ConversacionMensajeRemitente build() {

            // Copy data
            ConversacionMensajeRemitente remitente = new ConversacionMensajeRemitente();
            remitente.id = builderInstance.id;
            remitente.announcerEntity = builderInstance.announcerEntity;
            remitente.idUsuario = builderInstance.idUsuario;
            remitente.email = builderInstance.email;
            remitente.phone = builderInstance.phone;
            remitente.name = builderInstance.name;

            return remitente;
        }
    }
}
