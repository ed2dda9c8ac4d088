/*
 * Base for the app's Retrofit clients. createApi builds an OkHttp client with a decoded User-Agent
 * header, IPv4-preferring DNS, configured timeouts and an optional extra interceptor and
 * authenticator, then wraps it in Retrofit with a Gson converter. processCallSync runs a call and
 * turns a non-2xx response into ApiResponseException. authorizeAndProceed coordinates one shared
 * authorization round across threads: the first caller schedules an unauthorized bus event,
 * background callers block until a static completeAuthorization method releases them all, and each
 * then replays its request or throws. The static WAIT_LOCK list and WAITING_AUTHORIZATION flag are
 * shared by every subclass instance.
 */
package com.dorvetix.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.ServerStatus;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.network.ConnectionTimeoutManager;
import com.dorvetix.core.repository.wrapper.RealmInteger;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.utils.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi {

    /**
     * Holds the lock of each thread waiting on the current authorization round. It is also the
     * monitor that guards WAITING_AUTHORIZATION and the bus posts.
     */
    private static final List<RequestLock> WAIT_LOCK = new ArrayList<RequestLock>();
    /**
     * Set by the first authorizeAndProceed call of a round and cleared by
     * completeAuthoratizationWithStatus, so the unauthorized event is scheduled once per round.
     */
    private static boolean WAITING_AUTHORIZATION = false;
    private Handler handler;
    protected Bus bus;

    static {
        // Loads the native library behind getUserAgent when the class initializes, before any
        // interceptor can call that method.
        System.loadLibrary("keys");
    }

    /**
     * Registers with the bus inside the constructor, so each subclass instance is subscribed
     * before its own constructor body runs.
     */
    public BaseApi(Handler handler, Bus bus) {
        this.bus = bus;
        this.bus.register(this);
        this.handler = handler;
    }

    <T> T createApi(Class<T> ItargetClass, String url, Interceptor extraInterceptor, Authenticator authenticator) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The logging interceptor is installed but at level NONE it logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Decodes the Base64 value from native code on every request. header() replaces
                // any User-Agent already on the request.
                String finalUserAgent = new String(Base64.decode(getUserAgent(), Base64.DEFAULT));
                Request request = chain.request().newBuilder().header("User-Agent", finalUserAgent).build();
                return chain.proceed(request);
            }
        });

        // Prefer IPv4 addresses, falling back to every resolved address
        clientBuilder.dns(new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                List<InetAddress> list = SYSTEM.lookup(hostname);
                List<InetAddress> allIPV4 = new ArrayList<InetAddress>();
                for (InetAddress address : list) {
                    if (address instanceof Inet4Address) {
                        allIPV4.add(address);
                    }
                }

                // Returning the full list when no IPv4 address resolved keeps IPv6-only hosts
                // reachable.
                if (allIPV4.isEmpty()) {
                    return list;
                } else {
                    return allIPV4;
                }
            }
        });

        // Timeouts are read from ConnectionTimeoutManager each time a client is built and applied
        // in seconds.
        clientBuilder.readTimeout(ConnectionTimeoutManager.getReadTimeout(DorvetixApplication.get()), TimeUnit.SECONDS);
        clientBuilder.connectTimeout(ConnectionTimeoutManager.getConnectTimeout(DorvetixApplication.get()), TimeUnit.SECONDS);
        clientBuilder.writeTimeout(ConnectionTimeoutManager.getWriteTimeout(DorvetixApplication.get()), TimeUnit.SECONDS);

        // The extra interceptor is added after the logging and User-Agent interceptors, so the
        // request it receives already carries the header.
        if (extraInterceptor != null)
            clientBuilder.addInterceptor(extraInterceptor);

        if (authenticator != null)
            clientBuilder.authenticator(authenticator);

        // Building through OkHttpProvider also records the client in that class's shared list.
        OkHttpClient client = OkHttpProvider.newOkHttpInstance(clientBuilder);

        // Only fields annotated with @Expose are serialized or read. RealmInteger uses its own
        // deserializer, and Aviso types pass through the PostProcessAviso factory.
        GsonBuilder gsonBuilder = new GsonBuilder()
                .registerTypeAdapter(RealmInteger.class, new RealmInteger.Deserializer())
                .registerTypeAdapterFactory(new Aviso.PostProcessAviso())
                .excludeFieldsWithoutExposeAnnotation();

        // Retrofit rejects a base URL that does not end in '/', so the configured URL must keep
        // that form.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build();

        return retrofit.create(ItargetClass);

    }

    /**
     * Waits for the authorization round, then replays originalRequest on a fresh client. Only
     * threads other than the main looper's wait. The main looper thread gets AuthCancelledException
     * at once, after the unauthorized event has been scheduled.
     */
    Response authorizeAndProceed(okhttp3.Request originalRequest, final int originalErrorCode, Context context) throws IOException {

        // Only the first caller of a round flips the flag and schedules the event. Later callers
        // in the same round go straight to waiting.
        synchronized (WAIT_LOCK) {
        if (!WAITING_AUTHORIZATION) {
            WAITING_AUTHORIZATION = true;
            // The event runs on the handler's thread, including the 800 ms sleep in
            // performSendUnauthorizedEvent.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    performSendUnauthorizedEvent(originalErrorCode);
                }
            });
        }
        }

        // The round started above stays open after this throw. It ends only when a
        // completeAuthorization method runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new AuthCancelledException();
        }

        // Blocks until completeAuthoratizationWithStatus releases this thread with a result.
        final AuthenticationResult authenticationResult = waitForAuthentication();

        switch (authenticationResult) {

            case SUCCESS: {

                // The replay client carries only timeouts and redirect following. It has none of
                // the original interceptors, DNS rule or authenticator, so a further 401 comes
                // back as a plain response.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.connectTimeout(ConnectionTimeoutManager.getConnectTimeout(context), TimeUnit.SECONDS);
                clientBuilder.readTimeout(ConnectionTimeoutManager.getReadTimeout(context), TimeUnit.SECONDS);
                clientBuilder.writeTimeout(ConnectionTimeoutManager.getWriteTimeout(context), TimeUnit.SECONDS);
                clientBuilder.followRedirects(true);

                HttpUrl finalUrl = originalRequest.url();

                if (AuthManager.getInstance().isLogged() &&
                        !ApiUtils.hasQueryParam("authenticationToken", finalUrl.queryParameterNames())) {

                    if (AuthManager.getInstance().isLogged()) {
                        String token = AuthManager.getInstance().getInternalToken();
                        final String key = "authenticationToken";
                        // A token is added only when the user is logged in and the URL has none.
                        // For example, ?id=1 becomes ?id=1&authenticationToken=<token>, while a
                        // URL that already has the parameter keeps its value.
                        finalUrl = finalUrl.newBuilder().setQueryParameter(key, token).build();
                    }
                }

                Request request = originalRequest.newBuilder().url(finalUrl).build();
                OkHttpClient client = OkHttpProvider.newOkHttpInstance(clientBuilder);
                return client.newCall(request).execute();
            }

            case FAILURE: {
                // Listeners are notified on the handler's thread, and this thread then fails the
                // OkHttp call with the exception.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        performAuthCancelledEvent();
                    }
                });
                throw new AuthCancelledException();
            }

            case IGNORE: {
                // Same pattern as FAILURE, but with the ignored event and AuthIgnoreException.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        performAuthIgnoredEvent();
                    }
                });
                throw new AuthIgnoreException();
            }

            // Not reached with the three current values, because status is always set together
            // with held=false.
            default:
                return null;

        }
    }

    private AuthenticationResult waitForAuthentication() {

        // Each waiter gets its own lock, which starts out held.
        RequestLock requestLock = new RequestLock();

        synchronized (WAIT_LOCK) {
            WAIT_LOCK.add(requestLock);
        }

        synchronized (requestLock){
            // The loop re-checks held, so a spurious wakeup or a swallowed interrupt does not end
            // the wait before release.
            while (requestLock.held)
                try {
                    requestLock.wait();
                } catch (InterruptedException e) {
                }
        }

        // Clears the shared list once this waiter has been released.
        synchronized (WAIT_LOCK) {
            WAIT_LOCK.clear();
        }

        return requestLock.status;

    }

    /**
     * Static, so one call releases the waiters of every BaseApi subclass at once.
     */
    public static void completeAuthorizationSuccess() {
        completeAuthoratizationWithStatus(AuthenticationResult.SUCCESS);
    }

    public static void completeAuthorizationFailure() {
        completeAuthoratizationWithStatus(AuthenticationResult.FAILURE);
    }

    public static void completeAuthorizationIgnore() {
        completeAuthoratizationWithStatus(AuthenticationResult.IGNORE);
    }

    /**
     * Clears the flag so the next unauthorized response starts a new round, then marks every
     * registered lock as released with the status and notifies it. Holding WAIT_LOCK throughout
     * prevents new waiters from being added in the middle of the release.
     */
    private static void completeAuthoratizationWithStatus(AuthenticationResult status) {
        synchronized (WAIT_LOCK) {
            WAITING_AUTHORIZATION = false;
            for (RequestLock requestLock : WAIT_LOCK) {
                if (requestLock != null) {
                    synchronized (requestLock) {
                        requestLock.held = false;
                        requestLock.status = status;
                        requestLock.notify();
                    }
                }
            }
        }
    }

    private static void performSendUnauthorizedEvent(int originalErrorCode) {

        LogInstrumentation.d("DORVETIX_TAG", "performSendUnauthorizedEvent: out");

        try {
            // Delays the event by 800 ms on the handler's thread. An interrupt cuts the delay
            // short but the event is still posted.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            LogInstrumentation.d("DORVETIX_TAG", "performSendUnauthorizedEvent: catch");

            e.printStackTrace();
        }

        synchronized (WAIT_LOCK) {
            LogInstrumentation.d("DORVETIX_TAG", "performSendUnauthorizedEvent: in");


            Map<String, Object> info = new HashMap<>();
            // The original HTTP code travels in the event's info map under this key.
            info.put("com.dorvetix.CB_UNAUTHORIZED_ERROR", originalErrorCode);

            BusBroadcast event = new BusBroadcast("com.dorvetix.CB_UNAUTHORIZED", info);
            BusProvider.getInstance().post(event);
        }

    }

    private static void performAuthIgnoredEvent() {
        synchronized (WAIT_LOCK) {

            BusBroadcast event = new BusBroadcast("com.dorvetix.CB_AUTH_IGNORED");
            BusProvider.getInstance().post(event);
        }
    }

    private static void performAuthCancelledEvent() {
        synchronized (WAIT_LOCK) {

            BusBroadcast event = new BusBroadcast("com.dorvetix.COMMON_BROADCAST_AUTH_CANCELLED");
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * Executes the call synchronously and returns its body.
     *
     * @param call the call to execute
     * @param <T>
     * @return the converted body.
     * @throws IOException on network failure, or an ApiResponseException when the response is not successful
     */
    <T> T processCallSync(final retrofit2.Call<T> call) throws IOException {

        // Blocks the calling thread, and execute itself may throw IOException.
        retrofit2.Response<T> retrofitResponse = call.execute();

        if (retrofitResponse.isSuccessful()) {
            // A successful response can still have a null body, for example on 204.
            return retrofitResponse.body();
        } else {
            ServerStatus status = null;
            try {
                // Only a 503 error body is parsed as ServerStatus. Any parse failure is logged and
                // leaves status null, which produces the generic message.
                if (retrofitResponse.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    status = new Gson().fromJson(retrofitResponse.errorBody().charStream(), ServerStatus.class);
                }
            } catch (Exception ex) {
                LogInstrumentation.e("DORVETIX_TAG", "processCallSync: ", ex);
            }
            throw new BaseApi.ApiResponseException(retrofitResponse.code(), status);
        }
    }

    public static class NoConnectionException extends IOException {

        /**
         * The request that could not reach its host, passed back to whoever catches this
         * exception.
         */
        Request request;

        public NoConnectionException(Request request) {
            this.request = request;
        }

        public Request getRequest() {
            return request;
        }
    }

    public static class RequestCancelledException extends IOException {
        public RequestCancelledException() {
            super("Request was cancelled");
        }
    }

    public static class ApiResponseException extends IOException {
        private int statusCode;
        private ServerStatus serverStatus;
        private String message;
        private String errorCode;

        /**
         * With a ServerStatus the message is its texttoshow. Without one it is a fixed Spanish
         * text asking the user to close and reopen the app.
         */
        public ApiResponseException(int statusCode, ServerStatus staus) {
            this.statusCode = statusCode;
            serverStatus = staus;
            if (serverStatus != null) {
                message = serverStatus.getTexttoshow();
            } else {
                message = "Error desconocido. Cierre la app y vuelva a intentarlo.";
            }
        }

        /**
         * The raw JSON serves as the message until parsing succeeds. After that, Message and
         * ErrorCode from HttpErrorDTO replace it even if they are null. Unparseable text keeps the
         * raw message and leaves errorCode null.
         */
        public ApiResponseException(int statusCode, String rawJsonError) {
            this.statusCode = statusCode;
            message = rawJsonError;
            try {
                HttpErrorDTO response = new Gson().fromJson(rawJsonError, HttpErrorDTO.class);
                message = response.Message;
                errorCode = response.ErrorCode;
            } catch (Exception ex) {
            }
        }

        @Override
        public String getMessage() {
            return message;
        }

        /**
         * Returns the same field as getServerStatus.
         */
        public ServerStatus getStatus() {
            return serverStatus;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public boolean hasErrorCode() {
            return errorCode != null;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public boolean hasServerStatus() {
            return serverStatus != null;
        }

        public ServerStatus getServerStatus() {
            return serverStatus;
        }
    }


    /**
     * Thrown when the round ends in FAILURE, or at once on the main looper's thread.
     */
    public static class AuthCancelledException extends IOException {
    }

    public static class AuthIgnoreException extends IOException {
    }

    /**
     * Non-static inner class. The initializer starts held as true, and status stays null until
     * completeAuthoratizationWithStatus sets it.
     */
    private class RequestLock {
        private boolean held;
        private AuthenticationResult status;

        {
            held = true;
        }

    }

    private enum AuthenticationResult {SUCCESS, FAILURE, IGNORE}

    /**
     * Supplies the Base64 form of the User-Agent that the interceptor in createApi decodes.
     */
    public native String getUserAgent();


}
