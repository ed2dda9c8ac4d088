/*
 * Injects an AvisoDetailBaseFragment's fields from three providers: the dispatching Android
 * injector, the activity-result listener and the presenter. The constructor and create only store
 * the providers, and values are fetched from them each time injectMembers runs.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AvisoDetailBaseFragment_MembersInjector
		implements MembersInjector<AvisoDetailBaseFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<ActivityResultListener> activityResultListenerProvider;

	private final Provider<AvisoDetailBaseContract.Presenter> presenterProvider;

	public AvisoDetailBaseFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ActivityResultListener> activityResultListenerProvider,
			Provider<AvisoDetailBaseContract.Presenter> presenterProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.activityResultListenerProvider = activityResultListenerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<AvisoDetailBaseFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ActivityResultListener> activityResultListenerProvider,
			Provider<AvisoDetailBaseContract.Presenter> presenterProvider) {
		return new AvisoDetailBaseFragment_MembersInjector(
				androidInjectorProvider, activityResultListenerProvider, presenterProvider);
	}

	/**
	 * The DaggerFragment and BaseViewFragmentImpl injectors set their fields before the presenter
	 * is set; if a provider throws, the fields after it stay unset.
	 */
	@Override
	public void injectMembers(AvisoDetailBaseFragment instance) {
		DaggerFragment_MembersInjector.injectAndroidInjector(
				instance, androidInjectorProvider.get());
		BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
				instance, activityResultListenerProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(
			AvisoDetailBaseFragment instance, AvisoDetailBaseContract.Presenter presenter) {
		// A direct field write, so presenter must be visible from this package rather than
		// private; with the fragment-scoped binding, repeated injections in one subcomponent get
		// the same presenter.
		instance.presenter = presenter;
	}
}
