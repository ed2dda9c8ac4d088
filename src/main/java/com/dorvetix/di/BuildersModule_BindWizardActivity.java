package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.countries.wizard.WizardActivity;
import com.dorvetix.mvp.countries.wizard.WizardActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 * Whenever we declare a subcomponent we have to tell through this annotation which are those subcomponents.
 * Here we tell that our subcomponent is going to be the WizardActivitySubcomponent.
 */

@dagger.Module(subcomponents = BuildersModule_BindWizardActivity.WizardActivitySubcomponent.class)
public abstract class BuildersModule_BindWizardActivity {
    /**
     * Never instantiated, because only the abstract binding is used.
     */
    private BuildersModule_BindWizardActivity() {

    }

    /**
     * Maps WizardActivity to this factory, so its injection builds a subcomponent carrying the
     * WizardActivityModule bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(WizardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuildersModule_BindWizardActivity.WizardActivitySubcomponent.Factory builder);

    /**
     * This is a dagger.Subcomponent.
     * A subcomponent needs a @Subcomponent annotation and must extend an @AndroidInjector.
     * We use an @AndroidInjector instead of a dagger.Component, because our subcomponent belongs to
     * Android, our subcomponent is part of the lifecycle of the activity that contains it
     */
    @ActivityScope
    @Subcomponent(modules = {WizardActivityModule.class})
    public interface WizardActivitySubcomponent extends AndroidInjector<WizardActivity> {

        // Dagger generates this, and create(activity) is inherited.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WizardActivity> {

        }

    }
}
