/*
 * Registers AvisoDetailBaseFragment with dagger-android. It declares a fragment-scoped
 * subcomponent built from AvisoDetailBaseFragmentModule and maps the fragment class to that
 * subcomponent's factory, so a dispatching injector can find the factory.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
		subcomponents =
				AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment
						.AvisoDetailBaseFragmentSubcomponent.class)
public abstract class AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment {
	private AvisoDetailBaseActivityModule_BindAvisoDetailBaseFragment() {}

	/**
	 * Keyed by the fragment class, so a second binding under the same key is a duplicate-key error
	 * in the graph.
	 */
	@Binds
	@IntoMap
	@ClassKey(AvisoDetailBaseFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			AvisoDetailBaseFragmentSubcomponent.Factory builder);

	@Subcomponent(
			modules = {
					AvisoDetailBaseFragmentModule.class
			}
	)
	@FragmentScope
	public interface AvisoDetailBaseFragmentSubcomponent extends AndroidInjector<AvisoDetailBaseFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AvisoDetailBaseFragment> {}
	}
}
