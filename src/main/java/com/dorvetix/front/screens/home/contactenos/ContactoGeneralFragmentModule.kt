/*
 * Binds the contact screen's pieces within one fragment scope. The fragment serves both as the
 * contract view and as the base fragment contract that ContactoGeneralNavigator takes in its
 * constructor. The navigator bound here is also exposed as the ActivityResultListener, so each
 * role has one instance per fragment.
 */
package com.dorvetix.front.screens.home.contactenos

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class ContactoGeneralFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesContactoGeneralView(view: ContactoGeneralFragment): ContactoGeneralContract.View

    @FragmentScope
    @Binds
    abstract fun providesContactoGeneralPresenter(presenter: ContactoGeneralPresenter): ContactoGeneralContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesContactoGeneralNavigator(navigator: ContactoGeneralNavigator): ContactoGeneralContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: ContactoGeneralFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Binds from the Navigator interface, not the class, so it reuses the scoped navigator bound
     * above.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: ContactoGeneralContract.Navigator): ActivityResultListener
}
