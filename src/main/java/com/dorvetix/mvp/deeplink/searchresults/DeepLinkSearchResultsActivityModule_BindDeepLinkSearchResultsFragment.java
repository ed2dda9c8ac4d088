/*
 * Declares the fragment's injection subcomponent and puts its factory into a map keyed by the
 * fragment class. A fragment of that class finds its factory under its own class and gets its
 * members injected with the fragment module's bindings.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment.DeepLinkSearchResultsFragmentSubcomponent.class)
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public abstract class DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment {
  // The private constructor keeps the class from being instantiated from outside; it only carries
  // declarations.
  private DeepLinkSearchResultsActivityModule_BindDeepLinkSearchResultsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeepLinkSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepLinkSearchResultsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = DeepLinkSearchResultsFragmentModule.class)
  public interface DeepLinkSearchResultsFragmentSubcomponent extends AndroidInjector<DeepLinkSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkSearchResultsFragment> {
    }
  }
}
