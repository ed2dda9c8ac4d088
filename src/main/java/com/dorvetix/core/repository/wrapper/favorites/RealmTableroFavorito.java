/*
 * Maps a favorite board (TableroFavorito) into a Realm object and back, including its members and
 * notices. parse copies scalar fields, stores type, privilege and invitation status as the string
 * ids of their model values, and rebuilds child lists as new RealmIntegranteFavorito and
 * RealmAvisoFavorito objects. build returns a TableroFavoritoWrapper that reads every field back
 * through realmGet$ and builds each child into its model form. A stored list that is null stays
 * null in the wrapper, while a present list, even an empty one, is copied, so "not loaded" stays
 * distinct from "loaded with no entries".
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RealmTableroFavorito extends RealmObject implements RealmWrapper<TableroFavorito>,
        com_dorvetix_core_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface {

    /**
     * Primary key; parsing a board with the same id targets the same stored row.
     */
    @PrimaryKey
    public int id;

    public String name;

    public String description;

    public String urlIcon;

    public String type;

    public String privilege;

    public String invitationStatus;

    public int pendingMembersCount;

    public int rejectedMembersCount;

    public String invitadorPor;

    /**
     * Filled only when the model reports its members as loaded; otherwise left as it was, which is
     * null on a new object.
     */
    public RealmList<RealmIntegranteFavorito> integrantes;

    /**
     * A second member collection, copied whenever the model returns a non-null collection,
     * independent of integrantes.
     */
    public RealmList<RealmIntegranteFavorito> integrantesList;

    public RealmList<RealmAvisoFavorito> avisos;

    public RealmTableroFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmTableroFavorito(Realm realm, TableroFavorito tableroFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // parse needs the injected context first so its realmSet$ calls reach a proxy's accessors.
        parse(realm, tableroFavorito);
    }

    @Override
    public void parse(Realm realm, TableroFavorito model) {
        realmSet$id(model.getId());
        realmSet$name(model.getName());
        realmSet$description(model.getDescription());
        realmSet$urlIcon(model.getUrlIcon());
        // Type, privilege and invitation status are stored by their getId() strings; a null value
        // from any of these getters throws NullPointerException here.
        realmSet$type(model.getType().getId());
        realmSet$privilege(model.getPrivilegio().getId());
        realmSet$invitationStatus(model.getInvitationStatus().getId());
        realmSet$pendingMembersCount(model.getIntegrantesPendientesCount());
        realmSet$rejectedMembersCount(model.getIntegrantesRechazadosCount());
        realmSet$invitadorPor(model.getInvitadorPor());
        // When members are not loaded, integrantes is not touched, so calling parse again on an
        // existing object keeps its earlier list instead of clearing it.
        if ( model.integrantesLoaded() ) {
            // A fresh list replaces any previous one, so repeated parses do not accumulate
            // members.
            realmSet$integrantes(new RealmList<>());
            final Iterator<IntegranteFavorito> jt = model.getIntegrantes();
            while (jt.hasNext()) {
                // Each member gets a new RealmIntegranteFavorito filled by parse; for example a
                // model with three members yields a list of three new objects in iterator order.
                final RealmIntegranteFavorito realmIntegranteFavorito = new RealmIntegranteFavorito();
                realmIntegranteFavorito.parse(realm,jt.next());
                realmGet$integrantes().add(realmIntegranteFavorito);
            }
        }

        Collection<IntegranteFavorito> integrantesLt = model.getIntegrantesList();

        // Unlike integrantes, this branch is chosen by a null check on the collection itself, so
        // an empty collection still produces an empty list.
        if ( integrantesLt != null ) {
            realmSet$integrantesList(new RealmList<>());
            for (final IntegranteFavorito i : integrantesLt) {
                final RealmIntegranteFavorito realmIntegranteFavorito = new RealmIntegranteFavorito();
                realmIntegranteFavorito.parse(realm,i);
                realmGet$integrantesList().add(realmIntegranteFavorito);
            }
        }

        // Notices follow the same loaded rule as members, but each is built through the
        // RealmAvisoFavorito(realm, aviso) constructor rather than through parse.
        if ( model.avisosLoaded() ) {
            realmSet$avisos(new RealmList<>());
            final Iterator<AvisoFavorito> it = model.getAvisos();
            while (it.hasNext()) {
                final AvisoFavorito audontAviso = it.next();
                final RealmAvisoFavorito realmAviso = new RealmAvisoFavorito(realm, audontAviso);
                realmGet$avisos().add(realmAviso);
            }
        }
    }

    @Override
    public TableroFavorito build() {
        return new TableroFavoritoWrapper(this);
    }

    @Override
    public RealmList realmGet$avisos() {
        return avisos;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$integrantes() {
        return integrantes;
    }

    @Override
    public RealmList realmGet$integrantesList() {
        return integrantesList;
    }

    @Override
    public String realmGet$invitadorPor() {
        return invitadorPor;
    }

    @Override
    public String realmGet$invitationStatus() {
        return invitationStatus;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$pendingMembersCount() {
        return pendingMembersCount;
    }

    @Override
    public String realmGet$privilege() {
        return privilege;
    }

    @Override
    public int realmGet$rejectedMembersCount() {
        return rejectedMembersCount;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$urlIcon() {
        return urlIcon;
    }

    @Override
    public void realmSet$avisos(RealmList<RealmAvisoFavorito> avisos) {
        this.avisos = avisos;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$integrantes(RealmList<RealmIntegranteFavorito> integrantes) {
        this.integrantes = integrantes;
    }

    @Override
    public void realmSet$integrantesList(RealmList<RealmIntegranteFavorito> integrantesList) {
        this.integrantesList = integrantesList;
    }

    @Override
    public void realmSet$invitadorPor(String invitadorPor) {
        this.invitadorPor = invitadorPor;
    }

    @Override
    public void realmSet$invitationStatus(String invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pendingMembersCount(int pendingMembersCount) {
        this.pendingMembersCount = pendingMembersCount;
    }

    @Override
    public void realmSet$privilege(String privilege) {
        this.privilege = privilege;
    }

    @Override
    public void realmSet$rejectedMembersCount(int rejectedMembersCount) {
        this.rejectedMembersCount = rejectedMembersCount;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$urlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    /**
     * Model subclass filled once from a RealmTableroFavorito; its constructor keeps no reference
     * to the Realm object it reads.
     */
    private static class TableroFavoritoWrapper extends TableroFavorito {

        private TableroFavoritoWrapper(RealmTableroFavorito tableroFavorito) {
            this.id = tableroFavorito.realmGet$id();
            this.name = tableroFavorito.realmGet$name();
            this.description = tableroFavorito.realmGet$description();
            this.urlIcon = tableroFavorito.realmGet$urlIcon();
            this.type = tableroFavorito.realmGet$type();
            this.privilegio = tableroFavorito.realmGet$privilege();
            this.estadoInvitacion = tableroFavorito.realmGet$invitationStatus();
            this.integrantesPendientesCount = tableroFavorito.realmGet$pendingMembersCount();
            this.integrantesRechazadosCount = tableroFavorito.realmGet$rejectedMembersCount();
            this.invitadorPor = tableroFavorito.realmGet$invitadorPor();
            // Each list is rebuilt only when the stored list is non-null, so a never-loaded list
            // stays null in the model and an empty one becomes an empty ArrayList.
            if ( tableroFavorito.realmGet$integrantes() != null ) {
                this.integrantes = new ArrayList<>();
                // The unchecked cast relies on integrantes holding only RealmIntegranteFavorito,
                // which is all parse ever adds to it.
                for (RealmIntegranteFavorito realmIntegranteFavorito : (RealmList<RealmIntegranteFavorito>) tableroFavorito.realmGet$integrantes()) {
                    this.integrantes.add(realmIntegranteFavorito.build());
                }
            }
            if ( tableroFavorito.realmGet$integrantesList() != null ) {
                this.integrantesList = new ArrayList<>();
                for (final RealmIntegranteFavorito realmIntegranteFavorito : (RealmList<RealmIntegranteFavorito>) tableroFavorito.realmGet$integrantesList()) {
                    this.integrantesList.add(realmIntegranteFavorito.build());
                }
            }
            if ( tableroFavorito.realmGet$avisos() != null ) {
                this.avisos = new ArrayList<>();
                // Each notice is converted by its own build into the model's element type.
                for (RealmAvisoFavorito realmAviso : (RealmList<RealmAvisoFavorito>) tableroFavorito.realmGet$avisos()) {
                    this.avisos.add(realmAviso.build());
                }
            }
        }

    }
}
