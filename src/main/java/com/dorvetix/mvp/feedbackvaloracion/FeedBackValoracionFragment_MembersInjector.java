/*
 * Fills a FeedBackValoracionFragment's injected fields from four providers, going from the base
 * fragment classes down to this one. Each provider is asked once per injectMembers call, and a
 * presenter is set twice, once into ContactoGeneralFragment's field and once into this class's own
 * field, each from its own provider.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragmentImpl_MembersInjector;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralContract;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/** This is generated code from Dagger2. */
public final class FeedBackValoracionFragment_MembersInjector implements MembersInjector<FeedBackValoracionFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ActivityResultListener> activityResultListenerProvider;

    private final Provider<ContactoGeneralContract.Presenter> contactoGeneralPresenterProvider;

    private final Provider<FeedBackValoracionContract.Presenter> feedBackValoracionPresenterProvider;

    public FeedBackValoracionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<ContactoGeneralContract.Presenter> contactoGeneralPresenterProvider, Provider<FeedBackValoracionContract.Presenter> feedBackValoracionPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityResultListenerProvider = activityResultListenerProvider;
        this.contactoGeneralPresenterProvider = contactoGeneralPresenterProvider;
        this.feedBackValoracionPresenterProvider = feedBackValoracionPresenterProvider;
    }

    public static MembersInjector<FeedBackValoracionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ActivityResultListener> activityResultListenerProvider, Provider<ContactoGeneralContract.Presenter> contactoGeneralPresenterProvider, Provider<FeedBackValoracionContract.Presenter> feedBackValoracionPresenterProvider) {
        return new FeedBackValoracionFragment_MembersInjector(androidInjectorProvider, activityResultListenerProvider, contactoGeneralPresenterProvider, feedBackValoracionPresenterProvider);
    }

    /**
     * Runs from DaggerFragment's injector field to BaseViewFragmentImpl's listener,
     * ContactoGeneralFragment's presenter, then this class's presenter.
     */
    @Override
    public void injectMembers(FeedBackValoracionFragment instance) {
        // Each provider's get() runs here in turn, so a provider that throws leaves every later
        // field unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseViewFragmentImpl_MembersInjector.injectActivityResultListener(instance, activityResultListenerProvider.get());
        ContactoGeneralFragment_MembersInjector.injectPresenter(instance, contactoGeneralPresenterProvider.get());
        // Sets the subclass's own presenter field; the inherited ContactoGeneralFragment field set
        // on the line above is a separate field.
        injectPresenter(instance, feedBackValoracionPresenterProvider.get());
    }

    /**
     * Public and static so the field can be set on a fragment without a full injector; there is no
     * null check, so a null presenter is stored as given.
     */
    public static void injectPresenter(FeedBackValoracionFragment instance, FeedBackValoracionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
