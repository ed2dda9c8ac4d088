/*
 * Maps an AvisoFavorito model to a Realm record and back. parse copies the id, a nested
 * RealmAviso, the average rating and the added-date text. It copies comments and calificaciones
 * only when the model reports them as loaded, each into a fresh RealmList; build turns the record
 * back into an AvisoFavorito. All field access goes through the realmGet$/realmSet$ accessors so
 * that a managed Realm proxy can take them over. The tableros field is a backlink that Realm fills
 * from boards whose avisos list holds this record.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmAvisoFavorito extends RealmObject implements RealmWrapper<AvisoFavorito>,
        com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxyInterface {

    /**
     * Average rating taken from getAverageRating in parse; being a Float it may be null, and build
     * hands it unchanged to setRating.
     */
    public Float rating;

    /**
     * Date added, kept as the text returned by getFechaAgregadoToString rather than as a date
     * value.
     */
    private String fechaAgregado;

    /**
     * Set to false by both constructors; parse never touches it, so parsing an existing instance
     * again keeps whatever flag it already carries.
     */
    public boolean pendingToDelete;

    public RealmList<RealmComentarioFavorito> comentarios;
    public RealmList<RealmCalificacionFavorito> calificaciones;

    public RealmAviso realmAviso;

    /**
     * Primary key taken from the model id, so Realm keeps at most one record per id.
     */
    @PrimaryKey
    public int id;

    /**
     * Backlink Realm computes from every RealmTableroFavorito whose avisos list contains this
     * record; on an unmanaged instance it stays at the null the constructors assign.
     */
    @LinkingObjects("avisos")
    private RealmResults<RealmTableroFavorito> tableros;

    public RealmAvisoFavorito() {
        // On a Realm proxy the object context is injected first, so the setter calls below run
        // through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pendingToDelete(false);
        realmSet$tableros(null);
    }

    public RealmAvisoFavorito(Realm realm, AvisoFavorito avisoFavorito) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pendingToDelete(false);
        realmSet$tableros(null);
        parse(realm, avisoFavorito);
    }

    @Override
    public void parse(Realm realm, AvisoFavorito avisoFavorito){
        realmSet$id(avisoFavorito.getId());
        // A new RealmAviso is built from the nested aviso on every parse, with the same realm
        // passed along to it.
        realmSet$realmAviso(new RealmAviso(realm, avisoFavorito.getAviso()));
        realmSet$rating(avisoFavorito.getAverageRating());
        realmSet$fechaAgregado(avisoFavorito.getFechaAgregadoToString());

        // A fresh list replaces any earlier one, so parsing twice does not duplicate entries, and
        // when comentariosLoaded is false the list is empty rather than null; for example, 3
        // loaded comments give 3 entries and unloaded comments give 0.
        realmSet$comentarios(new RealmList<RealmComentarioFavorito>());
        if (avisoFavorito.comentariosLoaded()){
            for(ComentarioFavorito comentarioFavorito : avisoFavorito.getComentarios()){
                realmGet$comentarios().add(new RealmComentarioFavorito(realm, comentarioFavorito));
            }
        }

        realmSet$calificaciones(new RealmList<RealmCalificacionFavorito>());
        if (avisoFavorito.calificacionesLoaded()){
            for(CalificacionFavorito calificacionFavorito : avisoFavorito.getCalificaciones()){
                realmGet$calificaciones().add(new RealmCalificacionFavorito(realm, calificacionFavorito));
            }
        }
    }

    @Override
    public AvisoFavorito build(){
        // build needs realmAviso to be set, as parse always does; an instance made with the no-arg
        // constructor and never parsed fails at this call.
        AvisoFavorito avisoFavorito = new AvisoFavorito(
                realmGet$id(),
                realmGet$realmAviso().build()
        );

        avisoFavorito.setRating(realmGet$rating());

        // The null checks cover instances whose lists were never assigned; the cast is needed
        // because the accessor returns a raw RealmList.
        if (realmGet$comentarios() != null){
            for(RealmComentarioFavorito realmComentarioFavorito : (RealmList<RealmComentarioFavorito>) realmGet$comentarios()){
                avisoFavorito.setComentario(realmComentarioFavorito.build());
            }
        }

        if (realmGet$calificaciones() != null){
            for(RealmCalificacionFavorito realmCalificacionFavorito : (RealmList<RealmCalificacionFavorito>) realmGet$calificaciones()){
                avisoFavorito.setCalificacion(realmCalificacionFavorito.build());
            }
        }

        return  avisoFavorito;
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
