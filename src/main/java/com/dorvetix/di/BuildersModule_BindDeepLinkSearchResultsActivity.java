/*
 * Enables injection of DeepLinkSearchResultsActivity by binding its subcomponent factory into the
 * map keyed by the activity's class.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivity;
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can use that component's bindings.
 */
@Module(subcomponents = BuildersModule_BindDeepLinkSearchResultsActivity.DeepLinkSearchResultsActivitySubcomponent.class)
public abstract class BuildersModule_BindDeepLinkSearchResultsActivity {
    private BuildersModule_BindDeepLinkSearchResultsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(DeepLinkSearchResultsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeepLinkSearchResultsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = DeepLinkSearchResultsActivityModule.class)
    public interface DeepLinkSearchResultsActivitySubcomponent extends AndroidInjector<DeepLinkSearchResultsActivity> {

        /**
         * Each create call yields a new subcomponent built from
         * DeepLinkSearchResultsActivityModule for the given activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeepLinkSearchResultsActivity> {
        }
    }
}
