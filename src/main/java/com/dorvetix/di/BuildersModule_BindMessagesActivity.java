/*
 * Registers a dagger.android injector for MessagesActivity. The module declares a subcomponent
 * whose scope is ActivityScope and whose bindings come from MessagesActivityModule. The @Binds
 * @IntoMap method places that subcomponent's Factory into the injector-factory map under the
 * MessagesActivity class key. Injecting such an activity therefore creates a fresh subcomponent
 * for it.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.messages.tobedeleted.MessagesActivity;
import com.dorvetix.front.screens.messages.tobedeleted.MessagesActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindMessagesActivity.MessagesActivitySubcomponent.class)
public abstract class BuildersModule_BindMessagesActivity {

    /**
     * Dagger reads only the annotations and abstract binding here, so the class is never
     * instantiated.
     */
    private BuildersModule_BindMessagesActivity() {}

    @ActivityScope
    @Subcomponent (modules={MessagesActivityModule.class})
    public interface MessagesActivitySubcomponent extends AndroidInjector<MessagesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagesActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MessagesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesActivitySubcomponent.Factory builder);
}
