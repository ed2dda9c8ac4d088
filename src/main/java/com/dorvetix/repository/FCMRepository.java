/*
 * Sends a PostFCMId request to the public API through postGcmId on a background executor. Callers
 * reach it through a shared instance that is created lazily. Success is reported as an
 * insert-or-update with no payload but with the caller's UserData, so listeners can match the
 * reply to its request. Failures carry the INSERT_OR_UPDATE origin. No data is kept, so the cache
 * duration is zero and neither cache-clearing method holds state of its own.
 */
package com.dorvetix.repository;

import com.dorvetix.api.methods.PostFCMId;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

public class FCMRepository extends Repository<Void>
{
    private static FCMRepository _instance;

    /**
     * If getShared throws MustInstantiateRepositoryException, a new instance is built from conf
     * and stored in _instance. Synchronization keeps concurrent callers from racing on that field.
     */
    public static synchronized FCMRepository sharedRepository(RepositoryConfiguration conf)
    {
        try
        {
            return  getShared(_instance, conf);
        }
        catch(MustInstantiateRepositoryException e)
        {
            _instance = new FCMRepository(conf);
            return _instance;
        }
    }

    public static synchronized FCMRepository sharedRepository()
    {
        return sharedRepository(null);
    }

    private FCMRepository(RepositoryConfiguration conf)
    {
        super(conf);
    }

    public void post(PostFCMId request)
    {
        post(request, null);
    }

    public void post(PostFCMId request, UserData userData)
    {
        this.postToBackground(new ApiRequestExecutor<Void>(this, userData)
        {
            @Override
            public Void execute() throws IOException
            {
                getConfiguration().getApiSuite().getPublicApi().postGcmId(request);
                return null;
            }

            @Override
            public void onSuccess(Void result)
            {
                sendInsertOrUpdate(null, false, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    public void clearMemoryCache()
    {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache()
    {

    }

    @Override
    protected long getCacheDuration()
    {
        return 0;
    }
}
