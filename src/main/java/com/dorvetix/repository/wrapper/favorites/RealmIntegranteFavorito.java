/*
 * Keeps a board member in Realm and converts it to and from IntegranteFavorito. parse reduces the
 * privilege and invitation status to their string ids and copies the id, user id, email and raw
 * invitation and response dates. build returns a private subclass of IntegranteFavorito that maps
 * those ids back through BoardPrivilege.fromId and InvitationStatus.fromId. Realm fills tableros
 * with the boards whose integrantes list holds this member.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmIntegranteFavorito extends RealmObject implements RealmWrapper<IntegranteFavorito>,
        com_dorvetix_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxyInterface {
    /**
     * Holds the privilege's string id rather than the object, so it survives storage as plain
     * text.
     */
    public String boardPrivilege;
    @PrimaryKey public int id;
    /**
     * Indexed so queries on userId can use the index; the boxed Integer allows a member with no
     * user id to be stored as null.
     */
    @Index public Integer userId;
    public String email;
    /**
     * Stores the invitation status as its string id, which build turns back into an object.
     */
    public String invitationStatus;
    public String invitationDate;
    public String responseDate;
    /**
     * Backlink that Realm fills with every RealmTableroFavorito whose integrantes list contains
     * this member; parse never writes it.
     */
    @LinkingObjects("integrantes") private RealmResults<RealmTableroFavorito> tableros;

    public RealmIntegranteFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tableros(null);
    }

    public RealmIntegranteFavorito(Realm realm, final IntegranteFavorito integrante) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tableros(null);

        parse(realm, integrante);
    }

    @Override
    public void parse(Realm realm, IntegranteFavorito t) {
        // Calls getId on the privilege, so parse needs a non-null privilege; the same holds for
        // the invitation status below.
        realmSet$boardPrivilege(t.getPrivilege().getId());
        realmSet$id(t.getId());
        realmSet$userId(t.getUserId());
        realmSet$email(t.getEmail());
        realmSet$invitationStatus(t.getInvitationStatus().getId());
        // Both dates are kept as the raw strings from the model, with no parsing.
        realmSet$invitationDate(t.getRawFechaInvitacion());
        realmSet$responseDate(t.getRawFechaRespuesta());
    }

    @Override
    public IntegranteFavorito build() {
        // The returned object holds copies taken at this call, so later changes to this Realm
        // object do not show through it.
        return new IntegranteFavoritoWrapper(this);
    }

    @Override
    public String realmGet$boardPrivilege() {
        return boardPrivilege;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$invitationDate() {
        return invitationDate;
    }

    @Override
    public String realmGet$invitationStatus() {
        return invitationStatus;
    }

    @Override
    public String realmGet$responseDate() {
        return responseDate;
    }

    @Override
    public RealmResults realmGet$tableros() {
        return tableros;
    }

    @Override
    public Integer realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$boardPrivilege(String boardPrivilege) {
        this.boardPrivilege = boardPrivilege;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$invitationDate(String invitationDate) {
        this.invitationDate = invitationDate;
    }

    @Override
    public void realmSet$invitationStatus(String invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    @Override
    public void realmSet$responseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    public void realmSet$tableros(RealmResults tableros) {
        this.tableros = tableros;
    }

    @Override
    public void realmSet$userId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Subclassing lets the constructor assign the inherited fields of IntegranteFavorito directly.
     */
    private static class IntegranteFavoritoWrapper extends IntegranteFavorito {

        private IntegranteFavoritoWrapper(final RealmIntegranteFavorito rIntegrante) {

            // Turns the stored id back into a privilege; the result for an unknown or null id
            // depends on BoardPrivilege.fromId.
            boardPrivilege = BoardPrivilege.fromId(rIntegrante.realmGet$boardPrivilege());
            email = rIntegrante.realmGet$email();
            id = rIntegrante.realmGet$id();
            userId = rIntegrante.realmGet$userId();
            // The stored status id goes back through InvitationStatus.fromId, so ids saved by
            // parse must be ones that fromId recognizes.
            invitationStatus = InvitationStatus.fromId(rIntegrante.realmGet$invitationStatus());
            fechaInvitacion = rIntegrante.realmGet$invitationDate();
            fechaRespuesta = rIntegrante.realmGet$responseDate();
        }
    }
}
