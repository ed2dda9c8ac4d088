/*
 * Keeps the user's favorite boards, and everything attached to them, in step between the remote
 * API, a Realm database and in-memory maps. The attached data covers saved listings, members,
 * comments, ratings, invitation tokens, boards with pending invitations, the boards holding each
 * listing, and a count summary. Most operations post an ApiRequestExecutor to a background thread,
 * where execute() calls the API and onSuccess first writes Realm inside safeRealmTransact, then
 * updates the maps, then notifies listeners through the send* methods; several reads fall back to
 * Realm on NoConnectionException. The sub-repositories are non-static inner classes, so they read
 * and mutate the outer instance's maps and summary directly. The personal board is stored locally
 * under the virtual id -2, while its server id is kept in a static field and translated back by
 * GetRealTableroId before API calls that need it.
 */
package com.dorvetix.repository;

import android.util.Log;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.api.ApiSuite;
import com.dorvetix.api.BaseApi;
import com.dorvetix.api.favoritos.model.IdAvisoModel;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.BoardPrivilege;
import com.dorvetix.model.favorito.CalificacionFavorito;
import com.dorvetix.model.favorito.ComentarioFavorito;
import com.dorvetix.model.favorito.FavoritosResult;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.model.favorito.ResumenTablero;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.model.favorito.TableroFavorito.Type;
import com.dorvetix.model.favorito.TableroOfAviso;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.RealmHttpRequest;
import com.dorvetix.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.repository.wrapper.favorites.RealmAvisoFavoritoRequest;
import com.dorvetix.repository.wrapper.favorites.RealmCalificacionFavorito;
import com.dorvetix.repository.wrapper.favorites.RealmComentarioFavorito;
import com.dorvetix.repository.wrapper.favorites.RealmFavoriteRequest;
import com.dorvetix.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.InstanceHolder;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.common.collect.UnmodifiableIterator;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Single shared instance, handed out by sharedRepository; all sub-repositories hang off it and use
 * its maps, so creating a second instance would split that state.
 */
@Singleton
public class TableroFavoritoRepository extends Repository<TableroFavorito> {

    /**
     * 300000 ms, that is five minutes; every getCacheDuration override in this file, outer and
     * inner, returns this same value.
     */
    private static final long CACHE_DURATION_FOR_ALL = 300000L;
    /**
     * Local id for the personal board, used as its key in memoryCache, its Realm primary key, its
     * TableroOfAviso.idTablero and its Parent id, so the personal board has one fixed local id
     * whatever its server id is.
     */
    private static final int VIRTUAL_TABLERO_PERSONAL_ID = -2;
    /**
     * Slot for the singleton; it is filled or replaced only inside the synchronized
     * sharedRepository.
     */
    private static TableroFavoritoRepository _instance;
    /**
     * Accepted boards by local id, with the personal board keyed -2; a TreeMap, so values()
     * iterates in ascending id order and the personal entry comes before any board with a
     * non-negative id. Inner repositories reach into the loaded listings, members, comments and
     * ratings of these objects.
     */
    private Map<Integer, TableroFavorito> memoryCache = new TreeMap<>();
    /**
     * Boards whose invitation is pending, by board id; filled by TablerosPendientes and moved to
     * or from memoryCache by Integrantes.patchIntegrante as the member status changes.
     */
    private Map<Integer, TableroFavorito> memoryCachePendientes = new TreeMap<>();
    /**
     * Listing id mapped to the boards that contain that listing; filled by TablerosOfAviso.getAll,
     * appended by Avisos.add and pruned by Avisos.delete, by board deletion and by leaving a
     * board.
     */
    private Map<Integer, List<TableroOfAviso>> tablerosOfAvisoMemoryCache = new TreeMap<>();
    /**
     * Pairs of favorite id and listing id; a Vector, so single calls are synchronized. Avisos.add
     * appends, Avisos.delete removes the first matching favorite id, and getAllFavoriteIdsSync
     * replaces the whole content.
     */
    private List<IdAvisoModel> idAvisoModelsMemoryCache = new Vector<>();
    /**
     * Server id of the personal board, null until a board list has been read from the API; static
     * so the static helpers isPersonal and GetPersonalId can use it without an instance, and
     * overwritten on every list parse.
     */
    private static Integer realIdTableroPersonal;
    /**
     * Count summary shown to callers: accepted is set from memoryCache.size() and pending from
     * memoryCachePendientes.size(), while ResumenTableros.getResumen swaps in a whole new object
     * from the server.
     */
    private ResumenTablero memoryCacheResumenTablero = new ResumenTablero();

    /**
     * One sub-repository per kind of board data; each extends Repository with its own listener
     * handling and cache validity, yet works on this instance's shared maps.
     */
    private Integrantes integrantes;
    private Comentarios comentarios;
    private Calificaciones calificaciones;
    private Avisos avisos;
    private TablerosPendientes tablerosPendientes;
    private TablerosOfAviso tablerosOfAviso;
    private ResumenTableros resumenTableros;
    private Invitaciones invitaciones ;

    /**
     * getShared is given the current instance; when it throws MustInstantiateRepositoryException a
     * new repository is built with the given configuration and stored. Being synchronized on the
     * class, two threads asking at once cannot each build their own instance.
     */
    public static synchronized TableroFavoritoRepository sharedRepository(RepositoryConfiguration configuration){
        try {
            return getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new TableroFavoritoRepository(configuration);
            return _instance;
        }
    }

    /**
     * Delegates with a null configuration, so it relies on getShared being able to return the
     * instance that an earlier call created with a real configuration.
     */
    public static synchronized TableroFavoritoRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * Builds all eight sub-repositories from the same configuration; as inner classes they capture
     * this instance, which is how they share its maps and summary.
     */
    private TableroFavoritoRepository(RepositoryConfiguration configuration){
        super(configuration);
        integrantes = new Integrantes(configuration);
        comentarios = new Comentarios(configuration);
        calificaciones = new Calificaciones(configuration);
        avisos = new Avisos(configuration);
        tablerosPendientes = new TablerosPendientes(configuration);
        tablerosOfAviso = new TablerosOfAviso(configuration);
        resumenTableros = new ResumenTableros(configuration);
        invitaciones = new Invitaciones(configuration);
    }

    /**
     * Delegates with null UserData, so listeners receive no caller tag for this request.
     */
    public void add(TableroFavorito item) {
        add(item, null);
    }

    /**
     * Creates a board on the server, which returns its new id. The object passed in is mutated and
     * then becomes the cached entry itself, so the caller keeps a reference to the live cached
     * board.
     */
    public void add(final TableroFavorito tableroFavorito, UserData userData) {
        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

            @Override
            public Integer execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().tableroFavoritosPost(tableroFavorito);
            }

