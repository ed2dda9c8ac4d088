/*
 * Groups detail-screen analytics trackers that share one set of actions but log under different
 * categories. The abstract inner Base implements every action and every GTMContact callback by
 * calling its own parent's logEvent with requireCategory() as the category. Each concrete subclass
 * only fixes that category, and Emprendimiento also adds unit-related actions. The outer class
 * builds one instance of each subclass at construction, all from the same GTMManager, and exposes
 * them as properties. Every Base method dereferences parent with !!, so it throws when parent is
 * null.
 */
package com.dorvetix.core.analyitics

import javax.inject.Inject

class GTMAvisoDetails @Inject constructor(gtmManager: GTMManager) :
    GTMSubManager(gtmManager) {
    /**
     * Left abstract because only the subclasses implement requireCategory from GTMContact; because
     * it is inner, each instance is tied to an enclosing GTMAvisoDetails.
     */
    abstract inner class Base(gtmManager: GTMManager) :
        GTMSubManager(gtmManager), GTMContact {

        fun ignore() {
            // Descartar and Compartir pass true as the last logEvent argument, as do the two
            // calculator actions; the other actions pass false.
            parent!!.logEvent(requireCategory(), "Descartar", null, true)
        }

        fun share() {
            parent!!.logEvent(requireCategory(), "Compartir", null, true)
        }

        fun gotoMultimedia() {
            parent!!.logEvent(requireCategory(), "VerGaleria", null, false)
        }

        fun gotoMultimediaPhoto() {
            parent!!.logEvent(requireCategory(), "VerGaleriaFotos", null, false)
        }

        fun gotoMultimediaVideo() {
            parent!!.logEvent(requireCategory(), "VerGaleriaVideo", null, false)
        }

        fun gotoMultimediaTour() {
            parent!!.logEvent(requireCategory(), "VerGaleriaTourVirtual", null, false)
        }


        fun gotoMortgageCalculator() {
            parent!!.logEvent(requireCategory(), "VerSimulaTuCredito", null, true)
        }

        fun gotoWarrantyCalculator() {
            parent!!.logEvent(requireCategory(), "VerSimulaTuGarantia", null, true)
        }

        fun gotoMap() {
            parent!!.logEvent(requireCategory(), "VerMapa", null, false)
        }

        fun gotoMapDirections() {
            parent!!.logEvent(requireCategory(), "VerComoLlego", null, false)
        }

        fun gotoStreetView() {
            parent!!.logEvent(requireCategory(), "VerStreetView", null, false)
        }

        fun seeMoreDescription() {
            parent!!.logEvent(requireCategory(), "VerMasDescripcion", null, false)
        }

        /**
         * The section name is forwarded as the third argument; for example,
         * openSection("Servicios") on normal logs FichaDePropiedad/DesplegarSeccion/Servicios.
         */
        fun openSection(sectionName: String?) {
            parent!!.logEvent(requireCategory(), "DesplegarSeccion", sectionName, false)
        }

        fun similarClick() {
            parent!!.logEvent(requireCategory(), "PropiedadesSimilaresClick", null, false)
        }

        fun similarSeeAll() {
            parent!!.logEvent(requireCategory(), "VerTodosLosAvisosSimilares", null, false)
        }

        fun showFichaPropiedad() {
            // The action is built from the category, so Normal logs "VerFichaDePropiedad" and
            // Favorito logs "VerFavoritosFicha".
            parent!!.logEvent(requireCategory(), "Ver" + requireCategory(), null, false)
        }

        override fun beginContactPhone() {
            parent!!.logEvent(requireCategory(), "VerTelefono", "Begin", false)
        }

        override fun completeContactPhone() {
            // A completed phone contact produces three events in this order: the VerTelefono
            // completion, the phone-specific marketing event and the overall marketing contact
            // event.
            parent!!.logEvent(requireCategory(), "VerTelefono", "Complete", false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_telefono", null, false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
        }

        override fun completeContactPhoneLogged() {
            // Sends the same marketing pair as completeContactPhone, but the first event is
            // VerTelefonoLogged with no Begin or Complete label.
            parent!!.logEvent(requireCategory(), "VerTelefonoLogged", null, false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_telefono", null, false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
        }

        override fun beginContactText() {
            parent!!.logEvent(requireCategory(), "Consultar", "Begin", false)
        }

        override fun completeContactText() {
            // Unlike the phone and WhatsApp completions, this sends no marketing events; only
            // completeContactMarkrting sends the MKT_Contacto_texto pair.
            parent!!.logEvent(requireCategory(), "Consultar", "Complete", false)
        }


        override fun beginContactWhatsapp() {
            parent!!.logEvent(requireCategory(), "WhatsAppContact", "Begin", false)
        }

        override fun completeContactWhatsapp() {
            parent!!.logEvent(requireCategory(), "WhatsAppContact", "Complete", false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_WhatsApp", null, false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
        }

        override fun completeContactMarkrting() {
            parent!!.logEvent(requireCategory(), "MKT_Contacto_texto", null, false)
            parent!!.logEvent(requireCategory(), "MKT_Contacto_Overall", null, false)
        }

        override fun chatMarketing() {
            // Sends only the chat event, without the MKT_Contacto_Overall event that the other
            // marketing methods add.
            parent!!.logEvent(requireCategory(), "MKT_Contacto_chat", null, false)
        }
    }

    inner class Normal(gtmManager: GTMManager) : Base(gtmManager) {
        override fun requireCategory(): String {
            return "FichaDePropiedad"
        }
    }

    inner class Emprendimiento(gtmManager: GTMManager) : Base(gtmManager) {
        override fun requireCategory(): String {
            return "EmprendimientoFicha"
        }

        fun gotoUnidad() {
            parent!!.logEvent(requireCategory(), "VerUnidad", null, false)
        }

        fun showEmprendimientoFicha() {
            // Logs "VerEmprendimientoFicha", the same event the inherited showFichaPropiedad
            // produces for this category.
            parent!!.logEvent(requireCategory(), "Ver" + requireCategory(), null, false)
        }

        fun filtrarUnidades() {
            parent!!.logEvent(requireCategory(), "FiltrarUnidades", null, false)
        }
    }

    inner class Favorito(gtmManager: GTMManager) : Base(gtmManager) {
        override fun requireCategory(): String {
            return "FavoritosFicha"
        }
    }

    inner class GaleriaContactNormal(gtmManager: GTMManager) :
        Base(gtmManager)  {

        /**
         * Equals GALLERY_CONTACT_CATEGORY_PREFIX followed by the Normal category, so gallery
         * contacts are reported under their own category.
         */
        override fun requireCategory(): String {
            return "GaleriaFichaDePropiedad"
        }
    }

    inner class GaleriaContactEmprendimiento(gtmManager: GTMManager) :
        Base(gtmManager)  {

        override fun requireCategory(): String {
            return "GaleriaEmprendimientoFicha"
        }
    }

    /**
     * Each JvmName gives Java callers a getter named like the property, such as normal() instead
     * of getNormal(); all five trackers are created eagerly from the constructor's gtmManager.
     */
    @get:JvmName("normal")
    val normal: Normal = Normal(gtmManager)
    @get:JvmName("emprendimiento")
    val emprendimiento: Emprendimiento = Emprendimiento(gtmManager)
    @get:JvmName("favorito")
    val favorito: Favorito = Favorito(gtmManager)
    @get:JvmName("galeriaNormal")
    val galeriaNormal: GaleriaContactNormal = GaleriaContactNormal(gtmManager)
    @get:JvmName("galeriaEmprendimiento")
    val galeriaEmprendimiento: GaleriaContactEmprendimiento = GaleriaContactEmprendimiento(gtmManager)

    companion object {
        private const val ACTION_GOTO_MULTIMEDIA = "VerGaleria"
        private const val ACTION_GOTO_MULTIMEDIA_PHOTO = "VerGaleriaFotos"
        private const val ACTION_GOTO_MULTIMEDIA_VIDEO = "VerGaleriaVideo"
        private const val ACTION_GOTO_MULTIMEDIA_TOUR = "VerGaleriaTourVirtual"
        private const val ACTION_GOTO_MAP = "VerMapa"
        private const val ACTION_GOTO_MAP_DIRECTIONS = "VerComoLlego"
        private const val ACTION_GOTO_STREET_VIEW = "VerStreetView"
        private const val ACTION_GOTO_MORTGAGE_CALCULATOR = "VerSimulaTuCredito"
        private const val ACTION_GOTO_WARRANTY_CALCULATOR = "VerSimulaTuGarantia"
        private const val ACTION_SEE_MORE_DESCRIPTION = "VerMasDescripcion"
        private const val ACTION_OPEN_SECTION = "DesplegarSeccion"
        private const val ACTION_SIMILAR_SEE_ALL = "VerTodosLosAvisosSimilares"
        private const val ACTION_SIMILAR_CLICK = "PropiedadesSimilaresClick"

        private const val ACTION_SHOW_MORE_UNIDADES = "FiltrarUnidades"
        private const val ACTION_SEE_UNIDAD = "VerUnidad"
        // Public, unlike the action constants; both gallery categories start with this prefix.
        const val GALLERY_CONTACT_CATEGORY_PREFIX = "Galeria"
    }
}
