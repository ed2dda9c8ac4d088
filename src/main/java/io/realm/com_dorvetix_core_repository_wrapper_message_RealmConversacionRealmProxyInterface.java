/*
 * Declares accessors for a conversation. It holds an int id, a subject string and a message count.
 * It links to one RealmAviso and one RealmAnnouncer, and holds lists of messages and participants
 * plus a separate last-message link.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionMensaje;
import com.dorvetix.core.repository.wrapper.message.RealmConversacionParticipante;

public interface com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$asunto();
    public void realmSet$asunto(String value);
    public RealmAviso realmGet$aviso();
    public void realmSet$aviso(RealmAviso value);
    public RealmAnnouncer realmGet$announcer();
    public void realmSet$announcer(RealmAnnouncer value);
    /**
     * cantMensajes has its own setter apart from the messages list, so the count can differ from
     * the list size unless callers update both.
     */
    public int realmGet$cantMensajes();
    public void realmSet$cantMensajes(int value);
    public RealmList<RealmConversacionMensaje> realmGet$messages();
    public void realmSet$messages(RealmList<RealmConversacionMensaje> value);
    public RealmList<RealmConversacionParticipante> realmGet$participantes();
    public void realmSet$participantes(RealmList<RealmConversacionParticipante> value);
    /**
     * lastMessage is a single link set on its own, separate from the messages list.
     */
    public RealmConversacionMensaje realmGet$lastMessage();
    public void realmSet$lastMessage(RealmConversacionMensaje value);
}
