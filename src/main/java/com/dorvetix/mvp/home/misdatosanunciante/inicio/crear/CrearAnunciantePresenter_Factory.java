/*
 * Constructs CrearAnunciantePresenter for the injector from providers of its view, navigator and
 * analytics tracker.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.analyitics.GTMMyAnnouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrearAnunciantePresenter_Factory
        implements Factory<CrearAnunciantePresenter> {

    /**
     * These are providers rather than instances, so nothing is resolved until get.
     */
    private final Provider<CrearAnuncianteContract.View> viewProvider;
    private final Provider<CrearAnuncianteContract.Navigator> navigatorProvider;
    private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

    public CrearAnunciantePresenter_Factory(Provider<CrearAnuncianteContract.View> viewProvider, Provider<CrearAnuncianteContract.Navigator> navigatorProvider, Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
    }

    @Override
    public CrearAnunciantePresenter get() {
        // Each get reads all three providers anew, in constructor order; this factory itself keeps
        // nothing between calls.
        return newInstance(viewProvider.get(), navigatorProvider.get(), gtmMyAnnouncerProvider.get());
    }

    public static CrearAnunciantePresenter_Factory create(Provider<CrearAnuncianteContract.View> viewProvider, Provider<CrearAnuncianteContract.Navigator> navigatorProvider, Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
        return new CrearAnunciantePresenter_Factory(viewProvider, navigatorProvider, gtmMyAnnouncerProvider);
    }

    /**
     * Bypasses providers, letting callers pass ready objects straight to the constructor.
     */
    public static CrearAnunciantePresenter newInstance(CrearAnuncianteContract.View view, CrearAnuncianteContract.Navigator navigator, GTMMyAnnouncer gtmMyAnnouncer) {
        return new CrearAnunciantePresenter(view, navigator, gtmMyAnnouncer);
    }
}
