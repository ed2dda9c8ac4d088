/*
 * Models a message conversation read with Gson. The server count, last message, participants and
 * optional aviso and announcer come from JSON, while the full message list stays null until
 * setMensajes or copyMensajesFrom loads it. Adding messages moves lastMessage, recomputes its
 * delivery status from the first participant other than its sender, and can mark that participant
 * NO_LEIDO. getLastMessage fills in a missing sender from the participant list on demand. The
 * static helpers sort conversations newest first and can optionally put unsent or locally sent
 * messages ahead.
 */
package com.dorvetix.model.messages;

import com.dorvetix.model.Announcer;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Conversacion {

    @Expose
    @SerializedName("Id")
    protected Integer id;

    @Expose
    @SerializedName("IdAnunciante")
    protected int idAnunciante;

    @Expose
    @SerializedName("IdAviso")
    protected int idAviso;

    @Expose
    @SerializedName("Asunto")
    protected String asunto;

    /**
     * Server-side message count, used by getCantMensajes only while messages is null.
     */
    @Expose
    @SerializedName("Cantmensajes")
    protected int cantMensajes;

    @Expose
    @SerializedName("UltimoMensaje")
    protected ConversacionMensaje lastMessage;

    @Expose
    @SerializedName("ConversacionParticipante")
    protected List<ConversacionParticipante> participantes;

    @Expose
    @SerializedName("Aviso")
    protected Aviso aviso;

    @Expose
    @SerializedName("Anunciante")
    protected Announcer announcer;


    /**
     * Null means the messages have not been loaded. getMensajes and getMensaje require the list to
     * be set, while the add methods skip the list when it is null.
     */
    @Ignore
    protected List<ConversacionMensaje> messages;

    // ################################################################## Getters

    public Integer getId() { return id; }
    public String getAsunto() { return asunto; }

    /**
     * Once messages are loaded, the list size replaces the server count, so messages added locally
     * are counted as well.
     */
    public int getCantMensajes() {
        if (!mensajesLoaded()) {
            return cantMensajes;
        } else {
            return messages.size();
        }
    }

    public boolean mensajesLoaded() { return messages != null; }

    /**
     * Returns a copy, so adding or removing on the result leaves the conversation unchanged.
     * Messages must already be loaded.
     */
    public List<ConversacionMensaje> getMensajes() {
        return new ArrayList<>(messages);
    }
    public ConversacionMensaje getMensaje(int index) {
        return messages.get(index);
    }

    public int participantesCount() {
        if (participantes == null) return 0;
        return participantes.size();
    }

    public ConversacionParticipante getParticipante(int index) {
        return participantes.get(index);
    }

    /**
     * Returns null, not an empty iterator, when no participants were received.
     */
    public Iterator<ConversacionParticipante> getParticipantes() {
        if (participantes == null) return null;
        return participantes.iterator();
    }

    /**
     * A participant matches on user id or, failing that, on an email equal to the user's user
     * name. The first match in list order wins, and a participant whose id or email is null is
     * skipped for that check.
     */
    public ConversacionParticipante getParticipanteWithUsuario(Usuario usuario) {

        if (participantes == null) return null;
        for (ConversacionParticipante participante : participantes) {
            if (participante.getIdUsuario() != null && participante.getIdUsuario().equals(usuario.getId())) {
                return participante;
            } else if (participante.getEmail() != null && participante.getEmail().equals(usuario.getUserName())) {
                return participante;
            }
        }

        return null;
    }

    /**
     * Unlike the user lookup, this requires participantes to be non-null.
     */
    public ConversacionParticipante getParticipanteWithWithId(int idParticipante) {

        for (ConversacionParticipante participante : participantes) {
            if (participante.getId() == idParticipante) {
                return participante;
            }
        }

        return null;
    }

    /**
     * Returns the first participant, in list order, whose id differs from the given one. For
     * example, with participants 5 and 9 and id 5 it returns 9, and with only participant 5 it
     * returns null. It requires participantes to be non-null.
     */
    public ConversacionParticipante getParticipanteWithWithNoId(int idParticipante) {

        for (ConversacionParticipante participante : participantes) {
            if (participante.getId() != idParticipante) {
                return participante;
            }
        }

        return null;
    }

    /**
     * Empties the list but keeps it non-null, so mensajesLoaded stays true and getCantMensajes
     * then reports 0.
     */
    public void clearMensajes() {
        if (messages != null) messages.clear();
    }

    public ConversacionMensaje getLastMessage() {
        // The sender is rebuilt only when the last message arrived without a Remitente but with a
        // participant id. The first participant with that id supplies the id, email, user id and
        // status, and then the message status is recomputed.
        if (lastMessage != null && lastMessage.remitente == null && lastMessage.idParticipante != null && participantes != null) {
            for (ConversacionParticipante participante : participantes) {
                if (participante.id == lastMessage.idParticipante) {
                    lastMessage.remitente = new ConversacionMensajeRemitente();
                    lastMessage.remitente.id = participante.getId();
                    lastMessage.remitente.email = participante.getEmail();
                    lastMessage.remitente.idUsuario = participante.getIdUsuario();
                    lastMessage.remitente.status = new ConversacionMensajeEstado(participante.getStatus().getId());

                    updateLastMensajeStatus();
                    break;
                }
            }
        }
        return lastMessage;
    }

    /**
     * Derives the last message's status from the first participant other than its sender. With no
     * such participant the status is ENVIADO. NO_ENVIADO and LEIDO carry over, and NO_LEIDO shows
     * as ENVIADO. For REENVIADO the message is LEIDO only when it is not newer than the
     * participant's status date, so a message at 10:05 against a status date of 10:00 stays
     * ENVIADO. lastMessage and its idParticipante must be non-null.
     */
    private void updateLastMensajeStatus() {

        ConversacionParticipante p = getParticipanteWithWithNoId(lastMessage.idParticipante);

        if (p == null) {
            lastMessage.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);
        } else {
            switch (p.getStatus()) {
                case NO_ENVIADO:
                    lastMessage.setStatus(ConversacionMensaje.MensajeStatus.NO_ENVIADO);
                    break;
                case NO_LEIDO:
                    lastMessage.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);
                    break;
                case LEIDO:
                    lastMessage.setStatus(ConversacionMensaje.MensajeStatus.LEIDO);
                    break;
                case REENVIADO:
                    if (p.getStatusDate() == null) {
                        lastMessage.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);
                        break;
                    }
                    if (lastMessage.getDate().compareTo(p.getStatusDate()) > 0) {
                        lastMessage.setStatus(ConversacionMensaje.MensajeStatus.ENVIADO);
                        break;
                    } else {
                        lastMessage.setStatus(ConversacionMensaje.MensajeStatus.LEIDO);
                        break;
                    }
            }
        }
    }

    public boolean hasAviso() { return aviso != null; }
    public Aviso getAviso() { return aviso; }

    public boolean hasAnnouncer() { return announcer != null; }
    /**
     * When no Anunciante object was received, one is built from idAnunciante on first call and
     * reused afterwards.
     */
    public Announcer getAnnouncer() {
        if (announcer == null) {
            announcer = new Announcer(idAnunciante);
        }

        return announcer;
    }

    // ################################################################## Setters

    public void setMensajes(List<ConversacionMensaje> mensajes) {

        // The first call creates a list sized to the input, and later calls clear and refill the
        // same list. A null argument still marks the messages as loaded, with an empty list.
        if (!mensajesLoaded()) {
            int messagesCount = mensajes != null ? mensajes.size() : 0;
            messages = new ArrayList<>(messagesCount);

        } else {
            messages.clear();
        }

        if (mensajes != null) {
            addMensajes(mensajes);
        }
    }

    /**
     * Unlike addMensajePending, this also updates the status of the last message and the other
     * participant's unread state.
     */
    public void addMensaje(ConversacionMensaje mensaje) {
        // Add messages
        if (mensajesLoaded()) {
            messages.add(mensaje);
        }

        // Change last message
        lastMessage = mensaje;

        // Update participantes status
        updateParticipantesWithLastMensaje();
    }

    /**
     * Only moves lastMessage. Both participant state and the message's own status are left
     * untouched, so the message keeps the status it was created with.
     */
    public void addMensajePending(ConversacionMensaje mensajePending) {
        // Add messages
        if (mensajesLoaded()) {
            messages.add(mensajePending);
        }

        // Change last message
        lastMessage = mensajePending;
    }

    /**
     * lastMessage is taken from the end of the list only when messages are loaded. Otherwise the
     * collection is ignored and the status update runs on the previous last message.
     */
    public void addMensajes(Collection<ConversacionMensaje> mensajes) {
        // Add messages
        if (mensajesLoaded()) {
            messages.addAll(mensajes);

            // Retrieve last message
            if (messages.size() > 0) {
                lastMessage = messages.get(messages.size() - 1);
            }
        }

        // Update participantes status
        updateParticipantesWithLastMensaje();
    }


    /**
     * After updating the last message's status, marks the first participant other than the sender
     * NO_LEIDO with the message's date. This happens only if that participant already has a status
     * date older than the message. The last message must have a remitente.
     */
    private void updateParticipantesWithLastMensaje() {
        if (lastMessage == null) return;

        // Change status of last message
        updateLastMensajeStatus();

        // Change status of participantes
        ConversacionParticipante remitente = getParticipanteWithWithNoId(lastMessage.getRemitente().getId());
        if (remitente != null && remitente.getStatusDate() != null) {

            ConversacionMensaje lastMensaje = lastMessage;
            if (lastMensaje != null && lastMensaje.getDate() != null) {
                if (lastMessage.getDate().compareTo(remitente.getStatusDate()) > 0) {
                    remitente.setStatus(ConversacionMensajeEstado.Enum.NO_LEIDO, lastMessage.getDate());
                }
            }
        }
    }

    /**
     * setMensajes copies the other conversation's message objects into this conversation's own
     * list, so the two share messages but not the list. If the source has no messages loaded, this
     * conversation ends up loaded but empty.
     */
    public void copyMensajesFrom(Conversacion conversacion) {
        setMensajes(conversacion.messages);
    }


    // ################################################################## Static methods

    public static void sortConversacionesByDateInPlace(List<Conversacion> listToSort, final boolean localsLast) {

        // Sort by conversacion date order
        Collections.sort(listToSort, new Comparator<Conversacion>() {
            @Override
            public int compare(Conversacion o1, Conversacion o2) {
                // getLastMessage may fill in a missing sender as a side effect of sorting.
                return Conversacion.compareMensajesDate(o1.getLastMessage(), o2.getLastMessage(), localsLast);
            }
        });
    }

    /**
     * Orders newer messages first, and a null message sorts after any non-null one. With
     * considerLeidosLocals, a NO_ENVIADO or ENVIADO_LOCAL message goes before one in any other
     * status regardless of date, so an unsent message from yesterday precedes a read one from
     * today. Both dates must parse.
     */
    public static int compareMensajesDate(ConversacionMensaje m1, ConversacionMensaje m2, boolean considerLeidosLocals) {

        // m1 and m2 may be null
        if (m1 == null && m2 == null) return 0;
        else if (m1 != null && m2 == null) return -1;
        else if (m1 == null) return 1;

        // Localmente enviados primero si se considera leídos locales
        if (considerLeidosLocals) {

            // Comparo status
            int compareStatus = compareStatus(m1.getStatus(), m2.getStatus());

            // Si son iguales entonces comparo fecha
            if (m1.getStatus().equals(m2.getStatus()) || compareStatus == 0 ) {
                return m2.getDate().compareTo(m1.getDate());
            }

            // Si el status es distinto, entonces retorno comparación.
            return compareStatus;
        }
        else {
            return m2.getDate().compareTo(m1.getDate());
        }
    }


    /**
     * Ranks each status into one of two groups: unsent or local (1) and all others (0). Returns -1
     * when only the first status is in the higher group, so it sorts first, and 0 when both are in
     * the same group.
     */
    private static int compareStatus(ConversacionMensaje.MensajeStatus ms1, ConversacionMensaje.MensajeStatus ms2) {

        if (ms1.equals(ms2)) return 0;

        int valueMs1 = 0;
        int valueMs2 = 0;

        switch (ms1) {
            case NO_ENVIADO:
            case ENVIADO_LOCAL:
                valueMs1 = 1;
                break;
        }

        switch (ms2) {
            case NO_ENVIADO:
            case ENVIADO_LOCAL:
                valueMs2 = 1;
                break;
        }

        if (valueMs1 == valueMs2) return 0;
        else if (valueMs1 > valueMs2) return -1;
        else return 1;

    }

    /**
     * False when the user is not a participant. Otherwise it is true only when that participant's
     * status is NO_LEIDO.
     */
    public boolean hasNewMessagesForParticipanteWithUsuario(Usuario usuario) {

        ConversacionParticipante participante = getParticipanteWithUsuario(usuario);
        if (participante == null) return false;
        return participante.getStatus() == ConversacionMensajeEstado.Enum.NO_LEIDO;
    }
}
