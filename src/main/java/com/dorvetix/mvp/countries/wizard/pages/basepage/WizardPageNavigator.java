/*
 * Navigator for a wizard page that adds nothing to the base fragment navigator. It is built around
 * the page fragment, which the module binds as BaseViewFragment.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class WizardPageNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements WizardPageContract.Navigator {
    @Inject
    public WizardPageNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }
}
