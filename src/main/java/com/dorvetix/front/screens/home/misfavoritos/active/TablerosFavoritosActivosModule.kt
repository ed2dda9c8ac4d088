/*
 * Declares the Dagger bindings for the active favourite-boards screen, each scoped to the
 * fragment. The fragment is exposed both as the screen's View and as the BaseViewFragmentContract
 * that the navigator's constructor asks for. The navigator is exposed both as the screen's
 * Navigator and as an ActivityResultListener.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class TablerosFavoritosActivosModule {

    @Binds
    @FragmentScope
    abstract fun providesTablerosFavoritosActivosPresenter(presenter: TablerosFavoritosActivosPresenter): TablerosFavoritosActivosContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesTablerosFavoritosActivosNavigator(navigator: TablerosFavoritosActivosNavigator): TablerosFavoritosActivosContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesTablerosFavoritosActivosView(fragment: TablerosFavoritosActivosFragment): TablerosFavoritosActivosContract.View

    /**
     * Lets code that asks for an ActivityResultListener receive this screen's navigator.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: TablerosFavoritosActivosNavigator): ActivityResultListener

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: TablerosFavoritosActivosFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
