/*
 * Carries out this screen's navigation and supplies its inputs through the fragment it wraps. The
 * URL comes from the input arguments, the comparison text from a string resource, and closing
 * finishes the host activity.
 */
package com.dorvetix.mvp.deeplink.registracionexitosa;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.login.start.LoginActivity;

import javax.inject.Inject;

public class DeepLinkRegistracionExitosaNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements DeepLinkRegistracionExitosaContract.Navigator {

    @Inject
    public DeepLinkRegistracionExitosaNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateToLogin() {
        // Starting login before finishing means that pressing back from login does not return to
        // this screen.
        startActivity(getExplicitIntent(LoginActivity.class));
        navigateToClose();
    }

    @Override
    public String getUrl(){
        return getInputArguments().getString(URL);
    }

    @Override
    public String getStringToCompare() {
        return getBaseView().getBaseViewActivity().getContext().getString(R.string.successful_registration_title);
    }

    @Override
    public void navigateToClose() {
        getBaseView().getBaseViewActivity().finish();
    }
}
