/*
 * Lets one fragment-scoped instance of each concrete class answer for every interface the base
 * detail classes ask for. The navigator, presenter and fragment are bound to their normal contract
 * types. Each contract type is then bound again to its base contract, so base classes receive the
 * same objects.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoDetailNormalFragmentModule {

    @FragmentScope @Binds abstract fun providesAvisoDetailNormalNavigator(navigator: AvisoDetailNormalNavigator): AvisoDetailNormalContract.Navigator
    @FragmentScope @Binds abstract fun providesAvisoDetailNormalSuperNavigator(navigator: AvisoDetailNormalContract.Navigator): AvisoDetailBaseContract.Navigator
    /**
     * The same navigator instance is injected wherever an ActivityResultListener is needed.
     */
    @FragmentScope @Binds abstract fun providesActivityResultListener(listener: AvisoDetailNormalContract.Navigator): ActivityResultListener

    @FragmentScope @Binds abstract fun providesAvisoDetailNormalPresenter(presenter: AvisoDetailNormalPresenter): AvisoDetailNormalContract.Presenter
    @FragmentScope @Binds abstract fun providesAvisoDetailNormalSuperPresenter(presenter: AvisoDetailNormalContract.Presenter): AvisoDetailBaseContract.Presenter

    @FragmentScope @Binds abstract fun providesAvisoDetailNormalView(fragment: AvisoDetailNormalFragment): AvisoDetailNormalContract.View
    @FragmentScope @Binds abstract fun providesAvisoDetailNormalSuperView(fragment: AvisoDetailNormalContract.View): AvisoDetailBaseContract.View
    /**
     * The fragment is also exposed as its base fragment class and as the view-fragment contract
     * that the navigator's constructor takes.
     */
    @FragmentScope @Binds abstract fun providesSuperBaseViewFragment(fragment: AvisoDetailNormalFragment): AvisoDetailBaseFragment
    @FragmentScope @Binds abstract fun providesBaseViewFragment(fragment: AvisoDetailNormalFragment): BaseViewFragmentContract<BaseViewActivityContract>

}
