/*
 * Stores a conversation in a Realm database and rebuilds it as a plain Conversacion. parse copies
 * the subject, message count and id, then turns each participant, the last message, the aviso, the
 * announcer and the loaded messages into their Realm counterparts, passing the same Realm along.
 * build goes the other way: ConversacionRealmWrapper reads every stored value and calls build on
 * each child. The set* methods write through the realmSet$ accessors rather than the fields, so a
 * RealmObjectProxy subclass that overrides those accessors sees every write.
 */
package com.dorvetix.core.repository.wrapper.message;

import com.dorvetix.core.model.messages.Conversacion;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.model.messages.ConversacionParticipante;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxyInterface;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * id is the primary key. messages stays null until a parse whose source reports its messages as
 * loaded, and build relies on that null.
 */
public class RealmConversacion extends RealmObject implements RealmWrapper<Conversacion>,
        com_dorvetix_core_repository_wrapper_message_RealmConversacionRealmProxyInterface {

    public String asunto;
    public int cantMensajes;

    @PrimaryKey
    public int id;

    /**
     * parse replaces this list with a new one each time, so parsing again discards earlier
     * participants instead of appending to them.
     */
    public RealmList<RealmConversacionParticipante> participantes;
    /**
     * Linked only as the copy returned by copyToRealm in parse.
     */
    public RealmConversacionMensaje lastMessage;
    public RealmAviso aviso;
    public RealmAnnouncer announcer;
    public RealmList<RealmConversacionMensaje> messages;


    /**
     * Realm needs a public no-argument constructor; the proxy check injects the object context
     * only when this instance is a RealmObjectProxy.
     */
    public RealmConversacion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a Realm copy straight from a domain conversation; the realm is handed to every child
     * constructor that parse calls.
     */
    public RealmConversacion(Realm realm, Conversacion conversacion) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, conversacion);
    }

    @Override
    public void parse(Realm realm, Conversacion conversacion) {
        // A RealmException from setting the id is swallowed, so parse still copies the remaining
        // fields and the id keeps its earlier value.
        try {
            setId(conversacion.getId());
        } catch (RealmException ex) { }

        setAsunto(conversacion.getAsunto());
        setCantMensajes(conversacion.getCantMensajes());
        setParticipantes(new RealmList<RealmConversacionParticipante>());

        // getParticipantes yields an Iterator rather than an Iterable, so it needs an explicit
        // loop instead of for-each.
        for(Iterator<ConversacionParticipante> iter = conversacion.getParticipantes(); iter.hasNext(); ) {
            realmGet$participantes().add(new RealmConversacionParticipante(realm, iter.next()));
        }

        if (conversacion.getLastMessage() != null) {
            RealmConversacionMensaje lastMensaje = new RealmConversacionMensaje(realm, conversacion.getLastMessage());
            // The managed copy is the one linked, so a managed conversation accepts it.
            lastMensaje = realm.copyToRealm(lastMensaje);
            // An IllegalArgumentException from linking is printed and ignored, and lastMessage
            // keeps whatever it held before.
            try {
                setLastMensaje(lastMensaje);
            }
            catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }

        }

        // aviso and announcer are only written when present, so a missing one leaves the previous
        // link (null on a new object).
        if (conversacion.hasAviso()) {
            setAviso(new RealmAviso(realm, conversacion.getAviso()));
        }

        if (conversacion.hasAnnouncer()) {
            setAnnouncer(new RealmAnnouncer(realm,conversacion.getAnnouncer()));
        }

        // An empty conversation gets an empty list, but unloaded messages leave the field
        // untouched, which lets build tell "not loaded" (null) from "no messages" (empty list).
        if (conversacion.mensajesLoaded()) {
            setMensajes(new RealmList<RealmConversacionMensaje>());
            for(ConversacionMensaje mensaje : conversacion.getMensajes()) {
                realmGet$messages().add(new RealmConversacionMensaje(realm,mensaje));

            }
        }
    }

    @Override
    public Conversacion build() {
        // Values are copied into the wrapper when it is built, so later changes to this object do
        // not show up in the returned Conversacion.
        return new ConversacionRealmWrapper(this);
    }

    public void setId(int id) { realmSet$id(id); }

    public void setAsunto(String asunto) {
        realmSet$asunto(asunto);
    }

    public void setCantMensajes(int cantMensajes) {
        realmSet$cantMensajes(cantMensajes);
    }

    public void setParticipantes(RealmList<RealmConversacionParticipante> participantes) {
        realmSet$participantes(participantes);
    }

    public void setLastMensaje(RealmConversacionMensaje lastMensaje) {
        realmSet$lastMessage(lastMensaje);
    }

    public void setAviso(RealmAviso aviso) {
        realmSet$aviso(aviso);
    }

    public void setAnnouncer(RealmAnnouncer announcer) {
        realmSet$announcer(announcer);
    }

    public void setMensajes(RealmList<RealmConversacionMensaje> mensajes) {
        realmSet$messages(mensajes);
    }

    @Override
    public RealmAnnouncer realmGet$announcer() {
        return announcer;
    }

    @Override
    public String realmGet$asunto() {
        return asunto;
    }

    @Override
    public RealmAviso realmGet$aviso() {
        return aviso;
    }

    @Override
    public int realmGet$cantMensajes() {
        return cantMensajes;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmConversacionMensaje realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public RealmList realmGet$messages() {
        return messages;
    }

    @Override
    public RealmList realmGet$participantes() {
        return participantes;
    }

    @Override
    public void realmSet$announcer(RealmAnnouncer announcer) {
        this.announcer = announcer;
    }

    @Override
    public void realmSet$asunto(String asunto) {
        this.asunto = asunto;
    }

    @Override
    public void realmSet$aviso(RealmAviso aviso) {
        this.aviso = aviso;
    }

    @Override
    public void realmSet$cantMensajes(int cantMensajes) {
        this.cantMensajes = cantMensajes;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastMessage(RealmConversacionMensaje lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$messages(RealmList messages) {
        this.messages = messages;
    }

    @Override
    public void realmSet$participantes(RealmList participantes) {
        this.participantes = participantes;
    }

    /**
     * Fills the protected fields of Conversacion from the realmGet$ accessors, converting each
     * child through its own build.
     */
    private static class ConversacionRealmWrapper extends Conversacion {

        public ConversacionRealmWrapper(RealmConversacion realmConversacion) {
            id = realmConversacion.realmGet$id();
            asunto = realmConversacion.realmGet$asunto();
            cantMensajes = realmConversacion.realmGet$cantMensajes();

            participantes = new ArrayList<>();
            // realmGet$participantes returns a raw RealmList, hence the unchecked cast to the
            // element type.
            for(RealmConversacionParticipante participante : (RealmList<RealmConversacionParticipante>) realmConversacion.realmGet$participantes()) {
                participantes.add(participante.build());
            }

            if (realmConversacion.realmGet$lastMessage() != null) {
                lastMessage = realmConversacion.realmGet$lastMessage().build();
            }

            if (realmConversacion.realmGet$aviso() != null) {

                aviso = (realmConversacion.realmGet$aviso().build());
            }

            if (realmConversacion.realmGet$announcer() != null) {
                announcer = (realmConversacion.realmGet$announcer().build());
            }

            // Keeps the "not loaded" case: messages on the Conversacion is only set when the
            // stored list exists.
            if (realmConversacion.realmGet$messages() != null) {
                messages = new ArrayList<>();
                for (RealmConversacionMensaje mensaje : (RealmList<RealmConversacionMensaje>) realmConversacion.realmGet$messages()) {
                    messages.add(mensaje.build());
                }
            }
        }
    }

}
