/*
 * Records "AcercaDe" analytics events by passing each user action to the inherited parent's
 * logEvent with a fixed action name from the companion constants. Every call uses a safe call, so
 * when parent is null nothing is logged and nothing throws.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMAboutUS @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    /**
     * The network name becomes the event's third argument, where the other actions here pass null.
     */
    fun verRedSocial(socialNetwork: String) {
        parent?.logEvent("AcercaDe", ACTION_VER_RED_SOCIAL, socialNetwork, false)
    }

    fun verTerminosYCondiciones() {
        parent?.logEvent("AcercaDe", ACTION_VER_TERMINOS_Y_CONDICIONES, null, false)
    }

    fun verNormasConfidencialidadYPrivacidad() {
        parent?.logEvent("AcercaDe", ACTION_VER_NORMAS_CONFIDENCIALIDAD_Y_PRIVACIDAD, null, false)
    }

    fun verNormasAlquilerTemporarioTuristico() {
        parent?.logEvent("AcercaDe", ACTION_VER_NORMAS_ALQUILER_TEMPORARIO_TURISTICO, null, false)
    }

    fun calificarApp() {
        parent?.logEvent("AcercaDe", ACTION_CALIFICAR_APP, null, false)
    }

    companion object {
        private const val ACTION_VER_RED_SOCIAL = "VerRedSocial"
        private const val ACTION_VER_TERMINOS_Y_CONDICIONES = "VerTerminosYCondiciones"
        private const val ACTION_VER_NORMAS_CONFIDENCIALIDAD_Y_PRIVACIDAD =
            "VerNormasConfidencialidadYPrivacidad"
        private const val ACTION_VER_NORMAS_ALQUILER_TEMPORARIO_TURISTICO =
            "VerNormasAlquilerTemporarioTuristico"
        private const val ACTION_CALIFICAR_APP = "CalificarApp"
    }
}
