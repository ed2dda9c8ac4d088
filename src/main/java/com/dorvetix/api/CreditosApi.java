/*
 * Client for the widget status endpoint. getWidgetStatus checks that the job's Aviso has every
 * field the query needs and returns a disabled WidgetStatus without a network call if one is
 * missing; otherwise it runs the Retrofit call synchronously through processCallSync. Every
 * request passes through an interceptor that resends it until a successful response or three
 * completed sends. The same interceptor turns a DNS failure while offline into
 * NoConnectionException.
 */
package com.dorvetix.api;

import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.model.WidgetStatus;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.BusProvider;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class CreditosApi extends BaseApi {

    public interface Interface {

        String EP_WIDGET = "Widget";

        /**
         * The leading slash makes the path absolute, so it replaces any path in CreditosApiUrl and
         * keeps only its scheme and host.
         */
        @GET("/" + EP_WIDGET + "/Status")
        Call<WidgetStatus> getWidgetStatus (
                @Query("IdSistema") int sistema,
                @Query("IdTipoPropiedad") int type,
                @Query("IdTipoOperacion") int classification,
                @Query("IdProvincia") int state,
                @Query("IdLocalidad") int department,
                @Query("IdAnunciante") int advertiser,
                @Query("MontoOperacion") int operationAmount,
                @Query("id") int checkVisivility);

    }

    private Interface apiInterface;

    /**
     * Uses the app-wide bus from BusProvider.
     */
    public CreditosApi(Handler newHandler) { this(newHandler, BusProvider.getInstance()); }

    public CreditosApi(Handler newHandler, Bus bus) {
        super(newHandler, bus);
        // No authenticator is passed, so a 401 is treated like any other unsuccessful response and
        // resent by the retry loop.
        apiInterface = createApi(Interface.class, AppSettings.get().CreditosApiUrl(), getUserInterceptor(), null);
    }

    private Interceptor getUserInterceptor () {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                boolean ok = false;
                int tries = 0;
                Response res = null;
                // tries grows only when proceed returns: 500, 500, 200 returns the 200 on the
                // third send, while three 500s return the third 500; an exception ends the loop at
                // once.
                while (!ok && tries < 3) {
                    try {
                        if (res != null) {
                            // The previous response is closed before resending so its connection
                            // is released.
                            res.close();
                        }
                        res = retryRequest(chain);
                        ok = res.isSuccessful();
                        tries++;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }

                if (res == null) {
                    throw new IOException("Response is Null");
                }

                return res;
            }
        };
    }

    private Response retryRequest (Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        Request request = chain.request().newBuilder().url(url).build();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (UnknownHostException ex) {
            // An unknown host with a working connection is rethrown unchanged; without one it
            // becomes NoConnectionException holding the request.
            if(ConnectionManager.sharedManager().isInternetConnected()){
                throw ex;
            }else{
                throw new NoConnectionException(request);
            }
        }

        return response;

    }

    public WidgetStatus getWidgetStatus (final GetWidgetStatus job, boolean async) throws IOException, ApiResponseException {

        WidgetStatus defaultOut = new WidgetStatus();
        // Returned whenever a required field of the Aviso is null.
        defaultOut.Enabled = false;

        Aviso aviso = job.getAviso();

        if(aviso.getTipoPropiedadId() == null)
            return defaultOut;

        if(aviso.getTipoOperacionId() == null)
            return defaultOut;

        if(aviso.getLocalidadId() == null)
            return defaultOut;

        if(aviso.getProvinciaId() == null)
            return defaultOut;

        if(aviso.getIdAnunciante() == null)
            return defaultOut;

        if(aviso.getPrecioNormalizado() == null)
            return defaultOut;

        // Each checked value is unwrapped with intValue(), and job.getType() is sent as the id
        // parameter.
        Call<WidgetStatus> call = apiInterface.getWidgetStatus (
                AppSettings.get().IdSistema(),
                aviso.getTipoPropiedadId().intValue(),
                aviso.getTipoOperacionId().intValue(),
                aviso.getProvinciaId().intValue(),
                aviso.getLocalidadId().intValue(),
                aviso.getIdAnunciante(),
                aviso.getPrecioNormalizado().intValue(),
                job.getType());


        // Non-2xx responses that survive the retries surface as ApiResponseException.
        return processCallSync(call);

    }

}
