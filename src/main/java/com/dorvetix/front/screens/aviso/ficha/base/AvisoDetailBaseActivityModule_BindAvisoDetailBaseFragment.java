/*
 * Registers AvisoDetailBaseFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent that installs AvisoDetailBaseFragmentModule, then binds its factory into the map of
 * injector factories under the fragment's class key. A dispatching injector can then find the
 * factory for that fragment class.
 */
package com.dorvetix.front.screens.aviso.ficha.base;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment.AvisoDetailBaseFragmentSubcomponent.class)
public abstract class AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment {
	/**
	 * Never instantiated; the module only carries abstract binding declarations.
	 */
	private AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment() {}

	/**
	 * The class key must match the fragment's runtime class, or the lookup misses this factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(AvisoDetailBaseFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoDetailBaseFragmentSubcomponent.Factory builder);

	/**
	 * Fragment-scoped bindings inside this subcomponent live as long as one injected fragment.
	 */
	@FragmentScope
	@Subcomponent(modules = AvisoDetailBaseFragmentModule.class)
	public interface AvisoDetailBaseFragmentSubcomponent extends AndroidInjector<AvisoDetailBaseFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AvisoDetailBaseFragment> {}
	}
}
