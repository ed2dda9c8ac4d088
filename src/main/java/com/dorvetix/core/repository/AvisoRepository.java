/*
 * Loads property listings (Aviso) by id, using a synchronized in-memory map, a Realm store of
 * RealmAviso rows and the public API. get answers from a valid memory entry; otherwise it fetches
 * in the background, records a visit, marks favorites, then caches the listing and delivers it
 * through sendGet. With no connection, get falls back to memory, ignoring its validity, and then
 * to disk. saveAvisoOffline persists only fully loaded listings. getMany mixes cached and fetched
 * listings inside one Realm transaction and, on I/O failure, falls back to the disk rows that are
 * present.
 */
package com.dorvetix.core.repository;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.core.tools.InstanceHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AvisoRepository extends Repository<Aviso> {

    private static AvisoRepository _instance;

    /**
     * Returned by getCacheDuration as this repository's cache validity window, in milliseconds.
     */
    private static long CACHE_DURATION = 300000L; // 5 mins (*60*1000)
    /**
     * Keyed by listing id and wrapped as a synchronized map, because both the calling thread and
     * the posted background tasks and callbacks read and write it.
     */
    Map<Integer, Aviso> memoryCache;

    /**
     * Set during the constructor's inject call through AvisoRepository_MembersInjector; get uses
     * it to record visits.
     */
    @Inject
    VisitasRepository visitasRepository;

    /**
     * Member injection runs before the cache map is created, so visitasRepository is already set
     * once construction finishes.
     */
    public AvisoRepository(RepositoryConfiguration configuration) {
        super(configuration);
        DorvetixApplication.getDorvetixAppComponent().inject(this);

        memoryCache = Collections.synchronizedMap(new HashMap<Integer, Aviso>());
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Overload that passes no user data to listeners.
     */
    public void get(int avisoId) {
        get(avisoId, null);
    }

    /**
     * A valid memory hit is delivered at once on the calling thread, with no visit recorded and no
     * favorite check; only a miss goes to the API.
     */
    public void get(final int avisoId, final UserData userData) {
        Aviso cacheAviso = getAvisoFromMemoryCache(avisoId);
        if (null != cacheAviso) {
            sendGet(cacheAviso, userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<Aviso>(this, userData) {

            @Override
            public Aviso execute() throws IOException {
                Aviso newAviso = getAvisoFromApi(avisoId);
                List<IdAvisoModel> visitas = null;
                // Logged-in users get addVisita and a synchronous favorite-id fetch; anonymous
                // users get addVisitaToMemoryAndDisk instead, so visitas stays null and the
                // favorite flag is left unchanged.
                if (AuthManager.getInstance().isLoggedAndValidated()) {
                    visitasRepository.addVisita(null, newAviso);
                    visitas = TableroFavoritoRepository.sharedRepository().avisos().getAllFavoriteIdsSync();
                } else {
                    visitasRepository.addVisitaToMemoryAndDisk(avisoId);
                }

                // Linear scan that stops at the first match; for example, favorites [12, 40] and
                // listing id 40 set the flag on the second pass.
                if (visitas != null) {
                    for (IdAvisoModel visita : visitas) {
                        if (newAviso.getId() == visita.IdAviso) {
                            newAviso.setFavorite(true);
                            break;
                        }
                    }
                }

                // Every listing fetched here is tagged as visited, whether or not the user is
                // logged in.
                newAviso.setVisita(new Visita(avisoId, true));

                return newAviso;
            }

            @Override
            public void onSuccess(final Aviso newAviso) {
                // Stored under the requested avisoId, not under newAviso.getId().
                memoryCache.put(avisoId, newAviso);
                updateMemoryCache();
                sendGet(newAviso, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            // Offline path: the memory entry is read even when expired, then disk; a GET
            // no-connection error is sent only when both miss.
            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        final Aviso mAviso = getAvisoFromMemoryCache(avisoId, true);
                        Aviso aviso = mAviso;
                        if (null==aviso)
                            aviso = getAvisoFromDiskCache(avisoId);
                        if (aviso!=null)
                            sendGet(aviso, userData);
                        else sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);

                    }
                });
            }
        });
    }

    /**
     * Returns at once when offline. Otherwise, in the background, it stops if disk already holds a
     * fully loaded copy, saves a fully loaded memory copy if there is one, and as a last resort
     * fetches from the API.
     */
    public void saveAvisoOffline(final int avisoId) {
        if (!ConnectionManager.sharedManager().isInternetConnected()) return;

        postToBackground(new Runnable() {
                    @Override
                    public void run() {

                        // si ya esta cacheado no hacemos nada
                        Aviso dbAviso = getAvisoFromDiskCache(avisoId);
                        if (null != dbAviso && dbAviso.fullLoaded()) {
                            return;
                        }

                        // si esta en la memoria lo guardamos en el disco
                        Aviso cacheAviso = getAvisoFromMemoryCache(avisoId);
                        if (null != cacheAviso && cacheAviso.fullLoaded()) {
                            // Resolves to the private saveAvisoOffline(Aviso) overload, not to
                            // this method.
                            saveAvisoOffline(cacheAviso);
                            return;
                        }


                        // sino cargamos uno nuevo
                        try {
                            // An I/O failure here ends the task without saving, and a listing that
                            // is not fully loaded is not stored.
                            Aviso newAviso = getAvisoFromApi(avisoId);
                            if (newAviso != null && newAviso.fullLoaded()) {
                                saveAvisoOffline(newAviso);
                            }
                        } catch (IOException e) {
                        }

                    }
                });
    }

    /**
     * The runnable cannot return a value, so the result leaves through an InstanceHolder and is
     * read after safeRealmRead finishes. A stored EMPRENDIMIENTO listing counts as a miss and
     * yields null.
     */
    final Aviso getAvisoFromDiskCache(final int avisoId) {
        final InstanceHolder<Aviso> instanceHolder = new InstanceHolder<>();
        safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                String primaryKey = Repository.getPrimaryKey(realm, RealmAviso.class);
                RealmAviso dbAviso = realm.where(RealmAviso.class).equalTo(primaryKey, avisoId).findFirst();

                if (null != dbAviso) {
                    Aviso cachedAviso = dbAviso.build();
                    if (cachedAviso.getType() == Aviso.Type.EMPRENDIMIENTO) return;
                    instanceHolder.instance = cachedAviso;
                }
            }
        });
        return instanceHolder.instance;
    }

    private Aviso getAvisoFromMemoryCache(int avisoId) {
        return getAvisoFromMemoryCache(avisoId, false);
    }

    /**
     * With ignoreMemoryCacheInvalid true the stored entry is returned even when memoryCacheIsValid
     * says the cache expired; otherwise an expired cache is a miss for every id.
     */
    final Aviso getAvisoFromMemoryCache(int avisoId, boolean ignoreMemoryCacheInvalid) {
        if (ignoreMemoryCacheInvalid || memoryCacheIsValid()) {
            return memoryCache.get(avisoId);
        }
        return null;
    }

    final Aviso getAvisoFromApi(int avisoId) throws IOException {
        return getConfiguration().getApiSuite().getPublicApi().getAviso(avisoId);
    }

    /**
     * insertOrUpdate replaces any existing row for the same listing inside one Realm transaction.
     */
    private void saveAvisoOffline(final Aviso aviso) {
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                realm.insertOrUpdate(new RealmAviso(realm, aviso));
            }
        });
    }

    public void getMany(List<Integer> avisoIds, boolean withAnnouncers) {
        getMany(avisoIds, withAnnouncers, null);
    }

    /**
     * An empty id list is answered at once with an empty list and skips the background work; this
     * also guarantees that the fallback query below has a first id.
     */
    public void getMany(final List<Integer> avisoIds, final boolean withAnnouncers, final UserData userData) {
        if (avisoIds.isEmpty()) {
            sendGetAll(new ArrayList<Aviso>(), userData);
        } else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    final List<Aviso> avisos = new ArrayList<>();

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            try {
                                for (Integer avisoId : avisoIds) {
                                    // Each id is taken from a valid memory cache or fetched and
                                    // written to disk and memory, so the results follow the order
                                    // of avisoIds.
                                    if (memoryCacheIsValid() && memoryCache.containsKey(avisoId)) {
                                        avisos.add(memoryCache.get(avisoId));
                                    } else {
                                        try {
                                            Aviso newAviso = getConfiguration().getApiSuite().getPublicApi().getAviso(avisoId);
                                            // The announcer is fetched and stored on disk only; it
                                            // is not added to the returned list.
                                            if (withAnnouncers) {
                                                Announcer announcer = getConfiguration().getApiSuite().getPublicApi().getAnunciante(newAviso.getIdAnunciante());
                                                realm.insertOrUpdate(new RealmAnnouncer(realm, announcer));
                                            }
                                            avisos.add(newAviso);
                                            realm.insertOrUpdate(new RealmAviso(realm, newAviso));
                                            memoryCache.put(avisoId, newAviso);
                                            updateMemoryCache();
                                        } catch (BaseApi.ApiResponseException e) {
                                            // A 404 silently drops that id from the results; any
                                            // other API error is rethrown out of the loop.
                                            if (e.getStatusCode() != 404) {
                                                throw e;
                                            }
                                        }
                                    }
                                }
                                // Reached only when every id was handled without an escaping
                                // exception.
                                sendGetAll(avisos, userData);
                            } catch (BaseApi.AuthIgnoreException e) {
                                // ignore
                            } catch (IOException e) {
                                // Avisos gathered before the failure stay in the list, and
                                // disk rows for ids not yet gathered are appended after them in query order. Ids
                                // with no stored row are left out, and updateMemoryCache is not
                                // called on this path.
                                e.printStackTrace();
                                String primaryKey = Repository.getPrimaryKey(realm, RealmAviso.class);
                                RealmQuery<RealmAviso> query = realm.where(RealmAviso.class);
                                Iterator<Integer> avisoIdsIterator = avisoIds.iterator();

                                // Builds id1 OR id2 OR ...; for example, ids [3, 7, 9] give
                                // equalTo(3).or().equalTo(7).or().equalTo(9). The first next()
                                // cannot fail, because empty lists never reach this point.
                                query.equalTo(primaryKey, avisoIdsIterator.next());
                                while (avisoIdsIterator.hasNext()) {
                                    query.or().equalTo(primaryKey, avisoIdsIterator.next());
                                }
                                RealmResults<RealmAviso> diskAvisos = query.findAll();
                                for (RealmAviso diskAviso : diskAvisos) {
                                    Aviso aviso = diskAviso.build();
                                    // Skips listings gathered before the failure, so each id
                                    // appears at most once.
                                    if (containsAvisoId(avisos, aviso.getId())) continue;
                                    avisos.add(aviso);
                                    memoryCache.put(aviso.getId(), aviso);
                                }
                                sendGetAll(avisos, userData);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Null entries are skipped; the lookup is linear, so the fallback merge costs up to ids ×
     * gathered comparisons.
     */
    private static boolean containsAvisoId(List<Aviso> avisos, int avisoId) {
        for (Aviso gathered : avisos) {
            if (gathered != null && gathered.getId() == avisoId) return true;
        }
        return false;
    }

    @Override
    public void clearMemoryCache() {
        // Clears the base class cache state first, then this repository's map.
        super.clearMemoryCache();
        memoryCache.clear();
    }

    /**
     * Deletes every RealmAviso row in a background transaction; the memory map is not touched.
     */
    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmAviso.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }

}
