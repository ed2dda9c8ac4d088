/*
 * Serves as the splash screen's view. It inflates the splash binding, hands its injected presenter
 * to the base fragment, and performs the presenter's view calls, such as animating the logo or
 * finishing the host activity. When the base class reports an unvalidated account or an
 * unauthorized response, it opens HomeActivity and closes the host.
 */
package com.dorvetix.mvp.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorvetix.R;
import com.dorvetix.api.BaseApi;
import com.dorvetix.databinding.ActivitySplashBinding;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SplashFragment
        extends BaseViewFragmentImpl
        implements SplashContract.View {

    private ActivitySplashBinding binding;

    @Inject
    SplashContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is set only here, so animateLogo must not run before the view is created.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public void animateLogo() {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.splash_in);
        binding.activitySplashLogo.startAnimation(shake);
    }

    @Override
    public void finish() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, and then finishing is skipped.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onNotValidatedAccountEvent() {
        goToHome();
    }

    @Override
    public void onUnauthorizedEvent(int loginRequestCode) {
        // Marks the authorization as ignored through BaseApi before leaving for Home; the request
        // code is not used.
        BaseApi.completeAuthorizationIgnore();
        goToHome();
    }

    private void goToHome() {
        BaseViewActivity baseViewActivity = getBaseViewActivity();
        // After the first call the host is finishing, so a repeated event returns here instead of
        // starting Home twice.
        if (baseViewActivity == null || baseViewActivity.isFinishing())
            return;

        Intent intent = new Intent(baseViewActivity.getContext(), HomeActivity.class);
        baseViewActivity.startActivity(intent);
        baseViewActivity.finish();
    }
}
