/*
 * Fetches published, unpublished and deleted avisos from the public API one page at a time, writes
 * each page to Realm and to one of three in-memory lists, and when there is no connection sends
 * those lists or Realm rows filtered by estadoPublicacion instead. Each request is an
 * ApiRequestExecutor posted to a background task, and results and errors reach listeners through
 * sendGet and sendError. Two inner repositories share the outer configuration:
 * ResumenAvisosPublicacion fetches a list of EstadoCuenta, and EstadoAvisosPublicacion sends
 * single-aviso state changes such as restore, archive, delete, pause, activate and republish. One
 * shared instance is handed out by sharedRepository, and the inner repositories are reached
 * through its two accessors.
 */
package com.dorvetix.repository.publicacion;

import com.dorvetix.api.BaseApi;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.repository.ApiRequestExecutor;
import com.dorvetix.repository.Repository;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SearchAvisoPublicacionRepository extends Repository<AvisoPublicacionResult> {

    /**
     * Holds the shared instance; in this code it is read and assigned only inside the synchronized
     * sharedRepository method.
     */
    private static SearchAvisoPublicacionRepository _instance;

    /**
     * Equals 300000 ms and is shared by the outer repository and ResumenAvisosPublicacion, while
     * EstadoAvisosPublicacion returns 0 instead.
     */
    private static final long CACHE_DURATION = 1000 * 60 * 5; // 5 minutes

    /**
     * One list per search kind. Each successful page is appended and the fields are never
     * reassigned, so a list grows with every call until clearMemoryCache empties all three
     * together.
     */
    private List<AvisoPublicacion> publicadosMemoryCache = new ArrayList<>();
    private List<AvisoPublicacion> noPublicadosMemoryCache = new ArrayList<>();
    private List<AvisoPublicacion> eliminadosMemoryCache = new ArrayList<>();

    /**
     * Both inner repositories are created once in the constructor with the outer configuration and
     * are returned by the accessors further down.
     */
    private ResumenAvisosPublicacion resumenAvisosPublicacion;
    private EstadoAvisosPublicacion estadoAvisosPublicacion;

    private SearchAvisoPublicacionRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
        // Built right after the base constructor, so both inner repositories exist before
        // sharedRepository can return the new instance.
        resumenAvisosPublicacion = new ResumenAvisosPublicacion(repositoryConfiguration);
        estadoAvisosPublicacion = new EstadoAvisosPublicacion(repositoryConfiguration);

    }


    /**
     * Returns whatever getShared gives for the stored instance; when getShared throws
     * MustInstantiateRepositoryException, a new repository is built from the given configuration
     * and stored in _instance. Being static synchronized, concurrent callers lock on the class and
     * cannot build two instances at the same time.
     */
    public synchronized static SearchAvisoPublicacionRepository sharedRepository(RepositoryConfiguration repositoryConfiguration) {

        try {
            return getShared(_instance, repositoryConfiguration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new SearchAvisoPublicacionRepository(repositoryConfiguration);
            return _instance;
        }
    }

    /**
     * When getShared throws here, the new repository and both of its inner repositories are built
     * with a null configuration.
     */
    public synchronized static SearchAvisoPublicacionRepository sharedRepository() {
        return sharedRepository(null);
    }



    /**
     * Inner repository that fetches a list of EstadoCuenta using the internal token and hands it
     * to sendGet. It stores nothing on disk, which is why clearDiskCache is empty, and it uses the
     * outer five-minute duration.
     */
    public class ResumenAvisosPublicacion extends Repository<List<EstadoCuenta>> {

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }

        @Override
        public void clearDiskCache() {
        }

        public ResumenAvisosPublicacion(RepositoryConfiguration repositoryConfiguration) {
            super(repositoryConfiguration);
        }

        public void getResumen() {
            getResumen(null);
        }

        /**
         * userData goes into the executor and back out through sendGet; the overload without it
         * passes null.
         */
        public void getResumen(final UserData userData) {
            postToBackground(new ApiRequestExecutor<List<EstadoCuenta>>(this, userData) {

                @Override
                public List<EstadoCuenta> execute() throws IOException {
                    // The token is read from AuthManager when the background task runs, not when
                    // getResumen is called.
                    return getConfiguration().getApiSuite().getPublicApi().getResumenAvisoPublicacion(AuthManager.getInstance().getInternalToken());
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(List<EstadoCuenta> result) {
                    sendGet(result, userData);
                }

            });
        }


    }

    /**
     * Inner repository for state changes on one aviso whose API calls return Void, so the value
     * sent to listeners on success is null. A duration of 0 and an empty clearDiskCache leave it
     * holding no data of its own. Each method posts a single request; success is reported as an
     * insert-or-update, except in eliminarPublicacion, which reports a delete.
     */
    public class EstadoAvisosPublicacion extends Repository<Void> {

        @Override
        protected long getCacheDuration() {
            return 0;
        }

        @Override
        public void clearDiskCache() {
        }

        public EstadoAvisosPublicacion(RepositoryConfiguration repositoryConfiguration) {
            super(repositoryConfiguration);
        }

        public void restaurarPublicacion(final int idAviso) {
            restaurarPublicacion(idAviso, null);
        }

        /**
         * idAviso is captured by the anonymous executor and must therefore be final; the
         * one-argument overload passes null userData.
         */
        public void restaurarPublicacion(final int idAviso, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().restaurarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    // Every request in this file, read or state change, tags its failures with
                    // ErrorOrigin.GET.
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendInsertOrUpdate(result, false, userData);
                }

            });


        }
        public void historicarPublicacion(final int idAviso) {
            historicarPublicacion(idAviso, null);
        }

        public void historicarPublicacion(final int idAviso, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().historicarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendInsertOrUpdate(result, false, userData);
                }

            });


        }

        public void eliminarPublicacion(final int idAviso) {
            eliminarPublicacion(idAviso, null);
        }

        /**
         * Success is reported through sendDelete rather than sendInsertOrUpdate; no Realm row or
         * memory list of the outer repository is touched here.
         */
        public void eliminarPublicacion(final int idAviso, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().eliminarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendDelete(result, false, userData);
                }

            });


        }

        public void pausarPublicacion(final int idAviso) {
            pausarPublicacion(idAviso, null);
        }

        public void pausarPublicacion(final int idAviso, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().pausarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendInsertOrUpdate(result, false, userData);
                }

            });


        }

        /**
         * Takes a boxed Integer, has no overload without userData, and hands idAviso to the API as
         * received.
         */
        public void activarPublicacion(final Integer idAviso, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().activarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendInsertOrUpdate(result, false, userData);
                }

            });


        }


        /**
         * Sends the whole AvisoPublicacion object rather than an id; like activarPublicacion it
         * has no overload without userData.
         */
        public void REPublicacion(final AvisoPublicacion avisoPublicacion, final UserData userData) {

            postToBackground(new ApiRequestExecutor<Void>(this, userData) {

                @Override
                public Void execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().REPublicacion(AuthManager.getInstance().getInternalToken(), avisoPublicacion);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onSuccess(Void result) {
                    sendInsertOrUpdate(result, false, userData);
                }

            });


        }



    }

    /**
     * Each call returns the same object created in the constructor; the same holds for
     * estadoAvisosPublicacion.
     */
    public ResumenAvisosPublicacion resumenAvisosPublicacion() {
        return resumenAvisosPublicacion;
    }

    public EstadoAvisosPublicacion estadoAvisosPublicacion() {
        return estadoAvisosPublicacion;
    }


    /**
     * Passes null userData, which then travels to every sendGet or sendError call of the request.
     */
    public void searchPublicados(int page) {
        searchPublicados(null, page);
    }

    /**
     * The page number is used only by the API call. On success the page is stored in Realm and
     * appended to publicadosMemoryCache; with no connection the memory list or every VIGENTE row
     * on disk is sent, whatever page was asked for.
     */
    public void searchPublicados(final UserData userData, final int page) {

        postToBackground(new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {

            @Override
            public AvisoPublicacionResult execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchAvisosPublicados(AuthManager.getInstance().getInternalToken(), page);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                // A 404 reaches listeners as a no-connection error instead of going through
                // super.onApiException; every other status code is passed to super as is.
                if (apiResponseException.getStatusCode() == 404) {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                } else {
                    super.onApiException(apiResponseException);
                }
            }

            @Override
            public void onSuccess(final AvisoPublicacionResult result) {

                // A null result or a null avisos list becomes an UnknownError and nothing is
                // stored. An empty list passes both checks, stores nothing and is still sent on.
                if (result == null) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                } else {

                    if (result.getAvisos() == null) {
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                    } else {

                        // Each aviso is written to Realm and appended to the memory list in the
                        // same pass, so a page of 20 avisos gives 20 Realm writes and 20 new list
                        // entries.
                        safeRealmTransact(realm -> {
                            for (AvisoPublicacion aviso : result.getAvisos()) {
                                realm.insertOrUpdate(aviso);
                                publicadosMemoryCache.add(aviso);
                            }
                        });

                        // Runs after the transaction and before sendGet; listeners receive the
                        // server's result object, not one built from the memory list.
                        updateMemoryCache();
                        sendGet(result, userData);

                    }
                }

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {

                // Validity is tracked for the repository as a whole, not for each list. A tab
                // with nothing in memory falls back to disk even while another tab's cache is
                // valid. The list is never reassigned, so the null check always passes.
                if (publicadosMemoryCache != null && !publicadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                    // The memory list is wrapped by getFromCache; with three stored avisos the
                    // sent result has totalCount 3.
                    sendGet(getPublicadosCache(), userData);
                } else {

                    // A fresh background task queries Realm for all avisos whose estadoPublicacion
                    // is VIGENTE and sends them through getFromDisk; with no matching row an empty
                    // result with totalCount 0 is sent.
                    postToBackground(() -> safeRealmTransact(realm -> {
                        RealmResults<AvisoPublicacion> result = realm.where(AvisoPublicacion.class).
                                equalTo("estadoPublicacion", "VIGENTE").
                                findAll();
                        sendGet(getFromDisk(result), userData);
                    }));

                }
            }

        });
    }

    private AvisoPublicacionResult getPublicadosCache() {
        return getFromCache(publicadosMemoryCache);
    }

    private AvisoPublicacionResult getNoPublicadosCache() {
        return getFromCache(noPublicadosMemoryCache);
    }

    private AvisoPublicacionResult getEliminadosCache() {
        return getFromCache(eliminadosMemoryCache);
    }

    /**
     * Copies the list's entries into a new RealmList, so appends to the memory list after this
     * call do not change the sent result, and sets totalCount to the copied size. When the list is
     * null or memoryCacheIsValid is false, the result is returned with avisos and totalCount left
     * unset.
     */
    private AvisoPublicacionResult getFromCache(List<AvisoPublicacion> list) {
        AvisoPublicacionResult publicadosResult = new AvisoPublicacionResult();
        if (list != null && memoryCacheIsValid()) {
            RealmList<AvisoPublicacion> copy = new RealmList<>();
            copy.addAll(list);
            publicadosResult.setTotalCount(copy.size());
            publicadosResult.setAvisos(copy);
        }
        return publicadosResult;
    }

    public void searchEliminados(int page) {
        searchEliminados(null, page);
    }

    /**
     * Same flow as searchPublicados, but pages go to eliminadosMemoryCache and the offline query
     * matches estadoPublicacion HISTORICO.
     */
    public void searchEliminados(final UserData userData, final int page) {

        postToBackground(new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {

            @Override
            public AvisoPublicacionResult execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchAvisosEliminados(AuthManager.getInstance().getInternalToken(), page);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                if (apiResponseException.getStatusCode() == 404) {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                } else {
                    super.onApiException(apiResponseException);
                }
            }

            @Override
            public void onSuccess(final AvisoPublicacionResult result) {

                if (result == null) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                } else {

                    if (result.getAvisos() == null) {
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                    } else {

                        safeRealmTransact(realm -> {
                            for (AvisoPublicacion aviso : result.getAvisos()) {
                                realm.insertOrUpdate(aviso);
                                eliminadosMemoryCache.add(aviso);
                            }
                        });

                        updateMemoryCache();
                        sendGet(result, userData);

                    }
                }

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {

                // As for publicados, the memory list is sent only when it holds entries and the
                // repository-wide validity check passes; otherwise disk is queried.
                if (eliminadosMemoryCache != null && !eliminadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                    sendGet(getEliminadosCache(), userData);
                } else {

                    postToBackground(() -> safeRealmTransact(realm -> {
                        RealmResults<AvisoPublicacion> result = realm.where(AvisoPublicacion.class).
                                equalTo("estadoPublicacion", "HISTORICO").
                                findAll();
                        sendGet(getFromDisk(result), userData);
                    }));

                }
            }

        });
    }

    public void searchNoPublicados(int page) {
        searchNoPublicados(null, page);
    }

    /**
     * Same flow again, with noPublicadosMemoryCache and the RESERVADO state in the offline query.
     */
    public void searchNoPublicados(final UserData userData, final int page) {

        postToBackground(new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {

            @Override
            public AvisoPublicacionResult execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchAvisosNoPublicados(AuthManager.getInstance().getInternalToken(), page);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                if (apiResponseException.getStatusCode() == 404) {
                    sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                } else {
                    super.onApiException(apiResponseException);
                }
            }

            @Override
            public void onSuccess(final AvisoPublicacionResult result) {

                if (result == null) {
                    sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                } else {

                    if (result.getAvisos() == null) {
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                    } else {

                        safeRealmTransact(realm -> {
                            for (AvisoPublicacion aviso : result.getAvisos()) {
                                realm.insertOrUpdate(aviso);
                                noPublicadosMemoryCache.add(aviso);
                            }
                        });

                        updateMemoryCache();
                        sendGet(result, userData);

                    }
                }

            }

            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException noConnectionException) {

                if (noPublicadosMemoryCache != null && !noPublicadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                    sendGet(getNoPublicadosCache(), userData);
                } else {

                    postToBackground(() -> safeRealmTransact(realm -> {
                        RealmResults<AvisoPublicacion> result = realm.where(AvisoPublicacion.class).
                                equalTo("estadoPublicacion", "RESERVADO").
                                findAll();
                        sendGet(getFromDisk(result), userData);
                    }));

                }
            }

        });
    }


    /**
     * Copies every row of the query into a RealmList and sets totalCount to the number of rows, so
     * the count reflects what is stored locally rather than any server total: seven matching rows
     * give totalCount 7.
     */
    private AvisoPublicacionResult getFromDisk(RealmResults<AvisoPublicacion> realmResults) {
        RealmList<AvisoPublicacion> avisos = new RealmList<>();
        for (AvisoPublicacion aviso : realmResults) {
            avisos.add(aviso);
        }
        AvisoPublicacionResult publicadosResult = new AvisoPublicacionResult();
        publicadosResult.setTotalCount(avisos.size());
        publicadosResult.setAvisos(avisos);
        return publicadosResult;
    }

    /**
     * Clears the base repository's memory cache first, then the three search lists, so the next
     * offline fallback of each search reads from disk.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        publicadosMemoryCache.clear();
        noPublicadosMemoryCache.clear();
        eliminadosMemoryCache.clear();
    }

    @Override
    public void clearDiskCache() {
        // Deletes every stored AvisoPublicacion row of all three states in one background
        // transaction; the memory lists are left untouched, so a full reset also needs
        // clearMemoryCache.
        postToBackground(() -> safeRealmTransact(realm -> realm.where(AvisoPublicacion.class).findAll().deleteAllFromRealm()));
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }



}
