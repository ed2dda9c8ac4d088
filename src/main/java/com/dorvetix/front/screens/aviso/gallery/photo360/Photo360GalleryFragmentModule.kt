/*
 * Binds the fragment's collaborators in the fragment scope. The fragment itself serves as both the
 * base view contract and the screen's View. The presenter and navigator implementations are bound
 * to their contracts.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class Photo360GalleryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(photo360GalleryFragment: Photo360GalleryFragment): BaseViewFragmentContract<Photo360GalleryActivityView>

    @FragmentScope
    @Binds
    abstract fun providesPhoto360GalleryView(photo360GalleryFragment: Photo360GalleryFragment): Photo360GalleryContract.View

    @FragmentScope
    @Binds
    abstract fun providesPhoto360GalleryPresenter(photo360GalleryPresenter: Photo360GalleryPresenter): Photo360GalleryContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesPhoto360GalleryNavigator(photo360GalleryNavigator: Photo360GalleryNavigator): Photo360GalleryContract.Navigator

    /**
     * Re-exposes the navigator contract as ActivityResultListener, so both resolve to the same
     * scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(photo360GalleryNavigator: Photo360GalleryContract.Navigator) : ActivityResultListener


}
