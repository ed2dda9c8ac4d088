/*
 * Stores the user's picture URL data as a single Realm record and mirrors it in memory. get
 * returns the in-memory copy while it is valid. Otherwise it reads the first stored record on a
 * background thread, creating an empty one if none exists, and delivers the built model. save
 * writes a model into that same record and replaces the copy; clearDiskCache deletes every stored
 * record and clearMemoryCache drops the copy.
 */
package com.dorvetix.repository;

import com.dorvetix.model.preferences.UserPicUrl;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.preferences.RealmUserPicUrl;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
public class UserPicUrlRepository extends Repository<UserPicUrl> {

    /**
     * Returned by getCacheDuration as this repository's memory-cache lifetime in milliseconds.
     */
    private static long CACHE_DURATION = 889032704L;

    private static UserPicUrlRepository _instance;
    public static synchronized UserPicUrlRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new UserPicUrlRepository(configuration);
        return _instance;
    }
    public static synchronized UserPicUrlRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    /**
     * In-memory copy; null until a get or save completes, and again after clearMemoryCache.
     */
    UserPicUrl memoryCache;

    private UserPicUrlRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData) {
        // A valid cache and a held copy are both required, so after clearMemoryCache the record is
        // read from Realm again.
        if (memoryCacheIsValid() && memoryCache != null) {
            sendGet(memoryCache, userData);
        }
        else {

            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {
                            // Only the first record is used. get and save create one only when
                            // none is found, so this class itself creates at most one.
                            RealmUserPicUrl realmUserfPicUrl = realm.where(RealmUserPicUrl.class).findFirst();
                            if (realmUserfPicUrl == null)
                            {
                                // Creating the row when absent means the first get delivers a
                                // model built from an empty record instead of null.
                                realmUserfPicUrl = realm.createObject(RealmUserPicUrl.class);
                            }

                            UserPicUrl userLocation = realmUserfPicUrl.build();
                            memoryCache = userLocation;
                            sendGet(userLocation, userData);
                        }
                    });
                }
            });
        }
    }

    /**
     * Delegates with no userData.
     */
    public void save(final UserPicUrl userLocation) {
        save(userLocation, null);
    }
    public void save(final UserPicUrl userLocation, final UserData userData) {

        postToBackground(new Runnable() {
            @Override
            public void run()
            {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm)
                    {
                        RealmUserPicUrl realmUserPicUrl = realm.where(RealmUserPicUrl.class).findFirst();
                        if (realmUserPicUrl == null)
                        {
                            realmUserPicUrl = realm.createObject(RealmUserPicUrl.class);
                        }
                        // parse copies the model into the Realm record inside the same transaction
                        // as the lookup or creation.
                        realmUserPicUrl.parse(realm, userLocation);
                        // The caller's object becomes the cached copy by reference, so later
                        // changes to it show up in get results without another save.
                        memoryCache = userLocation;
                        sendInsertOrUpdate(userLocation, false, userData);
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {
        postToBackground(new Runnable() {
            @Override
            public void run()
            {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm)
                    {
                        // Removes every stored record, not only the first. memoryCache is left
                        // untouched, so a valid in-memory copy still answers get.
                        realm.where(RealmUserPicUrl.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
