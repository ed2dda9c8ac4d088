/*
 * Dagger module that makes MessagesOrphanFragment injectable through dagger.android. It declares a
 * fragment-scoped subcomponent built from MessagesOrphanFragmentModule and binds that
 * subcomponent's factory into the injector map under MessagesOrphanFragment.class, which
 * DispatchingAndroidInjector consults when the fragment requests injection.
 */
package com.dorvetix.front.screens.messages.tobedeleted;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessagesActivityModule_BindMessagesOrphanFragment.MessagesOrphanFragmentSubcomponent.class)
public abstract class MessagesActivityModule_BindMessagesOrphanFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private MessagesActivityModule_BindMessagesOrphanFragment() {}

    @FragmentScope
    @Subcomponent(modules = {
            MessagesOrphanFragmentModule.class
    })
    public interface MessagesOrphanFragmentSubcomponent extends AndroidInjector<MessagesOrphanFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagesOrphanFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MessagesOrphanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessagesOrphanFragmentSubcomponent.Factory builder
    );
}
