/*
 * Records a favourite's removal for later replay after the delete call failed for lack of
 * connection. The stored favourite, if present, is flagged pendingToDelete. A favourite that is
 * already flagged ends the run early, so its request is not queued twice. If the favourite isn't
 * stored at all, the request is still queued.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest;

import io.realm.Realm;

class TableroFavoritoRepository$Avisos$2$2 implements RealmRunnable {
    /**
     * The failure captured from the caller; its request, when present, is what gets queued.
     */
    final BaseApi.NoConnectionException val$e;
    final TableroFavoritoRepository$Avisos$2 this$2;

    TableroFavoritoRepository$Avisos$2$2(TableroFavoritoRepository$Avisos$2 outer, BaseApi.NoConnectionException noConnectionException) {
        this.this$2 = outer;
        this.val$e = noConnectionException;
    }

    @Override
    public void run(Realm realm) {
        String primaryKey = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
        RealmAvisoFavorito realmAvisoFavorito = (RealmAvisoFavorito) realm.where(RealmAvisoFavorito.class).equalTo(primaryKey, Integer.valueOf(this.this$2.val$avisoFavorito.getId())).findFirst();
        if (realmAvisoFavorito != null) {
            // An already flagged favourite already has a queued request, so nothing more is
            // written.
            if (realmAvisoFavorito.realmGet$pendingToDelete()) {
                return;
            }
            realmAvisoFavorito.realmSet$pendingToDelete(true);
        }
        // Queue the failed request so it can be replayed later
        if (this.val$e.getRequest() != null) {
            // The queued record keeps the board id, the favourite id, the aviso id, the failed
            // request wrapped for Realm and the caller's user data.
            new RealmAvisoFavoritoRequest(this.this$2.val$tableroId.intValue(), this.this$2.val$avisoFavorito.getId(), this.this$2.val$avisoFavorito.getAviso().getId(), new RealmHttpRequest(realm, this.val$e.getRequest()), this.this$2.userData).insertOrUpdateSelf(realm);
        }
    }
}
