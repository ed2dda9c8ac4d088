/*
 * Repository whose only task is posting session-time tracking data to the tracker API. It keeps no
 * cache: its cache duration is zero and clearing its disk cache does nothing. One process-wide
 * instance is handed out through sharedRepository.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.tracker.SessionTrackerModel;
import com.dorvetix.core.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.core.repository.common.RepositoryConfiguration;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class TrackerRepository extends Repository<Void> {
    private static TrackerRepository __instance = null;
    /**
     * When getShared throws MustInstantiateRepositoryException, a new instance is built from the
     * given configuration and kept; synchronization stops two threads from both building one.
     */
    public static synchronized TrackerRepository sharedRepository(RepositoryConfiguration configuration) {
        try {
            return Repository.getShared(__instance, configuration);
        } catch (MustInstantiateRepositoryException e) {
            __instance = new TrackerRepository(configuration);
            return __instance;
        }
    }

    public static synchronized TrackerRepository sharedRepository() {
        // Passes a null configuration, so if no instance exists yet, the one created here has no
        // configuration.
        return TrackerRepository.sharedRepository(null);
    }


    public TrackerRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }

    @Override
    public void clearDiskCache() {
    }

    /**
     * Runs on the caller's thread and lets the IOException reach the caller, unlike the background
     * requests of other repositories.
     */
    public void sendSessionTime(SessionTrackerModel sessionTracker) throws IOException {
        this.getConfiguration().getApiSuite().getTrackerApi().postSessionTime(sessionTracker);
    }
}
