/*
 * Keeps favorito tableros, and the avisos, members, comments, ratings, pending tableros, per-aviso
 * tablero lists, count summary and invitations tied to them, in step between the public API, Realm
 * and in-memory maps. Most operations post an ApiRequestExecutor: execute calls the API, then
 * onSuccess writes Realm, patches the maps and notifies listeners. Reads first try the maps while
 * the cache is valid. The outer singleton owns every map, and the eight inner repositories read
 * and write those same maps. The personal tablero is kept locally under id -2, and
 * GetRealTableroId maps it back to the server id before member and invitation calls.
 */
package com.dorvetix.core.repository;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.ApiSuite;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.BoardPrivilege;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.FavoritosResult;
import com.dorvetix.core.model.favorito.IntegranteFavorito;
import com.dorvetix.core.model.favorito.InvitacionFavorito;
import com.dorvetix.core.model.favorito.InvitationStatus;
import com.dorvetix.core.model.favorito.ResumenTablero;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.RepositoryError.ErrorOrigin;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.RealmHttpRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmAvisoFavoritoRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmCalificacionFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmComentarioFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmFavoriteRequest;
import com.dorvetix.core.repository.wrapper.favorites.RealmIntegranteFavorito;
import com.dorvetix.core.repository.wrapper.favorites.RealmTableroFavorito;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.InstanceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DateUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Extends Repository for the tablero list itself and also holds every shared map. The constructor
 * is private, so instances come only from sharedRepository, and the inner repositories are reached
 * through the accessor methods near the end.
 */
@Singleton
public class TableroFavoritoRepository extends Repository<TableroFavorito> {

    /**
     * The one instance handed out by sharedRepository; it is read and replaced only inside that
     * static synchronized factory.
     */
    private static TableroFavoritoRepository _instance;
    // cache duration set to 5 minutes 300000 ms
    private final static long CACHE_DURATION_FOR_ALL = 300000;
    /**
     * Local id for the personal tablero. getAll and getAllSync replace the server id of the
     * PERSONAL tablero with this value, so memory, Realm rows and Parent ids all use -2, while API
     * calls that need the server id translate it back through GetRealTableroId.
     */
    public static final int VIRTUAL_TABLERO_PERSONAL_ID = -2;
    /**
     * Server id of the personal tablero, null until getAll, getAllSync, Avisos.getAll or
     * Avisos.get stores it. It is static so that isPersonal and GetRealTableroId can use it
     * without an instance; while it is null, only -2 counts as personal.
     */
    static Integer realIdTableroPersonal;

    /**
     * Injected in the constructor before the inner repositories are built. Avisos uses it to fetch
     * a complete aviso before adding it to a tablero, and to save an aviso for offline use once
     * the add succeeds.
     */
    @Inject
    AvisoRepository avisoRepository;

    /**
     * Accepted tableros keyed by local id, with the personal one under -2. Being a TreeMap, its
     * values() come out in ascending id order, so -2 precedes any id above it in cached getAll
     * answers. Its size is written into memoryCacheResumenTablero as the accepted count.
     */
    Map<Integer, TableroFavorito> memoryCache;
    /**
     * Tableros whose invitation is pending, keyed by id. TablerosPendientes.getAll fills it, and
     * patchIntegrante moves tableros between it and memoryCache as an invitation status changes;
     * its size becomes the pending count there.
     */
    Map<Integer, TableroFavorito> memoryCachePendientes;
    /**
     * For each aviso id, the tableros holding that aviso, with personal entries under -2.
     * Avisos.add appends to it, TablerosOfAviso.getAll rebuilds one entry, and deletes of a
     * tablero, a favorito or the user's own membership remove entries.
     */
    Map<Integer, List<TableroOfAviso>> tablerosOfAvisoMemoryCache;
    /**
     * Pairs of favorito id and aviso id across all tableros. It is a Vector, so single add, clear
     * and addAll calls are synchronized; getAllFavoritesIds and getAllFavoriteIdsSync refill it,
     * and Avisos.add appends to it.
     */
    List<IdAvisoModel> idAvisoModelsMemoryCache;
    /**
     * Summary counts. The accepted count is rewritten from memoryCache.size() by add, delete,
     * getAll, getAllSync and patchIntegrante; patchIntegrante also sets the pending count, and
     * ResumenTableros.getResumen replaces the whole object.
     */
    ResumenTablero memoryCacheResumenTablero;

    /**
     * The eight inner repositories, built once in the constructor with the same configuration.
     * Being inner classes, each one reads and writes this instance's maps, so their caches and
     * this one's are the same data.
     */
    private TableroFavoritoRepository.Integrantes integrantes;
    private TableroFavoritoRepository.Comentarios comentarios;
    private Calificaciones calificaciones;
    private Avisos avisos;
    private TablerosPendientes tablerosPendientes;
    private TableroFavoritoRepository.TablerosOfAviso tablerosOfAviso;
    private ResumenTableros resumenTableros;
    private TableroFavoritoRepository.Invitaciones invitaciones;

