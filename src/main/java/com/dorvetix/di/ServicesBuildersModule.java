package com.dorvetix.di;

/**
 * Injectors for the app's services, named by DorvetixAppComponent. The current version does its
 * background work with WorkManager workers (core/workers, core/service/tracker), which inject
 * themselves through the component; the services of ServicesBuildersModule_Contribute* belong to the
 * older com.dorvetix.service version, so no service is contributed here.
 */
@dagger.Module
public abstract class ServicesBuildersModule {
}
