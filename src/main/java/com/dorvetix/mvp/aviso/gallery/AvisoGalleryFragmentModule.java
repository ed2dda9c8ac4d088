/*
 * Binds the gallery fragment to its base view and contract view roles, and maps the presenter and
 * navigator interfaces to their concrete classes, all in fragment scope.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvisoGalleryFragmentModule {
    @Binds
    @FragmentScope
    abstract BaseViewFragment<AvisoGalleryActivityView> providesBaseViewFragment(AvisoGalleryFragment avisoGalleryFragment);

    @Binds
    @FragmentScope
    abstract AvisoGalleryContract.View providesAvisoGalleryView(AvisoGalleryFragment avisoGalleryFragment);

    @Binds
    @FragmentScope
    abstract AvisoGalleryContract.Presenter providesAvisoGalleryPresenter(AvisoGalleryPresenter avisoGalleryPresenter);

    @Binds
    @FragmentScope
    abstract AvisoGalleryContract.Navigator providesAvisoGalleryNavigator(AvisoGalleryNavigator avisoGalleryNavigator);

    /**
     * Chains through the Navigator binding, so activity results reach the same scoped
     * AvisoGalleryNavigator that is bound as the contract's Navigator.
     */
    @Binds
    @FragmentScope
    abstract ActivityResultListener providesActivityResultListener(AvisoGalleryContract.Navigator navigator);
}
