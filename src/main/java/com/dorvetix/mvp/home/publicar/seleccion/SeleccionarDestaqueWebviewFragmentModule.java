/*
 * Binds the fragment-scoped graph for the destaque-selection screen. The fragment fills two roles:
 * the contract view and the base fragment contract. The concrete navigator and presenter back
 * their interfaces.
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;

import dagger.Binds;

@dagger.Module
public
abstract class SeleccionarDestaqueWebviewFragmentModule {

    @Binds
    @FragmentScope
    abstract SeleccionarDestaqueWebviewContract.View providesSeleccionarDestaqueWebviewView(SeleccionarDestaqueWebviewFragment fragment);

    @Binds
    @FragmentScope
    abstract SeleccionarDestaqueWebviewContract.Navigator providesSeleccionarDestaqueWebviewNavigator(SeleccionarDestaqueWebviewNavigator navigator);

    @Binds
    @FragmentScope
    abstract SeleccionarDestaqueWebviewContract.Presenter providesSeleccionarDestaqueWebviewPresenter(SeleccionarDestaqueWebviewPresenter presenter);

    /**
     * Chains through the Navigator binding, so the listener and the navigator are the same
     * fragment-scoped object, and results delivered to the listener reach
     * SeleccionarDestaqueWebviewNavigator.handleActivityResult.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SeleccionarDestaqueWebviewContract.Navigator navigator);

    /**
     * Supplies the navigator's constructor argument, which is the fragment itself.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SeleccionarDestaqueWebviewFragment fragment);
}
