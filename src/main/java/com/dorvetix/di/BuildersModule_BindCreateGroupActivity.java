/*
 * Lets CreateGroupActivity be injected through dagger.android by mapping its class to a
 * subcomponent factory.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.creargrupofavoritos.CreateGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent lists no module, so the activity can only receive bindings from the parent
 * component and the activity instance itself.
 */
@Module(subcomponents = BuildersModule_BindCreateGroupActivity.CreateGroupActivitySubcomponent.class)
public abstract class BuildersModule_BindCreateGroupActivity {
    private BuildersModule_BindCreateGroupActivity() {}

    @Binds
    @IntoMap
    @ClassKey(CreateGroupActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CreateGroupActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface CreateGroupActivitySubcomponent extends AndroidInjector<CreateGroupActivity> {

        /**
         * create receives the activity being injected and binds it into the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateGroupActivity> {
        }
    }
}
