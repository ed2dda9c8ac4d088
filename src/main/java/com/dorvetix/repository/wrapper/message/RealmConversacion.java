/*
 * Converts a Conversacion into a Realm record and back. parse copies the scalar fields and
 * rebuilds the participant list from new RealmConversacionParticipante objects. It stores the last
 * message through copyToRealm, and adds the notice, announcer and message list only when the
 * entity says they are present. build goes the other way: it wraps the record in a private
 * Conversacion subclass that copies the values and calls build on each linked Realm object. The
 * typed setters go through the realmSet$ accessors, which write the same public fields that the
 * realmGet$ accessors read.
 */
package com.dorvetix.repository.wrapper.message;

import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.repository.wrapper.aviso.RealmAviso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_message_RealmConversacionRealmProxyInterface;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Clase utilizada por Realm como modelo en las consultas.
 */

public class RealmConversacion extends RealmObject implements RealmWrapper<Conversacion>,
        com_dorvetix_repository_wrapper_message_RealmConversacionRealmProxyInterface {
    /**
     * Primary key, so Realm keeps at most one stored conversation for each id.
     */
    @PrimaryKey
    public int                          id;
    public String                       asunto;
    /**
     * Copied from the entity, not counted from messages, so it can differ from the size of
     * messages, for example when the messages were never loaded.
     */
    public int                          cantMensajes;
    public RealmList<RealmConversacionParticipante> participantes;
    public RealmConversacionMensaje     lastMessage;
    public RealmAviso                   aviso;
    public RealmAnnouncer               announcer;
    public RealmList<RealmConversacionMensaje> messages;

    @Override
    public void parse(Realm realm, Conversacion entity) {
        // A RealmException raised while setting the id is swallowed and parsing goes on, so in
        // that case the id keeps the value it already had.
        try {
            setId(entity.getId());
        } catch (RealmException ignored) {
        }
        setAsunto(entity.getAsunto());
        setCantMensajes(entity.getCantMensajes());
        // A fresh list replaces any earlier one, so calling parse again on the same object does
        // not append duplicate participants.
        setParticipantes(new RealmList<RealmConversacionParticipante>());
        Iterator<ConversacionParticipante> it = entity.getParticipantes();
        // Participants keep the iterator's order. An empty iterator leaves an empty list that is
        // not null.
        while(it.hasNext()) {
            realmGet$participantes().add(new RealmConversacionParticipante(realm, it.next()));
        }
        // With no last message this branch is skipped, so an earlier lastMessage stays in place
        // and is not cleared.
        if (entity.getLastMessage() != null) {
            RealmConversacionMensaje lastMessageRealm = new RealmConversacionMensaje(realm, entity.getLastMessage());
            // copyToRealm stores a copy in the Realm and returns that managed copy, which is the one
            // linked below. This call needs an open write transaction.
            lastMessageRealm = realm.copyToRealm(lastMessageRealm);
            // If linking the copied message throws IllegalArgumentException, the trace is printed
            // and parsing goes on, leaving the conversation without that last message.
            try {
                setLastMensaje(lastMessageRealm);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // The notice and the announcer are set only when present. Otherwise they keep their
        // earlier values, which are null on a new object.
        if (entity.hasAviso())
            setAviso(new RealmAviso(realm, entity.getAviso()));
        if (entity.hasAnnouncer())
            setAnnouncer(new RealmAnnouncer(realm, entity.getAnnouncer()));
        // When messages were not loaded, the list is left alone, so for a new object build later
        // reports messages as null rather than empty.
        if (entity.mensajesLoaded()) {
            setMensajes(new RealmList<RealmConversacionMensaje>());
            for (ConversacionMensaje mensaje : entity.getMensajes())
                realmGet$messages().add(new RealmConversacionMensaje(realm, mensaje));
        }
    }

    @Override
    public Conversacion build() {
        // The wrapper copies the values at the moment of the call. Later changes to this record's
        // fields do not reach the returned Conversacion.
        return new ConversacionRealmWrapper(this);
    }

    /**
     * Clase que implementa el Conversacion en base a datos de Realm
     */
    private static class ConversacionRealmWrapper extends Conversacion {
        public ConversacionRealmWrapper(RealmConversacion realmEntity) {
            this.id = realmEntity.realmGet$id();
            this.asunto = realmEntity.realmGet$asunto();
            this.cantMensajes = realmEntity.realmGet$cantMensajes();
            // Assumes participantes is not null, which parse guarantees by always setting a list.
            // The result is always a list, possibly empty.
            this.participantes = new ArrayList<>();
            for (RealmConversacionParticipante rPart : (RealmList<RealmConversacionParticipante>) realmEntity.realmGet$participantes())
                this.participantes.add(rPart.build());
            if (realmEntity.realmGet$lastMessage() != null)
                this.lastMessage = realmEntity.realmGet$lastMessage().build();
            if (realmEntity.realmGet$aviso() != null)
                this.aviso = realmEntity.realmGet$aviso().build();
            if (realmEntity.realmGet$announcer() != null)
                this.announcer = realmEntity.realmGet$announcer().build();
            // messages stays null when nothing was stored, unlike participantes. This keeps "not
            // loaded" apart from "no messages".
            if (realmEntity.realmGet$messages() != null) {
                this.messages = new ArrayList<>();
                for (RealmConversacionMensaje rMessage : (RealmList<RealmConversacionMensaje>) realmEntity.realmGet$messages())
                    this.messages.add(rMessage.build());
            }
        }
    }

    /**
     * The setters go through realmSet$ so that a generated Realm proxy, which overrides these
     * accessors, writes to the database instead of the plain field.
     */
    public void setId(int id) {
        realmSet$id(id);
    }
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


    /**
     * Constructor necesario para Realm
     */
    public RealmConversacion() {
        // Realm builds its proxies with this no-argument constructor. The context is injected only
        // into a proxy instance, and an object created with new skips that step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creates an unmanaged record filled from the entity. The realm is passed on to parse, which
     * uses copyToRealm and so needs a write transaction already open.
     */
    public RealmConversacion(Realm realm, Conversacion conversacion) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.parse(realm, conversacion);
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
}
