/*
 * Keeps the user's visits, one Visita per aviso id, in three places: the remote API, a Realm table
 * of RealmVisita rows, and a HashMap in memory that is used while memoryCacheIsValid() returns
 * true. Reads try memory first and then the API. On a lost connection they fall back to memory if
 * it is still valid, or else to the disk rows. An API result replaces the memory entries and is
 * upserted into Realm in a transaction. Adds and deletes call the API, change memory at once,
 * queue the disk change, and report the new snapshot to listeners through sendGet,
 * sendInsertOrUpdate, sendDelete or sendError. Every read or change of the map's contents happens
 * inside synchronized(visitasMemoryCache).
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.aviso.RealmVisita;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class VisitasRepository extends Repository<List<Visita>> {

    /**
     * Five times 60000 gives 300000, which is five minutes when read as milliseconds;
     * getCacheDuration returns it to the base class.
     */
    private static final long CACHE_DURATION = 5 * 60000;
    /**
     * The single shared instance, created lazily under the class lock in sharedRepository.
     */
    private static VisitasRepository _instance;
    /**
     * Visits are keyed by aviso id, so a repeated id replaces the earlier entry. The map is also
     * the lock object for every access to its contents.
     */
    private HashMap<Integer, Visita> visitasMemoryCache = new HashMap<>();

    private VisitasRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * Repository.getShared either returns the existing instance or throws
     * MustInstantiateRepositoryException, and that exception is the cue to build one with the
     * given configuration. Because the method is static synchronized, two concurrent first calls
     * can't create two instances.
     */
    public static synchronized VisitasRepository sharedRepository(RepositoryConfiguration configuration) {

        try {
            return Repository.getShared(_instance, configuration);
        } catch (MustInstantiateRepositoryException exception) {
            VisitasRepository suite = new VisitasRepository(configuration);
            _instance = suite;
        }

        return _instance;
    }

    /**
     * Passes a null configuration, so if no instance exists yet, the new one is built with null.
     */
    public static synchronized VisitasRepository sharedRepository() {
        return sharedRepository(null);
    }

    public void getVisitas() {
        getVisitas(null);
    }
    /**
     * The result goes to Get listeners, not to the caller. A valid memory cache answers at once on
     * the calling thread; otherwise the API is called from a background executor.
     */
    public void getVisitas(final UserData userData) {

        if (visitasMemoryCache != null && memoryCacheIsValid()) {
            List<Visita> visitas;
            synchronized (visitasMemoryCache) {
                // Copied under the lock so listeners get a list that later cache changes can't
                // alter.
                visitas = new ArrayList<Visita>(visitasMemoryCache.values());
            }
            sendGet(visitas, userData);
            return;
        }

        ApiRequestExecutor<List<Visita>> executor = new ApiRequestExecutor<List<Visita>>(this, userData) {
            @Override
            public List<Visita> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getVisitas();
            }

            @Override
            public void onSuccess(final List<Visita> visitas) {

                // A null body is reported as an unknown GET error and leaves memory and disk
                // untouched.
                if (visitas == null) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                    return;
                }

                // Cleared first so that visits the API no longer returns drop out of memory. Rows
                // on disk are only upserted, so such visits remain there.
                synchronized (visitasMemoryCache) {
                    visitasMemoryCache.clear();
                }

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        for (Visita v : visitas) {
                            RealmVisita rv = new RealmVisita(realm, v);
                            realm.insertOrUpdate(rv);
                            synchronized (visitasMemoryCache) {
                                visitasMemoryCache.put(v.getIdAviso(), v);
                            }
                        }
                        updateMemoryCache();
                    }
                });

                // Listeners receive the API list itself, not a copy of the map.
                sendGet(visitas, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException exception) {
                // A 404 is reported as a no-connection error instead of going through the base
                // handling; any other status goes to the superclass.
                if (exception.getStatusCode() == 404) {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                } else {
                    super.onApiException(exception);
                }
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                // A still-valid memory cache is served first. Otherwise the Realm rows are read in
                // a further background task, and getFromDisk reloads them into memory before they
                // are sent.
                if (visitasMemoryCache != null && memoryCacheIsValid()) {
                    List<Visita> visitas;
                    synchronized (visitasMemoryCache) {
                        visitas = new ArrayList<Visita>(visitasMemoryCache.values());
                    }
                    sendGet(visitas, userData);
                } else {
                    postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            safeRealmTransact(new RealmRunnable() {
                                @Override
                                public void run(Realm realm) {
                                    RealmResults<RealmVisita> rResults = realm.where(RealmVisita.class).findAll();
                                    sendGet(getFromDisk(rResults), userData);
                                }
                            });
                        }
                    });
                }
            }
        };

        postToBackground(executor);
    }

    /**
     * Fills memory from the Realm rows without calling the API. execute only queues the disk read
     * and returns at once, both callbacks are empty, and nothing is sent to listeners.
     */
    public void prepareCache() {
        // Held so the nested anonymous classes can call the Repository methods through it.
        final Repository repository = this;
        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                repository.postToBackground(new Runnable() {
                    @Override
                    public void run() {
                        repository.safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                RealmResults<RealmVisita> rVisitas = realm.where(RealmVisita.class).findAll();
                                synchronized (visitasMemoryCache) {
                                    visitasMemoryCache.clear();
                                    for (RealmVisita rVisita : rVisitas) {
                                        Visita visita = rVisita.build();
                                        // Each entry is rebuilt from the id alone as new
                                        // Visita(id, true), so anything else the built Visita
                                        // carries is not kept in memory.
                                        visitasMemoryCache.put(
                                                visita.getIdAviso(), new Visita(visita.getIdAviso(), true));
                                    }
                                }
                                updateMemoryCache();
                            }
                        });
                    }
                });

                return null;
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onSuccess(Void object) {

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
            }
        };

        postToBackground(executor);
    }

    /**
     * Never touches the API or disk. When the memory cache is not valid it returns an empty list,
     * never null.
     */
    public List<Visita> getSyncFromCache() {
        if (visitasMemoryCache != null && memoryCacheIsValid()) {
            synchronized (visitasMemoryCache) {
                return new ArrayList<Visita>(visitasMemoryCache.values());
            }
        }

        return new ArrayList<>();
    }

    /**
     * Blocking variant that returns the list to the caller. The map lock is held across the API
     * call, so other threads that use the cache wait for it. If the call throws IOException, the
     * cache keeps its contents, because clear runs only after the call.
     */
    public List<Visita> getSync() throws IOException {
        synchronized (visitasMemoryCache) {
            if (!memoryCacheIsValid() || visitasMemoryCache == null) {
                List<Visita> visitas = getConfiguration().getApiSuite().getPublicApi().getVisitas();
                visitasMemoryCache.clear();

                final List<Visita> visitasToStore = visitas;

                // Disk and memory are refilled in a background task, so the returned list comes
                // straight from the API, and the map may stay empty for a while after this
                // returns.
                postToBackground(new Runnable() {
                    @Override
                    public void run() {
                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                for (Visita v : visitasToStore) {
                                    RealmVisita rv = new RealmVisita(realm, v);
                                    realm.insertOrUpdate(rv);
                                    synchronized (visitasMemoryCache) {
                                        visitasMemoryCache.put(v.getIdAviso(), v);
                                    }
                                }
                                updateMemoryCache();
                            }
                        });
                    }
                });

                return visitas;
            } else {
                return new ArrayList<Visita>(visitasMemoryCache.values());
            }
        }
    }

    /**
     * Records a visit locally only, as one Realm row and one memory entry, both Visita(idAviso,
     * true), inside a background executor. Listeners are not notified.
     */
    public void addVisitaToMemoryAndDisk(final Integer idAviso) {
        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                final Visita visita = new Visita(idAviso, true);
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmVisita(realm, visita));
                        synchronized (visitasMemoryCache) {
                            visitasMemoryCache.put(idAviso, visita);
                        }

                        updateMemoryCache();
                    }
                });

                return null;
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

            @Override
            public void onSuccess(Void object) {

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {

            }
        };

        postToBackground(executor);
    }

    /**
     * Posts the visit to the API with the internal auth token. On success and on a lost connection
     * alike, the visit is stored locally and listeners get the full list with the offline flag
     * false. Other failures are left to the base executor.
     */
    public void addVisita(final UserData userData, final Aviso aviso) {

        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi()
                        .postVisita(aviso, AuthManager.getInstance().getInternalToken());

                return null;
            }

            @Override
            public void onSuccess(Void object) {
                addVisitaToMemoryAndDisk(aviso.getId());
                sendInsertOrUpdate(visitasWith(aviso.getId()), false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                addVisitaToMemoryAndDisk(aviso.getId());
                sendInsertOrUpdate(visitasWith(aviso.getId()), false, userData);
            }
        };

        postToBackground(executor);
    }

    /**
     * Removes one visit locally inside a background executor. Memory is changed only when a Realm
     * row with that id exists; if none is found, nothing happens.
     */
    public void deleteVisitaFromMemoryAndDisk(final Integer idAviso) {
        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, null) {

            @Override
            public Void execute() throws IOException {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmVisita rv = realm.where(RealmVisita.class)
                                .equalTo("IdAviso", idAviso).findFirst();
                        if (rv != null) {
                            rv.deleteFromRealm();
                            deleteFromCache(idAviso);
                            updateMemoryCache();
                        }
                    }
                });

                return null;
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.DELETE;
            }

            @Override
            public void onSuccess(Void object) {

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {

            }
        };

        postToBackground(executor);
    }

    /**
     * Without a logged-in, validated user it returns at once, and no listener is told anything.
     */
    public void deleteVisita(final UserData userData, final Integer idAviso) {
        if (!AuthManager.getInstance().isLoggedAndValidated()) {
            return;
        }

        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().getPublicApi()
                        .deleteVisita(idAviso, AuthManager.getInstance().getInternalToken());

                return null;
            }

            @Override
            public void onSuccess(Void object) {
                // The disk row is removed in the background; memory is updated before the snapshot.
                deleteVisitaFromMemoryAndDisk(idAviso);
                sendDelete(visitasWithout(idAviso), false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.DELETE;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                deleteVisitaFromMemoryAndDisk(idAviso);
                sendDelete(visitasWithout(idAviso), false, userData);
            }
        };

        postToBackground(executor);
    }

    /** The visit put in memory at once (its disk row is written in the background), then a copy of all visits. */
    private List<Visita> visitasWith(int idAviso) {
        synchronized (visitasMemoryCache) {
            visitasMemoryCache.put(idAviso, new Visita(idAviso, true));
            return new ArrayList<>(visitasMemoryCache.values());
        }
    }

    /** The visit taken out of memory at once (its disk row is removed in the background), then a copy of the rest. */
    private List<Visita> visitasWithout(Integer idAviso) {
        synchronized (visitasMemoryCache) {
            visitasMemoryCache.remove(idAviso);
            return new ArrayList<>(visitasMemoryCache.values());
        }
    }

    /**
     * The same removal as visitasWithout but without a snapshot; it runs inside the disk
     * transaction.
     */
    private void deleteFromCache(Integer idAviso) {
        synchronized (visitasMemoryCache) {
            visitasMemoryCache.remove(idAviso);
        }
    }

    /**
     * Replaces the whole memory map with one Visita(id, true) per row, then returns a copy.
     * updateMemoryCache runs outside the lock, between the rebuild and the copy.
     */
    private List<Visita> getFromDisk(RealmResults<RealmVisita> rVisitas) {
        synchronized (visitasMemoryCache) {
            visitasMemoryCache.clear();
            for (RealmVisita rVisita : rVisitas) {
                Visita visita = rVisita.build();
                visitasMemoryCache.put(
                        visita.getIdAviso(), new Visita(visita.getIdAviso(), true));
            }
        }

        updateMemoryCache();

        synchronized (visitasMemoryCache) {
            return new ArrayList<>(visitasMemoryCache.values());
        }
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        synchronized (visitasMemoryCache) {
            visitasMemoryCache.clear();
        }

    }

    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmVisita.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
