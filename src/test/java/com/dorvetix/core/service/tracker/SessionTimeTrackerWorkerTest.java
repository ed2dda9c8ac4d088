package com.dorvetix.core.service.tracker;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/** Job 25: when the app leaves the foreground, WorkManager runs the session tracker's worker, which sends the session's time to the tracker. */
@RunWith(PortalTestRunner.class)
public class SessionTimeTrackerWorkerTest {

    @Test
    public void leavingTheAppSendsTheSessionTime() throws Exception {
        // The host's part: androidx.startup's provider (the manifest's) initialises WorkManager as the app starts;
        // Robolectric installs no content providers. WorkManager's own test helper does it, its executor running
        // each worker as soon as WorkManager starts it.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Launcher launcher = new Launcher();
        launcher.start(null, null);
        launcher.settleUntil(() -> launcher.find(HomeActivity.class) != null, 40);
        int before = PortalServer.shared().received("usersession").size();
        // What ProcessLifecycleOwner tells the app as it comes to the foreground and as it leaves it.
        DorvetixApplication app = (DorvetixApplication) RuntimeEnvironment.getApplication();
        app.onResume(ProcessLifecycleOwner.get());
        app.onPause(ProcessLifecycleOwner.get());
        // The worker runs on WorkManager's threads.
        launcher.settleUntil(() -> PortalServer.shared().received("usersession").size() > before, 60);
        List<String> sent = PortalServer.shared().received("usersession");
        assertTrue(String.valueOf(sent), sent.size() > before);
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("SESSION_TIME"));
    }
}
