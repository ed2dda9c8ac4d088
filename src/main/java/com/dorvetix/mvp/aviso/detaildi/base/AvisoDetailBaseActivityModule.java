package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

/**
 * Each injected AvisoDetailBaseFragment gets its own fragment-scoped subcomponent, so scoped
 * bindings are shared only within one fragment instance.
 */
@dagger.Module
public abstract class AvisoDetailBaseActivityModule {
	/**
	 * Generates a fragment-scoped subcomponent, built with AvisoDetailBaseFragmentModule,
	 * that injects AvisoDetailBaseFragment.
	 *
	 * @return an instance of the AvisoDetailBaseFragment
	 */
	@FragmentScope
	@ContributesAndroidInjector(modules = AvisoDetailBaseFragmentModule.class)
	abstract AvisoDetailBaseFragment bindAvisoDetailBaseFragment();
}
