/*
 * Looks up an Announcer by its SEO string through three tiers: an in-memory map valid for a day, a
 * Realm disk cache whose entries expire seven days after they were written, and the public API.
 * getBySeo normalizes the key and answers a memory hit directly. Otherwise it runs the disk lookup
 * and the network call in the background, and delivers results through sendGet or sendError.
 * Network results are written to both caches, while disk hits only fill the memory map. Without a
 * connection the disk cache is tried again before an error is sent.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncerBySeoCache;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class AnnouncerBySeoRepository extends Repository<Announcer> {

    /**
     * Both durations are computed in int arithmetic. Seven days is 604,800,000 ms, which still
     * fits below Integer.MAX_VALUE (2,147,483,647) before widening to long.
     */
    private final static long MEMORY_CACHE_DURATION = 24 * 60 * 60 * 1000;
    private final static long DISK_CACHE_DURATION = 7 * 24 * 60 * 60 * 1000;

    /**
     * Keyed by the normalized seo. Entries are served only while memoryCacheIsValid() holds, and
     * clearMemoryCache empties the map.
     */
    private final Map<String, Announcer> memoryCache = new HashMap<>();

    public AnnouncerBySeoRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected long getCacheDuration() {
        return MEMORY_CACHE_DURATION;
    }

    public void getBySeo(final String seo) {
        getBySeo(seo, null);
    }

    public void getBySeo(final String seo, final UserData data) {
        // Example: "  Mi-Tienda " becomes "mi-tienda", so differently cased or padded inputs share
        // one cache entry. Null or blank input gets a 400 error without any lookup.
        final String normalizedSeo = normalizeSeo(seo);
        if (normalizedSeo == null) {
            sendError(new RepositoryError(HttpURLConnection.HTTP_BAD_REQUEST, RepositoryError.ErrorOrigin.GET, "SEO INVALIDO"), data);
            return;
        }
        // A memory hit is delivered without posting work to the background.
        if (memoryCacheIsValid() && memoryCache.containsKey(normalizedSeo)) {
            sendGet(memoryCache.get(normalizedSeo), data);
            return;
        }
        postToBackground(new ApiRequestExecutor<Announcer>(this, data) {
            // Volatile because execute sets it and onSuccess reads it, and the two may run on
            // different threads.
            private volatile boolean fromDisk;

            @Override
            public Announcer execute() throws IOException {
                // The disk cache is checked before the API, so an entry younger than seven days
                // avoids a network call.
                Announcer cached = getFromDiskCache(normalizedSeo);
                if (cached != null) {
                    fromDisk = true;
                    return cached;
                }
                return AnnouncerBySeoRepository.this.getConfiguration().getApiSuite().getPublicApi().getAnuncianteBySeo(normalizedSeo);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onSuccess(Announcer announcer) {
                // Disk hits keep their original cachedAt, so the entry still expires after 7 days.
                if (!fromDisk) {
                    cacheInDisk(normalizedSeo, announcer);
                }
                cacheInMemory(normalizedSeo, announcer);
                AnnouncerBySeoRepository.this.sendGet(announcer, this.userData);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                // Runs the same age-limited disk lookup again. If nothing is cached, a connected
                // device gets a 404 and an offline one gets a no-connection error.
                Announcer cached = getFromDiskCache(normalizedSeo);
                if (cached != null) {
                    cacheInMemory(normalizedSeo, cached);
                    AnnouncerBySeoRepository.this.sendGet(cached, this.userData);
                    return;
                }
                if (ConnectionManager.sharedManager().isInternetConnected()) {
                    AnnouncerBySeoRepository.this.sendError(new RepositoryError(HttpURLConnection.HTTP_NOT_FOUND, RepositoryError.ErrorOrigin.GET, "NOT FOUND"), this.userData);
                    return;
                }
                AnnouncerBySeoRepository.this.sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), this.userData);
            }
        });
    }

    private void cacheInMemory(String seo, Announcer announcer) {
        memoryCache.put(seo, announcer);
        updateMemoryCache();
    }

    /**
     * Writes the announcer itself plus a separate row mapping seo to announcer id, stamped with
     * the current time. getFromDiskCache follows that id and checks the time.
     */
    private void cacheInDisk(final String seo, final Announcer announcer) {
        safeRealmTransact(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                realm.insertOrUpdate(new RealmAnnouncer(realm, announcer));
                RealmAnnouncerBySeoCache cache = new RealmAnnouncerBySeoCache();
                cache.realmSet$seo(seo);
                cache.realmSet$announcerId(announcer.getId());
                cache.realmSet$cachedAt(System.currentTimeMillis());
                realm.insertOrUpdate(cache);
            }
        });
    }

    private Announcer getFromDiskCache(final String seo) {
        // A one-element array carries the result out of the anonymous runnable, because captured
        // locals must be effectively final.
        final Announcer[] announcers = new Announcer[1];
        final long now = System.currentTimeMillis();
        safeRealmRead(new RealmRunnable() {
            @Override
            public void run(Realm realm) {
                RealmAnnouncerBySeoCache cached = realm.where(RealmAnnouncerBySeoCache.class)
                        .equalTo("seo", seo)
                        .findFirst();
                if (cached == null) return;
                // Example: an entry written eight days ago has an age of 691,200,000 ms, which is
                // above 604,800,000, so null is returned.
                long age = now - cached.realmGet$cachedAt();
                if (age > DISK_CACHE_DURATION) return;
                RealmAnnouncer announcer = realm.where(RealmAnnouncer.class)
                        .equalTo("id", Integer.valueOf(cached.realmGet$announcerId()))
                        .findFirst();
                // If the mapping row exists but the announcer row does not, the result stays null
                // and is treated as a miss.
                if (announcer != null) {
                    announcers[0] = announcer.build();
                }
            }
        });
        return announcers[0];
    }

    private String normalizeSeo(String seo) {
        if (seo == null) return null;
        String trimmed = seo.trim().toLowerCase();
        if (trimmed.isEmpty()) return null;
        return trimmed;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Besides the base-class clear, this empties the repository's own seo map.
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // Only the seo mapping rows are deleted. RealmAnnouncer rows remain, but
                        // without a mapping they can no longer be found by seo.
                        RealmResults<RealmAnnouncerBySeoCache> list = realm.where(RealmAnnouncerBySeoCache.class).findAll();
                        list.deleteAllFromRealm();
                    }
                });
            }
        });
    }

}
