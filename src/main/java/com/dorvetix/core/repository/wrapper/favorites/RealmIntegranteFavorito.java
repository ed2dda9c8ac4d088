/*
 * Stores a tablero member (IntegranteFavorito) in Realm and builds it back. parse turns the
 * privilege and invitation status into their string ids, stores a missing id as 0 and keeps the
 * invitation and response dates as raw text. It copies the profile color only when the model has
 * one. build returns a private subclass of IntegranteFavorito that maps the ids back through
 * fromId. The tableros backlink lists the boards whose integrantes list holds this member.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmIntegranteFavorito extends RealmObject implements RealmWrapper<IntegranteFavorito>,
        com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteFavoritoRealmProxyInterface {

    @PrimaryKey
    public int id;

    /**
     * Indexed so Realm queries that filter members by userId can use the index; being an Integer
     * it may be null.
     */
    @Index
    public Integer userId;

    /**
     * Privilege and invitation status are stored as string ids and turned back into BoardPrivilege
     * and InvitationStatus with fromId in build.
     */
    public String boardPrivilege;
    public String invitationStatus;
    public String invitationDate;
    public String responseDate;
    public String email;

    /**
     * Backlink Realm computes from boards whose integrantes list contains this member; it remains
     * null on unmanaged instances.
     */
    @LinkingObjects("integrantes")
    private RealmResults<RealmTableroFavorito> tableros;

    /**
     * Null unless the model carried a profile color when it was parsed.
     */
    public RealmIntegranteProfileColor profileColor;

    public RealmIntegranteFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tableros(null);
    }

    public RealmIntegranteFavorito(Realm realm, IntegranteFavorito integranteFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tableros(null);
        parse(realm, integranteFavorito);
    }

    @Override
    public void parse(Realm realm, IntegranteFavorito integranteFavorito){
        // getPrivilege and getInvitationStatus must be non-null, since getId is called on them
        // without a check and a missing value ends parse with a NullPointerException.
        realmSet$boardPrivilege(integranteFavorito.getPrivilege().getId());
        // A null model id is stored as 0, so every such member gets primary key 0. A numeric id
        // such as 42 is narrowed with intValue, and a value beyond int range loses its high bits.
        realmSet$id(integranteFavorito.getId() != null ? integranteFavorito.getId().intValue() : 0);
        realmSet$userId(integranteFavorito.getUserId());
        realmSet$email(integranteFavorito.getEmail());
        realmSet$invitationStatus(integranteFavorito.getInvitationStatus().getId());
        realmSet$invitationDate(integranteFavorito.getRawFechaInvitacion());
        realmSet$responseDate(integranteFavorito.getRawFechaRespuesta());

        // When the model has no profile color the field is left as it was, which is null on a
        // newly constructed instance.
        if (integranteFavorito.getProfileColor() != null) {
            // The color gets its own new wrapper, filled by that wrapper's parse with the same
            // realm.
            realmSet$profileColor(new RealmIntegranteProfileColor());
            realmGet$profileColor().parse(realm, integranteFavorito.getProfileColor());
        }
    }

    @Override
    public IntegranteFavorito build(){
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
    public RealmIntegranteProfileColor realmGet$profileColor() {
        return profileColor;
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
    public void realmSet$profileColor(RealmIntegranteProfileColor profileColor) {
        this.profileColor = profileColor;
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

    private static class IntegranteFavoritoWrapper extends IntegranteFavorito {
        private IntegranteFavoritoWrapper(RealmIntegranteFavorito realmIntegranteFavorito) {
            // fromId turns the stored string ids back into the privilege and invitation status
            // types. What it returns for an unknown id depends on those types.
            this.boardPrivilege     = BoardPrivilege.fromId(realmIntegranteFavorito.realmGet$boardPrivilege());
            this.email              = realmIntegranteFavorito.realmGet$email();
            this.id                 = realmIntegranteFavorito.realmGet$id();
            this.userId             = realmIntegranteFavorito.realmGet$userId();
            this.invitationStatus   = InvitationStatus.fromId(realmIntegranteFavorito.realmGet$invitationStatus());
            this.fechaInvitacion    = realmIntegranteFavorito.realmGet$invitationDate();
            this.fechaRespuesta     = realmIntegranteFavorito.realmGet$responseDate();

            // Mirrors parse: a member stored without a color builds with profileColor left unset.
            if (realmIntegranteFavorito.realmGet$profileColor() != null)
                this.profileColor = realmIntegranteFavorito.realmGet$profileColor().build();
        }
    }
}
