/*
 * Binds the billing-data classes to the interfaces they fill, within one fragment scope. One
 * fragment instance serves as both the generic base fragment and the screen's View. The navigator
 * is exposed both as the contract Navigator and as the ActivityResultListener, so activity results
 * reach the same object that started the activities.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class DatosDeFacturacionNormalFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DatosDeFacturacionNormalFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * This links the listener to whatever instance is bound as Navigator below, which means one
     * navigator per fragment scope.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: DatosDeFacturacionNormalContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoPresenter(presenter: DatosDeFacturacionNormalPresenter): DatosDeFacturacionNormalContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoNavigator(navigator: DatosDeFacturacionNormalNavigator): DatosDeFacturacionNormalContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesDatosDeContactoView(fragment: DatosDeFacturacionNormalFragment): DatosDeFacturacionNormalContract.View

}
