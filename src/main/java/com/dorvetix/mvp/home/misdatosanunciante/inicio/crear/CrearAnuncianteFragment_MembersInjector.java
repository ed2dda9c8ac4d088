/*
 * Fills a CrearAnuncianteFragment's injected fields from three providers: the dispatching Android
 * injector, the activity-result listener and the presenter. create and the constructor only store
 * providers, and nothing is resolved until injectMembers runs, which asks each provider once per
 * call.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CrearAnuncianteFragment_MembersInjector
        implements MembersInjector<CrearAnuncianteFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ActivityResultListener> activityResultListenerProvider;
    private final Provider<CrearAnuncianteContract.Presenter> presenterProvider;

    public CrearAnuncianteFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<CrearAnuncianteContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CrearAnuncianteFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<CrearAnuncianteContract.Presenter> presenterProvider) {
        return new CrearAnuncianteFragment_MembersInjector(
                androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CrearAnuncianteFragment instance) {
        // Base-class fields are set first, then this class's own presenter field, and each get may
        // build a new object or return the scoped one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
                instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private presenter field directly, which works only because this class
     * shares the fragment's package; it is static, so it needs no injector instance.
     */
    public static void injectPresenter(
            CrearAnuncianteFragment instance, CrearAnuncianteContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
