/*
 * Binds the concrete navigator, presenter and fragment to the interfaces they are injected as, all
 * in FragmentScope so each fragment gets one instance of each. The ActivityResultListener binding
 * reuses the Navigator binding, so results reach that same scoped navigator. The fragment is bound
 * twice: as the View, and as the base contract that CountriesWebviewNavigator's constructor takes.
 */
package com.dorvetix.front.screens.home.countries.webview

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class CountriesWebviewFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesCountriesWebviewNavigator(navigator: CountriesWebviewNavigator):
            CountriesWebviewContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: CountriesWebviewContract.Navigator):
            ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: CountriesWebviewFragment):
            BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesCountriesWebviewPresenter(presenter: CountriesWebviewPresenter):
            CountriesWebviewContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesCountriesWebviewView(fragment: CountriesWebviewFragment):
            CountriesWebviewContract.View
}
