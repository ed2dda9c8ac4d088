/*
 * Binds the payment screen's concrete fragment, presenter and navigator, in fragment scope, to the
 * interfaces their collaborators ask for. The fragment serves as the base fragment, the payment
 * view and the edit fragment. The payment presenter and navigator serve their own contract types.
 * The edit-contract and ActivityResultListener bindings are chained through the payment contract
 * types, so code that requests the edit interfaces receives the payment implementations.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewFragment;

import dagger.Binds;

@dagger.Module
public abstract class PagarAvisoWebviewFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(PagarAvisoWebviewFragment webviewFragment);

    @FragmentScope
    @Binds
    abstract PagarAvisoWebviewContract.View providesPagarAvisoWebviewView(PagarAvisoWebviewFragment webviewFragment);

    @FragmentScope
    @Binds
    abstract PagarAvisoWebviewContract.Presenter providesPagarAvisoWebviewPresenter(PagarAvisoWebviewPresenter webviewPresenter);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewFragment providesEditarAvisoWebviewFragment(PagarAvisoWebviewFragment webviewFragment);

    @FragmentScope
    @Binds
    abstract PagarAvisoWebviewContract.Navigator providesPagarAvisoWebviewNavigator(PagarAvisoWebviewNavigator webviewNavigator);

    /**
     * Chained binding: the activity-result listener resolves through
     * PagarAvisoWebviewContract.Navigator, which leads to PagarAvisoWebviewNavigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(PagarAvisoWebviewContract.Navigator webviewNavigator);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Navigator providesPagarAvisoWebviewSuperNavigator(PagarAvisoWebviewContract.Navigator webviewNavigator);

    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.View providesPagarAvisoWebviewSuperView(PagarAvisoWebviewContract.View webviewView);

    /**
     * The fragment's inherited edit-presenter field resolves through this binding, so it also
     * receives PagarAvisoWebviewPresenter.
     */
    @FragmentScope
    @Binds
    abstract EditarAvisoWebviewContract.Presenter providesPagarAvisoWebviewSuperPresenter(PagarAvisoWebviewContract.Presenter webviewPresenter);
}
