/*
 * Keeps the user's ignored listings in step across the server API, a Realm store and three
 * in-memory caches, and reports results through the base repository's send methods. Each call
 * posts an ApiRequestExecutor to a background thread. Its execute method makes the API call, and
 * its onSuccess updates Realm first, then the memory caches, then notifies listeners. The id
 * caches hold, per listing id, the server's ignored-record id and its motivo. editMotivo needs
 * these entries, and getAll copies the motivos onto fetched listings. When the network is down,
 * getAll and getAllIdAviso fall back to memory or to Realm rows.
 */
package com.dorvetix.core.repository;

import android.util.SparseArray;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.model.IgnoredResult;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.MotivoPUTRequest;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.core.repository.wrapper.ignored.IgnoredWrapper;
import com.dorvetix.core.repository.wrapper.ignored.RealmAvisoIgnored;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.InstanceHolder;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.inject.Singleton;

@Singleton
public class IgnoredRepository extends Repository<Aviso>{
    /**
     * 24 hours in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. This is the value returned by
     * getCacheDuration.
     */
    private static long CACHE_DURATION = 24 * 60 * 60 * 1000L; //1 día

    /**
     * Listings keyed by listing id. add and getAll fill it, delete prunes it, and the offline
     * paths of getAll and getCachedSize read it.
     */
    private SparseArray<Aviso> memoryCache = new SparseArray<>();
    /**
     * Ignored listing ids, kept sorted ascending by the skip list set. It stays null until getAll
     * or an id fetch first fills it, so add and delete only touch it once it exists.
     */
    private ConcurrentSkipListSet<Integer> idsMemoryCache;
    /**
     * Per listing id, the IdAvisoModel holding the server's ignored-record id (Id) and its motivo.
     * The whole map is replaced each time the id list is fetched.
     */
    private SparseArray<IdAvisoModel> idAvisoModelCache = new SparseArray<>();

    public IgnoredRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * Calls the full overload with no UserData.
     */
    public void add(Aviso aviso){
        add(aviso, null);
    }

