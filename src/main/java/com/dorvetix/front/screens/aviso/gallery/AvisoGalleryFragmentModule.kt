/*
 * Dagger bindings for the gallery fragment's scope. The fragment serves as both the base view and
 * the gallery View, and the presenter and navigator are bound to their contracts. Every binding is
 * @FragmentScope, so each fragment component shares one instance of each.
 */
package com.dorvetix.front.screens.aviso.gallery

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoGalleryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        baseViewFragmentActivity: AvisoGalleryFragment
    ): BaseViewFragmentContract<AvisoGalleryActivityView>

    @FragmentScope
    @Binds
    abstract fun providesAvisoGalleryView(
        galleryView: AvisoGalleryFragment
    ): AvisoGalleryContract.View

    @FragmentScope
    @Binds
    abstract fun providesAvisoGalleryPresenter(
        galleryPresenter: AvisoGalleryPresenter
    ): AvisoGalleryContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAvisoGalleryNavigator(
        galleryNavigator: AvisoGalleryNavigator
    ): AvisoGalleryContract.Navigator

    /**
     * This chains off the Navigator binding above, so activity results reach the same scoped
     * AvisoGalleryNavigator instance rather than a new one.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        activityResultListener: AvisoGalleryContract.Navigator
    ): ActivityResultListener
}
