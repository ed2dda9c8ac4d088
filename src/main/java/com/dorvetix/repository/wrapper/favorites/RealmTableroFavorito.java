/*
 * Maps a favorite board (TableroFavorito) to a Realm record and back. parse copies the scalar
 * fields and stores type, privilege and invitation status as their getId() strings. It turns the
 * members (integrantes) and notices (avisos) into child Realm records, but only when the domain
 * object reports them as loaded. build goes the other way: the private TableroFavoritoWrapper
 * subclass copies every field out of the record and asks each child record to build itself. All
 * reads and writes go through the realmGet$/realmSet$ accessors rather than the fields, so a proxy
 * subclass can redirect them.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Iterator;

public class RealmTableroFavorito extends RealmObject implements RealmWrapper<TableroFavorito>,
        com_dorvetix_repository_wrapper_favorites_RealmTableroFavoritoRealmProxyInterface {

    /**
     * Primary key, taken from the domain object's id; a second record with the same id is a key
     * clash, not a separate row.
     */
    @PrimaryKey
    public int id;

    public String name;
    public String description;
    public String urlIcon;
    /**
     * Holds the id string of the domain type rather than the type object; privilege and
     * invitationStatus are stored the same way.
     */
    public String type;
    public String privilege;
    public int pendingMembersCount;
    public int rejectedMembersCount;
    public String invitationStatus;
    public RealmList<RealmIntegranteFavorito> integrantes;
    public RealmList<RealmAvisoFavorito> avisos;

    public RealmTableroFavorito() {
        // A proxy instance gets its object context injected before use; a plain instance skips
        // this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a record straight from a domain object; the realm is only passed on to parse and the
     * child records.
     */
    public RealmTableroFavorito (Realm realm, TableroFavorito tableroFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, tableroFavorito);
    }

    @Override
    public void parse(Realm realm, TableroFavorito tableroFavorito) {
        realmSet$id(tableroFavorito.getId());
        realmSet$name(tableroFavorito.getName());
        realmSet$description(tableroFavorito.getDescription());
        realmSet$urlIcon(tableroFavorito.getUrlIcon());
        // getType(), getPrivilegio() and getInvitationStatus() are dereferenced without a check,
        // so each must be non-null or parse throws NullPointerException.
        realmSet$type(tableroFavorito.getType().getId());
        realmSet$privilege(tableroFavorito.getPrivilegio().getId());
        realmSet$invitationStatus(tableroFavorito.getInvitationStatus().getId());
        realmSet$pendingMembersCount(tableroFavorito.getIntegrantesPendientesCount());
        realmSet$rejectedMembersCount(tableroFavorito.getIntegrantesRechazadosCount());

        // Add integrantes
        if (tableroFavorito.integrantesLoaded()) {
            // A fresh list replaces any earlier one, so parsing the same record twice does not
            // append duplicate members. When members are not loaded the field keeps whatever it
            // held before.
            realmSet$integrantes(new RealmList<>());
            Iterator<IntegranteFavorito> integranteIterator = tableroFavorito.getIntegrantes();
            while (integranteIterator.hasNext()) {
                // Members are created with the no-arg constructor and then filled by parse,
                // whereas notices are built by a constructor that takes the realm.
                RealmIntegranteFavorito realmIntegranteFavorito = new RealmIntegranteFavorito();
                realmIntegranteFavorito.parse(realm, integranteIterator.next());
                realmGet$integrantes().add(realmIntegranteFavorito);
            }
        }

        // Add avisos
        if (tableroFavorito.avisosLoaded()) {
            // Same reset as for members: the notice list is rebuilt from scratch on every parse in
            // which notices are loaded.
            realmSet$avisos(new RealmList<>());
            Iterator<AvisoFavorito> avisoIterator = tableroFavorito.getAvisos();
            while (avisoIterator.hasNext()) {
                AvisoFavorito avisoFavorito = avisoIterator.next();
                RealmAvisoFavorito realmAvisoFavorito = new RealmAvisoFavorito(realm, avisoFavorito);
                realmGet$avisos().add(realmAvisoFavorito);
            }
        }
    }

    @Override
    public TableroFavorito build() {
        // Returns a detached domain copy, so later changes to this record are not reflected in it.
        return new TableroFavoritoWrapper(this);
    }

    @Override
    public RealmList<RealmAvisoFavorito> realmGet$avisos() {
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
    public RealmList<RealmIntegranteFavorito> realmGet$integrantes() {
        return integrantes;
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
     * Writes straight into TableroFavorito's fields, so type, privilegio and estadoInvitacion
     * receive the stored id strings rather than the objects parse read them from.
     */
    private static class TableroFavoritoWrapper extends TableroFavorito {

        private TableroFavoritoWrapper (RealmTableroFavorito realmTableroFavorito) {
            super();
            id = realmTableroFavorito.realmGet$id();
            name = realmTableroFavorito.realmGet$name();
            description = realmTableroFavorito.realmGet$description();
            urlIcon = realmTableroFavorito.realmGet$urlIcon();
            type = realmTableroFavorito.realmGet$type();
            privilegio = realmTableroFavorito.realmGet$privilege();
            estadoInvitacion = realmTableroFavorito.realmGet$invitationStatus();
            integrantesPendientesCount = realmTableroFavorito.realmGet$pendingMembersCount();
            integrantesRechazadosCount = realmTableroFavorito.realmGet$rejectedMembersCount();

            // Get integrantes
            if (realmTableroFavorito.realmGet$integrantes() != null) {
                this.integrantes = new ArrayList<>();
                for (RealmIntegranteFavorito realmIntegranteFavorito : realmTableroFavorito.realmGet$integrantes()) {
                    // Each member converts itself, so the domain list keeps the record list's
                    // order.
                    this.integrantes.add(realmIntegranteFavorito.build());
                }
            }

            // Get avisos
            if (realmTableroFavorito.realmGet$avisos() != null) {
                this.avisos = new ArrayList<>();
                for (RealmAvisoFavorito realmAvisoFavorito : realmTableroFavorito.realmGet$avisos()) {
                    // Notices are converted one by one in stored order, exactly as the members
                    // are.
                    this.avisos.add(realmAvisoFavorito.build());
                }
            }
        }
    }
}
