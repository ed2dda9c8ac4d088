/*
 * Fetches every favourite board from the public API and reconciles the result into both the Realm
 * store and the repository's in-memory cache, then reports the cache contents through sendGetAll.
 * On success the personal board is renamed and moved to the fixed local id before anything is
 * stored, so the Realm diff and the memory diff both see it under that id. Realm is reconciled
 * inside safeRealmTransact by deleting the rows the diff reports as removed and inserting the
 * added ones, and the memory cache is reconciled the same way by id. With no connection, stored
 * Realm rows are loaded into the cache and reported instead.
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

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class GetAllTablerosRequest extends ApiRequestExecutor<List<TableroFavorito>> {
    final TableroFavoritoRepository tableroFavoritoRepository;

    GetAllTablerosRequest(TableroFavoritoRepository tableroFavoritoRepository, Repository repository, UserData userData) {
        super(repository, userData);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
    }

    @Override
    public List<TableroFavorito> execute() throws IOException {
        return this.tableroFavoritoRepository.getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
    }

    @Override
    public void onSuccess(final List<TableroFavorito> tableroFavoritos) {
        // The personal board gets a local name and a fixed local id; its server id is kept apart
        for (TableroFavorito tableroFavorito : tableroFavoritos) {
            // Only the first personal board is rewritten because of the break; for a response of
            // [7 SHARED, 12 PERSONAL], realIdTableroPersonal ends as 12 and the personal entry
            // carries VIRTUAL_TABLERO_PERSONAL_ID.
            if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL) {
                tableroFavorito.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                // realIdTableroPersonal is static, so the server id is shared by every repository
                // instance and is overwritten by each fetch whose response contains a personal
                // board.
                TableroFavoritoRepository.realIdTableroPersonal = tableroFavorito.getId();
                tableroFavorito.setId(TableroFavoritoRepository.VIRTUAL_TABLERO_PERSONAL_ID);
                break;
            }
        }
        // The Realm list is built from tableroFavoritos after the id rewrite, so the stored
        // personal row also uses the fixed local id.
        this.tableroFavoritoRepository.safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(realm.where(RealmTableroFavorito.class).findAll(), Repository.buildRealmList(realm, tableroFavoritos, RealmTableroFavorito.class), new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                    @Override
                    public boolean hasSameIdentity(RealmTableroFavorito first, RealmTableroFavorito second) {
                        // Realm rows match on id alone; the personal row pairs with its stored
                        // copy only because both already use the fixed local id.
                        return first.realmGet$id() == second.realmGet$id();
                    }
                }, new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                    @Override
                    public RealmTableroFavorito update(RealmTableroFavorito oldObject, RealmTableroFavorito newObject) {
                        // The updater copies the display and membership fields onto the existing
                        // managed row and returns it; the id and fields not listed here, such as
                        // the row's aviso list, keep their stored values.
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
                // Each row the diff reports as removed is deleted inside the same runnable, and
                // insertOrUpdate then writes the added rows.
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
                // Cache entries also match when both sides are personal, so a cached personal
                // board under an older id still pairs with the fresh one. For example, a cached
                // personal entry with id 12 pairs with a new entry carrying
                // VIRTUAL_TABLERO_PERSONAL_ID.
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
        // Entries are removed by their own id, which relies on cache keys equalling entry ids, as
        // the puts below keep them.
        Iterator<TableroFavorito> it = diff.removed.iterator();
        while (it.hasNext()) {
            this.tableroFavoritoRepository.memoryCache.remove(Integer.valueOf(it.next().getId()));
        }
        for (TableroFavorito favorito : diff.added) {
            this.tableroFavoritoRepository.memoryCache.put(favorito.getId(), favorito);
        }
        // The accepted count is the cache size after reconciliation; for example, 3 cached entries
        // with 1 removed and 2 added gives 4.
        this.tableroFavoritoRepository.memoryCacheResumenTablero.setAccepted(this.tableroFavoritoRepository.memoryCache.size());
        this.tableroFavoritoRepository.updateMemoryCache();
        // Listeners get a new ArrayList built from the cache values, so later puts or removals on
        // the cache don't change the list they hold.
        this.tableroFavoritoRepository.sendGetAll(new ArrayList(this.tableroFavoritoRepository.memoryCache.values()), userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(final BaseApi.NoConnectionException e) {
        // Offline, stored rows are put into the cache by id, replacing entries that share an id
        // and leaving all other entries in place. Listeners receive the stored list itself rather
        // than the cache contents.
        this.tableroFavoritoRepository.safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                List list = Repository.buildList(realm.where(RealmTableroFavorito.class).findAll());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TableroFavorito tableroFavorito = (TableroFavorito) it.next();
                    GetAllTablerosRequest.this.tableroFavoritoRepository.memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                }
                GetAllTablerosRequest.this.tableroFavoritoRepository.memoryCacheResumenTablero.setAccepted(GetAllTablerosRequest.this.tableroFavoritoRepository.memoryCache.size());
                GetAllTablerosRequest.this.tableroFavoritoRepository.sendGetAll(list, GetAllTablerosRequest.this.userData);
            }
        });
    }
}
