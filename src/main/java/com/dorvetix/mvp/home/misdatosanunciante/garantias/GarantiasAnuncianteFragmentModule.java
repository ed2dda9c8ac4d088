/*
 * Binds the guarantees fragment and its MVP pieces to their interfaces inside the fragment scope,
 * so each interface resolves to one instance per fragment component. The navigator is bound twice,
 * as the contract Navigator and as ActivityResultListener. As a result, the listener injected into
 * the fragment is that same navigator object.
 */
package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GarantiasAnuncianteFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(GarantiasAnuncianteFragment view);

    @FragmentScope
    @Binds
    abstract GarantiasAnuncianteContract.View providesGarantiasAnuncianteView(GarantiasAnuncianteFragment view);

    @FragmentScope
    @Binds
    abstract GarantiasAnuncianteContract.Presenter providesGarantiasAnunciantePresenter(GarantiasAnunciantePresenter presenter);

    @FragmentScope
    @Binds
    abstract GarantiasAnuncianteContract.Navigator providesGarantiasAnuncianteNavigator(GarantiasAnuncianteNavigator navigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(GarantiasAnuncianteContract.Navigator navigator);


}
