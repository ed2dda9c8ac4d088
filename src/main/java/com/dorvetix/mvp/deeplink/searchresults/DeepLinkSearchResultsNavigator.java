/*
 * Reads the deep-link arguments to tell the presenter whether a query or an SEO URL came in. It
 * ends the flow by opening the saved-search results screen with the built search model. A
 * "?vista=mapa" marker in either argument makes it trim the SEO URL and ask the results screen to
 * start on the map.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import android.content.Intent;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misalertas.results.SavedSearchResultsActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

import javax.inject.Inject;

public class DeepLinkSearchResultsNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements DeepLinkSearchResultsContract.Navigator {

    @Inject
    public DeepLinkSearchResultsNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public boolean comeFromDeepLink() {
        return getInputArguments() != null && getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_SEO) != null;
    }

    @Override
    public String getSeoUrl() {
        String seo = getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_SEO);
        // Example: for "Zona/Casas?vista=mapa" the map branch lowercases the value and cuts it at
        // the first "?", giving "zona/casas". Without the marker the value is returned as it is,
        // case included.
        return hasMapView() ? seo.toLowerCase().split("\\?")[0] : seo;
    }

    @Override
    public void finish() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public boolean hasQuery() {
        return getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_QUERY, null) != null;
    }

    @Override
    public String getQuery() {
        return getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_QUERY);
    }

    @Override
    public void navigateToSearch(SearchModel selectedSearchModel) {
        Intent i = getExplicitIntent(SavedSearchResultsActivity.class);
        if (hasMapView()) {
            i.putExtra("START_WITH_MAP_ EXTRA", true);
            i.putExtra("START_GEOLOCALIZED_EXTRA", false);
        }
        // The model is copied into the shared holder, and only its key goes into the intent.
        String key = TransitionReferenceHolder.sharedHolder().write(new SearchModel(selectedSearchModel));
        i.putExtra("SEARCH_MODEL_EXTRA", key);
        startActivity(i);
        // Closes this screen, so going back from the results does not return to it.
        getBaseView().getBaseViewActivity().finish();
    }

    private boolean hasMapView() {
        String seo = getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_SEO, null);
        // Falls back to the query argument when no SEO URL was passed. The check ignores case and
        // only matches the marker directly after a "?".
        if (seo == null) seo = getInputArguments().getString(DeepLinkSearchResultsContract.BUILD_ALERT_FROM_DEEPLINK_QUERY, null);
        return seo != null && seo.toLowerCase().contains("?vista=mapa");
    }
}
