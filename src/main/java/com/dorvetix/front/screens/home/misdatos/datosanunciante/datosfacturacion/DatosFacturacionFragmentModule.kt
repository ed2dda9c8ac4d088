/*
 * Fragment-scoped Dagger bindings for this screen: the fragment is bound as the base fragment
 * contract and both View interfaces, DatosFacturacionPresenter and DatosFacturacionNavigator each
 * back both the normal and the specific contract, and the navigator also serves as
 * ActivityResultListener. Code written against DatosDeFacturacionNormalContract thus receives this
 * screen's classes.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.datosfacturacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalContract

import dagger.Binds
import dagger.Module

@Module
abstract class DatosFacturacionFragmentModule {

    // Core binds
    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: DatosFacturacionFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Goes through the specific Navigator binding, which Dagger accepts only because that
     * Navigator type is an ActivityResultListener.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: DatosFacturacionContract.Navigator): ActivityResultListener

    // DatosDeFacturacionNormal binds
    @Binds
    @FragmentScope
    abstract fun providesDatosDeFacturacionNormalView(fragment: DatosFacturacionFragment): DatosDeFacturacionNormalContract.View

    /**
     * The normal-contract presenter and navigator resolve to this screen's subclasses.
     */
    @Binds
    @FragmentScope
    abstract fun providesDatosDeFacturacionNormalPresenter(presenter: DatosFacturacionPresenter): DatosDeFacturacionNormalContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesDatosDeFacturacionNormalNavigator(navigator: DatosFacturacionNavigator): DatosDeFacturacionNormalContract.Navigator

    // DatosFacturacion binds (specific)
    @Binds
    @FragmentScope
    abstract fun providesDatosFacturacionView(fragment: DatosFacturacionFragment): DatosFacturacionContract.View

    @Binds
    @FragmentScope
    abstract fun providesDatosFacturacionPresenter(presenter: DatosFacturacionPresenter): DatosFacturacionContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesDatosFacturacionNavigator(navigator: DatosFacturacionNavigator): DatosFacturacionContract.Navigator
}
