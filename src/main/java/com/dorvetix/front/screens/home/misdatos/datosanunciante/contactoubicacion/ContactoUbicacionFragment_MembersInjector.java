/*
 * Fills the injectable fields of a ContactoUbicacionFragment, using one provider per dependency.
 * injectMembers first sets the fields inherited from the Dagger fragment base and from
 * BaseViewFragment, and then the fragment's own presenter field. The static injectPresenter lets
 * other code set that single field by itself.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion;

import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContactoUbicacionFragment_MembersInjector
        implements MembersInjector<ContactoUbicacionFragment> {

    /**
     * Gives the dispatching injector that the DaggerFragment base uses to inject its own child
     * objects.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<ContactoUbicacionContract.Presenter> presenterProvider;

    public ContactoUbicacionFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<ContactoUbicacionContract.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContactoUbicacionFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ActivityResultListener> activityResultListenerProvider,
            Provider<ContactoUbicacionContract.Presenter> presenterProvider) {
        return new ContactoUbicacionFragment_MembersInjector(
                androidInjectorProvider, activityResultListenerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ContactoUbicacionFragment instance) {
        // Each get() is called again on every injection, and how the provider was bound decides
        // whether the same object comes back. Fields run from the base class down to this
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragment_MembersInjector.injectActivityResultListener(instance,
                                                                      activityResultListenerProvider
                                                                              .get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the presenter straight into the field, so the field cannot be private. A null
     * argument is stored as it is, with no check.
     */
    public static void injectPresenter(ContactoUbicacionFragment instance,
            ContactoUbicacionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
