/*
 * Fetches the credits widget status for an aviso and widget type from the credits API on a
 * background thread and hands it back with sendGet. There is no lookup before the request, so
 * every getStatus call reaches the network. A missing connection is ignored silently, while other
 * failures use the default ApiRequestExecutor reports with ErrorOrigin.GET.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.model.WidgetStatus;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CreditosStatusRepository extends Repository <WidgetStatus> {
    private static CreditosStatusRepository _instance;
    /**
     * 24 hours in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, returned by getCacheDuration().
     */
    private static long CACHE_DURATION = 1000 * 60 * 60 * 24;// 24 hs
    Map<Integer,WidgetStatus> memoryCache = new HashMap<>();

    public static synchronized CreditosStatusRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance,config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new CreditosStatusRepository(config);
            return _instance;
        }
    }

    public static synchronized CreditosStatusRepository sharedRepository(){
        return sharedRepository(null);
    }

    private CreditosStatusRepository(RepositoryConfiguration config) {
        super(config);
    }

    public void getStatus(Aviso aviso, GetWidgetStatus.WidgetType type) {
        getStatus(aviso, type,null);
    }

    /**
     * userData is handed back unchanged with the status or with any reported error.
     */
    public void getStatus(final Aviso aviso, final GetWidgetStatus.WidgetType type, final UserData userData) {
        this.postToBackground(
                new ApiRequestExecutor<WidgetStatus>(this,userData) {
                    @Override
                    public WidgetStatus execute() throws IOException {
                        return getConfiguration().getApiSuite().getCreditosApi().getWidgetStatus(new GetWidgetStatus(aviso,type),false);
                    }

                    @Override
                    public void onSuccess(WidgetStatus widgetStatus) {
                        sendGet(widgetStatus, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    // The empty body means that without a connection the caller receives neither a
                    // status nor an error.
                    @Override
                    public void onNoConnectionException(BaseApi.NoConnectionException e) {
                        // Si no hay conexión simplemente ignoramos el resultado.
                    }
                }
        );
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
