/*
 * Gives DatosDeContactoFragment its own fragment-scoped injector, whose bindings come from
 * DatosDeContactoFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.contacto;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class DatosDeContactoActivityModule {

	@FragmentScope
	@ContributesAndroidInjector(modules = { DatosDeContactoFragmentModule.class })
	abstract DatosDeContactoFragment bindDatosDeContactoFragment();
}
