/*
 * Offline read of comments. It looks up the stored favorite by request.favoritoId, converts its
 * comment list with Repository.buildList and sends it through sendGetAll without touching the
 * memory cache.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class ReadComentariosRealmRunnable implements RealmRunnable {

    final GetAllComentariosRequest request;

    ReadComentariosRealmRunnable(GetAllComentariosRequest request) {
        this.request = request;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
        final RealmAvisoFavorito aviso = realm.where(RealmAvisoFavorito.class).equalTo(primaryKey, request.favoritoId).findFirst();
        // Stays empty when the favorite is not stored or has a null comment list, so sendGetAll
        // still runs.
        List<ComentarioFavorito> entries = new ArrayList<>();
        if (aviso != null && aviso.realmGet$comentarios() != null) {
            entries.addAll(Repository.buildList(aviso.realmGet$comentarios()));
        }
        request.comentarios.sendGetAll(entries, request.parent, request.userData);
    }
}
