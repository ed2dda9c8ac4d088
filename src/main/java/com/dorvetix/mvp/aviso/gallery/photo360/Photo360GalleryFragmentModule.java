/*
 * Maps the contract interfaces to their concrete classes inside the fragment scope, so one
 * fragment instance gets one presenter and one navigator. The fragment serves both as the contract
 * View and as the BaseViewFragment that the navigator is built with.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Photo360GalleryFragmentModule {

    @FragmentScope
    @Binds
    abstract Photo360GalleryContract.View providesPhoto360GalleryView(Photo360GalleryFragment view);

    @FragmentScope
    @Binds
    abstract Photo360GalleryContract.Presenter providesPhoto360GalleryPresenter(Photo360GalleryPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<Photo360GalleryActivityView> providesBaseViewFragment(Photo360GalleryFragment fragment);

    /**
     * The listener is bound through the Navigator interface, so it resolves to the same scoped
     * navigator instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(Photo360GalleryContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract Photo360GalleryContract.Navigator providesPhoto360GalleryNavigator(Photo360GalleryNavigator navigator);

}
