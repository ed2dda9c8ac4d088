/*
 * Runs announcer searches through the public API on the background looper and delivers each result
 * with sendGet. A 404 becomes an empty AnnouncerSearchResult; other API errors go to
 * ApiRequestExecutor's default handling, tagged as a GET error. The disk cache is the set of
 * RealmAnnouncer objects, which clearDiskCache deletes in a background transaction.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.methods.SearchAnnouncer;
import com.dorvetix.core.model.AnnouncerSearchResult;
import com.dorvetix.core.repository.common.RealmRunnable;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.repository.wrapper.announcer.RealmAnnouncer;

import io.realm.Realm;

import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public class SearchAnnouncerRepository extends Repository<AnnouncerSearchResult> {

    public SearchAnnouncerRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }

    /**
     * The shorter overloads pass null for a missing start offset and for UserData.
     */
    public void search(String qString, int rows) {
        this.search(qString, rows, null, null);
    }

    public void search(String qString, int rows, Integer start) {
        this.search(qString, rows, start ,null);
    }

    public void search(final String qString, final int rows, final UserData userData) {
        this.search(qString, rows, null, userData);
    }

    /**
     * A missing start stays null and is passed to SearchAnnouncer unchanged.
     */
    public void search(final String qString, final int rows, final Integer start, final UserData userData) {
        postToBackground(new ApiRequestExecutor<AnnouncerSearchResult>(this, userData) {
            @Override
            public AnnouncerSearchResult execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi().searchAnnouncers(new SearchAnnouncer(qString, rows, start));
            }

            @Override
            public void onSuccess(final AnnouncerSearchResult result) {
                sendGet(result, this.userData);
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }

            @Override
            public void onApiException(BaseApi.ApiResponseException apiResponseException) {
                // A 404 is treated as no matches, so listeners get an empty result rather than an
                // error.
                if(apiResponseException.getStatusCode() == 404){
                    sendGet(new AnnouncerSearchResult(), this.userData);
                }else{
                    super.onApiException(apiResponseException);
                }
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
        // Runs the delete on the background looper; the transaction opens its own Realm and closes
        // it when done.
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

    /**
     * A zero lifetime makes memoryCacheIsValid false on each check while the clock moves forward.
     */
    protected long getCacheDuration() {
        return 0;
    }

}
