/*
 * Binds the feedback screen's implementations to the interfaces its collaborators request, per
 * fragment. The fragment serves as the view, the base fragment contract and a
 * ContactoGeneralFragment, and the navigator also serves as the activity-result listener. The
 * contact-form bindings chain ContactoGeneralContract types onto the feedback ones, so code
 * written for the contact form gets the feedback presenter, view and navigator.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralContract
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragment

import dagger.Binds
import dagger.Module

@Module
abstract class FeedBackValoracionFragmentModule {

    /**
     * FragmentScope makes each binding yield one shared instance for the life of the fragment's
     * injector.
     */
    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionView(view: FeedBackValoracionFragment): FeedBackValoracionContract.View

    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionPresenter(presenter: FeedBackValoracionPresenter): FeedBackValoracionContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionNavigator(navigator: FeedBackValoracionNavigator): FeedBackValoracionContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(baseViewFragment: FeedBackValoracionFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * This compiles only because the feedback Navigator contract is a subtype of
     * ActivityResultListener, so the same scoped navigator instance also receives activity
     * results.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: FeedBackValoracionContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionSuperView(view: FeedBackValoracionContract.View): ContactoGeneralContract.View

    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionSuperPresenter(presenter: FeedBackValoracionContract.Presenter): ContactoGeneralContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesFeedBackValoracionSuperNavigator(navigator: FeedBackValoracionContract.Navigator): ContactoGeneralContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesContactoGeneralFragment(fragment: FeedBackValoracionFragment): ContactoGeneralFragment

}
