/*
 * Binds the concrete navigator, presenter and fragment to their contract types in fragment scope.
 * The same fragment instance serves as both the View and the BaseViewFragmentContract that the
 * navigator's constructor receives.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoContactPhoneFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactPhoneNavigator(
        navigator: AvisoContactPhoneNavigator,
    ): AvisoContactPhoneContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactPhonePresenter(
        presenter: AvisoContactPhonePresenter,
    ): AvisoContactPhoneContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesAvisoContactPhoneView(
        fragment: AvisoContactPhoneFragment,
    ): AvisoContactPhoneContract.View

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(
        fragment: AvisoContactPhoneFragment,
    ): BaseViewFragmentContract<AvisoContactPhoneActivityView>

    /**
     * Chains to the Navigator binding, so the activity-result listener resolves to the same scoped
     * navigator instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(
        listener: AvisoContactPhoneContract.Navigator,
    ): ActivityResultListener
}
