/*
 * Keeps one comment on a favorite in Realm and converts it to and from ComentarioFavorito. parse
 * copies the id, user id, text, user name and modification date from the model. build returns a
 * private subclass of ComentarioFavorito that assigns those values back to its inherited fields.
 * RealmAvisoFavorito creates these objects when its model's comments are loaded and calls build on
 * each one when it rebuilds.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmComentarioFavorito extends RealmObject implements RealmWrapper<ComentarioFavorito>,
        com_dorvetix_repository_wrapper_favorites_RealmComentarioFavoritoRealmProxyInterface {

    /**
     * Primary key taken from the model's comment id.
     */
    @PrimaryKey
    public int id;
    /**
     * A boxed Integer, so a comment without a user id is stored as null instead of 0.
     */
    public Integer idUsuario;
    public String userName;
    public String text;
    public String fechaModificacion;

    public RealmComentarioFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realm argument is passed on to parse, which does not use it.
     */
    public RealmComentarioFavorito(Realm realm, ComentarioFavorito favorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        parse(realm, favorito);
    }

    @Override
    public void parse(Realm realm, ComentarioFavorito favorito) {
        realmSet$id(favorito.getId());
        realmSet$idUsuario(favorito.getIdUsuario());
        realmSet$text(favorito.getText());
        // The value from getUserNameUsuario is stored as userName; the wrapper writes it back to
        // userNameUsuario, so both ends of the mapping must change together.
        realmSet$userName(favorito.getUserNameUsuario());
        realmSet$fechaModificacion(favorito.getFechaModificacion());

    }

    @Override
    public ComentarioFavorito build() {
        // The returned object holds copies taken at this call, so later changes to this Realm
        // object do not show through it.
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
     * Subclassing lets the constructor assign the inherited fields of ComentarioFavorito directly,
     * which requires them to be visible to this subclass.
     */
    private static class ComentarioFavoritoWrapper extends ComentarioFavorito {

        private ComentarioFavoritoWrapper(final RealmComentarioFavorito rComentario) {

            id = rComentario.realmGet$id();
            idUsuario = rComentario.realmGet$idUsuario();
            text = rComentario.realmGet$text();
            userNameUsuario = rComentario.realmGet$userName();
            fechaModificacion = rComentario.realmGet$fechaModificacion();
        }
    }
}
