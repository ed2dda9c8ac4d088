/*
 * Keeps the set of boards with a pending invitation in step with the server. The API list is first
 * reconciled against the Realm rows whose invitationStatus is PENDING: matched rows are updated
 * field by field, rows returned as removed are deleted and added ones are inserted or updated. The
 * same reconciliation then runs against memoryCachePendientes. Next the summary's pending count is
 * set to that map's size and listeners receive the fetched list. Offline, the pending rows stored
 * in Realm are loaded into the map and reported the same way.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;

import io.realm.Realm;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class GetAllTablerosPendientesRequest extends ApiRequestExecutor<List<TableroFavorito>> {
    final TableroFavoritoRepository.TablerosPendientes tablerosPendientes;

    GetAllTablerosPendientesRequest(final TableroFavoritoRepository.TablerosPendientes tablerosPendientes, final Repository repository, final UserData userData) {
        super(repository, userData);
        this.tablerosPendientes = tablerosPendientes;
    }

    @Override
    public List<TableroFavorito> execute() throws IOException {
        return this.tablerosPendientes.getConfiguration().getApiSuite().getPublicApi().getAllTablerosPendientes();
    }

    @Override
    public void onSuccess(final List<TableroFavorito> list) {
        this.tablerosPendientes.safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(final Realm realm) {
                // Old side is the stored pending rows, new side is the fetched list copied into
                // Realm objects; getDiff pairs them with the comparator and merges pairs with the
                // updater.
                final CollectionDiffHelper.CollectionDiff diff = CollectionDiffHelper.getDiff(realm.where(RealmTableroFavorito.class).equalTo("invitationStatus", InvitationStatus.PENDING.getId()).findAll(), Repository.buildRealmList(realm, list, RealmTableroFavorito.class), new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                    public boolean hasSameIdentity(final RealmTableroFavorito first, final RealmTableroFavorito second) {
                        // Identity is the board id alone, compared as a primitive, so a board
                        // whose other fields changed still counts as the same entry.
                        return first.realmGet$id() == second.realmGet$id();
                    }
                }, new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                    @Override
                    public RealmTableroFavorito update(final RealmTableroFavorito oldObject, final RealmTableroFavorito newObject) {
                        // Values are copied onto the existing row and that row is returned, so the
                        // stored object keeps its id and identity while taking the server's
                        // values.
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
                final Iterator<RealmTableroFavorito> iterator = diff.removed.iterator();
                while (iterator.hasNext()) {
                    // Deletion runs inside the same transaction as the inserts, so the stored
                    // pending set changes in one step.
                    iterator.next().deleteFromRealm();
                }
                // insertOrUpdate writes the added entries keyed by primary key, so a row that
                // exists with another status is overwritten rather than duplicated.
                realm.insertOrUpdate(diff.added);
            }
        });
        // The in-memory map is reconciled separately with model objects, using the same identity
        // rule and field copies as the Realm pass.
        final CollectionDiffHelper.CollectionDiff diff = CollectionDiffHelper.getDiff(this.tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.values(), list, new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
            public boolean hasSameIdentity(final TableroFavorito first, final TableroFavorito second) {
                return first.getId() == second.getId();
            }
        }, new CollectionDiffHelper.Updater<TableroFavorito>() {
            @Override
            public TableroFavorito update(final TableroFavorito oldObject, final TableroFavorito newObject) {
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
        final Iterator<TableroFavorito> iterator = diff.removed.iterator();
        while (iterator.hasNext()) {
            // The map is keyed by board id, so each removed board is dropped by its id.
            this.tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.remove(Integer.valueOf(iterator.next().getId()));
        }
        final Iterator<TableroFavorito> addedIterator = diff.added.iterator();
        while (addedIterator.hasNext()) {
            final TableroFavorito tableroFavorito = addedIterator.next();
            this.tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.put(tableroFavorito.getId(), tableroFavorito);
        }
        // The pending count is the map size after reconciliation; for example three remaining
        // pending boards give setPending(3).
        this.tablerosPendientes.tableroFavoritoRepository.memoryCacheResumenTablero.setPending(this.tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.size());
        this.tablerosPendientes.updateMemoryCache();
        // Listeners receive the fetched list itself, not the map's values.
        this.tablerosPendientes.sendGetAll(list, this.userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(final BaseApi.NoConnectionException ex) {
        this.tablerosPendientes.safeRealmRead(new RealmRunnable() {
            @Override
            public void run(final Realm realm) {
                // Only rows whose invitationStatus equals the PENDING id are read back and built
                // into models.
                final List tableros = Repository.buildList(realm.where(RealmTableroFavorito.class).equalTo("invitationStatus", InvitationStatus.PENDING.getId()).findAll());
                for (final TableroFavorito tableroFavorito : (List<TableroFavorito>) tableros) {
                    // Entries are put without clearing the map first, so boards already in it but
                    // absent from Realm remain and are counted below.
                    tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.put(tableroFavorito.getId(), tableroFavorito);
                }
                tablerosPendientes.tableroFavoritoRepository.memoryCacheResumenTablero.setPending(tablerosPendientes.tableroFavoritoRepository.memoryCachePendientes.size());
                tablerosPendientes.sendGetAll(tableros, userData);
            }
        });
    }
}
