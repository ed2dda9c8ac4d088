/*
 * Fetches a widget status for an Aviso and a widget type through the Creditos API on a background
 * executor, and hands each fetched result to the repository's get listeners along with the
 * caller's UserData. Every getStatus call posts a new request, and no stored result is looked up
 * first. Failures are tagged with the GET origin.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.model.WidgetStatus;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class CreditosStatusRepository extends Repository<WidgetStatus>{

    /**
     * 24 × 3600 × 1000 = 86,400,000 ms, one day, the value getCacheDuration() reports.
     */
    private static long CACHE_DURATION = 24 * (3600 * 1000);

    public CreditosStatusRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    Map<Integer, WidgetStatus> memoryCache = new HashMap<Integer,WidgetStatus>();

    /**
     * Same request with no UserData to pass back to listeners.
     */
    public void getStatus(Aviso aviso, GetWidgetStatus.WidgetType typeto)
    {
        getStatus(aviso, typeto, null);
    }

    public void getStatus(final Aviso aviso, final GetWidgetStatus.WidgetType type, final UserData userData) {

        // The executor keeps userData, so onSuccess reads it back as this.userData.
        postToBackground(new ApiRequestExecutor<WidgetStatus>(this, userData) {
            @Override
            public WidgetStatus execute() throws IOException {

                WidgetStatus status = getConfiguration().getApiSuite().getCreditosApi().getWidgetStatus(new GetWidgetStatus(aviso, type), false);

                return status;
            }

            @Override
            public void onSuccess(WidgetStatus result) {

                sendGet(result, this.userData);

            }

            // Connection errors are ignored for this request
            @Override
            public void onNoConnectionException(BaseApi.NoConnectionException ex) {
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

        });

    }



    @Override
    public void clearMemoryCache() {
        // Delegates to the base class without touching the memoryCache map declared here.
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
