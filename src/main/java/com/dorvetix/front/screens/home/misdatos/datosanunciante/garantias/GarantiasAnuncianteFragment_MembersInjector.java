/*
 * Injects a GarantiasAnuncianteFragment by resolving three providers and writing the results into
 * its fields. The Android injector is assigned first through the dagger-android fragment helper,
 * then the activity result listener through the base view fragment helper, and last the presenter
 * through this class's own static setter. Each injectMembers call resolves the providers again, so
 * every fragment passed in gets values as of that moment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GarantiasAnuncianteFragment_MembersInjector implements
        MembersInjector<GarantiasAnuncianteFragment> {
    /**
     * None of the three providers is called in the constructor; resolution waits until a fragment
     * is actually injected.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<GarantiasAnuncianteContract.Presenter> presenterProvider;

    public GarantiasAnuncianteFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<GarantiasAnuncianteContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static equivalent of the constructor, returning the injector through the MembersInjector
     * interface.
     */
    public static MembersInjector<GarantiasAnuncianteFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<GarantiasAnuncianteContract.Presenter> presenterProvider) {
        return new GarantiasAnuncianteFragment_MembersInjector(
                androidInjectorProvider,
                activityResultListenerProvider,
                presenterProvider);
    }

    /**
     * Fields of the base classes are filled before the presenter, following the fragment's class
     * hierarchy from base to subclass.
     */
    @Override
    public void injectMembers(GarantiasAnuncianteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the presenter field directly, which needs that field to be reachable from this
     * package; other injection paths can call it with a presenter they already hold.
     */
    public static void injectPresenter(
            GarantiasAnuncianteFragment instance, GarantiasAnuncianteContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
