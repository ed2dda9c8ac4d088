/*
 * Binds the fragment-scoped graph for the editing screen. The fragment serves as both the base
 * view and the contract View, and the presenter and navigator interfaces map to their concrete
 * classes. The navigator binding is reused as the ActivityResultListener, so activity results
 * reach the same navigator that started the screens.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

// Esta clase Module crea los objetos que necesita solo el fragment
@Module
public abstract class EditarAnuncianteFragmentModule {

    // Vistas
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment (EditarAnuncianteFragment fragment);

    @FragmentScope
    @Binds
    abstract EditarAnuncianteContract.View providesEditarAnuncianteView(EditarAnuncianteFragment fragment);

    // Presentador
    @FragmentScope
    @Binds
    abstract EditarAnuncianteContract.Presenter providesEditarAnunciantePresenter(EditarAnunciantePresenter presenter);

    // Navegador
    @FragmentScope
    @Binds
    abstract EditarAnuncianteContract.Navigator providesEditarAnuncianteNavigator(EditarAnuncianteNavigator navigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(EditarAnuncianteContract.Navigator navigator);

}
