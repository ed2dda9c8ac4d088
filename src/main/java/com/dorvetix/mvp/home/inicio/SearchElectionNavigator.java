/*
 * Turns the presenter's navigation requests into screen changes. List and map searches are handed
 * to the home screen's navigator. The store page, app exit and countries screen are started from
 * this fragment through the base FragmentNavigator.
 */
package com.dorvetix.mvp.home.inicio;

import android.content.Intent;
import android.net.Uri;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.dorvetix.mvp.home.countries.webview.CountriesWebviewActivity;

import javax.inject.Inject;

public class SearchElectionNavigator extends FragmentNavigator<BaseViewFragment<HomeViewActivity>> implements SearchElectionContract.Navigator {

    /**
     * Navigator of the host home screen; list and map moves go through it rather than starting
     * activities here.
     */
    HomeContract.Navigator parentNavigator;

    @Inject
    public SearchElectionNavigator(BaseViewFragment<HomeViewActivity> baseView, HomeContract.Navigator parentNavigator) {
        super(baseView);
        this.parentNavigator = parentNavigator;
    }

    @Override
    public void navigateToClassic() {
        parentNavigator.navigateToClassicSearch();
    }

    @Override
    public void navigateToMap() {
        parentNavigator.navigateToMapSearch();
    }

    @Override
    public void navigateToPlayStore(String packageName) {
        // The package name is appended as is, e.g. "com.dorvetix" gives
        // ".../details?id=com.dorvetix".
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
    }

    @Override
    public void navigateToClose() {
        // Finishes the whole host activity, not just this fragment.
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public void navigateToCountries() {
        Intent intent = getExplicitIntent(CountriesWebviewActivity.class);
        startActivity(intent);
    }
}
