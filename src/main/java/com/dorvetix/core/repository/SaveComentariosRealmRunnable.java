/*
 * Replaces the stored comments of one favorite with the list fetched by GetAllComentariosRequest.
 * It runs inside the transaction opened by safeRealmTransact.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito;

import io.realm.Realm;

import java.util.List;

class SaveComentariosRealmRunnable implements RealmRunnable {

    final GetAllComentariosRequest request;
    final List comentarioFavoritos;

    SaveComentariosRealmRunnable(GetAllComentariosRequest request, List comentarioFavoritos) {
        this.request = request;
        this.comentarioFavoritos = comentarioFavoritos;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
        final RealmAvisoFavorito aviso = realm.where(RealmAvisoFavorito.class).equalTo(primaryKey, request.favoritoId).findFirst();
        // When no favorite row matches, nothing is written.
        if (aviso != null) {
            // Clearing first makes the stored list equal to the fetched one rather than merging
            // with it; for example, 4 stored and 1 fetched leaves 1.
            aviso.realmGet$comentarios().clear();
            aviso.realmGet$comentarios().addAll(Repository.buildRealmList(realm, comentarioFavoritos, RealmComentarioFavorito.class));
        }
    }
}
