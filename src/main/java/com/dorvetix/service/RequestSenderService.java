/*
 * Sends the app's pending repository requests in the background through GcmNetworkManager. trigger
 * and triggerNow schedule a persisted one-off task under one tag, and onRunTask starts a thread
 * that executes run. run takes a partial wake lock and hands the pending requests to
 * RepositoryHelper, with this service as the listener whose onPendingCompleted releases the lock.
 * The wakeLock field is the state these two methods share.
 */
package com.dorvetix.service;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.repository.Repository;
import com.dorvetix.repository.RepositoryHelper;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class RequestSenderService extends GcmTaskService implements Runnable, Repository.OnPendingCompletedListener {

    /**
     * Latest start of the execution window in seconds: 2 * 60 * 60 = 7200, two hours.
     */
    private static final int END_WINDOWS_REQUEST_TIME = 2 * 60 * 60;

    private Handler handler;
    private PowerManager.WakeLock wakeLock;

    @Inject RepositoryConfiguration repositoryConfiguration;

    /**
     * Trigger.
     *
     * @param context the context
     */
    public static void trigger(Context context){
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            // With the fixed tag, setUpdateCurrent(true) makes a new schedule replace a task still
            // pending under it. Without Google Play services nothing is scheduled.
            OneoffTask oneoffTask = new OneoffTask.Builder()
                    .setService(RequestSenderService.class)
                    .setTag("RequestSenderService")
                    .setUpdateCurrent(true)
                    .setPersisted(true)
                    .setExecutionWindow(60, END_WINDOWS_REQUEST_TIME).setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(oneoffTask);
        }
    }

    /**
     * Trigger now.
     *
     * @param context the context
     */
    public static void triggerNow(Context context){
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            OneoffTask oneoffTask = new OneoffTask.Builder()
                    .setService(RequestSenderService.class)
                    .setTag("RequestSenderService")
                    .setUpdateCurrent(true)
                    .setPersisted(true)
                    .setExecutionWindow(0, END_WINDOWS_REQUEST_TIME).setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(oneoffTask);
        }
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // RESULT_SUCCESS is returned at once, so GcmNetworkManager sees the task as done before
        // the requests finish.
        new Thread(this).start();
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Override
    public void onCreate() {
        // Injection comes first because repositoryConfiguration is passed to
        // InitializeAppWithContext.
        AndroidInjection.inject(this);
        super.onCreate();
        DorvetixApplication.InitializeAppWithContext(this, AppSettings.get(), repositoryConfiguration);
        handler = new Handler();
    }

    @Override
    public void run() {
        Log.i("DORVETIX", "SENDING_PENDING_REQUESTS");
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if(powerManager != null){
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"com.dorvetix:PendingRequestsWakeLock");
            // The lock times out after 60 * 1000 = 60000 ms even if onPendingCompleted never
            // arrives.
            wakeLock.acquire(60 * 1000);
        }
        RepositoryHelper.PerformPendingRequests(this, AppSettings.repositoryConfiguration(handler, this),this);
    }

    @Override
    public void onPendingCompleted() {
        // The timeout may already have freed the lock, and releasing one no longer held throws.
        if(wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
