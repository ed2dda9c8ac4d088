/*
 * Handles taps on the about screen. Each handler first records an analytics event through
 * GTMAboutUS, then asks the navigator to open a fixed web address or the store listing. The
 * lifecycle hooks do nothing, and the version string is a literal.
 */
package com.dorvetix.front.screens.about

import com.dorvetix.core.analyitics.GTMAboutUS
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class AboutPresenter @Inject constructor(
    view: AboutContract.View,
    navigator: AboutContract.Navigator,
    private val gtmAboutUS: GTMAboutUS,
): BasePresenterImpl<AboutContract.View, AboutContract.Navigator>(view, navigator),AboutContract.Presenter {

    override fun onResume() {}

    override fun onPause() {}

    override fun onViewIsReady() {

    }

    /**
     * The event is logged even when navigator is null, because only the navigator call is guarded
     * by the safe call.
     */
    override fun onTermsClicked() {
        gtmAboutUS.verTerminosYCondiciones();
        navigator?.openUrl("https://www.dorvetix.com/terminoscondiciones");
    }

    override fun onPrivacyClicked() {
        gtmAboutUS.verNormasConfidencialidadYPrivacidad();
        navigator?.openUrl("https://www.dorvetix.com/privacidad");
    }

    override fun onRegulationClicked() {
        gtmAboutUS.verNormasAlquilerTemporarioTuristico();
        navigator?.openUrl("https://boletinoficial.buenosaires.gob.ar/normativaba/norma/776012");
    }

    override fun onRateAppClicked() {
        gtmAboutUS.calificarApp()
        // openPlayStore builds both the store-app URL and the web URL from this package name.
        navigator?.openPlayStore("com.dorvetix")
    }

    override fun requireAppVersion(): String {
        return "41.0.2"
    }

    /**
     * The social handlers send the same event and differ only in the network name passed to it.
     */
    override fun onFacebookClicked() {
        gtmAboutUS.verRedSocial("Facebook")
        navigator?.openUrl("https://www.facebook.com/dorvetix");
    }

    override fun onTwitterClicked() {
        gtmAboutUS.verRedSocial("Twitter")
        navigator?.openUrl("https://www.twitter.com/dorvetix");
    }

    override fun onInstagramClicked() {
        gtmAboutUS.verRedSocial("Instagram")
        navigator?.openUrl("https://www.instagram.com/dorvetix");
    }

    override fun onYoutubeClicked() {
        gtmAboutUS.verRedSocial("Youtube")
        navigator?.openUrl("https://www.youtube.com/@dorvetix");
    }
}
