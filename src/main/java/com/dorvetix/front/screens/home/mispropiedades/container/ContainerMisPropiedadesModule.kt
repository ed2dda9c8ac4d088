/*
 * Dagger bindings for the container screen. The fragment serves as both View and
 * BaseViewFragmentContract, the presenter and navigator classes back their interfaces, and every
 * binding is fragment-scoped.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class ContainerMisPropiedadesModule {

    @FragmentScope
    @Binds
    abstract fun providesContainerMisPropiedadesView(fragment: ContainerMisPropiedadesFragment): ContainerMisPropiedadesContract.View

    @FragmentScope
    @Binds
    abstract fun providesContainerMisPropiedadesPresenter(presenter: ContainerMisPropiedadesPresenter): ContainerMisPropiedadesContract.Presenter

    /**
     * This is what the navigator's constructor receives, so its navigation runs through the
     * container fragment.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: ContainerMisPropiedadesFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Routed through the Navigator interface, so activity results reach the same scoped
     * ContainerMisPropiedadesNavigator bound below.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: ContainerMisPropiedadesContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesContainerMisPropiedadesNavigator(navigator: ContainerMisPropiedadesNavigator): ContainerMisPropiedadesContract.Navigator
}
