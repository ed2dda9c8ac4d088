/*
 * Injects an AnnouncerDataFragment in three steps that follow its class hierarchy: first the
 * Android injector field from DaggerFragment, then the ActivityResultListener field from
 * BaseViewFragment, and finally the fragment's own presenter. Each step takes a value from its
 * provider at the moment injectMembers runs, so scoping is decided by the providers and not here.
 */
package com.dorvetix.front.screens.datosdelanunciante;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncerDataFragment_MembersInjector implements MembersInjector<AnnouncerDataFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<AnnouncerDataContract.Presenter> presenterProvider;

    public AnnouncerDataFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<AnnouncerDataContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnnouncerDataFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<AnnouncerDataContract.Presenter> presenterProvider) {
        return new AnnouncerDataFragment_MembersInjector(
                androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AnnouncerDataFragment instance) {
        // Superclass fields are assigned before subclass ones, so by the time the presenter is
        // set, the inherited injector and listener are already in place.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        // The listener goes through BaseViewFragment's own injector method, so that base class's
        // field assignment is reused here.
        BaseViewFragment_MembersInjector.injectActivityResultListener(
                instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so components can set the field without building this injector; it assigns the
     * presenter field directly, which is why that field cannot be private.
     */
    public static void injectPresenter(AnnouncerDataFragment instance, AnnouncerDataContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
