/*
 * Gives the deep-link presenter its launch URL and a way to close the hosting activity, both
 * reached through the fragment it was built with.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class DeepLinkActivacionAlertaNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements DeepLinkActivacionAlertaContract.Navigator {

    @Inject
    public DeepLinkActivacionAlertaNavigator(BaseViewFragment<BaseViewActivity> baseView) { super(baseView); }

    @Override
    public String getUrl() { return getInputArguments().getString(DeepLinkActivacionAlertaContract.URL, ""); }

    @Override
    public void finish() { getBaseView().getBaseViewActivity().finish(); }
}
