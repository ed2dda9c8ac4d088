/*
 * Dagger module that binds the listing tab's contract interfaces to their implementations in
 * FragmentScope. The fragment is bound as both View and BaseViewFragment, MisPropiedadesNavigator
 * as Navigator, and MisPropiedadesPresenter as Presenter.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MisPropiedadesModule {
    
    @FragmentScope
    @Binds
    abstract MisPropiedadesContract.View providesMisPropiedadesView(MisPropiedadesFragment fragment);

    @FragmentScope
    @Binds
    abstract MisPropiedadesContract.Navigator providesMisPropiedadesNavigator(MisPropiedadesNavigator navigator);

    @FragmentScope
    @Binds
    abstract MisPropiedadesContract.Presenter providesMisPropiedadesPresenter(MisPropiedadesPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(MisPropiedadesFragment fragment);

    /**
     * Routes ActivityResultListener to the Navigator binding, so the activity-result listener
     * injected into the fragment is the same scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(MisPropiedadesContract.Navigator navigator);
}
