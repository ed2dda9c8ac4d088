package com.dorvetix.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Chooses connect, read and write timeouts from the active network type. Values are plain ints, so
 * the caller applies the unit.
 */
public class ConnectionTimeoutManager {
    private static final String TAG = "ConnectionTimeoutManager";
    /**
     * Used only when the context is null.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;
    private static final int DEFAULT_READ_TIMEOUT = 15;
    private static final int DEFAULT_WRITE_TIMEOUT = 15;

    /**
     * Wi-Fi gets shorter values. Every other case uses the mobile values, which equal the
     * defaults, including having no connection at all. For example, offline the connect timeout is
     * 10.
     */
    private static final int WIFI_CONNECT_TIMEOUT = 5;
    private static final int WIFI_READ_TIMEOUT = 10;
    private static final int WIFI_WRITE_TIMEOUT = 10;

    private static final int MOBILE_CONNECT_TIMEOUT = 10;
    private static final int MOBILE_READ_TIMEOUT = 15;
    private static final int MOBILE_WRITE_TIMEOUT = 15;

    /**
     * Obtiene el timeout de conexión apropiado según el tipo de red
     * @param context Contexto de la aplicación
     * @return Timeout de conexión
     */
    public static int getConnectTimeout(Context context) {
        if (context == null) {
            LogInstrumentation.w(TAG, "Context is null, using default connect timeout");
            return DEFAULT_CONNECT_TIMEOUT;
        }

        if (isWifiConnection(context)) {
            return WIFI_CONNECT_TIMEOUT;
        } else {
            return MOBILE_CONNECT_TIMEOUT;
        }
    }

    /**
     * Obtiene el timeout de lectura apropiado según el tipo de red
     * @param context Contexto de la aplicación
     * @return Timeout de lectura
     */
    public static int getReadTimeout(Context context) {
        if (context == null) {
            LogInstrumentation.w(TAG, "Context is null, using default read timeout");
            return DEFAULT_READ_TIMEOUT;
        }

        if (isWifiConnection(context)) {
            return WIFI_READ_TIMEOUT;
        } else {
            return MOBILE_READ_TIMEOUT;
        }
    }

    /**
     * Obtiene el timeout de escritura apropiado según el tipo de red
     * @param context Contexto de la aplicación
     * @return Timeout de escritura
     */
    public static int getWriteTimeout(Context context) {
        if (context == null) {
            LogInstrumentation.w(TAG, "Context is null, using default write timeout");
            return DEFAULT_WRITE_TIMEOUT;
        }

        if (isWifiConnection(context)) {
            return WIFI_WRITE_TIMEOUT;
        } else {
            return MOBILE_WRITE_TIMEOUT;
        }
    }

    /**
     * Verifica si la conexión activa es WiFi
     * @param context Contexto de la aplicación para acceder al ConnectivityManager
     * @return true si es una conexión WiFi, false en caso contrario
     */
    private static boolean isWifiConnection(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) 
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected() && 
                       networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error checking network type", e);
        }
        return false;
    }
}
