/*
 * Fills the injected fields of a DeepLinkWebviewFragment from three providers, calling each
 * provider once per injection. The fields are set from the base classes outward: first the Android
 * injector, then the activity result listener, then this fragment's presenter.
 */
package com.dorvetix.mvp.deeplink.webview;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkWebviewFragment_MembersInjector implements MembersInjector<DeepLinkWebviewFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Under DeepLinkWebviewFragmentModule, this resolves to the same scoped navigator that the
     * presenter receives.
     */
    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<DeepLinkWebviewContract.Presenter> presenterProvider;

    public DeepLinkWebviewFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DeepLinkWebviewContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<DeepLinkWebviewFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<DeepLinkWebviewContract.Presenter> presenterProvider) {
        return new DeepLinkWebviewFragment_MembersInjector(
                androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DeepLinkWebviewFragment instance) {
        // Each get() runs at injection time, so scoped providers hand back the instance already
        // held for this fragment's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
                instance, activityResultListenerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * This is public and static, so the package-private presenter field can be set without an
     * injector instance. It is a plain assignment with no null check.
     */
    public static void injectPresenter(
            DeepLinkWebviewFragment instance, DeepLinkWebviewContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
