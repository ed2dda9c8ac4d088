/*
 * Dagger module that makes MessagesFragment injectable through dagger.android. It declares a
 * fragment-scoped subcomponent built from MessagesFragmentModule and binds that subcomponent's
 * factory into the injector map under MessagesFragment.class, where DispatchingAndroidInjector
 * finds it when the fragment asks to be injected.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessagesActivityModule_BindMessagesFragment.MessagesFragmentSubcomponent.class)
public abstract class MessagesActivityModule_BindMessagesFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private MessagesActivityModule_BindMessagesFragment() {}

    @FragmentScope
    @Subcomponent(modules = {
            MessagesFragmentModule.class
    })
    public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MessagesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessagesFragmentSubcomponent.Factory builder
    );
}
