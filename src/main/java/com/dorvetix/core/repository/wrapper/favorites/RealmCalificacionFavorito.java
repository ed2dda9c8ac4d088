/*
 * Persists one calificacion of a favorito in Realm and converts it back. parse copies the id,
 * rating, raw modification date, user name and user id from a CalificacionFavorito. build returns
 * a private subclass of CalificacionFavorito whose constructor reads the same five values through
 * the realmGet$ accessors. The resulting model object holds the values as they stood at build
 * time.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCalificacionFavorito extends RealmObject implements RealmWrapper<CalificacionFavorito>,
        com_dorvetix_core_repository_wrapper_favorites_RealmCalificacionFavoritoRealmProxyInterface {

    /**
     * Primary key taken from the model id, so Realm keeps one record per calificacion id.
     */
    @PrimaryKey
    public int id;

    public int    rating;
    public int    userId;
    /**
     * Kept as the raw string from getRAWFechaModificacion, without parsing, and handed back
     * unchanged by build.
     */
    public String modificationDate;
    public String userName;

    public RealmCalificacionFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes straight to parse after the proxy context is set, so every field comes from the given
     * model.
     */
    public RealmCalificacionFavorito(Realm realm, CalificacionFavorito calificacionFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, calificacionFavorito);
    }

    /**
     * Overwrites all five fields on each call; nothing from an earlier parse survives.
     */
    @Override
    public void parse(Realm realm, CalificacionFavorito calificationFavorito){
        realmSet$id(calificationFavorito.getId());
        realmSet$rating(calificationFavorito.getRating());
        realmSet$modificationDate(calificationFavorito.getRAWFechaModificacion());
        realmSet$userName(calificationFavorito.getUserName());
        realmSet$userId(calificationFavorito.getUserId());
    }

    @Override
    public CalificacionFavorito build(){
        // Each call creates a new model object, so changes to it do not reach this record.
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
     * Fills the inherited fields directly, reading each value once through the accessors, so a
     * managed record is copied into a plain CalificacionFavorito.
     */
    private static class CalificacionFavoritoWrapper extends CalificacionFavorito {
        private CalificacionFavoritoWrapper(RealmCalificacionFavorito realmCalificacionFavorito) {
            this.id                 = realmCalificacionFavorito.realmGet$id();
            this.rating             = realmCalificacionFavorito.realmGet$rating();
            this.modificationDate   = realmCalificacionFavorito.realmGet$modificationDate();
            this.userName           = realmCalificacionFavorito.realmGet$userName();
            this.userId             = realmCalificacionFavorito.realmGet$userId();
        }
    }
}
