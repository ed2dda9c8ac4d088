/*
 * Persists a single PrefRating row in Realm and serves it from memory while the base-class
 * timestamp is within CACHE_DURATION. Reads and writes each run on the repository's background
 * looper inside one Realm transaction, and results go to listeners through sendGet and
 * sendInsertOrUpdate. The cached object is the same instance handed to listeners. A missing row is
 * created empty with createObject before being built.
 */
package com.dorvetix.repository;

import com.dorvetix.model.preferences.PrefRating;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.preferences.RealmPrefRating;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
public class PrefRatingRepository extends Repository<PrefRating> {

    /**
     * Milliseconds, compared in memoryCacheIsValid() against the time elapsed since the last disk
     * read.
     */
    private static long CACHE_DURATION = 889032704L;
    private static PrefRatingRepository _instance;
    public static synchronized PrefRatingRepository sharedRepository(RepositoryConfiguration repositoryConfiguration){
        try {
            return getShared(_instance, repositoryConfiguration);
        } catch (MustInstantiateRepositoryException e) {
            // The same singleton gate as the other repositories: a new instance is built only when
            // getShared signals that the configuration changed or no instance exists yet.
            _instance = new PrefRatingRepository(repositoryConfiguration);
        }
        return _instance;
    }
    public static synchronized PrefRatingRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * Shared with listeners on both the get and save paths. It becomes null when the cache window
     * expires or clearMemoryCache is called.
     */
    PrefRating memoryCache;

    private PrefRatingRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData){

        // Order matters here: memoryCacheIsValid() may clear memoryCache before the null check
        // runs.
        if (memoryCacheIsValid() && memoryCache != null)
            sendGet(memoryCache, userData);

        else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            RealmPrefRating rprefration = realm.where(RealmPrefRating.class).findFirst();
                            // createObject needs the active write transaction that
                            // safeRealmTransact supplies. The new row holds default field values.
                            if (rprefration == null)
                                rprefration = realm.createObject(RealmPrefRating.class);

                            PrefRating pref = rprefration.build();
                            // The window restarts only here; save below refreshes the object but
                            // not the timestamp.
                            memoryCache = pref;
                            updateMemoryCache();

                            sendGet(pref, userData);
                        }
                    });
                }
            });
        }
    }

    public void save(PrefRating pref){
        save(pref, null);
    }
    public void save(final PrefRating pref, final UserData userData){
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmPrefRating rprefration = realm.where(RealmPrefRating.class).findFirst();
                        if (rprefration==null){
                            rprefration = realm.createObject(RealmPrefRating.class);
                        }

                        // parse copies pref into the managed row within the same transaction that
                        // commits it.
                        rprefration.parse(realm, pref);
                        memoryCache = pref;

                        sendInsertOrUpdate(pref, false, userData);
                    }
                });
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {
        // Removes stored ratings only; memoryCache stays until clearMemoryCache runs.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmPrefRating.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
