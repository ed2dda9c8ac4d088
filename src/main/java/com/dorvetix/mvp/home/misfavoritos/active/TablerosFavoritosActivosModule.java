/*
 * Tells Dagger which implementation serves each interface within a fragment scope of the active
 * boards screen. The fragment is bound both as the contract's View and as the BaseViewFragment
 * that the navigator's constructor asks for. The navigator is bound both as Navigator and as
 * ActivityResultListener.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TablerosFavoritosActivosModule {
    /**
     * Both bindings are fragment-scoped, so within one fragment scope the listener and the
     * Navigator resolve to the same navigator.
     */
    @FragmentScope
    @Binds abstract ActivityResultListener providesActivityResultListener(TablerosFavoritosActivosContract.Navigator navigator);

    @FragmentScope
    @Binds abstract TablerosFavoritosActivosContract.View providesTablerosFavoritosActivosView(TablerosFavoritosActivosFragment view);

    @FragmentScope
    @Binds abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(TablerosFavoritosActivosFragment view);

    @FragmentScope
    @Binds abstract TablerosFavoritosActivosContract.Presenter providesTablerosFavoritosActivosPresenter(TablerosFavoritosActivosPresenter presenter);

    @FragmentScope
    @Binds abstract TablerosFavoritosActivosContract.Navigator providesTablerosFavoritosActivosNavigator(TablerosFavoritosActivosNavigator presenter);

}
