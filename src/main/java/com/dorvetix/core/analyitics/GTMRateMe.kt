/*
 * Logs each step of the rate-the-app popup under the first argument "PopUp", with one method per
 * step, a distinct action constant, no marker and false as the last argument.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMRateMe @Inject constructor(gtmManager: GTMManager) : GTMSubManager(gtmManager) {
    fun showRateMeDialog () {
        parent?.logEvent ("PopUp", ACTION_SHOW, null,false)
    }

    fun clickLoveIt () {
        parent?.logEvent ("PopUp", ACTION_LOVE_IT, null,false)
    }

    fun clickDontLike () {
        parent?.logEvent ("PopUp", ACTION_DONT_LIKE, null,false)
    }

    fun clickNotNow () {
        parent?.logEvent ("PopUp", ACTION_LATER, null,false)
    }

    fun feedBackSend () {
        parent?.logEvent ("PopUp", ACTION_SEND_FEEDBACK, null,false)
    }

    /**
     * All these actions share the "CalificarApp" prefix, which keeps them apart from other "PopUp"
     * events such as the save-search popup in GTMSearchResults.
     */
    companion object {
        private const val ACTION_SHOW = "CalificarAppShow"
        private const val ACTION_LOVE_IT = "CalificarAppMeEncanta"
        private const val ACTION_DONT_LIKE = "CalificarAppNoMeGusta"
        private const val ACTION_LATER = "CalificarAppNoAhora"
        private const val ACTION_SEND_FEEDBACK = "CalificarAppFeedbackSend"
    }
}
