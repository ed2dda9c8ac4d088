/*
 * Keeps one saved home search in Realm as RealmPrefEmprendimientoHomeSearch, with a SearchModel
 * held in memory. get serves the in-memory model while the cache is valid. Otherwise it reads the
 * first stored row, creating a default EMPRENDIMIENTO one if none exists, and save writes over
 * that first row. On construction, a background task may delete the stored row depending on its
 * id. Every Realm access runs through postToBackground and safeRealmTransact.
 */
package com.dorvetix.repository;

import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.preferences.RealmPrefEmprendimientoHomeSearch;

import io.realm.Realm;
import io.realm.RealmObject;

import javax.inject.Singleton;

@Singleton
public class PrefEmprendimientoHomeSearchRepository extends Repository<SearchModel> {

    private static PrefEmprendimientoHomeSearchRepository _instance;
    private static long CACHE_DURATION = 24 * 60 * 60 * 1000; //24hs

    public static synchronized PrefEmprendimientoHomeSearchRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e){
            return (_instance = new PrefEmprendimientoHomeSearchRepository(configuration));
        }
    }

    public static synchronized PrefEmprendimientoHomeSearchRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * Written from background tasks and read by get on the caller's thread; null means nothing is
     * cached.
     */
    SearchModel memoryCache;

    private PrefEmprendimientoHomeSearchRepository(RepositoryConfiguration configuration){
        super(configuration);

        //Borra la búsqueda guardada si tiene id y no es -998
        postToBackground(() -> {
            safeRealmTransact(realm -> {
                RealmPrefEmprendimientoHomeSearch result = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();
                if(result != null) {
                    SearchModel model = result.build();
                    if (model.getId() != null && model.getId() != -998)
                        RealmObject.deleteFromRealm(result);                }
            });
        });
    }

    public void get(){
        get(null);
    }

    public void get(final UserData userData){
        // The cached model is wrapped in a new SearchModel rather than handed out directly.
        if(memoryCacheIsValid() && memoryCache != null)
            sendGet(new SearchModel(memoryCache), userData);

        else
            postToBackground(() -> {
                safeRealmTransact(realm -> {
                    RealmPrefEmprendimientoHomeSearch manager = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();
                    // With no stored row, a default EMPRENDIMIENTO search is created and inserted,
                    // so later reads find it.
                    if(manager == null){
                        SearchModel searchModel = new SearchModel(SearchModel.Mode.EMPRENDIMIENTO);
                        manager = new RealmPrefEmprendimientoHomeSearch(realm, searchModel);
                        realm.insertOrUpdate(manager);
                    }
                    SearchModel building = manager.build();
                    // The mode is forced to EMPRENDIMIENTO whatever the stored row holds.
                    building.setMode(SearchModel.Mode.EMPRENDIMIENTO);
                    memoryCache = new SearchModel(building);
                    updateMemoryCache();
                    // sendGet is called from inside the transaction callback, after memoryCache
                    // has been set.
                    sendGet(building, userData);
                });
            });
    }

    public void save(SearchModel model) {
        SearchModel copyModel = new SearchModel(model);

        // The price-filter flag is set on the caller's model, while place filters are cleared only
        // on copyModel, which is the object that gets saved.
        model.getPriceFilter().setMonedaOrigen(false);
        copyModel.clearPlaceFilters();

        save(copyModel, null);
    }

    public void save(SearchModel model, UserData userData){
        postToBackground(() -> {
            safeRealmTransact(realm -> {
                RealmPrefEmprendimientoHomeSearch result = realm.where(RealmPrefEmprendimientoHomeSearch.class).findFirst();
                // Only the first row is updated; if none exists, one is created inside the
                // transaction.
                if(result == null)
                    result = realm.createObject(RealmPrefEmprendimientoHomeSearch.class);
                result.parse(realm, model);

                // memoryCache is replaced without calling updateMemoryCache, so saving does not
                // renew the cache's validity.
                memoryCache = new SearchModel(model);
                sendInsertOrUpdate(model, false, userData);
            });
        });
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
        memoryCache = null;
    }

    @Override
    public void clearDiskCache()
    {
        postToBackground(() -> {
            safeRealmTransact(realm -> {
                // Deletes every stored row, not just the first; memoryCache keeps its value until
                // clearMemoryCache is called.
                realm.where(RealmPrefEmprendimientoHomeSearch.class).findAll().deleteAllFromRealm();
            });
        });
    }

    @Override
    protected long getCacheDuration()
    {
        return CACHE_DURATION;
    }

}
