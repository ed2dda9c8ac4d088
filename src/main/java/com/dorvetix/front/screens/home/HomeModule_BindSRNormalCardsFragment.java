package com.dorvetix.front.screens.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Written as dagger-android's processor writes it for HomeModule.bindSRNormalCardsFragment (HomeModule is Kotlin,
 * which the Java processor does not read): SRNormalCardsFragment gets its own subcomponent built from
 * SRNormalCardsModule.
 */
@dagger.Module(
    subcomponents = HomeModule_BindSRNormalCardsFragment.SRNormalCardsFragmentSubcomponent.class
)
public abstract class HomeModule_BindSRNormalCardsFragment {
  private HomeModule_BindSRNormalCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SRNormalCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SRNormalCardsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SRNormalCardsModule.class)
  @FragmentScope
  public interface SRNormalCardsFragmentSubcomponent
      extends AndroidInjector<SRNormalCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SRNormalCardsFragment> {}
  }
}
