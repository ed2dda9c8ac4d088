/*
 * Sends a general contact request to the public API's support endpoint on a background thread and
 * hands the response back with sendGet. Failures go through the default ApiRequestExecutor
 * handlers, tagged with ErrorOrigin.GET. No method here stores the response in memory or on disk.
 */
package com.dorvetix.repository;

import com.dorvetix.model.contactogeneral.ContactoGeneralRequest;
import com.dorvetix.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class ContactoGeneralRepository extends Repository<ContactoGeneralResponse>
{
    private static ContactoGeneralRepository _instance;
    private static long CACHE_DURATION = 1000 * 60 * 60;// 1 hora

    private ContactoGeneralRepository(RepositoryConfiguration config) {
        super(config);
    }

    /**
     * Synchronized on the class so only one instance is built. When getShared throws
     * MustInstantiateRepositoryException, a new one is created from config and kept.
     */
    public static synchronized ContactoGeneralRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance,config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new ContactoGeneralRepository(config);
            return _instance;
        }
    }

    public static synchronized ContactoGeneralRepository sharedRepository(){
        return sharedRepository(null);
    }

    public void contact(ContactoGeneralRequest contactoGeneralRequest) {
        contact(contactoGeneralRequest,null);
    }

    /**
     * Each call issues a new request, and userData is handed back unchanged with the reply or with
     * any error.
     */
    public void contact(final ContactoGeneralRequest contactoGeneralRequest, final UserData userData) {
        this.postToBackground(
                new ApiRequestExecutor<ContactoGeneralResponse>(this, userData) {


                    @Override
                    public ContactoGeneralResponse execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().contactarSoporte(contactoGeneralRequest);
                    }

                    @Override
                    public void onSuccess(ContactoGeneralResponse contactoGeneralResponse) {
                        sendGet(contactoGeneralResponse, userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                }
        );
    }

    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }

    /**
     * Only the base cache state is cleared, because this class keeps no map of its own.
     */
    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {

    }
}
