/*
 * Keeps one stored home-search SearchModel in Realm, with an in-memory model served for one day
 * after the last disk read. Every read, write and clear runs on the repository's background looper
 * inside a Realm transaction. Results reach listeners through sendGet or sendInsertOrUpdate on the
 * external handler. get falls back to disk when the timed cache is expired or empty, and creates a
 * default row on first use; save overwrites the single row and the in-memory model. At
 * construction, a background task drops any stored row whose id is set and differs from -999.
 */
package com.dorvetix.repository;

import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.preferences.RealmPrefHomeSearch;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Singleton;

@Singleton
public class PrefHomeSearchRepository extends Repository<SearchModel> {

    /**
     * Milliseconds, compared against differences of System.currentTimeMillis(): 1000*60*60*24 =
     * 86,400,000, one day.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24;
    private static PrefHomeSearchRepository _instance;
    /**
     * Reuses the instance while the configuration is the same object. A null _instance or a
     * different configuration makes getShared throw MustInstantiateRepositoryException, and a new
     * instance is built here. With no instance and a null configuration, getShared throws
     * IllegalStateException, which is not caught here.
     */
    public static synchronized PrefHomeSearchRepository sharedRepository(RepositoryConfiguration repositoryConfiguration){
        try {
            return getShared(_instance, repositoryConfiguration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new PrefHomeSearchRepository(repositoryConfiguration);
        }
        return _instance;
    }
    public static synchronized PrefHomeSearchRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * Last model read or saved. It is served only while memoryCacheIsValid() holds, and it is set
     * to null when the base class expires the cache.
     */
    SearchModel memoryCache;

    private PrefHomeSearchRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmPrefHomeSearch rpref = realm.where(RealmPrefHomeSearch.class).findFirst();
                        if (rpref!=null){
                            SearchModel pref = rpref.build();
                            // Only the first row is examined. A row whose id is non-null and not
                            // -999 is deleted, so the next get recreates a default row.
                            if (pref.getId()!=null && pref.getId()!=-999){
                                RealmObject.deleteFromRealm(rpref);
                            }
                        }
                    }
                });
            }
        });
    }

    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData){

        // memoryCacheIsValid() runs first because an expired window calls clearMemoryCache, which
        // this class overrides to null memoryCache. A valid timestamp with a null model still goes
        // to disk.
        if (memoryCacheIsValid() && memoryCache!=null){
            sendGet(new SearchModel(memoryCache), userData);
        }
        else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            RealmPrefHomeSearch rpref = realm.where(RealmPrefHomeSearch.class).findFirst();

                            // On first use, a row built from a default SearchModel is inserted so
                            // that build below always has data to read.
                            if (rpref == null) {
                                SearchModel pref = new SearchModel();

                                rpref = new RealmPrefHomeSearch(realm, pref);
                                realm.insertOrUpdate(rpref);
                            }
                            SearchModel pref = rpref.build();
                            // The cached model and the delivered model are separate SearchModel
                            // instances. updateMemoryCache then starts the one-day window from
                            // now.
                            memoryCache = new SearchModel(pref);
                            updateMemoryCache();

                            sendGet(pref, userData);
                        }
                    });
                }
            });
        }
    }

    public void save(SearchModel pref){
        save(pref, null);
    }
    public void save(final SearchModel pref, final UserData userData){
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmPrefHomeSearch rpref = realm.where(RealmPrefHomeSearch.class).findFirst();
                        if (rpref==null){
                            // createObject makes a managed row inside the current transaction, so
                            // parse writes straight to Realm.
                            rpref = realm.createObject(RealmPrefHomeSearch.class);
                        }

                        rpref.parse(realm, pref);

                        // memoryCache is replaced but the timestamp is not refreshed. It is
                        // therefore served only while the window opened by the last disk read in
                        // get is still open.
                        memoryCache = new SearchModel(pref);

                        // Reported with wasInTheServer false; this method writes only to Realm.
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
        // Deletes every stored row on the background thread. memoryCache is left untouched;
        // clearAllCache covers that by also calling clearMemoryCache.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmPrefHomeSearch.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
