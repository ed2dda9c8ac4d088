/*
 * Account screen navigator; all of its behaviour comes from FragmentNavigator, built around the
 * fragment that AccountModule binds.
 */
package com.dorvetix.mvp.home.misdatos;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class AccountNavigator
        extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements AccountContract.Navigator {

    @Inject
    public AccountNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }
}
