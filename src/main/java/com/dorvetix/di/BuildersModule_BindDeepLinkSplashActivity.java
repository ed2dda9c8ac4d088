package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.deeplink.splash.DeepLinkSplashActivity;
import com.dorvetix.mvp.deeplink.splash.DeepLinkSplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 * Whenever we declare a subcomponent we have to tell through this annotation which are those subcomponents.
 * Here we tell that our subcomponent is going to be the DeepLinkSplashActivitySubcomponent.
 */

@dagger.Module(subcomponents = BuildersModule_BindDeepLinkSplashActivity.DeepLinkSplashActivitySubcomponent.class)
public abstract class BuildersModule_BindDeepLinkSplashActivity {
    /**
     * Never instantiated, because Dagger only reads the abstract binding below.
     */
    private BuildersModule_BindDeepLinkSplashActivity() {

    }

    /**
     * Registers the factory under DeepLinkSplashActivity in the injector map. A second binding for
     * the same class key fails at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(DeepLinkSplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkSplashActivitySubcomponent.Factory builder);

    /**
     * This is a dagger.Subcomponent.
     * A subcomponent needs a @Subcomponent annotation and must extend an @AndroidInjector.
     * We use an @AndroidInjector instead of a dagger.Component, because our subcomponent belongs to
     * Android, our subcomponent is part of the lifecycle of the activity that contains it
     */
    @ActivityScope
    @Subcomponent(modules = {DeepLinkSplashActivityModule.class})
    public interface DeepLinkSplashActivitySubcomponent extends AndroidInjector<DeepLinkSplashActivity> {

        // No methods are needed, since create(activity) comes from AndroidInjector.Factory and
        // Dagger generates the implementation.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkSplashActivity> {

        }

    }
}
