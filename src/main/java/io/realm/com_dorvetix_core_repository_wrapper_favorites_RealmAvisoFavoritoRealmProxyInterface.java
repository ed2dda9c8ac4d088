/*
 * Accessor contract for the RealmAvisoFavorito model: scalar fields id, fechaAgregado, rating and
 * pendingToDelete, two RealmLists of RealmCalificacionFavorito and RealmComentarioFavorito
 * entries, a single RealmAviso link, and the tableros results. id and pendingToDelete are
 * primitives and cannot be null, while rating is a nullable Float. Realm proxies implement this
 * interface so storage code reaches each field through these methods.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

public interface com_dorvetix_core_repository_wrapper_favorites_RealmAvisoFavoritoRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$fechaAgregado();
    public void realmSet$fechaAgregado(String value);
    public Float realmGet$rating();
    public void realmSet$rating(Float value);
    public boolean realmGet$pendingToDelete();
    public void realmSet$pendingToDelete(boolean value);
    public RealmList<RealmCalificacionFavorito> realmGet$calificaciones();
    public void realmSet$calificaciones(RealmList<RealmCalificacionFavorito> value);
    public RealmList<RealmComentarioFavorito> realmGet$comentarios();
    public void realmSet$comentarios(RealmList<RealmComentarioFavorito> value);
    public RealmAviso realmGet$realmAviso();
    public void realmSet$realmAviso(RealmAviso value);
    /**
     * tableros has a getter but no setter, so it is only read back as RealmResults and is never
     * assigned through this interface.
     */
    public RealmResults<RealmTableroFavorito> realmGet$tableros();
}
