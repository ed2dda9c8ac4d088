/*
 * Converts a SEO search URL into the API search URL by asking the public API and reading the "Url"
 * member of the returned object. convertApiSearchUrlFromSeoUrl delivers the result asynchronously
 * through sendGet, while the Sync variant returns it on the calling thread. The two variants treat
 * a 404 differently, and no result is cached here.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class ConvertApiSearchRepository extends Repository <String>
{
    private static ConvertApiSearchRepository _instance;

    private ConvertApiSearchRepository(RepositoryConfiguration config) {
        super(config);
    }

    public static synchronized ConvertApiSearchRepository sharedRepository(RepositoryConfiguration config) {
        try {
            return getShared(_instance,config);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new ConvertApiSearchRepository(config);
            return _instance;
        }
    }

    public static synchronized ConvertApiSearchRepository sharedRepository(){
        return sharedRepository(null);
    }

    public void convertApiSearchUrlFromSeoUrl(final String seoUrlSearch) {
        postToBackground(
                new ApiRequestExecutor<String>(this,null) {

                    @Override
                    public String execute() throws IOException {
                        return getConfiguration().getApiSuite().getPublicApi().convertApiSearchUrlFromSeoUrl(seoUrlSearch).get("Url").getAsString();
                    }

                    @Override
                    public void onSuccess(String s) {
                        sendGet(s,userData);
                    }

                    @Override
                    public RepositoryError.ErrorOrigin errorOrigin() {
                        return RepositoryError.ErrorOrigin.GET;
                    }

                    @Override
                    public void onApiException(BaseApi.ApiResponseException e) {
                        // A 404 is delivered as a successful result holding an empty string
                        // instead of as an error, without consulting sendErrorsOnFail().
                        if (e.getStatusCode() == 404) {
                            sendGet("",userData);
                        }
                        else {
                            super.onApiException(e);
                        }
                    }
                }
        );

    }

    /**
     * Runs the request on the calling thread and returns the URL directly instead of going through
     * sendGet.
     */
    public String convertApiSearchUrlFromSeoUrlSync(String seoUrlSearch) throws IOException, BaseApi.ApiResponseException {

        try {
            return getConfiguration().getApiSuite().getPublicApi().convertApiSearchUrlFromSeoUrl(seoUrlSearch).get("Url").getAsString();
        }
        catch(BaseApi.ApiResponseException e) {
            // On a 404 a fixed default search query is returned instead of a failure; any other
            // API error is rethrown to the caller.
            if (e.getStatusCode() == 404) {
                return "tipooperacion=venta&tipopropiedad=departamento";
            }
            else {
                throw e;
            }
        }


    }

    @Override
    protected long getCacheDuration() {
        // Returns a cache duration of zero; no results are stored by this repository.
        return 0;
    }

    @Override
    public void clearDiskCache() {

    }
}
