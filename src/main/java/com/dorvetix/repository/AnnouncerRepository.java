/*
 * Fetches announcers by id from the public API and keeps them in two stores: a per-id map in
 * memory and Realm rows wrapped as RealmAnnouncer. Results reach listeners through sendGet or
 * sendError. get answers from the map while the base class deems the memory cache valid; otherwise
 * it asks the API in the background and, without a connection, falls back to Realm. The nested
 * AnuncianteABM repository does the same for a single AnuncianteResponse with a shorter cache
 * life. It also creates and edits announcers, re-reading an edited record before reporting it.
 * Both are reached through the instance returned by sharedRepository.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.Entity;
import com.dorvetix.model.anuncianteabm.AnuncianteRequest;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.announcer.RealmAnnouncer;

import io.realm.Realm;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AnnouncerRepository extends Repository<Announcer> {
    /**
     * Equals 86,400,000 ms. The product 24 * 60 * 60 * 1000 is computed in int, where it fits, and
     * then widens to long.
     */
    private static final long CACHE_DURATION = 24 * 60 * 60 * 1000; // 1 day

    private static AnnouncerRepository _instance;
    /**
     * Keyed by announcer id. get and getSync add entries, and only clearMemoryCache empties the
     * map. One validity check from the base class covers the whole map, not each entry.
     */
    private Map<Integer, Announcer> memoryCache = new HashMap<>();

    private AnuncianteABM anuncianteABM;

    /**
     * synchronized, so concurrent first calls end up with one instance. When getShared throws
     * MustInstantiateRepositoryException, the catch builds an instance with the given config and
     * stores it in _instance.
     */
    public static synchronized AnnouncerRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance, config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new AnnouncerRepository(config);
            return _instance;
        }
    }

    public static synchronized AnnouncerRepository sharedRepository() { return sharedRepository(null); }

    private AnnouncerRepository(RepositoryConfiguration config) {
        super(config);
        // The nested repository is built with the same configuration and is held for as long as
        // this instance exists.
        anuncianteABM = new AnuncianteABM(config);
    }

    public AnuncianteABM anuncianteABM() {
        return anuncianteABM;
    }

    public void get(final int announcerId) { get(announcerId, null); }

    public void get(final int announcerId, final UserData userData) {
        // While the memory cache is valid an id found in it is sent from there; an id missing from
        // it is asked of the API.
        if (memoryCacheIsValid()) {
            if (memoryCache.containsKey(announcerId)) {
                sendGet(memoryCache.get(announcerId), userData);
                return;
            }
        }

        // Reached on a cache miss or when the cache is not valid. On success the result is stored
        // in Realm and in the map before sendGet, so a later get within the cache life is answered
        // from memory.
        postToBackground(new ApiRequestExecutor<Announcer>(this, userData) {
            @Override
            public Announcer execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getAnunciante(announcerId);
            }

            @Override
            public void onSuccess(Announcer result) {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.insertOrUpdate(new RealmAnnouncer(realm, result));
                    }
                });

                memoryCache.put(announcerId, result);

                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            // The offline fallback reads the Realm row by primary key; a row that is found is sent
            // but not added to the map. With no row, a device that reports itself connected gets a
            // 404 NOT FOUND error and one that doesn't gets a no-connection error.
            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        String primaryKey = getPrimaryKey(realm, RealmAnnouncer.class);
                        RealmAnnouncer realmAnnouncer = realm.where(RealmAnnouncer.class)
                                .equalTo(primaryKey, announcerId)
                                .findFirst();

                        Announcer announcer = realmAnnouncer == null ? null : realmAnnouncer.build();

                        if (announcer != null) {
                            sendGet(announcer, userData);
                        } else if (ConnectionManager.sharedManager().isInternetConnected()) {
                            sendError(new RepositoryError(HttpURLConnection.HTTP_NOT_FOUND, RepositoryError.ErrorOrigin.GET, "NOT FOUND"), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                        }
                    }
                });
            }
        });
    }

    /**
     * Blocking form of get. It returns from the map when the cache is valid and has the id.
     * Otherwise it calls the API on the calling thread, and an IOException escapes before anything
     * is cached.
     */
    public Announcer getSync(int announcerId) throws IOException {
        if (memoryCacheIsValid() && memoryCache.containsKey(announcerId)) {
            return memoryCache.get(announcerId);
        }

        final Announcer announcer = getConfiguration().getApiSuite().getPublicApi().getAnunciante(announcerId);

            // Only the Realm write is posted to the background. The map is updated and the
            // announcer returned at once, possibly before the row is stored.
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

            memoryCache.put(announcerId, announcer);

        return announcer;
    }


    /**
     * Empties the per-id map after the base class's own clearing. The nested AnuncianteABM's
     * cached response is not touched here.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {
        // Deletes every RealmAnnouncer row on a background thread, so rows may still exist when
        // this method returns.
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
     * A repository of its own holding one AnuncianteResponse rather than a map. While its cache is
     * valid, a request for any id is answered with that same cached object.
     */
    public class AnuncianteABM extends Repository<AnuncianteResponse> {
        /**
         * Equals 900,000 ms.
         */
        private static final long CACHE_DURATION = 15 * 60 * 1000; // 15 min

        private AnuncianteResponse cacheAnuncianteABM;

        private AnuncianteABM(RepositoryConfiguration config) {
            super(config);
            // Starts with a new, empty response; get sends a cached response only when its id is
            // above zero.
            cacheAnuncianteABM = new AnuncianteResponse();
        }

        public void get(final int idAnunciante, final UserData userData) {
            // While the cache is valid, the call ends here. If the held response has no positive
            // id, nothing is sent and the API is not asked.
            if (memoryCacheIsValid()) {
                if (cacheAnuncianteABM != null && cacheAnuncianteABM.getId() > 0)
                    sendGet(cacheAnuncianteABM, userData);
                return;
            }

            postToBackground(new ApiRequestExecutor<AnuncianteResponse>(this, userData) {
                @Override
                public AnuncianteResponse execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().getAnuncianteABM(idAnunciante);
                }

                @Override
                public void onSuccess(AnuncianteResponse data) {
                    // AnuncianteResponse is written to Realm as is, without a wrapper, inside this
                    // callback. It then becomes the cached response before being sent.
                    safeRealmTransact(realm -> realm.insertOrUpdate(data));

                    cacheAnuncianteABM = data;

                    sendGet(cacheAnuncianteABM, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e) {

                    // The cache is checked again because it may have become valid while the
                    // request ran; the same positive-id rule applies.
                    if (memoryCacheIsValid()) {
                        if (cacheAnuncianteABM != null && cacheAnuncianteABM.getId() > 0)
                            sendGet(cacheAnuncianteABM, userData);
                        return;
                    }

                    // The Realm fallback takes the first stored AnuncianteResponse without
                    // filtering by idAnunciante. The error rules match those of the outer get.
                    safeRealmRead(realm -> {
                        AnuncianteResponse announcerABM = realm.where(AnuncianteResponse.class)
                                .findFirst();

                        if (announcerABM != null) {
                            sendGet(announcerABM, userData);
                        } else if (ConnectionManager.sharedManager().isInternetConnected()) {
                            sendError(new RepositoryError(HttpURLConnection.HTTP_NOT_FOUND, RepositoryError.ErrorOrigin.GET, "NOT FOUND"), userData);
                        } else {
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                        }
                    });
                }
            });
        }

        public void create(AnuncianteRequest announcerABM) {
            create(announcerABM, null);
        }

        /**
         * The API answers with an Entity carrying the new id. Listeners receive an
         * AnuncianteResponse holding only that id, and neither the cached response nor Realm is
         * updated.
         */
        public void create(AnuncianteRequest announcerABM, final UserData userData) {
            postToBackground(new ApiRequestExecutor<Entity>(this, userData) {
                @Override
                public Entity execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().postAnunciante(announcerABM);
                }

                @Override
                public void onSuccess(Entity data) {
                    AnuncianteResponse insertedAnuncianteABM = new AnuncianteResponse();
                    insertedAnuncianteABM.setId(data.getId());

                    sendInsertOrUpdate(insertedAnuncianteABM, false, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        public void edit(int idAnunciante, AnuncianteRequest announcerABM) {
            edit(idAnunciante, announcerABM, null);
        }

        /**
         * The PUT returns nothing, so onSuccess fetches the record again with getSync, which also
         * refreshes the cache and Realm, and reports that fetched copy.
         */
        public void edit(final int idAnunciante, final AnuncianteRequest announcer, UserData userData) {
            postToBackground(new ApiRequestExecutor<Void>(this, userData) {
                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().putAnunciante(idAnunciante, announcer);
                }

                @Override
                public void onSuccess(Void data) {
                    AnuncianteResponse anuncianteABM = null;
                    try {
                        // A failed re-read turns a successful edit into an UnknownError for
                        // INSERT_OR_UPDATE.
                        anuncianteABM = getSync(idAnunciante);
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData);
                        return;
                    }

                    // If the fetched record has no logo URL but the request sent one, the sent URL
                    // is copied in. getSync stored this same object as the cached response, so the
                    // cached copy gains the URL too.
                    if (anuncianteABM.getLogoUrl() == null && announcer.getLogoUrl() != null)
                        anuncianteABM.setLogoUrl(announcer.getLogoUrl());

                    sendInsertOrUpdate(anuncianteABM, false, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
                }
            });
        }

        /**
         * Blocking fetch on the calling thread; an IOException leaves the cache untouched. The
         * Realm write is posted to the background, while the cache field is set and
         * updateMemoryCache is called at once.
         */
        private AnuncianteResponse getSync(final int idAnunciante) throws IOException {
            AnuncianteResponse anuncianteABM = getConfiguration().getApiSuite().getPublicApi().getAnuncianteABM(idAnunciante);

            postToBackground(() -> {
                safeRealmTransact(realm -> realm.insertOrUpdate(anuncianteABM));
            });

            cacheAnuncianteABM = anuncianteABM;
            updateMemoryCache();

            return anuncianteABM;
        }

        @Override
        public void clearDiskCache() {
            // Deletes every AnuncianteResponse row in the background; the cached response in
            // memory stays.
            postToBackground(() -> {
                safeRealmTransact(realm -> {
                    realm.where(AnuncianteResponse.class).findAll().deleteAllFromRealm();
                });
            });
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }
    }
}
