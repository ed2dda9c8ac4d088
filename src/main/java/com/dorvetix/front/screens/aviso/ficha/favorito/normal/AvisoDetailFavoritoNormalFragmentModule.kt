/*
 * Wires the favourite detail fragment's scope in Dagger. Each concrete fragment, presenter and
 * navigator is first bound to its specific contract interface, and that interface is then bound to
 * the matching AvisoDetailBaseContract type. Because the second binding in each chain starts from
 * an interface, a request for a base type resolves to the same fragment-scoped instance as a
 * request for the specific one. The fragment also serves as the generic BaseViewFragmentContract
 * that the navigator's constructor needs.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class AvisoDetailFavoritoNormalFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesSuperBaseViewFragment(fragment: AvisoDetailFavoritoNormalFragment): AvisoDetailBaseFragment

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AvisoDetailFavoritoNormalFragment):
            BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Exposes the navigator as the fragment's ActivityResultListener, so activity results reach
     * the same instance that does the navigation.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AvisoDetailFavoritoNormalContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalView(fragment: AvisoDetailFavoritoNormalFragment): AvisoDetailFavoritoNormalContract.View

    /**
     * Bound from the View interface rather than the fragment, so the base view resolves through
     * the binding above and not through a separate path.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalSuperView(fragment: AvisoDetailFavoritoNormalContract.View): AvisoDetailBaseContract.View

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalPresenter(presenter: AvisoDetailFavoritoNormalPresenter): AvisoDetailFavoritoNormalContract.Presenter

    /**
     * Chains through the specific presenter interface, so the base presenter and the specific
     * presenter are the same scoped instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalSuperPresenter(presenter: AvisoDetailFavoritoNormalContract.Presenter): AvisoDetailBaseContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalNavigator(navigator: AvisoDetailFavoritoNormalNavigator): AvisoDetailFavoritoNormalContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesAvisoDetailFavoritoNormalSuperNavigator(navigator: AvisoDetailFavoritoNormalContract.Navigator): AvisoDetailBaseContract.Navigator
}
