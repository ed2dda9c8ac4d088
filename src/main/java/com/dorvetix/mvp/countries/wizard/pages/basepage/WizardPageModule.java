/*
 * Dagger bindings for a wizard page. Each contract role maps to its concrete class. The fragment
 * is also bound as the BaseViewFragment that the navigator's constructor takes. The navigator is
 * also bound as the ActivityResultListener that the fragment injector passes to the base class.
 * Every binding is fragment-scoped.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WizardPageModule {

    @Binds
    @FragmentScope
    abstract WizardPageContract.View providesWizardPageView(WizardPageFragment fragment);

    @Binds
    @FragmentScope
    abstract WizardPageContract.Navigator providesWizardPageNavigator(WizardPageNavigator navigator);

    @Binds
    @FragmentScope
    abstract WizardPageContract.Presenter providesWizardPagePresenter(WizardPagePresenter presenter);

    @Binds
    @FragmentScope
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(WizardPageFragment fragment);

    @Binds
    @FragmentScope
    abstract ActivityResultListener providesActivityResultListener(WizardPageContract.Navigator navigator);
}
