/*
 * Runs listing searches on a background executor and delivers each result, or an error, through
 * the inherited sendGet and action handler, tagged with the caller's UserData. The full search
 * first checks heap usage on the calling thread and may cancel before any request is made.
 * Otherwise it loads the user's ignored listings, favourites and visits, runs the search, and
 * marks each returned listing with those before delivering it. A 404 from the API becomes an empty
 * result rather than an error. The four injected collaborators are filled by the constructor's
 * inject call, so they are set before any search runs.
 */
package com.dorvetix.core.repository;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.api.methods.SearchAviso;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchAvisoRepository extends Repository<AvisosSearchResult> {

    /**
     * Decides whether the full search loads account data (ignored, favourites, remote visits) or
     * only cached visits.
     */
    @Inject
    AuthManager authManager;

    @Inject
    IgnoredRepository ignoredRepository;

    @Inject
    TableroFavoritoRepository tableroFavoritoRepository;

    @Inject
    VisitasRepository visitasRepository;

    /**
     * Sends a search built with a second argument of 0 and delivers it through sendGet. Unlike the
     * full search, it does no marking and has no 404 handling, so every API error takes the
     * default onApiException path.
     */
    public void fetchAvailableFilters(final SearchModel searchModel, final UserData userData) {

        postToBackground(new ApiRequestExecutor<AvisosSearchResult>(this, userData) {
            @Override
            public AvisosSearchResult execute() throws IOException {

                return getConfiguration().getApiSuite().getPublicApi().searchAvisos(new SearchAviso(searchModel, 0));

            }

            @Override
            public void onSuccess(final AvisosSearchResult avisosSearchResult) {
                sendGet(avisosSearchResult, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });

    }

    /**
     * Sends the same request and delivery as fetchAvailableFilters, with GET as the error origin.
     */
    public void searchForTotalCount(final SearchModel searchModel, final UserData userData) {

        postToBackground(new ApiRequestExecutor<AvisosSearchResult>(this, userData) {
            @Override
            public AvisosSearchResult execute() throws IOException {

                return getConfiguration().getApiSuite().getPublicApi().searchAvisos(new SearchAviso(searchModel, 0));

            }

            @Override
            public void onSuccess(final AvisosSearchResult avisosSearchResult) {
                sendGet(avisosSearchResult, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });
    }

    public SearchAvisoRepository(RepositoryConfiguration configuration) {
        super(configuration);
        DorvetixApplication.getDorvetixAppComponent().inject(this);
    }

    /**
     * Uses searchFromAlerts false and null UserData.
     */
    public void search(final SearchModel searchModel) {
        search(searchModel, false);
    }

    public void search(final SearchModel searchModel, final boolean searchFromAlerts) {
        search(searchModel, searchFromAlerts, null);
    }

    public void search(final SearchModel searchModel, final boolean searchFromAlerts, final UserData userData) {

        // This check runs on the calling thread, before anything is posted to the background.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemoryBefore = Runtime.getRuntime().totalMemory();
        long freeMemoryBefore = Runtime.getRuntime().freeMemory();
        long usedMemoryBefore = totalMemoryBefore - freeMemoryBefore;
        // Integer percentage of the maximum heap: with 220 MB used of 256 MB, 220*100/256 gives
        // 85, above 80, so a GC is requested.
        long memoryUsagePercent = (usedMemoryBefore * 100) / maxMemory;

        LogInstrumentation.d("DORVETIX_TAG", "Memory usage before search: " + memoryUsagePercent + "% (" + (usedMemoryBefore/(1024*1024)) + "MB used of " + (maxMemory/(1024*1024)) + "MB total)");

        // If memory usage is too high, force GC and check again
        if (memoryUsagePercent > 80) {
            LogInstrumentation.w("DORVETIX_TAG", "High memory usage detected, forcing GC before search");
            // System.gc is only a request, so usage is read again and compared afterwards.
            System.gc();
            totalMemoryBefore = Runtime.getRuntime().totalMemory();
            freeMemoryBefore = Runtime.getRuntime().freeMemory();
            usedMemoryBefore = totalMemoryBefore - freeMemoryBefore;
            memoryUsagePercent = (usedMemoryBefore * 100) / maxMemory;
            LogInstrumentation.d("DORVETIX_TAG", "Memory usage after GC: " + memoryUsagePercent + "%");
        }

        // If still high memory usage, cancel search to prevent OOM
        if (memoryUsagePercent > 90) {
            LogInstrumentation.e("DORVETIX_TAG", "Memory usage too high (" + memoryUsagePercent + "%), canceling search to prevent OOM");

            // Send an error instead of performing the search
            postExtenal(new Runnable() {
                @Override
                public void run() {
                    getActionHandler().sendError(new RepositoryError(
                        new BaseApi.ApiResponseException(600, "Memoria insuficiente. Cierre otras aplicaciones e intente nuevamente."),
                        RepositoryError.ErrorOrigin.GET), userData);
                }
            });
            return;
        }

        postToBackground(new ApiRequestExecutor<AvisosSearchResult>(this, userData) {
            @Override
            public AvisosSearchResult execute() throws IOException {

                // A list left null means its marking step is skipped for every listing.
                List<IdAvisoModel> ignoredAvisos = null;
                List<IdAvisoModel> favorites = null;
                List<Visita> visitas = null;

                try {
                    if (authManager.isLoggedAndValidated()) {
                        // Its return value is discarded; the ignored list is read from the
                        // repository's cache on the next line.
                        ignoredRepository.getAllIdAvisoSync();
                        ignoredAvisos = ignoredRepository.getIdAvisoModelCache();
                        favorites = tableroFavoritoRepository.avisos().getAllFavoriteIdsSync();
                        visitas = visitasRepository.getSync();
                    }
                    else {
                        visitas = visitasRepository.getSyncFromCache();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                AvisosSearchResult result = getConfiguration().getApiSuite().getPublicApi().searchAvisos(
                    new SearchAviso(searchModel), searchFromAlerts);

                if (result != null && result.getResults()!=null) {
                    // Each listing is checked against each list by linear scan, and the first
                    // match in a list wins.
                    for (Aviso a : result.getResults()) {

                        if (a == null) continue;

                        if (ignoredAvisos != null) {
                            for (IdAvisoModel ignored : ignoredAvisos) {

                                if (ignored == null) continue;

                                if (a.getId() == ignored.IdAviso) {
                                    a.setIgnored(true);
                                    a.setMotivo(ignored.Motivo);
                                    break;
                                }
                            }
                        }

                        if (favorites != null) {
                            for (IdAvisoModel favorite : favorites) {

                                if (favorite == null) continue;

                                if (a.getId()==favorite.IdAviso) {
                                    a.setFavorite(true);
                                    break;
                                }
                            }
                        }

                        if (visitas != null) {
                            for (Visita visita : visitas) {

                                if (visita == null) continue;

                                // Visit ids are unboxed to int before comparison with the listing
                                // id.
                                if (a.getId() == visita.getIdAviso().intValue()) {
                                    a.setVisita(visita);
                                    break;
                                }
                            }
                        }

                        if (a.getMultimedia_s() != null) {
                            for (MultimediaItem m : a.getMultimedia_s()) {

                                if (m == null || m.getUrl() == null) continue;

                                // Only URLs containing "proxy" get the full URL copied into the
                                // small URL; other items keep the small URL they already have.
                                if (m.getUrl().contains("proxy")) {
                                    m.setSmallUrl(m.getUrl());
                                }
                            }
                        }
                    }
                }

                return result;
            }

            @Override
            public void onSuccess(final AvisosSearchResult avisosSearchResult) {
                sendGet(avisosSearchResult, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException e) {
                // A 404 is delivered as an empty result through sendGet, so listeners see zero
                // listings instead of an error.
                if (e.getStatusCode() == 404){
                    AvisosSearchResult res = new AvisosSearchResult();
                    sendGet(res, userData);
                }
                else {
                    super.onApiException(e);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and calls getEmprendimientoFilters. A 404 returns an empty
     * result; other API errors are rethrown and IOException propagates.
     */
    public AvisosSearchResult searchSync() throws IOException, BaseApi.ApiResponseException {

        AvisosSearchResult result = new AvisosSearchResult();

        try {
            result = getConfiguration().getApiSuite().getPublicApi().getEmprendimientoFilters();
        }
        catch (BaseApi.ApiResponseException ae) {
            if (ae.getStatusCode() == 404){
                result = new AvisosSearchResult();
            }
            else {
                throw ae;
            }
        }

        return result;
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    protected long getCacheDuration() {
        // Returns 0 to the base class as this repository's cache duration.
        return 0;
    }

    @Override
    public void clearDiskCache() {
    }
}
