/*
 * Loads and stores the user's rating preferences, a single PrefRating kept in one Realm row and in
 * memoryCache. get answers straight from the cache while it is valid. Otherwise a background
 * transaction reads the first row, creating one when none exists, then builds the PrefRating,
 * caches it and passes it to sendGet. save writes into the same row, creating it if needed, then
 * sets the cache and reports through sendInsertOrUpdate. Clearing memory sends the next get back
 * to Realm, and clearing disk deletes every stored row.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefRating;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Singleton;

@Singleton
public class PrefRatingRepository extends Repository<PrefRating> {

    /**
     * getCacheDuration returns this unchanged. The field is static but not final.
     */
    private static long CACHE_DURATION = 889032704L;

    private PrefRating memoryCache;

    public PrefRatingRepository(final RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData) {
        if (memoryCacheIsValid() && memoryCache != null) {
            // Unlike the search repositories, the cached object itself is passed on, not a copy.
            sendGet(memoryCache, userData);
        }
        else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            RealmPrefRating realmPrefRating = realm.where(RealmPrefRating.class).findFirst();
                            if (realmPrefRating == null) {
                                // createObject inside the transaction stores a row with default
                                // field values, so the first get already leaves a row on disk.
                                realmPrefRating = realm.createObject(RealmPrefRating.class);
                            }
                            PrefRating preferences = realmPrefRating.build();
                            // The same instance goes to the cache and to sendGet.
                            memoryCache = preferences;
                            updateMemoryCache();
                            sendGet(preferences, userData);
                        }
                    });
                }
            });
        }
    }

    public void save(final PrefRating preferences) {
        save(preferences, null);
    }

    public void save(final PrefRating preferences, final UserData userData) {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmPrefRating realmPrefRating = realm.where(RealmPrefRating.class).findFirst();
                        // This is the same find-or-create as get, so both methods always work on
                        // the first row.
                        if (realmPrefRating == null) {
                            realmPrefRating = realm.createObject(RealmPrefRating.class);
                        }
                        realmPrefRating.parse(realm, preferences);
                        // The caller's object itself becomes the cache, without a copy.
                        // updateMemoryCache is not called here.
                        memoryCache = preferences;
                        sendInsertOrUpdate(preferences, false, userData);
                    }
                });
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // A null cache fails the check in get, so the next get rereads Realm.
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {

        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmResults<RealmPrefRating> realmPrefRating = realm.where(RealmPrefRating.class).findAll();
                        // After this, the next get that misses the cache creates a new row with
                        // default values.
                        realmPrefRating.deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
