/*
 * Runs area searches through the public API and delivers the resulting list of Aviso objects to
 * listeners as a get-all event. One shared instance is held in a static field and built on first
 * request. Each search posts an ApiRequestExecutor through postToBackground: execute makes the
 * call, and the callbacks report the outcome. A 404 reply is delivered as an empty list.
 * getCacheDuration returns zero and clearDiskCache does nothing.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.methods.SearchArea;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchAreaRepository extends Repository<Aviso> {
    private static SearchAreaRepository _instance ;

    /**
     * getShared throws MustInstantiateRepositoryException when a new instance is needed, and only
     * then is one built with the given configuration. Being synchronized keeps two callers from
     * each creating one.
     */
    public synchronized static SearchAreaRepository sharedRepository (RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e) {
            _instance = new SearchAreaRepository(configuration);
            return _instance;
        }
    }

    /**
     * Passes a null configuration, so this depends on getShared returning the existing instance;
     * otherwise a repository is built with null.
     */
    public synchronized static SearchAreaRepository sharedRepository () {
        return sharedRepository(null);
    }

    private SearchAreaRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void search (SearchArea searchArea) {
        search(searchArea, null);
    }

    /**
     * userData travels with the executor and is handed back with the result, so listeners can
     * match the reply to this call.
     */
    public void search (final SearchArea searchArea, UserData userData) {
        postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData) {
            @Override
            public List<Aviso> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchByArea(searchArea);
            }

            @Override
            public void onSuccess(List<Aviso> result) {
                //En el caso de emprendimiento, a todos los avisos se les asigna un tipo de propiedad fijo.
                if (searchArea.getSearchModelMode() == SearchModel.Mode.EMPRENDIMIENTO) {
                    // Every returned Aviso gets property type 15 before listeners see it. Lists
                    // from other modes are passed on unchanged.
                    for (Aviso aviso : result) {
                        aviso.setIdTipoPropiedad(15);
                    }
                }
                sendGetAll(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException exception) {
                if (exception.getStatusCode() == 404) { //not found = no hay avisos
                    sendGetAll(new ArrayList<>(), userData);
                }
                else {
                    // Any status other than 404 goes to the inherited handling, which uses the
                    // GET_ALL origin given by errorOrigin.
                    super.onApiException(exception);
                }
            }
        });
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }

    @Override
    public void clearMemoryCache () {
        super.clearMemoryCache();
    }
}
