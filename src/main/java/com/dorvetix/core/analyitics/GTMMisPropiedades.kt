/*
 * Records actions on the user's own listings through the parent's logEvent, all under the
 * MIS_PROPIEDADES category. Each of the nine methods sends one event whose action is the matching
 * constant, with a null label and requiresLogin true. With GTMManager as parent, any of them
 * becomes the stored origin for a later login. Calls are skipped when parent is null.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMMisPropiedades @Inject constructor(gtmManager: GTMManager): GTMSubManager(gtmManager) {
    fun restaurar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            RESTAURAR, null, true
        );
    }

    fun pagar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            PAGAR, null, true
        );
    }

    fun pausar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            PAUSAR, null, true
        );
    }

    fun activar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            ACTIVAR, null, true
        );
    }

    fun rePublicar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            RE_PUBLICAR, null, true
        );
    }

    /**
     * Sends the action "EnviarAlHistorico", whose text differs from the method name.
     */
    fun historicar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            HISTORICAR, null, true
        );
    }

    fun eliminar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            ELIMINAR, null, true
        );
    }

    fun editar() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            EDITAR, null, true
        );
    }

    fun crear() {
        parent?.logEvent(
            GTMManager.Category.MIS_PROPIEDADES,
            CREAR, null, true
        );
    }

    /**
     * These strings become the Firebase event names, so changing one starts a new event series in
     * the reports.
     */
    companion object {
        private const val PAGAR = "Pagar"
        private const val RESTAURAR = "Restaurar"
        private const val PAUSAR = "Pausar"
        private const val RE_PUBLICAR = "RePublicar"
        private const val HISTORICAR = "EnviarAlHistorico"
        private const val ACTIVAR = "Activar"
        private const val ELIMINAR = "Eliminar"
        private const val EDITAR = "Editar"
        private const val CREAR = "Crear"

    }
}