    /**
     * Copies the values in the SparseArray's ascending key order. For example, keys 9 and 3 give
     * [value at 3, value at 9]. A null array gives null, not an empty list.
     */
    public static <C> List<C> asList(SparseArray<C> sparseArray) {
        if (sparseArray == null) { return null; }
        List<C> arrayList = new ArrayList<C>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));
        return arrayList;
    }

    public void delete(Aviso aviso){
        delete(aviso, null);
    }

    /**
     * A null listing is reported on the external thread as an INSERT_OR_UPDATE error, and no API
     * call is made. On success, the server returns the id of the new ignored record. That id is
     * kept with the listing id in idAvisoModelCache for later motivo edits.
     */
    public void add(final Aviso aviso, final UserData userData){
        if (aviso == null){
            postExtenal(() -> getActionHandler().sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData));
            return;
        }

        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
            @Override
            public Integer execute() throws IOException {
                return getConfiguration().getApiSuite().
                        getPublicApi().postIgnored(aviso.getId());
            }

            @Override
            public void onSuccess(Integer idIgnored) {
                aviso.setIgnored(true);

                // A Realm row already stored for this id is left as it is, not rewritten.
                safeRealmTransact(realm -> {
                    String primaryKey = getPrimaryKey(realm, RealmAvisoIgnored.class);
                    RealmAvisoIgnored oldAvisoIgnored = realm.where(RealmAvisoIgnored.class).equalTo(primaryKey, aviso.getId()).findFirst();
                    if (oldAvisoIgnored == null) {
                        RealmAvisoIgnored avisoIgnored = new RealmAvisoIgnored();
                        avisoIgnored.realmSet$id(aviso.getId());
                        avisoIgnored.realmSet$realmAviso(new RealmAviso(realm, aviso));
                        realm.insertOrUpdate(avisoIgnored);
                    }
                });

                memoryCache.put(aviso.getId(), aviso);
                idAvisoModelCache.put(aviso.getId(), new IdAvisoModel(idIgnored, aviso.getId()));

                // While the id set has never been loaded it stays null, so the next id fetch
                // builds the full set from the server.
                if (idsMemoryCache != null){
                    idsMemoryCache.add(aviso.getId());
                }

                sendInsertOrUpdate(aviso, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void editMotivo(final int idAviso, final MotivoPUTRequest motivo){
        editMotivo(idAviso,motivo,null);
    }
    /**
     * Mirrors add. The server record is deleted first. Only on success are the Realm row, both
     * SparseArray entries and the id set entry removed, and removing an absent id does nothing.
     */
    public void delete(final Aviso aviso, final UserData userData){
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                getConfiguration().getApiSuite().
                        getPublicApi().deleteIgnored(aviso.getId());
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                aviso.setIgnored(false);

                safeRealmTransact(realm -> {
                    String primaryKey = getPrimaryKey(realm, RealmAvisoIgnored.class);
                    RealmAvisoIgnored avisoIgnored = realm.where(RealmAvisoIgnored.class)
                            .equalTo(primaryKey, aviso.getId()).findFirst();
                    if (avisoIgnored != null) {
                        avisoIgnored.deleteFromRealm();
                    }
                });

                memoryCache.delete(aviso.getId());
                idAvisoModelCache.delete(aviso.getId());

                if (idsMemoryCache != null){
                    idsMemoryCache.remove(aviso.getId());
                }

                sendDelete(aviso, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.DELETE;
            }
        });
    }
    /**
     * The PUT is addressed by the ignored-record id, not the listing id, and that id is looked up
     * in idAvisoModelCache. The entry must therefore have been loaded by an id fetch or by add. On
     * success, the motivo is written to the Realm copy, the memory listing and the id model.
     */
    public void editMotivo(final int idAviso, final MotivoPUTRequest motivo, final UserData userData){
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                int Id = idAvisoModelCache.get(idAviso).Id;
                return getConfiguration().getApiSuite().getPublicApi().putMotivo(Id, motivo);
            }

            @Override
            public void onSuccess(Void v) {
                //Update motivo en DB
                safeRealmTransact(realm -> {
                    // This query matches on the field named "id", while add and delete resolve the
                    // key name through getPrimaryKey.
                    RealmAvisoIgnored avisoIgnored = realm.where(RealmAvisoIgnored.class)
                            .equalTo("id",idAviso).findFirst();
                    if (avisoIgnored != null && avisoIgnored.realmGet$realmAviso() != null) {
                        avisoIgnored.realmGet$realmAviso().realmSet$motivo(motivo.getMotivo());
                    }
                });

                // If the listing is not in memory, listeners get a bare Aviso holding only the id
                // and the new motivo.
                Aviso aviso = null;
                if (memoryCache != null) {
                    if (memoryCache.get(idAviso) != null) {
                        memoryCache.get(idAviso).setMotivo(motivo.getMotivo());
                        aviso = memoryCache.get(idAviso);
                        updateMemoryCache();
                    }else {
                        aviso = new Aviso(idAviso);
                        aviso.setMotivo(motivo.getMotivo());
                    }
                }

                // Stored here so that a later getAll copies the edited motivo onto the fetched
                // listing.
                idAvisoModelCache.get(idAviso).Motivo = motivo.getMotivo();

                sendInsertOrUpdate(aviso, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return null;
            }
        });
    }

    /**
     * Fetches one page of up to rows listings starting at offset start. The id list is loaded
     * first so that motivos can be copied onto the page. The server's total count is stored in
     * userData's first int value.
     */
    public void getAll(final int rows, final int start, final UserData userData) {
        postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData) {
            @Override
            public List<Aviso> execute() throws IOException {
                getAllIdAvisoSync();

                IgnoredResult result = getConfiguration().getApiSuite()
                        .getPublicApi().getIgnored(rows, start);
                userData.setIntValue1(result.paging.numFound);
                return result.getResults();
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onSuccess(final List<Aviso> ignored) {
                // Each cached id model's motivo is set on the page listing with the same id. Ids
                // that are not on this page are skipped.
                for (IdAvisoModel idAviso : getIdAvisoModelCache()){
                    for (Aviso aviso : ignored){
                        if (aviso.getId() == idAviso.IdAviso){
                            aviso.setMotivo(idAviso.Motivo);
                            break;
                        }
                    }
                }

                // New ids are inserted and rows already stored are not rewritten. Rows with ids
                // not in the page are deleted only when this page holds the whole list.
                safeRealmTransact(realm -> {
                    // All stored rows are loaded so they can be diffed against this page.
                    RealmResults<RealmAvisoIgnored> oldIgnored = realm.where(RealmAvisoIgnored.class).findAll();

                    RealmList<RealmAvisoIgnored> newIgnoredAll = new RealmList<>();
                    for (Aviso aviso : ignored){
                        // Every listing the server returns here is ignored, so the flag is set
                        // before the Realm copy is built.
                        aviso.setIgnored(true);

                        RealmAvisoIgnored avisoIgnored = new RealmAvisoIgnored();
                        avisoIgnored.realmSet$id(aviso.getId());
                        avisoIgnored.realmSet$realmAviso(new RealmAviso(realm, aviso));

                        newIgnoredAll.add(avisoIgnored);
                    }

                    //Add/Remove ignored items
                    CollectionDiffHelper.CollectionDiff<RealmAvisoIgnored> diff =
                            CollectionDiffHelper.getDiff(oldIgnored, newIgnoredAll,
                                    new CollectionDiffHelper.IdentityComparator<RealmAvisoIgnored>() {
                                        @Override
                                        public boolean hasSameIdentity(RealmAvisoIgnored o1, RealmAvisoIgnored o2) {
                                            // Two rows count as the same item when their listing
                                            // ids are equal.
                                            return o1.realmGet$id() == o2.realmGet$id();
                                        }
                                    });

                    realm.insertOrUpdate(diff.added);
                    // Example: with rows 20 and start 0, a result of 12 listings means there is no
                    // further page, so stored rows missing from it are stale. A result of 20 means
                    // a later page may still hold them, so nothing is deleted.
                    if (start == 0 && ignored.size() < rows) {
                        for (RealmAvisoIgnored avisoIgnored: diff.removed){
                            avisoIgnored.deleteFromRealm();
                        }
                    }

                    // Listings kept in IgnoredWrapper are appended to the first page's result. This
                    // runs inside the transaction so build() reads live objects.
                    IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();
                    if (start == 0 && wrapper != null && wrapper.realmGet$list() != null && !wrapper.realmGet$list().isEmpty()){
                        for (RealmAviso aviso : (RealmList<RealmAviso>) wrapper.realmGet$list()){
                            // These listings join the list sent to listeners and the memory caches
                            // below.
                            ignored.add(aviso.build());
                        }
                    }
                });

                if (idsMemoryCache == null){
                    idsMemoryCache = new ConcurrentSkipListSet<>();
                }

                // Every listing, including those from the wrapper, goes into both memory caches
                // before updateMemoryCache runs and the result is broadcast.
                for (Aviso aviso : ignored){
                    memoryCache.put(aviso.getId(), aviso);
                    idsMemoryCache.add(aviso.getId());
                }
                updateMemoryCache();

                sendGetAll(ignored, userData);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // Offline, the reported count is the size of the list sent, not the server total.
                final List<Aviso> ignored = new ArrayList<>();

                // getAllIdAviso marks the cache valid with no listings, and add puts single ones in
                // memory: the listings are served from memory only when they cover every known id.
                if (memoryCacheIsValid() && idsMemoryCache != null && memoryCache.size() >= idsMemoryCache.size()){
                    for (int i = 0; i < memoryCache.size(); i++){
                        ignored.add(memoryCache.valueAt(i));
                    }
                    userData.setIntValue1(ignored.size());
                    sendGetAll(ignored, userData);
                    return;
                }

                // Realm rows that have no stored listing are skipped.
                safeRealmRead(realm -> {
                    RealmResults<RealmAvisoIgnored> avisosIgnored = realm.where(RealmAvisoIgnored.class).findAll();
                    for (RealmAvisoIgnored avisoIgnored : avisosIgnored){
                        if (avisoIgnored.realmGet$realmAviso() != null) {
                            ignored.add(avisoIgnored.realmGet$realmAviso().build());
                        }
                    }
                });

                userData.setIntValue1(ignored.size());
                sendGetAll(ignored, userData);
            }
        });
    }

    /**
     * Sync
     */
    public Set<Integer> getAllIdAvisoSync() throws IOException {
        // Runs on the caller's thread and may throw IOException from the API. It returns the field
        // itself, not a copy, so the caller sees later changes. An empty set counts as not loaded
        // and is fetched again.
        if (idsMemoryCache != null && memoryCacheIsValid() && !idsMemoryCache.isEmpty()) {
            return idsMemoryCache;
        }

        List<IdAvisoModel> idsIgnored = getConfiguration().getApiSuite().getPublicApi().getIgnoredIds();

        // Both caches are cleared before refilling, so ids the server no longer lists are dropped.
        idAvisoModelCache.clear();
        for (IdAvisoModel idAviso : idsIgnored){
            idAvisoModelCache.put(idAviso.IdAviso, idAviso);
        }

        if (idsMemoryCache == null){
            idsMemoryCache = new ConcurrentSkipListSet<>();
        }

        idsMemoryCache.clear();
        for (IdAvisoModel idAviso : idsIgnored){
            idsMemoryCache.add(idAviso.IdAviso);
        }

        return idsMemoryCache;
    }

    /**
     * Returns a new list in ascending listing-id order. Changing the list does not touch the
     * cache, but the models in it are the cached ones.
     */
    public List<IdAvisoModel> getIdAvisoModelCache(){
        return asList(idAvisoModelCache);
    }

    /**
     * Asincrono
     */
    public void getAllIdAviso(){
        getAllIdAviso(null);
    }
    /**
     * If the ids are loaded and the cache is valid, it answers with id-only listings and makes no
     * request, even when the set is empty. Otherwise it fetches the ids in the background and
     * refills both id caches the same way getAllIdAvisoSync does.
     */
    public void getAllIdAviso(final UserData userData){
        if (idsMemoryCache != null && memoryCacheIsValid()){
            sendGetAll(fromAvisosIds(idsMemoryCache), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<IdAvisoModel>>(this, userData) {
            @Override
            public List<IdAvisoModel> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getIgnoredIds();
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onSuccess(final List<IdAvisoModel> ignoredResult) {
                idAvisoModelCache.clear();
                for (IdAvisoModel ignored : ignoredResult){
                    idAvisoModelCache.put(ignored.IdAviso, ignored);
                }

                if (idsMemoryCache == null){
                    idsMemoryCache = new ConcurrentSkipListSet<>();
                }

                idsMemoryCache.clear();
                for (IdAvisoModel ignored : ignoredResult){
                    idsMemoryCache.add(ignored.IdAviso);
                }

                List<Aviso> ignored = fromAvisosIds(idsMemoryCache);
                updateMemoryCache();

                sendGetAll(ignored, userData);
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e) {
                // Offline, full listings are read from Realm instead of the id-only placeholders.
                final List<Aviso> ignored = new ArrayList<>();
                safeRealmRead(realm -> {
                    RealmResults<RealmAvisoIgnored> avisos = realm.where(RealmAvisoIgnored.class).findAll();
                    for (RealmAvisoIgnored avisoIgnored : avisos){
                        if (avisoIgnored != null && avisoIgnored.realmGet$realmAviso() != null) {
                            ignored.add(avisoIgnored.realmGet$realmAviso().build());
                        }
                    }
                });
                sendGetAll(ignored, userData);
            }
        });
    }


    /**
     * Copies the ids into a new sorted set, so the loop walks a snapshot in ascending order. Each
     * Aviso built carries only its id.
     */
    private List<Aviso> fromAvisosIds(Set<Integer> ids){
        ConcurrentSkipListSet<Integer> idsIgnored = new ConcurrentSkipListSet<>(ids);
        List<Aviso> ignored = new ArrayList<>(ids.size());
        for (int id : idsIgnored){
            ignored.add(new Aviso(id));
        }
        return ignored;
    }

    public void getCachedSize(ActionListener.Get<Integer> listener){
        // When valid and covering every known id, the count is the memory cache size. Otherwise
        // it is the Realm ignored rows plus the wrapper list size, counted off the caller's thread
        // and delivered through postExtenal.
        if (memoryCacheIsValid() && idsMemoryCache != null && memoryCache.size() >= idsMemoryCache.size()){
            postExtenal(() -> listener.onGet(memoryCache.size(), null, null));
            return;
        }

        postToBackground(new Runnable() {
            @Override
            public void run() {
                // The holder lets the Realm lambda set the count. It stays 0 if the read sets
                // nothing.
                InstanceHolder<Integer> holder = new InstanceHolder<Integer>(0);
                safeRealmRead(realm -> {
                    // Realm returns the count as a long, which is cast to int here.
                    holder.instance = (int)realm.where(RealmAvisoIgnored.class).count();
                    IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();
                    if (wrapper != null && wrapper.realmGet$list() != null){
                        holder.instance += wrapper.realmGet$list().size();
                    }
                });

                postExtenal(() -> listener.onGet(holder.instance, null, null));
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // idAvisoModelCache is not cleared here, and idsMemoryCache becomes an empty set rather
        // than null.
        memoryCache.clear();
        if (idsMemoryCache != null) {
            idsMemoryCache.clear();
        }
    }

    @Override
    public void clearDiskCache() {
        // Only the wrapper's listings are deleted, inside a background transaction; the
        // RealmAvisoIgnored rows stay.
        postToBackground(() -> safeRealmTransact(realm -> {
            IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();
            if (wrapper != null){
                wrapper.realmGet$list().deleteAllFromRealm();
            }
        }));
    }
}
