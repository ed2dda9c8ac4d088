/*
 * Fetches the member list of one favorite board from the public API and stores it in Realm and in
 * the in-memory board cache before reporting it. On success, the stored members of the board are
 * replaced inside a Realm transaction, the cached board is refilled and the cache is refreshed.
 * Only then is sendGetAll called with the fetched list. Without a connection, the members stored
 * in Realm for the board are read instead, loaded into the cached board and reported through the
 * same sendGetAll path.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GetAllIntegrantesRequest extends ApiRequestExecutor<List<IntegranteFavorito>> {
    final TableroFavoritoRepository.Integrantes integrantes;
    final int tableroId;
    final Parent parent;

    GetAllIntegrantesRequest(final TableroFavoritoRepository.Integrantes integrantes, final Repository repository, final UserData userData, final int tableroId, final Parent parent) {
        super(repository, userData);
        this.integrantes = integrantes;
        this.tableroId = tableroId;
        this.parent = parent;
    }

    @Override
    public List<IntegranteFavorito> execute() throws IOException {
        // The locally used tableroId goes through GetRealTableroId first, and the API is called
        // with its result rather than with the raw field.
        final Integer realTableroId = TableroFavoritoRepository.GetRealTableroId(this.tableroId, this.integrantes.getConfiguration().getApiSuite());
        return this.integrantes.getConfiguration().getApiSuite().getPublicApi().favoritosIntegranteGetAll(realTableroId);
    }

    @Override
    public void onSuccess(final List<IntegranteFavorito> list) {
        this.integrantes.safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(final Realm realm) {
                // Replace the stored members of the board with the fetched ones
                final String primaryKey = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                // If the board has no stored row, nothing is written to Realm, but the fetched
                // list still reaches the memory cache and the listeners below.
                final RealmTableroFavorito favorito = realm.where(RealmTableroFavorito.class).equalTo(primaryKey, (Integer) tableroId).findFirst();
                if (favorito != null) {
                    final RealmList<RealmIntegranteFavorito> realmIntegrantes = (RealmList<RealmIntegranteFavorito>) favorito.realmGet$integrantes();
                    if (realmIntegrantes != null) {
                        // Clearing before addAll makes the stored list mirror the fetch exactly,
                        // so members missing from the response are dropped instead of piling up; a
                        // null list leaves the row untouched.
                        realmIntegrantes.clear();
                        realmIntegrantes.addAll(Repository.buildRealmList(realm, list, RealmIntegranteFavorito.class));
                    }
                }
            }
        });
        // A board absent from the memory cache is skipped here, yet listeners are still notified
        // with the list.
        final TableroFavorito tableroFavorito = this.integrantes.tableroFavoritoRepository.memoryCache.get(this.tableroId);
        if (tableroFavorito != null) {
            // Clearing already loaded members keeps addIntegrantes from adding the fetched ones on
            // top of the old ones.
            if (tableroFavorito.integrantesLoaded()) {
                tableroFavorito.clearIntegrantes();
            }
            tableroFavorito.addIntegrantes(list);
            this.integrantes.updateMemoryCache();
        }
        // Listeners hear about the list only after both Realm and the memory cache hold it, so a
        // listener that reads either sees the new members.
        this.integrantes.sendGetAll(list, this.parent, this.userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(final BaseApi.NoConnectionException ex) {
        // Offline fallback: the answer comes from whatever Realm last stored for this board.
        this.integrantes.safeRealmRead(new RealmRunnable() {
            @Override
            public void run(final Realm realm) {
                final String primaryKey = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                final RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(primaryKey, (Integer) tableroId).findFirst();
                final List<IntegranteFavorito> list = new ArrayList<IntegranteFavorito>();
                if (realmTableroFavorito != null) {
                    // Each stored member is turned back into a model with build(); a board with no
                    // stored row yields an empty list, which is still sent.
                    for (final RealmIntegranteFavorito realmIntegranteFavorito : (RealmList<RealmIntegranteFavorito>) realmTableroFavorito.realmGet$integrantes()) {
                        list.add(realmIntegranteFavorito.build());
                    }
                }
                final TableroFavorito tableroFavorito = integrantes.tableroFavoritoRepository.memoryCache.get(tableroId);
                if (tableroFavorito != null) {
                    if (tableroFavorito.integrantesLoaded()) {
                        tableroFavorito.clearIntegrantes();
                    }
                    tableroFavorito.addIntegrantes(list);
                }
                // Notification happens inside the Realm read callback, after the cached board has
                // been refilled.
                integrantes.sendGetAll(list, parent, userData);
            }
        });
    }
}
