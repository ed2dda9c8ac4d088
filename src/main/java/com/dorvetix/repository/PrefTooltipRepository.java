/*
 * Stores the ids of tooltips already shown, kept in one Realm RealmPrefTooltips record with an
 * in-memory copy in front of it. get answers straight from the memory copy while it is valid;
 * otherwise it reads the record on a background thread, creating it if absent. save writes the
 * record in the background, then replaces the memory copy. Both report results through the base
 * class's sendGet and sendInsertOrUpdate rather than return values. Access goes through the
 * synchronized sharedRepository singleton.
 */
package com.dorvetix.repository;

import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.preferences.RealmPrefTooltips;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PrefTooltipRepository extends Repository<List<Integer>> {


    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in int arithmetic before widening;
     * getCacheDuration reports this value.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; // one day

    /**
     * Shared instance
     */
    private static PrefTooltipRepository _instance;

    /**
     * getShared signals with MustInstantiateRepositoryException when a new instance is needed; the
     * catch builds it and stores it in _instance. Synchronizing stops two callers from creating
     * separate instances.
     */
    public static synchronized PrefTooltipRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e) {
            return _instance = new PrefTooltipRepository(configuration);
        }
    }

    public static synchronized PrefTooltipRepository sharedRepository() {
        return sharedRepository(null);
    }

    /**
     * Constructor private.
     * Can be accessed through singleton getter.
     */
    private PrefTooltipRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    // -----------------------------------------------------------------------------------------
    // MemoryCache
    // -----------------------------------------------------------------------------------------

    List<Integer> memoryCache = new ArrayList<>();




    // -----------------------------------------------------------------------------------------
    // Public
    // -----------------------------------------------------------------------------------------

    /**
     * Gets the ids of the tooltips already shown
     */
    public void get() {
        get(null);
    }


    /**
     * Gets the ids of the tooltips already shown
     */
    public void get(final UserData userData) {

        // On a cache hit the listener is notified on the calling thread before get returns; a miss
        // answers later from the background thread.
        if (memoryCacheIsValid()) {
            // Sends a copy so listeners that modify the list can't alter the cache.
            sendGet(new ArrayList<>(memoryCache), userData);
            return;
        }

        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        // Only the first RealmPrefTooltips record is used; any others are ignored.
                        RealmPrefTooltips savedTooltips = realm.where(RealmPrefTooltips.class).findFirst();

                        if(savedTooltips == null){
                            // Runs inside the transaction, so even a first read leaves an empty
                            // record stored.
                            savedTooltips = realm.createObject(RealmPrefTooltips.class);
                        }

                        List<Integer> out = savedTooltips.build();

                        // Save to memory cache
                        memoryCache = new ArrayList<>(out);
                        updateMemoryCache();

                        // Notify
                        sendGet(out, userData);

                    }
                });
            }
        });
    }


    /**
     * Saves data
     */
    public void save(List<Integer> data) { save(data, null); }


    /**
     * Saves data
     */
    public void save(final List<Integer> tooltips, final UserData userData) {

        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmPrefTooltips savedArray = realm.where(RealmPrefTooltips.class).findFirst();

                        if(savedArray == null){
                            savedArray = realm.createObject(RealmPrefTooltips.class);
                        }

                        // Only after this write does the memory copy change, so a get that runs
                        // before the background task sees the old ids.
                        savedArray.parse(realm, tooltips);


                        // Set memory cache
                        memoryCache = new ArrayList<>(tooltips);
                        // Notify
                        sendInsertOrUpdate(tooltips, false, userData);
                    }
                });
            }
        });
    }
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Clears only memory; the Realm record stays until clearDiskCache.
        memoryCache.clear();
    }

    @Override
    public void clearDiskCache() {
        // Deletes every RealmPrefTooltips record in the background but leaves memoryCache alone,
        // so get can still return cached ids while that cache is valid.
        postToBackground(new Runnable() {
            @Override
            public void run() {

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {

                        RealmResults<RealmPrefTooltips> arrayrealm = realm.where(RealmPrefTooltips.class).findAll();

                        // Erase everything
                        arrayrealm.deleteAllFromRealm();
                    }
                });
            }
        });
    }

    // -----------------------------------------------------------------------------------------
    // Abstract implementation
    // -----------------------------------------------------------------------------------------

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
