/*
 * Binds the fragment, presenter and navigator classes to their contract interfaces inside the
 * fragment scope. The fragment instance therefore serves both as the base view contract and as the
 * screen's View. A single navigator instance acts both as the Navigator and as the
 * ActivityResultListener.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class DatosDeContactoFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DatosDeContactoFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoView(fragment: DatosDeContactoFragment): DatosDeContactoContract.View

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoPresenter(presenter: DatosDeContactoPresenter): DatosDeContactoContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoNavigator(navigator: DatosDeContactoNavigator): DatosDeContactoContract.Navigator

    /**
     * This binding builds on the scoped Navigator binding rather than on the class, so the
     * listener resolves to the same navigator instance the presenter receives.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DatosDeContactoContract.Navigator): ActivityResultListener
}
