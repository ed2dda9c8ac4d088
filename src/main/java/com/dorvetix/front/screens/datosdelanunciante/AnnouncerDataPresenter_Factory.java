/*
 * Builds AnnouncerDataPresenter from a View and a Navigator, both pulled from providers whenever
 * get() runs, and passes them straight to the presenter's constructor.
 */
package com.dorvetix.front.screens.datosdelanunciante;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncerDataPresenter_Factory implements Factory<AnnouncerDataPresenter> {
    private final Provider<AnnouncerDataContract.View> viewProvider;

    private final Provider<AnnouncerDataContract.Navigator> navigatorProvider;

    public AnnouncerDataPresenter_Factory(Provider<AnnouncerDataContract.View> viewProvider,
                                    Provider<AnnouncerDataContract.Navigator> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public AnnouncerDataPresenter get() {
        // The view provider is read before the navigator provider, matching the constructor's
        // argument order.
        return newInstance(viewProvider.get(), navigatorProvider.get());
    }

    public static AnnouncerDataPresenter_Factory create(
            Provider<AnnouncerDataContract.View> viewProvider,
            Provider<AnnouncerDataContract.Navigator> navigatorProvider) {
        return new AnnouncerDataPresenter_Factory(viewProvider, navigatorProvider);
    }

    /**
     * Static creation path for callers that already hold resolved dependencies; each call returns
     * a new presenter.
     */
    public static AnnouncerDataPresenter newInstance(AnnouncerDataContract.View view,
            AnnouncerDataContract.Navigator navigator) {
        return new AnnouncerDataPresenter(view, navigator);
    }
}
