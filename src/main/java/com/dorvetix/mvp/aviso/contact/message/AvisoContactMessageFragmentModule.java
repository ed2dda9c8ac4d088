/*
 * Fragment-scoped bindings for the contact-message screen. One fragment instance serves as both
 * BaseViewFragment and the View contract. The navigator is also exposed as the
 * ActivityResultListener, and because of the fragment scope the same instance fills both roles.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AvisoContactMessageFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<AvisoContactMessageActivityView> providesBaseViewFragment(AvisoContactMessageFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoContactMessageContract.Presenter providesAvisoContactMessagePresenter(AvisoContactMessagePresenter navigator);

    @FragmentScope
    @Binds
    abstract AvisoContactMessageContract.Navigator providesAvisoContactMessageNavigator(AvisoContactMessageNavigator navigator);

    /**
     * Binding to the scoped Navigator interface rather than to the unscoped class keeps the
     * listener and the navigator as one instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoContactMessageContract.Navigator aviso);

    @FragmentScope
    @Binds
    abstract AvisoContactMessageContract.View providesAvisoContactMessageView(AvisoContactMessageFragment fragment);
}
