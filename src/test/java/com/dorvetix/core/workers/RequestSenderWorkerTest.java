package com.dorvetix.core.workers;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 25: a network coming back (the system's broadcast to the manifest's receiver) runs the pending requests' sender. */
@RunWith(PortalTestRunner.class)
public class RequestSenderWorkerTest {

    @Test
    public void aNetworkChangeRunsThePendingRequestsSender() throws Exception {
        // The host's part: androidx.startup's provider (the manifest's) initialises WorkManager as the app starts;
        // Robolectric installs no content providers. WorkManager's own test helper does it, its executor running
        // each worker as soon as WorkManager starts it.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Launcher launcher = new Launcher();
        launcher.start(null, null);
        launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        launcher.settle();
        WorkQuery senders = WorkQuery.Builder.fromTags(Collections.singletonList(RequestSenderWorker.class.getName())).build();
        // WorkManager runs the worker on its own threads.
        launcher.settleUntil(() -> done(app, senders), 60);
        List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfos(senders).get();
        assertFalse("the sender was not scheduled", runs.isEmpty());
        for (WorkInfo run : runs) assertEquals(WorkInfo.State.SUCCEEDED, run.getState());
    }

    private static boolean done(Application app, WorkQuery query) {
        try {
            List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfos(query).get();
            for (WorkInfo run : runs) if (!run.getState().isFinished()) return false;
            return !runs.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
