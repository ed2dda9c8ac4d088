/*
 * Handles a broadcast by checking whether any network known to the ConnectivityManager is
 * connected; if one is, RequestSenderWorker is asked to run now. When no network is connected, or
 * the service is unavailable, the broadcast is ignored.
 */
package com.dorvetix.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.dorvetix.workers.RequestSenderWorker;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
        {
            return;
        }
        // From Lollipop on, networks are listed through getAllNetworks and looked up one at a
        // time, with a null check for a network that has no info. Older versions use
        // getAllNetworkInfo directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : connectivityManager.getAllNetworks())
            {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected())
                {
                    onConnectionResumed(context);
                    // Stops at the first connected network, so one broadcast triggers the worker
                    // at most once.
                    return;
                }
            }
        }
        else
        {
            for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo())
            {
                if (networkInfo.isConnected())
                {
                    onConnectionResumed(context);
                    return;
                }
            }
        }
    }

    private void onConnectionResumed(Context context)
    {
        RequestSenderWorker.triggerNow();
    }

}
