/*
 * Injects an existing TemplateFragment in this package with three values: the Android injector
 * used by its Dagger fragment base, the activity result listener used by its base view fragment,
 * and its presenter. The providers are held from construction onward and queried again on each
 * injection.
 */
package com.dorvetix.mvp.templates.withactivity;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ActivityResultListener> activityResultListenerProvider;
    private final Provider<TemplateContract.Presenter> presenterProvider;

    public TemplateFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<TemplateContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TemplateFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<TemplateContract.Presenter> presenterProvider) {
        return new TemplateFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    /**
     * The order is base fields first and the fragment's own presenter last. Each of the three
     * providers is asked once per call, so scoping alone decides whether values are shared across
     * fragments.
     */
    @Override
    public void injectMembers(TemplateFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(instance, this.activityResultListenerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * This writes the field directly, so presenter has to remain non-private and reachable from
     * this package, or this assignment stops compiling.
     */
    public static void injectPresenter(TemplateFragment instance, TemplateContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
