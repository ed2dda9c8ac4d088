/*
 * Mirrors the user's ignored avisos between the public API, Realm and three in-memory caches. add,
 * delete and editMotivo call the API on a background executor and, only on success, update the
 * RealmAvisoIgnored rows, then the caches, then the listeners. getAll fetches one page, merges it
 * into Realm and appends the avisos kept in the stored IgnoredWrapper list; getAllIdAviso returns
 * id-only avisos. With no connection, both read from Realm instead. The id models must be loaded,
 * by add or an id loader, before editMotivo can resolve an aviso.
 */
package com.dorvetix.repository;

import android.util.SparseArray;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.favoritos.model.IdAvisoModel;
import com.dorvetix.model.IgnoredResult;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.MotivoPUTRequest;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.aviso.RealmAviso;
import com.dorvetix.repository.wrapper.ignored.IgnoredWrapper;
import com.dorvetix.repository.wrapper.ignored.RealmAvisoIgnored;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.InstanceHolder;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public class IgnoredRepository extends Repository<Aviso>
{
    private static IgnoredRepository _instance;

    public static synchronized IgnoredRepository sharedRepository(RepositoryConfiguration conf)
    {
        try
        {
            return getShared(_instance, conf);
        }
        catch(MustInstantiateRepositoryException e)
        {
            _instance = new IgnoredRepository(conf);
            return _instance;
        }
    }

    public static synchronized IgnoredRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, one day if read as milliseconds.
     */
    private static long CACHE_DURATION = 24 * 60 * 60 * 1000;

    /**
     * Holds full avisos by aviso id. add and getAll fill it, and editMotivo edits entries in
     * place.
     */
    private SparseArray<Aviso> memoryCache = new SparseArray<>();
    /**
     * Maps an aviso id to the IdAvisoModel from the API. editMotivo sends that model's Id to
     * putMotivo, and getAll copies its Motivo onto fetched avisos.
     */
    private SparseArray<IdAvisoModel> idAvisoModelCache = new SparseArray<>();

    /**
     * Holds the ignored aviso ids. Null means never loaded, which getAllIdAviso treats as a miss;
     * add and delete only touch the set once it exists.
     */
    private Set<Integer> idsMemoryCache;

    private IgnoredRepository(RepositoryConfiguration conf)
    {
        super(conf);
    }

    public void add(Aviso aviso)
    {
        this.add(aviso, null);
    }

    /**
     * Copies the values in index order, which for SparseArray is ascending key order. A null array
     * gives null and an empty one gives an empty list.
     */
    public static <C> List<C> asList(SparseArray<C> sparseArray) {
        if (sparseArray == null) return null;
        List<C> arrayList = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));
        return arrayList;
    }

    public void delete(Aviso aviso)
    {
        this.delete(aviso, null);
    }

    public void add(Aviso aviso, UserData userData)
    {
        // A null aviso is answered with an UnknownError on the external handler and never reaches
        // the API.
        if (aviso == null)
        {
            postExtenal(() -> getActionHandler().sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), userData));
            return;
        }

        this.postToBackground(new ApiRequestExecutor<Integer>(this, userData)
        {
            @Override
            public Integer execute() throws IOException
            {
                return getConfiguration().getApiSuite().getPublicApi().postIgnored(aviso.getId());
            }

            @Override
            public void onSuccess(final Integer result)
            {
                aviso.setIgnored(true);
                safeRealmTransact(realm -> {
                    String pk = Repository.getPrimaryKey(realm, RealmAvisoIgnored.class);
                    RealmAvisoIgnored daoAviso = realm.where(RealmAvisoIgnored.class)
                            .equalTo(pk, aviso.getId()).findFirst();

                    // An existing row is left untouched, so adding an aviso that is already
                    // ignored does not overwrite its stored data.
                    if (daoAviso == null)
                    {
                        daoAviso = new RealmAvisoIgnored();
                        daoAviso.realmSet$id(aviso.getId());
                        daoAviso.realmSet$realmAviso(new RealmAviso(realm, aviso));

                        realm.insertOrUpdate(daoAviso);
                    }
                });

                memoryCache.put(aviso.getId(), aviso);
                idAvisoModelCache.put(aviso.getId(), new IdAvisoModel(result, aviso.getId()));

                // The id set is only extended once it is loaded. Creating it here would make
                // getAllIdAviso serve a one-item set as the full list.
                if (idsMemoryCache != null)
                {
                    idsMemoryCache.add(aviso.getId());
                }

                sendInsertOrUpdate(aviso, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void editMotivo(int idAviso, MotivoPUTRequest motivo)
    {
        this.editMotivo(idAviso, motivo, null);
    }

    public void delete(Aviso aviso, UserData userData)
    {
        // aviso must be non-null, since execute reads its id before any check.
        this.postToBackground(new ApiRequestExecutor<Void>(this, userData)
        {
            @Override
            public Void execute() throws IOException
            {
                getConfiguration().getApiSuite().getPublicApi().deleteIgnored(aviso.getId());
                return null;
            }

            @Override
            public void onSuccess(Void result)
            {
                aviso.setIgnored(false);
                safeRealmTransact(realm -> {
                    String pk = Repository.getPrimaryKey(realm, RealmAvisoIgnored.class);
                    RealmAvisoIgnored daoAviso = realm.where(RealmAvisoIgnored.class)
                            .equalTo(pk, aviso.getId()).findFirst();

                    // A missing row is not an error: the caches are still emptied and listeners
                    // told of the delete.
                    if (daoAviso != null)
                    {
                        daoAviso.deleteFromRealm();
                    }
                });

                memoryCache.delete(aviso.getId());
                idAvisoModelCache.delete(aviso.getId());

                if (idsMemoryCache != null)
                {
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

    public void editMotivo(int idAviso, MotivoPUTRequest motivo, UserData userData)
    {
        this.postToBackground(new ApiRequestExecutor<Void>(this, userData)
        {
            @Override
            public Void execute() throws IOException
            {
                // Precondition: idAvisoModelCache must already hold idAviso, filled by add,
                // getAllIdAvisoSync or getAllIdAviso. The API is addressed by that model's Id, not
                // by the aviso id.
                int id = idAvisoModelCache.get(idAviso).Id;
                return getConfiguration().getApiSuite().getPublicApi().putMotivo(id, motivo);
            }

            @Override
            public void onSuccess(Void result)
            {
                safeRealmTransact(realm -> {
                    RealmAvisoIgnored daoAviso = realm.where(RealmAvisoIgnored.class)
                            .equalTo("id", idAviso).findFirst();

                    // Only the stored RealmAviso's motivo changes; a row without one is skipped.
                    if (daoAviso != null && daoAviso.realmGet$realmAviso() != null)
                    {
                        daoAviso.realmGet$realmAviso().realmSet$motivo(motivo.getMotivo());
                    }
                });

                Aviso aviso = null;
                if (memoryCache != null)
                {
                    // A cached aviso is edited in place and sent. Otherwise a stub Aviso carrying
                    // just the id and the new motivo is sent, so listeners still learn both.
                    if (memoryCache.get(idAviso) != null)
                    {
                        memoryCache.get(idAviso).setMotivo(motivo.getMotivo());
                        aviso = memoryCache.get(idAviso);

                        updateMemoryCache();
                    }
                    else
                    {
                        aviso = new Aviso(idAviso);
                        aviso.setMotivo(motivo.getMotivo());
                    }
                }

                // Keeps the model's Motivo in step, so the next getAll copies the new value onto
                // that aviso.
                idAvisoModelCache.get(idAviso).Motivo = motivo.getMotivo();

                sendInsertOrUpdate(aviso, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return null;
            }
        });
    }

    public void getAll(final int rows, final int start, UserData userData)
    {
        postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData)
        {
            @Override
            public List<Aviso> execute() throws IOException
            {
                // Loads the id models first so onSuccess can copy each stored Motivo onto the
                // page. While the id cache is valid and non-empty, this makes no request.
                getAllIdAvisoSync();
                IgnoredResult result = getConfiguration().getApiSuite().getPublicApi().getIgnored(rows, start);
                // userData must be non-null, since it carries paging.numFound, the server's total
                // count, back to the caller.
                userData.realmSet$intValue1(result.paging.numFound);

                return result.getResults();
            }

            @Override
            public void onSuccess(final List<Aviso> result)
            {
                // This is a nested match by aviso id whose cost is models times page size. For
                // example, 50 models and 20 avisos give up to 1,000 comparisons.
                for (IdAvisoModel ia : getIdAvisoModelCache())
                {
                    for (Aviso aviso : result)
                    {
                        if (aviso.getId() == ia.IdAviso)
                        {
                            aviso.setMotivo(ia.Motivo);
                            break;
                        }
                    }
                }

                safeRealmTransact(realm -> {
                    RealmResults<RealmAvisoIgnored> realmDocuments = realm.where(RealmAvisoIgnored.class).findAll();
                    RealmList<RealmAvisoIgnored> networkDocuments = new RealmList<>();

                    for (Aviso doc : result)
                    {
                        doc.setIgnored(true);
                        RealmAvisoIgnored daoAviso = new RealmAvisoIgnored();
                        daoAviso.realmSet$id(doc.getId());
                        daoAviso.realmSet$realmAviso(new RealmAviso(realm, doc));

                        networkDocuments.add(daoAviso);
                    }

                    // Rows are matched by id only; diff.added is inserted and, when this page
                    // holds the whole list, every row in diff.removed is deleted from Realm.
                    CollectionDiffHelper.CollectionDiff<RealmAvisoIgnored> diff = CollectionDiffHelper.getDiff(realmDocuments,
                            networkDocuments, new CollectionDiffHelper.IdentityComparator<RealmAvisoIgnored>()
                            {
                                @Override
                                public boolean hasSameIdentity(RealmAvisoIgnored lhs, RealmAvisoIgnored rhs) {
                                    return lhs.realmGet$id() == rhs.realmGet$id();
                                }
                            });

                    realm.insertOrUpdate(diff.added);

                    // Example: with rows 20, start 0 and 7 results, the page is the whole list, so
                    // stale rows are removed. With start 20, or with 20 results, nothing is
                    // deleted because other pages may still hold those rows.
                    if (start == 0 && result.size() < rows)
                    {
                        for (RealmAvisoIgnored daoAviso : diff.removed)
                        {
                            daoAviso.deleteFromRealm();
                        }
                    }

                    // The wrapper's avisos are appended to the page, so result can hold more than
                    // rows items and must be a mutable list.
                    IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();

                    if (wrapper != null && wrapper.realmGet$list() != null && !wrapper.realmGet$list().isEmpty())
                    {
                        for (RealmAviso aviso: wrapper.realmGet$list())
                        {
                            result.add(aviso.build());
                        }
                    }
                });

                if (idsMemoryCache == null)
                {
                    idsMemoryCache = new HashSet<>();
                }
                // Every aviso, including those appended from the wrapper, enters memoryCache and
                // the id set.
                for(Aviso aviso : result)
                {
                    memoryCache.put(aviso.getId(), aviso);
                    idsMemoryCache.add(aviso.getId());
                }

                updateMemoryCache();
                sendGetAll(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException e)
            {
                // Offline, every stored row is returned whatever rows and start are, and the
                // wrapper list is not added.
                final List<Aviso> result = new ArrayList<>();
                safeRealmRead(realm -> {
                    RealmResults<RealmAvisoIgnored> realmDocuments = realm.where(RealmAvisoIgnored.class).findAll();
                    for(RealmAvisoIgnored doc : realmDocuments)
                        result.add(doc.realmGet$realmAviso().build());
                });

                sendGetAll(result, userData);
            }
        });
    }

    public Set<Integer> getAllIdAvisoSync() throws IOException
    {
        // An empty set counts as a miss, so a user with no ignored avisos triggers a request on
        // every call. The live set is returned, not a copy.
        if (idsMemoryCache != null && memoryCacheIsValid() && !idsMemoryCache.isEmpty())
        {
            return idsMemoryCache;
        }

        // The network call runs on the calling thread; in this file it is only called from
        // execute.
        List<IdAvisoModel> idAvisos = getConfiguration().getApiSuite().getPublicApi().getIgnoredIds();

        // Both caches are rebuilt from scratch, so ids the server no longer reports drop out of
        // them.
        idAvisoModelCache.clear();
        for (IdAvisoModel model: idAvisos)
        {
            idAvisoModelCache.put(model.IdAviso, model);
        }

        if (idsMemoryCache == null)
        {
            idsMemoryCache = new HashSet<>();
        }
        idsMemoryCache.clear();

        for (IdAvisoModel model : idAvisos)
        {
            idsMemoryCache.add(model.IdAviso);
        }

        return idsMemoryCache;
    }

    public List<IdAvisoModel> getIdAvisoModelCache()
    {
        // Returns a fresh list on each call, so later cache edits don't change a list already
        // handed out, though the models inside are the same objects.
        return asList(idAvisoModelCache);
    }

    public void getAllIdAviso()
    {
        this.getAllIdAviso(null);
    }

    public void getAllIdAviso(UserData userData)
    {
        // Any loaded set is used, even an empty one or one past cache validity. clearMemoryCache
        // sets it to null to force a fetch.
        if (idsMemoryCache != null)
        {
            sendGetAll(fromAvisosIds(idsMemoryCache), userData);
        }
        else
        {
            this.postToBackground(new ApiRequestExecutor<List<IdAvisoModel>>(this, userData)
            {
                @Override
                public List<IdAvisoModel> execute() throws IOException
                {
                    return getConfiguration().getApiSuite().getPublicApi().getIgnoredIds();
                }

                @Override
                public void onSuccess(List<IdAvisoModel> result)
                {
                    idAvisoModelCache.clear();
                    for (IdAvisoModel model : result)
                    {
                        idAvisoModelCache.put(model.IdAviso, model);
                    }

                    if (idsMemoryCache == null)
                    {
                        idsMemoryCache = new HashSet<>();
                    }
                    idsMemoryCache.clear();

                    for (IdAvisoModel model : result)
                    {
                        idsMemoryCache.add(model.IdAviso);
                    }

                    List<Aviso> resultAvisos = fromAvisosIds(idsMemoryCache);
                    sendGetAll(resultAvisos, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin()
                {
                    return RepositoryError.ErrorOrigin.GET_ALL;
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException e)
                {
                    final List<Aviso> result = new ArrayList<>();
                    safeRealmRead(realm -> {
                        RealmResults<RealmAvisoIgnored> realmDocuments = realm.where(RealmAvisoIgnored.class).findAll();
                        for(RealmAvisoIgnored doc : realmDocuments)
                        {
                            // Offline, avisos come from the Realm rows, skipping rows that have no
                            // stored RealmAviso.
                            if (doc != null && doc.realmGet$realmAviso() != null)
                            {
                                result.add(doc.realmGet$realmAviso().build());
                            }
                        }
                    });
                    sendGetAll(result, userData);
                }
            });
        }
    }

    private List<Aviso> fromAvisosIds(Set<Integer> ids)
    {
        // The loop walks a copy of the set, so later changes to the live id cache don't affect it.
        // Each result is a stub Aviso holding only its id.
        Set<Integer> possibleCMEset = new HashSet<>(ids);

        List<Aviso> result  = new ArrayList<>(ids.size());
        for (Integer id : possibleCMEset)
        {
            result.add(new Aviso(id));
        }

        return result;
    }

    public void getCachedSize(ActionListener.Get<Integer> listener)
    {
        // While the cache is valid, the count comes from memoryCache without reading Realm.
        if (this.memoryCacheIsValid())
        {
            postExtenal(() -> listener.onGet(memoryCache.size(), null, null));
            return;
        }

        postToBackground(new Runnable()
        {
            @Override
            public void run()
            {
                // The holder starts at 0, which is what the listener gets if the read block never
                // assigns it. Otherwise the total is Realm rows plus wrapper entries; for example,
                // 5 rows and 3 wrapper avisos give 8.
                final InstanceHolder<Integer> holder = new InstanceHolder<>(0);
                safeRealmRead(realm -> {
                    holder.instance = (int) realm.where(RealmAvisoIgnored.class)
                            .count();

                    IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();
                    if (wrapper != null && wrapper.realmGet$list() != null)
                    {
                        holder.instance += wrapper.realmGet$list().size();
                    }
                });

                postExtenal(() -> listener.onGet(holder.instance, null, null));
            }
        });
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
        memoryCache.clear();
        // Setting the set to null, not just emptying it, makes getAllIdAviso fetch again.
        // idAvisoModelCache is left as it is.
        if (idsMemoryCache != null)
        {
            idsMemoryCache.clear();
            idsMemoryCache = null;
        }
    }

    @Override
    public void clearDiskCache()
    {
        // Only the objects in the IgnoredWrapper list are deleted, in a background transaction.
        // The RealmAvisoIgnored rows and the wrapper itself stay.
        postToBackground(() -> safeRealmTransact(realm -> {
            IgnoredWrapper wrapper = realm.where(IgnoredWrapper.class).findFirst();
            if (wrapper != null)
            {
                wrapper.realmGet$list().deleteAllFromRealm();
            }
        }));
    }

    @Override
    protected long getCacheDuration()
    {
        return CACHE_DURATION;
    }
}
