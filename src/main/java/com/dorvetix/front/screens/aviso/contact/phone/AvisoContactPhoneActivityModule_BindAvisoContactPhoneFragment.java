/*
 * Registers AvisoContactPhoneFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent that installs AvisoContactPhoneFragmentModule, then binds that subcomponent's
 * factory into the map of injector factories under the fragment's class key. A dispatching
 * injector can then find the factory and inject the fragment.
 */
package com.dorvetix.front.screens.aviso.contact.phone;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment.AvisoContactPhoneFragmentSubcomponent.class)
public abstract class AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment {
	/**
	 * Never instantiated; the module only carries abstract binding declarations.
	 */
	private AvisoContactPhoneActivityModule_BindAvisoContactPhoneFragment() {}

	/**
	 * The class key must match the runtime class of the fragment, or the lookup finds no factory
	 * for it.
	 */
	@Binds
	@IntoMap
	@ClassKey(AvisoContactPhoneFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvisoContactPhoneFragmentSubcomponent.Factory builder);

	/**
	 * Fragment-scoped bindings made inside this subcomponent live as long as one injected
	 * fragment.
	 */
	@FragmentScope
	@Subcomponent(modules = AvisoContactPhoneFragmentModule.class)
	public interface AvisoContactPhoneFragmentSubcomponent extends AndroidInjector<AvisoContactPhoneFragment> {
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AvisoContactPhoneFragment> {}
	}
}
