/*
 * Replaces the stored ratings of one favorite with the list fetched by
 * GetAllCalificacionesRequest. It runs inside the transaction opened by safeRealmTransact.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito;

import io.realm.Realm;

import java.util.List;

class SaveCalificacionesRealmRunnable implements RealmRunnable {

    final GetAllCalificacionesRequest request;
    final List result;

    SaveCalificacionesRealmRunnable(GetAllCalificacionesRequest request, List result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
        final RealmAvisoFavorito aviso = realm.where(RealmAvisoFavorito.class).equalTo(primaryKey, request.idFavorito).findFirst();
        // When the favorite is not stored, nothing is written and the fetched ratings live only in
        // memory.
        if (aviso != null) {
            // Clearing before adding replaces the list outright; for example, 3 stored and 2
            // fetched leaves 2.
            aviso.realmGet$calificaciones().clear();
            aviso.realmGet$calificaciones().addAll(Repository.buildRealmList(realm, result, RealmCalificacionFavorito.class));
        }
    }
}
