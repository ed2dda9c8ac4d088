/*
 * Registers a fragment-scoped subcomponent for AvisoDetailNormalFragment in Dagger's class-keyed
 * multibound map of injector factories. A dispatching Android injector can then look up this
 * fragment's class and get a factory that builds a subcomponent using
 * AvisoDetailNormalFragmentModule.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment.AvisoDetailNormalFragmentSubcomponent.class)
public abstract class AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment {
	/**
	 * The private constructor keeps this abstract module from being instantiated.
	 */
	private AvisoDetailNormalActivityModule_BindAvisoDetailNormalFragment() {}

	@Binds
	@IntoMap
	@ClassKey(AvisoDetailNormalFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailNormalFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = AvisoDetailNormalFragmentModule.class)
	public interface AvisoDetailNormalFragmentSubcomponent extends AndroidInjector<AvisoDetailNormalFragment> {
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<AvisoDetailNormalFragment> {}
	}
}
