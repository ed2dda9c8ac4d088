package com.dorvetix.front.screens.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dorvetix.R;

import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivity;
import com.dorvetix.front.screens.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 22: a link of the portal's search pages opens the app's results of that search. */
@RunWith(PortalTestRunner.class)
public class DeepLinkSearchResultsTest {

    @Test
    public void aSearchPageLinkOpensItsResults() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/departamentos/alquiler/palermo"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSplashActivity.class.getName());
        Launcher launcher = new Launcher();
        launcher.start(link);
        launcher.settleUntil(() -> launcher.find(SavedSearchResultsActivity.class) != null, 60);
        assertNotNull("the link's results did not open", launcher.find(SavedSearchResultsActivity.class));
        // The deep link's screen passed the search on and closed.
        DeepLinkSearchResultsActivity passing = launcher.find(DeepLinkSearchResultsActivity.class);
        assertTrue(passing == null || passing.isFinishing());
        // The link's path became the search's filters: operation, property type and neighbourhood.
        TextView filters = launcher.find(SavedSearchResultsActivity.class).findViewById(R.id.txt_cant_filters);
        assertEquals(launcher.screenText(), "3", filters.getText().toString());
    }

    @Test
    public void aLinksQueryWithAnEmptyParameterFirstKeepsTheAdvertiserAfterIt() throws Exception {
        // As the home passes a link's query on; its empty q comes before the advertiser's id.
        Intent query = new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSearchResultsActivity.class.getName())
                .putExtra("BUILD_ALERT_FROM_DEEPLINK_QUERY", "q=&idanunciante=501");
        Launcher launcher = new Launcher();
        launcher.start(query);
        launcher.settleUntil(() -> launcher.find(SavedSearchResultsActivity.class) != null, 60);
        assertNotNull("the query's results did not open: " + launcher.screenText(), launcher.find(SavedSearchResultsActivity.class));
        // The advertiser became the search's filter.
        TextView filters = launcher.find(SavedSearchResultsActivity.class).findViewById(R.id.txt_cant_filters);
        assertTrue(launcher.screenText(), filters.isShown() && "1".contentEquals(filters.getText()));
    }

    @Test
    public void aLinkToAnAdvertiserThatIsGoneClosesItsScreen() throws Exception {
        // As the home passes a link's query on; the portal has no advertiser 599, so its lookup fails.
        Intent query = new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), DeepLinkSearchResultsActivity.class.getName())
                .putExtra("BUILD_ALERT_FROM_DEEPLINK_QUERY", "idanunciante=599");
        Launcher launcher = new Launcher();
        launcher.start(query);
        launcher.settleUntil(() -> launcher.find(DeepLinkSearchResultsActivity.class).isFinishing(), 60);
        assertTrue("the screen stayed loading: " + launcher.screenText(),
                launcher.find(DeepLinkSearchResultsActivity.class).isFinishing());
    }
}
