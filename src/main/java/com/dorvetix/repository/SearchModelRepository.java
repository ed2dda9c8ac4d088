/*
 * Keeps saved searches in step across the public API, where they are alerts, a Realm table of
 * RealmSearchModel rows, and a SparseArray memory cache keyed by search id. It also holds a
 * session list that is never written to Realm. Writes go to the API first, and on success the
 * Realm row and memory entry are updated or removed before listeners get an insert-or-update,
 * delete, get or get-all event. Reads answer from memoryCache while memoryCacheIsValid holds,
 * otherwise from the API, and fall back to Realm on a NoConnectionException. Construction queues a
 * cleanup of the row with id 0.
 */
package com.dorvetix.repository;

import android.util.SparseArray;

import com.dorvetix.api.BaseApi;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Alert;
import com.dorvetix.model.AlertRequest;
import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.tools.CollectionDiffHelper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.inject.Singleton;

@Singleton
public class SearchModelRepository extends Repository<SearchModel> {
    /**
     * 86,400,000 milliseconds. This is the value getCacheDuration reports.
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24; //1 day
    private static SearchModelRepository _instance ;

    /**
     * Holds copies added through addToSession. Only clearDiskCache empties it.
     */
    private List<SearchModel> sessionList = new ArrayList<>();

    /**
     * Keyed by SearchModel id and filled from API results in get, getAll and activateAlert.
     */
    private SparseArray<SearchModel> memoryCache = new SparseArray<>();

