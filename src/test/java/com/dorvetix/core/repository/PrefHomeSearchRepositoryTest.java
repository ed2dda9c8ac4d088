/*
 * Saves a home search through PrefHomeSearchRepository and reads it back through a second
 * repository built on the same configuration, as the next app start would. Listeners report
 * results from a separate handler thread, so the test blocks on latches until the save and the
 * read are reported. The search read back must be a new object that keeps the home id, the sort
 * and the price range.
 */
package com.dorvetix.core.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;


import com.dorvetix.AppSettingsBase;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.run.PortalTestRunner;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The whole app starts: the search filters take their names from DorvetixApplication's resources.
@RunWith(PortalTestRunner.class)
public class PrefHomeSearchRepositoryTest {

    @Test
    public void savedHomeSearchIsReadBackFromRealmByTheNextStart() throws Exception {
        RealmConfiguration realmConfiguration = AppSettingsBase.realmConfiguration(RuntimeEnvironment.getApplication());
        // Deleting the Realm first ensures a search stored by an earlier run cannot be what gets
        // read back.
        Realm.deleteRealm(realmConfiguration);
        // This looper thread serves as the repositories' external handler, while the test thread
        // only waits on the latches.
        HandlerThread external = new HandlerThread("external");
        external.start();
        RepositoryConfiguration configuration = new RepositoryConfiguration.Builder()
                .externalHandler(new Handler(external.getLooper()))
                .realmConfiguration(realmConfiguration)
                .build();

        SearchModel search = new SearchModel();
        search.setSortBy(SearchModel.SortType.PRICE_ASC);
        search.getPriceFilter().setFrom(50000);
        search.getPriceFilter().setTo(120000);

        PrefHomeSearchRepository repository = new PrefHomeSearchRepository(configuration);
        CountDownLatch saved = new CountDownLatch(1);
        // Only the online insert callback counts down. A save reported only as offline lets the
        // await below time out after 10 seconds.
        repository.getActionHandler().registerInsertOrUpdate(new ActionListener.InsertOrUpdate<SearchModel>() {
            @Override public void onInsertedOrUpdate(SearchModel object, Parent parent, UserData data) { saved.countDown(); }
            @Override public void onInsertedOrUpdateOffline(SearchModel object, Parent parent, UserData data) { }
        });
        repository.save(search);
        assertTrue("save not reported", saved.await(10, TimeUnit.SECONDS));

        // The next start builds a new repository, which discards a stored search that is not the
        // home one (-999); the saved home search must survive it and come back from Realm.
        PrefHomeSearchRepository restarted = new PrefHomeSearchRepository(configuration);
        // The AtomicReference hands the result from the listener's thread to the test thread, and
        // the latch ensures it is read only after being set.
        AtomicReference<SearchModel> read = new AtomicReference<>();
        CountDownLatch got = new CountDownLatch(1);
        restarted.getActionHandler().registerGet((object, parent, data) -> { read.set(object); got.countDown(); });
        restarted.get();
        assertTrue("get not reported", got.await(10, TimeUnit.SECONDS));
        // The handler thread is stopped only after both callbacks have arrived.
        external.quitSafely();

        SearchModel back = read.get();
        assertNotNull(back);
        // A different instance shows the search was rebuilt from storage, not handed back as the
        // saved object.
        assertNotSame(search, back);
        // The id must be the home one, -999, which the restarted repository keeps instead of
        // discarding.
        assertEquals(Integer.valueOf(-999), back.getId());
        assertEquals(SearchModel.SortType.PRICE_ASC, back.getSortBy());
        assertEquals(50000, back.getPriceFilter().getFrom());
        assertEquals(120000, back.getPriceFilter().getTo());
    }
}
