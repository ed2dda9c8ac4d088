/*
 * Declares accessors for a conversation message: id, participant id, date, content, status and
 * pending id. The sender's details are flattened into fields prefixed remitente_ instead of being
 * held in a linked object.
 */
package io.realm;

public interface com_dorvetix_core_repository_wrapper_message_RealmConversacionMensajeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$idParticipante();
    public void realmSet$idParticipante(Integer value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    /**
     * Sender ids and the status id are boxed Integers, so each can be null. remitente_isImportant
     * is a primitive boolean and so can never be null.
     */
    public Integer realmGet$remitente_id();
    public void realmSet$remitente_id(Integer value);
    public Integer realmGet$remitente_idUsuario();
    public void realmSet$remitente_idUsuario(Integer value);
    public Integer realmGet$remitente_idAnnouncer();
    public void realmSet$remitente_idAnnouncer(Integer value);
    public String realmGet$remitente_email();
    public void realmSet$remitente_email(String value);
    public String realmGet$remitente_phone();
    public void realmSet$remitente_phone(String value);
    public String realmGet$remitente_name();
    public void realmSet$remitente_name(String value);
    public String realmGet$remitente_status_date();
    public void realmSet$remitente_status_date(String value);
    public Integer realmGet$remitente_status_id();
    public void realmSet$remitente_status_id(Integer value);
    public boolean realmGet$remitente_isImportant();
    public void realmSet$remitente_isImportant(boolean value);
    /**
     * pendingId is a nullable Integer, so a message can exist with no pending id set.
     */
    public Integer realmGet$pendingId();
    public void realmSet$pendingId(Integer value);
}
