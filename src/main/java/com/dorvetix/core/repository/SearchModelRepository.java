/*
 * Keeps saved searches and their server-side alerts in step across three stores: the remote alerts
 * API, Realm rows of RealmSearchModel, and an in-memory SparseArray keyed by id. Each remote call
 * posts an ApiRequestExecutor to the background. Its execute talks to the API, and its onSuccess
 * updates the memory cache, and also Realm except in add, before notifying listeners through
 * sendInsertOrUpdate, sendDelete, sendGet or sendGetAll. Reads answer from the memory cache while
 * the base class reports it valid, otherwise fetch from the API, and fall back to Realm when there
 * is no connection.
 */
package com.dorvetix.core.repository;

import android.util.SparseArray;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AlertRequest;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchModel;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.InstanceHolder;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchModelRepository extends Repository<SearchModel>
{
    /**
     * Returned by getCacheDuration to the base Repository; 86400000 ms equals 24 hours.
     */
    private static long CACHE_DURATION = 86400000L;
    /**
     * Assigned during the constructor's inject call; it is package-private so
     * SearchModelRepository_MembersInjector in this package can set it. Used to resolve an alert's
     * announcer whenever the announcer id is non-zero.
     */
    @Inject AnnouncerRepository announcerRepository;
    /**
     * Holds searches recorded with addToSession in this process. They are never written to Realm
     * and are cleared only by clearDiskCache.
     */
    private List<SearchModel> sessionList;
    /**
     * Holds search models keyed by their integer id, so asList returns them in ascending id order
     * because SparseArray keeps its keys sorted. getAll rebuilds it in full, while add,
     * deactivateAlert and delete patch single entries.
     */
    private SparseArray<SearchModel> memoryCache;

    public SearchModelRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
        // Must run before anything reads announcerRepository, which stays null until this call.
        DorvetixApplication.getDorvetixAppComponent().inject(this);

        sessionList = new ArrayList<>();
        memoryCache = new SparseArray<>();

        // Drop the search stored under id 0 unless it was auto-saved
        postToBackground(new Runnable() {
            @Override public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override public void run(Realm realm) {
                        RealmSearchModel searchModel = realm.where(RealmSearchModel.class)
                                .equalTo(getPrimaryKey(realm, RealmSearchModel.class), 0).findFirst();

                        if(searchModel != null && searchModel.realmGet$autoSaved() == false) {
                            searchModel.deleteFromRealm();
                        }
                    }
                });
            }
        });
    }

    /**
     * Editing skips the per-type alert limits in add and sends a PUT for the existing id instead
     * of creating an alert.
     */
    public void edit(SearchModel searchModel, Alert.AlertStatus alertStatus, UserData userData) {
        add(searchModel, alertStatus, true, userData);
    }

    /**
     * Creates a new alert and passes null UserData to the listeners.
     */
    public void add(SearchModel searchModel, Alert.AlertStatus alertStatus) {
        add(searchModel, alertStatus, false, null);
    }

    /**
     * Checks the alert limits for new alerts on the calling thread, then posts the API call. The
     * counts come only from active alerts currently in memoryCache; models that are not loaded
     * there are not counted.
     */
    public void add(final SearchModel searchModel,
                             Alert.AlertStatus alertStatus,
                             boolean edditing,
                             final UserData userData)
    {
        int inmediateAlerts = 0;
        int diariaAlerts    = 0;

        for(SearchModel searchModelMemCache: asList(memoryCache)) {
            if(searchModelMemCache != null && searchModelMemCache.getAlert() != null && searchModelMemCache.getAlert().isActiva()) {
                if(searchModelMemCache.getAlert().getAlertStatus() == Alert.AlertStatus.Inmediata) inmediateAlerts++;
                if(searchModelMemCache.getAlert().getAlertStatus() == Alert.AlertStatus.Diaria) diariaAlerts++;
            }
        }

        // Example: 1 Inmediata and 9 Diaria active make 10, so neither type may be added. With 2
        // Inmediata and 3 Diaria, a Diaria is still allowed but an Inmediata is not.
        boolean diariaOrInmediataAlertAllowed = (diariaAlerts + inmediateAlerts) < 10;
        boolean inmediataAlertAllowed = inmediateAlerts < 2 && diariaOrInmediataAlertAllowed;

        boolean isNewAlert = !edditing;

        if(isNewAlert) {
            // Any other status matches no case and is not checked against a limit.
            switch (alertStatus) {
                case Inmediata: {
                    if(!inmediataAlertAllowed) {
                        // The message depends on which limit failed. With 1 Inmediata and 9 Diaria
                        // the Inmediata count is under 2, so the total-limit (diaria) text is
                        // shown.
                        if(inmediateAlerts >= 2) {
                            sendError(RepositoryError.CancelError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), new UserData(DorvetixApplication.get().getString(R.string.alert_error_inmediata_body)));
                        } else {
                            sendError(RepositoryError.CancelError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), new UserData(DorvetixApplication.get().getString(R.string.alert_error_diaria_body)));
                        }

                        return;
                    }

                    break;
                }

                case Diaria: {
                    if(!diariaOrInmediataAlertAllowed) {
                        sendError(RepositoryError.CancelError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), new UserData(DorvetixApplication.get().getString(R.string.alert_error_diaria_body)));
                        return;
                    }

                    break;
                }
            }
        }

        postToBackground(new ApiRequestExecutor<Integer>(this, userData) {
            @Override
            public Integer execute() throws IOException {
                searchModel.getAreaFilter().clearDeep();
                AlertRequest alertRequest = new AlertRequest();

                // An edit fills the request from the existing alert's fields, while a new alert
                // builds its request from the search model.
                if(edditing)
                    alertRequest.set(searchModel.getAlert(), AuthManager.getInstance().getUser());
                else alertRequest = searchModel.createAlertRequest(AuthManager.getInstance().getUser());

                alertRequest.setAlertStatus(alertStatus);

                // The PUT result is not used, so the existing id goes to onSuccess; the POST
                // returns the new id.
                if(edditing) {
                    getConfiguration().getApiSuite().getPublicApi().putAlert(alertRequest.getPutRequest(searchModel.getId()));
                    return searchModel.getId();
                }

                return getConfiguration().getApiSuite().getPublicApi().postAlert(alertRequest);
            }

            @Override public void onSuccess(final Integer id) {
                // An id of 0 is reported as an already-existing alert, and nothing is cached or
                // sent as an update.
                if(id == 0) {
                    sendError(RepositoryError.CancelError(RepositoryError.ErrorOrigin.INSERT_OR_UPDATE), new UserData(DorvetixApplication.get().getString(R.string.alert_exist_error_body)));
                    return;
                }

                searchModel.setId(id);

                // An edit reactivates the existing Alert with the new status. A new alert is
                // created and given the server id, so the alert id and the search model id match,
                // which delete relies on when it passes the search model id to deleteAlert.
                if(edditing) {
                    searchModel.getAlert().setAlertStatus(alertStatus);
                    searchModel.getAlert().setActiva(true);
                } else {
                    searchModel.createAlert(alertStatus);
                    searchModel.getAlert().setId(id);
                }

                // This path updates only memory and listeners; no Realm row is written here.
                memoryCache.put(searchModel.getId(), new SearchModel(searchModel));
                updateMemoryCache();

                sendInsertOrUpdate(searchModel, false, userData);
            }

            @Override public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void deactivateAlert(final SearchModel searchModel, final UserData userData)
    {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                // Uses the alert's own id, not the search model id.
                int alertId = searchModel.getAlert().getId();
                return getConfiguration().getApiSuite().getPublicApi().postDeactivateAlert(alertId);
            }

            @Override public void onSuccess(final Void value)
            {
                // Once inactive, the alert no longer counts toward the limits in add.
                searchModel.getAlert().setActiva(false);
                // Stored in Realm as well, so the offline fallbacks in get and getAll return the
                // inactive state.
                safeRealmTransact(realm -> realm.insertOrUpdate(new RealmSearchModel(realm, searchModel)));

                memoryCache.put(searchModel.getId(), new SearchModel(searchModel));
                updateMemoryCache();

                sendInsertOrUpdate(searchModel, false, userData);
            }

            @Override public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    public void delete(SearchModel searchModel)
    {
       delete(searchModel, null);
    }

    public void delete(final SearchModel searchModel, final UserData userData)
    {
        postToBackground(new ApiRequestExecutor<Void>(this, userData) {
            @Override public Void execute() throws IOException {
                // Local removal happens only in onSuccess, after this call returns without
                // throwing.
                getConfiguration().getApiSuite().getPublicApi().deleteAlert(searchModel.getId());
                return null;
            }

            @Override public void onSuccess(final Void v) {
                safeRealmTransact(new RealmRunnable() {
                    @Override public void run(Realm realm) {
                        String primKey = getPrimaryKey(realm, RealmSearchModel.class);
                        // The stored row with this id is deleted, whether or not it is in the memory cache.
                        realm.where(RealmSearchModel.class).equalTo(primKey, searchModel.getId()).findAll().deleteAllFromRealm();
                    }
                });

                if(memoryCache.get(searchModel.getId()) != null)
                    memoryCache.remove(searchModel.getId());

                updateMemoryCache();

                sendDelete(searchModel, false, userData);
            }

            @Override public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.DELETE;
            }
        });
    }

    public void get(int id) { get(id, null); }
    /**
     * Private, and get(int) is its only caller here, so UserData is always null.
     */
    private void get(final int id, final UserData userData)
    {
        // While the cache is valid, an id that is not cached is never fetched: SparseArray.get
        // returns null and that null goes to sendGet.
        if(memoryCacheIsValid()) {
            SearchModel searchModel = memoryCache.get(id);
            sendGet(searchModel, userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<Alert>(this, userData) {
            @Override public Alert execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().getAlertById(id);
            }

            @Override public void onSuccess(final Alert alert) {
                try {
                    // An announcer id of 0 means there is no announcer; any other id is resolved
                    // synchronously with getSync.
                    SearchModel searchModel = alert.getAnnouncerId() == 0 ? new SearchModel(alert, null) :
                            new SearchModel(alert, announcerRepository.getSync(alert.getAnnouncerId()));

                    safeRealmTransact(new RealmRunnable() {
                        @Override public void run(Realm realm) {
                            realm.insertOrUpdate(new RealmSearchModel(realm, searchModel));
                        }
                    });

                    memoryCache.put(searchModel.getId(), searchModel);
                    updateMemoryCache();

                    sendGet(searchModel, userData);
                }

                catch (IOException e) {
                    // A failed announcer lookup is rethrown as an unchecked exception, so nothing
                    // is stored, cached or sent from here.
                    throw new RuntimeException(e);
                }
            }

            @Override public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override public void onNoConnectionException(final BaseApi.NoConnectionException e) {
                // The one-slot array inside InstanceHolder lets the Realm callback hand back its
                // result, since a captured local cannot be reassigned inside the inner class.
                final InstanceHolder<SearchModel[]> result = new InstanceHolder<>(new SearchModel[1]);
                SearchModelRepository.this.safeRealmRead(new RealmRunnable() {
                    @Override public void run(Realm realm) {
                        final RealmResults<RealmSearchModel> results = realm.where(RealmSearchModel.class).findAll();

                        // Scans every stored row for the id. Unlike getAll's offline fallback,
                        // auto-saved rows are not skipped.
                        for(RealmSearchModel rsm: results) {
                            if (rsm.realmGet$id() == id) {
                                result.instance[0] = rsm.build();
                                break;
                            }
                        }
                    }
                });

                // If no stored row matches, the caller gets a no-connection error instead of a
                // null model.
                if (result.instance[0] != null) {
                    sendGet(result.instance[0], userData);
                } else {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                }
            }
        });
    }

    public void getAll() { getAll(null); }
    /**
     * Uses the same three-tier read as get: the valid memory cache, then the API, then Realm when
     * offline.
     */
    public void getAll(final UserData userData)
    {
        if(memoryCacheIsValid()) {
            sendGetAll(asList(memoryCache), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<List<Alert>>(this, userData) {
            @Override public List<Alert> execute() throws IOException {
                // Returning null when the user is not logged in and validated makes onSuccess
                // answer with an empty list, without touching Realm or the cache.
                if(!AuthManager.getInstance().isLoggedAndValidated()) return null;
                return getConfiguration().getApiSuite().getPublicApi().getAlerts();
            }

            @Override public void onSuccess(final List<Alert> alertList)
            {
                if(alertList == null) {
                    sendGetAll(new ArrayList<SearchModel>(), userData);
                    return;
                }

                safeRealmTransact(new RealmRunnable() {
                    @SuppressWarnings("SingleStatementInBlock")
                    @Override public void run(Realm realm) {
                        RealmResults<RealmSearchModel> results = realm.where(RealmSearchModel.class).findAll();
                        RealmList<RealmSearchModel> newElements = new RealmList<>();

                        // An alert whose announcer lookup throws is stored without its announcer,
                        // so the diff below keeps its row.
                        for (Alert a : alertList) {
                            try {
                                if(a.getAnnouncerId() == 0)
                                    newElements.add(new RealmSearchModel(realm, new SearchModel(a, null)));
                                else
                                    newElements.add(new RealmSearchModel(realm, new SearchModel(a, announcerRepository.getSync(a.getAnnouncerId()))));
                            }
                            catch (IOException exception) {
                                exception.printStackTrace();
                                newElements.add(new RealmSearchModel(realm, new SearchModel(a, null)));
                            }
                        }

                        // The comparator bases identity on the id alone, so a server alert and a
                        // stored row with the same id are treated as one item whatever their other
                        // fields.
                        CollectionDiffHelper.CollectionDiff<RealmSearchModel> collectionDiff = CollectionDiffHelper.getDiff(results, newElements, new CollectionDiffHelper.IdentityComparator<RealmSearchModel>() {
                            @Override public boolean hasSameIdentity(RealmSearchModel oldItem, RealmSearchModel newItem) {
                                return oldItem.realmGet$id() == newItem.realmGet$id();
                            }
                        });

                        realm.insertOrUpdate(collectionDiff.added);
                        realm.insertOrUpdate(collectionDiff.updated);

                        for(RealmSearchModel realmModel: collectionDiff.removed)
                            realmModel.deleteFromRealm();
                    }
                });

                // The cache is rebuilt from alertList rather than read back from Realm, so each
                // non-zero announcer is fetched again with getSync.
                memoryCache.clear();

                for(Alert a: alertList) {
                    SearchModel searchModel = null;
                    try {
                        searchModel = a.getAnnouncerId() == 0 ?
                            new SearchModel(a, null) :
                            new SearchModel(a, announcerRepository.getSync(a.getAnnouncerId()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        searchModel = new SearchModel(a, null);
                    }

                    if (searchModel == null) {
                        continue;
                    }

                    // A model without an id cannot be keyed in the SparseArray, so it is left out
                    // of both the cache and the result.
                    if (searchModel.getId() == null) {
                        continue;
                    }

                    memoryCache.put(searchModel.getId(), searchModel);
                }

                updateMemoryCache();
                // The list is sent in ascending id order, not in server order.
                sendGetAll(asList(memoryCache), userData);
            }

            @Override public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            // Offline, all stored rows except auto-saved ones are returned, which may be an empty
            // list; no error is sent.
            @Override public void onNoConnectionException(final BaseApi.NoConnectionException e) {
                final List<SearchModel> result = new Vector<>();
                SearchModelRepository.this.safeRealmRead(new RealmRunnable() {
                    @Override public void run(Realm realm) {
                        final RealmResults<RealmSearchModel> results = realm.where(RealmSearchModel.class).findAll();

                        for(RealmSearchModel a: results) {
                            if (!a.realmGet$autoSaved()) result.add(a.build());
                        }
                    }
                });

                sendGetAll(result, userData);
            }
        });
    }

    /**
     * Stores a new SearchModel built from the argument, not the argument itself.
     */
    public void addToSession(SearchModel searchModel) { sessionList.add(new SearchModel(searchModel)); }
    /**
     * Returns a read-only view over sessionList, so later addToSession calls show through it.
     */
    public List<SearchModel> getFromSession() { return Collections.unmodifiableList(sessionList); }

    public void getCachedSize(final ActionListener.Get<Integer> listener) {
        // The size is read on the calling thread before posting, so the listener gets the count as
        // it was at call time. The listener runs via postExtenal, with null for its other two
        // arguments.
        final int size = memoryCache.size(); postExtenal(new Runnable() {
            @Override public void run() {
                listener.onGet(size, null, null);
            }
        });
    }

    /**
     * Returns null for a null array and an empty list for an empty one; otherwise the values come
     * in ascending key order.
     */
    private <C> List<C> asList(SparseArray<C> sparseArray)
    {
        if (sparseArray == null) return null;
        List<C> arrayList = new ArrayList<>(sparseArray.size());

        for (int i = 0; i < sparseArray.size(); i++)
            arrayList.add(sparseArray.valueAt(i));

        return arrayList;
    }

    /**
     * Only delegates to the base class. memoryCache and sessionList are private here, so the base
     * class cannot clear them; clearDiskCache is what empties them.
     */
    @Override public void clearMemoryCache() { super.clearMemoryCache(); }
    /**
     * On the background thread, empties memory and session, then deletes every Realm search row,
     * auto-saved ones included.
     */
    @Override public void clearDiskCache()
    {
        postToBackground(new Runnable() {
            @Override public void run() {
                memoryCache.clear();
                sessionList.clear();

                safeRealmTransact(new RealmRunnable() {
                    @Override public void run(Realm realm) {
                        realm.where(RealmSearchModel.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }

    @Override protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
