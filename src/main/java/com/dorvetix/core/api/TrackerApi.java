/*
 * Sends session time, segmented aviso and legacy aviso position payloads as JSON POSTs to the
 * analytics base URL from AppSettings. Each public method builds a call from the Retrofit proxy
 * created in the constructor and hands it to the inherited processCallSync. Every request passes
 * through an interceptor that sends it up to three times until a 2xx response arrives, and that
 * turns an unknown-host failure while offline into NoConnectionException.
 */
package com.dorvetix.core.api;

import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.core.model.aviso.tracking.AvisoPosicionRequest;
import com.dorvetix.core.model.aviso.tracking.AvisoSegmentadoRequest;
import com.dorvetix.core.model.tracker.SessionTrackerModel;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.BusProvider;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class TrackerApi extends BaseApi {

    /**
     * Paths are relative to the analytics base URL, and Call<Void> means response bodies are not
     * read.
     */
    public interface Interface{

        String EP_SESSION_TIME = "/data/usersession/";
        String EP_PROPERTY_LEGACY = "/data/track/property";
        String EP_PROPERTY_SEGMENT = "/data/track/property-segment";

        @POST(EP_SESSION_TIME)
        public Call<Void> postSessionTime(@Body SessionTrackerModel sessionBody);

        @POST(EP_PROPERTY_SEGMENT)
        public Call<Void> postAvisosSegmentados(@Body List<AvisoSegmentadoRequest> avisoSegmentadoRequest);

        @POST(EP_PROPERTY_LEGACY)
        public Call<Void> postAvisosPosicionLegacy(@Body AvisoPosicionRequest avisoPosicionRequest);
    }

    private Interface trackerAPI;

    public TrackerApi(Handler handler, Bus activityBus) {
        super(handler, activityBus);
        // AnalyticsApiUrl is read once here, so an instance keeps the base URL it was built with.
        trackerAPI = createApi(Interface.class,AppSettings.get().AnalyticsApiUrl(),getUserInterceptor(),null);
    }

    public TrackerApi(Handler handler) {
        // Uses the shared bus from BusProvider.
        this(handler, BusProvider.getInstance());
    }

    public void postSessionTime(SessionTrackerModel sessionTrackerRequest) throws IOException {
        Call<Void> call =  trackerAPI.postSessionTime(sessionTrackerRequest);
        processCallSync(call);
    }

    public void postAvisosSegmentados (List<AvisoSegmentadoRequest> avisoSegmentadoRequest) throws IOException {
        Call<Void> call =  trackerAPI.postAvisosSegmentados(avisoSegmentadoRequest);
        processCallSync(call);
    }

    public void postAvisosPosicionLegacy (AvisoPosicionRequest avisoPosicionRequest) throws IOException {
        Call<Void> call =  trackerAPI.postAvisosPosicionLegacy(avisoPosicionRequest);
        processCallSync(call);
    }

    // Retries the request up to 3 times until a successful response is received
    private Interceptor getUserInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = null;
                int tries = 0;
                boolean responseOK = false;
                // Only unsuccessful responses are retried, because an exception from retryRequest
                // ends the loop at once. Example: 500, 503, 200 sends three requests and returns
                // the 200, while three 500s return the third 500.
                while(!responseOK && tries < 3 ) {
                    if (response != null) response.close(); // close the previous response object after retry
                    response = retryRequest(chain);
                    responseOK = response != null && response.isSuccessful();
                    tries++;
                }
                // A null from an earlier try is replaced by the next try, so this fires only when
                // the last try gave null.
                if (response == null)throw new IOException("Response is Null");
                return response;
            }
        };
    }

    private Response retryRequest(Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        Request.Builder builder = chain.request().newBuilder().url(url);
        // Each attempt rebuilds the request from the original one, with the same URL.
        Request request = (!(builder instanceof Request.Builder))
                ? builder.build()
                : OkHttp3Instrumentation.build(builder);
        Response response;
        try {
            response = chain.proceed(request);
        }catch(UnknownHostException e) {
            // An unknown host while a connection is reported is rethrown unchanged. Otherwise it
            // becomes NoConnectionException carrying the request, which separates being offline
            // from a failed lookup.
            if (ConnectionManager.sharedManager().isInternetConnected()) {
                throw e;
            }
            throw new NoConnectionException(request);
        }
        return response;
    }



}
