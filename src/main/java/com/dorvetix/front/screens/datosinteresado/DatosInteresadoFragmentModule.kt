/*
 * Dagger bindings that tie the screen together within one fragment scope. The fragment serves as
 * both the View and the base fragment contract, and the presenter and navigator interfaces map to
 * their concrete classes. The navigator also serves as the ActivityResultListener.
 */
package com.dorvetix.front.screens.datosinteresado

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

/**
 * Module to provide the contract implementations
 */
@Module
abstract class DatosInteresadoFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesDatosInteresadoPresenter(
        presenter: DatosInteresadoPresenter
    ): DatosInteresadoContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesDatosInteresadoNavigator(
        navigator: DatosInteresadoNavigator
    ): DatosInteresadoContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesDatosInteresadoView(
        fragment: DatosInteresadoFragment
    ): DatosInteresadoContract.View

    /**
     * The navigator's constructor takes this contract, so it must stay bound.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        fragment: DatosInteresadoFragment
    ): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Binding from the scoped interface makes the listener resolve to the same navigator instance
     * the presenter receives.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        navigator: DatosInteresadoContract.Navigator
    ): ActivityResultListener
}
