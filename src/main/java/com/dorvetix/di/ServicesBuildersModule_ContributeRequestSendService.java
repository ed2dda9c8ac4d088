/*
 * Adds the factory for RequestSenderService's subcomponent to Dagger Android's injector map, keyed
 * by the service class, so Dagger can inject the service's fields.
 */
package com.dorvetix.di;

import com.dorvetix.service.RequestSenderService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesBuildersModule_ContributeRequestSendService.RequestSenderServiceSubcomponent.class)
public abstract class ServicesBuildersModule_ContributeRequestSendService {

    private ServicesBuildersModule_ContributeRequestSendService() {}

    /**
     * The ClassKey lets the injector lookup find this factory from the service's class.
     */
    @Binds
    @IntoMap
    @ClassKey(RequestSenderService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestSenderServiceSubcomponent.Factory builder);

    /**
     * No modules or scope are listed, so the service receives only the parent component's
     * bindings.
     */
    @Subcomponent
    public interface RequestSenderServiceSubcomponent extends AndroidInjector<RequestSenderService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RequestSenderService> {}

    }

}
