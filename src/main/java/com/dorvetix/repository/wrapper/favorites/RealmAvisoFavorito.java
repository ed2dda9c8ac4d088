/*
 * Keeps a favorited listing in Realm and converts it to and from the AvisoFavorito model. The
 * constructor that takes a Realm and a model calls parse. parse copies the id, rating and added
 * date, wraps the nested listing in a RealmAviso, and wraps comments and ratings only when the
 * model reports them loaded. build goes the other way, rebuilding the model from the stored
 * listing, rating, comments and ratings. Fields are read and written through the
 * realmGet$/realmSet$ accessors, and Realm fills tableros from the boards whose avisos list points
 * here.
 */
package com.dorvetix.repository.wrapper.favorites;

import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.CalificacionFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.dorvetix.repository.wrapper.aviso.RealmAviso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAvisoFavorito extends RealmObject implements RealmWrapper<AvisoFavorito>,
        com_dorvetix_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxyInterface {

    /**
     * Primary key, so two objects carrying the same favorite id map to one stored row.
     */
    @PrimaryKey public int id;
    public RealmAviso realmAviso;
    public RealmList<RealmComentarioFavorito> comentarios;
    public RealmList<RealmCalificacionFavorito> calificaciones;
    /**
     * Both constructors start this at false; no method in this class sets it to true.
     */
    public boolean pendingToDelete;
    /**
     * Backlink that Realm fills with every RealmTableroFavorito whose avisos list contains this
     * object; parse never writes it.
     */
    @LinkingObjects("avisos") private RealmResults<RealmTableroFavorito> tableros;
    private String fechaAgregado;
    /**
     * A boxed Float, so it can hold null; parse fills it from getAverageRating and build hands it
     * back through setRating.
     */
    public Float rating;

    public RealmAvisoFavorito() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pendingToDelete(false);
        realmSet$tableros(null);
    }

    public RealmAvisoFavorito(Realm realm, final AvisoFavorito favorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pendingToDelete(false);
        realmSet$tableros(null);

        // Runs after the defaults above, so parse can overwrite any of them.
        parse(realm, favorito);

    }

    @Override
    public void parse(Realm realm, AvisoFavorito favorito) {
        realmSet$id(favorito.getId());
        // The nested listing is converted with the same Realm handle, giving a new RealmAviso on
        // every parse.
        realmSet$realmAviso(new RealmAviso(realm, favorito.getAviso()));
        realmSet$rating(favorito.getAverageRating());
        realmSet$fechaAgregado(favorito.getFechaAgregadoToString());

        // When comments are not loaded, comentarios keeps its earlier value, which is null on a
        // new object, and build then adds no comments instead of an empty list.
        if(favorito.comentariosLoaded()) {
            realmSet$comentarios(new RealmList<>());
            for (ComentarioFavorito c:favorito.getComentarios())
                realmGet$comentarios().add(new RealmComentarioFavorito(realm, c));
        }
        // Same rule as for comments: ratings are copied only when the model reports them loaded.
        if(favorito.calificacionesLoaded()) {
            realmSet$calificaciones(new RealmList<>());
            for (CalificacionFavorito c:favorito.getCalificaciones()) {
                realmGet$calificaciones().add(new RealmCalificacionFavorito(realm, c));
            }
        }
    }

    @Override
    public AvisoFavorito build() {
        // Calls build on realmAviso, so it relies on parse having set that listing.
        AvisoFavorito favorito = new AvisoFavorito(realmGet$id(), realmGet$realmAviso().build());
        favorito.setRating(realmGet$rating());
        // The null check pairs with parse leaving the list unset when comments were not loaded.
        if(realmGet$comentarios()!=null)
            for(RealmComentarioFavorito c:(RealmList<RealmComentarioFavorito>) realmGet$comentarios()) {
                // setComentario is called once per stored comment, in list order.
                favorito.setComentario(c.build());
            }
        // Same null rule as for comments, applied to ratings.
        if (realmGet$calificaciones()!=null)
            for(RealmCalificacionFavorito c:(RealmList<RealmCalificacionFavorito>) realmGet$calificaciones())
                favorito.setCalificacion(c.build());
        return favorito;
    }

    @Override
    public RealmList realmGet$calificaciones() {
        return calificaciones;
    }

    @Override
    public RealmList realmGet$comentarios() {
        return comentarios;
    }

    @Override
    public String realmGet$fechaAgregado() {
        return fechaAgregado;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$pendingToDelete() {
        return pendingToDelete;
    }

    @Override
    public Float realmGet$rating() {
        return rating;
    }

    @Override
    public RealmAviso realmGet$realmAviso() {
        return realmAviso;
    }

    @Override
    public RealmResults realmGet$tableros() {
        return tableros;
    }

    @Override
    public void realmSet$calificaciones(RealmList calificaciones) {
        this.calificaciones = calificaciones;
    }

    @Override
    public void realmSet$comentarios(RealmList comentarios) {
        this.comentarios = comentarios;
    }

    @Override
    public void realmSet$fechaAgregado(String fechaAgregado) {
        this.fechaAgregado = fechaAgregado;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$pendingToDelete(boolean pendingToDelete) {
        this.pendingToDelete = pendingToDelete;
    }

    @Override
    public void realmSet$rating(Float rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$realmAviso(RealmAviso realmAviso) {
        this.realmAviso = realmAviso;
    }

    public void realmSet$tableros(RealmResults tableros) {
        this.tableros = tableros;
    }
}
