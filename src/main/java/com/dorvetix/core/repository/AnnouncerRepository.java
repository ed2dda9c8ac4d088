/*
 * Fetches announcer records from the public API and keeps them in two layers, a per-id memory map
 * and Realm on disk. The asynchronous get runs the API call through an ApiRequestExecutor, writes
 * the result to Realm, fills the map and delivers it with sendGet. When the call fails for lack of
 * connection, it reads the record back from Realm instead. The nested AnuncianteABM repository
 * creates, edits and fetches AnuncianteResponse records, holds one cached response with its own
 * shorter validity window, and is built from the same RepositoryConfiguration.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.Entity;
import com.dorvetix.core.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AnnouncerRepository extends Repository<Announcer> {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, returned by getCacheDuration to set how long memoryCache
     * entries count as valid.
     */
    private static final long CACHE_DURATION = 60*60*1000; // 1 hora

    /**
     * Keyed by announcer id. Entries are read only while the inherited memoryCacheIsValid() holds,
     * and they are emptied by clearMemoryCache.
     */
    Map<Integer,Announcer> memoryCache = new HashMap<>();

    /**
     * Built once in the constructor and handed out through anuncianteABM(), so every caller shares
     * its cached response.
     */
    private AnuncianteABM anuncianteABM;

    public AnuncianteABM anuncianteABM(){ return  anuncianteABM; }

    public AnnouncerRepository(RepositoryConfiguration configuration) {
        super(configuration);
        // The nested repository is an inner class and gets the same configuration, so it uses the
        // same API suite and Realm setup.
        anuncianteABM = new AnuncianteABM(configuration);
    }

    public void get(int announverId) {
        get(announverId, null);
    }

    /**
     * A valid memory hit is answered at once on the calling thread. Otherwise the request is
     * posted, and the answer or error reaches userData later through sendGet or sendError.
     */
    public void get(int announverId, UserData userData) {
        if(memoryCacheIsValid() && memoryCache.containsKey(announverId)){
            sendGet(memoryCache.get(announverId), userData);
            return;
        }
        postToBackground(new ApiRequestExecutor<Announcer>(this, userData) {

            @Override
            public Announcer execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getAnunciante(announverId);
            }

            @Override
            public void onSuccess(final Announcer anunciante) {
                // The Realm write comes before the map update and sendGet. This way the offline
                // branch below can find the record once a later call loses connection.
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmAnnouncer(realm, anunciante));
                    }
                });
                memoryCache.put(announverId, anunciante);
                sendGet(anunciante, userData);
            }


            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            // Handles only NoConnectionException. Other failures use the inherited handlers, which
            // send an error with the GET origin.
            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // The primary key field name is looked up from the Realm schema rather
                        // than written out, and is then matched against the requested id.
                        String primaryKey = Repository.getPrimaryKey(realm, RealmAnnouncer.class );
                        RealmAnnouncer realmAnnouncer = realm.where(RealmAnnouncer.class)
                                .equalTo(primaryKey, announverId).findFirst();
                        Announcer announcer = realmAnnouncer == null ? null : realmAnnouncer.build();
                        // If the record is not stored but the device reports internet, the failure
                        // is reported as a 404 NOT FOUND. With no internet, it is reported as a
                        // no-connection error.
                        if(announcer != null)
                            sendGet(announcer, userData);
                        else if(ConnectionManager.sharedManager().isInternetConnected())
                            sendError(new RepositoryError(404, RepositoryError.ErrorOrigin.GET, "NOT FOUND"), userData);
                        else
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                    }
                });
            }

        });
    }

    /**
     * Blocks the caller: on a cache miss the API call runs on the calling thread, and any
     * IOException from it reaches the caller. The Realm write is posted to the background, so it
     * can finish after the announcer has been returned.
     */
    public Announcer getSync(final int idAnnouncer) throws IOException {
        if(memoryCacheIsValid() && memoryCache.containsKey(idAnnouncer)){
            return memoryCache.get(idAnnouncer);
        }else {
            Announcer announcer = getConfiguration().getApiSuite().getPublicApi().getAnunciante(idAnnouncer);
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            realm.insertOrUpdate(new RealmAnnouncer(realm, announcer));
                        }
                    });
                }
            });
            memoryCache.put(idAnnouncer, announcer);
            return announcer;
        }
    }

    @Override
    public void clearMemoryCache() {
        // The inherited memory-cache state is cleared first, then the per-id map, so the next get
        // goes to the network.
        super.clearMemoryCache();
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {
        // The delete is posted, not run here, so stored announcers may still be readable for a
        // moment after this returns. The memory map is left as it is.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmAnnouncer.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Works with a single AnuncianteResponse rather than a per-id map. That one response is served
     * until its 15-minute window ends.
     */
    public class AnuncianteABM extends Repository<com.dorvetix.core.model.anuncianteabm.AnuncianteResponse> {

        /**
         * Starts as an empty response, and it is treated as present only when its id is positive.
         */
        private AnuncianteResponse cacheAnuncianteABM = new AnuncianteResponse();
        /**
         * 15 * 60 * 1000 = 900,000 ms, returned by getCacheDuration, which shadows the outer
         * class's one-hour constant.
         */
        private static final long CACHE_DURATION = 15*60*1000; //15 minutos

        private AnuncianteABM(RepositoryConfiguration configuration) {
            super(configuration);
        }

        public void get(final int idAnunciante, final UserData userData){
            // While the cache is valid this returns without a network call. The cached response is
            // sent only if its id is positive.
            if(memoryCacheIsValid()) {
                if (cacheAnuncianteABM != null && cacheAnuncianteABM.getId() > 0)
                    sendGet(cacheAnuncianteABM, userData);

                return;
            }

            postToBackground(new ApiRequestExecutor<AnuncianteResponse>(this, userData){

                @Override
                public AnuncianteResponse execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAnuncianteABM(idAnunciante);
                }

                @Override
                public void onSuccess(final AnuncianteResponse anunciante) {
                    // The response is passed straight to insertOrUpdate and queried with
                    // realm.where, so AnuncianteResponse is itself a Realm model.
                    safeRealmTransact(realm -> realm.insertOrUpdate(anunciante));
                    cacheAnuncianteABM = anunciante;
                    sendGet(anunciante, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {
                    // A response cached since the request started is served before falling back to
                    // Realm.
                    if(memoryCacheIsValid()) {
                        if (cacheAnuncianteABM != null && cacheAnuncianteABM.getId() > 0)
                            sendGet(cacheAnuncianteABM, userData);
                        return;
                    }

                    safeRealmRead(realm -> {
                        // Takes the first stored response without filtering by idAnunciante, and
                        // copies it into a new AnuncianteResponse before caching.
                        AnuncianteResponse anunciante = realm.where(AnuncianteResponse.class).findFirst();
                        if(anunciante != null)
                            cacheAnuncianteABM = new AnuncianteResponse(anunciante);

                        if(cacheAnuncianteABM.getId() > 0)
                            sendGet(cacheAnuncianteABM, userData);
                        else if(ConnectionManager.sharedManager().isInternetConnected())
                            sendError(new RepositoryError(404, RepositoryError.ErrorOrigin.GET, "NOT FOUND"), userData);
                        else
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                    });
                }
            });
        }

        public void create(final AnuncianteRequest anunciante){

            create(anunciante, null);
        }
        /**
         * The POST result carries only an id, so the response sent on success holds just that id.
         * Nothing is written to Realm or the cache here.
         */
        public void create(final AnuncianteRequest anunciante, UserData userData){
            postToBackground(new ApiRequestExecutor<Entity>(this, userData){

                @Override
                public Entity execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().postAnunciante(anunciante);
                }

                @Override
                public void onSuccess(Entity result) {
                    AnuncianteResponse anuncianteResponse = new AnuncianteResponse();
                    anuncianteResponse.setId(result.getId());
                    sendInsertOrUpdate(anuncianteResponse, false, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void edit(int idAnunciante, final AnuncianteRequest anunciante){
            edit(idAnunciante, anunciante, null);
        }
        /**
         * After the PUT succeeds, the record is fetched again through getSync. This fetch blocks
         * the background thread that runs onSuccess, and it also refreshes both caches.
         */
        public void edit(final int idAnunciante, final AnuncianteRequest anunciante, final UserData userData){
            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().putAnunciante(idAnunciante, anunciante);
                }

                @Override
                public void onSuccess(Void aVoid) {
                    AnuncianteResponse anuncianteResponse = null;
                    try {
                        anuncianteResponse = getSync(idAnunciante);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed re-fetch is reported as an unknown error with the
                        // INSERT_OR_UPDATE origin, even though the PUT itself succeeded.
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
                        return;
                    }
                    // If the fetched copy has no logo URL but the request carried one, the
                    // requested URL is kept. For example, the request's logo is sent while the
                    // server copy still shows none.
                    if(anuncianteResponse.getLogoUrl() == null && anunciante.getLogoUrl() != null)
                        anuncianteResponse.setLogoUrl(anunciante.getLogoUrl());
                    sendInsertOrUpdate(anuncianteResponse, false, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        /**
         * Fetches synchronously and replaces the single cached response. updateMemoryCache is then
         * called, as AvailableFilterRepository does after filling its cache, and the Realm write
         * is posted to run later.
         */
        private AnuncianteResponse getSync(final int idAnnouncer) throws IOException {
            final AnuncianteResponse anuncianteABM = getConfiguration().getApiSuite().getPublicApi().getAnuncianteABM(idAnnouncer);
            postToBackground(() -> safeRealmTransact(realm -> realm.insertOrUpdate(anuncianteABM)));

            cacheAnuncianteABM = anuncianteABM;
            updateMemoryCache();
            return anuncianteABM;
        }

        @Override
        public void clearDiskCache() {
            // Removes every stored AnuncianteResponse on the background. cacheAnuncianteABM is not
            // reset.
            postToBackground(() -> safeRealmTransact(realm -> realm.where(AnuncianteResponse.class)
                    .findAll().deleteAllFromRealm()));
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }
    }
}
