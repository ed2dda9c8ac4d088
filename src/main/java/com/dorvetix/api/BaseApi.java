/*
 * Base for the app's Retrofit clients. createApi assembles an OkHttp stack (body logging, a
 * User-Agent header decoded from a native method, timeouts, and an optional caller interceptor and
 * authenticator) plus a Gson converter, then returns the Retrofit interface. authorizeAndProceed
 * lets a request thread that hit an authorization error block until other code calls one of the
 * static completeAuthorization methods; it then retries the request or throws. The waiting state
 * is static, so waiters from every subclass instance share it and one completion releases them
 * all. Bus events are posted from the Handler's thread.
 */
package com.dorvetix.api;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.repository.wrapper.RealmInteger;
import com.dorvetix.tools.BusBroadcast;
import com.dorvetix.tools.BusProvider;
import com.dorvetix.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi {

    protected Bus bus;

    static {
        // Loads the native library that implements getUserAgent; if it is missing, loading this
        // class fails.
        System.loadLibrary("keys");
    }

    /**
     * Returns Base64 text that the request interceptor decodes into the User-Agent value.
     */
    public native String getUserAgent();

    private Handler handler;

    public BaseApi(Handler newHandler, Bus newBus) {
        bus = newBus;
        // Every subclass instance is subscribed on the bus as soon as it is built, so the bus must
        // not be null.
        bus.register(this);
        this.handler = newHandler;
    }

    <T> T createApi(Class<T> container, String endpoint, Interceptor interceptor, Authenticator authenticator) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Added first, the logger sees each request before the next interceptor sets User-Agent,
        // so logged headers omit it; BODY level logs full request and response bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //Set up OkHttpProvider
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {

                        // Flag 0 is Base64.DEFAULT; the native string is decoded again on every
                        // request.
                        String agent = new String(Base64.decode(getUserAgent(),0));

                        Request originalRequest = chain.request().newBuilder().header("User-Agent", agent).build();
                        return chain.proceed(originalRequest);
                    }
                })
                .readTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS)
                .connectTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);

        // A caller interceptor runs after the User-Agent one, so it sees the header already set.
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        if (authenticator != null) {
            client.authenticator(authenticator);
        }
        // Built through OkHttpProvider, which also records the client.
        OkHttpClient okClient = OkHttpProvider.newOkHttpInstance(client);

        //GSON converter.
        Gson gsonPipeline = new GsonBuilder()
                .registerTypeAdapter(RealmInteger.class, new RealmInteger.Deserializer())
                .registerTypeAdapterFactory(new Aviso.PostProcessAviso())
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        //Create api.
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gsonPipeline))
                .build().create(container);
    }

    private class RequestLock {

        /**
         * Starts held so the waiting thread blocks until completeAuthoratizationWithStatus clears
         * it and fills in status.
         */
        private boolean held = true;
        private AuthenticationResult status;

    }

    Response authorizeAndProceed(final Request request, final int errorCode, final Context context) throws IOException {

        // Only the first thread to arrive while no authorization is pending posts the unauthorized
        // event; later threads just join the wait.
        if(!WAITING_AUTHORIZATION){
            WAITING_AUTHORIZATION = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    performSendUnauthorizedEvent(errorCode);
                }
            });
        }

        // Blocks the calling thread, with no timeout, until a completion method runs.
        AuthenticationResult newStatus = waitForAuthentication();
        switch (newStatus) {

            case SUCCESS:
                break;

            // Failure and ignore each post their event on the Handler thread and throw an
            // IOException subclass, so the original call fails instead of being retried.
            case FAILURE:{
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        performAuthCancelledEvent();
                    }
                });
                throw new AuthCancelledException();
            }

            case IGNORE:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        performAuthIgnoredEvent();
                    }
                });
                throw new AuthIgnoreException();

            default:
                return null;

        }

        // The retry uses a fresh client with none of createApi's interceptors, only timeouts and
        // redirect following.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        client.readTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        client.writeTimeout(AppSettings.get().HttpTimeout(), TimeUnit.SECONDS);
        client.followRedirects(true);

        HttpUrl url = request.url();
        // The internal token is added as a query parameter only when the user is logged in and the
        // URL does not already carry one.
        if (AuthManager.getInstance().isLogged() && !Utils.hasQueryParam("authenticationToken", url.queryParameterNames()) && AuthManager.getInstance().isLogged()) {
            url = url.newBuilder().setQueryParameter("authenticationToken", AuthManager.getInstance().getInternalToken()).build();
        }
        Request newRequest = request.newBuilder().url(url).build();
        Call cl = OkHttpProvider.newOkHttpInstance(client).newCall(newRequest);
        // Synchronous; the caller receives this retried response in place of the original.
        return cl.execute();

    }

    private enum AuthenticationResult {

        SUCCESS,
        FAILURE,
        IGNORE

    };

    /**
     * Static, so one lock list and one pending flag cover requests from all BaseApi subclasses.
     */
    private static final List<RequestLock> WAIT_LOCK = new ArrayList();
    private static boolean WAITING_AUTHORIZATION = false;

    private AuthenticationResult waitForAuthentication() {

        final RequestLock newGuid = new RequestLock();

        synchronized (WAIT_LOCK) {

            WAIT_LOCK.add(newGuid);

        }

        synchronized (newGuid) {

            // Looping on held guards against spurious wakeups, and an interrupt does not end the
            // wait.
            while (newGuid.held) {

                try {
                    newGuid.wait();
                } catch (InterruptedException ex) {
                    // keep waiting until the lock is released
                }
            }

        }

        synchronized (WAIT_LOCK) {

            // Clearing happens only after completion has marked every listed lock, because
            // completion holds WAIT_LOCK for its whole loop.
            WAIT_LOCK.clear();

        }

        return newGuid.status;
    }

    public static void completeAuthorizationSuccess() {

        completeAuthoratizationWithStatus(AuthenticationResult.SUCCESS);


    }

    public static void completeAuthorizationFailure() {

        completeAuthoratizationWithStatus(AuthenticationResult.FAILURE);

    }

    public static void completeAuthorizationIgnore() {

        completeAuthoratizationWithStatus(AuthenticationResult.IGNORE);

    }

    private static void completeAuthoratizationWithStatus(AuthenticationResult status) {
        synchronized (WAIT_LOCK) {

            // Resetting the flag lets the next authorization error post a new unauthorized event.
            WAITING_AUTHORIZATION = false;
            // Every lock in the list gets the same status; threads that start waiting after this
            // pass wait for the next completion.
            for (RequestLock guid : WAIT_LOCK) {
                if (guid != null) {
                    synchronized (guid) {
                        guid.held = false;
                        guid.status = status;
                        guid.notify();
                    }
                }
            }
        }
    }

    /**
     * Runs on the Handler's thread, sleeping 800 ms there before posting the error code in the
     * broadcast's parameters.
     */
    private static void performSendUnauthorizedEvent(int errorCode) {
        Log.d("DORVETIX_TAG", "performSendUnauthorizedEvent: out");
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            Log.d("DORVETIX_TAG", "performSendUnauthorizedEvent: catch");
            e.printStackTrace();
        }
        synchronized (WAIT_LOCK) {

            Log.d("DORVETIX_TAG", "performSendUnauthorizedEvent: in");
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("com.dorvetix.CB_UNAUTHORIZED_ERROR", errorCode);
            BusBroadcast busBroadcast = new BusBroadcast("com.dorvetix.CB_UNAUTHORIZED", parameters);
            BusProvider.getInstance().post(busBroadcast);

        }
    }

    private static void performAuthIgnoredEvent() {
        synchronized (WAIT_LOCK) {
            BusBroadcast busBroadcast = new BusBroadcast("com.dorvetix.CB_AUTH_IGNORED");
            BusProvider.getInstance().post(busBroadcast);
        }
    }

	private static void performAuthCancelledEvent() {
		synchronized (WAIT_LOCK) {
			BusBroadcast busBroadcast = new BusBroadcast("com.dorvetix.COMMON_BROADCAST_AUTH_CANCELLED");
			BusProvider.getInstance().post(busBroadcast);
		}
	}

    <T> T processCallSync(retrofit2.Call<T> call) throws IOException {
        retrofit2.Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            // Any non-2xx status becomes an ApiResponseException carrying the raw error body text.
            throw new ApiResponseException(response.code(), response.errorBody().string());
        } else {
            return response.body();
        }
    }

    public static class NoConnectionException extends IOException {
        /**
         * Keeps the request that could not be sent so callers can inspect or resend it.
         */
        Request request;

        public NoConnectionException(Request request) {
            super();
            this.request = request;
        }

        public Request getRequest() {
            return this.request;
        }

    }

    public static class ApiResponseException extends IOException {
        private int statusCode;
        private String message;
        private String errorCode;

        public ApiResponseException(int statusCode, String message) {
            this.statusCode = statusCode;
            this.message = message;
            try{
                // For a body like {"Message":"x","ErrorCode":"TABLERO_1003"} the message becomes x
                // and the error code TABLERO_1003; if parsing throws, the raw body stays as the
                // message and no error code is set.
                HttpErrorDTO error = new Gson().fromJson(message, HttpErrorDTO.class);
                this.message = error.Message;
                this.errorCode = error.ErrorCode;
            }catch(Exception e){}
        }

        /**
         * Overridden because the message lives in this class's own field rather than being passed
         * to the IOException constructor.
         */
        @Override
        public String getMessage() {
            return message;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public boolean hasErrorCode(){
            return errorCode != null;
        }

        public String getErrorCode() {
            return errorCode;
        }

    }

    /**
     * Both auth exceptions extend IOException so authorizeAndProceed can throw them under its
     * IOException signature.
     */
    public static class AuthCancelledException extends IOException {
        public AuthCancelledException() {
            super();
        }
    }

    public static class AuthIgnoreException extends IOException {
        public AuthIgnoreException() {
            super();
        }
    }

}
