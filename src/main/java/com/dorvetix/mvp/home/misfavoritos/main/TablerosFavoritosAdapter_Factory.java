/*
 * Builds TablerosFavoritosAdapter instances for Dagger from a FragmentManager provider and a
 * Context provider.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablerosFavoritosAdapter_Factory implements Factory<TablerosFavoritosAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Context> contextProvider;

  public TablerosFavoritosAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TablerosFavoritosAdapter get() {
    // Each call asks both providers again and constructs a new adapter; nothing is cached in this
    // factory.
    return newInstance(fmProvider.get(), contextProvider.get());
  }

  /**
   * create only wraps the providers, while newInstance builds an adapter from values the caller
   * already holds.
   */
  public static TablerosFavoritosAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<Context> contextProvider) {
    return new TablerosFavoritosAdapter_Factory(fmProvider, contextProvider);
  }

  public static TablerosFavoritosAdapter newInstance(FragmentManager fm, Context context) {
    return new TablerosFavoritosAdapter(fm, context);
  }
}
