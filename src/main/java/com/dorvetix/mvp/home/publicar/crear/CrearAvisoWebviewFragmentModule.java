/*
 * Binds the create-ad fragment, presenter and navigator to both the create contracts and the
 * inherited edit-ad contracts, all at fragment scope. The parent-type bindings chain through the
 * create interfaces, so code written against EditarAvisoWebview types gets the same scoped
 * instances as code using CrearAvisoWebview types. The navigator is also exposed as the
 * ActivityResultListener.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewFragment;

import dagger.Binds;

@dagger.Module
public abstract class CrearAvisoWebviewFragmentModule {

// ------------------------------> Screen Binds

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(CrearAvisoWebviewFragment crearAvisoWebviewFragment);

// ------------------------------------------> Presenter

    @FragmentScope
    @Binds
    abstract CrearAvisoWebviewContract.Presenter providesCrearAvisoWebviewPresenter(CrearAvisoWebviewPresenter crearAvisoWebviewPresenter);

    /**
     * Chaining through the Crear presenter binding means the fragment's editar-typed and
     * crear-typed presenter fields receive the one scoped CrearAvisoWebviewPresenter.
     */
    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Presenter providesCrearAvisoWebviewSuperPresenter(CrearAvisoWebviewContract.Presenter crearAvisoWebviewPresenter);

// ------------------------------------------> Navigator

    @FragmentScope
    @Binds
    abstract CrearAvisoWebviewContract.Navigator providesCrearAvisoWebviewNavigator(CrearAvisoWebviewNavigator crearAvisoWebviewNavigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(CrearAvisoWebviewContract.Navigator crearAvisoWebviewNavigator);

    /**
     * Same chaining for the navigator, so the inherited edit-ad code and the activity-result
     * listener share one CrearAvisoWebviewNavigator.
     */
    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Navigator providesCrearAvisoWebviewSuperNavigator(CrearAvisoWebviewContract.Navigator crearAvisoWebviewNavigator);

// ------------------------------------------> View

    @FragmentScope
    @Binds
    abstract CrearAvisoWebviewContract.View providesCrearAvisoWebviewView(CrearAvisoWebviewFragment crearAvisoWebviewFragment);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.View providesCrearAvisoWebviewSuperView(CrearAvisoWebviewContract.View crearAvisoWebviewFragment);

    /**
     * Requests for EditarAvisoWebviewFragment in this graph are met by a
     * PagarAvisoWebviewFragment, which must itself be obtainable from the graph for the component
     * to build.
     */
    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewFragment providesEditarAvisoWebviewFragment(PagarAvisoWebviewFragment pagarAvisoWebviewFragment);

}