    public synchronized static SearchModelRepository sharedRepository (RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e) {
            _instance = new SearchModelRepository(configuration);
            return _instance;
        }
    }

    public synchronized static SearchModelRepository sharedRepository () {
        return sharedRepository(null);
    }

    /**
     * The id-0 cleanup is only queued here, so it may still be pending when the first caller uses
     * the instance.
     */
    private SearchModelRepository(final RepositoryConfiguration configuration) {
        super(configuration);
        postToBackground(new Runnable() {
            @Override
            public void run() {
                //El search model 0 se borra si no fue autoguardado.
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run (Realm realm) {
                        // Only the row whose primary key is 0 is checked, and it survives when
                        // autoSaved is true.
                        RealmSearchModel model =
                                realm.where(RealmSearchModel.class)
                                    .equalTo(getPrimaryKey(realm, RealmSearchModel.class), 0)
                                    .findFirst();
                        if (model != null && !model.realmGet$autoSaved()) {
                            model.deleteFromRealm();
                        }
                    }
                });
            }
        });
    }

    public void add (SearchModel search) {
        add(search, null);
    }

    public void add (final SearchModel searchModel, final UserData userData) {
        postToBackground(new ApiRequestExecutor<Integer>(SearchModelRepository.this, userData) {
            @Override
            public Integer execute() throws IOException {
                // The search is turned into an AlertRequest and posted. The returned Integer is
                // taken as the new id.
                AlertRequest alertRequest = searchModel.createAlertRequest();
                return getConfiguration().getApiSuite().getPublicApi().postAlert(alertRequest);
            }

            @Override
            public void onSuccess(Integer result) {
                // A reply of 0 leaves the id unchanged and skips clearMemoryCache. In either case
                // nothing is written to Realm here.
                if (result != 0) {
                    searchModel.setId(result);
                    clearMemoryCache();
                }
                // Listeners get the insert-or-update event even when the reply was 0.
                sendInsertOrUpdate(searchModel, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void activateAlert(SearchModel searchModel, boolean activate) {
        activateAlert(searchModel, activate, null);
    }

    public void activateAlert(final SearchModel searchModel, final boolean activate, final UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(SearchModelRepository.this, userData) {

            @Override
            public Void execute() throws IOException {
                // searchModel must already carry an Alert, since its id is read here.
                int alertId = searchModel.getAlert().getId();
                String alertToken = AuthManager.getInstance().getInternalToken();
                return getConfiguration().getApiSuite().getPublicApi().postActivateAlert(alertId, activate, alertToken);
            }

            @Override
            public void onSuccess(Void result) {
                // The caller's object is changed only after the API accepts the request. It is
                // then written to Realm, and memoryCache gets a new SearchModel built from it.
                searchModel.getAlert().setActiva(activate);

                safeRealmTransact(
                        new RealmRunnable() {
                            @Override
                            public void run (Realm realm) {
                                realm.insertOrUpdate(new RealmSearchModel(realm, searchModel));
                            }
                        }
                );

                //actualizo la memCache
                memoryCache.put(searchModel.getId(), new SearchModel(searchModel));
                sendInsertOrUpdate(searchModel, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void delete (SearchModel search) {
        delete(search, null);
    }

    public void delete (final SearchModel searchModel, final UserData userData) {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {

            @Override
            public Void execute() throws IOException {
                // The alert is deleted by the search's id. execute returns null because its type
                // is Void.
                getConfiguration().getApiSuite().getPublicApi().deleteAlert(searchModel.getId());
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // The Realm row is deleted by id, whether or not the search is present in
                // memoryCache.
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        String PRIMARY_KEY = getPrimaryKey(realm, RealmSearchModel.class);
                        //Tambien lo borro de realm.
                        realm.where(RealmSearchModel.class)
                                .equalTo(PRIMARY_KEY, searchModel.getId())
                                .findAll()
                                .deleteAllFromRealm();
                    }
                });

                // SparseArray.remove on an absent key also does nothing, so this check only skips
                // a call.
                if (memoryCache.get(searchModel.getId()) != null) {
                    memoryCache.remove(searchModel.getId());
                }

                // Listeners are told only after both Realm and memoryCache are updated.
                sendDelete(searchModel, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.DELETE;
            }
        });
    }

    /**
     * The variant taking UserData is private, so outside callers always pass null.
     */
    public void get (int searchId) {
        get(searchId, null);
    }

    private void get (final int id, final UserData ud) {
        // While the cache is valid its answer is final: an id with no entry is sent as null,
        // because SparseArray.get returns null for a missing key, and no request is made.
        if (memoryCacheIsValid()) {
            sendGet(memoryCache.get(id), ud);
            return;
        }

        postToBackground(new ApiRequestExecutor<Alert>(SearchModelRepository.this, ud) {
            @Override
            public Alert execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getAlertById(id);
            }

            @Override
            public void onSuccess(Alert alert) {
                // The fetched Alert is converted once. That same object is saved to Realm, put in
                // memoryCache and sent, in that order.
                final SearchModel sm = new SearchModel(alert);
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run (Realm realm) {
                        RealmSearchModel m = new RealmSearchModel(realm, sm);
                        realm.insertOrUpdate(m);
                    }
                });
                //actualizo el cache de memoria
                memoryCache.put(sm.getId(), sm);
                sendGet(sm, ud);
            }

            // Offline, every row is scanned and the first with a matching id is built and sent,
            // autoSaved or not. If none matches, a NoConnectionError with the GET origin is sent
            // instead.
            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                // A one-element array lets the inner RealmRunnable pass its result out, since it
                // can only capture final locals.
                final SearchModel[] ret = {null};
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run (Realm realm) {
                        for (RealmSearchModel m : realm.where(RealmSearchModel.class).findAll()) {
                            if (m.realmGet$id() == id) {
                                ret[0] = m.build();
                                break;
                            }
                        }
                    }
                });

                if (ret[0] != null) {
                    sendGet(ret[0], ud);
                }
                else {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), ud);
                }
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });
    }

    public void getAll () {
        getAll(null);
    }

    public void getAll (final UserData ud) {
        if (memoryCacheIsValid()) {
            // asList returns the values in SparseArray index order, which is ascending id order.
            sendGetAll(asList(memoryCache), ud);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<Alert>>(SearchModelRepository.this, ud) {
            @Override
            public List<Alert> execute() throws IOException {
                //solo bajamos de la api si el usuario esta logueado y validado
                if (!AuthManager.getInstance().isLoggedAndValidated()) {
                    return null;
                }
                return getConfiguration().getApiSuite().getPublicApi().getAlerts();
            }

            @Override
            public void onSuccess(final List<Alert> result) {
                //si no se puede autenticar la api, no se actualiza
                // evito devolver datos guardados de otra sesion
                if (result == null) {
                    sendGetAll(new ArrayList<>(), ud);
                }
                else {

                    safeRealmTransact(new RealmRunnable() {
                        @Override
                        public void run (Realm realm) {
                            // Realm is brought in line with the API result by grouping rows with
                            // CollectionDiffHelper, which matches them by id alone. Rows listed as
                            // added and updated are written, and rows listed as removed are
                            // deleted.
                            RealmResults<RealmSearchModel> oldList =
                                    realm.where(RealmSearchModel.class).findAll();
                            RealmList<RealmSearchModel> newList = new RealmList<>();
                            for (Alert alert : result) {
                                RealmSearchModel sm = new RealmSearchModel(realm, new SearchModel(alert));
                                newList.add(sm);
                            }

                            CollectionDiffHelper.CollectionDiff<RealmSearchModel> diff = CollectionDiffHelper.getDiff(oldList, newList, new CollectionDiffHelper.IdentityComparator<RealmSearchModel>() {
                                @Override
                                public boolean hasSameIdentity(RealmSearchModel oldItem, RealmSearchModel newItem) {
                                    return oldItem.realmGet$id() == newItem.realmGet$id();
                                }
                            });
                            realm.insertOrUpdate(diff.added);
                            realm.insertOrUpdate(diff.updated);
                            for (RealmSearchModel m : diff.removed) {
                                m.deleteFromRealm();
                            }
                        }
                    });

                    //actualizo el cache de memoria
                    memoryCache.clear();
                    for (Alert a : result) {
                        SearchModel m = new SearchModel(a);
                        memoryCache.put(m.getId(), m);
                    }
                    updateMemoryCache();
                    sendGetAll(asList(memoryCache), ud);
                }
            }

            public void onNoConnectionException(BaseApi.NoConnectionException exception) {
                // Offline, only rows not marked autoSaved are returned, unlike the single-id
                // fallback in get. An empty table gives an empty list, not an error.
                final Vector<SearchModel> result = new Vector<>();
                safeRealmRead(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        for (RealmSearchModel rs : realm.where(RealmSearchModel.class).findAll()) {
                            if (!rs.realmGet$autoSaved()) {
                                result.add(rs.build());
                            }
                        }
                    }
                });
                sendGetAll(result, ud);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }
        });
    }

    public void addToSession (SearchModel sm) {
        // A new SearchModel built from the argument is stored rather than the argument itself.
        sessionList.add(new SearchModel(sm));
    }

    public List<SearchModel> getFromSession () {
        // Read-only view over the live list, so later addToSession calls show through it.
        return Collections.unmodifiableList(sessionList);
    }

    /**
     * A null SparseArray gives null. Otherwise a new list holds the values in index order.
     */
    private <C> List<C> asList(SparseArray<C> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        List<C> arrayList = new ArrayList<C>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            arrayList.add(sparseArray.valueAt(i));
        }
        return arrayList;
    }

    @Override
    public void clearMemoryCache () {
        // Only the base state is cleared here. The memoryCache map and sessionList are left as
        // they are, and clearDiskCache is what empties them.
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
        // The clearing is queued rather than run now, so memoryCache and sessionList are emptied
        // together with all Realm rows once the background work reaches it.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                memoryCache.clear();
                sessionList.clear();

                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmSearchModel.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    public void getCachedSize (final ActionListener.Get<Integer> action) {
        // The size is read on the caller's thread before posting, so the listener gets the count
        // as of this call. It counts memoryCache entries regardless of memoryCacheIsValid.
        final int size = memoryCache.size();
        postExtenal(new Runnable() {
            @Override
            public void run () {
                action.onGet(size, null, null);
            }
        });
    }
}
