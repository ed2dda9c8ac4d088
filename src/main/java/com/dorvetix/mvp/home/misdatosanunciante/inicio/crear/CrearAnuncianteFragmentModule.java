/*
 * Binds the screen's parts in one fragment scope: the fragment is both the contract View and the
 * base fragment the navigator wraps.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CrearAnuncianteFragmentModule {

    @FragmentScope
    @Binds
    abstract CrearAnuncianteContract.View providesCrearAnuncianteView(CrearAnuncianteFragment view);

    @FragmentScope
    @Binds
    abstract CrearAnuncianteContract.Presenter providesCrearAnunciantePresenter(CrearAnunciantePresenter presenter);

    @FragmentScope
    @Binds
    abstract CrearAnuncianteContract.Navigator providesCrearAnuncianteNavigator(CrearAnuncianteNavigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(CrearAnuncianteFragment fragment);

    /**
     * Binding to the scoped navigator means results reach the same instance the presenter uses,
     * and its handleActivityResult forwards them to the presenter.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(
            CrearAnuncianteContract.Navigator navigator);
}
