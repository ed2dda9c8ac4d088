/*
 * Broadcast receiver that, on any broadcast it receives, checks whether any network known to the
 * ConnectivityManager is connected. If one is, it asks RequestSenderWorker to run now, using the
 * application context. Nothing happens when every network is down. A null context, a missing
 * service or an exception is logged and ends the call.
 */
package com.dorvetix.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.dorvetix.core.workers.RequestSenderWorker;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "DORVETIX_TAG";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (context == null) {
            LogInstrumentation.e(TAG, "Context is null in NetworkChangeReceiver");
            return;
        }

        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (cm == null) {
            LogInstrumentation.e(TAG, "ConnectivityManager is null");
            return;
        }

        try {
            // Verificar si alguna de las redes disponibles está conectada
            Network[] networks = cm.getAllNetworks();
            // Scans all networks rather than only the active one, and stops at the first connected
            // network, so the worker is triggered at most once per broadcast.
            for (Network network : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    onConnectionResumed(context);
                    return;
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error checking network connectivity: " + e.getMessage(), e);
        }
    }

    private void onConnectionResumed(Context context) {
        if (context == null) {
            LogInstrumentation.e(TAG, "Context is null in onConnectionResumed");
            return;
        }
        
        try {
            // Passes the application context rather than the receiver's own context; any exception
            // from the trigger is logged and not rethrown.
            RequestSenderWorker.triggerNow(context.getApplicationContext());
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error in onConnectionResumed: " + e.getMessage(), e);
        }
    }
}
