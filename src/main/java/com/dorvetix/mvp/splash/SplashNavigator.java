/*
 * Navigates from the splash screen to HomeActivity through the base view's activity. It carries
 * over the launch intent's action and, when present, its data, then finishes the splash activity.
 */
package com.dorvetix.mvp.splash;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;

import javax.inject.Inject;

public class SplashNavigator
        extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements SplashContract.Navigator {

    @Inject
    public SplashNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void goToNextActivity() {
        BaseViewActivity baseViewActivity = getBaseView().getBaseViewActivity();
        // Does nothing when the host is gone or already finishing, so a late timer callback starts
        // nothing.
        if (baseViewActivity == null || baseViewActivity.isFinishing())
            return;

        Intent intent = getExplicitIntent(HomeActivity.class);

        // Data is copied only when an action exists, so an intent with data but no action reaches
        // Home with neither.
        if (baseViewActivity.getIntent().getAction() != null) {
            intent.setAction(baseViewActivity.getIntent().getAction());
            if (baseViewActivity.getIntent().getData() != null)
                intent.setData(baseViewActivity.getIntent().getData());
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from Home does not return to
        // it.
        baseViewActivity.finish();
    }

}
