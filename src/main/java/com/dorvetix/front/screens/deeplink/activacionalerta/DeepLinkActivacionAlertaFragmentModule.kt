/*
 * Binds the fragment, navigator and presenter to their contract interfaces for the fragment's
 * subcomponent, each at fragment scope. The fragment fills two roles, base view and screen view,
 * and the navigator also fills two, screen navigator and activity result listener.
 */
package com.dorvetix.front.screens.deeplink.activacionalerta

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class DeepLinkActivacionAlertaFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DeepLinkActivacionAlertaFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkActivacionAlertaView(fragment: DeepLinkActivacionAlertaFragment): DeepLinkActivacionAlertaContract.View

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkActivacionAlertaNavigator(navigator: DeepLinkActivacionAlertaNavigator): DeepLinkActivacionAlertaContract.Navigator

    /**
     * Maps the listener through the Navigator interface, so it resolves to the same scoped
     * DeepLinkActivacionAlertaNavigator instance rather than a new object.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DeepLinkActivacionAlertaContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkActivacionAlertaPresenter(presenter: DeepLinkActivacionAlertaPresenter): DeepLinkActivacionAlertaContract.Presenter
}
