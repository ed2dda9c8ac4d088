/*
 * Dagger bindings for the fragment form of the screen. The fragment serves as both base view and
 * MVP view, and the presenter and navigator implementations are bound to their contract types
 * within one fragment's scope.
 */
package com.dorvetix.front.screens.aviso.contact.done

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AvisoContactDoneFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AvisoContactDoneFragment): BaseViewFragmentContract<AvisoContactDoneActivityView>

    @FragmentScope
    @Binds
    abstract fun providesAvisoContactDonePresenter(presenter: AvisoContactDonePresenter): AvisoContactDoneContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAvisoContactDoneView(fragment: AvisoContactDoneFragment): AvisoContactDoneContract.View

    @FragmentScope
    @Binds
    abstract fun providesAvisoContactDoneNavigator(navigator: AvisoContactDoneNavigator): AvisoContactDoneContract.Navigator

    /**
     * This binds from the Navigator binding rather than the class, so within a fragment's scope
     * the listener is the same AvisoContactDoneNavigator instance that any Navigator injection
     * receives.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AvisoContactDoneContract.Navigator): ActivityResultListener

}
