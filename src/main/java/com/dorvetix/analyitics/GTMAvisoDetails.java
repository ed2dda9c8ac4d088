/*
 * Groups listing-detail analytics into three trackers, Normal, Emprendimiento and Favorito. The
 * constructor builds each one once and the accessors hand them out. All three extend the inner
 * abstract Base, whose methods log each detail-screen action through the parent GTMManager under
 * the category from getCategory. The same share() call therefore reports under "FichaDePropiedad",
 * "EmprendimientoFicha" or "FavoritosFicha" depending on the tracker. Base also implements
 * GTMContact for the contact-flow events.
 */
package com.dorvetix.analyitics;

import javax.inject.Inject;

public class GTMAvisoDetails extends GTMSubManager {

    /**
     * Assigned only in the constructor, so each accessor returns the same tracker on every call.
     */
    private Normal normal;
    private Emprendimiento emprendimiento;
    private Favorito favorito;
    @Inject
    public GTMAvisoDetails(GTMManager parent) {
        super(parent);
        // Each tracker gets the same parent passed to this constructor, so all their events go
        // through that one manager.
        normal = new Normal(parent);
        emprendimiento = new Emprendimiento(parent);
        favorito = new Favorito(parent);
    }

    public Normal normal()
    {
        return normal;
    }

    public Emprendimiento emprendimiento()
    {
        return emprendimiento;
    }

    public Favorito favorito() {return favorito; }

    /*
     * Avisos comunes
     * ==================================================
     */

    public abstract class Base extends GTMSubManager implements GTMContact {

        /**
         * Action names shared by all three trackers; only the category, from getCategory, tells
         * them apart in the data.
         */
        private static final String ACTION_OPEN_SECTION = "DesplegarSeccion";
        private static final String ACTION_SEE_MORE_DESCRIPTION = "VerMasDescripcion";
        private static final String ACTION_OPEN_NEARBY_PLACE = "VerLugaresCercanos";
        private static final String ACTION_GOTO_MORTGAGE_CALCULATOR = "VerSimulaTuCredito";
        private static final String ACTION_GOTO_WARRANTY_CALCULATOR = "VerSimulaTuGarantia";
        private static final String ACTION_GOTO_BANNER_MORTGAGE_CALCULATOR = "VerSimulaTuCreditoBanner";
        private static final String ACTION_GOTO_BANNER_WARRANTY_CALCULATOR = "VerSimulaTuGarantiaBanner";

        private static final String ACTION_GOTO_MAP = "VerMapa";
        private static final String ACTION_GOTO_MAP_DIRECTIONS = "VerComoLlego";
        private static final String ACTION_GOTO_STREET_VIEW = "VerStreetView";

        private static final String ACTION_GOTO_MULTIMEDIA = "VerGaleria";
        private static final String ACTION_GOTO_MULTIMEDIA_PHOTO = "VerGaleriaFotos";
        private static final String ACTION_GOTO_MULTIMEDIA_VIDEO = "VerGaleriaVideo";
        private static final String ACTION_GOTO_MULTIMEDIA_TOUR = "VerGaleriaTourVirtual";

        private static final String ACTION_SIMILAR_CLICK = "PropiedadesSimilaresClick";
        private static final String ACTION_SIMILAR_SEE_ALL = "VerTodosLosAvisosSimilares";

        /**
         * The private constructor means only the classes nested in GTMAvisoDetails can extend
         * Base.
         */
        private Base(GTMManager parent) {
            super(parent);
        }

        /**
         * Called on every event, so it decides the category of everything Base logs; each subclass
         * returns one fixed string.
         */
        public abstract String getCategory();

