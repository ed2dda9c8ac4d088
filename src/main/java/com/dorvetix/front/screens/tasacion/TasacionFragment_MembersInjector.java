/*
 * Fills the injected fields of a TasacionFragment in one pass. The Android injector and the
 * activity-result listener are set through the injectors of its parent classes, then the presenter
 * and navigator through this class's own static setters. The constructor and create only store the
 * four providers. Each provider's get is called once per injectMembers call, so whether fragments
 * share an instance depends on what the provider returns.
 */
package com.dorvetix.front.screens.tasacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TasacionFragment_MembersInjector implements MembersInjector<TasacionFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<TasacionContract.Presenter> presenterProvider;

    private final Provider<TasacionContract.Navigator> navigatorProvider;

    public TasacionFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<TasacionContract.Presenter> presenterProvider,
            Provider<TasacionContract.Navigator> navigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<TasacionFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<TasacionContract.Presenter> presenterProvider,
            Provider<TasacionContract.Navigator> navigatorProvider) {
        return new TasacionFragment_MembersInjector(
                androidInjectorProvider,
                activityResultListenerProvider,
                presenterProvider,
                navigatorProvider);
    }

    @Override
    public void injectMembers(TasacionFragment instance) {
        // Parent-class fields are set first, so the DaggerFragment and BaseViewFragment members
        // are in place before the fragment's own presenter and navigator are written.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(
                instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Static so a caller can set the presenter directly without a Provider. It writes the field
     * with no null check, so a null presenter is stored as is.
     */
    public static void injectPresenter(
            TasacionFragment instance, TasacionContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * This is the same direct, unchecked write as injectPresenter, applied to the navigator field.
     */
    public static void injectNavigator(
            TasacionFragment instance, TasacionContract.Navigator navigator) {
        instance.navigator = navigator;
    }
}
