/*
 * Sends a general support contact request to the public API in the background and passes the
 * response to listeners through sendGet, with GET as the error origin. No data is kept on disk, so
 * clearDiskCache does nothing and clearMemoryCache only defers to the base class.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest;
import com.dorvetix.core.model.contactogeneral.ContactoGeneralResponse;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class ContactoGeneralRepository extends Repository<ContactoGeneralResponse> {

    private static ContactoGeneralRepository _instance;

    /**
     * Returned by getCacheDuration, in milliseconds.
     */
    private static long CACHE_DURATION = 3600000L; //  1 hora (*60*60*1000)

    public ContactoGeneralRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    /**
     * Overload that passes no user data to listeners.
     */
    public void contact(final ContactoGeneralRequest request) {
            contact(request, null);
    }


    public void contact(final ContactoGeneralRequest request, final UserData userData) {
        // Each call posts one executor that captures the request and sends it when run; the
        // response is not cached here.
        postToBackground(new ApiRequestExecutor<ContactoGeneralResponse>(this, userData) {

            @Override
            public ContactoGeneralResponse execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().contactarSoporte(request);
            }

            @Override
            public void onSuccess(ContactoGeneralResponse contactoGeneralResponse) {
                sendGet(contactoGeneralResponse, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });
    }


    @Override
    public void clearDiskCache() {
    }


    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
