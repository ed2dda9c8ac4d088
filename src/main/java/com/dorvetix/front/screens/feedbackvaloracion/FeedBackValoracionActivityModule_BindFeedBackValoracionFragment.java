/*
 * Contributes an injector for FeedBackValoracionFragment by binding the fragment subcomponent's
 * Factory into a class-keyed map of AndroidInjector factories. A dispatching injector looks up
 * FeedBackValoracionFragment.class in that map and creates a subcomponent that uses
 * FeedBackValoracionFragmentModule.
 */
package com.dorvetix.front.screens.feedbackvaloracion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FeedBackValoracionActivityModule_BindFeedBackValoracionFragment.FeedBackValoracionFragmentSubcomponent.class
)
public abstract class FeedBackValoracionActivityModule_BindFeedBackValoracionFragment {
  private FeedBackValoracionActivityModule_BindFeedBackValoracionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedBackValoracionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedBackValoracionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = FeedBackValoracionFragmentModule.class
  )
  public interface FeedBackValoracionFragmentSubcomponent extends AndroidInjector<FeedBackValoracionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedBackValoracionFragment> {
    }
  }
}
