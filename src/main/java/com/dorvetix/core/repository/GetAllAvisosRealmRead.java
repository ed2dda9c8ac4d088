/*
 * Offline fallback for GetAllAvisosRequest. It reads the board keyed by request.tableroIdHolder
 * from Realm and builds a model for each stored aviso not flagged pendingToDelete. It puts that
 * list into the memory-cached board if one exists and sends it through sendGetAll.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

class GetAllAvisosRealmRead implements RealmRunnable {

    final GetAllAvisosRequest request;

    GetAllAvisosRealmRead(GetAllAvisosRequest request) {
        this.request = request;
    }

    @Override
    public void run(Realm realm) {
        final String primaryKey = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
        final RealmTableroFavorito tableroFavorito = realm.where(RealmTableroFavorito.class)
                .equalTo(primaryKey, request.tableroIdHolder.instance).findFirst();
        // Stays empty when no board row is found, so sendGetAll still runs with an empty list.
        List<AvisoFavorito> result = new ArrayList<>();
        if (tableroFavorito != null) {
            final RealmList<RealmAvisoFavorito> realmAvisos = tableroFavorito.realmGet$avisos();
            for (RealmAvisoFavorito realmFavoritoAviso : realmAvisos) {
                // Flagged entries are left out of the result even though they stay in the Realm
                // list.
                if (!realmFavoritoAviso.realmGet$pendingToDelete()) {
                    result.add(realmFavoritoAviso.build());
                }
            }
        }
        // Uses the same key as the Realm lookup; when no board is cached, only the notification
        // happens.
        final TableroFavorito tableroCache = request.avisos.tableroFavoritoRepository.memoryCache.get(request.tableroIdHolder.instance);
        if (tableroCache != null) {
            tableroCache.setAvisos(result);
        }
        request.avisos.sendGetAll(result, request.parent, request.userData);
    }
}
