/*
 * Binds the contact-done screen's interfaces to concrete types inside the fragment scope. The
 * fragment serves as both the BaseViewFragment and the contract's View. AvisoContactDonePresenter
 * and AvisoContactDoneNavigator fill the presenter and navigator roles. The ActivityResultListener
 * is bound to the contract's Navigator, so the same scoped navigator also receives activity
 * results.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvisoContactDoneFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<AvisoContactDoneActivityView> providesBaseViewFragment(AvisoContactDoneFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoContactDoneContract.Presenter providesAvisoContactDonePresenter(AvisoContactDonePresenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoContactDoneContract.Navigator providesAvisoContactDoneNavigator(AvisoContactDoneNavigator navigator);

    @FragmentScope
    @Binds
    abstract AvisoContactDoneContract.View providesAvisoContactDoneView(AvisoContactDoneFragment fragment);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoContactDoneContract.Navigator navigator);

}