        public void ignore()  {
            // ignore, share and the four calculator actions pass true as the last logEvent
            // argument; every other action in Base passes false.
            getParent().logEvent(getCategory(),"Descartar",null,true);
        }
        public void share()  {
            getParent().logEvent(getCategory(),"Compartir",null,true);
        }
        public void gotoMultimedia()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MULTIMEDIA,null,false);
        }
        public void gotoMultimediaPhoto()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MULTIMEDIA_PHOTO,null,false);
        }
        public void gotoMultimediaVideo()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MULTIMEDIA_VIDEO,null,false);
        }
        public void gotoMultimediaTour()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MULTIMEDIA_TOUR,null,false);
        }
        public void gotoMortgageCalculator()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MORTGAGE_CALCULATOR,null,true);
        }
        public void gotoBannerMortgageCalculator()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_BANNER_MORTGAGE_CALCULATOR,null,true);
        }
        public void gotoWarrantyCalculator()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_WARRANTY_CALCULATOR,null,true);
        }
        public void gotoBannerWarrantyCalculator()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_BANNER_WARRANTY_CALCULATOR,null,true);
        }
        public void gotoMap()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MAP,null,false);
        }
        public void gotoMapDirections()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_MAP_DIRECTIONS,null,false);
        }
        public void gotoStreetView()  {
            getParent().logEvent(getCategory(),ACTION_GOTO_STREET_VIEW,null,false);
        }
        public void seeMoreDescription()  {
            getParent().logEvent(getCategory(),ACTION_SEE_MORE_DESCRIPTION,null,false);
        }
        /**
         * sectionName is sent as the label as given; a null name logs the action with no label.
         */
        public void openSection(String sectionName)  {
            getParent().logEvent(getCategory(),ACTION_OPEN_SECTION, sectionName,false);
        }
        public void openNearbyPlace(String placeName)  {
            getParent().logEvent(getCategory(),ACTION_OPEN_NEARBY_PLACE, placeName,false);
        }
        public void similarClick()  {
            getParent().logEvent(getCategory(),ACTION_SIMILAR_CLICK,null,false);
        }
        public void similarSeeAll()  {
            getParent().logEvent(getCategory(),ACTION_SIMILAR_SEE_ALL,null,false);
        }

        public void showFichaPropiedad() {
            // The action is built from the category. Example: on Normal it logs
            // ("FichaDePropiedad", "VerFichaDePropiedad", null, false).
            getParent().logEvent(getCategory(),"Ver" + getCategory(),null,false);
        }

        @Override
        public void beginContactPhone() {
            getParent().logEvent(getCategory(),"VerTelefono","Begin",false);
        }

        @Override
        public void completeContactPhone() {
            // Sends two events in this order: the "Complete" step of "VerTelefono", then the
            // marketing event with no label.
            getParent().logEvent(getCategory(),"VerTelefono","Complete",false);
            getParent().logEvent(getCategory(),"MKT_Contacto_telefono",null,false);
        }
        @Override
        public void completeContactPhoneLogged() {
            // Both events are sent at once here, whereas GTMContactImpl delays the marketing one
            // by 500 ms.
            getParent().logEvent(getCategory(),"VerTelefonoLogged",null,false);
            getParent().logEvent(getCategory(),"MKT_Contacto_telefono",null,false);
        }

        @Override
        public void beginContactText() {
            getParent().logEvent(getCategory(),"Consultar","Begin",false);
        }

        @Override
        public void completeContactText() {
            getParent().logEvent(getCategory(),"Consultar","Complete",false);
        }

        @Override
        public void beginContactWhatsapp() {
            getParent().logEvent(getCategory(),"WhatsAppContact","Begin",false);
        }

        @Override
        public void completeContactWhatsapp() {
            // Same two-event pattern as the phone flow, ending with the WhatsApp marketing event.
            getParent().logEvent(getCategory(),"WhatsAppContact","Complete",false);
            getParent().logEvent(getCategory(),"MKT_Contacto_WhatsApp",null,false);
        }

        /**
         * completeContactText sends no marketing event, so the "MKT_Contacto_texto" event is
         * logged only when this method is also called.
         */
        public void completeContactMarkrting() {
            getParent().logEvent(getCategory(),"MKT_Contacto_texto",null,false);
        }

        public void chatMArketing() {
            getParent().logEvent(getCategory(),"MKT_Contacto_chat",null,false);
        }
    }

    /*
     * Avisos normales
     * ==================================================
     */

    public class Normal extends Base {

        /**
         * Private constructor: only GTMAvisoDetails creates this tracker, once, in its own
         * constructor.
         */
        private Normal(GTMManager parent) {
            super(parent);
        }

        @Override
        public String getCategory() {
            return "FichaDePropiedad";
        }
    }

    /*
     * Avisos de emprendimiento
     * ==================================================
     */
    public class Emprendimiento extends Base {
        /**
         * Actions only the Emprendimiento tracker logs; the first constant's value is
         * "FiltrarUnidades", which is what gets sent.
         */
        private static final String ACTION_SHOW_MORE_UNIDADES = "FiltrarUnidades";
        private static final String ACTION_SEE_UNIDAD = "VerUnidad";

        private Emprendimiento(GTMManager parent) {
            super(parent);
        }

        public void gotoUnidad() {
            getParent().logEvent(getCategory(),ACTION_SEE_UNIDAD,null,false);
        }

        public void showEmprendimientoFicha() {
            // Logs the same event as the inherited showFichaPropiedad: ("EmprendimientoFicha",
            // "VerEmprendimientoFicha", null, false).
            getParent().logEvent(getCategory(),"Ver" + getCategory(),null,false);
        }

        public void filtrarUnidades() {
            getParent().logEvent(getCategory(),ACTION_SHOW_MORE_UNIDADES,null,false);
        }

        @Override
        public String getCategory() {
            return "EmprendimientoFicha";
        }
    }


    /**
     * Adds no actions; it only changes the category of every Base event to "FavoritosFicha".
     */
    public class Favorito extends Base {
        private Favorito(GTMManager parent) {
            super(parent);
        }

        @Override
        public String getCategory() {
            return "FavoritosFicha";
        }
    }
}
