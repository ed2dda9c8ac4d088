/*
 * Answers a request for one board by fetching the full list of favourite boards and picking out
 * the entry whose server id equals tableroId. If that board is in the response, Realm and the
 * memory cache are reconciled as for a full fetch, and only that board is reported through
 * sendGet. Otherwise a 404 error with the GET origin is sent, and Realm and the cache are not
 * written. Offline, the stored boards are loaded into the cache and the board is looked up among
 * them, with the personal board also matched through isPersonal.
 */
package com.dorvetix.core.repository;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.InstanceHolder;

import io.realm.Realm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class GetTableroFromAllRequest extends ApiRequestExecutor<List<TableroFavorito>> {
    final TableroFavoritoRepository tableroFavoritoRepository;
    /**
     * Compared with server ids in the online path; offline it can also select the personal board
     * through isPersonal.
     */
    final int tableroId;

    GetTableroFromAllRequest(TableroFavoritoRepository tableroFavoritoRepository, Repository repository, UserData userData, int tableroId) {
        super(repository, userData);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.tableroId = tableroId;
    }

    @Override
    public List<TableroFavorito> execute() throws IOException {
        return this.tableroFavoritoRepository.getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
    }

    @Override
    public void onSuccess(final List<TableroFavorito> tableroFavoritos) {
        // Holds the match found by the loop below; if several entries share tableroId, the last
        // one wins.
        InstanceHolder<TableroFavorito> instanceHolder = new InstanceHolder<>(null);
        for (TableroFavorito tableroFavorito : tableroFavoritos) {
            // The match is tested before the personal id rewrite, so it uses server ids. Asking
            // for the personal board's server id finds it, and the object then sent carries the
            // fixed local id.
            if (tableroFavorito.getId() == this.tableroId) {
                instanceHolder.instance = tableroFavorito;
            }
            // The personal board gets a local name and a fixed local id; its server id is kept apart
            if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL) {
                tableroFavorito.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                TableroFavoritoRepository.realIdTableroPersonal = tableroFavorito.getId();
                tableroFavorito.setId(TableroFavoritoRepository.VIRTUAL_TABLERO_PERSONAL_ID);
            }
        }
        // Storage is updated only when the requested board was in the response; a miss falls
        // through to the 404 error and leaves Realm and the cache unchanged.
        if (instanceHolder.instance != null) {
            this.tableroFavoritoRepository.safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    // Realm is reconciled as in the full fetch: rows match on id alone, the listed
                    // fields are copied onto existing rows, removed rows are deleted and added
                    // rows are inserted.
                    CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(realm.where(RealmTableroFavorito.class).findAll(), Repository.buildRealmList(realm, tableroFavoritos, RealmTableroFavorito.class), new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                        @Override
                        public boolean hasSameIdentity(RealmTableroFavorito first, RealmTableroFavorito second) {
                            return first.realmGet$id() == second.realmGet$id();
                        }
                    }, new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                        @Override
                        public RealmTableroFavorito update(RealmTableroFavorito oldObject, RealmTableroFavorito newObject) {
                            oldObject.realmSet$urlIcon(newObject.realmGet$urlIcon());
                            oldObject.realmSet$name(newObject.realmGet$name());
                            oldObject.realmSet$description(newObject.realmGet$description());
                            oldObject.realmSet$privilege(newObject.realmGet$privilege());
                            oldObject.realmSet$type(newObject.realmGet$type());
                            oldObject.realmSet$invitationStatus(newObject.realmGet$invitationStatus());
                            oldObject.realmSet$pendingMembersCount(newObject.realmGet$pendingMembersCount());
                            oldObject.realmSet$rejectedMembersCount(newObject.realmGet$rejectedMembersCount());
                            return oldObject;
                        }
                    });
                    Iterator<RealmTableroFavorito> it = diff.removed.iterator();
                    while (it.hasNext()) {
                        it.next().deleteFromRealm();
                    }
                    realm.insertOrUpdate(diff.added);
                }
            });
            CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(this.tableroFavoritoRepository.memoryCache.values(), tableroFavoritos, new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                @Override
                public boolean hasSameIdentity(TableroFavorito first, TableroFavorito second) {
                    // Cache entries also match when both are personal, so a cached personal board
                    // under an older id pairs with the fresh one.
                    return first.getId() == second.getId() || (first.getType() == TableroFavorito.Type.PERSONAL && second.getType() == TableroFavorito.Type.PERSONAL);
                }
            }, new CollectionDiffHelper.Updater<TableroFavorito>() {
                @Override
                public TableroFavorito update(TableroFavorito oldObject, TableroFavorito newObject) {
                    oldObject.setUrlIcon(newObject.getUrlIcon());
                    oldObject.setName(newObject.getName());
                    oldObject.setDescription(newObject.getDescription());
                    oldObject.setPrivilegio(newObject.getPrivilegio());
                    oldObject.setType(newObject.getType());
                    oldObject.setInvitationStatus(newObject.getInvitationStatus());
                    oldObject.setIntegrantesPendientesCount(newObject.getIntegrantesPendientesCount());
                    oldObject.setIntegrantesRechazadosCount(newObject.getIntegrantesRechazadosCount());
                    return oldObject;
                }
            });
            // Removal is keyed by each entry's own id, which matches the key used by the puts
            // below.
            Iterator<TableroFavorito> it = diff.removed.iterator();
            while (it.hasNext()) {
                this.tableroFavoritoRepository.memoryCache.remove(Integer.valueOf(it.next().getId()));
            }
            for (TableroFavorito favorito : diff.added) {
                this.tableroFavoritoRepository.memoryCache.put(favorito.getId(), favorito);
            }
            // The accepted count reflects the whole reconciled cache, not just the one requested
            // board.
            this.tableroFavoritoRepository.memoryCacheResumenTablero.setAccepted(this.tableroFavoritoRepository.memoryCache.size());
            this.tableroFavoritoRepository.updateMemoryCache();
            // Only the requested board is reported, as found in the response list.
            this.tableroFavoritoRepository.sendGet(instanceHolder.instance, userData);
            return;
        }
        // Reached only when no response entry had the requested server id; the offline path sends
        // the same 404 error.
        this.tableroFavoritoRepository.sendError(new RepositoryError(404, RepositoryError.ErrorOrigin.GET), userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET;
    }

    @Override
    public void onNoConnectionException(final BaseApi.NoConnectionException e) {
        // With no connection, stored boards are added to the cache without evicting existing
        // entries, and the requested board is answered from the stored list.
        this.tableroFavoritoRepository.safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                // Stored rows are put into the cache without evicting existing entries, unlike the
                // online diff.
                List list = Repository.buildList(realm.where(RealmTableroFavorito.class).findAll());
                Iterator it = list.iterator();
                TableroFavorito found = null;
                while (it.hasNext()) {
                    TableroFavorito tableroFavorito = (TableroFavorito) it.next();
                    GetTableroFromAllRequest.this.tableroFavoritoRepository.memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                    // A stored row is selected if its id equals tableroId, or if it is personal
                    // and isPersonal accepts tableroId. That second test lets a request made with
                    // either the fixed local id or the recorded server id reach the personal row.
                    // The last matching row wins.
                    if (tableroFavorito.getId() == GetTableroFromAllRequest.this.tableroId || (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL && TableroFavoritoRepository.isPersonal(GetTableroFromAllRequest.this.tableroId))) {
                        found = tableroFavorito;
                    }
                }
                // The count is taken after the puts, so it includes cache entries kept from before
                // as well as the stored rows.
                GetTableroFromAllRequest.this.tableroFavoritoRepository.memoryCacheResumenTablero.setAccepted(GetTableroFromAllRequest.this.tableroFavoritoRepository.memoryCache.size());
                if (found != null) {
                    GetTableroFromAllRequest.this.tableroFavoritoRepository.sendGet(found, GetTableroFromAllRequest.this.userData);
                } else {
                    GetTableroFromAllRequest.this.tableroFavoritoRepository.sendError(new RepositoryError(404, RepositoryError.ErrorOrigin.GET), GetTableroFromAllRequest.this.userData);
                }
            }
        });
    }
}
