/*
 * Tells Dagger which concrete classes fill the aviso detail screen's contract types for one
 * fragment scope. The fragment stands in for both the generic base view and the screen's View, the
 * presenter and navigator are bound to their contract types, and the activity-result listener is
 * taken from the Navigator binding.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class AvisoDetailBaseFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AvisoDetailBaseFragment) : BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Resolved through the Navigator binding below, so activity results go to the
     * AvisoDetailBaseNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AvisoDetailBaseContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailBaseNavigator(navigator: AvisoDetailBaseNavigator): AvisoDetailBaseContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailBaseView(fragment: AvisoDetailBaseFragment): AvisoDetailBaseContract.View

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailBasePresenter(presenter: AvisoDetailBasePresenter): AvisoDetailBaseContract.Presenter

}
