/*
 * Wires the favourite-emprendimiento fragment's dependency graph inside its fragment scope. The
 * concrete fragment, navigator and presenter are bound to their favourite contract types. Each
 * favourite contract type is then bound up to its emprendimiento and base detail equivalents.
 * Because of this, a parent class that asks for a base or emprendimiento type gets the same
 * favourite instance.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoContract;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoFragment;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvisoDetailFavoritoEmprendimientoFragmentModule {

    /**
     * Lets code that only knows the generic BaseViewFragment type receive this fragment.
     */
    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AvisoDetailFavoritoEmprendimientoFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoFragment providesSuperFavoritoBaseViewFragment(AvisoDetailFavoritoEmprendimientoFragment fragment);

    /**
     * Resolves through the emprendimiento fragment binding above, so the base fragment type ends
     * up as the same favourite fragment.
     */
    @FragmentScope
    @Binds
    abstract AvisoDetailBaseFragment providesSuperBaseViewFragment(AvisoDetailEmprendimientoFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoEmprendimientoContract.View providesAvisoDetailFavoritoEmprendimientoView(AvisoDetailFavoritoEmprendimientoFragment view);

    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoEmprendimientoContract.Navigator providesAvisoDetailFavoritoEmprendimientoNavigator(AvisoDetailFavoritoEmprendimientoNavigator navigator);

    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoEmprendimientoContract.Presenter providesAvisoDetailFavoritoEmprendimientoPresenter(AvisoDetailFavoritoEmprendimientoPresenter presenter);

    /**
     * Binding the listener to the navigator means the fragment-scoped navigator is the one object
     * that receives activity results.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoDetailFavoritoEmprendimientoContract.Navigator navigator);


    //super binds
    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.Navigator providesAvisoDetailFavoritoEmprendimientoSuperNavigator(AvisoDetailFavoritoEmprendimientoContract.Navigator navigator);

    /**
     * Exposes the favourite presenter under the emprendimiento contract, so the parent fragment's
     * presenter requests reach the same favourite presenter.
     */
    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.Presenter providesAvisoDetailFavoritoEmprendimientoSuperPresenter(AvisoDetailFavoritoEmprendimientoContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoDetailEmprendimientoContract.View providesAvisoDetailFavoritoEmprendimientoSuperView(AvisoDetailFavoritoEmprendimientoContract.View view);


    /**
     * Each base contract type resolves through its emprendimiento binding and from there to the
     * favourite binding. For example, AvisoDetailBaseContract.Navigator leads to
     * AvisoDetailEmprendimientoContract.Navigator, then to
     * AvisoDetailFavoritoEmprendimientoContract.Navigator and finally to
     * AvisoDetailFavoritoEmprendimientoNavigator.
     */
    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Navigator providesAvisoDetailEmprendimientoSuperNavigator(AvisoDetailEmprendimientoContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Presenter providesAvisoDetailEmprendimientoSuperPresenter(AvisoDetailEmprendimientoContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.View providesAvisoDetailEmprendimientoSuperView(AvisoDetailEmprendimientoContract.View view);


}
