/*
 * Enables injection of FeedBackValoracionActivity: its subcomponent factory is bound into the map
 * keyed by activity class, and each injection creates a new subcomponent from
 * FeedBackValoracionActivityModule plus the parent's bindings.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.feedbackvaloracion.FeedBackValoracionActivity;
import com.dorvetix.front.screens.feedbackvaloracion.FeedBackValoracionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
This is the Module from which the subcomponent of FeedBackValoracion Activity will be created
 */
@Module(subcomponents = BuildersModule_BindFeedBackValoracionActivity.FeedBackValoracionActivitySubcomponent.class)
public abstract class BuildersModule_BindFeedBackValoracionActivity {
    private BuildersModule_BindFeedBackValoracionActivity() {}

    /**
     * The exact runtime class of the activity is the key looked up, so this entry serves only that
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedBackValoracionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FeedBackValoracionActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = FeedBackValoracionActivityModule.class)
    public interface FeedBackValoracionActivitySubcomponent extends AndroidInjector<FeedBackValoracionActivity> {

        /**
         * Its create call binds the activity instance for the module to use.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedBackValoracionActivity> {
        }
    }
}
