/*
 * Records analytics events for the advertiser-data screens by passing fixed strings to the
 * GTMManager held in the parent reference inherited from GTMSubManager. Every method passes the
 * same first argument, "MisDatosDeAnunciante", an action constant from the companion object, an
 * optional "Begin" or "Complete" marker and true as the last argument. The class keeps no state,
 * so nothing checks that a complete event follows its begin event. If parent is null, the ?. call
 * skips logging and every method does nothing.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMMyAnnouncer @Inject constructor(gtmManager: GTMManager) : GTMSubManager (gtmManager) {
    /**
     * The general, inmobiliaria and particular creation events differ only in the action constant.
     * For example, beginInmobiliariaCreation sends action "CrearAnuncianteInmobiliaria" with
     * marker "Begin".
     */
    fun beginCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_ANUNCIANTE, "Begin",true) }
    fun completeCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_ANUNCIANTE, "Complete",true) }
    fun beginInmobiliariaCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_INMOBILIARIA, "Begin",true) }
    fun completeInmobiliariaCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_INMOBILIARIA, "Complete",true) }
    fun beginParticularCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_PARTICULAR, "Begin",true) }
    fun completeParticularCreation () { parent?.logEvent ("MisDatosDeAnunciante", CREAR_PARTICULAR, "Complete",true) }

    /**
     * These start events cover four sections, and each has a complete counterpart below that uses
     * the same action constant. Renaming a constant therefore changes both events of the pair.
     */
    fun beginEditFacturacion () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_FACTURACION, "Begin",true) }
    fun beginEditContacto () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_CONTACTO, "Begin",true) }
    fun beginEditUbicacion () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_UBICACION, "Begin",true) }
    fun beginEditGarantias () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_GARANTIAS, "Begin",true) }

    fun completeEditFacturacion () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_FACTURACION, "Complete",true) }
    fun completeEditContacto () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_CONTACTO, "Complete",true) }
    fun completeEditUbicacion () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_UBICACION, "Complete",true) }
    fun completeEditGarantias () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_GARANTIAS, "Complete",true) }

    fun beginEditContactAlternative () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_MEDIOS_ALTERNATIVOS, "Begin",true) }
    fun completeEditContactAlternative () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_MEDIOS_ALTERNATIVOS, "Complete",true) }
    fun beginEditPersonalization () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_PERSONALIZACION, "Begin",true) }
    fun completeEditPersonalization () { parent?.logEvent ("MisDatosDeAnunciante", EDITAR_PERSONALIZACION, "Complete",true) }

    /**
     * These two pass null in the marker slot, so they are single events with no begin/complete
     * pairing.
     */
    fun closeIndexInformation () { parent?.logEvent ("MisDatosDeAnunciante", CERRAR_INDICE_INFORMACION,null,true) }
    fun showMoreIndexInformation () { parent?.logEvent ("MisDatosDeAnunciante", VER_MAS_INDICE_INFORMACION,null,true) }

    companion object {
        /**
         * Action names are private to this class and callers cannot pass their own, so a new event
         * needs a new constant and a new method here.
         */
        private const val CREAR_ANUNCIANTE = "CrearAnunciante"
        private const val CREAR_INMOBILIARIA = "CrearAnuncianteInmobiliaria"
        private const val CREAR_PARTICULAR = "CrearAnuncianteParticular"
        private const val EDITAR_FACTURACION = "EditarFacturacion"
        private const val EDITAR_CONTACTO = "EditarContacto"
        private const val EDITAR_UBICACION = "EditarUbicacion"
        private const val EDITAR_GARANTIAS = "EditarGarantias"
        private const val EDITAR_MEDIOS_ALTERNATIVOS = "EditarMediosAlternativos"
        private const val EDITAR_PERSONALIZACION = "EditarPersonalizacion"
        private const val CERRAR_INDICE_INFORMACION = "CerrarIndiceInformacion"
        private const val VER_MAS_INDICE_INFORMACION = "VerMasIndiceInformacion"
    }
}
