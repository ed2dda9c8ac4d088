/*
 * Tracks the device's network state from system broadcasts and passes changes on to registered
 * ConnectionManagerChangesDelegate objects. init looks up the ConnectivityManager and registers an
 * inner receiver for Wi-Fi supplicant, Wi-Fi network and connectivity broadcasts; until init runs,
 * isInternetConnected reports true. A lost connection is reported at once. A possible reconnection
 * goes to a background thread, which polls isInternetConnected for a few seconds and then reports
 * either resumed or failed. Delegates are kept in a copy-on-write list, so they can be added or
 * removed while a dispatch loop is running.
 */
package com.dorvetix.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.dorvetix.DorvetixApplication;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class ConnectionManager {

    private static ConnectionManager _instance;
    private ConnectionBroadcastReceiver connectionBroadcastreceiver;
    private static final String TAG = "CONNECTION MANAGER";
    /**
     * Each dispatch loop iterates over a snapshot of this list, so a delegate added or removed
     * from inside a callback doesn't disturb the loop in progress. addIfAbsent keeps a delegate
     * from being registered twice.
     */
    private final CopyOnWriteArrayList<ConnectionManagerChangesDelegate> changesTargets = new CopyOnWriteArrayList<>();
    private ConnectivityManager connectivityManager;

    private ConnectionManager() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every call after
     * it.
     */
    public static ConnectionManager sharedManager() {
        if (_instance == null) {
            _instance = new ConnectionManager();
        }
        return _instance;
    }

    public void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionBroadcastreceiver = new ConnectionBroadcastReceiver();
        // The receiver is registered through the application object rather than the passed
        // context, so it is tied to the application's lifetime instead of the caller's.
        DorvetixApplication.get().registerReceiver(connectionBroadcastreceiver, intentFilter);
    }

    public void addTargetForChanges(ConnectionManagerChangesDelegate connectionMgr) {
        changesTargets.addIfAbsent(connectionMgr);
    }

    public void removeTarget(ConnectionManagerChangesDelegate connectionMgr) {
        changesTargets.remove(connectionMgr);
    }

    private class ConnectionBroadcastReceiver extends BroadcastReceiver {
        /**
         * Remembers the last supplicant state across broadcasts, so a DISCONNECTED state can be
         * told apart by the state that came before it; it starts as UNINITIALIZED.
         */
        private SupplicantState currentSupplicantState = SupplicantState.UNINITIALIZED;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {

                // For network and connectivity broadcasts, a disconnect is reported to each
                // delegate at once, on the thread running onReceive. A connection is reported only
                // after the polling thread confirms it.
                if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION) || intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    if (isInternetConnected()) {
                        Log.i(TAG, "Connected");
                        sendOnConnectionResumeMessage();
                    } else {
                        Log.i(TAG, "Disconnected lost special");
                        for (ConnectionManagerChangesDelegate changesDelegate: changesTargets) {
                            changesDelegate.onInternetConnectionLostSpecial();
                        }
                    }
                } else if (intent.getAction().equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
                    SupplicantState previousState = currentSupplicantState;
                    currentSupplicantState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                    Log.i(TAG, currentSupplicantState.toString());
                    // Only COMPLETED and DISCONNECTED lead to callbacks; every other supplicant
                    // state is just logged and kept as the previous state for the next broadcast.
                    switch (currentSupplicantState) {
                        case COMPLETED:
                            sendOnConnectionResumeMessage();
                            break;
                        case DISCONNECTED:
                            for (ConnectionManagerChangesDelegate changesDelegate : changesTargets) {
                                // When the broadcast carries no error extra, the default -1 is
                                // read, which is not ERROR_AUTHENTICATING. Example: SCANNING then
                                // DISCONNECTED without an authentication error gives
                                // onInternetConnectionFailed, while COMPLETED then DISCONNECTED
                                // gives onInternetConnectionLost.
                                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING) {
                                    changesDelegate.onInternetAuthenticationFailed();
                                } else {
                                    if (previousState == SupplicantState.SCANNING)
                                        changesDelegate.onInternetConnectionFailed();
                                    else
                                        changesDelegate.onInternetConnectionLost();
                                }
                            }
                    }

                }
            }
        }

        /**
         * Runs on a new thread so that waiting for an address doesn't block onReceive. As a
         * result, delegates receive onInternetConnectionResumed or onInternetConnectionFailed on
         * that background thread.
         */
        private void sendOnConnectionResumeMessage() {
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Counts down once per failed check, after each one-second sleep: i
                            // goes 3, 2, 1, 0, so about four seconds without a connection end in
                            // onInternetConnectionFailed. A connection seen at any check ends the
                            // loop and reports resumed instead.
                            int i = 4;
                            while (!isInternetConnected()) {
                                try {
                                    Thread.sleep(1000);    // Wait for IP address
                                    Log.i(TAG, "Waiting for ip...");
                                } catch (InterruptedException e) {
                                    // An interrupted sleep is only logged and still counts as one
                                    // of the tries.
                                    e.printStackTrace();
                                }
                                if (--i > 0) continue;    // time out waiting for IP
                                synchronized (changesTargets) {
                                    for (ConnectionManagerChangesDelegate changesDelegate: changesTargets) {
                                        changesDelegate.onInternetConnectionFailed();
                                    }
                                }
                                return;
                            }
                            synchronized (changesTargets) {
                                for (ConnectionManagerChangesDelegate changesDelegate: changesTargets) {
                                    changesDelegate.onInternetConnectionResumed();
                                }
                            }
                        }
                    }
            ).start();
        }
    }


    /**
     * Reports connected when an active network exists and is connected. Before init has stored a
     * ConnectivityManager, it answers true.
     */
    public boolean isInternetConnected() {
        if (connectivityManager == null) {
            return true;
        }
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            return isConnected;
    }

}
