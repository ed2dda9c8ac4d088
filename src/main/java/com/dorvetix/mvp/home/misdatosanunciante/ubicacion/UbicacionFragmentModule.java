/*
 * Dagger module that wires the location screen within the fragment scope. The fragment serves as
 * both the generic BaseViewFragment and the contract View, UbicacionNavigator backs the Navigator,
 * and UbicacionPresenter backs the Presenter. The scoped Navigator is also bound as the
 * ActivityResultListener, so activity results reach its handleActivityResult.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UbicacionFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(UbicacionFragment fragment);

    @FragmentScope
    @Binds
    abstract UbicacionContract.View providesUbicacionView(UbicacionFragment fragment);

    @FragmentScope
    @Binds
    abstract UbicacionContract.Navigator providesUbicacionNavigator(UbicacionNavigator navigator);

    @FragmentScope
    @Binds
    abstract UbicacionContract.Presenter providesUbicacionPresenter(UbicacionPresenter presenter);

    /**
     * Binding from the Navigator interface reuses the scoped navigator instance instead of
     * creating a second one.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(UbicacionContract.Navigator navigator);

}
