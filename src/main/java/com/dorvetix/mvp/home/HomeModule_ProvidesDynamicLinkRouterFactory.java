/*
 * Adapts HomeModule.providesDynamicLinkRouter to Dagger's Provider interface. get() pulls the
 * current HomeActivity from its provider and hands it to the module method, which supplies the
 * DynamicLinkRouter. The static create and providesDynamicLinkRouter helpers let a component wire
 * the factory or call the method directly.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.tools.dynamicLinks.DynamicLinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesDynamicLinkRouterFactory implements Factory<DynamicLinkRouter> {
  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvidesDynamicLinkRouterFactory(Provider<HomeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DynamicLinkRouter get() {
    return providesDynamicLinkRouter(activityProvider.get());
  }

  public static HomeModule_ProvidesDynamicLinkRouterFactory create(
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvidesDynamicLinkRouterFactory(activityProvider);
  }

  public static DynamicLinkRouter providesDynamicLinkRouter(HomeActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(HomeModule.providesDynamicLinkRouter(activity));
  }
}
