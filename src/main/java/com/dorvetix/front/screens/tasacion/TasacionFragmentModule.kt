/*
 * Dagger module that binds, in fragment scope, TasacionFragment, TasacionNavigator and
 * TasacionPresenter to the interfaces the screen injects. Each @Binds only aliases an existing
 * injectable type, so nothing is built here; TasacionNavigator reaches the fragment through the
 * BaseViewFragmentContract binding.
 */
package com.dorvetix.front.screens.tasacion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
internal abstract class TasacionFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(view: TasacionFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesTasacionNavigator(
        navigator: TasacionNavigator
    ): TasacionContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesTasacionPresenter(
        presenter: TasacionPresenter
    ): TasacionContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesTasacionView(
        view: TasacionFragment
    ): TasacionContract.View

    /**
     * The listener comes from the Navigator binding, so it resolves to the same scoped
     * TasacionNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        listener: TasacionContract.Navigator
    ): ActivityResultListener
}
