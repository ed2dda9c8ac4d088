/*
 * Holds one message thread as read from JSON through Gson: its ids, subject, participants, latest
 * message and, once loaded, the full message list. The participant list and lastMessage are shared
 * state. getLastMessage and the add methods work out the latest message's delivery status from the
 * read state of the participant who did not send it. addMensaje and addMensajes also flag that
 * participant as having an unread message. The static comparator orders conversations by their
 * latest message and can put unsent or local ones first. Several lookups expect participantes to
 * be set, and getMensajes and getMensaje expect messages to be loaded.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.aviso.Aviso;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class Conversacion
{
    @Expose
    @SerializedName("Id")
    protected Integer id;

    @Expose
    @SerializedName("IdAviso")
    protected int idAviso;

    @Expose
    @SerializedName("IdAnunciante")
    protected int idAnunciante;

    @Expose
    @SerializedName("Asunto")
    protected String asunto;

    @Expose
    @SerializedName("Cantmensajes")
    protected int cantMensajes;

    @Expose
    @SerializedName("ConversacionParticipante")
    protected List<ConversacionParticipante> participantes;

    @Expose
    @SerializedName("UltimoMensaje")
    protected ConversacionMensaje lastMessage;
    
    @Expose
    @SerializedName("Aviso")
    protected Aviso aviso;

    @Expose
    @SerializedName("Anunciante")
    protected Announcer announcer;

    @Ignore
    protected List<ConversacionMensaje> messages;

    public Conversacion() {}

    public Conversacion( Integer id, int idAviso, int idAnunciante, String asunto, int cantMensajes, List<ConversacionParticipante> participantes, ConversacionMensaje lastMessage, Aviso aviso, Announcer announcer, List<ConversacionMensaje> messages )
    {
        this.id = id;
        this.idAviso = idAviso;
        this.idAnunciante = idAnunciante;
        this.asunto = asunto;
        this.cantMensajes = cantMensajes;
        this.participantes = participantes;
        this.lastMessage = lastMessage;
        this.aviso = aviso;
        this.announcer = announcer;
        this.messages = messages;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId( Integer id )
    {
        this.id = id;
    }

    public String getAsunto()
    {
        return asunto;
    }

    public void setAsunto( String asunto )
    {
        this.asunto = asunto;
    }

    /**
     * Returns the size of the loaded list when messages are loaded, otherwise the count sent by
     * the server. For example, after setMensajes(null) this returns 0 even if cantMensajes is 12.
     */
    public int getCantMensajes()
    {
        if( !mensajesLoaded() )
        {
            return cantMensajes;
        }

        return messages.size();
    }

    public boolean mensajesLoaded()
    {
        return messages != null;
    }

    /**
     * Returns a new list, so adding or removing through it leaves this conversation unchanged; the
     * message objects themselves are shared. Requires mensajesLoaded(), because a null list cannot
     * be copied.
     */
    public List<ConversacionMensaje> getMensajes()
    {
        return new ArrayList<ConversacionMensaje>( messages );
    }

    /**
     * Requires loaded messages and an index from 0 to size-1.
     */
    public ConversacionMensaje getMensaje( int index )
    {
        return messages.get( index );
    }

    public int participantesCount()
    {
        if( participantes == null )
        {
            return 0;
        }

        return participantes.size();
    }

    public ConversacionParticipante getParticipante( int index )
    {
        return participantes.get( index );
    }

    /**
     * Returns null rather than an empty iterator when no participants are set, unlike
     * participantesCount, which returns 0.
     */
    public Iterator<ConversacionParticipante> getParticipantes()
    {
        if( participantes == null )
        {
            return null;
        }

        return participantes.iterator();
    }

    /**
     * Appends every remaining element of the iterator and creates the list on first use. A null
     * iterator leaves the list untouched, and duplicates are not filtered.
     */
    public void addParticipantes( Iterator<ConversacionParticipante> participantes )
    {
        if( participantes == null )
        {
            return;
        }

        if( this.participantes == null )
        {
            this.participantes = new ArrayList<ConversacionParticipante>(  );
        }

        while( participantes.hasNext() )
        {
            this.participantes.add( participantes.next() );
        }
    }

    /**
     * Checks participants in order and returns the first one whose user id equals the user's id
     * or, failing that, whose email equals the user's name. Returns null when either input is
     * missing or nothing matches.
     */
    public ConversacionParticipante getParticipanteWithUsuario( Usuario usuario )
    {
        if( usuario == null || participantes == null )
        {
            return null;
        }

        for( ConversacionParticipante participante : participantes )
        {
            if( participante.getIdUsuario() != null && participante.getIdUsuario().equals( usuario.getId() ) )
            {
                return participante;
            }
            else if( participante.getEmail() != null  && participante.getEmail().equals( usuario.getUserName() ) )
            {
                return participante;
            }
        }

        return null;
    }

    /**
     * Expects participantes to be non-null and returns the first participant with the given id.
     */
    public ConversacionParticipante getParticipanteWithWithId( int id )
    {
        for( ConversacionParticipante participante : participantes )
        {
            if( participante.getId() == id )
            {
                return participante;
            }
        }

        return null;
    }

    /**
     * Returns the first participant whose id differs from the given one; the status logic uses it
     * as the other party. With participants 7 and 9 and id 7, it returns participant 9. Expects
     * participantes to be non-null.
     */
    public ConversacionParticipante getParticipanteWithWithNoId( int id )
    {
        for( ConversacionParticipante participante : participantes )
        {
            if( participante.getId() != id )
            {
                return participante;
            }
        }

        return null;
    }

    /**
     * Empties the loaded list but keeps it non-null, so mensajesLoaded() stays true and
     * getCantMensajes then returns 0.
     */
    public void clearMensajes()
    {
        if( messages != null )
        {
            messages.clear();
        }
    }

    /**
     * When the server sent only the sender's participant id, fills in remitente from the matching
     * participant and then works out the message status. After that remitente is non-null, so
     * later calls return the message without repeating this step.
     */
    public ConversacionMensaje getLastMessage()
    {
        if( lastMessage != null && lastMessage.remitente == null && lastMessage.idParticipante != null && participantes != null )
        {
            for( ConversacionParticipante participante : participantes )
            {
                if( participante.id == lastMessage.idParticipante )
                {
                    // Copies the participant's id, email, user id, state and importance into a new
                    // sender object attached to the message.
                    lastMessage.remitente = new ConversacionMensajeRemitente();
                    lastMessage.remitente.id = participante.getId();
                    lastMessage.remitente.email = participante.getEmail();
                    lastMessage.remitente.idUsuario = participante.getIdUsuario();
                    lastMessage.remitente.status = new ConversacionMensajeEstado( participante.getStatus().getId() );
                    lastMessage.remitente.importante = participante.isImportante();

                    updateLastMensajeStatus();

                    break;
                }
            }
        }

        return lastMessage;
    }

    /**
     * Works out the latest message's status from the read state of the first participant other
     * than its sender; if there is no such participant, the message counts as ENVIADO. Requires
     * lastMessage and its idParticipante to be non-null.
     */
    private void updateLastMensajeStatus()
    {
        final ConversacionParticipante participanteWithWithNoId = getParticipanteWithWithNoId( lastMessage.idParticipante );
        if( participanteWithWithNoId == null )
        {
            lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
        }
        else
        {
            switch( participanteWithWithNoId.getStatus() )
            {
                case NO_ENVIADO:
                    lastMessage.setStatus( ConversacionMensaje.MensajeStatus.NO_ENVIADO );
                    break;
                // A resent state counts as read only when the participant's state date is not
                // before the message date. Missing dates fall back to ENVIADO. For example, with
                // the state at 10:00, a message at 10:05 gives ENVIADO and one at 09:55 gives
                // LEIDO.
                case REENVIADO:
                    if( participanteWithWithNoId.getStatusDate() == null )
                    {
                        lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
                    }
                    else
                    {
                        DateTime mensajeDate = lastMessage.getDate();
                        if( mensajeDate == null )
                        {
                            lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
                        }
                        else if( mensajeDate.compareTo( participanteWithWithNoId.getStatusDate() ) > 0 )
                        {
                            lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
                        }
                        else
                        {
                            lastMessage.setStatus( ConversacionMensaje.MensajeStatus.LEIDO );
                        }
                    }
                    break;
                case NO_LEIDO:
                    lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
                    break;
                // Uses the same date rule as REENVIADO, except that a missing date yields LEIDO.
                // With the state read at 10:00, a message at 10:05 gives ENVIADO, and one at 09:55
                // or exactly 10:00 gives LEIDO.
                case LEIDO:
                    if( participanteWithWithNoId.getStatusDate() != null && lastMessage.getDate() != null && lastMessage.getDate().compareTo( participanteWithWithNoId.getStatusDate() ) > 0 )
                    {
                        lastMessage.setStatus( ConversacionMensaje.MensajeStatus.ENVIADO );
                    }
                    else
                    {
                        lastMessage.setStatus( ConversacionMensaje.MensajeStatus.LEIDO );
                    }
                    break;
            }
        }
    }

    public boolean hasAviso()
    {
        return aviso != null;
    }

    public Aviso getAviso()
    {
        return aviso;
    }

    public boolean hasAnnouncer()
    {
        return announcer != null;
    }

    /**
     * Builds a placeholder from idAnunciante on the first call and keeps it, so hasAnnouncer()
     * returns true after any getAnnouncer() call.
     */
    public Announcer getAnnouncer()
    {
        if( announcer == null )
        {
            announcer = new Announcer( idAnunciante );
        }

        return announcer;
    }

    public void setAnnouncer( Announcer announcer ) {
        this.announcer = announcer;
    }

    /**
     * Always leaves the list loaded, and empty for null input; an existing list is cleared and
     * reused. Only non-null input goes through addMensajes, which sets lastMessage to the new last
     * element and updates participant state.
     */
    public void setMensajes( List<ConversacionMensaje> messages )
    {
        if( !mensajesLoaded() )
        {
            int size = 0;
            if( messages != null )
            {
                size = messages.size();
            }
            this.messages = new ArrayList<>(size);
        }
        else
        {
            this.messages.clear();
        }

        if( messages != null )
        {
            addMensajes( messages );
        }
    }

    /**
     * Appends only when messages are loaded, but always makes the message the latest one and
     * updates its status and the other participant's read state.
     */
    public void addMensaje( ConversacionMensaje message )
    {
        if( mensajesLoaded() )
        {
            messages.add( message );
        }

        lastMessage = message;

        updateParticipantesWithLastMensaje();
    }

    /**
     * Works like addMensaje but skips the status and participant updates, so the message keeps the
     * status it already had.
     */
    public void addMensajePending( ConversacionMensaje message )
    {
        if( mensajesLoaded() )
        {
            messages.add( message );
        }

        lastMessage = message;
    }

    /**
     * Incoming messages are dropped when the list is not loaded; lastMessage then stays as it was,
     * but participant state is still updated from it. If the list is still empty after adding,
     * lastMessage is kept.
     */
    public void addMensajes( final Collection<ConversacionMensaje> messages )
    {
        if( mensajesLoaded() )
        {
            this.messages.addAll( messages );

            if( this.messages.size() > 0 ) {
                lastMessage = this.messages.get( this.messages.size() - 1 );
            }
        }

        updateParticipantesWithLastMensaje();
    }

    /**
     * Does nothing when there is no latest message; otherwise sets its status and may mark its
     * recipient as having an unread message. Requires the latest message to have a sender.
     */
    private void updateParticipantesWithLastMensaje()
    {
        if( lastMessage == null )
        {
            return;
        }

        updateLastMensajeStatus();

        // Si la fecha del último mensaje es superior a la fecha del estado de lectura del interlocutor, que sepa que hay un mensaje nuevo.
        final ConversacionParticipante participanteWithWithNoId = getParticipanteWithWithNoId( lastMessage.getRemitente().getId() );
        final DateTime mensajeDate = lastMessage.getDate();
        // Example: with the recipient's state dated 10:00, a message dated 10:05 sets the
        // recipient to NO_LEIDO with date 10:05. A message at or before 10:00 changes nothing, and
        // so does any missing date.
        if( participanteWithWithNoId != null && participanteWithWithNoId.getStatusDate() != null && mensajeDate != null )
        {
            if( mensajeDate.compareTo( participanteWithWithNoId.getStatusDate() ) > 0 )
            {
                participanteWithWithNoId.setStatus( ConversacionMensajeEstado.Enum.NO_LEIDO, mensajeDate );
            }
        }
    }

    /**
     * Puts the other conversation's messages into this conversation's own list, sharing the
     * message objects. If the other has no messages loaded, this one ends up with an empty loaded
     * list.
     */
    public void copyMensajesFrom( Conversacion originalObject )
    {
        setMensajes( originalObject.messages );
    }

    /**
     * Sorts the given list itself. Because the comparator calls getLastMessage, sorting may also
     * fill in senders and statuses along the way.
     */
    public static void sortConversacionesByDateInPlace( final List<Conversacion> conversaciones, final boolean localsLast )
    {
        Collections.sort( conversaciones, new Comparator<Conversacion>() {
            @Override
            public int compare( Conversacion lhs, Conversacion rhs )
            {
                return compareMensajesDate( lhs.getLastMessage(), rhs.getLastMessage(), localsLast );
            }
        });
    }

    /**
     * Null messages sort after the others, and then so do messages whose getDate() is null. With
     * localsLast, a NO_ENVIADO or ENVIADO_LOCAL message sorts before an ENVIADO or LEIDO one, and
     * messages of equal rank go oldest first; without it, newest go first. Example: m1 NO_ENVIADO
     * at 10:00 and m2 LEIDO at 11:00 give -1 with localsLast and a positive value without it. With
     * localsLast, both statuses must be non-null.
     */
    public static int compareMensajesDate( ConversacionMensaje m1, ConversacionMensaje m2, boolean localsLast )
    {
        if( m1 == null && m2 == null )
        {
            return 0;
        }
        else if( m1 != null && m2 == null )
        {
            return -1;
        }
        else if( m1 == null )
        {
            return 1;
        }

        DateTime d1 = m1.getDate();
        DateTime d2 = m2.getDate();
        if( d1 == null && d2 == null )
        {
            return 0;
        }
        else if( d1 != null && d2 == null )
        {
            return -1;
        }
        else if( d1 == null )
        {
            return 1;
        }

        if( localsLast == true )
        {
            final int compareStatus = compareStatus( m1.getStatus(), m2.getStatus() );
            if( !m1.getStatus().equals( m2.getStatus() ) && compareStatus != 0 )
            {
                return compareStatus;
            }
            else
            {
                return d1.compareTo( d2 );
            }
        }
        else
        {
            return d2.compareTo( d1 );
        }
    }

    /**
     * Ranks unsent and local statuses as 1 and sent or read statuses as 0, and returns -1 when s1
     * ranks higher so that it sorts first. The NO_ENVIADO case falls through into ENVIADO_LOCAL,
     * which sets the same rank. s1 must be non-null.
     */
    private static int compareStatus( ConversacionMensaje.MensajeStatus s1, ConversacionMensaje.MensajeStatus s2 )
    {
        if( s1.equals( s2 ) )
        {
            return 0;
        }

        int importance1 = 0;
        switch( s1 )
        {
            case NO_ENVIADO:
                importance1 = 1;
            case ENVIADO_LOCAL:
                importance1 = 1;
            break;

            case ENVIADO:
                importance1 = 0;
                break;
            case LEIDO:
                importance1 = 0;
                break;
        }

        int importance2= 0;
        switch( s2 )
        {
            case NO_ENVIADO:
                importance2 = 1;
            case ENVIADO_LOCAL:
                importance2 = 1;
                break;

            case ENVIADO:
                importance2 = 0;
                break;
            case LEIDO:
                importance2 = 0;
                break;
        }

        if( importance1 == importance2 )
        {
            return 0;
        }
        else if( importance1 > importance2 )
        {
            return -1;
        }

        return 1;
    }

    /**
     * True only when the participant matching the user is in the NO_LEIDO state, which
     * updateParticipantesWithLastMensaje sets.
     */
    public boolean hasNewMessagesForParticipanteWithUsuario( Usuario current )
    {
        if( current == null )
        {
            return false;
        }

        final ConversacionParticipante participanteWithUsuario = getParticipanteWithUsuario( current );

        if( participanteWithUsuario == null )
        {
            return false;
        }

        return participanteWithUsuario.getStatus() == ConversacionMensajeEstado.Enum.NO_LEIDO;
    }

    public void setAviso( Aviso aviso ) {
        this.aviso = aviso;
    }

    /**
     * Creates the list on first use; duplicates and null are appended as given.
     */
    public void addParticipante( ConversacionParticipante participanteUsuario )
    {
        if( participantes == null )
        {
            participantes = new ArrayList<>(  );
        }
        participantes.add( participanteUsuario );
    }

    /**
     * Returns the importance flag of the first participant whose email equals the given one.
     * Returns false when nothing matches or either side is empty.
     */
    public boolean isImportant( String email ) {
        if( participantes != null && !participantes.isEmpty() && email != null && !email.isEmpty() ) {
            for ( ConversacionParticipante participante : participantes ) {
                if (email.equals( participante.getEmail() ) ) {
                    return participante.importante;
                }
            }
        }

        return false;
    }

    /**
     * Updates only the first participant with that id; an unknown id changes nothing.
     */
    public void setImportant( int participanteId, boolean important ) {
        if( participantes != null && !participantes.isEmpty() ) {
            for ( ConversacionParticipante participante : participantes ) {
                if (participante.getId() == participanteId ) {
                    participante.importante = important;
                    break;
                }
            }
        }
    }
}
