/*
 * Runs area searches through the public API on the background looper. Before sending the list out
 * with sendGetAll, it marks each Aviso with its visit, its ignored state and reason, and its
 * favorite state. For a logged and validated user those marks come from the ignored, favorites and
 * visits repositories; otherwise only cached visits are used. Dependencies arrive through the
 * application component during construction. A 404 becomes an empty list, and no disk or memory
 * cache is kept.
 */
package com.dorvetix.core.repository;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.api.methods.SearchArea;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchAreaRepository extends Repository<Aviso> {

    @Inject TableroFavoritoRepository tableroFavoritoRepository;
    @Inject VisitasRepository visitasRepository;
    @Inject AuthManager authManager;
    @Inject IgnoredRepository ignoredRepository;

    public SearchAreaRepository(RepositoryConfiguration configuration) {
        super(configuration);
        // The injected fields stay null until this call returns, so nothing in the constructor
        // before it may use them.
        DorvetixApplication.getDorvetixAppComponent().inject(this);
    }

    public void search(SearchArea searchArea) {
        this.search(searchArea, null);
    }

    public void search(final SearchArea searchArea, final UserData userData) {
        postToBackground(new ApiRequestExecutor<List<Aviso>>(this, userData) {

            @Override
            public void onSuccess(final List<Aviso> result) {

                final SearchModel.Mode searchModelMode = searchArea.getSearchModelMode();
                // In EMPRENDIMIENTO mode every result gets property type 15 before the marks are
                // applied.
                if( searchModelMode == SearchModel.Mode.EMPRENDIMIENTO ) {

                    for(Aviso aviso: result)
                        aviso.setIdTipoPropiedad(15);

                }

                List<Visita> visitas = null;
                List<IdAvisoModel> ignoras = null;
                List<IdAvisoModel> ids = null;
                // Each list is copied so the loops below work on their own snapshot. A list whose
                // source returns null stays null, and its marks are skipped.
                try {
                    if (authManager.isLoggedAndValidated()) {
                        // The return value is dropped; the ignored list is read from the
                        // repository's cache on the next line.
                        ignoredRepository.getAllIdAvisoSync();

                        List<IdAvisoModel> ignorasTmp = ignoredRepository.getIdAvisoModelCache();
                        if (ignorasTmp != null) {
                            ignoras = new ArrayList<>(ignorasTmp);
                        }

                        List<IdAvisoModel> idsTmp = tableroFavoritoRepository.avisos().getAllFavoriteIdsSync();
                        if (idsTmp != null) {
                            ids = new ArrayList<>(idsTmp);
                        }

                        List<Visita> visitasTmp = visitasRepository.getSync();
                        if (visitasTmp != null) {
                            visitas = new ArrayList<>(visitasTmp);
                        }

                    } else {
                        List<Visita> visitasTmp = visitasRepository.getSyncFromCache();
                        if (visitasTmp != null) {
                            visitas = new ArrayList<>(visitasTmp);
                        }

                    }
                }catch (IOException e) {
                    e.printStackTrace();
                }

                // For each Aviso, the first matching entry in each list wins. The work grows with
                // the number of results times the size of each list.
                for(Aviso aviso: result){

                    // Checkeamos visitas...
                    if(visitas != null) for(Visita visita : visitas){
                        if(visita != null && aviso.getId() == visita.getIdAviso()){
                            aviso.setVisita(visita);
                            break;
                        }
                    }

                    // Checkeamos ignorados...
                    if(ignoras != null) for(IdAvisoModel ignora : ignoras){
                        if(aviso.getId() == ignora.IdAviso){
                            aviso.setIgnored(true);
                            aviso.setMotivo(ignora.Motivo);
                            break;
                        }
                    }

                    // Checkeamos favoritos...
                    if(ids != null) for(IdAvisoModel model : ids){
                        if(aviso.getId() == model.IdAviso){
                            aviso.setFavorite(true);
                            break;
                        }
                    }
                }
                sendGetAll(result, this.userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET_ALL;
            }

            @Override
            public List<Aviso> execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchByArea(searchArea);
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException apiResponseException) {
                // A 404 is treated as no matches, so listeners get an empty list rather than an
                // error.
                if(apiResponseException.getStatusCode() == 404){
                    sendGetAll(new ArrayList<Aviso>(), this.userData);
                }else{
                    super.onApiException(apiResponseException);
                }
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() { }

    protected long getCacheDuration() {
        return 0;
    }

}
