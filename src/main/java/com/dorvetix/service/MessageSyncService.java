/*
 * Declares a GcmTaskService that is also a Runnable and a Boolean get listener. onRunTask reports
 * RESULT_FAILURE to GcmNetworkManager, and setup, run and onGet have empty bodies.
 */
package com.dorvetix.service;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import dagger.android.AndroidInjection;

public class MessageSyncService extends GcmTaskService implements Runnable, ActionListener.Get<Boolean> {

    private static final int END_WINDOWS_REQUEST_TIME = 30 * 60;

    private Handler handler;
    private PowerManager.WakeLock wakeLock;

    public static void setup(Context context){
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        return GcmNetworkManager.RESULT_FAILURE;
    }

    @Override
    public void onCreate() {
        // Dependencies are injected before super.onCreate, the same order RequestSenderService
        // uses.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void run() {
    }

    @Override
    public void onGet(Boolean data, Parent parent, UserData userData) {
    }
}
