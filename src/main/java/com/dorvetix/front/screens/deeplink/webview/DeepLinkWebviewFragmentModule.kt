/*
 * Binds the fragment-scoped graph. The single DeepLinkWebviewFragment instance serves as both the
 * base fragment contract and the View. The concrete presenter and navigator back their interfaces,
 * and the Navigator is exposed again as the ActivityResultListener so that activity results reach
 * it.
 */
package com.dorvetix.front.screens.deeplink.webview

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
@Suppress("unused")
abstract class DeepLinkWebviewFragmentModule {
    @FragmentScope
    @Binds abstract fun providesBaseViewFragment(fragment: DeepLinkWebviewFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesDeepLinkWebviewView(fragment: DeepLinkWebviewFragment): DeepLinkWebviewContract.View

    @Binds
    @FragmentScope
    abstract fun providesDeepLinkWebviewPresenter(presenter: DeepLinkWebviewPresenter): DeepLinkWebviewContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesDeepLinkWebviewNavigator(navigator: DeepLinkWebviewNavigator): DeepLinkWebviewContract.Navigator

    /**
     * This binding chains off the Navigator binding, so within one fragment scope the listener and
     * the navigator are the same object.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DeepLinkWebviewContract.Navigator): ActivityResultListener
}
