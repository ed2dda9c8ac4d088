/*
 * Sends analytics data to the analytics API: session time, a list of segmented listing records, or
 * one legacy position record. The constructor builds a Retrofit implementation of Interface
 * against AppSettings' AnalyticsApiUrl and passes a retrying interceptor to createApi. Each public
 * post method creates its Void call and hands it to the inherited processCallSync, declaring
 * IOException. The interceptor calls retryRequest up to three times and stops at the first
 * successful response.
 */
package com.dorvetix.api;

import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.api.tracker.SessionTrackerModel;
import com.dorvetix.model.aviso.tracking.AvisoPosicionRequest;
import com.dorvetix.model.aviso.tracking.AvisoSegmentadoRequest;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.BusProvider;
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
     * The endpoint paths start with a slash, so Retrofit resolves them from the host root of the
     * base URL rather than under any path the base URL contains.
     */
    public interface Interface {

        String EP_SESSION_TIME = "/data/usersession/";
        String EP_PROPERTY_LEGACY = "/data/track/property";
        String EP_PROPERTY_SEGMENT = "/data/track/property-segment";

        @POST(EP_SESSION_TIME)
        Call<Void> postSessionTime(@Body SessionTrackerModel model);

        @POST(EP_PROPERTY_SEGMENT)
        Call<Void> postAvisosSegmentados(@Body List<AvisoSegmentadoRequest> avisosList);

        @POST(EP_PROPERTY_LEGACY)
        Call<Void> postAvisosPosicionLegacy(@Body AvisoPosicionRequest avisosList);
    }


    private Interface trackerAPI;

    public TrackerApi(Handler mainHandler, Bus bus) {
        super(mainHandler, bus);

        this.trackerAPI = createApi(Interface.class, AppSettings.get().AnalyticsApiUrl(), getUserInterceptor(), null);

    }

    public TrackerApi(Handler mainHandler) {
        this(mainHandler, BusProvider.getInstance());
    }


    public void postSessionTime(SessionTrackerModel data) throws IOException {

        Call<Void> postSessionTimeCall = trackerAPI.postSessionTime(data);
        processCallSync(postSessionTimeCall);
    }

    public void postAvisosSegmentados(List<AvisoSegmentadoRequest> avisosList) throws IOException {

        Call<Void> postAvisosSegmentadosCall = trackerAPI.postAvisosSegmentados(avisosList);
        processCallSync(postAvisosSegmentadosCall);
    }

    public void postAvisosPosicionLegacy(AvisoPosicionRequest avisoPosicion) throws IOException {

        Call<Void> postAvisosPosicionCall = trackerAPI.postAvisosPosicionLegacy(avisoPosicion);
        processCallSync(postAvisosPosicionCall);
    }

    private Interceptor getUserInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // up to 3 attempts until a successful response
                boolean tryAgain = false;
                int count = 0;
                Response response = null;

                // tryAgain turns true on success, which ends the loop. For example, responses 500,
                // 503 and 200 take three passes and return the 200. Three failures return the
                // third failure unchanged rather than throwing. An IOException from retryRequest
                // escapes on the first attempt, so only HTTP error responses are retried.
                while (!tryAgain && count < 3) {
                    // Each discarded response is closed before the next attempt, so its body and
                    // connection are released.
                    if (response != null)
                        response.close();
                    response = retryRequest(chain);
                    tryAgain = response.isSuccessful();
                    count++;
                }

                if (response == null)
                    throw new IOException("Response is Null");

                return response;
            }
        };
    }

    /**
     * Rebuilds the chain's current request with the same URL through OkHttp3Instrumentation.build,
     * then sends it with chain.proceed.
     */
    private Response retryRequest(Interceptor.Chain chain) throws IOException {

        Request request;
        HttpUrl originalHttpUrl = chain.request().url();
        Request.Builder requestBuilder = chain.request().newBuilder().url(originalHttpUrl);

        if(requestBuilder instanceof Request.Builder) {
            Request.Builder builder = (Request.Builder)requestBuilder;
            request = OkHttp3Instrumentation.build(builder);
        } else {
            request = requestBuilder.build();
        }

        try {
            Response response = chain.proceed(request);
            return response;
        } catch (UnknownHostException e) {
            if (ConnectionManager.sharedManager().isInternetConnected()) {
                throw e;
            } else {
                throw new NoConnectionException(request);
            }
        }
    }

}
