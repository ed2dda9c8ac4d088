/*
 * Binds the fragment as both its base view and its contract view, and maps the contract presenter
 * and navigator to their concrete classes. All bindings are fragment-scoped, so one instance of
 * each is shared within a fragment. The navigator also serves as the ActivityResultListener, so
 * activity results reach that same navigator instance.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AvisoContactPhoneFragmentModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<AvisoContactPhoneActivityView> providesBaseViewFragment(final AvisoContactPhoneFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoContactPhoneContract.View providesAvisoContactPhoneView(final AvisoContactPhoneFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoContactPhoneContract.Presenter providesAvisoContactPhonePresenter(final AvisoContactPhonePresenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoContactPhoneContract.Navigator providesAvisoContactPhoneNavigator(final AvisoContactPhoneNavigator navigator);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoContactPhoneContract.Navigator provider);
}
