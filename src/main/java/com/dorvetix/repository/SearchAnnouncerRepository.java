/*
 * Searches announcers through the public API and passes results straight to listeners, keeping
 * nothing in memory. search hands an ApiRequestExecutor to the background looper, and its execute
 * override performs the API call. A result goes out as a GET, and a 404 is turned into an empty
 * AnnouncerSearchResult. Other API errors take the executor's default handling, tagged with the
 * GET origin. Clearing the disk cache removes stored RealmAnnouncer rows.
 */
package com.dorvetix.repository;

import com.dorvetix.api.BaseApi;
import com.dorvetix.api.methods.SearchAnnouncer;
import com.dorvetix.model.AnnouncerSearchResult;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RealmRunnable;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.repository.wrapper.announcer.RealmAnnouncer;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class SearchAnnouncerRepository extends Repository<AnnouncerSearchResult> {

    private static SearchAnnouncerRepository _instance;
    public static synchronized SearchAnnouncerRepository sharedRepository(RepositoryConfiguration repositoryConfiguration){
        try {
            return getShared(_instance, repositoryConfiguration);
        } catch (MustInstantiateRepositoryException e) {
            _instance = new SearchAnnouncerRepository(repositoryConfiguration);
        }
        return _instance;
    }
    public static synchronized SearchAnnouncerRepository sharedRepository(){
        return sharedRepository(null);
    }

    private SearchAnnouncerRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void search(final String qString, final int page){
        search(qString, page, null);
    }

    /**
     * qString and page go unchanged into the SearchAnnouncer request. userData travels with both
     * the executor and the delivered result.
     */
    public void search(final String qString, final int page, final UserData userData){
        postToBackground(new ApiRequestExecutor<AnnouncerSearchResult>(this, userData) {

            @Override
            public AnnouncerSearchResult execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchAnnouncers(new SearchAnnouncer(qString, page));
            }

            @Override
            public void onSuccess(AnnouncerSearchResult result) {
                sendGet(result, userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException e) {
                // A 404 is delivered as a successful empty result, so listeners see no error;
                // every other status falls through to the default handling.
                if (e.getStatusCode() == 404){
                    // no se envia el error
                    sendGet(new AnnouncerSearchResult(), userData);
                }
                else
                    super.onApiException(e);
            }
        });
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }

    @Override
    public void clearMemoryCache() {
        // Only resets the base timestamp; this class holds no cached object of its own.
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
        // Deletes all RealmAnnouncer rows on the background thread. The results produced by search
        // are not written here.
        postToBackground(new Runnable() {
            @Override
            public void run() {
                safeRealmTransact(new RealmRunnable() {
                    @Override
                    public void run(Realm realm) {
                        realm.where(RealmAnnouncer.class).findAll().deleteAllFromRealm();
                    }
                });
            }
        });
    }
}
