/*
 * Persists one comentario of a favorito in Realm and converts it back. parse copies the id, user
 * id, text, user name and modification date from a ComentarioFavorito. build returns a private
 * subclass of ComentarioFavorito that reads the same five values through the realmGet$ accessors.
 * Each build yields a new model object holding the values stored at that moment.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmComentarioFavorito extends RealmObject implements RealmWrapper<ComentarioFavorito>,
        com_dorvetix_core_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxyInterface {

    /**
     * Primary key taken from the model id, so Realm keeps one record per comentario id.
     */
    @PrimaryKey
    public int id;

    /**
     * Date kept as whatever getFechaModificacion returns; build writes it back unchanged into
     * fechaModificacion.
     */
    public String fechaModificacion;
    public String text;

    /**
     * Filled from getUserNameUsuario and written back to userNameUsuario in build, so the
     * differently named fields carry the same value.
     */
    public String userName;
    /**
     * Integer rather than int, so a comment with no user id keeps null both in storage and after
     * build.
     */
    public Integer idUsuario;

    public RealmComentarioFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmComentarioFavorito(Realm realm, ComentarioFavorito comentarioFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, comentarioFavorito);
    }

    @Override
    public void parse(Realm realm, ComentarioFavorito comentarioFavorito){
        // Every field is overwritten, so parsing an existing instance again fully replaces its
        // content.
        realmSet$id(comentarioFavorito.getId());
        realmSet$idUsuario(comentarioFavorito.getIdUsuario());
        realmSet$text(comentarioFavorito.getText());
        realmSet$userName(comentarioFavorito.getUserNameUsuario());
        realmSet$fechaModificacion(comentarioFavorito.getFechaModificacion());
    }

    @Override
    public ComentarioFavorito build(){
        return new ComentarioFavoritoWrapper(this);
    }

    @Override
    public String realmGet$fechaModificacion() {
        return fechaModificacion;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$idUsuario() {
        return idUsuario;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$fechaModificacion(String fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$idUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    /**
     * Sets the inherited fields directly from the accessors, so the values are read once and the
     * returned ComentarioFavorito no longer goes through this record.
     */
    private static class ComentarioFavoritoWrapper extends ComentarioFavorito {
        private ComentarioFavoritoWrapper(RealmComentarioFavorito realmComentarioFavorito) {
            this.id                 = realmComentarioFavorito.realmGet$id();
            this.idUsuario          = realmComentarioFavorito.realmGet$idUsuario();
            this.text               = realmComentarioFavorito.realmGet$text();
            this.userNameUsuario    = realmComentarioFavorito.realmGet$userName();
            this.fechaModificacion  = realmComentarioFavorito.realmGet$fechaModificacion();
        }
    }
}
