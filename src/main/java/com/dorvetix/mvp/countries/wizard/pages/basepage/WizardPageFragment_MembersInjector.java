/*
 * Fills a WizardPageFragment's injected fields from three providers: the dispatching Android
 * injector, the activity result listener and the page presenter. injectMembers sets the Android
 * injector first, then the activity result listener, then the presenter. It uses the parent types'
 * injector helpers for the inherited fields. Each call asks every provider for a value again, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WizardPageFragment_MembersInjector implements MembersInjector<WizardPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<WizardPageContract.Presenter> presenterProvider;

  public WizardPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WizardPageContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the three providers; no provider is asked for anything until injectMembers runs.
   */
  public static MembersInjector<WizardPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<WizardPageContract.Presenter> presenterProvider) {
    return new WizardPageFragment_MembersInjector(
        androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WizardPageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(
        instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly. This assignment compiles only while the
   * field stays non-private and this class stays in the fragment's package.
   */
  public static void injectPresenter(
      WizardPageFragment instance, WizardPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
