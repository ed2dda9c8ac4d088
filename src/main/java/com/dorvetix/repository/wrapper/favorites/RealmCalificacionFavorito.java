/*
 * Keeps one rating on a favorite in Realm and converts it to and from CalificacionFavorito. parse
 * copies the id, score, raw modification date, user name and user id from the model. build returns
 * a private subclass of CalificacionFavorito whose constructor copies the same five values back by
 * assigning them directly. RealmAvisoFavorito creates these objects from its model's ratings and
 * calls build on each one when it rebuilds.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.model.favorito.CalificacionFavorito;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCalificacionFavorito extends RealmObject implements RealmWrapper<CalificacionFavorito>,
        com_dorvetix_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxyInterface {

    /**
     * Primary key taken from the model's rating id.
     */
    @PrimaryKey
    public int id;
    public int rating;
    public String modificationDate;
    public String userName;
    public int userId;

    public RealmCalificacionFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * parse receives the realm argument from the RealmWrapper signature but does not use it.
     */
    public RealmCalificacionFavorito(Realm realm, CalificacionFavorito favorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, favorito);
    }

    @Override
    public void parse(Realm realm, CalificacionFavorito favorito) {
        realmSet$id(favorito.getId());
        realmSet$rating(favorito.getRating());
        // The date is kept as the raw string from getRAWFechaModificacion, with no parsing or
        // formatting.
        realmSet$modificationDate(favorito.getRAWFechaModificacion());
        realmSet$userName(favorito.getUserName());
        realmSet$userId(favorito.getUserId());
    }

    @Override
    public CalificacionFavorito build() {
        // The returned object holds copies taken at this call, so later changes to this Realm
        // object do not show through it.
        return new CalificacionFavoritoWrapper(this);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$modificationDate() {
        return modificationDate;
    }

    @Override
    public int realmGet$rating() {
        return rating;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$modificationDate(String modificationDate) {
        this.modificationDate = modificationDate;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    /**
     * Subclassing lets the constructor assign the inherited fields of CalificacionFavorito
     * directly, which requires those fields to be visible to a subclass in this package.
     */
    private static class CalificacionFavoritoWrapper extends CalificacionFavorito {

        private CalificacionFavoritoWrapper(final RealmCalificacionFavorito rCalificacion) {

            id = rCalificacion.realmGet$id();
            rating = rCalificacion.realmGet$rating();
            modificationDate = rCalificacion.realmGet$modificationDate();
            userName = rCalificacion.realmGet$userName();
            userId = rCalificacion.realmGet$userId();
        }
    }
}
