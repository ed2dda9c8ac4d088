/*
 * Wires the favorito emprendimiento screen into Dagger through chains of bindings. Concrete
 * favorito classes are bound to favorito contracts, favorito contracts to emprendimiento
 * contracts, and those to base contracts. Any code that asks for a base or emprendimiento type
 * therefore receives this fragment, presenter or navigator. Each return type is bound once, and
 * Dagger rejects a second binding for the same type.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoContract
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class AvisoDetailFavoritoEmprendimientoFragmentModule {

    /**
     * Results go to the same navigator object, because this binding passes through the scoped
     * favorito Navigator binding.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AvisoDetailFavoritoEmprendimientoContract.Navigator): ActivityResultListener

    // region 0aux
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailEmprendimientoSuperView(fragment: AvisoDetailEmprendimientoContract.View): AvisoDetailBaseContract.View

    /**
     * Base fragment requests resolve to AvisoDetailEmprendimientoFragment, which the override
     * region maps to this fragment.
     */
    @FragmentScope
    @Binds
    abstract fun providesSuperBaseViewFragment(fragment: AvisoDetailEmprendimientoFragment): AvisoDetailBaseFragment

    /**
     * Trace: base presenter to emprendimiento presenter to favorito contract to
     * AvisoDetailFavoritoEmprendimientoPresenter, so base-screen code drives this presenter.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailEmprendimientoSuperPresenter( presenter: AvisoDetailEmprendimientoContract.Presenter): AvisoDetailBaseContract.Presenter

    /**
     * Base navigator requests follow the same chain and end at
     * AvisoDetailFavoritoEmprendimientoNavigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailEmprendimientoSuperNavigator( navigator: AvisoDetailEmprendimientoContract.Navigator): AvisoDetailBaseContract.Navigator

    // endregion

    // region final, va a desembocar en el propio Fragment
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoView(fragment: AvisoDetailFavoritoEmprendimientoFragment): AvisoDetailFavoritoEmprendimientoContract.View
    
    /**
     * Every navigator-typed request funnels into this scoped binding, so they share one instance
     * per fragment component.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoNavigator( navigator: AvisoDetailFavoritoEmprendimientoNavigator): AvisoDetailFavoritoEmprendimientoContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoPresenter( presenter: AvisoDetailFavoritoEmprendimientoPresenter): AvisoDetailFavoritoEmprendimientoContract.Presenter

    /**
     * The navigator's constructor takes this type, so it receives this fragment.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AvisoDetailFavoritoEmprendimientoFragment): BaseViewFragmentContract<BaseViewActivityContract>
    // endregion

    // region override del AE

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoSuperPresenter( presenter: AvisoDetailFavoritoEmprendimientoContract.Presenter): AvisoDetailEmprendimientoContract.Presenter

    /**
     * These bindings close the chains by pointing each emprendimiento-level type back to its
     * favorito type.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoSuperNavigator( navigator: AvisoDetailFavoritoEmprendimientoContract.Navigator): AvisoDetailEmprendimientoContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesSuperFavoritoBaseViewFragment(fragment: AvisoDetailFavoritoEmprendimientoFragment): AvisoDetailEmprendimientoFragment

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoEmprendimientoSuperView(fragment: AvisoDetailFavoritoEmprendimientoContract.View): AvisoDetailEmprendimientoContract.View

    // endregion
}
