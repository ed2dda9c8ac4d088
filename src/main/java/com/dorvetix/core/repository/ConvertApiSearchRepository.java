/*
 * Turns an SEO-style search URL into an API search query string, read from the "Url" field of the
 * public API reply. The asynchronous variant delivers the string through sendGet and maps a 404 to
 * an empty string. The synchronous variant returns the string directly and maps a 404 to a fixed
 * apartment-for-sale query. Other API errors go to the base handler or are rethrown. The cache
 * duration is zero and nothing is stored on disk.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class ConvertApiSearchRepository extends Repository<String> {

    private static ConvertApiSearchRepository _instance;


    public ConvertApiSearchRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void convertApiSearchUrlFromSeoUrl(final String seoUrl) {
        // No user data is attached, so listeners receive null as userData.
        postToBackground(new ApiRequestExecutor<String>(this, null) {

            @Override
            public String execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().convertApiSearchUrlFromSeoUrl(seoUrl).get("Url").getAsString();
            }

            @Override
            public void onSuccess(final String url) {
                sendGet(url, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(final BaseApi.ApiResponseException e) {
                // A 404 is treated as "no match" and answered with an empty string instead of an
                // error.
                if (e.getStatusCode() == 404) {
                    sendGet("", userData);
                } else {
                    super.onApiException(e);
                }
            }

        });
    }

    public String convertApiSearchUrlFromSeoUrlSync(final String seoUrl) throws IOException, BaseApi.ApiResponseException {
        try {
            return getConfiguration().getApiSuite().getPublicApi().convertApiSearchUrlFromSeoUrl(seoUrl).get("Url").getAsString();
        } catch (BaseApi.ApiResponseException e) {
            if (e.getStatusCode() == 404) {
                // Fixed default query returned when the server has no mapping for the SEO URL.
                return "tipooperacion=venta&tipopropiedad=departamento";
            } else {
                throw e;
            }
        }
    }

    @Override
    public void clearDiskCache() {
    }

    @Override
    protected long getCacheDuration() {
        // Zero duration: nothing produced here is kept as valid cache.
        return 0L;
    }


}
