/*
 * Adds wizard page fragments into the activity's frames through its support fragment manager.
 */
package com.dorvetix.mvp.countries.wizard;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvetix.mvp.base.ActivityNavigator;
import com.dorvetix.mvp.countries.wizard.pages.basepage.WizardPageFragment;

import javax.inject.Inject;

public class WizardNavigator extends ActivityNavigator<WizardActivityView> implements  WizardContract.Navigator {
    @Inject
    public WizardNavigator(WizardActivityView view) {
        super(view);
    }

    @Override
    public void addNewPage(int frameId, int position) {
        FragmentManager fragmentManager = getBaseView().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        WizardPageFragment wizardPageFragment = new WizardPageFragment();
        wizardPageFragment.setPagePosition(position);

        fragmentTransaction.add(frameId, wizardPageFragment, WizardContract.WIZARD_PAGE_TAG + position);
        fragmentTransaction.commit();
    }
}
