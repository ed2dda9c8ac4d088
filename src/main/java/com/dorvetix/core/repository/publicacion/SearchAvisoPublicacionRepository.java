/*
 * Fetches avisos for the AuthManager internal token from the public API, page by page, for three
 * lists: publicados, no publicados and eliminados. Each search posts an ApiRequestExecutor to a
 * background thread. On success, the page is written to Realm and merged into that list's
 * accumulating memory cache, then updateMemoryCache and sendGet run. When there is no connection,
 * the memory list is served if it is non-empty and valid; otherwise the Realm rows with the
 * matching EstadoPublicacion are served. Two inner repositories, built once in the constructor and
 * reached through accessors, load the account summary and send per-aviso state commands.
 */
package com.dorvetix.core.repository.publicacion;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacionResult;
import com.dorvetix.core.model.aviso.publicacion.EstadoCuenta;
import com.dorvetix.core.repository.ApiRequestExecutor;
import com.dorvetix.core.repository.Repository;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

/**
 * One memory list per search kind holds every aviso seen across pages since the last
 * clearMemoryCache. The lists are never trimmed to a single page, so an offline answer returns the
 * whole list rather than the requested page.
 */
@Singleton
public class SearchAvisoPublicacionRepository extends Repository<AvisoPublicacionResult> {

    /**
     * Returned by getCacheDuration here and by ResumenAvisosPublicacion, so both use the same
     * validity window for memoryCacheIsValid.
     */
    private static final long CACHE_DURATION = 300000L;
    /**
     * Appended to only in searchPublicados.onSuccess and emptied only in clearMemoryCache. The
     * other two lists follow the same rule for their own searches.
     */
    private List<AvisoPublicacion> publicadosMemoryCache = new ArrayList<>();
    private List<AvisoPublicacion> noPublicadosMemoryCache = new ArrayList<>();
    private List<AvisoPublicacion> eliminadosMemoryCache = new ArrayList<>();
    /**
     * Both helpers are inner, non-static repositories with their own copy of the configuration, so
     * their caches and listeners are separate from the outer repository's.
     */
    private ResumenAvisosPublicacion resumenAvisosPublicacion;
    private EstadoAvisosPublicacion estadoAvisosPublicacion;


    public SearchAvisoPublicacionRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
        this.resumenAvisosPublicacion = new ResumenAvisosPublicacion(repositoryConfiguration);
        this.estadoAvisosPublicacion = new EstadoAvisosPublicacion(repositoryConfiguration);
    }

    public ResumenAvisosPublicacion resumenAvisosPublicacion() {
        return this.resumenAvisosPublicacion;
    }

    public EstadoAvisosPublicacion estadoAvisosPublicacion() {
        return this.estadoAvisosPublicacion;
    }

    public void searchPublicados(int page) {
        searchPublicados(null, page);
    }

    /**
     * The page number goes only to the API call. Offline answers ignore it, and a null userData is
     * passed through unchanged to every send.
     */
    public void searchPublicados(UserData userData, int page) {
        postToBackground(
            new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {
                @Override
                public AvisoPublicacionResult execute() throws IOException {
                    return getConfiguration().getApiSuite().getPublicApi().searchAvisosPublicados(AuthManager.getInstance().getInternalToken(), page);
                }

                @Override
                public void onSuccess(final AvisoPublicacionResult searchResult) {

                    // A null body and a body without an avisos list both end as an UnknownError
                    // with GET origin, and nothing is stored.
                    if(searchResult == null) {
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                        return;
                    }

                    if(searchResult.getAvisos() == null) {
                        sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                        return;
                    }

                    // necesitamos guardar todos los avisos
                    safeRealmTransact(realm -> {
                        // Each aviso is upserted into Realm whether or not it is already in
                        // memory, so Realm always holds the latest copy from the server.
                        for(AvisoPublicacion avisoPublicacion : searchResult.getAvisos()) {
                            realm.insertOrUpdate(avisoPublicacion);

                            // Duplicates are found by a linear scan on idAviso. Example: memory
                            // holds ids 1 and 2 and the page brings 2 and 3; the list becomes 1,
                            // 2, 3, and id 2 keeps the object first added.
                            boolean found = false;
                            for (AvisoPublicacion memoryAviso : publicadosMemoryCache) {
                                if(memoryAviso.getIdAviso().equals(avisoPublicacion.getIdAviso())) {
                                    found = true;
                                    break;
                                }
                            }
                            if(!found)
                                publicadosMemoryCache.add(avisoPublicacion);
                        }
                    });

                    // Runs after the Realm transaction so the inherited memory timestamp reflects
                    // the merged list; memoryCacheIsValid reads that state later.
                    updateMemoryCache();
                    // The listener gets the server's page as received, not the merged memory list.
                    sendGet(searchResult, userData);
                }

                @Override
                public RepositoryError.ErrorOrigin errorOrigin() {
                    return RepositoryError.ErrorOrigin.GET;
                }

                @Override
                public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                    // A 404 is reported to listeners as a NoConnectionError without going through
                    // the inherited handling. Every other status goes to the base handler.
                    if(apiResponseException.getStatusCode() == 404) {
                        sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                    }
                    else {
                        super.onApiException(apiResponseException);
                    }
                }

                @Override
                public void onNoConnectionException(BaseApi.NoConnectionException noApiException) {
                    // When offline, the accumulated memory list is returned whole if it holds any
                    // aviso and the inherited validity check passes, whatever page was requested.
                    if(publicadosMemoryCache != null && !publicadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                        sendGet(getPublicadosCache(), userData);
                    }
                    else {
                        // The Realm query is posted as a new background task instead of running
                        // inline in the callback.
                        postToBackground(() -> {
                            safeRealmTransact(realm -> {
                                // Only VIGENTE rows are returned. Example: if Realm holds 3
                                // VIGENTE and 2 HISTORICO avisos, the listener gets 3 with
                                // totalCount 3, regardless of page.
                                RealmResults results = realm.where(AvisoPublicacion.class).
                                        equalTo("Publicacion.EstadoPublicacion", "VIGENTE").findAll();
                                sendGet(getFromDisk(results), userData);
                            });
                        });
                    }
                }

            }
        );
    }

    public void searchEliminados(int page) {
        searchEliminados(null, page);
    }

    /**
     * Same flow as searchPublicados, but it calls searchAvisosEliminados, merges into
     * eliminadosMemoryCache, and falls back to HISTORICO rows.
     */
    public void searchEliminados(UserData userData, int page) {
        postToBackground(
                new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {
                    @Override
                    public AvisoPublicacionResult execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().searchAvisosEliminados(AuthManager.getInstance().getInternalToken(), page);
                    }

                    @Override
                    public void onSuccess(final AvisoPublicacionResult searchResult) {

                        if(searchResult == null) {
                            sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                            return;
                        }

                        if(searchResult.getAvisos() == null) {
                            sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                            return;
                        }

                        // necesitamos guardar todos los avisos
                        safeRealmTransact(realm -> {
                            for(AvisoPublicacion avisoPublicacion : searchResult.getAvisos()) {
                                realm.insertOrUpdate(avisoPublicacion);

                                boolean found = false;
                                for (AvisoPublicacion memoryAviso : eliminadosMemoryCache) {
                                    if(memoryAviso.getIdAviso().equals(avisoPublicacion.getIdAviso())) {
                                        found = true;
                                        break;
                                    }
                                }
                                if(!found)
                                    eliminadosMemoryCache.add(avisoPublicacion);
                            }
                        });

                        updateMemoryCache();
                        sendGet(searchResult, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    @Override
                    public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                        // As in the other searches, a 404 becomes a NoConnectionError with GET
                        // origin.
                        if (apiResponseException.getStatusCode() == 404) {
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                        }
                        else {
                            super.onApiException(apiResponseException);
                        }
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException noApiException) {
                        // The offline choice matches searchPublicados: the whole eliminados list
                        // if it is non-empty and valid, otherwise the Realm rows.
                        if(eliminadosMemoryCache != null && !eliminadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                            sendGet(getEliminadosCache(), userData);
                        }
                        else {
                            postToBackground(() -> {
                                safeRealmTransact(realm -> {
                                    // Deleted avisos are read back from Realm by the HISTORICO
                                    // state value, not by which search stored them.
                                    RealmResults results = realm.where(AvisoPublicacion.class).
                                            equalTo("Publicacion.EstadoPublicacion", "HISTORICO").findAll();

                                    sendGet(getFromDisk(results), userData);
                                });
                            });
                        }
                    }

                }
        );
    }

    public void searchNoPublicados(int page) {
        searchNoPublicados(null, page);
    }

    /**
     * Same flow again, using searchAvisosNoPublicados, noPublicadosMemoryCache and RESERVADO as
     * the offline Realm filter.
     */
    public void searchNoPublicados(UserData userData, int page) {
        postToBackground(
                new ApiRequestExecutor<AvisoPublicacionResult>(this, userData) {
                    @Override
                    public AvisoPublicacionResult execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().searchAvisosNoPublicados(AuthManager.getInstance().getInternalToken(), page);
                    }

                    @Override
                    public void onSuccess(final AvisoPublicacionResult searchResult) {
                        if(searchResult == null) {
                            sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                            return;
                        }

                        if(searchResult.getAvisos() == null) {
                            sendError(RepositoryError.UnknownError(RepositoryError.ErrorOrigin.GET), userData);
                            return;
                        }

                        // necesitamos guardar todos los avisos
                        safeRealmTransact(realm -> {
                            // Upsert and idAviso dedupe work as in searchPublicados, but only
                            // against noPublicadosMemoryCache.
                            for (AvisoPublicacion rAviso : searchResult.getAvisos()) {
                                realm.insertOrUpdate(rAviso);

                                boolean found = false;
                                for (AvisoPublicacion memoryAviso : noPublicadosMemoryCache) {
                                    if(memoryAviso.getIdAviso().equals(rAviso.getIdAviso())) {
                                        found = true;
                                        break;
                                    }
                                }
                                if(!found)
                                    noPublicadosMemoryCache.add(rAviso);
                            }
                        });

                        updateMemoryCache();
                        sendGet(searchResult, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    @Override
                    public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                        if (apiResponseException.getStatusCode() == 404) {
                            sendError(RepositoryError.NoConnectionError(RepositoryError.ErrorOrigin.GET), userData);
                        }
                        else {
                            super.onApiException(apiResponseException);
                        }
                    }

                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException noApiException) {
                        if(noPublicadosMemoryCache != null && !noPublicadosMemoryCache.isEmpty() && memoryCacheIsValid()) {
                            sendGet(getNoPublicadosCache(), userData);
                        }
                        else {
                            postToBackground(() -> {
                                safeRealmTransact(realm -> {
                                    // Only RESERVADO rows are served offline for this list, so no
                                    // publicados aviso stored in Realm is mixed in.
                                    RealmResults results = realm.where(AvisoPublicacion.class).
                                            equalTo("Publicacion.EstadoPublicacion", "RESERVADO").findAll();

                                    sendGet(getFromDisk(results), userData);
                                });
                            });
                        }
                    }

                }
        );
    }

    /**
     * The three getters only pick which list goes to getFromCache; they add no checks of their
     * own.
     */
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
     * With a null list or an invalid memory cache, it returns an AvisoPublicacionResult with no
     * avisos and no total set. The offline callers check validity first, so they reach the filled
     * branch.
     */
    private AvisoPublicacionResult getFromCache(List<AvisoPublicacion> cache) {
        AvisoPublicacionResult avisoPublicacionResult = new AvisoPublicacionResult();

        if(cache != null && memoryCacheIsValid()) {
            // The avisos are copied into a new list, so avisos merged into the cache after this
            // call do not appear in a result already sent.
            RealmList<AvisoPublicacion> avisos = new RealmList<>();
            avisos.addAll(cache);
            // totalCount is the size of the whole merged list. Example: after pages that added ids
            // 1, 2, 3, it is 3.
            avisoPublicacionResult.setTotalCount(avisos.size());
            avisoPublicacionResult.setAvisos(avisos);
        }

        return avisoPublicacionResult;
    }

    /**
     * Copies every matching Realm row into a RealmList and sets totalCount to that count. With no
     * matches, both the list and the count are empty or zero.
     */
    private AvisoPublicacionResult getFromDisk(RealmResults<AvisoPublicacion> results) {
        RealmList<AvisoPublicacion> avisos = new RealmList<>();
        Iterator<AvisoPublicacion> iterator = results.iterator();
        while (iterator.hasNext())
            avisos.add(iterator.next());

        AvisoPublicacionResult avisoPublicacionResult = new AvisoPublicacionResult();
        avisoPublicacionResult.setTotalCount(avisos.size());
        avisoPublicacionResult.setAvisos(avisos);

        return avisoPublicacionResult;
    }


    @Override
    public void clearMemoryCache() {
        // The inherited memory state is reset first, then the three lists are emptied; after this,
        // offline searches fall through to Realm.
        super.clearMemoryCache();
        publicadosMemoryCache.clear();
        noPublicadosMemoryCache.clear();
        eliminadosMemoryCache.clear();
    }

    /**
     * Deletes every AvisoPublicacion row, whatever its state, as a background Realm transaction.
     * The memory lists are left as they are.
     */
    @Override
    public void clearDiskCache() {
        postToBackground(() -> {
            safeRealmTransact(realm -> {
                realm.where(AvisoPublicacion.class).findAll().deleteAllFromRealm();
            });
        });
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }


    /**
     * Loads the account summary as a list of EstadoCuenta. Nothing is written to Realm, and the
     * result goes to listeners as received.
     */
    public class ResumenAvisosPublicacion extends Repository<List<EstadoCuenta>> {

        public ResumenAvisosPublicacion(RepositoryConfiguration repositoryConfiguration) {
            super(repositoryConfiguration);
        }

        public void getResumen() {
            getResumen(null);
        }

        public void getResumen(UserData userData) {
            postToBackground(
                new ApiRequestExecutor<List<EstadoCuenta>>(this, userData) {
                    @Override
                    public List<EstadoCuenta> execute() throws IOException {
                        // The summary request sends only the internal token; it takes no page
                        // number.
                        return getConfiguration().getApiSuite().getPublicApi().getResumenAvisoPublicacion(AuthManager.getInstance().getInternalToken());
                    }

                    // No null check here: whatever the API returns, including null, is passed to
                    // sendGet.
                    @Override
                    public void onSuccess(final List<EstadoCuenta> resultado) {
                        sendGet(resultado, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }
                }
            );
        }


        @Override
        public void clearDiskCache() {
            // empty cache
        }

        @Override
        protected long getCacheDuration() {
            return CACHE_DURATION;
        }
    }

    /**
     * Sends per-aviso state commands. Each one posts an ApiRequestExecutor whose API call returns
     * Void, then reports the result as an insert-or-update, or as a delete for
     * eliminarPublicacion. The outer memory lists and Realm rows are not touched here.
     */
    public class EstadoAvisosPublicacion extends Repository<Void> {

        public EstadoAvisosPublicacion(RepositoryConfiguration repositoryConfiguration) {
            super(repositoryConfiguration);
        }

        public void restaurarPublicacion(int idAviso) {
            restaurarPublicacion(idAviso, null);
        }

        /**
         * The id is sent with the internal token. On success, listeners get the Void result as an
         * insert-or-update with false as the second argument, like the other non-delete commands.
         */
        public void restaurarPublicacion(int idAviso, UserData userData) {
            postToBackground(
                new ApiRequestExecutor<Void>(this, userData) {
                    @Override
                    public Void execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().restaurarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                    }

                    @Override
                    public void onSuccess(final Void resultado) {
                        sendInsertOrUpdate(resultado, false, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }
                }
            );
        }

        public void historicarPublicacion(int idAviso) {
            historicarPublicacion(idAviso, null);
        }

        public void historicarPublicacion(int idAviso, UserData userData) {
            postToBackground(
                new ApiRequestExecutor<Void>(this, userData) {
                    @Override
                    public Void execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().historicarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                    }

                    @Override
                    public void onSuccess(final Void resultado) {
                        sendInsertOrUpdate(resultado, false, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }
                }
            );
        }

        public void eliminarPublicacion(int idAviso) {
            eliminarPublicacion(idAviso, null);
        }

        /**
         * Unlike the other commands, success here is reported through sendDelete.
         */
        public void eliminarPublicacion(int idAviso, UserData userData) {
            postToBackground(
                new ApiRequestExecutor<Void>(this, userData) {
                    @Override
                    public Void execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().eliminarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                    }

                    @Override
                    public void onSuccess(final Void resultado) {
                        sendDelete(resultado, false, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }
                }
            );
        }

        public void pausarPublicacion(int idAviso) {
            pausarPublicacion(idAviso, null);
        }

        public void pausarPublicacion(int idAviso, UserData userData) {
            postToBackground(
                new ApiRequestExecutor<Void>(this, userData) {
                    @Override
                    public Void execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().pausarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                    }

                    @Override
                    public void onSuccess(final Void resultado) {
                        sendInsertOrUpdate(resultado, false, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }
                }
            );
        }

        /**
         * Takes a boxed Integer, and unlike the other commands it has no overload without
         * userData.
         */
        public void activarPublicacion(Integer idAviso, UserData userData) {
            postToBackground(
                    new ApiRequestExecutor<Void>(this, userData) {
                        @Override
                        public Void execute() throws IOException {
                            return getConfiguration().getApiSuite().getPublicApi().activarPublicacion(AuthManager.getInstance().getInternalToken(), idAviso);
                        }

                        @Override
                        public void onSuccess(final Void resultado) {
                            sendInsertOrUpdate(resultado, false, userData);
                        }

                        @Override
                        public RepositoryError.ErrorOrigin errorOrigin() {
                            return RepositoryError.ErrorOrigin.GET;
                        }
                    }
            );
        }

        /**
         * Sends the whole AvisoPublicacion object to the API rather than just an id. Success is
         * reported as an insert-or-update.
         */
        public void REPublicacion(AvisoPublicacion avisoPublicacion, UserData userData) {
            postToBackground(
                    new ApiRequestExecutor<Void>(this, userData) {
                        @Override
                        public Void execute() throws IOException {
                            return getConfiguration().getApiSuite().getPublicApi().REPublicacion(AuthManager.getInstance().getInternalToken(), avisoPublicacion);
                        }

                        @Override
                        public void onSuccess(final Void resultado) {
                            sendInsertOrUpdate(resultado, false, userData);
                        }

                        @Override
                        public RepositoryError.ErrorOrigin errorOrigin() {
                            return RepositoryError.ErrorOrigin.GET;
                        }
                    }
            );
        }

        @Override
        public void clearDiskCache() {
            // empty cache
        }

        /**
         * A zero duration is returned for this command-only repository, so nothing it sends is
         * kept as valid for any length of time.
         */
        @Override
        protected long getCacheDuration() {
            // we don't want any cache
            return 0L;
        }
    }
}
