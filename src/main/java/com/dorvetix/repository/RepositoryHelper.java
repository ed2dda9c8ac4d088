/*
 * Static coordinator for all repositories. It keeps a registry that every Repository constructor
 * joins, creates the singletons in one call, clears every cache, and drives the pending-request
 * run. PerformPendingRequests builds one OkHttpClient, makes sure the repositories exist, then
 * asks each one to run its pending work and counts completions down to zero. A static flag stops a
 * second run from starting while one is in progress. The optional listener is told when the last
 * repository finishes.
 */
package com.dorvetix.repository;

import android.content.Context;
import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.publicacion.SearchAvisoPublicacionRepository;
import com.dorvetix.tools.InstanceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class RepositoryHelper {

    /**
     * Filled by the Repository constructor through RegisterRepository; no code here removes
     * entries.
     */
    private static List<Repository> repositoryList = new ArrayList<>();
    /**
     * Set for the span of one pending-request run and cleared by the final completion callback.
     */
    private static boolean performingPendingRequests = false;

    /**
     * Each sharedRepository call returns the existing singleton when the configuration is the same
     * object. Otherwise it builds a new one, which registers itself through the Repository
     * constructor.
     */
    public static void setupAll(RepositoryConfiguration repositoryConfiguration, Context context)
    {
        AnnouncerRepository.sharedRepository(repositoryConfiguration);
        AvisoRepository.sharedRepository(repositoryConfiguration);
        ConversacionesRepository.sharedRepository(repositoryConfiguration);
        CreditosStatusRepository.sharedRepository(repositoryConfiguration);
        IgnoredRepository.sharedRepository(repositoryConfiguration);
        MapVisitedRepository.sharedRepository(repositoryConfiguration);
        PasswordRecoveryInsertRepository.sharedRepository(repositoryConfiguration);
        PasswordRecoveryRequestRepository.sharedRepository(repositoryConfiguration);
        PlacesAutocompleteRepository.sharedRepository(repositoryConfiguration);
        PrefHomeSearchRepository.sharedRepository(repositoryConfiguration);
        PrefRatingRepository.sharedRepository(repositoryConfiguration);
        SearchAnnouncerRepository.sharedRepository(repositoryConfiguration);
        SearchAreaRepository.sharedRepository(repositoryConfiguration);
        SearchAvisoRepository.sharedRepository(repositoryConfiguration);
        SearchCodeRepository.sharedRepository(repositoryConfiguration);
        SearchModelRepository.sharedRepository(repositoryConfiguration);
        SimilarAvisoRepository.sharedRepository(repositoryConfiguration);
        TableroFavoritoRepository.sharedRepository(repositoryConfiguration);
        UserPicUrlRepository.sharedRepository(repositoryConfiguration);
        UsuarioRepository.sharedRepository(repositoryConfiguration);
        UsuarioVerifyRepository.sharedRepository(repositoryConfiguration);
        LoginRepository.sharedRepository(repositoryConfiguration);
        LogoutRepository.sharedRepository(repositoryConfiguration);
        FCMRepository.sharedRepository(repositoryConfiguration);
        AvailableFilterRepository.sharedRepository(repositoryConfiguration);
        ConvertApiSearchRepository.sharedRepository(repositoryConfiguration);
        SistemaRepository.sharedRepository(repositoryConfiguration);
        ContactoGeneralRepository.sharedRepository(repositoryConfiguration);
        UserSessionRepository.sharedRepository(repositoryConfiguration);
        EmailRegistrationRequestRepository.sharedRepository(repositoryConfiguration);
        PrefEmprendimientoHomeSearchRepository.sharedRepository(repositoryConfiguration);
        SearchAvisoPublicacionRepository.sharedRepository(repositoryConfiguration);
        MisDatosAnunciantesRepository.sharedRepository(repositoryConfiguration);
        EmprendimientoSimilarRepository.sharedRepository(repositoryConfiguration);
        UnidadSimilarRepository.sharedRepository(repositoryConfiguration);
        TrackerRepository.sharedRepository(repositoryConfiguration);
        SegmentosRepository.sharedRepository(repositoryConfiguration);
    }

    public static void clearAllRepositoriesCache()
    {
       // Each repository posts its disk clear to its own background thread and clears memory at
       // once, so disk deletion may finish after this loop returns.
       for (Repository repository: repositoryList)
       {
           repository.clearAllCache();
       }
    }

    static void RegisterRepository(Repository repository){
        repositoryList.add(repository);
    }

    public static void PerformPendingRequests(Context context){
        // Skips the run when offline. new Handler() binds to the calling thread's Looper, so that
        // thread needs one, and repository results posted to the external handler run there.
        if (ConnectionManager.sharedManager().isInternetConnected()){
           PerformPendingRequests(null, AppSettings.repositoryConfiguration(new Handler(), context), context);
        }
    }
    public static void PerformPendingRequests(final Repository.OnPendingCompletedListener listener, RepositoryConfiguration repositoryConfiguration, Context context){

        // While a run is in progress this call does nothing, and the caller's listener is not
        // called.
        if (performingPendingRequests)
            return;

        performingPendingRequests = true;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts use the same AppSettings value, in seconds.
        builder.connectTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        builder.readTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        builder.followRedirects(true);
        final OkHttpClient client = builder.build();

        // Repositories exist only once sharedRepository has built them, so an empty registry is
        // populated here with the configuration passed in.
        if (repositoryList.isEmpty()){
            setupAll(repositoryConfiguration, context);
        }

        // Starts at the number of registered repositories: with N entries, the flag clears and the
        // listener fires on the Nth completion.
        final InstanceHolder<Integer> count = new InstanceHolder<>(repositoryList.size());
        for (final Repository repository: repositoryList) {
            repository.performPendingRequests(client, new Repository.OnPendingCompletedListener() {
                @Override
                public void onPendingCompleted() {
                    // The flag is cleared once every repository has completed, so a new run
                    // may only start after all of them are done. Repositories report from their
                    // own background threads, and a lost decrement would keep the flag set.
                    synchronized (count) {
                        count.instance--;
                        if (count.instance==0) {
                            performingPendingRequests = false;
                            if (listener != null) {
                                listener.onPendingCompleted();
                            }
                        }
                    }
                }
            });
        }
    }
}
