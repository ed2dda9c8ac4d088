package com.dorvetix.front.screens.feedbackvaloracion;

import android.os.Handler;
import android.os.HandlerThread;

import com.dorvetix.AppSettingsBase;
import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.mvp.searchresults.ClassicSearchResultsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** From the start, the results show the rating prompt at AppSettings' count of searches; "no me gusta" leads to the feedback form. */
@RunWith(PortalTestRunner.class)
public class RatePromptTest {

    @Test
    public void theResultsPromptAtTheTenthSearchAndItsDontLikeOpensTheFeedback() throws Exception {
        Launcher launcher = new Launcher();
        // Eight searches made before: the second search below is the tenth, AppSettings' limit.
        PrefRating rating = new PrefRating();
        rating.setNumberOfSearchs(8);
        HandlerThread external = new HandlerThread("external");
        external.start();
        PrefRatingRepository repository = new PrefRatingRepository(new RepositoryConfiguration.Builder()
                .externalHandler(new Handler(external.getLooper()))
                .realmConfiguration(AppSettingsBase.realmConfiguration(RuntimeEnvironment.getApplication())).build());
        CountDownLatch saved = new CountDownLatch(1);
        repository.getActionHandler().registerInsertOrUpdate(new ActionListener.InsertOrUpdate<PrefRating>() {
            @Override public void onInsertedOrUpdate(PrefRating object, Parent parent, UserData data) { saved.countDown(); }
            @Override public void onInsertedOrUpdateOffline(PrefRating object, Parent parent, UserData data) { }
        });
        repository.save(rating);
        assertTrue(saved.await(10, TimeUnit.SECONDS));

        ClassicSearchResultsTest.searchFromHome(launcher, "Palermo");
        // The session's first results offer to save the search instead (and then hold the prompt back): leave them.
        launcher.settleUntil(() -> launcher.windowsText().contains("Guardar búsqueda"), 40);
        launcher.back();
        launcher.settleUntil(() -> launcher.current() instanceof HomeActivity, 20);
        launcher.tapText("Buscar");
        // The results ask for the prompt 5 s after they resume, on a real thread.
        String dontLike = launcher.current().getString(R.string.rate_dont_like);
        assertTrue(launcher.windowsText(), launcher.settleUntil(() -> launcher.windowsText().contains(dontLike), 120));
        launcher.capture("rateprompt");
        launcher.tapInWindows(dontLike);
        launcher.settleUntil(() -> launcher.current() instanceof FeedBackValoracionActivity, 20);
        assertTrue(String.valueOf(launcher.current()), launcher.current() instanceof FeedBackValoracionActivity);
    }
}
