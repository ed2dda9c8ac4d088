/*
 * Keeps the set of integer ids marked as visited on the map, persisted as RealmMapVisited rows and
 * mirrored in an in-memory Set. add writes new ids to Realm on a background thread and adds them
 * to the set. getAll answers from the set when the base class reports the memory cache as valid
 * and the set is non-empty. Otherwise it reloads every row from Realm, rebuilds the set and calls
 * updateMemoryCache. clearDiskCache removes only the Realm rows, and clearMemoryCache empties the
 * set as well as the base class cache.
 */
package com.dorvetix.repository;

import com.dorvetix.model.map.MapVisited;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.map.MapVisitedWrapper;
import com.dorvetix.repository.wrapper.map.RealmMapVisited;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MapVisitedRepository extends Repository<MapVisited> {

    private static MapVisitedRepository _instance;
    /**
     * 86400 * 1000 = 86,400,000 ms; the product stays within int range before it is widened to
     * long.
     */
    private static long CACHE_DURATION = 86400 * 1000; //24hs

    public static synchronized MapVisitedRepository sharedRepository(RepositoryConfiguration configuration){
        try{
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e){
            return (_instance = new MapVisitedRepository(configuration));
        }
    }

    public static synchronized MapVisitedRepository sharedRepository(){
        return sharedRepository(null);
    }

    /**
     * The synchronized wrapper guards single calls, but iteration still needs an explicit
     * synchronized(memoryCache) block, as getAll does.
     */
    private Set<Integer> memoryCache = Collections.synchronizedSet(new HashSet<Integer>());

    private MapVisitedRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Emptying the set also forces the next getAll to read from Realm, because the fast path
        // requires a non-empty set.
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
                        // Only Realm rows are removed; memoryCache keeps its ids until
                        // clearMemoryCache is called.
                        realm.delete(RealmMapVisited.class);
                    }
                });
            }
        });
    }

    public void add(final Integer aviso){
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // An existing row with this id is looked up first, so adding the same id
                        // twice leaves one row and one set entry.
                        RealmMapVisited _aviso = realm.where(RealmMapVisited.class).equalTo("i", aviso).findFirst();
                        if(_aviso == null){
                            realm.copyToRealm(new RealmMapVisited(aviso));
                            // The id enters the set only when a new row is written; add never
                            // calls updateMemoryCache, so the cache's validity is left as it was.
                            memoryCache.add(aviso);
                        }
                    }
                });
            }
        });
    }

    public void add(final List<Integer> ids){
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        // All ids are written in one transaction, and each is checked against
                        // Realm first, so ids already stored are skipped.
                        for(Integer id : ids){
                            RealmMapVisited _aviso = realm.where(RealmMapVisited.class).equalTo("i", id).findFirst();
                            if(_aviso == null){
                                realm.copyToRealm(new RealmMapVisited(id));
                                memoryCache.add(id);
                            }
                        }
                    }
                });
            }
        });
    }

    public void getAll(){
        getAll(null);
    }

    public void getAll(UserData userData){
        // An empty set always falls through to Realm, so with no visited ids every call reads from
        // disk.
        if(memoryCacheIsValid() && !memoryCache.isEmpty()) {
            List<MapVisited> building = new ArrayList<>();
            // Iterating a synchronizedSet needs this lock; without it, an add running on a
            // background thread could change the set mid-loop and cause
            // ConcurrentModificationException.
            synchronized (memoryCache) {
                for(int id : memoryCache)
                    building.add(new MapVisited(id));
            }
            sendGetAll(building, userData);
            return;
        }
        postToBackground(new Runnable() {
            @Override
            public void run() {
                final List<MapVisited> building = new ArrayList<>();
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        RealmResults<RealmMapVisited> all = realm.where(RealmMapVisited.class).findAll();
                        Iterator<RealmMapVisited> iterator = all.iterator();
                        // The set is cleared and refilled under one lock, so a concurrent getAll
                        // iterating the set never sees it half-built.
                        synchronized (memoryCache) {
                            memoryCache.clear();
                            while (iterator.hasNext()){
                                MapVisited mapVisited = iterator.next().build();
                                building.add(mapVisited);
                                memoryCache.add(mapVisited.idAviso);
                            }
                        }
                    }
                });
                // updateMemoryCache runs only after the set has been rebuilt from Realm, and then
                // the list gathered during the read is sent.
                updateMemoryCache();
                sendGetAll(building, userData);
            }
        });
    }
}
