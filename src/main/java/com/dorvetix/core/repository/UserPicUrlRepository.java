/*
 * Keeps the user's picture URL record in Realm, along with an in-memory copy. get returns the copy
 * while the cache is valid; otherwise a background Realm transaction reads the first stored
 * record, creates an empty one if none exists, caches the built model and sends it. save writes
 * into that same record, creating it if needed, caches the passed object and reports an insert or
 * update. Clearing the disk cache deletes every stored record in the background, while clearing
 * memory drops only the copy.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.preferences.UserPicUrl;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.preferences.RealmUserPicUrl;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Singleton;

@Singleton
public class UserPicUrlRepository extends Repository<UserPicUrl> {
    //region Fields
    private static long CACHE_DURATION = 889032704L;
    /**
     * Null means nothing is loaded; it is written from background threads inside the Realm
     * callbacks.
     */
    UserPicUrl memoryCache;
    //endregion

    //region Constructor
    public UserPicUrlRepository(RepositoryConfiguration configuration) {
        super (configuration);
    }
    //endregion

    //region Get
    public void get() {
        get(null);
    }

    public void get(final UserData userData) {
        if (memoryCacheIsValid()
                && memoryCache != null) {
            sendGet(memoryCache, userData);
            return;
        }

        //Do the rest of the processing in a background thread
        this.postToBackground(new Runnable() {
            public void run() {
                // A transaction rather than a read, because a missing record has to be created.
                safeRealmTransact(new RealmRunnable() {
                    public void run(Realm realm) {
                        RealmUserPicUrl realmObjectModel = realm.where(RealmUserPicUrl.class).findFirst();

                        if (null == realmObjectModel) {
                            // Creating an empty record means get always sends a non-null item,
                            // blank on first use.
                            realmObjectModel = realm.createObject(RealmUserPicUrl.class);
                        }

                        final UserPicUrl item = realmObjectModel.build();
                        memoryCache = item;
                        sendGet(item, userData);
                    }
                });
            }
        });
    }
    //endregion

    //region Save
    public void save(UserPicUrl address) {
        save(address, null);
    }

    public void save (final UserPicUrl address, final UserData userData) {
        // Insert or Update to the local database happens in a background thread
        this.postToBackground(new Runnable() {
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    public void run(Realm realm) {
                        // Only the first record is ever used, so the table is treated as holding a
                        // single entry.
                        RealmUserPicUrl realmObjectModel = realm.where(RealmUserPicUrl.class).findFirst();
                        if (null == realmObjectModel) {
                            realmObjectModel = realm.createObject(RealmUserPicUrl.class);
                        }

                        // parse copies the given values onto the managed record inside the
                        // transaction.
                        realmObjectModel.parse(realm, address);

                        // The cache holds the object passed in, not a copy rebuilt from Realm.
                        memoryCache = address;
                        sendInsertOrUpdate(address, false, userData);
                    }
                });
            }
        });
    }
    //endregion

    //region Repository<UserPicUrl> implementation
    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearDiskCache () {
        this.postToBackground(new Runnable() {
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    public void run(Realm realm) {
                        RealmResults result = realm.where(RealmUserPicUrl.class).findAll();
                        // Deleting stored records leaves the memory copy in place, so get can
                        // still return it until clearMemoryCache runs.
                        result.deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Setting the copy to null forces the next get to read Realm again.
        memoryCache = null;
    }
    //endregion
}
