/*
 * Fills the injectable fields of a RegisterHubFragment from four stored providers. injectMembers
 * first sets the fields declared higher in the class hierarchy: the Android injector through
 * DaggerFragment's injector, then the activity result listener through BaseViewFragment's
 * injector. Only after that does it set the fragment's own two presenter fields. The static inject
 * methods each assign a single field from an object that is already built, without touching any
 * provider.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegisterHubFragment_MembersInjector implements MembersInjector<RegisterHubFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<RegisterHubContract.Presenter> registerHubPresenterProvider;

  private final Provider<EmailRegisterContract.Presenter> emailRegisterPresenterProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers is called.
   */
  public RegisterHubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<RegisterHubContract.Presenter> registerHubPresenterProvider,
      Provider<EmailRegisterContract.Presenter> emailRegisterPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.registerHubPresenterProvider = registerHubPresenterProvider;
    this.emailRegisterPresenterProvider = emailRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterHubFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<RegisterHubContract.Presenter> registerHubPresenterProvider,
      Provider<EmailRegisterContract.Presenter> emailRegisterPresenterProvider) {
    return new RegisterHubFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, registerHubPresenterProvider, emailRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterHubFragment instance) {
    // Superclass members are injected first, so both presenter fields are assigned only after the
    // base fragment's dependencies are in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    // Each injectMembers call asks the providers again, so injecting the same fragment twice
    // replaces both presenter references with whatever the providers return at that time.
    injectRegisterHubPresenter(instance, registerHubPresenterProvider.get());
    injectEmailRegisterPresenter(instance, emailRegisterPresenterProvider.get());
  }

  public static void injectRegisterHubPresenter(RegisterHubFragment instance,
      RegisterHubContract.Presenter registerHubPresenter) {
    // The direct field assignment requires registerHubPresenter to be at least package-visible in
    // RegisterHubFragment; making it private would break this line.
    instance.registerHubPresenter = registerHubPresenter;
  }

  public static void injectEmailRegisterPresenter(RegisterHubFragment instance,
      EmailRegisterContract.Presenter emailRegisterPresenter) {
    // The same visibility requirement applies to emailRegisterPresenter.
    instance.emailRegisterPresenter = emailRegisterPresenter;
  }
}
