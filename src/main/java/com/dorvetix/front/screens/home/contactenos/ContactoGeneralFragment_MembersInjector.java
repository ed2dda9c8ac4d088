/*
 * Fills the injectable fields of ContactoGeneralFragment: the Android injector used by the
 * fragment base, the activity-result listener from the view-fragment base, and the presenter
 * declared on the fragment itself. The providers are held from construction, and each
 * injectMembers call resolves all three afresh.
 */
package com.dorvetix.front.screens.home.contactenos;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactoGeneralFragment_MembersInjector implements MembersInjector<ContactoGeneralFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<ContactoGeneralContract.Presenter> presenterProvider;

  public ContactoGeneralFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ContactoGeneralContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactoGeneralFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<ContactoGeneralContract.Presenter> presenterProvider) {
    return new ContactoGeneralFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactoGeneralFragment instance) {
    // Base-class fields are injected before the fragment's own presenter, working down the class
    // hierarchy from the top. Each step delegates to the static helper of the class that declares
    // the field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that other injectors can set the presenter without holding a provider. It writes the
   * field directly, so presenter must stay visible to this package and cannot be private.
   */
  public static void injectPresenter(ContactoGeneralFragment instance,
      ContactoGeneralContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
