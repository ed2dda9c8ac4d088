/*
 * Runs listing searches from a SearchModel through the public API and delivers one
 * AvisosSearchResult to listeners as a get event. For a logged-in, validated user, execute first
 * loads the ignored and favorite ids synchronously from IgnoredRepository and
 * TableroFavoritoRepository. Each result is then flagged against those lists, so the flags match
 * them as they stand at search time. A 404 reply is delivered as an empty AvisosSearchResult.
 * searchSync is a blocking call that returns what getEmprendimientoFilters gives, or an empty
 * result on 404.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.favoritos.model.IdAvisoModel;
import com.dorvetix.api.methods.SearchAviso;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SearchAvisoRepository extends Repository<AvisosSearchResult> {
    private static SearchAvisoRepository _instance ;

    /**
     * Same lazy singleton as the other repositories. A new instance is built only when getShared
     * throws MustInstantiateRepositoryException.
     */
    public synchronized static SearchAvisoRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException e) {
            _instance = new SearchAvisoRepository(configuration);
            return _instance;
        }
    }

    public synchronized static SearchAvisoRepository sharedRepository () {
        return sharedRepository(null);
    }

    private SearchAvisoRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    public void search (SearchModel search) {
        search(search, false);
    }

    /**
     * usingAlert is handed unchanged to searchAvisos.
     */
    public void search (SearchModel search, boolean usingAlert) {
        search(search, usingAlert, null);
    }

    public void search (final SearchModel search, final boolean usingAlert, UserData userData) {
        postToBackground(new ApiRequestExecutor<AvisosSearchResult>(this, userData) {
            @Override
            public AvisosSearchResult execute() throws IOException {
                // Both lists stay null unless the user is logged in and validated, and a null list
                // skips its marking loop below.
                List<IdAvisoModel> idsAvisosIgnored = null;
                List<IdAvisoModel> idsAvisosFavoritos = null;

                //calculo si cada uno de los resultados obtenidos le corresponden a avisos que tengo ignorados
                if (AuthManager.getInstance().isLoggedAndValidated()) {
                    // The sync call's return value is discarded. Its job is to fill
                    // IgnoredRepository's cache, which the next line reads through
                    // getIdAvisoModelCache, so these two lines must stay in this order.
                    IgnoredRepository.sharedRepository().getAllIdAvisoSync();
                    idsAvisosIgnored = IgnoredRepository.sharedRepository().getIdAvisoModelCache();
                    idsAvisosFavoritos = TableroFavoritoRepository.sharedRepository().avisos().getAllFavoriteIdsSync();
                }

                AvisosSearchResult result = getConfiguration().getApiSuite()
                        .getPublicApi().searchAvisos(new SearchAviso(search), usingAlert);

                // Each result is compared with every ignored id and every favorite id. If an id is
                // listed twice as ignored, the Motivo of the last match wins. Example: for an
                // aviso with id 7 and ignored ids [3, 7], only the second entry matches, setting
                // ignored to true and copying its Motivo.
                for (Aviso aviso : result.getResults()) {
                    if (idsAvisosIgnored != null) {
                        for (IdAvisoModel idAvisoModel : idsAvisosIgnored) {
                            if (aviso.getId() == idAvisoModel.IdAviso) {
                                aviso.setIgnored(true);
                                aviso.setMotivo(idAvisoModel.Motivo);
                            }
                        }
                    }

                    if (idsAvisosFavoritos != null) {
                        for (IdAvisoModel idAvisoModel : idsAvisosFavoritos) {
                            if (aviso.getId() == idAvisoModel.IdAviso) {
                                aviso.setFavorite(true);
                            }
                        }
                    }
                }

                return result;
            }

            @Override
            public void onSuccess(AvisosSearchResult result) {
                // The result is sent with its ignored and favorite flags already set inside
                // execute.
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException exception) {
                // A 404 becomes a newly built AvisosSearchResult sent through sendGet. Other
                // statuses go to the inherited handling with the GET origin.
                if (exception.getStatusCode() == 404) { //not found = no hay avisos
                    AvisosSearchResult empty = new AvisosSearchResult();
                    sendGet(empty, userData);
                }
                else {
                    super.onApiException(exception);
                }
            }
        });
    }

    /**
     * Blocks the calling thread. IOException from the API passes through, and an
     * ApiResponseException is rethrown for any status except 404, which returns a new empty
     * result.
     */
    public AvisosSearchResult searchSync (final SearchModel searchModel) throws IOException, BaseApi.ApiResponseException {
        try {
            return getConfiguration().getApiSuite().getPublicApi().getEmprendimientoFilters();
        }
        catch (BaseApi.ApiResponseException e) {
            if (e.getStatusCode() == 404) {
                return new AvisosSearchResult();
            }
            throw e;
        }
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
