/*
 * Offline read of ratings. It looks up the stored favorite by request.idFavorito, converts its
 * rating list with Repository.buildList and sends it through sendGetAll. The memory cache is not
 * touched.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class ReadCalificacionesRealmRunnable implements RealmRunnable {

    final GetAllCalificacionesRequest request;

    ReadCalificacionesRealmRunnable(GetAllCalificacionesRequest request) {
        this.request = request;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
        final RealmAvisoFavorito aviso = realm.where(RealmAvisoFavorito.class).equalTo(primaryKey, request.idFavorito).findFirst();
        // Stays empty when the favorite or its rating list is missing, so the caller still gets a
        // list.
        List<CalificacionFavorito> entries = new ArrayList<>();
        if (aviso != null && aviso.realmGet$calificaciones() != null) {
            entries.addAll(Repository.buildList(aviso.realmGet$calificaciones()));
        }
        request.calificaciones.sendGetAll(entries, request.parent, request.userData);
    }
}
