/*
 * Adds the factory for SessionTimeTrackerService's subcomponent to Dagger Android's injector map,
 * keyed by the service class, so Dagger can inject the service's fields.
 */
package com.dorvetix.di;

import com.dorvetix.service.tracker.SessionTimeTrackerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesBuildersModule_ContributeTrackerJobService.SessionTimeTrackerServiceSubcomponent.class)
public abstract class ServicesBuildersModule_ContributeTrackerJobService {

    private ServicesBuildersModule_ContributeTrackerJobService() {}

    /**
     * The ClassKey lets the injector lookup find this factory from the service's class.
     */
    @Binds
    @IntoMap
    @ClassKey(SessionTimeTrackerService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionTimeTrackerServiceSubcomponent.Factory builder);

    /**
     * No modules or scope are listed, so the service receives only the parent component's
     * bindings.
     */
    @Subcomponent
    public interface SessionTimeTrackerServiceSubcomponent extends AndroidInjector<SessionTimeTrackerService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionTimeTrackerService> {}

    }

}
