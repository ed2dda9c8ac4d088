/*
 * Supplies a GTMContactImpl on demand. It takes a GTMManager from its provider and passes it to
 * the providesGTMContactImpl method of AnnouncerSearchModule's companion object.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria;

import com.dorvetix.core.analyitics.GTMContactImpl;
import com.dorvetix.core.analyitics.GTMManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncerSearchModule_Companion_ProvidesGTMContactImplFactory implements Factory<GTMContactImpl> {
  private final Provider<GTMManager> gtmManagerProvider;

  public AnnouncerSearchModule_Companion_ProvidesGTMContactImplFactory(
      Provider<GTMManager> gtmManagerProvider) {
    this.gtmManagerProvider = gtmManagerProvider;
  }

  @Override
  public GTMContactImpl get() {
    return providesGTMContactImpl(gtmManagerProvider.get());
  }

  public static AnnouncerSearchModule_Companion_ProvidesGTMContactImplFactory create(
      Provider<GTMManager> gtmManagerProvider) {
    return new AnnouncerSearchModule_Companion_ProvidesGTMContactImplFactory(gtmManagerProvider);
  }

  public static GTMContactImpl providesGTMContactImpl(GTMManager gtmManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // anything injecting GTMContactImpl never receives a null.
    return Preconditions.checkNotNullFromProvides(AnnouncerSearchModule.Companion.providesGTMContactImpl(gtmManager));
  }
}
