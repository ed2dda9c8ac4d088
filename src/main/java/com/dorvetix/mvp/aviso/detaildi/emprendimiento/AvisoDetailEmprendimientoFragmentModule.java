/*
 * Binds the emprendimiento screen's types inside the fragment subcomponent. The fragment fills its
 * view roles, and AvisoDetailEmprendimientoPresenter and AvisoDetailEmprendimientoNavigator fill
 * the presenter and navigator roles. Every binding is fragment-scoped, and the base-contract types
 * chain to the emprendimiento interfaces rather than to concrete classes, so within one fragment
 * either type yields the same instance.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvisoDetailEmprendimientoFragmentModule {
    //Components
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AvisoDetailEmprendimientoFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.View providesAvisoDetailEmprendimientoView(AvisoDetailEmprendimientoFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.Presenter providesAvisoDetailEmprendimientoPresenter(AvisoDetailEmprendimientoPresenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.Navigator providesAvisoDetailEmprendimientoNavigator(AvisoDetailEmprendimientoNavigator navigator);

    //Super Components
    @FragmentScope
    @Binds
    abstract AvisoDetailBaseFragment providesSuperBaseViewFragment(AvisoDetailEmprendimientoFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.View providesAvisoDetailEmprendimientoSuperView(AvisoDetailEmprendimientoContract.View view);

    /**
     * Because this chains to the scoped emprendimiento Presenter, the base fragment's presenter
     * field and the subclass's presenter field hold one object.
     */
    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Presenter providesAvisoDetailEmprendimientoSuperPresenter(AvisoDetailEmprendimientoContract.Presenter presenter);

    /**
     * The navigator also serves as the ActivityResultListener through the binding below, so result
     * callbacks reach this same scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Navigator providesAvisoDetailEmprendimientoSuperNavigator(AvisoDetailEmprendimientoContract.Navigator navigator);

    //Listeners
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoDetailEmprendimientoContract.Navigator navigator);
}