            @Override
            public void onSuccess(final Integer idTablero) {
                // A board created by the user is marked as a shared board that the user owns and
                // has accepted, so it is counted among accepted boards without another fetch.
                tableroFavorito.setType(TableroFavorito.Type.SHARED);
                tableroFavorito.setId(idTablero);
                tableroFavorito.setPrivilegio(BoardPrivilege.OWNER);
                tableroFavorito.setInvitationStatus(InvitationStatus.ACCEPTED);
                safeRealmTransact(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        RealmTableroFavorito realmTableroFavorito = new RealmTableroFavorito();
                        realmTableroFavorito.parse(realm, tableroFavorito);
                        realmTableroFavorito.realmSet$id(idTablero);
                        // insertOrUpdate keys on the primary key, so re-adding a board with an id
                        // already stored overwrites that row instead of failing.
                        realm.insertOrUpdate(realmTableroFavorito);
                    }
                });
                memoryCache.put(idTablero, tableroFavorito);
                // The accepted count mirrors the map size; for example with the personal board and
                // two shared boards cached, adding one more sets accepted to 4.
                memoryCacheResumenTablero.setAccepted(memoryCache.size());
                sendInsertOrUpdate(tableroFavorito, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void delete(TableroFavorito item) {
        delete(item, null);
    }

    /**
     * Deletes a board by its id on the server; on success the Realm row, the memory entry and
     * every listing's reference to the board are removed before the delete is announced, so
     * listeners see consistent caches.
     */
    public void delete(final TableroFavorito tableroFavorito, UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().tableroFavoritosDelete(tableroFavorito.getId());
                return null;
            }

            @Override
            public void onSuccess(Void parameter) {
                safeRealmTransact(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        // The primary-key field name is read from the Realm schema at run time
                        // rather than written here; equalTo then matches the board id on that
                        // field.
                        String idName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                        // findAll().deleteAllFromRealm() deletes every matching row and does
                        // nothing when the board was never stored.
                        realm.where(RealmTableroFavorito.class).equalTo(idName, tableroFavorito.getId()).findAll().deleteAllFromRealm();
                    }
                });
                memoryCache.remove(tableroFavorito.getId());
                memoryCacheResumenTablero.setAccepted(memoryCache.size());
                // Each listing's board list is scanned and only the first entry for this board is
                // removed, which assumes a board appears at most once per listing list.
                for (List<TableroOfAviso> tableroOfAviso : tablerosOfAvisoMemoryCache.values()){
                    Iterator<TableroOfAviso> iterator = tableroOfAviso.iterator();
                    while (iterator.hasNext()){
                        TableroOfAviso toa = iterator.next();
                        if (toa.idTablero == tableroFavorito.getId()){
                            iterator.remove();
                            break;
                        }
                    }
                }
                // Announces the delete with the same object the caller passed, not a copy from the
                // caches.
                sendDelete(tableroFavorito, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.DELETE;
            }
        });
    }

    public void edit(TableroFavorito item) {edit(item, null);}

    /**
     * Sends the whole board to the server with PUT; on success the board is written to Realm and
     * the passed object replaces the cached entry under its id. The accepted count is not
     * recomputed here.
     */
    public void edit(final TableroFavorito tableroFavorito, UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().tableroFavoritosPut(tableroFavorito);
                return null;
            }

            @Override
            public void onSuccess(Void parameter) {
                safeRealmTransact(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        RealmTableroFavorito realmTableroFavorito = new RealmTableroFavorito();
                        realmTableroFavorito.parse(realm, tableroFavorito);
                        realm.insertOrUpdate(realmTableroFavorito);
                    }
                });
                memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                sendInsertOrUpdate(tableroFavorito, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {return ErrorOrigin.INSERT_OR_UPDATE;}
        });
    }

    public void getAll() {
        getAll(null);
    }

    public void getAll(UserData userData) {
        // The cache counts as valid only through memoryCacheIsValid; the answer is a new ArrayList
        // of the map values, so listeners may reorder or shrink the list without touching the map,
        // though the board objects are the cached ones.
        final boolean cacheFound =  memoryCacheIsValid() && memoryCache != null;
        if (cacheFound) {
            sendGetAll(new ArrayList<>(memoryCache.values()), userData);
            return;
        }

        // The server list is the source of truth on success: Realm and memory are reshaped to
        // match it, and on a missing connection Realm is used instead.
        postToBackground(new ApiRequestExecutor<List<TableroFavorito>>(this, userData) {

            @Override
            public List<TableroFavorito> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
            }

            @Override
            public void onSuccess(final List<TableroFavorito> tableroFavoritos) {

                // Only the first PERSONAL board is handled, then the loop stops. Its server id is
                // remembered before being replaced, for example a server id of 8123 becomes
                // realIdTableroPersonal = 8123 and the board's id becomes -2.
                for (TableroFavorito tableroFavorito: tableroFavoritos) {
                    if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL){
                        // The server name is replaced with the app's localized string resource for
                        // the personal board.
                        tableroFavorito.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                        realIdTableroPersonal = tableroFavorito.getId();
                        tableroFavorito.setId(VIRTUAL_TABLERO_PERSONAL_ID);
                        break;
                    }
                }

                // The id swap above ran first, so the personal board is compared and stored under
                // -2. All stored board rows are diffed against Realm objects built from the server
                // list, matched by id: rows in diff.removed are deleted and diff.added is
                // inserted.
                safeRealmTransact(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                                realm.where(RealmTableroFavorito.class).findAll(),
                                Repository.buildRealmList(realm, tableroFavoritos, RealmTableroFavorito.class),
                                new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                                    @Override
                                    public boolean hasSameIdentity(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                        return localItem.realmGet$id() == otherItem.realmGet$id();
                                    }
                                },
                                new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                                    @Override
                                    public RealmTableroFavorito update(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                        localItem.realmSet$urlIcon(otherItem.realmGet$urlIcon());
                                        localItem.realmSet$name(otherItem.realmGet$name());
                                        localItem.realmSet$description(otherItem.realmGet$description());
                                        localItem.realmSet$privilege(otherItem.realmGet$privilege());
                                        localItem.realmSet$type(otherItem.realmGet$type());
                                        localItem.realmSet$invitationStatus(otherItem.realmGet$invitationStatus());
                                        localItem.realmSet$pendingMembersCount(otherItem.realmGet$pendingMembersCount());
                                        localItem.realmSet$rejectedMembersCount(otherItem.realmGet$rejectedMembersCount());
                                        return localItem;
                                    }
                                });

                        for (RealmTableroFavorito itemToRemove : diff.removed){
                            itemToRemove.deleteFromRealm();
                        }
                        realm.insertOrUpdate(diff.added);
                    }
                });

                // Matches by id or by both boards being PERSONAL, so a personal board cached under
                // any id is still matched. Matched cached objects are updated in place by the
                // updater, keeping their loaded listings, members, comments and ratings, while new
                // boards are added under their (already swapped) ids.
                CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(memoryCache.values(), tableroFavoritos,
                        new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                            @Override
                            public boolean hasSameIdentity(TableroFavorito localItem, TableroFavorito otherItem) {
                                return (localItem.getId() == otherItem.getId()) || (localItem.getType() == TableroFavorito.Type.PERSONAL && otherItem.getType() == TableroFavorito.Type.PERSONAL);
                            }
                        },
                        new CollectionDiffHelper.Updater<TableroFavorito>() {
                            @Override
                            public TableroFavorito update(TableroFavorito localItem, TableroFavorito otherItem) {
                                localItem.setUrlIcon(otherItem.getUrlIcon());
                                localItem.setName(otherItem.getName());
                                localItem.setDescription(otherItem.getDescription());
                                localItem.setPrivilegio(otherItem.getPrivilegio());
                                localItem.setType(otherItem.getType());
                                localItem.setInvitationStatus(otherItem.getInvitationStatus());
                                localItem.setIntegrantesPendientesCount(otherItem.getIntegrantesPendientesCount());
                                localItem.setIntegrantesRechazadosCount(otherItem.getIntegrantesRechazadosCount());
                                return localItem;
                            }
                        });

                // Removal and insertion go by id, so a board the server dropped leaves
                // memoryCache, and the personal board lands under -2 because its id was rewritten
                // earlier.
                for (TableroFavorito tableroFavorito: diff.removed) {
                    memoryCache.remove(tableroFavorito.getId());
                }

                for (TableroFavorito tableroFavorito: diff.added){
                    memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                }
                // The accepted count is recomputed after the diff; for example five cached boards,
                // one dropped and two added by the server, gives 6.
                memoryCacheResumenTablero.setAccepted(memoryCache.size());
                updateMemoryCache();

                // Listeners get memoryCache values, which include the cached objects updated in
                // place, not the raw server list.
                sendGetAll(new ArrayList<>(memoryCache.values()), userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET_ALL;
            }

            // Offline path: every stored board is put into memoryCache over any existing entry
            // with the same id, without removing entries absent from Realm; listeners receive the
            // list read from Realm rather than the map values.
            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                safeRealmRead(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        List<TableroFavorito> items = Repository.buildList(realm.where(RealmTableroFavorito.class).findAll());
                        for (TableroFavorito item : items) {
                            memoryCache.put(item.getId(), item);
                        }
                        memoryCacheResumenTablero.setAccepted(memoryCache.size());
                        sendGetAll(items, userData);
                    }
                });
            }
        });
    }

    /**
     * Blocking version of getAll for callers already off the main thread: IOException goes to the
     * caller, and there is no offline fallback. The loop has no break, so every PERSONAL board is
     * renamed and moved to -2, and the last one's server id is kept. It returns the fetched list,
     * while memoryCache may hold older objects that were updated in place.
     */
    public List<TableroFavorito> getAllSync() throws IOException {
        final boolean cacheFound =  memoryCacheIsValid() && memoryCache != null;
        if (cacheFound) {
            List<TableroFavorito> items = new ArrayList<>(memoryCache.values());
            return items;
        }
        // Called on the current thread; nothing here posts to a background executor.
        final List<TableroFavorito> items = getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
        for (TableroFavorito tableroFavorito: items) {
            if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL){
                tableroFavorito.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                realIdTableroPersonal = tableroFavorito.getId();
                tableroFavorito.setId(VIRTUAL_TABLERO_PERSONAL_ID);
            }
        }

        safeRealmTransact(new RealmRunnable(){
            @Override
            public void run(Realm realm) {
                CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                        realm.where(RealmTableroFavorito.class).findAll(),
                        Repository.buildRealmList(realm, items, RealmTableroFavorito.class),
                        new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                            @Override
                            public boolean hasSameIdentity(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                return localItem.realmGet$id() == otherItem.realmGet$id();
                            }
                        },
                        new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                            @Override
                            public RealmTableroFavorito update(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                localItem.realmSet$urlIcon(otherItem.realmGet$urlIcon());
                                localItem.realmSet$name(otherItem.realmGet$name());
                                localItem.realmSet$description(otherItem.realmGet$description());
                                localItem.realmSet$privilege(otherItem.realmGet$privilege());
                                localItem.realmSet$type(otherItem.realmGet$type());
                                localItem.realmSet$invitationStatus(otherItem.realmGet$invitationStatus());
                                localItem.realmSet$pendingMembersCount(otherItem.realmGet$pendingMembersCount());
                                localItem.realmSet$rejectedMembersCount(otherItem.realmGet$rejectedMembersCount());
                                return localItem;
                            }
                        });
                for (RealmTableroFavorito itemToRemove : diff.removed){
                    itemToRemove.deleteFromRealm();
                }
                realm.insertOrUpdate(diff.added);
            }
        });

        // Same in-memory merge as in getAll: personal boards match each other regardless of id,
        // matched objects keep their loaded children and only the listed fields are copied.
        CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(memoryCache.values(), items,
                new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                    @Override
                    public boolean hasSameIdentity(TableroFavorito localItem, TableroFavorito otherItem) {
                        return (localItem.getId() == otherItem.getId()) || (localItem.getType() == TableroFavorito.Type.PERSONAL && otherItem.getType() == TableroFavorito.Type.PERSONAL);
                    }
                },
                new CollectionDiffHelper.Updater<TableroFavorito>() {
                    @Override
                    public TableroFavorito update(TableroFavorito localItem, TableroFavorito otherItem) {
                        localItem.setUrlIcon(otherItem.getUrlIcon());
                        localItem.setName(otherItem.getName());
                        localItem.setDescription(otherItem.getDescription());
                        localItem.setPrivilegio(otherItem.getPrivilegio());
                        localItem.setType(otherItem.getType());
                        localItem.setInvitationStatus(otherItem.getInvitationStatus());
                        localItem.setIntegrantesPendientesCount(otherItem.getIntegrantesPendientesCount());
                        localItem.setIntegrantesRechazadosCount(otherItem.getIntegrantesRechazadosCount());
                        return localItem;
                    }
                });

        for (TableroFavorito tableroFavorito: diff.removed) {
            memoryCache.remove(tableroFavorito.getId());
        }

        for (TableroFavorito tableroFavorito: diff.added){
            memoryCache.put(tableroFavorito.getId(), tableroFavorito);
        }
        memoryCacheResumenTablero.setAccepted(memoryCache.size());
        updateMemoryCache();

        return items;
    }

    public void get(int tableroId) {get(tableroId, null);}

    /**
     * Answers from memoryCache whenever the id is present, without checking memoryCacheIsValid,
     * unlike getAll. On a miss it fetches the whole board list, since the API call used has no
     * single-board variant here.
     */
    public void get(int tableroId, UserData userData) {
        final boolean cacheFound =  memoryCache != null && memoryCache.get(tableroId) != null;
        if (cacheFound) {
            sendGet((TableroFavorito)memoryCache.get(tableroId), userData);
            return;
        }
        else{

            postToBackground(new ApiRequestExecutor<List<TableroFavorito>>(this, userData) {

                @Override
                public List<TableroFavorito> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
                }

                @Override
                public void onSuccess(final List<TableroFavorito> items) {

                    InstanceHolder<TableroFavorito> itemIH = new InstanceHolder<>(null);

                    for (TableroFavorito item: items) {
                        // The id test runs before the personal swap in the same iteration, so
                        // asking for the personal board's server id finds it, while asking for -2
                        // without a cache hit finds nothing and ends in a 404.
                        if (item.getId() == tableroId){
                            itemIH.instance = item;
                        }
                        if (item.getType() == TableroFavorito.Type.PERSONAL){
                            item.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                            realIdTableroPersonal = item.getId();
                            item.setId(VIRTUAL_TABLERO_PERSONAL_ID);
                        }
                    }

                    // Realm and memory are only synchronized when the requested board was found;
                    // otherwise nothing is stored and listeners get a 404 error with origin GET.
                    if (itemIH.instance != null) {
                        safeRealmTransact(new RealmRunnable(){
                            @Override
                            public void run(Realm realm) {
                                CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                                        realm.where(RealmTableroFavorito.class).findAll(),
                                        Repository.buildRealmList(realm, items, RealmTableroFavorito.class),
                                        new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                                            @Override
                                            public boolean hasSameIdentity(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                                return localItem.realmGet$id() == otherItem.realmGet$id();
                                            }
                                        },
                                        new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                                            @Override
                                            public RealmTableroFavorito update(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                                localItem.realmSet$urlIcon(otherItem.realmGet$urlIcon());
                                                localItem.realmSet$name(otherItem.realmGet$name());
                                                localItem.realmSet$description(otherItem.realmGet$description());
                                                localItem.realmSet$privilege(otherItem.realmGet$privilege());
                                                localItem.realmSet$type(otherItem.realmGet$type());
                                                localItem.realmSet$invitationStatus(otherItem.realmGet$invitationStatus());
                                                localItem.realmSet$pendingMembersCount(otherItem.realmGet$pendingMembersCount());
                                                localItem.realmSet$rejectedMembersCount(otherItem.realmGet$rejectedMembersCount());
                                                return localItem;
                                            }
                                        });
                                for (RealmTableroFavorito itemToRemove : diff.removed){
                                    itemToRemove.deleteFromRealm();
                                }
                                realm.insertOrUpdate(diff.added);
                            }
                        });

                        CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(memoryCache.values(), items,
                                new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                                    @Override
                                    public boolean hasSameIdentity(TableroFavorito localItem, TableroFavorito otherItem) {
                                        return (localItem.getId() == otherItem.getId()) || (localItem.getType() == TableroFavorito.Type.PERSONAL && otherItem.getType() == TableroFavorito.Type.PERSONAL);
                                    }
                                },
                                new CollectionDiffHelper.Updater<TableroFavorito>() {
                                    @Override
                                    public TableroFavorito update(TableroFavorito localItem, TableroFavorito otherItem) {
                                        localItem.setUrlIcon(otherItem.getUrlIcon());
                                        localItem.setName(otherItem.getName());
                                        localItem.setDescription(otherItem.getDescription());
                                        localItem.setPrivilegio(otherItem.getPrivilegio());
                                        localItem.setType(otherItem.getType());
                                        localItem.setInvitationStatus(otherItem.getInvitationStatus());
                                        localItem.setIntegrantesPendientesCount(otherItem.getIntegrantesPendientesCount());
                                        localItem.setIntegrantesRechazadosCount(otherItem.getIntegrantesRechazadosCount());
                                        return localItem;
                                    }
                                });

                        for (TableroFavorito tableroFavorito: diff.removed) {
                            memoryCache.remove(tableroFavorito.getId());
                        }

                        for (TableroFavorito tableroFavorito: diff.added){
                            memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                        }
                        memoryCacheResumenTablero.setAccepted(memoryCache.size());

                        updateMemoryCache();
                        // Sends the board object from the server list, which may differ from the
                        // cached object that was updated in place by the diff.
                        sendGet(itemIH.instance, userData);
                    }
                    else{
                        sendError(new RepositoryError(404, ErrorOrigin.GET), userData);
                    }
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }

                // Offline path shared with getAll: every stored board is loaded into memoryCache
                // and the whole Realm list is sent through sendGetAll, not a single board through
                // sendGet.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmRead(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            List<TableroFavorito> items = Repository.buildList(realm.where(RealmTableroFavorito.class).findAll());
                            for (TableroFavorito item : items) {
                                memoryCache.put(item.getId(), item);
                            }
                            memoryCacheResumenTablero.setAccepted(memoryCache.size());
                            sendGetAll(items, userData);
                        }
                    });
                }
            });
        }
    }

    /**
     * Only Avisos queues requests in this file (favorite deletions made while offline), so
     * replaying queued requests is handed to it alone.
     */
    @Override
    public void performPendingRequests(OkHttpClient httpClient, OnPendingCompletedListener listener) {
        avisos.performPendingRequests(httpClient, listener);
    }

    /**
     * Empties the shared maps, gives the summary a fresh object, then clears each sub-repository's
     * own state before the base class's. idAvisoModelsMemoryCache and realIdTableroPersonal are
     * not reset here.
     */
    @Override
    public void clearMemoryCache() {
        memoryCache.clear();
        if (tablerosOfAvisoMemoryCache != null) {
            tablerosOfAvisoMemoryCache.clear();
        }
        if (memoryCacheResumenTablero != null){
            memoryCacheResumenTablero =  new ResumenTablero();
        }
        if (memoryCachePendientes != null){
            memoryCachePendientes.clear();
        }
        calificaciones.clearMemoryCache();
        tablerosPendientes.clearMemoryCache();
        tablerosOfAviso.clearMemoryCache();
        avisos.clearMemoryCache();
        comentarios.clearMemoryCache();
        integrantes.clearMemoryCache();
        invitaciones.clearMemoryCache();
        resumenTableros.clearMemoryCache();
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
        // The Realm delete of board rows is posted to the background, while the sub-repository
        // calls below run at once and post their own deletions where they have any.
        this.postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmTableroFavorito.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });

        // Invitaciones, ResumenTableros, TablerosPendientes and TablerosOfAviso have empty
        // clearDiskCache overrides, so only listings, members, comments and ratings lose stored
        // rows here.
        avisos.clearDiskCache();
        integrantes.clearDiskCache();
        comentarios.clearDiskCache();
        calificaciones.clearDiskCache();
        tablerosPendientes.clearDiskCache();
        resumenTableros.clearDiskCache();
        tablerosOfAviso.clearDiskCache();
        invitaciones.clearDiskCache();
    }

    /**
     * Counts stored board rows on a background thread and hands the number to the listener through
     * postExtenal, with null parent and null UserData; for example three stored boards gives
     * onGet(3, null, null).
     */
    public void getCachedSize(final ActionListener.Get<Integer> listener){
        this.postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmRead(new RealmRunnable(){
                    @Override
                    public void run(Realm realm) {
                        final int size = (int) realm.where(RealmTableroFavorito.class).count();
                        postExtenal(new Runnable() {
                            @Override
                            public void run() {
                                listener.onGet(size, null, null);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Accessors for the sub-repositories; callers must go through the shared instance to reach
     * them, since their constructors run only in the outer constructor.
     */
    public Avisos avisos(){
        return avisos;
    }

    public Integrantes integrantes(){
        return integrantes;
    }

    public Comentarios comentarios(){
        return comentarios;
    }

    public Calificaciones calificaciones(){
        return calificaciones;
    }

    public TablerosOfAviso tablerosOfAviso(){
        return tablerosOfAviso;
    }

    public TablerosPendientes tablerosPendientes(){
        return tablerosPendientes;
    }

    public ResumenTableros resumenTableros(){
        return resumenTableros;
    }

    public Invitaciones invitaciones() { return invitaciones; }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION_FOR_ALL;
    }

    /**
     * True for the virtual id -2 and for the remembered server id; before any board list has been
     * read, realIdTableroPersonal is null and only -2 counts as personal.
     */
    public static boolean isPersonal(int idTablero){
        return (realIdTableroPersonal != null && idTablero == realIdTableroPersonal) || idTablero == VIRTUAL_TABLERO_PERSONAL_ID;
    }

    /**
     * Turns a local board id into the id the API expects: with 8123 remembered, both -2 and 8123
     * give 8123, while a shared board id such as 57 is returned unchanged.
     */
    public static int GetRealTableroId(int idTablero, ApiSuite apiSuite) throws IOException, BaseApi.ApiResponseException {
        return isPersonal(idTablero) ? GetPersonalId(apiSuite) : idTablero;
    }

    /**
     * Returns the remembered server id, or fetches the board list and returns the first PERSONAL
     * board's id; a fetched id is returned but not stored in realIdTableroPersonal. No personal
     * board in the list throws ApiResponseException with status 404.
     */
    public static int GetPersonalId(ApiSuite apiSuite) throws IOException, BaseApi.ApiResponseException {
        Integer id = realIdTableroPersonal;
        if (id == null){
            List<TableroFavorito> items = apiSuite.getPublicApi().tableroFavoritosGetAll();
            for (TableroFavorito tableroFavorito: items) {
                if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL){
                    return tableroFavorito.getId();
                }
            }
            throw new BaseApi.ApiResponseException(404, "Tablero Personal not found");
        }
        return id;
    }

    /**
     * Handles invitation tokens only; nothing is written to Realm, which is why its clearDiskCache
     * is empty.
     */
    public class Invitaciones extends Repository<InvitacionFavorito> {

        public Invitaciones(RepositoryConfiguration configuration) {
            super(configuration);
        }

        /**
         * Answers an invitation token with accept true or false; the server returns the board id,
         * which is the only field set on the InvitacionFavorito announced to listeners, always
         * with no parent and no UserData.
         */
        public void accept(final String token, final boolean accept){
            postToBackground(new ApiRequestExecutor<Integer>(this, null) {

                @Override
                public Integer execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().patchAceptarInvitacionFavorito(token, accept);
                }

                @Override
                public void onSuccess(final Integer idTablero) {

                    // Drops the outer repository's caches through clearAllCache, since answering
                    // an invitation changes which boards are accepted or pending and the next
                    // reads have to go back to the server.
                    TableroFavoritoRepository.this.clearAllCache();
                    InvitacionFavorito invitacionFavorito = new InvitacionFavorito();
                    invitacionFavorito.setIdTablero(idTablero);
                    sendInsertOrUpdate(invitacionFavorito, null, false, null);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        /**
         * Translates the board id first, so the personal board's -2 becomes its server id, then
         * asks the server for an invitation with the given privilege and announces the returned
         * InvitacionFavorito as is.
         */
        public void generateInvitationToken(final int idTablero, final BoardPrivilege privilege, final UserData userData) {
            postToBackground(new ApiRequestExecutor<InvitacionFavorito>(this, userData) {

                @Override
                public InvitacionFavorito execute() throws IOException {

                    int realIdTablero = TableroFavoritoRepository.GetRealTableroId(idTablero, getConfiguration().getApiSuite());

                    return getConfiguration().getApiSuite().getPublicApi().postInvitacionFavorito(realIdTablero, privilege);
                }

                @Override
                public void onSuccess(InvitacionFavorito invitacionFavorito) {
                    sendInsertOrUpdate(invitacionFavorito, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        @Override
        public void clearDiskCache() {

        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    /**
     * Tracks which boards contain a given listing; results live only in tablerosOfAvisoMemoryCache
     * and are never stored in Realm.
     */
    public class TablerosOfAviso extends Repository<TableroOfAviso> {

        private TablerosOfAviso(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getAll(final int avisoId) {
            getAll(avisoId, null);
        }

        public void getAll(final int avisoId, UserData userData) {

            // memoryCacheIsValid here is this sub-repository's own, inherited from Repository, so
            // its validity is separate from the outer one's. A listing whose cached list is empty
            // still counts as found and is answered with an empty list.
            final boolean cacheFound = memoryCacheIsValid() && tablerosOfAvisoMemoryCache.containsKey(avisoId);

            if (cacheFound) {
                sendGetAll(new ArrayList<>(tablerosOfAvisoMemoryCache.get(avisoId)), userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<List<TableroOfAviso>>(this, userData) {

                @Override
                public List<TableroOfAviso> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getTablerosOfAviso(avisoId);
                }

                @Override
                public void onSuccess(final List<TableroOfAviso> tableroOfAvisoList) {

                    // The existing list object is cleared and refilled rather than replaced, so
                    // code holding it from the map keeps seeing current contents.
                    List<TableroOfAviso> cachedList = tablerosOfAvisoMemoryCache.get(avisoId);
                    if (cachedList == null){
                        cachedList = new ArrayList<>();
                        tablerosOfAvisoMemoryCache.put(avisoId, cachedList);
                    }
                    else{
                        cachedList.clear();
                    }
                    for (TableroOfAviso tableroOfAviso: tableroOfAvisoList) {
                        // Personal entries are rewritten to -2 so they line up with memoryCache
                        // keys and with the ids Avisos uses; the same objects are sent to
                        // listeners, so they also see -2.
                        if (tableroOfAviso.getType() == TableroFavorito.Type.PERSONAL){
                            tableroOfAviso.idTablero = VIRTUAL_TABLERO_PERSONAL_ID;
                        }
                        cachedList.add(tableroOfAviso);
                    }

                    updateMemoryCache();
                    // Listeners receive the server list object, whose items are the ones now
                    // stored in the cache.
                    sendGetAll(tableroOfAvisoList, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        @Override
        public void clearDiskCache() { // Do nothing
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    /**
     * Fetches the count summary of accepted and pending boards; it is kept only in
     * memoryCacheResumenTablero, never in Realm.
     */
    public class ResumenTableros extends Repository<ResumenTablero> {
        public ResumenTableros(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getResumen(){
            getResumen(null);
        }

        public void getResumen(UserData userData) {

            // A one-element array lets execute() hand the pending list to onSuccess, since the
            // anonymous class can only capture effectively final locals; it starts as an empty
            // list.
            final List<TableroFavorito>[] pendientes = new List[]{ new ArrayList<>() };
            postToBackground(new ApiRequestExecutor<ResumenTablero>(this, userData) {

                @Override
                public ResumenTablero execute() throws IOException {
                    // Two requests run in sequence inside one execute(); if either fails, the
                    // whole request fails and the summary is left as it was.
                    pendientes[0] = getConfiguration().getApiSuite().getPublicApi().getAllTablerosPendientes();
                    return getConfiguration().getApiSuite().getPublicApi().getResumenTablero();
                }

                @Override
                public void onSuccess(final ResumenTablero resumenTablero) {

                    // The pending count is taken from the pending list length, overriding whatever
                    // the server summary held; for example three pending boards sets pending to 3.
                    resumenTablero.setPending(pendientes[0].size());
                    // Replaces the shared summary object, so later setAccepted and setPending
                    // calls elsewhere update this new instance.
                    memoryCacheResumenTablero = resumenTablero;
                    updateMemoryCache();
                    sendGet(resumenTablero, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
                }
            });
        }

        @Override
        public void clearDiskCache() { // Do nothing
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    //region Tableros Pendientes

    public class TablerosPendientes extends Repository<TableroFavorito> {

        public TablerosPendientes(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getAll() {
            getAll(null);
        }

        /**
         * Lists boards with a pending invitation, serving a copy of memoryCachePendientes while
         * this sub-repository's cache is valid. On a fetch, Realm rows are diffed only against
         * stored rows whose invitationStatus is PENDING, so accepted boards in Realm are never
         * deleted by this sync.
         */
        public void getAll(UserData userData) {
            final boolean cacheFound =  memoryCacheIsValid() && memoryCachePendientes != null;
            if (cacheFound) {
                sendGetAll(new ArrayList<>(memoryCachePendientes.values()), userData);
                return;
            }
            postToBackground(new ApiRequestExecutor<List<TableroFavorito>>(this, userData) {

                @Override
                public List<TableroFavorito> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAllTablerosPendientes();
                }

                @Override
                public void onSuccess(List<TableroFavorito> pendientes) {

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            // The query compares the stored status id with PENDING's id; the
                            // updater below copies the same eight fields as the accepted-board
                            // sync.
                            CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                                    realm.where(RealmTableroFavorito.class)
                                            .equalTo("invitationStatus", InvitationStatus.PENDING.getId())
                                            .findAll(),
                                    Repository.buildRealmList(realm, pendientes, RealmTableroFavorito.class),
                                    new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                                        @Override
                                        public boolean hasSameIdentity(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                            return localItem.realmGet$id() == otherItem.realmGet$id();
                                        }
                                    },
                                    new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
                                        @Override
                                        public RealmTableroFavorito update(RealmTableroFavorito localItem, RealmTableroFavorito otherItem) {
                                            localItem.realmSet$urlIcon(otherItem.realmGet$urlIcon());
                                            localItem.realmSet$name(otherItem.realmGet$name());
                                            localItem.realmSet$description(otherItem.realmGet$description());
                                            localItem.realmSet$privilege(otherItem.realmGet$privilege());
                                            localItem.realmSet$type(otherItem.realmGet$type());
                                            localItem.realmSet$invitationStatus(otherItem.realmGet$invitationStatus());
                                            localItem.realmSet$pendingMembersCount(otherItem.realmGet$pendingMembersCount());
                                            localItem.realmSet$rejectedMembersCount(otherItem.realmGet$rejectedMembersCount());
                                            return localItem;
                                        }
                                    });

                            // A pending board the server no longer lists is deleted from Realm
                            // entirely, not just marked with another status.
                            for (RealmTableroFavorito itemToRemove : diff.removed){
                                itemToRemove.deleteFromRealm();
                            }
                            realm.insertOrUpdate(diff.added);
                        }
                    });

                    // Identity here is plain id equality; unlike the accepted-board diff there is
                    // no special case for the personal board.
                    CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(memoryCachePendientes.values(), pendientes,
                            new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                                @Override
                                public boolean hasSameIdentity(TableroFavorito localItem, TableroFavorito otherItem) {
                                    return localItem.getId() == otherItem.getId();
                                }
                            },
                            new CollectionDiffHelper.Updater<TableroFavorito>() {
                                @Override
                                public TableroFavorito update(TableroFavorito localItem, TableroFavorito otherItem) {
                                    localItem.setUrlIcon(otherItem.getUrlIcon());
                                    localItem.setName(otherItem.getName());
                                    localItem.setDescription(otherItem.getDescription());
                                    localItem.setPrivilegio(otherItem.getPrivilegio());
                                    localItem.setType(otherItem.getType());
                                    localItem.setInvitationStatus(otherItem.getInvitationStatus());
                                    localItem.setIntegrantesPendientesCount(otherItem.getIntegrantesPendientesCount());
                                    localItem.setIntegrantesRechazadosCount(otherItem.getIntegrantesRechazadosCount());
                                    return localItem;
                                }
                            });

                    for (TableroFavorito tableroFavorito: diff.removed) {
                        memoryCachePendientes.remove(tableroFavorito.getId());
                    }

                    for (TableroFavorito tableroFavorito: diff.added){
                        memoryCachePendientes.put(tableroFavorito.getId(), tableroFavorito);
                    }
                    // The shared summary's pending count follows the map size, for example two
                    // boards left after the diff gives pending 2.
                    memoryCacheResumenTablero.setPending(memoryCachePendientes.size());

                    updateMemoryCache();
                    // Listeners get the server list, not the map values.
                    sendGetAll(pendientes, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                // Offline path: stored PENDING rows are loaded into memoryCachePendientes on top
                // of existing entries and sent as read from Realm.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmRead(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            List<TableroFavorito> items = Repository.buildList(
                                    realm.where(RealmTableroFavorito.class)
                                            .equalTo("invitationStatus", InvitationStatus.PENDING.getId())
                                            .findAll());
                            for (TableroFavorito item : items) {
                                memoryCachePendientes.put(item.getId(), item);
                            }
                            memoryCacheResumenTablero.setPending(memoryCachePendientes.size());
                            sendGetAll(items, userData);
                        }
                    });
                }
            });
        }

        @Override
        public void clearDiskCache() { //do nothing
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }
    //endregion

    //region Calificaciones
    public class Calificaciones extends Repository<CalificacionFavorito> {

        public Calificaciones(RepositoryConfiguration configuration) {
            super(configuration);
        }

        /**
         * Ratings hang off a favorite (a listing saved on a board), and the favorite is identified
         * by its own id, not by the listing id.
         */
        public void getAll(final int idFavorito) {
            getAll(idFavorito, null);
        }

        /**
         * Looks for the favorite in every cached board with loaded listings; the first board
         * holding it with loaded ratings answers, and the search stops there. A favorite whose
         * ratings were never loaded falls through to the API.
         */
        public void getAll(final int idFavorito, UserData userData) {
            // The favorite id is the Parent of every rating sent, letting listeners tell which
            // favorite a rating list belongs to.
            Parent parent = new Parent.Builder().withParent(idFavorito).build();

            if (memoryCacheIsValid()) {

                boolean cacheFound = false;
                List<CalificacionFavorito> calificaciones = new ArrayList<CalificacionFavorito>();

                for (TableroFavorito tableroFavorito : memoryCache.values()) {
                    if (tableroFavorito.avisosLoaded()) {
                        UnmodifiableIterator<AvisoFavorito> avisosIterator = tableroFavorito.getAvisos();
                        while (avisosIterator.hasNext()) {
                            AvisoFavorito avisoFavorito = avisosIterator.next();
                            if (avisoFavorito.getId() == idFavorito && avisoFavorito.calificacionesLoaded()) {
                                calificaciones.addAll(avisoFavorito.getCalificaciones());
                                cacheFound = true;
                                break;
                            }
                        }
                        if (cacheFound) {
                            sendGetAll(calificaciones, parent, userData);
                            return;
                        }
                    }
                }
            }

            postToBackground(new ApiRequestExecutor<List<CalificacionFavorito>>(this, userData) {

                @Override
                public List<CalificacionFavorito> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAllCalificacionesFavoritos(idFavorito);
                }

                @Override
                public void onSuccess(final List<CalificacionFavorito> calificaciones) {

                    // The favorite's stored rating list is emptied and refilled with the server
                    // list; when the favorite is not in Realm, nothing is stored.
                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String aviosCalificacionesIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
                            RealmAvisoFavorito realmAvisoFavoritoCalificado = realm.where(RealmAvisoFavorito.class).equalTo(aviosCalificacionesIdName, idFavorito).findFirst();
                            if (realmAvisoFavoritoCalificado != null) {
                                realmAvisoFavoritoCalificado.realmGet$calificaciones().clear();
                                realmAvisoFavoritoCalificado.realmGet$calificaciones().addAll(Repository.buildRealmList(realm, calificaciones, RealmCalificacionFavorito.class));
                            }
                        }
                    });

                    // Every cached board holding this favorite gets its rating list replaced; the
                    // break stops after the first match within each board, not across boards.
                    for (TableroFavorito tableroFavorito : memoryCache.values()) {
                        if (tableroFavorito.avisosLoaded()) {
                            UnmodifiableIterator<AvisoFavorito> avisosIterator = tableroFavorito.getAvisos();
                            while (avisosIterator.hasNext()) {
                                AvisoFavorito avisoFavorito = avisosIterator.next();
                                if (avisoFavorito.getId() == idFavorito) {
                                    avisoFavorito.clearCalificaciones();
                                    avisoFavorito.setCalificaciones(calificaciones);
                                    break;
                                }
                            }
                        }
                    }

                    updateMemoryCache();
                    sendGetAll(calificaciones, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                // Offline path: the stored favorite's ratings are sent, or an empty list if the
                // favorite or its ratings are missing; memory is not touched.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmRead(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String aviosCalificacionesIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);

                            RealmAvisoFavorito realmAvisoFavoritoCalificado = realm.where(RealmAvisoFavorito.class).equalTo(aviosCalificacionesIdName, idFavorito).findFirst();

                            List<CalificacionFavorito> calificaciones = new ArrayList<>();

                            if (realmAvisoFavoritoCalificado != null && realmAvisoFavoritoCalificado.realmGet$calificaciones() != null){
                                calificaciones.addAll(Repository.buildList(realmAvisoFavoritoCalificado.realmGet$calificaciones()));
                            }

                            sendGetAll(calificaciones, parent, userData);
                        }
                    });
                }
            });
        }

        /**
         * Public entry without UserData; the overload taking UserData is private.
         */
        public void add(final int idFavorito, final int calificacion) {
            add(idFavorito, calificacion, null);
        }

        /**
         * Sends the rating value to the server, which returns the rating id; a local record is
         * then built with that id, the value and the current date, written to Realm, and set on
         * the favorite in every cached board with loaded listings.
         */
        private void add(final int idFavorito, final int calificacion, UserData userData) {
            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
                @Override
                public Integer execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().putCalificacionFavorito(idFavorito, calificacion);
                }

                @Override
                public void onSuccess(final Integer calificacionId) {

                    final Parent parent = new Parent.Builder().withParent(idFavorito).build();
                    final RealmCalificacionFavorito realmCalificacionFavorito = new RealmCalificacionFavorito();
                    realmCalificacionFavorito.realmSet$rating(calificacion);
                    realmCalificacionFavorito.realmSet$id(calificacionId);
                    // The modification date is the device's current time in the app's date format,
                    // not a value returned by the server.
                    realmCalificacionFavorito.realmSet$modificationDate(Utils.getDorvetixDate(new Date()));

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            // The user comes from UsuarioRepository's cache; with no cached user
                            // the rating is stored without user id and user name.
                            final Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();
                            if (usuario != null){
                                realmCalificacionFavorito.realmSet$userId(usuario.getId());
                                realmCalificacionFavorito.realmSet$userName(usuario.getUserName());
                            }
                            realm.insertOrUpdate(realmCalificacionFavorito);
                        }
                    });

                    // Built after the Realm write so the record carries the user fields set inside
                    // the transaction.
                    CalificacionFavorito calificacionCreated = realmCalificacionFavorito.build();

                    for (TableroFavorito tableroFavorito : memoryCache.values()){
                        if (tableroFavorito.avisosLoaded()){
                            UnmodifiableIterator<AvisoFavorito> avisosIterator =  tableroFavorito.getAvisos();
                            while (avisosIterator.hasNext()){
                                AvisoFavorito avisoFavorito = avisosIterator.next();
                                if (avisoFavorito.getId() == idFavorito) {
                                    avisoFavorito.setCalificacion(calificacionCreated);
                                    break;
                                }
                            }
                        }
                    }

                    sendInsertOrUpdate(calificacionCreated, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void delete(final int tableroId, final int avisoId, final int calificacionId){
            delete(tableroId, avisoId, calificacionId, null);
        }

        /**
         * Deletes a rating on the server by favorite id and rating id; the board id is translated
         * in execute() before the delete, so a failure to resolve the personal board's server id
         * aborts the request.
         */
        private void delete(final int tableroId, final int idFavorito, final int idCalificacion, UserData userData) {
           postToBackground(new ApiRequestExecutor<Void>(this, userData) {
               int realTableroId;

                @Override
                public Void execute() throws IOException {
                    realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    getConfiguration().getApiSuite().getPublicApi().deleteCalificacionFavorito(idFavorito, idCalificacion);
                    return null;
                }

                @Override
                public void onSuccess(Void parameter) {
                    // The holder carries the deleted rating out of the Realm transaction; when the
                    // rating was not stored, it stays null and sendDelete receives null.
                    final InstanceHolder<CalificacionFavorito> calificacionDeleted = new InstanceHolder<>(null);
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String calificacionIdName = Repository.getPrimaryKey(realm, RealmCalificacionFavorito.class);
                            RealmCalificacionFavorito realmCalificacionFavorito = realm.where(RealmCalificacionFavorito.class).equalTo(calificacionIdName, idCalificacion).findFirst();
                            if (realmCalificacionFavorito != null){
                                calificacionDeleted.instance = realmCalificacionFavorito.build();
                                realmCalificacionFavorito.deleteFromRealm();
                            }
                        }
                    });

                    // The cached board is looked up with the id exactly as passed, so for the
                    // personal board only -2 finds it.
                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    if (tablero != null){
                        UnmodifiableIterator<AvisoFavorito> avisosIterator = tablero.getAvisos();
                        while (avisosIterator.hasNext()) {
                            AvisoFavorito avisoFavorito = avisosIterator.next();
                            if (avisoFavorito.getId() == idFavorito) {
                                avisoFavorito.deleteCalificacion(idCalificacion);
                                break;
                            }
                        }
                        // Puts the same board object back under its own id; the map entry is
                        // unchanged by this.
                        memoryCache.put(tablero.getId(), tablero);
                    }
                    sendDelete(calificacionDeleted.instance, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }
            });
        }

        /**
         * Deletes every stored rating row on a background thread, whichever favorite it belongs
         * to.
         */
        @Override
        public void clearDiskCache() {
            this.postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realm.where(RealmCalificacionFavorito.class).findAll().deleteAllFromRealm();
                        }
                    });
                }
            });

        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    //endregion

    //region Comentarios

    public class Comentarios extends Repository<ComentarioFavorito> {
        private Comentarios(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void addComment(int avisoFavoritoId, String comment){
            addComment(avisoFavoritoId, comment, null);
        }

        /**
         * Posts a comment and builds the local record from the returned id, the text, the current
         * date and the cached user. The first cached board holding the favorite gets the comment
         * set, and the loop stops at that board.
         */
        public void addComment(final int avisoFavoritoId, final String comment, UserData userData) {
            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioPost(avisoFavoritoId, comment);
                }

                @Override
                public void onSuccess(final Integer commentId) {

                    final Parent parent = new Parent.Builder().withParent(avisoFavoritoId).build();
                    final RealmComentarioFavorito realmComentarioFavorito = new RealmComentarioFavorito();
                    realmComentarioFavorito.realmSet$text(comment);
                    realmComentarioFavorito.realmSet$id(commentId);
                    realmComentarioFavorito.realmSet$fechaModificacion(Utils.getDorvetixDate(new Date()));

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            final Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();
                            if (usuario != null){
                                realmComentarioFavorito.realmSet$idUsuario(usuario.getId());
                                realmComentarioFavorito.realmSet$userName(usuario.getUserName());
                            }
                            realm.insertOrUpdate(realmComentarioFavorito);
                        }
                    });

                    ComentarioFavorito comentario = realmComentarioFavorito.build();

                    for (TableroFavorito tableroFavorito : memoryCache.values()){
                        if (tableroFavorito.avisosLoaded()){
                            UnmodifiableIterator<AvisoFavorito> avisosIterator =  tableroFavorito.getAvisos();
                            while (avisosIterator.hasNext()){
                                AvisoFavorito avisoFavorito = avisosIterator.next();
                                if (avisoFavorito.getId() == avisoFavoritoId) {
                                    avisoFavorito.setComentario(comentario);
                                    // Compares loaded comments with comentariosCount(); for
                                    // example five loaded against a count of five triggers a full
                                    // reload from the API, while three loaded against five does
                                    // not.
                                    if (avisoFavorito.comentariosLoaded() && avisoFavorito.getComentarios().size() >= avisoFavorito.comentariosCount()) {
                                        // The reload runs inside onSuccess as a blocking call; an
                                        // IOException is only printed, leaving the favorite with
                                        // the comment set above.
                                        try {
                                            List<ComentarioFavorito> comentarioFavoritos = getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(avisoFavoritoId);
                                            avisoFavorito.setComenarios(comentarioFavoritos);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    sendInsertOrUpdate(comentario, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void deleteComment(int tableroId, int avisoFavoritoId, int idComentario){
            deleteComment(tableroId, avisoFavoritoId, idComentario, null);
        }

        /**
         * Deletes a comment on the server; on success it removes the stored row, removes the
         * comment from the cached board found under the id as passed, and announces the deleted
         * record, or null when it was not stored.
         */
        public void deleteComment(final int tableroId, final int avisoFavoritoId, final int idComentario, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(avisoFavoritoId).build();
            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
               int realTableroId;

                @Override
                public Void execute() throws IOException {
                    // The board id is translated before the delete, so failing to resolve the
                    // personal board's server id aborts the request.
                    realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    getConfiguration().getApiSuite().getPublicApi().favoritosComentarioDelete(avisoFavoritoId, idComentario);
                    return null;
                }

                @Override
                public void onSuccess(Void parameter) {
                    final InstanceHolder<ComentarioFavorito> comentarioFavoritoDeleted = new InstanceHolder<>(null);
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String comentariosIdName = Repository.getPrimaryKey(realm, RealmComentarioFavorito.class);
                            RealmComentarioFavorito realmComentarioFavorito = realm.where(RealmComentarioFavorito.class).equalTo(comentariosIdName, idComentario).findFirst();
                            if (realmComentarioFavorito != null){
                                comentarioFavoritoDeleted.instance = realmComentarioFavorito.build();
                                realmComentarioFavorito.deleteFromRealm();
                            }
                        }
                    });

                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    if (tablero != null){
                        UnmodifiableIterator<AvisoFavorito> avisosIterator = tablero.getAvisos();
                        while (avisosIterator.hasNext()) {
                            AvisoFavorito avisoFavorito = avisosIterator.next();
                            if (avisoFavorito.getId() == avisoFavoritoId) {
                                avisoFavorito.deleteCommentario(idComentario);
                                break;
                            }
                        }
                        memoryCache.put(tablero.getId(), tablero);
                    }
                    sendDelete(comentarioFavoritoDeleted.instance, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }
            });
        }

        /**
         * Deletes every comment the current user wrote on one favorite: all comments are fetched,
         * then those with the user's id are deleted one request at a time. It requires a cached
         * user; if a delete fails midway, the earlier deletes stay done and the error path runs.
         */
        public void deleteAllComment(final int idAvisoFavorito){
            postToBackground(new ApiRequestExecutor<Void>(this, null) {

                @Override
                public Void execute() throws IOException {
                    int  userId = UsuarioRepository.sharedRepository().getFromCache().getId();
                    List<ComentarioFavorito> comentarios = getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(idAvisoFavorito);
                    for (ComentarioFavorito c : comentarios){
                        if (c.getIdUsuario() == userId){
                            getConfiguration().getApiSuite().getPublicApi().favoritosComentarioDelete(idAvisoFavorito, c.getId());
                        }
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void parameter) {
                    // Drops cached state through clearMemoryCache, since the favorite's comment
                    // lists no longer match, and announces a delete-all with no item and no
                    // UserData.
                    clearMemoryCache();
                    sendDeleteAll(null, false, null);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE_ALL;
                }
            });
        }

        public void editComment(int avisoFavoritoId, int idComentario, String comment){
            editComment(avisoFavoritoId, idComentario, comment, null);
        }

        /**
         * Sends the new text to the server; the id it returns becomes the id of the rebuilt local
         * record, which carries the current date and the cached user. The first cached board
         * holding the favorite gets it set.
         */
        public void editComment(final int avisoFavoritoId, final int idComentario, final String comment, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(avisoFavoritoId).build();

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioPut(avisoFavoritoId, idComentario, comment);
                }

                @Override
                public void onSuccess(final Integer commentId) {

                    final RealmComentarioFavorito realmComentarioFavorito = new RealmComentarioFavorito();
                    realmComentarioFavorito.realmSet$text(comment);
                    realmComentarioFavorito.realmSet$id(commentId);
                    realmComentarioFavorito.realmSet$fechaModificacion(Utils.getDorvetixDate(new Date()));

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            final Usuario usuario = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();
                            if (usuario != null){
                                realmComentarioFavorito.realmSet$idUsuario(usuario.getId());
                                realmComentarioFavorito.realmSet$userName(usuario.getUserName());
                            }
                            realm.insertOrUpdate(realmComentarioFavorito);
                        }
                    });

                    ComentarioFavorito comentarioFavorito = realmComentarioFavorito.build();
                    for (TableroFavorito tableroFavorito : memoryCache.values()){
                        if (tableroFavorito.avisosLoaded()){
                            UnmodifiableIterator<AvisoFavorito> avisosIterator =  tableroFavorito.getAvisos();
                            while (avisosIterator.hasNext()){
                                AvisoFavorito avisoFavorito = avisosIterator.next();
                                if (avisoFavorito.getId() == avisoFavoritoId) {
                                    avisoFavorito.setComentario(comentarioFavorito);
                                    break;
                                }
                            }
                        }
                    }
                    sendInsertOrUpdate(comentarioFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void getAll(int favoritoId) {
            getAll(favoritoId, null);
        }

        /**
         * Comments are read the same way as ratings: first from a cached favorite with loaded
         * comments in any cached board, otherwise from the API with Realm as the offline fallback.
         */
        public void getAll(final int favoritoId, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(favoritoId).build();

            if (memoryCacheIsValid()) {

                boolean cacheFound = false;
                List<ComentarioFavorito> comentarios = new ArrayList<>();

                for (TableroFavorito tableroFavorito : memoryCache.values()) {
                    if (tableroFavorito.avisosLoaded()) {
                        UnmodifiableIterator<AvisoFavorito> avisosIterator = tableroFavorito.getAvisos();
                        while (avisosIterator.hasNext()) {
                            AvisoFavorito avisoFavorito = avisosIterator.next();
                            if (avisoFavorito.getId() == favoritoId && avisoFavorito.comentariosLoaded()) {
                                comentarios.addAll(avisoFavorito.getComentarios());
                                cacheFound = true;
                                break;
                            }
                        }
                        if (cacheFound) {
                            sendGetAll(comentarios, parent, userData);
                            // Logs each answer served from memory at error level under a fixed
                            // tag.
                            Log.e("ARGENPROPDEBUG","TableroFavoritoRepository cacheFound");
                            return;
                        }
                    }
                }
            }

            this.postToBackground(new ApiRequestExecutor<List<ComentarioFavorito>>(this, userData) {

                @Override
                public List<ComentarioFavorito> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(favoritoId);
                }

                @Override
                public void onSuccess(final List<ComentarioFavorito> comentarios) {

                    // Replaces the stored favorite's comment list with the server list; a favorite
                    // not in Realm gets nothing stored.
                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String aviosComentariosIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
                            RealmAvisoFavorito realmAvisoFavoritoComentado = realm.where(RealmAvisoFavorito.class).equalTo(aviosComentariosIdName, favoritoId).findFirst();
                            if (realmAvisoFavoritoComentado != null) {
                                realmAvisoFavoritoComentado.realmGet$comentarios().clear();
                                realmAvisoFavoritoComentado.realmGet$comentarios().addAll(Repository.buildRealmList(realm, comentarios, RealmComentarioFavorito.class));
                            }
                        }
                    });

                    // Every cached board holding the favorite has its comment list cleared and set
                    // again from the server list.
                    for (TableroFavorito tableroFavorito : memoryCache.values()) {
                        if (tableroFavorito.avisosLoaded()) {
                            UnmodifiableIterator<AvisoFavorito> avisosIterator = tableroFavorito.getAvisos();
                            while (avisosIterator.hasNext()) {
                                AvisoFavorito avisoFavorito = avisosIterator.next();
                                if (avisoFavorito.getId() == favoritoId) {
                                    avisoFavorito.clearComentarios();
                                    avisoFavorito.setComenarios(comentarios);
                                    break;
                                }
                            }
                        }
                    }

                    updateMemoryCache();
                    sendGetAll(comentarios, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                // Offline path: the stored favorite's comments are sent, or an empty list if the
                // favorite is missing; memory is not updated.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            String aviosComentariosIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
                            RealmAvisoFavorito realmAvisoFavorito = realm.where(RealmAvisoFavorito.class).equalTo(aviosComentariosIdName, favoritoId).findFirst();

                            List<ComentarioFavorito> comentarios = new ArrayList<>();

                            if (realmAvisoFavorito != null && realmAvisoFavorito.realmGet$comentarios() != null){
                                comentarios.addAll(Repository.buildList(realmAvisoFavorito.realmGet$comentarios()));
                            }
                            sendGetAll(comentarios, parent, userData);
                        }
                    });
                }
            });
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        /**
         * Deletes every stored comment row on a background thread.
         */
        @Override
        public void clearDiskCache() {
            this.postToBackground(new Runnable() {
               @Override
               public void run() {
                   safeRealmTransact(new RealmRunnable() {
                       @Override
                       public void run(Realm realm) {
                           realm.where(RealmComentarioFavorito.class).findAll().deleteAllFromRealm();
                       }
                   });
               }
           });
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    //endregion

    //region Integrantes

    public class Integrantes extends Repository<IntegranteFavorito> {
        private Integrantes(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void add (int tableroId, final IntegranteFavorito integrante){
            add(tableroId, integrante, null);
        }

        /**
         * Adds a member to a board: the id is translated for the API, the server assigns the
         * member id, which is written onto the passed object, and on success the member is stored,
         * added to the cached board and announced with the board id as Parent.
         */
        public void add(final int tableroId, final IntegranteFavorito IntegranteFavorito, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(tableroId).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
                @Override
                public Void execute() throws IOException {
                    Integer realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    // The returned id is set on the passed object inside execute(), so onSuccess
                    // reads the server id from the same object.
                    IntegranteFavorito.setId(getConfiguration().getApiSuite().getPublicApi().favoritosIntegrantePost(realTableroId, IntegranteFavorito));
                    return  null;
                }

                @Override
                public void onSuccess(Void parameter) {

                    // A newly invited member starts as PENDING until they answer the invitation.
                    IntegranteFavorito.setInvitationStatus(InvitationStatus.PENDING);
                    final RealmIntegranteFavorito realmIntegranteFavorito = new RealmIntegranteFavorito();

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            realmIntegranteFavorito.parse(realm, IntegranteFavorito);
                            realm.insertOrUpdate(realmIntegranteFavorito);
                        }
                    });

                    // From here the name refers to the copy rebuilt from the Realm object, not the
                    // parameter with the same name.
                    final IntegranteFavorito IntegranteFavorito = realmIntegranteFavorito.build();

                    // The cached board is looked up with the id as passed; a board that is not
                    // cached is not created here.
                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    if (tablero != null){
                        tablero.addIntegrante(IntegranteFavorito);
                    }

                    sendInsertOrUpdate(IntegranteFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void delete(final int tableroId, final IntegranteFavorito IntegranteFavorito) {
            delete(tableroId, IntegranteFavorito, false, null);
        }

        public void delete(final int tableroId, final IntegranteFavorito IntegranteFavorito, UserData userData) {
            delete(tableroId, IntegranteFavorito, false, userData);
        }

        public void deleteSelf(final int tableroId, final IntegranteFavorito IntegranteFavorito) {
            delete(tableroId, IntegranteFavorito, true, null);
        }

        /**
         * Removes a member on the server. isMe is true when the user leaves a board: then the
         * whole board leaves memoryCache and every listing's board list. Otherwise only that
         * member is removed from the cached board.
         */
        public void delete(final int tableroId, final IntegranteFavorito IntegranteFavorito, final boolean isMe, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(tableroId).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    Integer realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    getConfiguration().getApiSuite().getPublicApi().favoritosIntegranteDelete(realTableroId, IntegranteFavorito.getId());
                    return  null;
                }

                @Override
                public void onSuccess(Void parameter) {

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {

                            String tableroIdName = Repository.getPrimaryKey(realm, RealmIntegranteFavorito.class);
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();
                            if(realmTableroFavorito != null){
                                // Unlinks the member from the stored board's member list by id;
                                // the member row itself is only deleted by the orphan sweep below.
                                Iterator<RealmIntegranteFavorito> it = realmTableroFavorito.realmGet$integrantes().iterator();
                                while (it.hasNext()){
                                    RealmIntegranteFavorito realmIntegranteFavorito = it.next();
                                    if (realmIntegranteFavorito.realmGet$id() == IntegranteFavorito.getId()){
                                        it.remove();
                                        break;
                                    }
                                }
                                // Deletes every stored member whose tableros link is empty, that
                                // is, who belongs to no stored board any more.
                                realm.where(RealmIntegranteFavorito.class)
                                        .isEmpty("tableros")
                                        .findAll()
                                        .deleteAllFromRealm();
                            }
                        }
                    });

                    if (isMe){
                        memoryCache.remove(tableroId);
                        // Each listing's list loses its first entry for this board, matching what
                        // deleting a board does.
                        for (List<TableroOfAviso> tableroOfAviso : tablerosOfAvisoMemoryCache.values()){
                            Iterator<TableroOfAviso> iterator = tableroOfAviso.iterator();
                            while (iterator.hasNext()){
                                TableroOfAviso toa = iterator.next();
                                if (toa.idTablero == tableroId){
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                    else{


                        final TableroFavorito tablero = memoryCache.get(tableroId);

                        if (tablero != null){
                            tablero.deleteIntegrante(IntegranteFavorito.getId());
                        }
                    }

                    sendDelete(IntegranteFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }

                // With no connection, this request ends here with no listener callback and no
                // queued retry.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {

                }
            });
        }

        public void getAll(int tableroId) {
            getAll(tableroId, null);
        }

        /**
         * Lists a board's members: the cached board answers while this sub-repository's cache is
         * valid and its members are loaded; otherwise the API is called with the translated board
         * id.
         */
        public void getAll(final int tableroId, UserData userData) {
            final TableroFavorito tablero = memoryCache.get(tableroId);

            final Parent parent = new Parent.Builder().withParent(tableroId).build();

            if (memoryCacheIsValid()) {
                if (tablero != null && tablero.integrantesLoaded()) {
                    List<IntegranteFavorito> integrantes = new ArrayList<IntegranteFavorito>();

                    // The members are copied into a new list, so listeners cannot change the
                    // board's own collection.
                    for (UnmodifiableIterator<IntegranteFavorito> integranteFavoritoUnmodifiableIterator = tablero.getIntegrantes();
                         integranteFavoritoUnmodifiableIterator.hasNext();){

                        integrantes.add(integranteFavoritoUnmodifiableIterator.next());
                    }

                    sendGetAll(integrantes, parent, userData);
                    return;
                }
            }

            postToBackground(new ApiRequestExecutor<List<IntegranteFavorito>>(this, userData) {

                @Override
                public List<IntegranteFavorito> execute() throws IOException {
                    Integer realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    return getConfiguration().getApiSuite().getPublicApi().favoritosIntegranteGetAll(realTableroId);
                }

                @Override
                public void onSuccess(final List<IntegranteFavorito> integrantes) {

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();
                            if (realmTableroFavorito != null){
                                // The stored board's member list is diffed against the server list
                                // by member id; matched stored members get these six fields copied
                                // in place.
                                CollectionDiffHelper.CollectionDiff<RealmIntegranteFavorito> diff = CollectionDiffHelper.getDiff(realmTableroFavorito.realmGet$integrantes(),
                                        Repository.buildRealmList(realm, integrantes, RealmIntegranteFavorito.class),
                                        new CollectionDiffHelper.IdentityComparator<RealmIntegranteFavorito>() {
                                            @Override
                                            public boolean hasSameIdentity(RealmIntegranteFavorito localItem, RealmIntegranteFavorito otherItem) {
                                                return localItem.realmGet$id() == otherItem.realmGet$id();
                                            }
                                        },
                                        new CollectionDiffHelper.Updater<RealmIntegranteFavorito>() {
                                            @Override
                                            public RealmIntegranteFavorito update(RealmIntegranteFavorito localItem, RealmIntegranteFavorito otherItem) {
                                                localItem.realmSet$boardPrivilege(otherItem.realmGet$boardPrivilege());
                                                localItem.realmSet$email(otherItem.realmGet$email());
                                                localItem.realmSet$userId(otherItem.realmGet$userId());
                                                localItem.realmSet$invitationStatus(otherItem.realmGet$invitationStatus());
                                                localItem.realmSet$invitationDate(otherItem.realmGet$invitationDate());
                                                localItem.realmSet$responseDate(otherItem.realmGet$responseDate());
                                                return localItem;
                                            }
                                        });

                                // New members are linked and missing ones unlinked, then members
                                // linked to no board are deleted.
                                realmTableroFavorito.realmGet$integrantes().addAll(diff.added);
                                realmTableroFavorito.realmGet$integrantes().removeAll(diff.removed);
                                realm.where(RealmIntegranteFavorito.class)
                                        .isEmpty("tableros")
                                        .findAll()
                                        .deleteAllFromRealm();
                            }
                        }
                    });

                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    if (tablero != null){
                        // The members are cleared first only when they were loaded, then the
                        // server list is added, so the cached board ends up holding exactly the
                        // server's members.
                        if (tablero.integrantesLoaded()){
                            tablero.clearIntegrantes();
                        }
                        tablero.addIntegrantes(integrantes);
                        updateMemoryCache();
                    }

                    sendGetAll(integrantes, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }

                // Offline path: the stored board's members are sent and also set on the cached
                // board, replacing any loaded members.
                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {

                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();

                            List<IntegranteFavorito> integrantes = new ArrayList<>();

                            if (realmTableroFavorito != null){
                                for (RealmIntegranteFavorito realmIntegranteFavorito : realmTableroFavorito.realmGet$integrantes()){
                                    integrantes.add(realmIntegranteFavorito.build());
                                }
                            }

                            final TableroFavorito tablero = memoryCache.get(tableroId);
                            if (tablero != null){
                                if (tablero.integrantesLoaded()){
                                    tablero.clearIntegrantes();
                                }
                                tablero.addIntegrantes(integrantes);
                            }
                            sendGetAll(integrantes, parent, userData);
                        }
                    });
                }
            });
        }

        /**
         * Each edit entry builds an IntegranteFavorito holding only the changed field and hands it
         * to patchIntegrante; a null member id means the current user's own membership on that
         * board.
         */
        public void editPrivilege(int tableroId, int integranteId, BoardPrivilege value){
            IntegranteFavorito integranteFavorito = new IntegranteFavorito(value);
            patchIntegrante(tableroId, integranteId, integranteFavorito, null);
        }

        public void editInvitationStatus(int tableroId, InvitationStatus status){
            IntegranteFavorito integranteFavorito = new IntegranteFavorito(status);
            patchIntegrante(tableroId, null, integranteFavorito, null);
        }

        public void editInvitationStatus(int tableroId, InvitationStatus status, UserData userData){
            IntegranteFavorito integranteFavorito = new IntegranteFavorito(status);
            patchIntegrante(tableroId, null, integranteFavorito, userData);
        }

        /**
         * Re-inviting resets the member's status to PENDING through the same patch path.
         */
        public void reInviteIntegrante(int tableroId, int integranteId){
            IntegranteFavorito integranteFavorito = new IntegranteFavorito(InvitationStatus.PENDING);
            patchIntegrante(tableroId, integranteId, integranteFavorito, null);
        }

        /**
         * Patches one membership on the server, with or without a member id. On success it finds
         * the local member, merges the patch into it, writes it and the board's status to Realm,
         * moves the board between the accepted and pending maps by the merged status, and
         * recomputes both counts.
         */
        private void patchIntegrante(final int tableroId, final Integer idIntegrante, final IntegranteFavorito integranteFavorito, UserData userData) {

            final Parent parent = new Parent.Builder().withParent(tableroId).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    Integer realTableroId = TableroFavoritoRepository.GetRealTableroId(tableroId, getConfiguration().getApiSuite());
                    if (idIntegrante == null){
                        getConfiguration().getApiSuite().getPublicApi().patchIntegranteWithoutId(realTableroId, integranteFavorito);
                    }else{
                        getConfiguration().getApiSuite().getPublicApi().patchIntegranteWithId(realTableroId, idIntegrante, integranteFavorito);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void parameter) {

                    InstanceHolder<IntegranteFavorito> integranteFavoritoLocal = new InstanceHolder<>(null);

                    if (idIntegrante != null){
                        integranteFavoritoLocal.instance = getLocalIntegrante(idIntegrante, tableroId);
                    }else{
                        integranteFavoritoLocal.instance = getLocalIntegranteFromTablero(realIdTableroPersonal);
                    }

                    if (integranteFavoritoLocal.instance != null){
                        // merge copies the patched fields onto the local member, so the status
                        // used below is the merged one.
                        integranteFavoritoLocal.instance.merge(integranteFavorito);

                        safeRealmTransact(new RealmRunnable(){
                            @Override
                            public void run(Realm realm) {
                                final RealmIntegranteFavorito realmIntegranteFavoritoToWrite = new RealmIntegranteFavorito();
                                realmIntegranteFavoritoToWrite.parse(realm, integranteFavoritoLocal.instance);
                                realm.insertOrUpdate(realmIntegranteFavoritoToWrite);

                                String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                                RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();
                                if (realmTableroFavorito != null){
                                    // The stored board's invitationStatus follows the member's
                                    // status, so the pending query in TablerosPendientes sees the
                                    // change.
                                    realmTableroFavorito.realmSet$invitationStatus(integranteFavoritoLocal.instance.getInvitationStatus().getId());
                                }
                            }
                        });


                        // PENDING moves the board from memoryCache to memoryCachePendientes,
                        // ACCEPTED moves it the other way, and REJECTED drops it from the pending
                        // map; other statuses move nothing. For example accepting board 57 while
                        // it is pending gives accepted +1 and pending −1.
                        switch (integranteFavoritoLocal.instance.getInvitationStatus()){
                            case PENDING:
                                final TableroFavorito tablero = memoryCache.get(tableroId);
                                if (tablero != null){
                                    tablero.updateIntegrante(integranteFavoritoLocal.instance);
                                    tablero.setInvitationStatus(integranteFavoritoLocal.instance.getInvitationStatus());
                                    memoryCachePendientes.put(tableroId, tablero);
                                    memoryCache.remove(tableroId);
                                }
                                break;
                            case ACCEPTED:
                                final TableroFavorito integrante = memoryCachePendientes.get(tableroId);
                                if (integrante != null){
                                    integrante.updateIntegrante(integranteFavoritoLocal.instance);
                                    integrante.setInvitationStatus(integranteFavoritoLocal.instance.getInvitationStatus());
                                    memoryCache.put(tableroId, integrante);
                                    memoryCachePendientes.remove(tableroId);
                                }
                                break;
                            case REJECTED:
                                memoryCachePendientes.remove(tableroId);
                                break;
                        }

                        memoryCacheResumenTablero.setAccepted(memoryCache.size());
                        memoryCacheResumenTablero.setPending(memoryCachePendientes.size());

                        sendInsertOrUpdate(integranteFavoritoLocal.instance, parent, false, userData);
                    }
                    else {
                            // No local member could be found, so listeners get an unknown error
                            // with origin GET and nothing is stored.
                            sendError(RepositoryError.UnknownError(ErrorOrigin.GET), userData);
                    }
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        /**
         * Finds a member in three steps: the cached board's loaded members while this cache is
         * valid, then Realm by member id, then the API's own-membership endpoint for the board.
         * The last step returns the current user's membership, which is not necessarily the member
         * asked for.
         */
        private IntegranteFavorito getLocalIntegrante(final int idIntegrante, final int tableroId) {
            final InstanceHolder<IntegranteFavorito> integranteFavorito = new InstanceHolder<>(null);
            final TableroFavorito tablero = memoryCache.get(tableroId);
            if (memoryCacheIsValid() && tablero != null){
                if (tablero.integrantesLoaded()){
                    return tablero.getIntegranteById(idIntegrante);
                }
            }

            safeRealmRead(new RealmRunnable(){
                @Override
                public void run(Realm realm) {
                    String integranteFavoritoIdName = Repository.getPrimaryKey(realm, RealmIntegranteFavorito.class);
                    RealmIntegranteFavorito realmIntegranteFavorito = realm.where(RealmIntegranteFavorito.class).equalTo(integranteFavoritoIdName, idIntegrante).findFirst();
                    integranteFavorito.instance = realmIntegranteFavorito != null ? realmIntegranteFavorito.build() : null;
                }
            });

            if (integranteFavorito.instance == null){
                integranteFavorito.instance = getIntegranteFromTablero(tableroId);
            }

            return integranteFavorito.instance;
        }

        /**
         * Finds the current user's membership on a board: the cached board's loaded members while
         * valid, then the stored board rebuilt from Realm, then the API. Without a cached user it
         * returns null and does nothing else.
         */
        private IntegranteFavorito getLocalIntegranteFromTablero(final int idTablero) {

            final InstanceHolder<IntegranteFavorito> integranteFavorito = new InstanceHolder<>(null);

            final TableroFavorito tablero = memoryCache.get(idTablero);

            if (UsuarioRepository.sharedRepository().getFromCache() == null){
                return null;
            }

            final int userID = UsuarioRepository.sharedRepository().getFromCache().getId();
            if (memoryCacheIsValid() && tablero != null){
                if (tablero.integrantesLoaded()){
                    return tablero.getIntegranteWithIdUsuario(userID);
                }
            }

            safeRealmRead(new RealmRunnable(){
                @Override
                public void run(Realm realm) {
                    String integranteFavoritoIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                    RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(integranteFavoritoIdName, idTablero).findFirst();
                    integranteFavorito.instance = realmTableroFavorito != null ? realmTableroFavorito.build().getIntegranteWithIdUsuario(userID) : null;
                }
            });

            if (integranteFavorito.instance == null){
                integranteFavorito.instance = getIntegranteFromTablero(idTablero);
            }

            return integranteFavorito.instance;
        }

        /**
         * Blocking API call; an IOException is printed and null is returned, which callers treat
         * as not found.
         */
        private IntegranteFavorito getIntegranteFromTablero(int idTablero){
            IntegranteFavorito integranteFavoritoResult = null;
            try {
                integranteFavoritoResult = getConfiguration().getApiSuite().getPublicApi().getIntegranteTableroMe(idTablero);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return integranteFavoritoResult;
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        /**
         * Deletes every stored member row on a background thread.
         */
        @Override
        public void clearDiskCache() {
            this.postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realm.where(RealmIntegranteFavorito.class).findAll().deleteAllFromRealm();
                        }
                    });
                }
            });
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    //endregion

    //region Avisos

    public class Avisos extends Repository<AvisoFavorito> {
        private Avisos(RepositoryConfiguration configuration) {
            super(configuration);
        }

        /**
         * Saves a listing to a board; the favorite's id is assigned by the server.
         */
        public void add (int idTablero, Aviso item) {
            add(idTablero, item, null);
        }

        /**
         * The personal route is taken only when the id is exactly -2; the personal board's server
         * id is treated here as a shared board.
         */
        public void add(final int tableroId, final Aviso aviso, UserData userData) {
            add(tableroId, aviso, tableroId == VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }

        public void addPersonal(Aviso item) {
            addPersonal(item, null);
        }

        public void addPersonal(final Aviso aviso, UserData userData) {
            add(VIRTUAL_TABLERO_PERSONAL_ID, aviso, true, userData);
        }

        /**
         * Used when a listing arrives without sections: it waits for AvisoRepository to load the
         * listing and then retries the add with the loaded listing, the same board and the same
         * personal flag.
         */
        private class AvisosListener implements ActionListener.Get<Aviso>, ActionListener.Error {
            private Integer tableroId;
            private boolean isPersonal;

            AvisosListener(Integer tableroId, boolean isPersonal){
                this.tableroId = tableroId;
                this.isPersonal = isPersonal;
            }

            @Override
            public void onGet(Aviso item, Parent parent, UserData userData) {
                // Unregisters itself before retrying, so later gets from AvisoRepository do not
                // trigger another add.
                AvisoRepository.sharedRepository(getConfiguration()).getActionHandler().unregisterAll(this);
                add(tableroId, item, isPersonal, userData);
            }

            @Override
            public void onError(RepositoryError error, UserData userData) {
                // Only errors from a GET are passed on, restated as an INSERT_OR_UPDATE error with
                // the same status and message; other origins are ignored.
                switch (error.getErrorOrigin()){
                    case GET:
                        sendError(new RepositoryError(error.getStatusCode(), ErrorOrigin.INSERT_OR_UPDATE, error.getMessage()), userData);
                        break;
                }
            }
        }

        /**
         * Adds a favorite after two checks: a null listing gives a 404 error plus a handled
         * exception recorded in New Relic with the board id, the personal flag and the UserData
         * id; a listing without sections is first loaded in full. Only a complete listing reaches
         * the API.
         */
        private void add(final Integer tableroId, final Aviso aviso, final boolean isPersonal, UserData userData) {

            if (aviso == null) {
                sendError(new RepositoryError(404, ErrorOrigin.INSERT_OR_UPDATE), userData);
                Map<String, Object> metadata = new HashMap<>();
                metadata.put("tablero id", tableroId);
                metadata.put("es Personal", isPersonal);
                metadata.put("userData", userData != null ? userData.getId() : "null");
                NewRelicHelper.recordHandledException(new NullPointerException("Aviso es nulo"), metadata);
                return;
            }

            // The listener is registered for both results before the get starts, so a fast answer
            // cannot be missed.
            if (aviso.getSecciones() == null){
                AvisosListener listener = new AvisosListener(tableroId, isPersonal);
                AvisoRepository.sharedRepository(getConfiguration()).getActionHandler().registerGet(listener);
                AvisoRepository.sharedRepository(getConfiguration()).getActionHandler().registerError(listener);
                AvisoRepository.sharedRepository(getConfiguration()).get(aviso.getId(), userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {

                    // The personal endpoint takes no board id; both endpoints take just the
                    // listing id and return the new favorite's id.
                    Integer id = isPersonal ?
                            getConfiguration().getApiSuite().getPublicApi().favoritosPersonalPost(new Aviso.Request(aviso.getId()) ):
                            getConfiguration().getApiSuite().getPublicApi().favoritosPost(tableroId, new Aviso.Request(aviso.getId()) );

                    // The advertiser of the listing is requested after the POST and before
                    // onSuccess; a failure there fails the whole request even though the favorite
                    // was already created.
                    getConfiguration().getApiSuite().getPublicApi().getAnunciante(aviso.getIdAnunciante());

                    return id;
                }

                @Override
                public void onSuccess(final Integer favoritoId) {

                    // The new favorite pairs the server's favorite id with the full listing
                    // object.
                    final AvisoFavorito avisoFavoritoToReference = new AvisoFavorito(favoritoId, aviso);

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            // Llenar el realmAvisoFavorito con Tablero y Aviso
                            String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                            // When the board is not stored yet, a row is created with id -2 for
                            // personal or the given id otherwise, typed PERSONAL with OWNER or
                            // SHARED with ADMINISTRATOR, with an empty listing list so the add
                            // below has a list to append to.
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();
                            RealmAvisoFavorito realmAvisoFavorito = new RealmAvisoFavorito(realm, avisoFavoritoToReference);
                            if (realmTableroFavorito == null){
                                    int idTablero = (isPersonal)? VIRTUAL_TABLERO_PERSONAL_ID : tableroId;
                                    realmTableroFavorito = realm.createObject(RealmTableroFavorito.class, idTablero);
                                    realmTableroFavorito.realmSet$type(  ( isPersonal )? Type.PERSONAL.getId() : Type.SHARED.getId()  );
                                    realmTableroFavorito.realmSet$privilege(  ( isPersonal )? BoardPrivilege.OWNER.getId() : BoardPrivilege.ADMINISTRATOR.getId()  );
                                    realmTableroFavorito.realmSet$avisos(new RealmList<RealmAvisoFavorito>());
                            }
                            // The board icon becomes the listing's first photo in small size; with
                            // photos counted but no first photo it becomes an empty string, and
                            // with no photos it stays as it was.
                            if(avisoFavoritoToReference.getAviso().photoCount() > 0){
                                if(avisoFavoritoToReference.getAviso().getFirstPhoto(DorvetixApplication.get()) != null){
                                    realmTableroFavorito.realmSet$urlIcon(avisoFavoritoToReference.getAviso().getFirstPhoto(DorvetixApplication.get()).getSmallUrl());
                                }else {
                                    realmTableroFavorito.realmSet$urlIcon("");
                                }
                            }

                            realmTableroFavorito.realmGet$avisos().add(realmAvisoFavorito);
                        }
                    });


                    // The cached board is looked up with the id as passed; when absent, a board
                    // with the same defaults as the Realm row is built for this update.
                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    IdAvisoModel idAvisoModel = new IdAvisoModel(favoritoId, aviso.getId());
                    idAvisoModelsMemoryCache.add(idAvisoModel);

                    TableroFavorito tableroMem;
                    if (tablero == null){
                        tableroMem = new TableroFavorito();
                        tableroMem.setId(tableroId);
                        tableroMem.setType(  ( isPersonal )? Type.PERSONAL : Type.SHARED  );
                        tableroMem.setPrivilegio(  ( isPersonal )? BoardPrivilege.OWNER : BoardPrivilege.ADMINISTRATOR   );
                    }
                    else{
                        tableroMem = tablero;
                    }

                    tableroMem.addAviso(avisoFavoritoToReference);

                    if(avisoFavoritoToReference.getAviso().photoCount() > 0){
                        if(avisoFavoritoToReference.getAviso().getFirstPhoto(DorvetixApplication.get()) != null) {
                            tableroMem.setUrlIcon(avisoFavoritoToReference.getAviso().getFirstPhoto(DorvetixApplication.get()).getSmallUrl());
                        }else {
                            tableroMem.setUrlIcon("");
                        }
                    }

                    // The listing's board list is created on first use, then gets an entry with
                    // the board id as passed, the new favorite id and the type id, so
                    // TablerosOfAviso can answer without a fetch.
                    if (!tablerosOfAvisoMemoryCache.containsKey(avisoFavoritoToReference.getAviso().getId())){
                        tablerosOfAvisoMemoryCache.put(avisoFavoritoToReference.getAviso().getId(), new ArrayList<>());
                    }
                    TableroOfAviso tableroOfAviso = new TableroOfAviso();
                    tableroOfAviso.idTablero = tableroId;
                    tableroOfAviso.idFavorito = avisoFavoritoToReference.getId();
                    tableroOfAviso.type = (isPersonal ? Type.PERSONAL : Type.SHARED).getId();
                    tablerosOfAvisoMemoryCache.get(avisoFavoritoToReference.getAviso().getId()).add(tableroOfAviso);

                    updateMemoryCache();
                    final Parent parent = new Parent.Builder().withParent(tableroId).build();
                    // Asks AvisoRepository to keep the listing available offline, now that it is a
                    // favorite.
                    AvisoRepository.sharedRepository().saveAvisoOffline(aviso.getId());
                    sendInsertOrUpdate(avisoFavoritoToReference, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }

                // A 400 response drops cached state before the base handling runs, so later reads
                // go back to the server.
                @Override
                public void onApiException(BaseApi.ApiResponseException ex) {
                    if (ex.getStatusCode() == 400){
                        clearMemoryCache();
                    }
                    super.onApiException(ex);
                }
            });
        }

        public void delete (final int tableroId, final AvisoFavorito favoritoToDelete) {
            delete(tableroId, favoritoToDelete, null);
        }

        /**
         * As with add, only the exact id -2 takes the personal route.
         */
        public void delete (final int tableroId, final AvisoFavorito favoritoToDelete, UserData userData) {
            delete(tableroId, favoritoToDelete, tableroId == VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }

        public void deletePersonal(AvisoFavorito favoritoToDelete) {
            deletePersonal(favoritoToDelete, null);
        }

        public void deletePersonal(AvisoFavorito favoritoToDelete, UserData userData){
            delete(VIRTUAL_TABLERO_PERSONAL_ID, favoritoToDelete, true, userData);
        }

        /**
         * Deletes a favorite on the server, through the personal or the board endpoint. On success
         * it unlinks it in Realm, sweeps orphans, and prunes the id cache, the cached board and
         * the listing's board list. Offline, it marks the stored favorite pendingToDelete and
         * queues the request for performPendingRequests.
         */
        private void delete(final Integer tableroId, final AvisoFavorito favoritoToDelete, final boolean isPersonal, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(tableroId).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    if(isPersonal){
                        getConfiguration().getApiSuite().getPublicApi().favoritosPersonalDelete(favoritoToDelete.getId());
                    }else{
                        getConfiguration().getApiSuite().getPublicApi().favoritosDelete(tableroId, favoritoToDelete.getId());
                    }
                    return  null;
                }

                @Override
                public void onSuccess(Void parameter) {

                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroId).findFirst();
                            if(realmTableroFavorito != null){
                                // Only the first stored link with this favorite id is removed; the
                                // favorite row itself goes only when no board links it any more.
                                Iterator<RealmAvisoFavorito> it = realmTableroFavorito.realmGet$avisos().iterator();
                                while (it.hasNext()){
                                    RealmAvisoFavorito realmAvisoFavorito = it.next();
                                    if (realmAvisoFavorito.realmGet$id() == favoritoToDelete.getId()){
                                        it.remove();
                                        break;
                                    }
                                }
                                realm.where(RealmAvisoFavorito.class)
                                        .isEmpty("tableros")
                                        .findAll()
                                        .deleteAllFromRealm();
                            }
                        }
                    });

                    final TableroFavorito tablero = memoryCache.get(tableroId);

                    if(idAvisoModelsMemoryCache != null && idAvisoModelsMemoryCache.size()>0){
                        // Removes the first id pair whose favorite id matches; the listing id is
                        // not checked.
                        for (Iterator<IdAvisoModel> iter = idAvisoModelsMemoryCache.listIterator(); iter.hasNext(); ) {
                            IdAvisoModel e = iter.next();
                            if (e.Id == favoritoToDelete.getId()) {
                                iter.remove();
                                break;
                            }
                        }
                    }


                    if (tablero != null){
                        tablero.deleteAviso(favoritoToDelete.getId());
                    }

                    // The listing's board list loses its first entry for this board id as passed;
                    // for the personal board that matches only when -2 was used on both sides.
                    if (tablerosOfAvisoMemoryCache.containsKey(favoritoToDelete.getAviso().getId())){
                        Iterator<TableroOfAviso> iterator = tablerosOfAvisoMemoryCache.get(favoritoToDelete.getAviso().getId()).iterator();
                        while (iterator.hasNext()){
                            TableroOfAviso toa = iterator.next();
                            if (toa.idTablero == tableroId){
                                iterator.remove();
                                break;
                            }
                        }
                    }

                    updateMemoryCache();
                    sendDelete(favoritoToDelete, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmTransact(new RealmRunnable(){
                        @Override
                        public void run(Realm realm) {
                            String aviosFavoritosVisitadosIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
                            RealmAvisoFavorito realmAvisoFavoritoVisitado = realm.where(RealmAvisoFavorito.class).equalTo(aviosFavoritosVisitadosIdName, favoritoToDelete.getId()).findFirst();
                            if (realmAvisoFavoritoVisitado != null) {
                                // A favorite already marked for deletion returns from the
                                // transaction here, so a second request is not queued; the
                                // sendDelete below still runs.
                                if (realmAvisoFavoritoVisitado.realmGet$pendingToDelete()){
                                    return;
                                }
                                realmAvisoFavoritoVisitado.realmSet$pendingToDelete(true);
                            }
                            // The HTTP request carried by the exception is stored with the board
                            // id, favorite id, listing id and UserData, so it can be replayed
                            // later with the same context.
                            if (e.getRequest() != null){
                                RealmAvisoFavoritoRequest realmAvisoFavoritoRequest = new RealmAvisoFavoritoRequest(tableroId, favoritoToDelete.getId(), favoritoToDelete.getAviso().getId(), new RealmHttpRequest(realm, e.getRequest()), userData);
                                realmAvisoFavoritoRequest.insertOrUpdateSelf(realm);
                            }
                        }
                    });
                    // Reported with the flag set to true, unlike the false used after a confirmed
                    // server delete.
                    sendDelete(favoritoToDelete, parent, true, userData);
                }

                @Override
                public void onApiException(BaseApi.ApiResponseException ex) {
                    if (ex.getStatusCode() == 400){
                        clearMemoryCache();
                    }
                    super.onApiException(ex);
                }
            });
        }

        public void getAll(int tableroId) {
            getAll(tableroId, null);
        }

        public void getAllPersonal(){
            getAllPersonal(null);
        }

        public void getAllPersonal(UserData userData){
            getAll(VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }

        /**
         * Both personal ids are turned into -2 for the cache key and Parent, while the personal
         * endpoint needs no id; a shared board's id is used unchanged for the API.
         */
        private void getAll(final Integer tableroId, UserData userData) {

            final boolean isPersonal = TableroFavoritoRepository.isPersonal(tableroId);
            final InstanceHolder<Integer> tableroIH = new InstanceHolder<>(tableroId);
            if (isPersonal){
                tableroIH.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }
            final TableroFavorito tablero = memoryCache.get(tableroIH.instance);

            final Parent parent = new Parent.Builder().withParent(tableroIH.instance).build();

            // A cached board with loaded listings answers at once with a copied list, while this
            // sub-repository's cache is valid.
            if (memoryCacheIsValid()){
                if (tablero != null && tablero.avisosLoaded()) {
                    List<AvisoFavorito> favoritos = new ArrayList<AvisoFavorito>();
                    for (UnmodifiableIterator<AvisoFavorito> avisosFavoritoUnmodifiableIterator = tablero.getAvisos();
                         avisosFavoritoUnmodifiableIterator.hasNext(); ) {
                        AvisoFavorito avisoFavorito = avisosFavoritoUnmodifiableIterator.next();
                        favoritos.add(avisoFavorito);
                    }

                    sendGetAll(favoritos, parent, userData);
                    return;
                }
            }

            postToBackground(new ApiRequestExecutor<FavoritosResult>(this, userData) {

                @Override
                public FavoritosResult execute() throws IOException {
                    if(isPersonal) {
                        return getConfiguration().getApiSuite().getPublicApi().favoritosPersonalGetAll();
                    }
                    return getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(tableroId);

                }

                @Override
                public void onSuccess(FavoritosResult favoritosResult) {

                    List<AvisoFavorito> avisoFavoritos = favoritosResult.results;
                    // Realm and memory are brought in line with the server list before listeners
                    // see it.
                    syncFavoritosWithTablero(avisoFavoritos, tableroIH.instance);
                    sendGetAll(avisoFavoritos, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    safeRealmRead(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                            RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroIH.instance).findFirst();

                            List<AvisoFavorito> avisosFavoritos = new ArrayList<>();

                            if (realmTableroFavorito != null){
                                for (RealmAvisoFavorito realmAvisoFavorito : realmTableroFavorito.realmGet$avisos()){
                                    // Favorites waiting for a queued delete are skipped, so
                                    // offline results do not show them.
                                    if (realmAvisoFavorito.realmGet$pendingToDelete()){
                                        continue;
                                    }
                                    avisosFavoritos.add(realmAvisoFavorito.build());
                                }
                            }

                            // The offline list is also set on the cached board, replacing its
                            // loaded listings.
                            final TableroFavorito tablero = memoryCache.get(tableroIH.instance);
                            if (tablero != null){
                                tablero.setAvisos(avisosFavoritos);
                            }
                            sendGetAll(avisosFavoritos, parent, userData);
                        }
                    });
                }
            });
        }

        /**
         * Makes the stored board's favorites and the cached board's listings match the server
         * list. In Realm, matched favorites are overwritten whole with the server version, unlike
         * the board sync that copies fields; new ones are linked, missing ones unlinked, and
         * favorites left with no board deleted.
         */
        private void syncFavoritosWithTablero(final List<AvisoFavorito> avisoFavoritos, final Integer tableroId) {

            final InstanceHolder<Integer> tableroIH = new InstanceHolder<>(tableroId);
            if (TableroFavoritoRepository.isPersonal(tableroIH.instance)){
                tableroIH.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }

            safeRealmTransact(new RealmRunnable(){
                @Override
                public void run(Realm realm) {
                    String tableroIdName = Repository.getPrimaryKey(realm, RealmTableroFavorito.class);
                    RealmTableroFavorito realmTableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(tableroIdName, tableroIH.instance).findFirst();
                    if (realmTableroFavorito != null){
                        CollectionDiffHelper.CollectionDiff<RealmAvisoFavorito> diff = CollectionDiffHelper.getDiff(realmTableroFavorito.realmGet$avisos(),
                                Repository.buildRealmList(realm, avisoFavoritos, RealmAvisoFavorito.class),
                                new CollectionDiffHelper.IdentityComparator<RealmAvisoFavorito>() {
                                    @Override
                                    public boolean hasSameIdentity(RealmAvisoFavorito localItem, RealmAvisoFavorito otherItem) {
                                        return localItem.realmGet$id() == otherItem.realmGet$id();
                                    }
                                },
                                new CollectionDiffHelper.Updater<RealmAvisoFavorito>() {
                                    @Override
                                    public RealmAvisoFavorito update(RealmAvisoFavorito localItem, RealmAvisoFavorito otherItem) {
                                        // The server's object is written over the stored one and
                                        // returned as the matched item.
                                        realm.insertOrUpdate(otherItem);
                                        return otherItem;
                                    }
                                });

                        realmTableroFavorito.realmGet$avisos().addAll(diff.added);
                        realmTableroFavorito.realmGet$avisos().removeAll(diff.removed);
                        realm.where(RealmAvisoFavorito.class)
                                .isEmpty("tableros")
                                .findAll()
                                .deleteAllFromRealm();
                    }
                }
            });

            // The cached board, if present, gets the server list as its listings; a board missing
            // from memoryCache is not added.
            final TableroFavorito tablero = memoryCache.get(tableroIH.instance);
            if (tablero != null){
                tablero.setAvisos(avisoFavoritos);
                updateMemoryCache();
            }
        }

        /**
         * Reports the listing ids of all favorites, wrapped as AvisoFavorito objects. Without a
         * return after the cached send, the server request runs as well, so listeners may get the
         * cached list and then the fetched one; the fetched ids are not stored in
         * idAvisoModelsMemoryCache.
         */
        public void getAllFavoritesIds(UserData userData) {

            if (idAvisoModelsMemoryCache != null && memoryCacheIsValid()) {
                List<Integer> favoritos = new ArrayList<>(idAvisoModelsMemoryCache.size());
                for (IdAvisoModel item : idAvisoModelsMemoryCache){
                    favoritos.add(item.IdAviso);
                }
                sendGetAll(fromAvisosIds(favoritos), userData);
            }

            this.postToBackground(new ApiRequestExecutor<List<Integer>>(this, userData) {

                @Override
                public List<Integer> execute() throws IOException {
                    List<IdAvisoModel> idAvisoModels = getConfiguration().getApiSuite().getPublicApi().favoritosGetAllIds();

                    List<Integer> favoritos = new ArrayList<>(idAvisoModels.size());
                    for (IdAvisoModel item : idAvisoModels){
                        favoritos.add(item.IdAviso);
                    }

                    return favoritos;
                }

                @Override
                public void onSuccess(List<Integer> favoritos) {
                    sendGetAll(fromAvisosIds(favoritos), userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });
        }

        /**
         * Blocking version: while valid it returns the cached Vector itself, not a copy, so
         * callers see later changes to it. Otherwise the server list replaces the cache contents
         * and is returned.
         */
        public List<IdAvisoModel> getAllFavoriteIdsSync() throws IOException {

            if (idAvisoModelsMemoryCache != null && memoryCacheIsValid()) {
                return idAvisoModelsMemoryCache;
            }

            List<IdAvisoModel> idAvisoModels = getConfiguration().getApiSuite().getPublicApi().favoritosGetAllIds();
            idAvisoModelsMemoryCache.clear();
            idAvisoModelsMemoryCache.addAll(idAvisoModels);
            updateMemoryCache();
            return idAvisoModels;
        }

        /**
         * Each listing id becomes a bare Aviso inside an AvisoFavorito with favorite id 0, for
         * example ids [10, 20] give two favorites with id 0 holding listings 10 and 20; the input
         * is copied before iterating.
         */
        private List<AvisoFavorito> fromAvisosIds(List<Integer> favoritos){
            List<AvisoFavorito> avisoFavoritos = new ArrayList<>(favoritos.size());
            List<Integer> favoritosTemp = new ArrayList<>(favoritos);

            for (Integer item : favoritosTemp){
                Aviso aviso = new Aviso(item);
                AvisoFavorito avisoFavorito = new AvisoFavorito(0, aviso);
                avisoFavoritos.add(avisoFavorito);
            }

            return avisoFavoritos;
        }

        public void get(int tableroId, int avisoId) {get(tableroId, avisoId, null);}

        /**
         * Finds one favorite on a board: memory first, then Realm by favorite id, then the board's
         * full favorite list from the API, synced and searched again in memory. When none of these
         * finds it, listeners get a 404 with the localized not-found message.
         */
        public void get(final int tableroId, final int avisoFavoritoId, UserData userData) {

            final InstanceHolder<Integer> tableroIdIH = new InstanceHolder<>(tableroId);
            boolean isPersonal = TableroFavoritoRepository.isPersonal(tableroIdIH.instance);

            if (isPersonal){
                tableroIdIH.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }

            final Parent parent = new Parent.Builder().withParent((Integer)tableroIdIH.instance).build();

            // A cache hit is sent on the calling thread without posting to the background.
            final AvisoFavorito avisoFavoritoFromCache = getFavoritoFromCache(tableroIdIH.instance, avisoFavoritoId);
            if(avisoFavoritoFromCache != null){
                sendGet(avisoFavoritoFromCache, parent, userData);
                return;
            }


            this.postToBackground(new Runnable() {
                @Override
                public void run() {
                    FavoritosResult favoritosResult = null;
                    try {
                        AvisoFavorito avisoFavorito = getFavoritoFromDisk(avisoFavoritoId);
                        if (avisoFavorito == null) {
                            if (isPersonal) {
                                favoritosResult = getConfiguration().getApiSuite().getPublicApi().favoritosPersonalGetAll();
                            } else {
                                favoritosResult = getConfiguration().getApiSuite().getPublicApi().favoritosGetAll((Integer) tableroIdIH.instance);
                            }
                        }
                        // favoritosResult is non-null only when Realm had no usable favorite and
                        // the API was called.
                        if (favoritosResult != null) {
                            syncFavoritosWithTablero(favoritosResult.results, (Integer) tableroIdIH.instance);
                            // After the sync the favorite can only be found again when its board
                            // is in memoryCache and the cache is valid; otherwise the result stays
                            // null and ends in the 404 below.
                            AvisoFavorito avisoFavoritoAPI = getFavoritoFromCache((Integer) tableroIdIH.instance, avisoFavoritoId);
                            if (avisoFavoritoAPI != null) {
                                avisoFavorito = avisoFavoritoAPI;
                            }
                        }
                        if (avisoFavorito == null) {
                            throw new BaseApi.ApiResponseException(404,
                                    DorvetixApplication.get().getString(R.string.aviso_not_found));
                        }
                        sendGet(avisoFavorito, parent, userData);
                    } catch (BaseApi.ApiResponseException e) {
                        // Errors of the API response become a GET error for listeners; other
                        // IOExceptions below are only printed and no callback follows.
                        sendError(new RepositoryError(e, ErrorOrigin.GET), userData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Requires a valid cache, the board under the given key and loaded listings; returns the
         * first listing whose favorite id matches, or null.
         */
        private AvisoFavorito getFavoritoFromCache(final Integer tableroId, final Integer avisoFavoritoId) {
            final TableroFavorito tablero = memoryCache.get(tableroId);
            if (memoryCache != null && memoryCacheIsValid() && tablero != null){
                if (tablero.avisosLoaded()) {
                    for (UnmodifiableIterator<AvisoFavorito> avisosIterator = tablero.getAvisos(); avisosIterator.hasNext();) {
                        AvisoFavorito avisoFavorito = avisosIterator.next();
                        if (avisoFavorito.getId() == avisoFavoritoId){
                            return avisoFavorito;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * A stored favorite counts only when its listing is linked as well, since a favorite built
         * without one would not carry the listing.
         */
        private AvisoFavorito getFavoritoFromDisk(final int avisoFavoritoId) {
            final InstanceHolder<AvisoFavorito> avisoFavoritoIH = new InstanceHolder<>(null);

            safeRealmRead(new RealmRunnable(){
                @Override
                public void run(Realm realm) {
                    String aviosFavoritosVisitadosIdName = Repository.getPrimaryKey(realm, RealmAvisoFavorito.class);
                    RealmAvisoFavorito realmAvisoFavoritoVisitado = realm.where(RealmAvisoFavorito.class).equalTo(aviosFavoritosVisitadosIdName, avisoFavoritoId).findFirst();
                    if(realmAvisoFavoritoVisitado != null && realmAvisoFavoritoVisitado.realmGet$realmAviso() != null) {
                        avisoFavoritoIH.instance = realmAvisoFavoritoVisitado.build();
                    }
                }
            });
            return avisoFavoritoIH.instance;
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        /**
         * Deletes stored favorites and both kinds of queued favorite requests, so offline
         * deletions not yet replayed are dropped too.
         */
        @Override
        public void clearDiskCache() {

            this.postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realm.where(RealmAvisoFavorito.class).findAll().deleteAllFromRealm();
                            realm.where(RealmAvisoFavoritoRequest.class).findAll().deleteAllFromRealm();
                            realm.where(RealmFavoriteRequest.class).findAll().deleteAllFromRealm();
                        }
                    });
                }
            });
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }

    }

    //endregion
}
