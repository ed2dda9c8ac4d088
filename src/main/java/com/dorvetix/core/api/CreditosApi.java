/*
 * Client for the widget status endpoint of the credits service. The constructor builds the
 * Retrofit interface through BaseApi.createApi with an interceptor that makes up to three attempts
 * per request until one returns 2xx. That interceptor reports an unknown host as
 * NoConnectionException when the device is offline. getWidgetStatus checks six Aviso fields and
 * returns a disabled WidgetStatus if any is null; otherwise it runs the call synchronously through
 * processCallSync.
 */
package com.dorvetix.core.api;

import android.os.Handler;

import com.dorvetix.AppSettings;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.model.WidgetStatus;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.BusProvider;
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

    private Interface apiInterface;

    public CreditosApi(Handler handler) {
        // Uses the app-wide bus from BusProvider.
        this(handler, BusProvider.getInstance());
    }

    public CreditosApi(Handler handler, Bus bus) {
        super(handler, bus);
        // No authenticator is passed, so createApi leaves OkHttp's default in place.
        apiInterface = createApi(Interface.class, AppSettings.get().CreditosApiUrl(), getUserInterceptor(), null);
    }

    private Interceptor getUserInterceptor() {

        return new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {

                Response response = null;
                boolean success = false;
                int repetir = 0;
                // Makes up to three attempts. For example, 500, 500, 200 returns the 200, while
                // three 500s return the third 500. An exception from retryRequest ends the loop
                // and propagates with no further attempt.
                while (!success && repetir < 3) {

                    repetir++;
                    // A failed response must be closed before proceed is called again on the same
                    // chain. Closing it here also frees its connection.
                    if (response != null)
                        response.close();

                    response = retryRequest(chain);
                    success = response.isSuccessful();
                }

                if (response == null){
                    throw new IOException("Response is Null");
                }


                return response;
            }
        };

    }

    private Response retryRequest(Interceptor.Chain chain) throws IOException {

        HttpUrl finalUrl = chain.request().url();
        // Rebuilds an identical request from the chain on every attempt.
        Request request = chain.request().newBuilder().url(finalUrl).build();
        try {
            return chain.proceed(request);
        } catch (UnknownHostException e) {
            // An unknown host with internet available is rethrown unchanged. Offline, it becomes
            // NoConnectionException carrying the request.
            if (ConnectionManager.sharedManager().isInternetConnected()) {
                throw e;
            } else {
                throw new NoConnectionException(request);
            }
        }

    }

    public WidgetStatus getWidgetStatus(GetWidgetStatus getWidgetStatus, boolean broadcastResponse) throws IOException, ApiResponseException {

        // This disabled default is returned without any network call when a required field is
        // missing.
        WidgetStatus returnValue = new WidgetStatus();
        returnValue.Enabled = false;

        Aviso aviso = getWidgetStatus.getAviso();

        if (aviso.getTipoPropiedadId() == null)
            return returnValue;
        if (aviso.getTipoOperacionId() == null)
            return returnValue;
        if (aviso.getLocalidadId() == null)
            return returnValue;
        if (aviso.getProvinciaId() == null)
            return returnValue;
        if (aviso.getIdAnunciante() == null)
            return returnValue;
        if (aviso.getPrecioNormalizado() == null)
            return returnValue;

        Call<WidgetStatus> call = apiInterface.getWidgetStatus(
                AppSettings.get().IdSistema(),
                aviso.getTipoPropiedadId(),
                aviso.getTipoOperacionId(),
                aviso.getProvinciaId(),
                aviso.getLocalidadId(),
                aviso.getIdAnunciante(),
                aviso.getPrecioNormalizado().intValue(),
                getWidgetStatus.getType());

        // A non-2xx result surfaces as ApiResponseException carrying the code of the last of the
        // interceptor's attempts.
        return processCallSync(call);

    }

    public interface Interface {

        String EP_WIDGET = "Widget";

        /**
         * The path starts with '/', so Retrofit resolves it against the host of CreditosApiUrl and
         * drops any path in that URL.
         */
        @GET("/" + EP_WIDGET + "/Status")
        Call<WidgetStatus> getWidgetStatus(@Query("IdSistema") int idSistema,
                                           @Query("IdTipoPropiedad") int idTipoPropiedad,
                                           @Query("IdTipoOperacion") int idTipoOperacion,
                                           @Query("IdProvincia") int idProvincia,
                                           @Query("IdLocalidad") int idLocalidad,
                                           @Query("IdAnunciante") int idAnunciante,
                                           @Query("MontoOperacion") int montoOperacion,
                                           @Query("id") int idType);

    }

}
