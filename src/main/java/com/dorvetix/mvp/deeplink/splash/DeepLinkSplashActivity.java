/*
 * Hosts the deep-link splash screen as a single fragment. It copies the launching intent's data
 * URI into an extra under DeepLinkSplashContract.URL and passes all intent extras to the fragment
 * as its arguments. DeepLinkSplashNavigator.getUrl later reads the URL back from those arguments.
 */
package com.dorvetix.mvp.deeplink.splash;

import android.net.Uri;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class DeepLinkSplashActivity  extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {

        DeepLinkSplashFragment fragment = new DeepLinkSplashFragment();


        // This assumes the activity was started with a data URI, because toString is called on it
        // directly.
        Uri uri = getIntent().getData();

        getIntent().putExtra(
                DeepLinkSplashContract.URL, uri.toString());

        // The extras are read after putExtra, so the fragment arguments include the URL entry.
        fragment.setArguments(
                getIntent().getExtras()
        );
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity supplies no presenters; the fragment holds the screen's presenter.
        return Collections.emptyList();
    }
}
