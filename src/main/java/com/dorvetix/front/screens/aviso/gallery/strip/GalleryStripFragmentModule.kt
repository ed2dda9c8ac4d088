/*
 * Dagger module that binds the strip's MVP pieces in fragment scope: GalleryStripFragment serves
 * as both the base fragment view and GalleryStripContract.View, GalleryStripPresenter as Presenter
 * and GalleryStripNavigator as Navigator. Each @Binds only maps an existing binding to an
 * interface, so the concrete classes must be provided elsewhere in the graph.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class GalleryStripFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        fragment: GalleryStripFragment
    ): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * ActivityResultListener is bound to the Navigator binding, so both resolve to the same scoped
     * GalleryStripNavigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        listener: GalleryStripContract.Navigator
    ): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesGalleryStripView(
        fragment: GalleryStripFragment
    ): GalleryStripContract.View

    @FragmentScope
    @Binds
    abstract fun providesGalleryStripPresenter(
        presenter: GalleryStripPresenter
    ): GalleryStripContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesGalleryStripNavigator(
        navigator: GalleryStripNavigator
    ): GalleryStripContract.Navigator
}
