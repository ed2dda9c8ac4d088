/*
 * Dagger bindings for the privacy screen map the fragment, presenter and navigator to their
 * contract interfaces. The fragment is bound twice, as the base fragment contract and as the
 * privacy View. The navigator's ActivityResultListener binding goes through the Navigator binding
 * to reach PrivacyNavigator.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import android.content.Context
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeActivity
import dagger.Binds
import dagger.Module

@Module
abstract class PrivacyModule {

    /**
     * Every Context request in this graph resolves to the HomeActivity instance.
     */
    @Binds
    abstract fun providesContext(homeActivity: HomeActivity): Context

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: PrivacyFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @Binds
    @FragmentScope
    abstract fun providesPrivacyPresenter(presenter: PrivacyPresenter): PrivacyContract.Presenter


    /**
     * This resolves through the Navigator binding below, so the listener is the PrivacyNavigator
     * instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(listener: PrivacyContract.Navigator): ActivityResultListener

    @Binds
    @FragmentScope
    abstract fun providesPrivacyView(fragment: PrivacyFragment): PrivacyContract.View

    @Binds
    @FragmentScope
    abstract fun providesPrivacyNavigator(navigator: PrivacyNavigator) : PrivacyContract.Navigator


}
