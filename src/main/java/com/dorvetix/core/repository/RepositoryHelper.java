/*
 * Keeps a static list of every constructed repository and runs two bulk operations over it:
 * clearing all caches, and running each repository's pending requests once a connection exists. A
 * pending run builds one shared OkHttpClient and calls setupAll if the list is empty. It then
 * counts completions down from the list size and fires the caller's listener when the last
 * repository reports. A static flag stops a second run from starting while one is still counting.
 */
package com.dorvetix.core.repository;

import android.content.Context;
import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.network.ConnectionTimeoutManager;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.tools.InstanceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class RepositoryHelper {

    /**
     * Filled by the Repository constructor; nothing here removes entries.
     */
    private static List<Repository> repositoryList = new ArrayList<>();

    /**
     * Requests the shared instance of each of these seven repositories with the given
     * configuration.
     */
    public static void setupAll(RepositoryConfiguration configuration){
        TableroFavoritoRepository.sharedRepository(configuration);
        UsuarioRepository.sharedRepository(configuration);
        LoginRepository.sharedRepository(configuration);
        LogoutRepository.sharedRepository(configuration);
        UserSessionRepository.sharedRepository(configuration);
        VisitasRepository.sharedRepository(configuration);
        TrackerRepository.sharedRepository(configuration);
    }

    public static void clearAllRepositoriesCache(){
        for (Repository r : repositoryList){
            r.clearAllCache();
        }
    }

    static void RegisterRepository(Repository repository){
        repositoryList.add(repository);
    }

    private static boolean performingPendingRequests = false;

    /**
     * Does nothing when offline. new Handler() binds to the calling thread's Looper, so this must
     * be called on a thread that has one.
     */
    public static void PerformPendingRequests(final Context context){
        if( ConnectionManager.sharedManager().isInternetConnected() ) {
            RepositoryConfiguration repositoryConfiguration = AppSettings.repositoryConfiguration(new Handler(), context);
            PerformPendingRequests(null, repositoryConfiguration, context);
        }
    }

    /**
     * Timeouts come from ConnectionTimeoutManager and are in seconds. If the list is still empty
     * after setupAll, the flag is cleared and the listener is not called. Example: with three
     * repositories the count goes 3, 2, 1, 0, and the listener fires once, at the third report.
     */
    public static void PerformPendingRequests(final Repository.OnPendingCompletedListener listener, RepositoryConfiguration configuration, Context context){
        if( performingPendingRequests ) return;
        performingPendingRequests = true;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(ConnectionTimeoutManager.getConnectTimeout(context), TimeUnit.SECONDS);
        builder.readTimeout(ConnectionTimeoutManager.getReadTimeout(context), TimeUnit.SECONDS);
        builder.writeTimeout(ConnectionTimeoutManager.getWriteTimeout(context), TimeUnit.SECONDS);
        builder.followRedirects(true);
        OkHttpClient httpClient = builder.build();

        if( repositoryList.isEmpty() )
            RepositoryHelper.setupAll(configuration);
        if( repositoryList.isEmpty() ) {
            performingPendingRequests = false;
            return;
        }
        // One count per registered repository; each repository's completion callback decrements it
        // once.
        final InstanceHolder<Integer> pendingCount = new InstanceHolder<>(repositoryList.size());
        for( Repository repository : repositoryList ){
            repository.performPendingRequests(httpClient, new Repository.OnPendingCompletedListener(){
                @Override
                public void onPendingCompleted() {
                    // Repositories report from their own background threads: a lost decrement
                    // would leave the run flagged as in progress for good.
                    synchronized (pendingCount) {
                        pendingCount.instance = pendingCount.instance - 1;
                        if( pendingCount.instance == 0 ) {
                            performingPendingRequests = false;
                            if( listener != null )
                                listener.onPendingCompleted();
                        }
                    }
                }
            });
        }
    }

}
