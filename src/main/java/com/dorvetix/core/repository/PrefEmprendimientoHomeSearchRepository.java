/*
 * Keeps one saved search form in EMPRENDIMIENTO mode, stored as a single Realm row and mirrored in
 * memoryCache. get answers from a copy of the cache while it is valid. Otherwise it reads the
 * first row, inserting a default on first use, and forces the mode before returning it. The
 * one-argument save removes place filters and the origin-currency flag before writing. The
 * constructor queues a clean-up that deletes a stored form whose id is set to anything other than
 * -998. All Realm work runs through postToBackground and safeRealmTransact, so results arrive
 * through sendGet and sendInsertOrUpdate.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch;

import io.realm.RealmObject;
import io.realm.RealmResults;

import javax.inject.Singleton;

@Singleton
public class PrefEmprendimientoHomeSearchRepository extends Repository<SearchModel> {

    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; // 24-hour cache

    private SearchModel memoryCache;

    public PrefEmprendimientoHomeSearchRepository(final RepositoryConfiguration configuration) {
        super(configuration);

        postToBackground(() -> safeRealmTransact((realm) -> {
            RealmPrefEmprendimientoHomeSearch realmSearchModel = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();
            if (realmSearchModel != null) {
                // Discard a stored search whose id is not the reserved one
                SearchModel searchModel = realmSearchModel.build();
                // A null id keeps the row. For example, a stored id of 5 is deleted, while -998 or
                // null is kept.
                if (searchModel.getId() != null && searchModel.getId().intValue() != -998) {
                    RealmObject.deleteFromRealm(realmSearchModel);
                }
            }
        }));
    }

    public void get() {
        get(null);
    }

    public void get(final UserData userData) {

        if (memoryCacheIsValid() && memoryCache != null) {
            // The receiver gets a new SearchModel built from the cache, not the cached object
            // itself.
            sendGet(new SearchModel(memoryCache), userData);
        } else {
            postToBackground(() -> safeRealmTransact(realm -> {

                RealmPrefEmprendimientoHomeSearch realmSearchModel = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();

                if (realmSearchModel == null) {
                    // Return a default SearchModel
                    SearchModel searchModel = new SearchModel(SearchModel.Mode.EMPRENDIMIENTO);
                    // On first use a default form is inserted, so later get and save calls find
                    // the same row.
                    realmSearchModel = new RealmPrefEmprendimientoHomeSearch(realm, searchModel);
                    realm.insertOrUpdate(realmSearchModel);
                }

                // Return the SearchModel
                SearchModel model = realmSearchModel.build();
                // The mode is set after build, so the returned model is in EMPRENDIMIENTO mode
                // whatever the stored row holds.
                model.setMode(SearchModel.Mode.EMPRENDIMIENTO);
                // The cache holds its own SearchModel, a separate object from the one passed to
                // sendGet.
                memoryCache = new SearchModel(model);
                updateMemoryCache();
                sendGet(model, userData);
            }));
        }
    }

    public void save(final SearchModel searchModel) {
        // Changes are made on a copy, so the place filters cleared below stay on the caller's
        // object.
        SearchModel searchModelToSave = new SearchModel(searchModel);
        searchModelToSave.getPriceFilter().setMonedaOrigen(false);
        // The caller's search loses the flag too: this form has no origin-currency option.
        searchModel.getPriceFilter().setMonedaOrigen(false);
        // Place filters are not stored by this path, while the caller's object keeps them.
        searchModelToSave.clearPlaceFilters();
        save(searchModelToSave, null);
    }
    public void save(final SearchModel searchModel, final UserData userData) {
        postToBackground(() -> safeRealmTransact(realm -> {
            // Writes reuse the first row, and a new row is created only when none exists.
            RealmPrefEmprendimientoHomeSearch realmPrefHomeSearchModel = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();
            if (realmPrefHomeSearchModel == null) {
                realmPrefHomeSearchModel = realm.createObject(RealmPrefEmprendimientoHomeSearch.class);
            }
            realmPrefHomeSearchModel.parse(realm, searchModel);
            // Only memoryCache is replaced here. updateMemoryCache is called by get, not by save.
            memoryCache = new SearchModel(searchModel);
            sendInsertOrUpdate(searchModel, false, userData);
        }));
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Only memory is dropped, so the next get reads the stored row again.
        memoryCache = null;
    }

    @Override
    public void clearDiskCache() {

        postToBackground(() -> safeRealmTransact(realm -> {

            RealmResults<RealmPrefEmprendimientoHomeSearch> realmSearchModel = realm.where(RealmPrefEmprendimientoHomeSearch.class).findAll();
            // Every row is deleted, so the next get inserts a fresh default form.
            realmSearchModel.deleteAllFromRealm();
        }));
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
