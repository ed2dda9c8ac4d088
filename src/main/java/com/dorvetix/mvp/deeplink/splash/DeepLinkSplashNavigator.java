/*
 * Ends the splash screen by starting HomeActivity and finishing the current activity. It reaches
 * the activity through the fragment passed to FragmentNavigator. It reads the deep-link URL back
 * from the fragment's input arguments.
 */
package com.dorvetix.mvp.deeplink.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;

import javax.inject.Inject;

public class DeepLinkSplashNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements DeepLinkSplashContract.Navigator {


    @Inject
    public DeepLinkSplashNavigator(
            BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToHome(Uri uri) {
        BaseViewActivity activity = getBaseView().getBaseViewActivity();

        // If the activity is gone or already finishing, nothing is started.
        if (activity == null || activity.isFinishing()) return;

        Intent intent = getExplicitIntent(HomeActivity.class);

        // The action and data are copied only when the launching intent has an action. For
        // example, with action VIEW and a URI, home receives VIEW and that URI; with no action,
        // home gets a plain explicit intent and the uri is dropped.
        if(activity.getIntent().getAction() != null ) {

            intent.setAction(activity.getIntent().getAction());

            if(uri != null ) {
                intent.setData(uri);
            }
        }

        startActivity(intent);

        // The splash activity finishes after starting home, so it is removed from the back stack.
        activity.finish();

    }

    @Override
    public void navigateToHomeFromMandrillTrack(Uri uri) {
        BaseViewActivity activity = getBaseView().getBaseViewActivity();

        if (activity == null || activity.isFinishing()) return;

        Intent intent = getExplicitIntent(HomeActivity.class);

        // The VIEW action and the uri are set unconditionally, even when uri is null.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);

        startActivity(intent);

        activity.finish();
    }


    @Override
    public String getUrl () {
        Bundle args = this.getInputArguments();
        // This returns null if the arguments have no entry under the URL key.
        return args.getString(DeepLinkSplashContract.URL);
    }

}
