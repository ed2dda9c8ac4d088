/*
 * Loads avisos by id through the public API, backed by a five-minute in-memory map and a Realm
 * copy on disk. get() answers from a valid memory cache or fetches in the background; when there
 * is no connection it falls back to expired memory entries and then to disk. getMany() fetches a
 * list inside one Realm transaction, writing each fetched aviso (and optionally its announcer) to
 * disk, and after an IO failure it fills the gaps from disk. saveAvisoOffline() stores a fully
 * loaded aviso for offline use.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.tools.InstanceHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public class AvisoRepository extends Repository<Aviso> {
    private static AvisoRepository _instance;
    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300,000, returned by getCacheDuration().
     */
    private static long CACHE_DURATION = 1000 * 60 * 5; // 5 minutos
    /**
     * Keyed by aviso id and wrapped with synchronizedMap because background tasks write to it.
     * Normal lookups use it only while memoryCacheIsValid() holds.
     */
    private Map<Integer,Aviso> memoryCache = Collections.synchronizedMap(new HashMap<Integer,Aviso>());

    private AvisoRepository(RepositoryConfiguration config) {
        super(config);
    }

    /**
     * Synchronized on the class so only one instance is built. A
     * MustInstantiateRepositoryException from getShared triggers construction from config.
     */
    public static synchronized AvisoRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance,config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new AvisoRepository(config);
            return _instance;
        }
    }

    public static synchronized AvisoRepository sharedRepository(){
        return sharedRepository(null);
    }

    public void get(final int avisoId) {
        get(avisoId,null);
    }

    public void get(final int avisoId, final UserData userData) {
        // Returns null when the memory cache has expired, so this path never uses an expired
        // entry.
        Aviso avisoFromMemoryCache = getAvisoFromMemoryCache(avisoId);

        if (avisoFromMemoryCache != null) {
            sendGet(avisoFromMemoryCache, userData);
            return;
        }

        this.postToBackground(
                new ApiRequestExecutor<Aviso>(this, userData) {

                    @Override
                    public Aviso execute() throws IOException {
                        return getAvisoFromApi(avisoId);
                    }

                    @Override
                    public void onSuccess(Aviso aviso) {
                        // Storing the result and calling updateMemoryCache() lets later get()
                        // calls for this id be answered without a request.
                        memoryCache.put(avisoId, aviso);
                        updateMemoryCache();
                        sendGet(aviso, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        // Without a connection the reply comes from the memory map even if it has
                        // expired, and then from disk; a NoConnectionError is sent only when both
                        // miss. This override skips sendErrorsOnFail() and postExtenal and reports
                        // through sendError directly.
                        safeRealmRead(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                Aviso aviso = getAvisoFromMemoryCache(avisoId,true);
                                if (aviso == null) {
                                    aviso = getAvisoFromDiskCache(avisoId);
                                }
                                if (aviso != null) {
                                    sendGet(aviso,userData);
                                }
                                else {
                                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET),userData);
                                }

                            }
                        });

                    }
                }
        );
    }

    public void saveAvisoOffline(final int avisoId) {
        // Returns without queuing anything while offline, since the task below can fall through to
        // an API fetch.
        if (!ConnectionManager.sharedManager().isInternetConnected())
            return;

        this.postToBackground(new Runnable() {
            @Override
            public void run() {
                // Checks disk first, then the valid memory cache, then the API. A fully loaded
                // disk copy ends the task, and a fully loaded memory copy is written to disk
                // without a request. An aviso that is not fully loaded is never stored, and IO
                // failures are dropped silently.
                Aviso aviso = getAvisoFromDiskCache(avisoId);

                if (aviso != null && aviso.fullLoaded())
                    return;

                aviso = getAvisoFromMemoryCache(avisoId);

                if (aviso != null && aviso.fullLoaded()) {
                    saveAvisoOffline(aviso);
                    return;
                }

                try {
                    aviso = getAvisoFromApi(avisoId) ;
                    if (aviso != null && aviso.fullLoaded())
                        saveAvisoOffline(aviso);
                } catch (IOException e) {}
            }
        });

    }

    private Aviso getAvisoFromDiskCache(final int avisoId) {
        // The holder carries the result out of the Realm callback, which cannot assign a local
        // variable of this method.
        final InstanceHolder<Aviso> avisoHolder = new InstanceHolder<>();
        safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                String key = Repository.getPrimaryKey(realm, RealmAviso.class);
                RealmAviso aviso = realm.where(RealmAviso.class).equalTo(key, avisoId).findFirst();
                if (aviso != null) {
                    // The row is turned into a plain Aviso with build() inside the callback.
                    // EMPRENDIMIENTO avisos are not returned from disk even when stored, so
                    // callers get null for them.
                    Aviso a = aviso.build();
                    if (a.getType() == Aviso.Type.EMPRENDIMIENTO)
                        return;
                    avisoHolder.instance = a;
                }
            }
        });
        return avisoHolder.instance;
    }

    private Aviso getAvisoFromMemoryCache(final int avisoId) {
        return getAvisoFromMemoryCache(avisoId,false);
    }

    private Aviso getAvisoFromMemoryCache(final int avisoId, boolean ignoreValidity) {
        // ignoreValidity lets the offline fallback read expired entries; otherwise an expired
        // cache behaves as empty.
        if (!ignoreValidity && !memoryCacheIsValid())
            return null;
        return memoryCache.get(avisoId);
    }

    private Aviso getAvisoFromApi(int avisoId) throws IOException {
        return getConfiguration().getApiSuite().getPublicApi().getAviso(avisoId);
    }

    private void saveAvisoOffline(final Aviso aviso) {
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                // insertOrUpdate replaces any stored row with the same primary key, so saving
                // again refreshes the disk copy.
                realm.insertOrUpdate(new RealmAviso(realm, aviso));
            }
        });
    }


    public void getMany(List<Integer> avisoIds, final boolean withAnnouncers) {
        getMany(avisoIds, withAnnouncers, null);
    }

    public void getMany(final List<Integer> avisoIds, final boolean withAnnouncers, final UserData userData) {

        // An empty id list is answered at once, which also guarantees that the disk fallback below
        // can use avisoIds.get(0) as its first query term.
        if (avisoIds.isEmpty()) {
            sendGetAll(new ArrayList<Aviso>(), userData);
            return;
        }

        this.postToBackground(
                new Runnable() {
                    @Override
                    public void run() {
                        // The whole batch runs in one safeRealmTransact call because the loop
                        // writes avisos and announcers with insertOrUpdate.
                        safeRealmTransact(new RealmRunnable() {

                            @Override
                            public void run(Realm realm) {
                                ArrayList<Aviso> avisos = new ArrayList<Aviso>();
                                try {


                                    for (Integer avisoId : avisoIds) {
                                        // Valid memory hits are added without a request and
                                        // without rewriting their disk copy.
                                        if (memoryCacheIsValid() && memoryCache.containsKey(avisoId)) {
                                            avisos.add(memoryCache.get(avisoId));
                                            continue;
                                        }
                                        try {
                                            Aviso aviso = getConfiguration().getApiSuite().getPublicApi().getAviso(avisoId);

                                            if (withAnnouncers) {
                                                // The announcer is stored on disk only; it is not
                                                // added to the list sent to the caller.
                                                Announcer announcer = getConfiguration().getApiSuite().getPublicApi().getAnunciante(aviso.getIdAnunciante());
                                                realm.insertOrUpdate(new RealmAnnouncer(realm, announcer));
                                            }
                                            avisos.add(aviso);
                                            realm.insertOrUpdate(new RealmAviso(realm, aviso));
                                            memoryCache.put(avisoId, aviso);
                                            updateMemoryCache();
                                        } catch (BaseApi.ApiResponseException e) {
                                            // Los avisos que devuelven 404 se omiten
                                            if (e.getStatusCode() != 404) {
                                                // Any other response ends the loop. Avisos already
                                                // gathered stay in the list, and disk results not
                                                // already in it are appended after them.
                                                throw e;
                                            }
                                        }
                                    }
                                    // Results are sent in the order of avisoIds, minus ids skipped
                                    // because of a 404. If the loop throws AuthIgnoreException,
                                    // this send is skipped and the catch below sends nothing at
                                    // all.
                                    sendGetAll(avisos, userData);
                                }
                                catch(BaseApi.AuthIgnoreException e) {
                                    // Se ignora
                                }
                                catch (IOException e) {
                                    // Any other IOException from the loop switches to the disk
                                    // copy for the requested ids.
                                    e.printStackTrace();
                                    // Intenta con la cache local
                                    String keyName = getPrimaryKey(realm, RealmAviso.class);
                                    RealmQuery<RealmAviso> query = realm.where(RealmAviso.class);

                                    // Builds an OR query over all requested ids, so ids [4, 9, 12]
                                    // become key == 4 OR key == 9 OR key == 12.
                                    RealmQuery<RealmAviso> tmp = query.equalTo(keyName, avisoIds.get(0));
                                    for (int i = 1; i < avisoIds.size(); i++) {
                                        tmp = tmp.or().equalTo(keyName, avisoIds.get(i));
                                    }
                                    RealmResults<RealmAviso> realmResults = tmp.findAll();

                                    // Collects the ids already gathered from memory or the API so
                                    // their disk rows are not added a second time.
                                    Set<Integer> gatheredIds = new HashSet<Integer>();
                                    for (Aviso a : avisos) {
                                        if (a != null)
                                            gatheredIds.add(a.getId());
                                    }

                                    // Example: for ids [1, 2, 3], where 1 came from the API before
                                    // 2 failed and disk holds 1 and 3, the reply is [1, 3]. Disk
                                    // rows are put in the memory map without a call to
                                    // updateMemoryCache().
                                    for (RealmAviso realmAviso : realmResults) {
                                        Aviso aviso = realmAviso.build();
                                        if (gatheredIds.contains(aviso.getId()))
                                            continue;
                                        avisos.add(aviso);
                                        memoryCache.put(aviso.getId(), aviso);
                                    }
                                    sendGetAll(avisos, userData);
                                }

                            }
                        });

                    }
                }
        );
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Clears the base cache state and the aviso map; the disk copy is kept.
        memoryCache.clear();
    }


    @Override
    public void clearDiskCache() {
        this.postToBackground(
                new Runnable() {
                    @Override
                    public void run() {
                        safeRealmTransact(new RealmRunnable() {
                            @Override
                            public void run(Realm realm) {
                                // Deletes every stored RealmAviso in a background transaction;
                                // RealmAnnouncer rows written by getMany are left in place.
                                realm.where(RealmAviso.class).findAll().deleteAllFromRealm();
                            }
                        });
                    }
                }
        );
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
