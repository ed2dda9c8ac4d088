/*
 * Fills the injectable fields of a FilterSuggestionsFragment from three providers. injectMembers
 * takes one value from each provider and assigns them in a fixed order: first the dispatching
 * Android injector, then the activity-result listener kept by the base fragment class, then this
 * screen's presenter. The static helpers let other code set a field directly from a ready value,
 * without any provider.
 */
package com.dorvetix.front.screens.filtersuggestions;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FilterSuggestionsFragment_MembersInjector implements MembersInjector<FilterSuggestionsFragment> {
  /**
   * The injector stores providers rather than values, so every injectMembers call asks them again.
   * Whether that returns a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityResultListener> activityResultListenerProvider;

  private final Provider<FilterSuggestionsContract.Presenter> presenterProvider;

  public FilterSuggestionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<FilterSuggestionsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityResultListenerProvider = activityResultListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterSuggestionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityResultListener> activityResultListenerProvider,
      Provider<FilterSuggestionsContract.Presenter> presenterProvider) {
    return new FilterSuggestionsFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterSuggestionsFragment instance) {
    // Fields are set from the top of the inheritance chain downward: DaggerFragment first, then
    // BaseViewFragment, then this fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewFragment_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The helper assigns the field directly, so presenter must not be private and must be reachable
   * from this package. No null check is made, so a null presenter is stored as it is.
   */
  public static void injectPresenter(FilterSuggestionsFragment instance,
      FilterSuggestionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
