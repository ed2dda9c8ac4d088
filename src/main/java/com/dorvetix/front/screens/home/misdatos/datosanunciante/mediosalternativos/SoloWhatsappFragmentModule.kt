/*
 * Dagger bindings that expose the screen's fragment, presenter and navigator under their contract
 * types, each marked with FragmentScope.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class SoloWhatsappFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: SoloWhatsappContract.Navigator): ActivityResultListener

    /**
     * The fragment is bound twice, here and as the View below, so both contract types resolve to
     * the same fragment.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: SoloWhatsappFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesSoloWhatsappNavigator(navigator: SoloWhatsappNavigator): SoloWhatsappContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesSoloWhatsappPresenter(presenter: SoloWhatsappPresenter): SoloWhatsappContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesSoloWhatsappView(fragment: SoloWhatsappFragment): SoloWhatsappContract.View
}
