/*
 * Binds the wizard's contracts to concrete classes for the activity scope. WizardActivity serves
 * as both WizardContract.View and WizardActivityView. The presenter also serves as
 * PageActionsListener, so the activity and its page fragments share one presenter instance. It
 * also declares a fragment-scoped injector for WizardPageFragment that uses WizardPageModule.
 */
package com.dorvetix.mvp.countries.wizard;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.countries.wizard.pages.basepage.PageActionsListener;
import com.dorvetix.mvp.countries.wizard.pages.basepage.WizardPageFragment;
import com.dorvetix.mvp.countries.wizard.pages.basepage.WizardPageModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WizardActivityModule {

    @ActivityScope
    @Binds
    abstract WizardContract.View providesWizardViewContract(WizardActivity wizardActivity);

    @ActivityScope
    @Binds
    abstract WizardContract.Navigator providesWizardNavigator(WizardNavigator navigator);

    @ActivityScope
    @Binds
    abstract WizardContract.Presenter providesWizardPresenter(WizardPresenter presenter);

    @ActivityScope
    @Binds
    abstract WizardActivityView providesWizardActivityView(WizardActivity wizardActivity);

    /**
     * Page fragments that ask for a PageActionsListener receive the wizard presenter, whose
     * onNextPage adds the following page.
     */
    @ActivityScope
    @Binds
    abstract PageActionsListener providesPageActionsListener(WizardContract.Presenter presenter);

    @FragmentScope
    @ContributesAndroidInjector(modules = WizardPageModule.class)
    abstract WizardPageFragment bindWizardPageFragment();

}
