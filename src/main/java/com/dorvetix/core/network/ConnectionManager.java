/*
 * Tracks network connectivity for the app and passes changes on to registered
 * ConnectionManagerChangesDelegate listeners. sharedManager lazily creates the instance, and init
 * must then be called: it caches the ConnectivityManager and registers an inner broadcast receiver
 * for Wi-Fi supplicant, Wi-Fi state and connectivity change actions. The receiver maps each
 * broadcast to a delegate callback. Supplicant COMPLETED, and connectivity broadcasts that find
 * the network up, start a background thread that polls isInternetConnected before reporting
 * resumed or failed. Disconnects are reported synchronously inside onReceive. Listeners are kept
 * in a copy-on-write list, so the callback loops run over a snapshot while targets are added or
 * removed.
 */
package com.dorvetix.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;

import com.dorvetix.DorvetixApplication;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class ConnectionManager {
    private static ConnectionManager _instance;
    private static final String TAG = "CONNECTION MANAGER";
    /**
     * Copy-on-write, so the loops in onReceive and in the resume thread each iterate a snapshot;
     * adding or removing a target during a callback does not disturb a loop that is already
     * running.
     */
    private final List<ConnectionManagerChangesDelegate> changesTargets;
    private ConnectionBroadcastReceiver connectionBroadcastreceiver;
    private ConnectivityManager connectivityManager;

    public static ConnectionManager sharedManager() {
        if (_instance == null) {
            _instance = new ConnectionManager();
        }

        return _instance;
    }

    private ConnectionManager() {
        this.changesTargets = new CopyOnWriteArrayList<>();
    }

    /**
     * The context is only used to look up the connectivity service. The receiver is registered
     * through DorvetixApplication.get(). Each call registers another receiver.
     */
    public void init(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        IntentFilter intentFilter = new IntentFilter("android.net.wifi.supplicant.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.connectionBroadcastreceiver = new ConnectionBroadcastReceiver();
        DorvetixApplication.get().registerReceiver(this.connectionBroadcastreceiver, intentFilter);
    }

    public void addTargetForChanges(ConnectionManagerChangesDelegate connectionManagerChangesDelegate) {
        // The contains check keeps each delegate at most once, so it gets one callback per event;
        // equality follows the delegate's own equals.
        if (!this.changesTargets.contains(connectionManagerChangesDelegate)) {
            this.changesTargets.add(connectionManagerChangesDelegate);
        }
    }

    public void removeTarget(ConnectionManagerChangesDelegate connectionManagerChangesDelegate) {
        this.changesTargets.remove(connectionManagerChangesDelegate);
    }

    public boolean isInternetConnected() {
        // Before init has run there is no ConnectivityManager, and the method reports connected
        // rather than offline.
        if (connectivityManager == null) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network (null), or one that exists but is not yet connected, both count as
        // offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private class ConnectionBroadcastReceiver extends BroadcastReceiver {
        /**
         * Remembers the last supplicant state, so a DISCONNECTED event can be classified by what
         * came before it; it is UNINITIALIZED until the first supplicant broadcast.
         */
        private SupplicantState currentSupplicantState = SupplicantState.UNINITIALIZED;

        private ConnectionBroadcastReceiver() {
        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction() != null) {
                // Wi-Fi state and connectivity changes take the else-if branches below. Every
                // other action comes here, but only supplicant STATE_CHANGE is acted on;
                // supplicant CONNECTION_CHANGE matches no branch and is ignored.
                if (!intent.getAction().equals("android.net.wifi.STATE_CHANGE")
                        && !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    if (intent.getAction().equals("android.net.wifi.supplicant.STATE_CHANGE")) {
                        // The previous state is saved before it is overwritten, because the
                        // DISCONNECTED case checks whether the supplicant was SCANNING.
                        SupplicantState supplicantState = this.currentSupplicantState;
                        this.currentSupplicantState = (SupplicantState) intent.getParcelableExtra("newState");
                        LogInstrumentation.i(ConnectionManager.TAG, this.currentSupplicantState.toString());
                        switch (this.currentSupplicantState) {
                            case COMPLETED:
                                sendOnConnectionResumeMessage();
                                return;
                            case DISCONNECTED:
                                for (ConnectionManagerChangesDelegate connectionManagerChangesDelegate : ConnectionManager.this.changesTargets) {
                                    // Each delegate is classified in this order: a supplicantError
                                    // extra of 1 reports an authentication failure; otherwise a
                                    // disconnect straight after SCANNING reports a failed attempt;
                                    // anything else, such as COMPLETED then DISCONNECTED, reports
                                    // a lost connection. A missing extra reads as -1 and skips the
                                    // first case.
                                    if (intent.getIntExtra("supplicantError", -1) == 1) {
                                        connectionManagerChangesDelegate.onInternetAuthenticationFailed();
                                    } else if (supplicantState == SupplicantState.SCANNING) {
                                        connectionManagerChangesDelegate.onInternetConnectionFailed();
                                    } else {
                                        connectionManagerChangesDelegate.onInternetConnectionLost();
                                    }
                                }
                                return;
                            default:
                                return;
                        }
                    }
                } else if (ConnectionManager.this.isInternetConnected()) {
                    LogInstrumentation.i(ConnectionManager.TAG, "Connected");
                    sendOnConnectionResumeMessage();
                } else {
                    LogInstrumentation.i(ConnectionManager.TAG, "Disconnected lost special");
                    for (ConnectionManagerChangesDelegate connectionManagerChangesDelegate : ConnectionManager.this.changesTargets) {
                        connectionManagerChangesDelegate.onInternetConnectionLostSpecial();
                    }
                }
            }
        }

        /**
         * Runs on a new thread because it may sleep for several seconds, which would otherwise
         * happen inside onReceive.
         */
        private void sendOnConnectionResumeMessage() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Trace: while offline, each pass sleeps 1000 ms and then decrements the
                    // count. After the fourth pass, about four seconds in, the count reaches 0 and
                    // every delegate gets onInternetConnectionFailed instead of resumed. If the
                    // network is up at the first check, the loop is skipped.
                    int timeLoopCount = 4;
                    while (!isInternetConnected()) {
                        try {
                            Thread.sleep(1000);
                            LogInstrumentation.i(ConnectionManager.TAG, "Waiting for ip...");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        timeLoopCount--;
                        if (timeLoopCount <= 0) {
                            for (ConnectionManagerChangesDelegate connectionManagerChangesDelegate : ConnectionManager.this.changesTargets) {
                                connectionManagerChangesDelegate.onInternetConnectionFailed();
                            }
                            return;
                        }
                    }

                    // Reached only after isInternetConnected has returned true; every current
                    // target then gets onInternetConnectionResumed.
                    synchronized (ConnectionManager.this.changesTargets) {
                        for (ConnectionManagerChangesDelegate connectionManagerChangesDelegate : ConnectionManager.this.changesTargets) {
                            connectionManagerChangesDelegate.onInternetConnectionResumed();
                        }
                    }
                }
            }).start();
        }
    }
}
