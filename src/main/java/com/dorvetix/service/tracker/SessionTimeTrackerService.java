/*
 * Sends a session duration through TrackerRepository on a JobIntentService worker thread. onCreate
 * injects the dependencies before any work arrives. onHandleWork reads the duration from the
 * Intent extras. If AuthManager reports a logged-in user, it builds a SessionTrackerModel from the
 * stored user, the duration and the device type, then sends it.
 */
package com.dorvetix.service.tracker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.api.tracker.SessionTrackerModel;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.TrackerRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.Utils;

import java.io.IOException;

import javax.inject.Inject;

public class SessionTimeTrackerService extends JobIntentService{
    /**
     * Serves both as the Intent extra key for the duration and as the type label passed into
     * SessionTrackerModel.
     */
    public static final String SESSION_TIME = "SESSION_TIME";
    /**
     * JobIntentService needs one fixed job id per service class, so every enqueueWork call for
     * this service must pass this same value.
     */
    public static final int SESSION_TIME_TRACKER_JOB_ID = 451;

    private static final String PHONE = "PHONE";
    private static final String TABLET = "TABLET";

    @Inject
    TrackerRepository trackerRepository;
    @Inject
    AuthManager authManager;
    @Inject
    UsuarioRepository usuarioRepository;

    @Override
    public void onCreate() {
        // Injection runs after super.onCreate and before any onHandleWork call, so the three
        // @Inject fields are set by the time work arrives.
        super.onCreate();
        ((DorvetixApplication) getApplicationContext())
                .androidInjector()
                .inject(this);
    }


    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle == null ) {
            stopSelf();
            return;
        }

        // A missing key yields 0, so an extras bundle without SESSION_TIME is still handled as a
        // zero-length session.
        int sessionTime = bundle.getInt(SESSION_TIME);

        if (authManager.isLogged()) {
            try {
                // A blocking lookup is possible here because onHandleWork runs off the main
                // thread. An IOException from this block is only printed, and that duration is
                // dropped with no retry.
                Usuario usuario = usuarioRepository.getSync();
                String deviceType = Utils.isTablet(this) ? TABLET : PHONE;
                SessionTrackerModel sessionTrackerModel = new SessionTrackerModel(usuario, sessionTime, SESSION_TIME, deviceType);

                Log.d("Testing", sessionTrackerModel.toString());

                trackerRepository.sendSessionTime(sessionTrackerModel);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
