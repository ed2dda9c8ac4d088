/*
 * Sends session-duration data to the tracker API. Unlike the repositories that queue their work,
 * sendSessionTime runs on the caller's thread and throws IOException to the caller. The caller
 * therefore picks the thread and handles failures, and nothing is cached.
 */
package com.dorvetix.repository;

import com.dorvetix.api.tracker.SessionTrackerModel;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class TrackerRepository extends Repository<Void> {

    private static TrackerRepository _instance;
    public static synchronized TrackerRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new TrackerRepository(configuration);
        return _instance;
    }
    public static synchronized TrackerRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    public TrackerRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    /**
     * Blocking call with no queuing, retry or listener notification.
     */
    public void sendSessionTime(SessionTrackerModel sessionTrackerModel) throws IOException {
        getConfiguration().getApiSuite().getTrackerApi().postSessionTime(sessionTrackerModel);
    }
    @Override
    public void clearDiskCache() {

    }

    /**
     * Zero lifetime, since nothing is cached.
     */
    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
