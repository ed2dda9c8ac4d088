/*
 * Binds this screen's contract interfaces to their implementations. Each binding is scoped to the
 * fragment, so one instance of each serves the whole scope.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContainerMisPropiedadesModule {

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(ContainerMisPropiedadesContract.Navigator observer);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(ContainerMisPropiedadesFragment fragment);

    @FragmentScope
    @Binds
    abstract ContainerMisPropiedadesContract.Presenter providesContainerMisPropiedadesPresenter(ContainerMisPropiedadesPresenter service);

    @FragmentScope
    @Binds
    abstract ContainerMisPropiedadesContract.View providesContainerMisPropiedadesView(ContainerMisPropiedadesFragment fragment);

    @FragmentScope
    @Binds
    abstract ContainerMisPropiedadesContract.Navigator providesContainerMisPropiedadesNavigator(ContainerMisPropiedadesNavigator observer);
}