    /**
     * When getShared throws MustInstantiateRepositoryException, a new instance is built with the
     * given configuration and kept in _instance; otherwise getShared's result is returned. Both
     * factory methods are static synchronized on the class, so concurrent first calls build at
     * most one instance.
     */
    public static synchronized TableroFavoritoRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new TableroFavoritoRepository(configuration);
        }

        return _instance;
    }

    public static synchronized TableroFavoritoRepository sharedRepository() {
        return sharedRepository(null);
    }

    /**
     * Injection runs first so avisoRepository is set before Avisos can use it; the maps are then
     * created empty, and the inner repositories last, each receiving the same configuration as
     * this one.
     */
    private TableroFavoritoRepository(RepositoryConfiguration configuration) {
        super(configuration);

        DorvetixApplication.getDorvetixAppComponent().inject(this);

        memoryCache = new TreeMap<>();
        memoryCachePendientes = new TreeMap<>();
        tablerosOfAvisoMemoryCache = new TreeMap<>();
        idAvisoModelsMemoryCache = new Vector<>();
        memoryCacheResumenTablero = new ResumenTablero();

        integrantes = new TableroFavoritoRepository.Integrantes(configuration);
        comentarios = new TableroFavoritoRepository.Comentarios(configuration);
        calificaciones = new Calificaciones(configuration);
        avisos = new TableroFavoritoRepository.Avisos(configuration);
        tablerosPendientes = new TablerosPendientes(configuration);
        tablerosOfAviso = new TableroFavoritoRepository.TablerosOfAviso(configuration);
        resumenTableros = new ResumenTableros(configuration);
        invitaciones = new TableroFavoritoRepository.Invitaciones(configuration);
    }

    public void add(TableroFavorito tableroFavorito) {
        add(tableroFavorito, (UserData) null);
    }

    /**
     * Creates a shared tablero on the server, whose reply is the new id. All local writes happen
     * in onSuccess, after that reply, so a failed call leaves Realm and the maps untouched.
     */
    public void add(final TableroFavorito tableroFavorito, final UserData userData) {

        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

            @Override
            public Integer execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().tableroFavoritosPost(tableroFavorito);
            }

            @Override
            public void onSuccess(final Integer idTablero) {

                // The reply carries only the id, so type, privilege and invitation status are
                // filled in here on the same object that is stored, cached and notified.
                tableroFavorito.setType(TableroFavorito.Type.SHARED);
                tableroFavorito.setId(idTablero);
                tableroFavorito.setPrivilegio(BoardPrivilege.OWNER);
                tableroFavorito.setInvitationStatus(InvitationStatus.ACCEPTED);

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmTableroFavorito rtf = new RealmTableroFavorito();
                        // parse copies the tablero into the Realm object; the id is then set
                        // explicitly from the server reply, and insertOrUpdate stores or replaces
                        // the row with that primary key.
                        rtf.parse(realm, tableroFavorito);
                        rtf.realmSet$id(idTablero);
                        realm.insertOrUpdate(rtf);
                    }
                });

                memoryCache.put(idTablero, tableroFavorito);
                // The accepted count follows the map size; for example three cached tableros
                // become four after this put, and the summary reads 4.
                memoryCacheResumenTablero.setAccepted(memoryCache.size());
                sendInsertOrUpdate(tableroFavorito, false, userData);

            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void delete(TableroFavorito tableroFavorito) {
        delete(tableroFavorito, (UserData) null);
    }

    /**
     * Deletes on the server first; the Realm row, the map entry and the tablerosOfAviso entries
     * are removed only in onSuccess, and listeners are told afterwards.
     */
    public void delete(final TableroFavorito tableroFavorito, final UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().tableroFavoritosDelete(tableroFavorito.getId());
                return null;
            }

            @Override
            public void onSuccess(Void v) {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        String key = getPrimaryKey(realm, RealmTableroFavorito.class);
                        // Querying by primary key matches at most one row, and deleteAllFromRealm
                        // on an empty result does nothing, so a tablero that was never stored
                        // locally passes through without error.
                        RealmResults<RealmTableroFavorito> tableroToDelete = realm.where(RealmTableroFavorito.class).equalTo(key, tableroFavorito.getId()).findAll();
                        tableroToDelete.deleteAllFromRealm();
                    }
                });

                memoryCache.remove(tableroFavorito.getId());

                memoryCacheResumenTablero.setAccepted(memoryCache.size());

                // Removes this tablero from every aviso's tablero list; the inner loop stops at
                // the first match, so each aviso's list loses at most one entry.
                for(List<TableroOfAviso> list : tablerosOfAvisoMemoryCache.values()) {
                    for(Iterator<TableroOfAviso> iterator = list.iterator(); iterator.hasNext(); ) {
                        TableroOfAviso aviso = iterator.next();
                        if (aviso.idTablero == tableroFavorito.getId()) {
                            iterator.remove();
                            break;
                        }
                    }
                }

                sendDelete(tableroFavorito, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.DELETE;
            }
        });
    }

    public void edit(TableroFavorito tableroFavorito) {
        edit(tableroFavorito, (UserData) null);
    }

    /**
     * PUTs the full tablero, then upserts it into Realm and replaces its map entry in onSuccess;
     * the accepted count is not touched here.
     */
    public void edit(final TableroFavorito tableroFavorito, final UserData userData) {


        postToBackground(new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi().tableroFavoritosPut(tableroFavorito);
                return null;
            }

            @Override
            public void onSuccess(Void v) {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmTableroFavorito rtf = new RealmTableroFavorito();
                        rtf.parse(realm, tableroFavorito);
                        realm.insertOrUpdate(rtf);
                    }
                });
                memoryCache.put(tableroFavorito.getId(), tableroFavorito);
                sendInsertOrUpdate(tableroFavorito, false, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void getAll() {
        getAll(null);
    }

    /**
     * Answers from memoryCache while it is valid; otherwise fetches the list, renames and re-ids
     * the personal tablero, and reconciles both Realm and memoryCache with the reply before
     * notifying.
     */
    public void getAll(final UserData userData) {

        // A valid but empty map still counts as a hit, and answers with an empty list without
        // calling the API.
        boolean fromCache = memoryCacheIsValid() && memoryCache != null;

        if (fromCache) {
            sendGetAll(new ArrayList<>(memoryCache.values()), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<TableroFavorito>>(this, userData) {

            @Override
            public List<TableroFavorito> execute() throws IOException {
                List<TableroFavorito> tablerosFavoritos = getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();
                // The personal tablero gets the localized name and the id -2, and its server id is
                // remembered. For example a PERSONAL tablero with id 57 is returned as -2,
                // realIdTableroPersonal becomes 57, and isPersonal(57) is true from then on.
                for (TableroFavorito tablero: tablerosFavoritos) {
                    if (tablero.getType() == TableroFavorito.Type.PERSONAL) {
                        tablero.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                        realIdTableroPersonal = tablero.getId();
                        tablero.setId(VIRTUAL_TABLERO_PERSONAL_ID);
                    }
                }
                return tablerosFavoritos;
            }

            @Override
            public void onSuccess(final List<TableroFavorito> oRes) {

                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                // Reconciles every stored tablero row with the reply, matching
                                // rows by id. For matched rows the updater copies only the eight
                                // listed fields into the stored object and does not touch its
                                // avisos or integrantes lists.
                                CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                                        realm.where(RealmTableroFavorito.class).findAll(),
                                        buildRealmList(
                                                realm,
                                                oRes,
                                                RealmTableroFavorito.class
                                        ),
                                        new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                                            @Override
                                            public boolean hasSameIdentity(RealmTableroFavorito o1, RealmTableroFavorito o2) {
                                                return o1.realmGet$id() == o2.realmGet$id();
                                            }
                                        },
                                        new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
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

                                // Rows listed in diff.removed are deleted and those in diff.added
                                // upserted, all inside the same transaction as the diff.
                                for (RealmTableroFavorito o : diff.removed) {
                                    o.deleteFromRealm();
                                }
                                realm.insertOrUpdate(diff.added);
                            }

                        });

                        // handle memoryCache
                        CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(
                                memoryCache.values(),
                                oRes,
                                new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                                    // Identity also treats any two PERSONAL tableros as the same,
                                    // so a personal entry already in the map matches the personal
                                    // entry of the reply whichever ids they carry.
                                    @Override
                                    public boolean hasSameIdentity(TableroFavorito o1, TableroFavorito o2) {
                                        return o1.getId() == o2.getId() || (o1.getType() == TableroFavorito.Type.PERSONAL && o2.getType() == TableroFavorito.Type.PERSONAL);
                                    }
                                },
                                new CollectionDiffHelper.Updater<TableroFavorito>() {
                                    // Matched cached objects are updated in place, so the map
                                    // keeps the same object references; the reply objects are what
                                    // sendGetAll passes on.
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

                        // Removed entries are dropped by their cached id and added ones stored by
                        // the id from the reply, which for the personal tablero is -2.
                        for (TableroFavorito o : diff.removed) {
                            memoryCache.remove(o.getId());
                        }

                        for (TableroFavorito o : diff.added) {
                            memoryCache.put(o.getId(), o);
                        }

                        // The accepted count is taken from the reconciled map before
                        // updateMemoryCache; the notification that follows carries the reply list
                        // rather than the cached objects.
                        memoryCacheResumenTablero.setAccepted(memoryCache.size());
                        updateMemoryCache();

                        // notify
                        sendGetAll(oRes, userData);

            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET_ALL;
            }
        });
    }

    /**
     * Same result as getAll, but on the calling thread, returning the list instead of notifying.
     * When the cache is stale it does network I/O, so on Android it cannot run on the main thread,
     * and failures surface as the thrown IOException.
     */
    public List<TableroFavorito> getAllSync() throws IOException {

        boolean fromCache = memoryCacheIsValid() && memoryCache != null;

        if (fromCache) {
            return new ArrayList<>(memoryCache.values());
        }

        List<TableroFavorito> oRes = getConfiguration().getApiSuite().getPublicApi().tableroFavoritosGetAll();

        // Same personal-tablero rewrite as getAll, so both paths store -2 in Realm and the map and
        // remember the real id.
        for (TableroFavorito tablero: oRes) {
            if (tablero.getType() == TableroFavorito.Type.PERSONAL) {
                tablero.setName(DorvetixApplication.get().getResources().getString(R.string.tablero_mis_favoritos));
                realIdTableroPersonal = tablero.getId();
                tablero.setId(VIRTUAL_TABLERO_PERSONAL_ID);
            }
        }

                // The Realm and memory reconciliation below repeat getAll's onSuccess step by
                // step; a change to one copy needs the same change in the other to keep both paths
                // storing the same data.
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        CollectionDiffHelper.CollectionDiff<RealmTableroFavorito> diff = CollectionDiffHelper.getDiff(
                                realm.where(RealmTableroFavorito.class).findAll(),
                                buildRealmList(
                                        realm,
                                        oRes,
                                        RealmTableroFavorito.class
                                ),
                                new CollectionDiffHelper.IdentityComparator<RealmTableroFavorito>() {
                                    @Override
                                    public boolean hasSameIdentity(RealmTableroFavorito o1, RealmTableroFavorito o2) {
                                        return o1.realmGet$id() == o2.realmGet$id();
                                    }
                                },
                                new CollectionDiffHelper.Updater<RealmTableroFavorito>() {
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

                        for (RealmTableroFavorito o : diff.removed) {
                            o.deleteFromRealm();
                        }
                        realm.insertOrUpdate(diff.added);
                    }
                });

        // handle memoryCache
        CollectionDiffHelper.CollectionDiff<TableroFavorito> diff = CollectionDiffHelper.getDiff(
                memoryCache.values(),
                oRes,
                new CollectionDiffHelper.IdentityComparator<TableroFavorito>() {
                    @Override
                    public boolean hasSameIdentity(TableroFavorito o1, TableroFavorito o2) {
                        return o1.getId() == o2.getId() || (o1.getType() == TableroFavorito.Type.PERSONAL && o2.getType() == TableroFavorito.Type.PERSONAL);
                    }
                },
                new CollectionDiffHelper.Updater<TableroFavorito>() {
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

        for (TableroFavorito o : diff.removed) {
            memoryCache.remove(o.getId());
        }

        for (TableroFavorito o : diff.added) {
            memoryCache.put(o.getId(), o);
        }

        memoryCacheResumenTablero.setAccepted(memoryCache.size());
        updateMemoryCache();

        return oRes;
    }

    public void get(int id) {
        get(id, null);
    }

    /**
     * Any cached entry for the id answers at once, without the memoryCacheIsValid check that
     * getAll uses, so an entry stays servable until the map is cleared or changed.
     */
    public void get(final int id, final UserData userData) {

        boolean fromCache = memoryCache != null && memoryCache.get(id) != null;

        // notify
        if (fromCache) {
            sendGet(memoryCache.get(id), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<TableroFavorito>(this, userData) {

            @Override
            public TableroFavorito execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().tableroFavoritoGet(id);
            }

            @Override
            public void onSuccess(final TableroFavorito oRes) {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        String key = getPrimaryKey(realm, RealmTableroFavorito.class);

                        // insert, unlike insertOrUpdate, fails on an existing primary key, which
                        // is why the row is looked up first; an already stored row is left
                        // unchanged rather than refreshed from the reply.
                        RealmTableroFavorito favorito = realm.where(RealmTableroFavorito.class).equalTo(key, id).findFirst();

                        if (favorito == null) {
                            realm.insert(new RealmTableroFavorito(realm, oRes));
                        }
                    }
                });

                // notify
                sendGet(oRes, userData);
            }

            @Override
            public ErrorOrigin errorOrigin() {
                return ErrorOrigin.GET;
            }
        });
    }

    /**
     * Replays queued RealmAvisoFavoritoRequest rows through the supplied OkHttp client inside a
     * background task, one after another, and calls the listener once the loop has finished,
     * whatever each request's outcome was.
     */
    @Override
    public void performPendingRequests(final OkHttpClient okHttpClient, final OnPendingCompletedListener listener) {

        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmResults<RealmAvisoFavoritoRequest> requests = realm.where(RealmAvisoFavoritoRequest.class).findAll();

                        for (RealmAvisoFavoritoRequest request : requests) {

                            sendPendingRequest(okHttpClient, realm, request);

                        }
                    }
                });

                listener.onPendingCompleted();
            }
        });
    }

    /**
     * Rebuilds the stored HTTP request and sends it synchronously. Only DELETE requests are sent;
     * a request with any other method is neither sent nor removed. A row is deleted only after a
     * 2xx reply, so failed or unreachable requests stay queued for the next replay.
     */
    private void sendPendingRequest(OkHttpClient okHttpClient, Realm realm, final RealmAvisoFavoritoRequest realmRequest) {

        RealmHttpRequest rhr = realmRequest.getRealmHttpRequest();
        Request request = rhr.build();

        if (realmRequest.getUserData() != null) {
            UserData userData = realm.copyFromRealm(realmRequest.getUserData());
        }

        // The holder lets the finally block read the outcome set inside try; it stays false when
        // execute throws an IOException or the reply is not 2xx.
        InstanceHolder<Boolean> success = new InstanceHolder<>(false);

        if (request.method().equals("DELETE")) {
            try {
                int favoritoToDelete = realmRequest.getAvisoFavoritoId();

                LogInstrumentation.i("PENDING_TEST", request.toString());

                Call call = okHttpClient.newCall(request);
                Response response = call.execute();

                LogInstrumentation.i("PENDING_TEST", "SENT");

                if (response.isSuccessful()) {
                    success.instance = true;
                    // Reading the body as a string consumes and closes it, which is why only the
                    // unsuccessful branch closes the response explicitly.
                    LogInstrumentation.d("PENDING_TEST", "sendPendingRequest: " + response.body().string());

                } else {
                    response.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The queued row is deleted in its own transaction, after the HTTP call has
                // returned, so no write transaction spans the network request.
                if (success.instance == true) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realmRequest.deleteFromRealm();
                            LogInstrumentation.i("PENDING_TEST", "DELETING REQUEST");
                        }
                    });
                }
            }
        }
    }

    /**
     * Empties the shared maps, resets the summary to a new ResumenTablero, then clears each inner
     * repository's own cache state before the base class's. Every inner clearMemoryCache override
     * shown only calls its base version.
     */
    @Override
    public void clearMemoryCache() {
        memoryCache.clear();
        if(tablerosOfAvisoMemoryCache != null) {
            tablerosOfAvisoMemoryCache.clear();
        }
        if(memoryCacheResumenTablero != null) {
            memoryCacheResumenTablero = new ResumenTablero();
        }
        if(memoryCachePendientes != null) {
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

    /**
     * Deletes stored tableros in a background task and asks each inner repository to clear its own
     * tables. The pending, per-aviso, summary and invitation repositories have empty
     * clearDiskCache bodies, matching that they write nothing to Realm.
     */
    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable(){

                    @Override
                    public void run(Realm realm) {
                        RealmResults<RealmTableroFavorito> all = realm.where(RealmTableroFavorito.class).findAll();
                        all.deleteAllFromRealm();
                    }
                });
            }
        });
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
     * Counts stored tableros in a background read and delivers the number through postExtenal with
     * null parent and user data; the count comes from Realm, not from memoryCache.
     */
    public void getCachedSize(final ActionListener.Get<Integer> listener) {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        final int count = (int) realm.where(RealmTableroFavorito.class).count();
                        postExtenal(new Runnable() {
                            @Override
                            public void run() {
                                listener.onGet(count, null, null);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Favorited avisos inside a tablero. Public methods taking a tablero id treat exactly -2 as
     * the personal tablero, which uses the personal API endpoints; the private add, delete and
     * getAll do the work for both kinds. Results are notified with a Parent carrying the tablero
     * id.
     */
    public class Avisos extends Repository<AvisoFavorito> {

        // The enclosing repository, for the request classes outside this file.
        final TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.this;

        private Avisos(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void add(int idTablero, Aviso aviso) {
            add(idTablero, aviso, (UserData) null);
        }

        public void add(int idTablero, Aviso aviso, final UserData userData) {
            add(idTablero, aviso, idTablero == VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }

        public void addPersonal(Aviso aviso) {
            addPersonal(aviso, (UserData) null);
        }

        public void addPersonal(Aviso aviso, final UserData userData) {
            add(VIRTUAL_TABLERO_PERSONAL_ID, aviso, true, userData);
        }

        /**
         * Three outcomes: a null aviso is reported as a 404 INSERT_OR_UPDATE error and recorded
         * through NewRelicHelper; an aviso without secciones is first fetched in full through
         * avisoRepository, and AvisosListener calls this method again with the result; otherwise
         * the favorito is posted.
         */
        private void add(final Integer idTablero, final Aviso aviso, final boolean isPersonal, final UserData userData) {
            if (aviso == null) {
                sendError(new RepositoryError(404, ErrorOrigin.INSERT_OR_UPDATE), userData);
                // The custom attributes record the tablero id, the personal flag and the user data
                // id, or the text null when no user data was given.
                Map<String, Object> custom = new HashMap<>();
                custom.put("tablero id", idTablero);
                custom.put("es Personal", isPersonal);
                custom.put("userData", userData != null ? userData.getId() : "null");
                NewRelicHelper.recordHandledException(new NullPointerException("Aviso es nulo"), custom);
                return;
            }

            if(aviso.getSecciones() == null) {
                // sin secciones se pide primero el aviso completo y el listener reintenta el alta
                AvisosListener listener = new AvisosListener(idTablero, isPersonal);
                avisoRepository.getActionHandler().registerGet(listener);
                avisoRepository.getActionHandler().registerError(listener);
                avisoRepository.get(aviso.getId(), userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {

                    Integer id;

                    // Personal avisos go to the personal endpoint, which takes no tablero id;
                    // otherwise the tablero id is sent as given. Either way the reply is the new
                    // favorito id.
                    if (isPersonal) {
                        id = getConfiguration().getApiSuite().getPublicApi().favoritosPersonalPost(new Aviso.Request(aviso.getId()));
                    } else {
                        id = getConfiguration().getApiSuite().getPublicApi().favoritosPost(idTablero, new Aviso.Request(aviso.getId()));
                    }

                    getConfiguration().getApiSuite().getPublicApi().getAnunciante(aviso.getIdAnunciante());

                    return id;
                }

                @Override
                public void onSuccess(final Integer id) {

                    // The new favorito pairs the server id with the aviso object that was passed
                    // in, secciones included.
                    final AvisoFavorito avisoFavorito = new AvisoFavorito(id, aviso);

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            String TableroKey = getPrimaryKey(realm, RealmTableroFavorito.class);

                            // The tablero row is looked up by id and, when absent, created with
                            // that primary key: personal as PERSONAL with OWNER privilege, others
                            // as SHARED with ADMINISTRATOR, each with an empty avisos list.
                            RealmTableroFavorito rt = realm.where(RealmTableroFavorito.class).equalTo(TableroKey, idTablero).findFirst();

                            RealmAvisoFavorito f = new RealmAvisoFavorito(realm, avisoFavorito);
                            if (rt == null) {
                                int tableroId = isPersonal ? VIRTUAL_TABLERO_PERSONAL_ID : idTablero;
                                rt = realm.createObject(RealmTableroFavorito.class, tableroId);
                                rt.realmSet$type((isPersonal ? TableroFavorito.Type.PERSONAL : TableroFavorito.Type.SHARED).getId());
                                rt.realmSet$privilege((isPersonal ? BoardPrivilege.OWNER : BoardPrivilege.ADMINISTRATOR).getId());
                                rt.realmSet$avisos(new RealmList<>());
                            }

                            // The tablero icon follows the most recently added aviso: the small
                            // URL of its first photo, an empty string when it has photos but none
                            // is returned, and unchanged when it has no photos.
                            if(avisoFavorito.getAviso().photoCount() > 0) {
                                if(avisoFavorito.getAviso().getFirstPhoto(DorvetixApplication.get()) != null) {
                                    rt.realmSet$urlIcon(avisoFavorito.getAviso().getFirstPhoto(DorvetixApplication.get()).getSmallUrl());
                                }else {
                                    rt.realmSet$urlIcon("");
                                }
                            }
                            // Adding the unmanaged f to the managed list copies it into Realm as
                            // part of this transaction.
                            rt.realmGet$avisos().add(f);
                        }
                    });

                    // handle memoryCache
                    TableroFavorito tablero = memoryCache.get(idTablero);
                    // The id pair is appended so getAllFavoritesIds answering from a still-valid
                    // cache includes the new favorito.
                    idAvisoModelsMemoryCache.add(new IdAvisoModel(id, aviso.getId()));
                    // When the tablero is not in memoryCache, a bare tablero holding only id, type
                    // and privilege is built to receive the aviso and the icon.
                    if (tablero == null) {
                        tablero = new TableroFavorito();
                        tablero.setId(idTablero);
                        tablero.setType(isPersonal ? TableroFavorito.Type.PERSONAL : TableroFavorito.Type.SHARED);
                        tablero.setPrivilegio(isPersonal ? BoardPrivilege.OWNER : BoardPrivilege.ADMINISTRATOR);
                    }
                    tablero.addAviso(avisoFavorito);
                    if(avisoFavorito.getAviso().photoCount() > 0) {
                        if(avisoFavorito.getAviso().getFirstPhoto(DorvetixApplication.get()) != null) {
                            tablero.setUrlIcon(avisoFavorito.getAviso().getFirstPhoto(DorvetixApplication.get()).getSmallUrl());
                        }else {
                            tablero.setUrlIcon("");
                        }
                    }


                    // Each aviso id maps to a list created on first use; the new entry records
                    // tablero id, favorito id and type id, so TablerosOfAviso can answer from
                    // cache with it.
                    if(!tablerosOfAvisoMemoryCache.containsKey(avisoFavorito.getAviso().getId())) {
                        tablerosOfAvisoMemoryCache.put(avisoFavorito.getAviso().getId(), new ArrayList<>());
                    }
                    TableroOfAviso t = new TableroOfAviso();
                    t.idTablero = idTablero;
                    t.idFavorito = avisoFavorito.getId();
                    t.type = (isPersonal ? TableroFavorito.Type.PERSONAL : TableroFavorito.Type.SHARED).getId();
                    tablerosOfAvisoMemoryCache.get(avisoFavorito.getAviso().getId()).add(t);

                    updateMemoryCache();

                    // The Parent carries the tablero id as given, -2 for personal, so listeners
                    // can tell which tablero changed.
                    final Parent parent = new Parent.Builder().withParent(idTablero).build();

                    // guarda el aviso para uso offline
                    avisoRepository.saveAvisoOffline(aviso.getId());

                    sendInsertOrUpdate(avisoFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }

                // A 400 reply triggers clearMemoryCache before the base error handling, so the
                // next read goes back to the API instead of the cached state.
                @Override
                public void onApiException(final BaseApi.ApiResponseException e) {

                    if(e.getStatusCode() == 400) {
                        clearMemoryCache();
                    }

                    super.onApiException(e);
                }
            });

        }

        public void delete(int idTablero, AvisoFavorito avisoFavorito) {
            delete(idTablero, avisoFavorito, null);
        }

        public void delete(int idTablero, AvisoFavorito avisoFavorito, final UserData userData) {
            delete(idTablero, avisoFavorito, idTablero == VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }



        public void deletePersonal(AvisoFavorito avisoFavorito) {
            deletePersonal(avisoFavorito, null);
        }

        public void deletePersonal(AvisoFavorito avisoFavorito, final UserData userData) {
            delete(VIRTUAL_TABLERO_PERSONAL_ID, avisoFavorito, true, userData);
        }




        /**
         * Removes one favorito from one tablero: on the server first, then the link in the stored
         * tablero's list, favorito rows no tablero refers to, the cached tablero's aviso and the
         * tablerosOfAviso entry matching both tablero and favorito.
         */
        private void delete(final Integer idTablero, final AvisoFavorito avisoFavorito, final boolean personal, final UserData userData) {

            final Parent parent = new Parent.Builder().withParent(idTablero).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    if (personal) {
                        getConfiguration().getApiSuite().getPublicApi().favoritosPersonalDelete(avisoFavorito.getId());
                    } else {
                        getConfiguration().getApiSuite().getPublicApi().favoritosDelete(idTablero, avisoFavorito.getId());
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void v) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String TableroKey = getPrimaryKey(realm, RealmTableroFavorito.class);

                            RealmTableroFavorito tableroDb = realm.where(RealmTableroFavorito.class).equalTo(TableroKey, idTablero).findFirst();

                            // When the tablero row is missing, neither the unlinking nor the
                            // orphan cleanup runs, and only the memory cache is updated.
                            if(tableroDb != null) {

                                //esto no debería borrar a TableroFavorito, solo a AvisoFavorito
                                RealmList<RealmAvisoFavorito> avisosDb = tableroDb.realmGet$avisos();
                                for (Iterator<RealmAvisoFavorito> iterator = avisosDb.iterator(); iterator.hasNext(); ) {
                                    RealmAvisoFavorito af = iterator.next();
                                    if (af.realmGet$id() == avisoFavorito.getId()) {
                                        iterator.remove();
                                        break;
                                    }
                                }

                                // si el favorito no pertenece a ningún tablero, lo borramos
                                realm.where(RealmAvisoFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();
                            }
                        }
                    });

                    // handle memoryCache
                    TableroFavorito favoritoSharedTablero = memoryCache.get(idTablero);
                    if (favoritoSharedTablero != null) {
                        favoritoSharedTablero.deleteAviso(avisoFavorito.getId());
                        updateMemoryCache();
                    }
                    // Unlike tablero deletion, the match needs both the tablero id and the
                    // favorito id, so the aviso's entries for other tableros remain.
                    for(List<TableroOfAviso> list : tablerosOfAvisoMemoryCache.values()) {
                        for(Iterator<TableroOfAviso> iterator = list.iterator(); iterator.hasNext(); ) {
                            TableroOfAviso aviso = iterator.next();
                            if (aviso.idTablero == idTablero && aviso.idFavorito == avisoFavorito.getId()) {
                                iterator.remove();
                                break;
                            }
                        }
                    }

                    sendDelete(avisoFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }
            });

        }

        public void getAll(int idTablero) {
            getAll(idTablero, (UserData) null);
        }

        public void getAllPersonal() {
            getAllPersonal(null);
        }

        public void getAllPersonal(final UserData userData) {
            getAll(VIRTUAL_TABLERO_PERSONAL_ID, userData);
        }

        /**
         * Serves one tablero's favoritos from the cached tablero when the cache is valid and its
         * avisos are loaded; otherwise fetches them, with the real personal id for the personal
         * tablero, and syncs memory and Realm before notifying.
         */
        private void getAll(final Integer idTablero, final UserData userData) {

            final boolean isPersonal = isPersonal(idTablero);

            // Local key for the cache and the Parent: any personal id, real or virtual, becomes
            // -2. For example getAll(57) with realIdTableroPersonal 57 reads and writes the -2
            // entry.
            InstanceHolder<Integer> realTableroIdHolder = new InstanceHolder<>(idTablero);
            if (isPersonal) {
                realTableroIdHolder.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }

            boolean fromCache = false;
            TableroFavorito tableroFavoritos = memoryCache.get(realTableroIdHolder.instance);

            if (memoryCacheIsValid() && tableroFavoritos != null && tableroFavoritos.avisosLoaded()) {
                List<AvisoFavorito> favoritos = new ArrayList<>();
                Iterator<AvisoFavorito> iterator = tableroFavoritos.getAvisos();
                while(iterator.hasNext()) {
                    favoritos.add(iterator.next());
                }
                fromCache = true;
                final Parent parent = new Parent.Builder().withParent(realTableroIdHolder.instance).build();
                sendGetAll(favoritos, parent, userData);
            }


            if (!fromCache) {
                postToBackground(new ApiRequestExecutor<FavoritosResult>(this, userData) {

                    @Override
                    public FavoritosResult execute() throws IOException {
                        if (isPersonal) {
                            // GetRealTableroId returns realIdTableroPersonal when known and
                            // otherwise looks it up; storing the result here lets later isPersonal
                            // checks recognise the real id.
                            realIdTableroPersonal = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                            return getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(realIdTableroPersonal);
                        } else {
                            return getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(idTablero);
                        }
                    }

                    @Override
                    public void onSuccess(final FavoritosResult response) {
                        final Parent parent = new Parent.Builder().withParent(realTableroIdHolder.instance).build();

                                List<AvisoFavorito> results = response.results;

                                // sync memory y disk cache con tablero
                                syncFavoritosWithTablero(results, realTableroIdHolder.instance);

                                sendGetAll(results, parent, userData);

                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }
                });
            }
        }

        /**
         * Makes the stored and cached avisos of one tablero equal to favoritosResult. In Realm
         * this needs an existing tablero row; in memory a missing tablero is created only for a
         * non-empty result, so an empty reply for an uncached tablero leaves memoryCache
         * unchanged.
         */
        final void syncFavoritosWithTablero(final List<AvisoFavorito> favoritosResult, final Integer idTablero) {

            InstanceHolder<Integer> realTableroIdHolder = new InstanceHolder<>(idTablero);

            if (isPersonal(idTablero)) {
                realTableroIdHolder.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }

            safeRealmTransact(new RealmRunnable() {
                @Override
                public void run(final Realm realm) {

                    String key = getPrimaryKey(realm, RealmTableroFavorito.class);

                    RealmTableroFavorito tableroFavoritos = realm.where(RealmTableroFavorito.class).equalTo(key, realTableroIdHolder.instance).findFirst();

                    if (tableroFavoritos != null) {

                        CollectionDiffHelper.CollectionDiff<RealmAvisoFavorito> diff = CollectionDiffHelper.getDiff(
                                tableroFavoritos.realmGet$avisos(),
                                buildRealmList(
                                        realm,
                                        favoritosResult,
                                        RealmAvisoFavorito.class
                                ),
                                new CollectionDiffHelper.IdentityComparator<RealmAvisoFavorito>() {
                                    @Override
                                    public boolean hasSameIdentity(RealmAvisoFavorito o1, RealmAvisoFavorito o2) {
                                        return o1.realmGet$id() == o2.realmGet$id();
                                    }
                                },
                                new CollectionDiffHelper.Updater<RealmAvisoFavorito>() {
                                    // Matched favoritos are overwritten by the reply's object
                                    // through insertOrUpdate, rather than field by field as the
                                    // tablero refresh does.
                                    @Override
                                    public RealmAvisoFavorito update(RealmAvisoFavorito oldObject, RealmAvisoFavorito newObject) {
                                        realm.insertOrUpdate(newObject);
                                        return newObject;
                                    }
                                });

                        // New links are appended and missing ones unlinked before the orphan query
                        // runs, so a favorito dropped here is deleted only if no other tablero
                        // still links to it.
                        tableroFavoritos.realmGet$avisos().addAll(diff.added);
                        tableroFavoritos.realmGet$avisos().removeAll(diff.removed);

                        // si el favorito no pertenece a ningún tablero, lo borramos
                        realm.where(RealmAvisoFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();
                    }


                }
            });

            TableroFavorito tablero;
            tablero = memoryCache.get(realTableroIdHolder.instance);

            // A cached tablero has its whole avisos list replaced with the reply list.
            if (tablero != null) {
                tablero.setAvisos(favoritosResult);
                updateMemoryCache();
            } else if (favoritosResult != null && !favoritosResult.isEmpty()) {
                tablero = new TableroFavorito();
                tablero.setId(realTableroIdHolder.instance);
                tablero.setAvisos(favoritosResult);
                memoryCache.put(realTableroIdHolder.instance, tablero);
                updateMemoryCache();
            }

        }

        /**
         * Lists every favorited aviso across tableros as AvisoFavorito shells. The cache counts
         * only when it is non-empty and valid, so with no favoritos the API is called every time.
         */
        public void getAllFavoritesIds(final UserData userData) {

            if (idAvisoModelsMemoryCache !=  null && !idAvisoModelsMemoryCache.isEmpty() && memoryCacheIsValid()) {
                sendGetAll(fromAvisosIdsModels(idAvisoModelsMemoryCache), userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<List<IdAvisoModel>>(this, userData) {

                @Override
                public List<IdAvisoModel> execute() throws IOException {
                    // The shared list is refilled in execute itself, ahead of onSuccess and the
                    // notification.
                    List<IdAvisoModel> response = getConfiguration().getApiSuite().getPublicApi().favoritosGetAllIds();
                    idAvisoModelsMemoryCache.clear();
                    idAvisoModelsMemoryCache.addAll(response);

                    updateMemoryCache();
                    return response;
                }

                @Override
                public void onSuccess(final List<IdAvisoModel> response) {
                    // solo se crean los AvisoFavorito con el id del aviso; el aviso completo se busca por separado
                    sendGetAll(fromAvisosIdsModels(response), userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });

        }

        // Puede devolver datos cacheados
        public List<IdAvisoModel> getAllFavoriteIdsSync() throws IOException {
            if(idAvisoModelsMemoryCache != null && memoryCacheIsValid()) {
                return idAvisoModelsMemoryCache;
            } else {

                List<IdAvisoModel> response = getConfiguration().getApiSuite().getPublicApi().favoritosGetAllIds();
                idAvisoModelsMemoryCache.clear();
                idAvisoModelsMemoryCache.addAll(response);

                updateMemoryCache();
                return response;
            }
        }

        /**
         * Builds favoritos from bare aviso ids; the favorito id is 0 because this input carries
         * none. The input list is copied before the loop.
         */
        private List<AvisoFavorito> fromAvisosIds(List<Integer> ids ) {

            List<AvisoFavorito> favoritos = new ArrayList<>(ids.size());

            List<Integer> newIds = new ArrayList<>(ids);

            for (Integer id : newIds) {
                Aviso aviso = new Aviso(id);
                AvisoFavorito favorito = new AvisoFavorito(0, aviso);
                favoritos.add(favorito);
            }

            return favoritos;
        }

        /**
         * Each model yields an AvisoFavorito with its favorito id and an Aviso holding only the
         * aviso id; null input gives an empty list and null entries are skipped. The loop walks a
         * copy, because the shared Vector can be passed in and appended to meanwhile.
         */
        private List<AvisoFavorito> fromAvisosIdsModels(List<IdAvisoModel> models ) {

            if (models == null) {
                return new ArrayList<>();
            }

            List<AvisoFavorito> favoritos = new ArrayList<>(models.size());

            List<IdAvisoModel> newModels = new ArrayList<>(models);

            for (IdAvisoModel model : newModels) {
                if (model == null) continue;
                Aviso aviso = new Aviso(model.IdAviso);
                AvisoFavorito favorito = new AvisoFavorito(model.Id, aviso);
                favoritos.add(favorito);
            }

            return favoritos;
        }

        public void get(int idTablero, int avisoFavoritoId) {
            get(idTablero, avisoFavoritoId, null);
        }

        /**
         * Looks for one favorito in three places in turn: the cached tablero, the Realm row by
         * favorito id, and finally a fresh fetch of the whole tablero followed by another cache
         * lookup. Not found anywhere ends in a 404 error with ErrorOrigin.GET.
         */
        public void get(final int idTablero, final int avisoFavoritoId, final UserData userData) {

            boolean isPersonal = isPersonal(idTablero);

            InstanceHolder<Integer> realTableroId = new InstanceHolder<>(idTablero);
            if (isPersonal) {
                realTableroId.instance = VIRTUAL_TABLERO_PERSONAL_ID;
            }

            final Parent parent = new Parent.Builder().withParent(realTableroId.instance).build();

            AvisoFavorito avisoFavorito = getFavoritoFromCache(realTableroId.instance, avisoFavoritoId);

            if(avisoFavorito != null) {
                sendGet(avisoFavorito, parent, userData);
                return;
            }
            final boolean finalIsPersonal = isPersonal;

            postToBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A stored favorito is used only when its aviso is stored too, see
                        // getFavoritoFromDisk; in that case no API call is made.
                        AvisoFavorito favorito = getFavoritoFromDisk(avisoFavoritoId);
                        FavoritosResult favoritosResult = null;
                        if(favorito == null) {
                            if (finalIsPersonal) {
                                realIdTableroPersonal = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                                favoritosResult = getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(realIdTableroPersonal);
                            } else {
                                favoritosResult = getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(idTablero);
                            }
                        }


                        // After the sync, the lookup goes back to the memory cache, which still
                        // needs a valid cache and loaded avisos to find the favorito.
                        if(favoritosResult != null) {
                            syncFavoritosWithTablero(favoritosResult.results, realTableroId.instance);
                            favorito = getFavoritoFromCache(realTableroId.instance, avisoFavoritoId);
                        }
                        if (favorito != null) {
                            sendGet(favorito, parent, userData);
                        }else {
                            // Thrown only to reach the catch below, which turns it into a GET
                            // error carrying the status and the localized message.
                            throw new BaseApi.ApiResponseException(404, DorvetixApplication.get().getString(R.string.aviso_not_found));
                        }
                    } catch (BaseApi.ApiResponseException e) {
                        sendError(new RepositoryError(e, ErrorOrigin.GET), userData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendError(RepositoryError.UnknownError(ErrorOrigin.GET), userData);
                    }
                }
            });
        }

        /**
         * Linear scan of the cached tablero's avisos; returns null unless the cache is valid and
         * that tablero's avisos are loaded.
         */
        private AvisoFavorito getFavoritoFromCache(Integer idTablero, Integer idFavorito) {
            AvisoFavorito avisoFavorito = null;
            TableroFavorito tableroFavoritos = memoryCache.get(idTablero);
            if(memoryCache != null && memoryCacheIsValid() && tableroFavoritos != null && tableroFavoritos.avisosLoaded()){
                for(Iterator<AvisoFavorito> i = tableroFavoritos.getAvisos(); i.hasNext();) {
                    AvisoFavorito avisoFavoritoFor = i.next();
                    if(avisoFavoritoFor.getId() == idFavorito) {
                        avisoFavorito = avisoFavoritoFor;
                        break;
                    }
                }
            }
            return avisoFavorito;
        }


        /**
         * Returns null when the row is missing or has no stored aviso; the holder carries the
         * built favorito out of the read callback.
         */
        private AvisoFavorito getFavoritoFromDisk(final int idFavorito) {
            InstanceHolder<AvisoFavorito> avisoFavoritoIH = new InstanceHolder<>(null);
            safeRealmRead(new RealmRunnable() {
                @Override
                public void run(Realm realm) {
                    String KeyValue = getPrimaryKey(realm, RealmAvisoFavorito.class);
                    RealmAvisoFavorito realmFavorito = realm.where(RealmAvisoFavorito.class).equalTo(KeyValue, idFavorito).findFirst();
                    if(realmFavorito != null) {
                        if(realmFavorito.realmGet$realmAviso() != null) {
                            avisoFavoritoIH.instance = realmFavorito.build();
                        }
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
         * Deletes stored favoritos and both kinds of queued favorito requests, so requests
         * awaiting performPendingRequests are dropped too.
         */
        @Override
        public void clearDiskCache() {
            postToBackground(new Runnable() {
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

        /**
         * One-shot bridge for add when the aviso lacks secciones: it waits for avisoRepository's
         * result, unregisters itself and calls add again with the full aviso, keeping the original
         * tablero id and personal flag.
         */
        private class AvisosListener implements  ActionListener.Get<Aviso>, ActionListener.Error {

            private Integer idTablero;
            private boolean isPersonal;

            AvisosListener(Integer idTablero, boolean isPersonal) {
                this.idTablero = idTablero;
                this.isPersonal = isPersonal;
            }

            @Override
            public void onGet(final Aviso oRes, final Parent parent, final UserData context) {
                avisoRepository.getActionHandler().unregisterAll(this);

                Avisos.this.add(idTablero, oRes, isPersonal, context);
            }

            /**
             * Only errors with GET origin end the wait, reported as INSERT_OR_UPDATE errors with
             * the same status and message; errors of any other origin leave the listener
             * registered.
             */
            @Override
            public void onError(final RepositoryError error, final UserData context) {
                switch (error.getErrorOrigin()) {

                    case GET:
                        avisoRepository.getActionHandler().unregisterAll(this);
                        sendError(new RepositoryError(error.getStatusCode(), ErrorOrigin.INSERT_OR_UPDATE, error.getMessage()), context);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Members of a tablero. Every API call here goes through GetRealTableroId, so -2 is accepted
     * for the personal tablero, while Realm lookups, memoryCache and Parent use the id as passed.
     */
    public class Integrantes extends Repository<IntegranteFavorito> {

        // The enclosing repository, for the request classes outside this file.
        final TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.this;

        private Integrantes(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void add(int idTablero, IntegranteFavorito integrante) {
            add(idTablero, integrante, null);
        }

        /**
         * Posts the member and stores the returned id on the passed object inside execute;
         * onSuccess marks it PENDING, upserts it and adds a rebuilt copy to the cached tablero.
         */
        public void add(final int idTablero, final IntegranteFavorito integranteFavorito, final UserData userData) {

            final Parent parent = new Parent.Builder().withParent(idTablero).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {

                    Integer realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());

                    Integer id = getConfiguration().getApiSuite().getPublicApi().favoritosIntegrantePost(realTableroId, integranteFavorito);

                    integranteFavorito.setId(id);

                    return null;
                }

                @Override
                public void onSuccess(Void v) {

                    integranteFavorito.setInvitationStatus(InvitationStatus.PENDING);

                    // The Realm object is created unmanaged; insertOrUpdate copies it into Realm
                    // without attaching it, so build can still read its fields after the
                    // transaction has ended.
                    RealmIntegranteFavorito realmIntegrante = new RealmIntegranteFavorito();

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realmIntegrante.parse(realm, integranteFavorito);
                            realm.insertOrUpdate(realmIntegrante);
                        }
                    });

                    IntegranteFavorito integrante = realmIntegrante.build();

                    TableroFavorito tablero = memoryCache.get(idTablero);
                    if (tablero != null) {
                        tablero.addIntegrante(integrante);
                    }

                    sendInsertOrUpdate(integrante, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void delete(final int idTablero, final IntegranteFavorito integrante) {
            delete(idTablero, integrante, false, null);
        }

        public void delete(final int idTablero, final IntegranteFavorito integrante, final UserData userData) {
            delete(idTablero, integrante, false, userData);
        }

        public void deleteSelf(final int idTablero, final IntegranteFavorito integrante) {
            delete(idTablero, integrante, true, null);
        }

        /**
         * isMe means the current user leaves the tablero: the whole tablero disappears from
         * memoryCache and tablerosOfAviso, instead of the cached tablero losing only that member.
         */
        public void delete(final int idTablero, final IntegranteFavorito integranteFavorito, final boolean isMe, final UserData userData) {

            final Parent parent = new Parent.Builder().withParent(idTablero).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {

                    Integer realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());

                    getConfiguration().getApiSuite().getPublicApi().favoritosIntegranteDelete(realTableroId, integranteFavorito.getId());

                    return null;
                }

                @Override
                public void onSuccess(Void v) {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String key = getPrimaryKey(realm, RealmIntegranteFavorito.class);
                            RealmTableroFavorito tableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(key, idTablero).findFirst();
                            if (tableroFavorito != null) {
                                RealmList<RealmIntegranteFavorito> integrantes = tableroFavorito.realmGet$integrantes();
                                Iterator<RealmIntegranteFavorito> iterator;
                                // Only the list link is removed here; member rows left without any
                                // tablero are then deleted by the orphan query.
                                for (iterator = integrantes.iterator(); iterator.hasNext(); ) {
                                    RealmIntegranteFavorito integrante = iterator.next();
                                    if (integrante.realmGet$id() == integranteFavorito.getId()) {
                                        iterator.remove();
                                        break;
                                    }
                                }

                                // si el integrante no pertenece a ningún tablero, lo borramos
                                realm.where(RealmIntegranteFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();
                            }
                        }

                    });

                    if (isMe) {
                        memoryCache.remove(idTablero);
                        // Each aviso's list loses at most its first entry for this tablero, since
                        // the inner loop stops there.
                        for(List<TableroOfAviso> list : tablerosOfAvisoMemoryCache.values()) {
                            for(Iterator<TableroOfAviso> iterator = list.iterator(); iterator.hasNext(); ) {
                                TableroOfAviso aviso = iterator.next();
                                if (aviso.idTablero == idTablero) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    } else {
                        TableroFavorito tablero = memoryCache.get(idTablero);
                        if (tablero != null) {
                            tablero.deleteIntegrante(integranteFavorito.getId());
                        }
                    }

                    sendDelete(integranteFavorito, parent, false, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }

                // Overridden with an empty body, so the base handling for a missing connection
                // does not run for a member delete.
                @Override
                public void onNoConnectionException(final BaseApi.NoConnectionException e) {
                    // se ignora la falta de conexión
                }
            });
        }

        public void getAll(final int idTablero) {
            getAll(idTablero, null);
        }

        /**
         * Served from the cached tablero while the cache is valid and its members are loaded;
         * otherwise fetched, reconciled with the stored tablero's member list the same way as
         * favoritos, and set on the cached tablero.
         */
        public void getAll(final int idTablero, final UserData userData) {
            TableroFavorito tablero = memoryCache.get(idTablero);

            final Parent parent = new Parent.Builder().withParent(idTablero).build();

            if (memoryCacheIsValid() && tablero != null && tablero.integrantesLoaded()) {
                List<IntegranteFavorito> integrantes = new ArrayList<>();
                Iterator<IntegranteFavorito> iterator = tablero.getIntegrantes();
                while(iterator.hasNext()) {
                    integrantes.add(iterator.next());
                }
                sendGetAll(integrantes, parent, userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<List<IntegranteFavorito>>(this, userData) {
                @Override
                public List<IntegranteFavorito> execute() throws IOException {
                    Integer realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                    return getConfiguration().getApiSuite().getPublicApi().favoritosIntegranteGetAll(realTableroId);
                }

                @Override
                public void onSuccess(final List<IntegranteFavorito> oRes) {

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String key = getPrimaryKey(realm, RealmIntegranteFavorito.class);
                            RealmTableroFavorito tableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(key, idTablero).findFirst();
                            if (tableroFavorito != null) {

                                CollectionDiffHelper.CollectionDiff<RealmIntegranteFavorito> diff = CollectionDiffHelper.getDiff(
                                        tableroFavorito.realmGet$integrantes(),
                                        buildRealmList(
                                                realm,
                                                oRes,
                                                RealmIntegranteFavorito.class
                                        ),
                                        new CollectionDiffHelper.IdentityComparator<RealmIntegranteFavorito>() {
                                            @Override
                                            public boolean hasSameIdentity(RealmIntegranteFavorito o1, RealmIntegranteFavorito o2) {
                                                return o1.realmGet$id() == o2.realmGet$id();
                                            }
                                        },
                                        new CollectionDiffHelper.Updater<RealmIntegranteFavorito>() {
                                            @Override
                                            public RealmIntegranteFavorito update(RealmIntegranteFavorito oldObject, RealmIntegranteFavorito newObject) {
                                                // Matched members are overwritten with the reply's
                                                // version rather than merged field by field.
                                                realm.insertOrUpdate(newObject);
                                                return newObject;
                                            }
                                        });

                                tableroFavorito.realmGet$integrantes().addAll(diff.added);
                                tableroFavorito.realmGet$integrantes().removeAll(diff.removed);

                                // si el integrante no pertenece a ningún tablero, lo borramos
                                realm.where(RealmIntegranteFavorito.class).isEmpty("tableros").findAll().deleteAllFromRealm();

                            }
                        }
                    });

                    TableroFavorito tablero = memoryCache.get(idTablero);
                    if (tablero != null) {
                        tablero.setIntegrantes(oRes);
                    }

                    sendGetAll(oRes, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });

        }

        /**
         * The IntegranteFavorito built from the privilege alone is the patch body; patchIntegrante
         * later merges it into the local member.
         */
        public void editPrivilege(int idTablero, int idIntegrante, BoardPrivilege privilege) {

            IntegranteFavorito integranteFavorito = new IntegranteFavorito(privilege);

            patchIntegrante(idTablero, idIntegrante, integranteFavorito, null);

        }

        /**
         * Without a member id the patch uses the id-less endpoint, and patchIntegrante resolves
         * the local member from the cached user's id instead.
         */
        public void editInvitationStatus(int idTablero, InvitationStatus status) {

            IntegranteFavorito integranteFavorito = new IntegranteFavorito(status);

            patchIntegrante(idTablero, null, integranteFavorito, null);
        }

        public void editInvitationStatus(int idTablero, InvitationStatus status, UserData userData) {
            IntegranteFavorito integranteFavorito = new IntegranteFavorito(status);

            patchIntegrante(idTablero, null, integranteFavorito, userData);
        }


        /**
         * Re-inviting is a patch that sets the given member's invitation status back to PENDING.
         */
        public void reInviteIntegrante(int idTablero, int idIntegrante, UserData userData) {

            IntegranteFavorito integranteFavorito = new IntegranteFavorito(InvitationStatus.PENDING);

            patchIntegrante(idTablero, idIntegrante, integranteFavorito, userData);

        }

        /**
         * Sends a partial member update, then finds the affected local member, merges the patch
         * into it, stores it, copies its invitation status onto the stored tablero and moves the
         * tablero between memoryCache and memoryCachePendientes by that status. With no local
         * member found, a GET-origin unknown error is sent instead.
         */
        private void patchIntegrante(final int idTablero, final Integer idIntegrante, final IntegranteFavorito integranteFavorito, final UserData userData) {

            final Parent parent = new Parent.Builder().withParent(idTablero).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {

                    Integer realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());

                    if(idIntegrante == null) {
                        getConfiguration().getApiSuite().getPublicApi().patchIntegranteWithoutId(realTableroId, integranteFavorito);
                    }else{
                        getConfiguration().getApiSuite().getPublicApi().patchIntegranteWithId(realTableroId, idIntegrante, integranteFavorito);
                    }

                    return null;
                }

                @Override
                public void onSuccess(Void v) {

                    InstanceHolder<IntegranteFavorito> realmIntegrante = new InstanceHolder<>(null);
                    // Member lookup: by member id when one was given; for the personal tablero
                    // with a known real id, the cached user's membership there; otherwise the real
                    // id is resolved, possibly over the network, and the cached user's membership
                    // looked up. Any exception while resolving leaves the result null.
                    if(idIntegrante != null) {
                        realmIntegrante.instance = getLocalIntegrante(idIntegrante, idTablero);
                    }else if(realIdTableroPersonal != null && isPersonal(idTablero)){
                        realmIntegrante.instance = getLocalIntegranteFromTablero(realIdTableroPersonal);
                    }else {
                        try {
                            Integer realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                            if (realTableroId != null) {
                                realmIntegrante.instance = getLocalIntegranteFromTablero(realTableroId);
                            }
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if(realmIntegrante.instance != null) {
                        //copiamos todos los datos mergeados en el objeto local
                        realmIntegrante.instance.merge(integranteFavorito);

                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                RealmIntegranteFavorito r = new RealmIntegranteFavorito();
                                r.parse(realm, realmIntegrante.instance);
                                realm.insertOrUpdate(r);

                                String key = getPrimaryKey(realm, RealmTableroFavorito.class);
                                RealmTableroFavorito tableroFavorito = realm.where(RealmTableroFavorito.class).equalTo(key, idTablero).findFirst();
                                // The stored tablero takes the merged member's invitation status
                                // whenever that status is set.
                                if(tableroFavorito != null && realmIntegrante.instance.getInvitationStatus() != null) {
                                    tableroFavorito.realmSet$invitationStatus(realmIntegrante.instance.getInvitationStatus().getId());
                                }
                            }
                        });

                        // The move follows the merged member's status. PENDING moves a cached
                        // tablero from memoryCache to memoryCachePendientes, ACCEPTED moves it
                        // back, REJECTED drops it from the pending map. For example accepting
                        // tablero 12 with memoryCache {5} and pending {12} gives memoryCache {5,
                        // 12}, pending empty, and counts of 2 accepted and 0 pending.
                        if(realmIntegrante.instance.getInvitationStatus() != null) {
                            switch (realmIntegrante.instance.getInvitationStatus()) {
                                case PENDING:
                                    TableroFavorito tablero = memoryCache.get(idTablero);
                                    if (tablero != null) {
                                        tablero.updateIntegrante(realmIntegrante.instance);
                                        tablero.setInvitationStatus(realmIntegrante.instance.getInvitationStatus());
                                        memoryCachePendientes.put(idTablero, tablero);
                                        memoryCache.remove(idTablero);
                                    }
                                    break;
                                case ACCEPTED:
                                    tablero = memoryCachePendientes.get(idTablero);
                                    if (tablero != null) {
                                        tablero.updateIntegrante(realmIntegrante.instance);
                                        tablero.setInvitationStatus(realmIntegrante.instance.getInvitationStatus());
                                        memoryCache.put(idTablero, tablero);
                                        memoryCachePendientes.remove(idTablero);
                                    }
                                    break;
                                case REJECTED:
                                    memoryCachePendientes.remove(idTablero);
                                    break;
                            }
                        }

                        memoryCacheResumenTablero.setAccepted(memoryCache.size());
                        memoryCacheResumenTablero.setPending(memoryCachePendientes.size());

                        sendInsertOrUpdate(realmIntegrante.instance, parent, false, userData);
                    }else {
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
         * Three sources in order: the cached tablero's members when the cache is valid and they
         * are loaded, whose answer is final even when null; else the stored member row by id; else
         * the API's getIntegranteTableroMe for the tablero.
         */
        private IntegranteFavorito getLocalIntegrante(final int idIntegrante, int idTablero) {
            InstanceHolder<IntegranteFavorito> integranteFavorito = new InstanceHolder<>(null);
            // Ir al cache de integrantes en memoria, al disco y en ultimo caso a lo ultimo guardado en el tablero (get tablero)
            TableroFavorito tableroFavorito = memoryCache.get(idTablero);
            if(memoryCacheIsValid() && tableroFavorito != null && tableroFavorito.integrantesLoaded()) {
                return tableroFavorito.getIntegranteById(idIntegrante);
            } else {
                // buscar en cache de integrantes en disco
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        String key = getPrimaryKey(realm, RealmIntegranteFavorito.class);
                        RealmIntegranteFavorito realmIntegrante = realm.where(RealmIntegranteFavorito.class).equalTo(key, idIntegrante).findFirst();
                        integranteFavorito.instance = realmIntegrante != null ? realmIntegrante.build() : null;
                    }
                });


                if(integranteFavorito.instance == null) {
                    // en ultimo caso se pide a la api el integrante del tablero
                    integranteFavorito.instance = getIntegranteFromTablero(idTablero);
                }
            }

            return integranteFavorito.instance;
        }

        /**
         * Finds the cached user's own membership of a tablero. Returns null at once when no user
         * is cached; otherwise tries the cached tablero, then the stored tablero row, then the
         * API.
         */
        private IntegranteFavorito getLocalIntegranteFromTablero(final int idTablero) {
            InstanceHolder<IntegranteFavorito> integranteFavorito = new InstanceHolder<>(null);
            // Ir al cache de integrantes en memoria, al disco y en ultimo caso a lo ultimo guardado en el tablero (get tablero)
            TableroFavorito tableroFavorito = memoryCache.get(idTablero);
            if(UsuarioRepository.sharedRepository().getFromCache() == null) return null;
            final int userID = UsuarioRepository.sharedRepository().getFromCache().getId();

            if(memoryCacheIsValid() && tableroFavorito != null && tableroFavorito.integrantesLoaded()) {
                return tableroFavorito.getIntegranteWithIdUsuario(userID);
            } else {
                // buscar en cache de integrantes en disco
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        String key = getPrimaryKey(realm, RealmTableroFavorito.class);
                        RealmTableroFavorito realmTablero = realm.where(RealmTableroFavorito.class).equalTo(key, idTablero).findFirst();
                        // build turns the stored tablero into a plain object whose member list can
                        // be searched by user id.
                        integranteFavorito.instance = realmTablero != null ? realmTablero.build().getIntegranteWithIdUsuario(userID) : null;
                    }
                });


                if(integranteFavorito.instance == null) {
                    // en ultimo caso se pide a la api el integrante del tablero
                    integranteFavorito.instance = getIntegranteFromTablero(idTablero);
                }
            }

            return integranteFavorito.instance;
        }

        /**
         * Blocking API call on the current thread; an IOException is printed and yields null,
         * which the callers treat as not found.
         */
        private IntegranteFavorito getIntegranteFromTablero(int idTablero) {
            IntegranteFavorito integranteTableroMe = null;
            try {
                //sincrónico
                integranteTableroMe = getConfiguration().getApiSuite().getPublicApi().getIntegranteTableroMe(idTablero);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return integranteTableroMe;
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        /**
         * Deletes every stored member row, whichever tablero it belongs to.
         */
        @Override
        public void clearDiskCache() {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmIntegranteFavorito> all = realm.where(RealmIntegranteFavorito.class).findAll();
                            all.deleteAllFromRealm();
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

    /**
     * Comments on a favorito. Parent ids here are favorito ids, and the memory cache is searched
     * by walking every cached tablero's loaded avisos for that favorito id.
     */
    public class Comentarios extends Repository<ComentarioFavorito> {

        // The enclosing repository, for the request classes outside this file.
        final TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.this;

        private Comentarios(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void addComment(int idFavorito, String comentario) {
            addComment(idFavorito, comentario, null);
        }

        /**
         * Posts the text and receives the new comment id; onSuccess builds the stored comment
         * locally from the text, that id and the current time instead of fetching it back.
         */
        public void addComment(final int idFavorito, final String comentario, UserData userData) {
            // A one-element array lets the anonymous executor assign the user: execute fetches it
            // from the API, and onSuccess replaces it with the cached user.
            final Usuario[] usuario = new Usuario[1];

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
                @Override
                public Integer execute() throws IOException {
                    usuario[0] = UsuarioRepository.sharedRepository().getSync();
                    return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioPost(idFavorito, comentario);
                }

                @Override
                public void onSuccess(final Integer id) {

                    final Parent parent = new Parent.Builder().withParent(idFavorito).build();

                    final RealmComentarioFavorito realmComentarioFavorito = new RealmComentarioFavorito();
                    realmComentarioFavorito.realmSet$text(comentario);
                    realmComentarioFavorito.realmSet$id(id);
                    realmComentarioFavorito.realmSet$fechaModificacion(DateUtils.getDorvetixDate(new Date()));
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            // The author comes from the cached user at this point; with no cached
                            // user the comment is stored without author id or name.
                            usuario[0] = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();

                            if(usuario[0] != null) {
                                realmComentarioFavorito.realmSet$idUsuario(usuario[0].getId());
                                realmComentarioFavorito.realmSet$userName(usuario[0].getFullName());
                            }

                            realm.insertOrUpdate(realmComentarioFavorito);

                            String AvisoFavoritoKey = getPrimaryKey(realm, RealmAvisoFavorito.class);

                            RealmAvisoFavorito RealmAviso = realm.where(RealmAvisoFavorito.class).equalTo(AvisoFavoritoKey, idFavorito).findFirst();

                            // The comment is also linked into the stored favorito's list, which is
                            // created when absent; without a stored favorito only the comment row
                            // is written.
                            if (RealmAviso != null) {
                                if(RealmAviso.realmGet$comentarios() == null) {
                                    RealmAviso.realmSet$comentarios(new RealmList<RealmComentarioFavorito>());
                                }
                                RealmAviso.realmGet$comentarios().add(realmComentarioFavorito);
                                realm.insertOrUpdate(RealmAviso);
                            }
                        }

                    });

                    final ComentarioFavorito comentario = realmComentarioFavorito.build();

                    // handle memoryCache
                    for (TableroFavorito tablero : memoryCache.values()) {
                        if (tablero.avisosLoaded()) {
                            Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                            while(iterator.hasNext()) {
                                AvisoFavorito aviso = iterator.next();
                                if (aviso.getId() == idFavorito) {
                                    aviso.setComentario(comentario);
                                    updateMemoryCache();

                                    // si ya estaban cargados todos los comentarios, se vuelven a pedir a la api
                                    if(aviso.comentariosLoaded() && aviso.getComentarios().size() >= aviso.comentariosCount()) {
                                        try {
                                            List<ComentarioFavorito> comentarios = getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(idFavorito);
                                            aviso.setComenarios(comentarios);
                                            updateMemoryCache();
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

        public void deleteComment(int idTablero, int idFavorito, int idComentario) {
            deleteComment(idTablero, idFavorito, idComentario, null);
        }

        /**
         * Deletes on the server, then removes the stored comment and the comment on the favorito
         * inside cached tablero idTablero. The notified item is the stored comment built before
         * its deletion, or null when none was stored.
         */
        public void deleteComment(final int idTablero, final int idFavorito, final int idComentario, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(idFavorito).build();

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                int realTableroId;

                @Override
                public Void execute() throws IOException {
                    realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());

                    getConfiguration().getApiSuite().getPublicApi().favoritosComentarioDelete(idFavorito, idComentario);

                    return null;
                }

                @Override
                public void onSuccess(Void v) {

                    final InstanceHolder<ComentarioFavorito> comentarioDeleted = new InstanceHolder<>(null);
                    // borro el comentario de la base local
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String key = getPrimaryKey(realm, RealmComentarioFavorito.class);

                            RealmComentarioFavorito comentario = realm.where(RealmComentarioFavorito.class).equalTo(key, idComentario).findFirst();
                            if (comentario != null) {
                                comentarioDeleted.instance = comentario.build();
                                comentario.deleteFromRealm();
                            }
                        }

                    });

                    // handle memoryCache
                    TableroFavorito tablero = memoryCache.get(idTablero);
                    if (tablero != null) {
                        for (Iterator<AvisoFavorito> i = tablero.getAvisos(); i.hasNext();) {
                            AvisoFavorito aviso = i.next();
                            if (aviso.getId() == idFavorito) {
                                aviso.deleteCommentario(idComentario);
                                break;
                            }
                        }
                        memoryCache.put(tablero.getId(), tablero);
                    }

                    sendDelete(comentarioDeleted.instance, false, userData);

                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }
            });
        }

        /**
         * Removes the current user's comments on a favorito one API call at a time: all comments
         * are fetched and those whose author id equals the user's are deleted. The user comes from
         * cache, or from the API when none is cached. A failure partway leaves the earlier
         * deletions done on the server.
         */
        public void deleteAllComment(final int idFavorito) {

            postToBackground(new ApiRequestExecutor<Void>(this, null) {


                @Override
                public Void execute() throws IOException {
                    Usuario usuario = UsuarioRepository.sharedRepository().getFromCache();
                    if (usuario == null) {
                        usuario = UsuarioRepository.sharedRepository().getSync();
                    }
                    int userId = usuario.getId();

                    List<ComentarioFavorito> comentarios = getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(idFavorito);
                    for (ComentarioFavorito comentario: comentarios) {
                        if(comentario.getIdUsuario() == userId) {
                            getConfiguration().getApiSuite().getPublicApi().favoritosComentarioDelete(idFavorito, comentario.getId());
                        }
                    }

                    return null;
                }

                @Override
                public void onSuccess(Void v) {
                    // Calls clearMemoryCache and sends deleteAll with null item and user data
                    // rather than the deleted comments.
                    clearMemoryCache();
                    sendDeleteAll(null, false, null);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE_ALL;
                }
            });

        }

        public void editComment(int idFavorito, int idComentario, String comentario) {
            editComment(idFavorito, idComentario, comentario, (UserData) null);
        }

        /**
         * PUTs the new text; the returned id and the current time rebuild the comment, which is
         * upserted by that id and set through setComentario on the matching favorito in every
         * cached tablero.
         */
        public void editComment(final int idFavorito, final int idComentario, final String comentario, final UserData userData) {
            final Parent parent = new Parent.Builder().withParent(idFavorito).build();
            final Usuario[] usuario = new Usuario[1];

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {
                    usuario[0] = UsuarioRepository.sharedRepository().getSync();
                    return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioPut(idFavorito, idComentario, comentario);
                }

                @Override
                public void onSuccess(final Integer id) {

                    final RealmComentarioFavorito realmComentarioFavorito = new RealmComentarioFavorito();
                    realmComentarioFavorito.realmSet$text(comentario);
                    realmComentarioFavorito.realmSet$id(id);
                    realmComentarioFavorito.realmSet$fechaModificacion(DateUtils.getDorvetixDate(new Date()));
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            usuario[0] = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();

                            if(usuario[0] != null) {
                                realmComentarioFavorito.realmSet$idUsuario(usuario[0].getId());
                                realmComentarioFavorito.realmSet$userName(usuario[0].getFullName());
                            }

                            realm.insertOrUpdate(realmComentarioFavorito);
                        }

                    });

                    final ComentarioFavorito comentarioFavorito = realmComentarioFavorito.build();

                    // handle memoryCache
                    for (TableroFavorito tablero : memoryCache.values()) {
                        if (tablero.avisosLoaded()) {
                            Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                            while(iterator.hasNext()) {
                                AvisoFavorito aviso = iterator.next();
                                if (aviso.getId() == idFavorito) {
                                    aviso.setComentario(comentarioFavorito);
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

        public void getAll(int idAvisoFavorito) {
            getAll(idAvisoFavorito, null);
        }

        /**
         * A cache hit needs a valid cache and a favorito with loaded comments in some cached
         * tablero; the first such favorito answers. Otherwise the list is fetched, set on matching
         * cached favoritos, upserted in Realm and notified.
         */
        public void getAll(final int idAvisoFavorito, final UserData userData) {
            final Parent parent = new Parent.Builder().withParent(idAvisoFavorito).build();

            boolean fromCache = false;

            List<ComentarioFavorito> comentarios = new ArrayList<>();

            if (memoryCacheIsValid()) {
                //search all items into memoryCache
                for (TableroFavorito tablero : memoryCache.values()) {
                    if (tablero.avisosLoaded()) {
                        Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                        while(iterator.hasNext()) {
                            AvisoFavorito aviso = iterator.next();
                            if (aviso.getId() == idAvisoFavorito && aviso.comentariosLoaded()) {
                                fromCache = true;
                                comentarios.addAll(aviso.getComentarios());
                                break;
                            }
                        }
                    }
                    if (fromCache) {
                        break;
                    }
                }

            }

            boolean finalFromCache = fromCache;
            if (finalFromCache) {
                sendGetAll(comentarios, parent, userData);
                LogInstrumentation.e("ARGENPROPDEBUG", "TableroFavoritoRepository cacheFound");

            }

            if (!finalFromCache) {

                postToBackground(new ApiRequestExecutor<List<ComentarioFavorito>>(this, userData) {
                    @Override
                    public List<ComentarioFavorito> execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(idAvisoFavorito);
                    }

                    @Override
                    public void onSuccess(final List<ComentarioFavorito> comentarios) {

                        // handle memoryCache
                        for (TableroFavorito tablero : memoryCache.values()) {
                            if (tablero.avisosLoaded()) {
                                Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                                while(iterator.hasNext()) {
                                    AvisoFavorito aviso = iterator.next();
                                    if (aviso.getId() == idAvisoFavorito) {
                                        aviso.setComenarios(comentarios);
                                        break;
                                    }
                                }
                            }
                        }



                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                // Each comment is upserted, and then the stored favorite, once
                                // stored (its board's list may still be on its way), is written again.
                                for (ComentarioFavorito comentario: comentarios) {
                                    RealmComentarioFavorito realmComentarioFavorito = new RealmComentarioFavorito();
                                    realmComentarioFavorito.parse(realm, comentario);
                                    realm.insertOrUpdate(realmComentarioFavorito);
                                }

                                String AvisoFavoritoKey = getPrimaryKey(realm, RealmAvisoFavorito.class);
                                RealmAvisoFavorito RealmAviso = realm.where(RealmAvisoFavorito.class).equalTo(AvisoFavoritoKey, idAvisoFavorito).findFirst();
                                if (RealmAviso != null) {
                                    realm.insertOrUpdate(RealmAviso);
                                }
                            }
                        });

                        sendGetAll(comentarios, parent, userData);

                    }

                    @Override
                    public ErrorOrigin errorOrigin() {
                        return ErrorOrigin.GET_ALL;
                    }
                });
            }
        }

        @Override
        public void clearMemoryCache() {
            super.clearMemoryCache();
        }

        @Override
        public void clearDiskCache() {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmComentarioFavorito> all = realm.where(RealmComentarioFavorito.class).findAll();
                            all.deleteAllFromRealm();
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

    /**
     * Ratings of a favorito, following the Comentarios pattern: favorito ids as Parent, the cache
     * found by scanning cached tableros, and new ratings built locally after the API call.
     */
    public class Calificaciones extends Repository<CalificacionFavorito> {

        // The enclosing repository, for the request classes outside this file.
        final TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.this;

        public Calificaciones(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getAll(int idFavorito) {
            getAll(idFavorito, null);
        }

        /**
         * Same cache walk as Comentarios.getAll, over calificacionesLoaded; on a miss the ratings
         * are fetched, set on the matching favorito of each cached tablero, upserted one by one,
         * and the stored favorito is written again.
         */
        public void getAll(final int idFavorito, UserData userData) {
            final Parent parent = new Parent.Builder().withParent(idFavorito).build();

            if (memoryCacheIsValid()) {
                //search all items into memoryCache
                boolean fromCache = false;
                List<CalificacionFavorito> calificaciones = new ArrayList<>();

                for (TableroFavorito tablero : memoryCache.values()) {
                    if (tablero.avisosLoaded()) {
                        Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                        while(iterator.hasNext()) {
                            AvisoFavorito aviso = iterator.next();
                            if (aviso.getId() == idFavorito && aviso.calificacionesLoaded()) {
                                fromCache = true;
                                calificaciones.addAll(aviso.getCalificaciones());
                                break;
                            }
                        }
                    }
                    if (fromCache) {
                        break;
                    }
                }

                if(fromCache) {
                    sendGetAll(calificaciones, parent, userData);
                    return;
                }
            }
            postToBackground(new ApiRequestExecutor<List<CalificacionFavorito>>(this, userData) {

                @Override
                public List<CalificacionFavorito> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAllCalificacionesFavoritos(idFavorito);
                }

                @Override
                public void onSuccess(List<CalificacionFavorito> calificaciones) {

                    // handle memoryCache
                    for (TableroFavorito tablero : memoryCache.values()) {
                        if (tablero.avisosLoaded()) {
                            Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                            while(iterator.hasNext()) {
                                AvisoFavorito aviso = iterator.next();
                                if (aviso.getId() == idFavorito) {
                                    aviso.setCalificaciones(calificaciones);
                                    updateMemoryCache();
                                    break;
                                }
                            }
                        }
                    }

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            for (CalificacionFavorito calificacion: calificaciones) {
                                RealmCalificacionFavorito realmCalificacionFavorito = new RealmCalificacionFavorito();
                                realmCalificacionFavorito.parse(realm, calificacion);
                                realm.insertOrUpdate(realmCalificacionFavorito);
                            }
                            String AvisoFavoritoKey = getPrimaryKey(realm, RealmAvisoFavorito.class);
                            RealmAvisoFavorito RealmAviso = realm.where(RealmAvisoFavorito.class).equalTo(AvisoFavoritoKey, idFavorito).findFirst();
                            if (RealmAviso != null) {
                                realm.insertOrUpdate(RealmAviso);
                            }
                        }
                    });

                    sendGetAll(calificaciones, parent, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
                }
            });
        }

        public void add(int idFavorito, int valoracion) {
            add(idFavorito, valoracion, null);
        }

        /**
         * putCalificacionFavorito returns the rating id; the stored rating is built from the given
         * value, that id and the current time, and linked into the favorito's ratings list. The
         * author name here is getUserName, where comments use getFullName.
         */
        private void add(final int idFavorito, final int valoracion, UserData userData) {

            final Usuario[] usuario = new Usuario[1];

            postToBackground(new ApiRequestExecutor<Integer>(this, userData) {

                @Override
                public Integer execute() throws IOException {
                    usuario[0] = UsuarioRepository.sharedRepository().getSync();
                    return getConfiguration().getApiSuite().getPublicApi().putCalificacionFavorito(idFavorito, valoracion);
                }

                @Override
                public void onSuccess(final Integer id) {
                    final Parent parent = new Parent.Builder().withParent(idFavorito).build();

                    final RealmCalificacionFavorito realmCalificacionFavorito = new RealmCalificacionFavorito();
                    realmCalificacionFavorito.realmSet$rating(valoracion);
                    realmCalificacionFavorito.realmSet$id(id);
                    realmCalificacionFavorito.realmSet$modificationDate(DateUtils.getDorvetixDate(new Date()));
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            usuario[0] = UsuarioRepository.sharedRepository(getConfiguration()).getFromCache();

                            if(usuario[0] != null) {
                                realmCalificacionFavorito.realmSet$userId(usuario[0].getId());
                                realmCalificacionFavorito.realmSet$userName(usuario[0].getUserName());
                            }

                            realm.insertOrUpdate(realmCalificacionFavorito);

                            String AvisoFavoritoKey = getPrimaryKey(realm, RealmAvisoFavorito.class);

                            RealmAvisoFavorito RealmAviso = realm.where(RealmAvisoFavorito.class).equalTo(AvisoFavoritoKey, idFavorito).findFirst();

                            if (RealmAviso != null) {
                                if(RealmAviso.realmGet$calificaciones() == null) {
                                    RealmAviso.realmSet$calificaciones(new RealmList<RealmCalificacionFavorito>());
                                }
                                RealmAviso.realmGet$calificaciones().add(realmCalificacionFavorito);
                                realm.insertOrUpdate(RealmAviso);
                            }
                        }

                    });

                    final CalificacionFavorito calificacion = realmCalificacionFavorito.build();

                    // handle memoryCache
                    for (TableroFavorito tablero : memoryCache.values()) {
                        if (tablero.avisosLoaded()) {
                            Iterator<AvisoFavorito> iterator = tablero.getAvisos();
                            while(iterator.hasNext()) {
                                AvisoFavorito aviso = iterator.next();
                                if (aviso.getId() == idFavorito) {
                                    aviso.setCalificacion(calificacion);
                                    updateMemoryCache();
                                    break;
                                }
                            }
                        }
                    }

                    sendInsertOrUpdate(calificacion, parent, false, userData);
                }


                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.INSERT_OR_UPDATE;
                }
            });

        }

        public void delete(int tableroId, int aviso, int idCalificacion) {
            delete(tableroId, aviso, idCalificacion, null);
        }

        /**
         * Mirrors deleteComment: server delete, stored rating built and then deleted, cached
         * favorito updated inside tablero idTablero, and the built rating, or null when none was
         * stored, notified.
         */
        private void delete(final int idTablero, final int idFavorito, final int idCalificacion, UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                int realTableroId;

                @Override
                public Void execute() throws IOException {
                    realTableroId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                    getConfiguration().getApiSuite().getPublicApi().deleteCalificacionFavorito(idFavorito, idCalificacion);
                    return null;
                }

                @Override
                public void onSuccess(Void v) {

                    final InstanceHolder<CalificacionFavorito> caliFaboritosDeleted = new InstanceHolder<>(null);

                    // borro la calificación de la base local
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            String key = getPrimaryKey(realm, RealmCalificacionFavorito.class);

                            RealmCalificacionFavorito calificacion = realm.where(RealmCalificacionFavorito.class).equalTo(key, idCalificacion).findFirst();
                            if (calificacion != null) {
                                caliFaboritosDeleted.instance = calificacion.build();
                                calificacion.deleteFromRealm();
                            }
                        }

                    });

                    // handle memoryCache
                    TableroFavorito tablero = memoryCache.get(idTablero);
                    if (tablero != null) {
                        for (Iterator<AvisoFavorito> i = tablero.getAvisos(); i.hasNext();) {
                            AvisoFavorito aviso = i.next();
                            if (aviso.getId() == idFavorito) {
                                aviso.deleteCalificacion(idCalificacion);
                                break;
                            }
                        }
                        memoryCache.put(tablero.getId(), tablero);
                    }

                    sendDelete(caliFaboritosDeleted.instance, false, userData);

                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.DELETE;
                }
            });
        }

        @Override
        public void clearDiskCache() {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmResults<RealmCalificacionFavorito> all = realm.where(RealmCalificacionFavorito.class).findAll();
                            all.deleteAllFromRealm();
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

    /**
     * Tableros with a pending invitation, held only in memoryCachePendientes; nothing here is
     * written to Realm, so clearDiskCache has nothing to remove.
     */
    public class TablerosPendientes extends Repository<TableroFavorito> {

        // The enclosing repository, for the request classes outside this file.
        final TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.this;

        public TablerosPendientes(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getAll() {
            getAll(null);
        }

        public void getAll(final UserData userData) {

            // Any valid cache answers, even an empty map.
            boolean fromCache = memoryCacheIsValid() && memoryCachePendientes != null;

            if (fromCache) {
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

                    // handle memoryCache
                    memoryCachePendientes.clear();
                    for (TableroFavorito tableroFavoritos: pendientes) {
                        memoryCachePendientes.put(tableroFavoritos.getId(), tableroFavoritos);
                    }

                    updateMemoryCache();

                    TablerosPendientes.this.sendGetAll(pendientes, userData);
                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET_ALL;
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
     * For one aviso, the tableros that contain it, cached per aviso id in
     * tablerosOfAvisoMemoryCache, which Avisos and the tablero and member deletes also edit.
     */
    public class TablerosOfAviso extends Repository<TableroOfAviso> {
        private TablerosOfAviso(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getAll(final int idAviso) {
            getAll(idAviso, null);
        }

        public void getAll(final int idAviso, final UserData userData) {
            // A key present with an empty list still counts as a hit.
            boolean fromCache = memoryCacheIsValid() && tablerosOfAvisoMemoryCache.containsKey(idAviso);

            if (fromCache) {
                List<TableroOfAviso> tablerosOfAviso = tablerosOfAvisoMemoryCache.get(idAviso);

                sendGetAll(new ArrayList<>(tablerosOfAviso), userData);
                return;
            }


            postToBackground(new ApiRequestExecutor<List<TableroOfAviso>>(this, userData) {

                @Override
                public List<TableroOfAviso> execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getTablerosOfAviso(idAviso);
                }

                @Override
                public void onSuccess(List<TableroOfAviso> tableroOfAvisos  ) {

                    // The existing list for the aviso is reused, cleared and refilled, and a new
                    // one is created only when the key is missing.
                    List<TableroOfAviso> tablerosOfAviso = tablerosOfAvisoMemoryCache.get(idAviso);

                    if(tablerosOfAviso == null) {
                        tablerosOfAviso = new ArrayList<>();
                        tablerosOfAvisoMemoryCache.put(idAviso, tablerosOfAviso);
                    }else {
                        tablerosOfAviso.clear();
                    }

                    // handle memoryCache
                    for (TableroOfAviso aviso: tableroOfAvisos) {
                        // The backend id is kept in idTableroOriginalBackend before a PERSONAL
                        // entry is rewritten to -2; for example personal tablero 57 becomes
                        // idTablero -2 with idTableroOriginalBackend 57. The reply's own objects
                        // are changed, so the notified list carries -2 as well.
                        aviso.idTableroOriginalBackend = aviso.idTablero;
                        if(aviso.getType() == TableroFavorito.Type.PERSONAL) {
                            aviso.idTablero = TableroFavoritoRepository.VIRTUAL_TABLERO_PERSONAL_ID;
                        }
                        tablerosOfAviso.add(aviso);
                    }

                    updateMemoryCache();

                    TableroFavoritoRepository.TablerosOfAviso.this.sendGetAll(tableroOfAvisos, userData);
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
        public void clearDiskCache() {

        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION_FOR_ALL;
        }
    }

    /**
     * Summary of tablero counts; getResumen has no cache path and calls the API every time.
     */
    public class ResumenTableros extends Repository<ResumenTablero> {

        public ResumenTableros(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void getResumen() {
            getResumen(null);
        }

        public void getResumen(UserData userData) {
            // A one-element array carries the pending list from execute to onSuccess; it starts as
            // an empty list.
            final List<TableroFavorito>[] pendientes = new List[]{new ArrayList<TableroFavorito>()};

            postToBackground(new ApiRequestExecutor<ResumenTablero>(this, userData) {

                @Override
                public ResumenTablero execute() throws IOException {
                    // Two calls in one execute: the pending list is fetched only for its size,
                    // which replaces the pending count of the summary. For example three pending
                    // tableros give pending 3 whatever the summary reply said.
                    pendientes[0] = getConfiguration().getApiSuite().getPublicApi().getAllTablerosPendientes();
                    return getConfiguration().getApiSuite().getPublicApi().getResumenTablero();
                }

                @Override
                public void onSuccess(ResumenTablero resumen) {
                    resumen.setPending(pendientes[0].size());

                    memoryCacheResumenTablero = resumen;

                    updateMemoryCache();

                    TableroFavoritoRepository.ResumenTableros.this.sendGet(resumen, userData);

                }

                @Override
                public ErrorOrigin errorOrigin() {
                    return ErrorOrigin.GET;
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
     * Invitation tokens: answering one, and creating one for a tablero with a given privilege.
     */
    public class Invitaciones extends Repository<InvitacionFavorito> {

        public Invitaciones(RepositoryConfiguration configuration) {
            super(configuration);
        }

        /**
         * The PATCH answers with a tablero id. onSuccess then clears all caches of the enclosing
         * repository, since the cached sets of accepted and pending tableros may no longer match,
         * and notifies an InvitacionFavorito holding only that id.
         */
        public void accept(final String invitationToken, final boolean isAccepted) {
            postToBackground(new ApiRequestExecutor<Integer>(this, null) {

                @Override
                public Integer execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().patchAceptarInvitacionFavorito(invitationToken, isAccepted);
                }

                @Override
                public void onSuccess(final Integer idTablero) {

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
         * The real tablero id is resolved first, so -2 can be passed for the personal tablero; the
         * created invitation is notified as the API returned it.
         */
        public void generateInvitationToken(final int idTablero, final BoardPrivilege privilege, final UserData data){
            postToBackground(new ApiRequestExecutor<InvitacionFavorito>(this, data) {

                @Override
                public InvitacionFavorito execute() throws IOException {
                    int realId = GetRealTableroId(idTablero, getConfiguration().getApiSuite());
                    return getConfiguration().getApiSuite().getPublicApi().postInvitacionFavorito(realId, privilege);
                }

                @Override
                public void onSuccess(InvitacionFavorito result) {
                    Invitaciones.this.sendInsertOrUpdate(result, false, data);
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
     * Accessors for the inner repositories created in the constructor; each returns the same
     * instance on every call.
     */
    public Avisos avisos() {return  avisos;}
    public Integrantes integrantes() {return  integrantes;}
    public Comentarios comentarios() {
        return comentarios;
    }
    public Calificaciones calificaciones() {
        return calificaciones;
    }
    public TablerosOfAviso tablerosOfAviso() {
        return tablerosOfAviso;
    }
    public TablerosPendientes tablerosPendientes() {
        return tablerosPendientes;
    }
    public ResumenTableros resumenTableros() {return resumenTableros;}
    public Invitaciones invitaciones() {return invitaciones;}


    /**
     * Evaluated as (realIdTableroPersonal != null && idTablero == realIdTableroPersonal) ||
     * idTablero == -2. With realIdTableroPersonal 57, both 57 and -2 are personal and 10 is not;
     * while it is null only -2 is, and unboxing happens only after the null check.
     */
    public static boolean isPersonal(int idTablero) {
        return realIdTableroPersonal != null && idTablero == realIdTableroPersonal || idTablero == VIRTUAL_TABLERO_PERSONAL_ID;
    }

    /**
     * Returns the remembered real id, or scans a fresh tablero list for the PERSONAL one and
     * returns its id without storing it; no personal tablero yields a 404 ApiResponseException.
     * The scan is a blocking network call.
     */
    public static int GetPersonalId(ApiSuite apiSuite) throws IOException, BaseApi.ApiResponseException {
        if (realIdTableroPersonal != null)  {
            return realIdTableroPersonal;
        }
        List<TableroFavorito> tablerosFavoritos = apiSuite.getPublicApi().tableroFavoritosGetAll();
        for (TableroFavorito tableroFavorito : tablerosFavoritos) {
            if (tableroFavorito.getType() == TableroFavorito.Type.PERSONAL) {
                return tableroFavorito.getId();
            }
        }

        throw new BaseApi.ApiResponseException(404, "Tablero Personal not found");
    }

    /**
     * Maps any personal id, virtual or real, to the real one and leaves all others alone; for
     * example -2 becomes 57 when that is the personal id, and 10 stays 10.
     */
    public static int GetRealTableroId(int virtualId, ApiSuite apiSuite) throws IOException, BaseApi.ApiResponseException {
        if (isPersonal(virtualId)) {
            return GetPersonalId(apiSuite);
        }
        return virtualId;
    }

    /**
     * All nine repositories here, this one and the eight inner ones, return this same duration.
     */
    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION_FOR_ALL;
    }

}
