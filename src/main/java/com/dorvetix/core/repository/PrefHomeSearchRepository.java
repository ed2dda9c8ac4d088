/*
 * Keeps one saved home search form as a single Realm row with a copy in memoryCache, and hands it
 * out through sendGet. get uses the cached copy while memoryCacheIsValid holds. Otherwise a
 * background Realm transaction reads the first row, inserts a default SearchModel if none exists,
 * refreshes the cache and returns the model. save writes the given model into that row and
 * replaces the cache. The constructor queues a clean-up that removes a stored form whose id is set
 * to anything other than -999. Unlike PrefEmprendimientoHomeSearchRepository, no mode is forced,
 * and save stores the model as given, place filters included.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefHomeSearch;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import javax.inject.Singleton;

@Singleton
public class PrefHomeSearchRepository extends Repository<SearchModel> {

    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; // 24-hour cache

    /**
     * Package-private, unlike the other fields. It is written from background transactions and
     * read by get on the caller's thread.
     */
    SearchModel memoryCache;

    public PrefHomeSearchRepository(final RepositoryConfiguration configuration) {
        super(configuration);

        // Queued at construction, so the clean-up runs on the background thread after the
        // constructor has returned.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmPrefHomeSearch realmSearchModel = realm.where(RealmPrefHomeSearch.class).findFirst();
                        if (realmSearchModel != null) {
                            // Discard a stored search whose id is not the reserved one
                            SearchModel searchModel = realmSearchModel.build();
                            // For example, a stored id of 12 deletes the row, while -999 or a null
                            // id keeps it.
                            if (searchModel.getId() != null && searchModel.getId().intValue() != -999) {
                                RealmObject.deleteFromRealm(realmSearchModel);
                            }
                        }
                    }
                });
            }
        });
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData) {

        if (memoryCacheIsValid() && memoryCache != null) {
            // A new SearchModel built from the cache is returned, so the cached object itself is
            // not handed out here.
            sendGet(new SearchModel(memoryCache), userData);
        } else {
            postToBackground(new Runnable() {
                @Override
                public void run() {
                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run(Realm realm) {

                            RealmPrefHomeSearch realmSearchModel = realm.where(RealmPrefHomeSearch.class).findFirst();

                            // A missing row is replaced by a default SearchModel that is also
                            // stored, so the same default is found by later gets and saves.
                            if (realmSearchModel == null) {
                                // Return a default SearchModel
                                SearchModel searchModel = new SearchModel();
                                realmSearchModel = new RealmPrefHomeSearch(realm, searchModel);
                                realm.insertOrUpdate(realmSearchModel);
                            }

                            // Return the SearchModel
                            SearchModel model = realmSearchModel.build();
                            // The cache and the returned model are separate objects built from the
                            // same row.
                            memoryCache = new SearchModel(model);
                            updateMemoryCache();
                            sendGet(model, userData);
                        }
                    });
                }
            });
        }
    }

    public void save(final SearchModel searchModel) {
        // Stored exactly as given; nothing is removed from the model before saving.
        save(searchModel, null);
    }

    public void save(final SearchModel searchModel, final UserData userData) {
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // Reusing the first row keeps the store to a single form, and a new row is
                        // made only when none is found.
                        RealmPrefHomeSearch realmPrefHomeSearchModel = realm.where(RealmPrefHomeSearch.class).findFirst();
                        if (realmPrefHomeSearchModel == null) {
                            realmPrefHomeSearchModel = realm.createObject(RealmPrefHomeSearch.class);
                        }
                        realmPrefHomeSearchModel.parse(realm, searchModel);
                        // The cache is replaced only after parse has run inside the transaction.
                        // It holds a new SearchModel, not the caller's object.
                        memoryCache = new SearchModel(searchModel);
                        sendInsertOrUpdate(searchModel, false, userData);
                    }
                });
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // This forces the next get to read Realm, and the stored row is untouched.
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

                        // Every stored row is deleted, so a following get inserts a fresh default.
                        RealmResults<RealmPrefHomeSearch> realmSearchModel = realm.where(RealmPrefHomeSearch.class).findAll();
                        realmSearchModel.deleteAllFromRealm();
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
