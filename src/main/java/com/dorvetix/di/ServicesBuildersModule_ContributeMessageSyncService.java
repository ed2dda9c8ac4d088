/*
 * Adds the factory for MessageSyncService's subcomponent to Dagger Android's injector map, keyed
 * by the service class, so Dagger can inject the service's fields.
 */
package com.dorvetix.di;

import com.dorvetix.service.MessageSyncService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesBuildersModule_ContributeMessageSyncService.MessageSyncServiceSubcomponent.class)
public abstract class ServicesBuildersModule_ContributeMessageSyncService {

    /**
     * The module is abstract and only carries annotations, so it is never instantiated.
     */
    private ServicesBuildersModule_ContributeMessageSyncService() {}

    @Binds
    @IntoMap
    @ClassKey(MessageSyncService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageSyncServiceSubcomponent.Factory builder);

    /**
     * No modules or scope are listed, so the service receives only the parent component's
     * bindings.
     */
    @Subcomponent
    public interface MessageSyncServiceSubcomponent extends AndroidInjector<MessageSyncService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageSyncService> {}

    }

}
