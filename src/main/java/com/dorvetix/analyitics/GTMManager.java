/*
 * Sends analytics events to Firebase Analytics on one background thread and keeps a pending login
 * intent used to attribute logins. Sub-managers call logEvent with a category, an action and an
 * optional label; the action becomes the event name, and all three go into the event bundle. An
 * event flagged as needing login is remembered in lastEventIntent. logBeginLogin and
 * logCompleteLogin then report a LOGIN action whose category is built from that intent, or
 * ORGANIC_LOGIN when there is none. init must run before any queued event executes, since every
 * runnable uses mFirebaseAnalytics.
 */
package com.dorvetix.analyitics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Singleton
public class GTMManager {

    private static final String TAG = "GTM_MANAGER";
    /**
     * Bundle keys under which the action, category and label are stored; the action is also sent
     * as the event name.
     */
    private static final String UA_ACTION = "item_id";
    private static final String UA_CATEGORY = "content_type";
    private static final String UA_LABEL = "label";

    /**
     * Category values passed as the first logEvent argument. They are public, unlike CommonAction,
     * so code outside this package can refer to them.
     */
    public static final class Category {
        public static final String AVISO_DETAILS = "FichaDePropiedad";
        public static final String AVISO_DETAILS_EMPRENDIMIENTO = "EmprendimientoFicha";
        public static final String MAP = "Mapa";
        public static final String LISTING = "Listado";
        public static final String CLASSIC_SEARCH = "FiltrosInciales";
        public static final String EMPRENDIMIENTO_SEARCH = "BusquedaPorEmprendimiento";
        public static final String EMPRENDIMIENTO_LISTING = "EmprendimientoListado";
        public static final String EMPRENDIMIENTO_MAP = "EmprendimientoMapa";
        public static final String MESSAGES_LIST = "MisMensajes";
        public static final String MESSAGES = "MisMensajes";
        public static final String SAVED_SEARCHS = "MisBusquedas";
        public static final String ANNOUNCER_SEARCH = "BusquedaPorInmobiliaria";
        public static final String MY_ANNOUNCER = "MisDatosDeAnunciante";
        public static final String CODE_SEARCH = "BusquedaPorCodigo";
        public static final String IGNORED = "MisDescartados";
        public static final String POPUP = "PopUp";
        public static final String LOGIN = "Login";
        public static final String ORGANIC_LOGIN = "Organic";
        public static final String TABLEROS_LISTING = "GruposFavoritos";
        public static final String TABLEROS_DETAILS = "FavoritosListado";
        public static final String AVISO_FAVORITO_DETAILS = "FavoritosFicha";
        public static final String HOME_DRAWER_MENU = "MenuDeplegable";
        public static final String HOME = "Home";
        public static final String INICIAR_SESION = "IniciarSesion";
        public static final String MIS_PROPIEDADES = "MisPropiedades";
    }

    /**
     * Actions reused by several sub-managers. The fields are package-private, so only this package
     * can use them.
     */
    protected static final class CommonAction {
        static final String SHARE = "Compartir";
        static final String CONTACT_PHONE = "VerTelefono";
        static final String CONTACT_PHONE_LOGGED = "VerTelefonoLogged";
        static final String CONTACT_TEXT = "Consultar";
        static final String CONTACT_WHATSAPP = "WhatsAppContact";
        static final String MKT_CONTACT_PHONE = "MKT_Contacto_telefono";
        static final String MKT_CONTACT_TEXT = "MKT_Contacto_texto";
        static final String MKT_CONTACT_WHATSAPP = "MKT_Contacto_WhatsApp";
        static final String MKT_CONTACT_CHAT = "MKT_Contacto_chat";
        static final String IGNORE = "Descartar";
        static final String SEARCH = "Buscar";
        static final String CLEAR_FILTERS = "LimpiarFiltros";
        static final String SHOW = "Ver";
        static final String GOTO_AVISO = "VerAviso";
        static final String OPEN_HELP = "AbrirAyuda";
        static final String LOGIN = "Login";
        static final String CUSTOM_PARAMETERS = "ParametrosPersonlizados";
        static final String SAVE_MOTIVO = "GuardarMotivo";
        static final String DELETE_MOTIVO = "EliminarMotivo";
        static final String EDIT_MOTIVO = "EditarMotivo";

        static final String GOTO_ANNOUNCER_DATA = "VerDatosAnunciante";
        static final String GOTO_SEARCH_EMPRENDIMIENTO = "VerBusquedaEmprendimiento";
    }
    protected static final class Label {
        static final String BEGIN = "Begin";
        static final String COMPLETE = "Complete";
    }

    private static GTMManager _instance;
    /**
     * A single worker thread runs the queued runnables one at a time in submission order. Events
     * therefore reach the analytics client in the order they were logged, without running on the
     * caller's thread.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    private GTMManager() {

    }

    public static final String PARENT_CATEGORY_EXTRA = "PARENT_CATEGORY_EXTRA";
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Creates the one shared instance on first use. The method is synchronized so two threads
     * calling at once cannot both see null and build two managers.
     */
    public static synchronized GTMManager sharedManager() {
        if (_instance == null)
            _instance = new GTMManager();
        return _instance;
    }

    protected void logEvent(String category, final String finalAction, final String label, boolean requiresLogin) {
        Log.d(TAG, "Category: " + category + " / Action: " + finalAction + " / Label: " + label + " / RequiresLogin: " + requiresLogin);

        // The intent is saved on the caller's thread before the event is queued, so a login begin
        // logged right afterwards sees it at once.
        if (requiresLogin) {
            lastEventIntent = new EventIntent(category, finalAction, label);
        }

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString(UA_ACTION, finalAction);
                // A null category or label is left out of the bundle; the action is always stored.
                if (category != null)
                    bundle.putString(UA_CATEGORY, category);
                if (label != null)
                    bundle.putString(UA_LABEL, label);

                // finalAction is also the event name. For example, drawerHome sends an event named
                // "VerHome" with item_id "VerHome" and content_type "MenuDeplegable".
                mFirebaseAnalytics.logEvent(finalAction, bundle);
            }
        });
    }

    /**
     * Must be called before any queued runnable runs, because mFirebaseAnalytics stays null until
     * then.
     */
    public void init(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Deprecated
    protected void logEvent(final String event, final Bundle bundle) {
        // Passes a ready-made bundle through the same executor, skipping the category/action/label
        // layout and the login intent.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                mFirebaseAnalytics.logEvent(event, bundle);
            }
        });
    }

    /**
     * The most recent event logged with requiresLogin true. It is null when no login is pending
     * and after terminateLogin.
     */
    private EventIntent lastEventIntent;

    public void logBeginLogin() {
        // The category is the text form of the pending intent, e.g. "MisDescartados - RECUPERAR"
        // after GTMIgnored.restore; with no intent it is ORGANIC_LOGIN.
        if (lastEventIntent != null)
            logEvent(getLoginCategoryFromEventIntent(lastEventIntent), CommonAction.LOGIN, Label.BEGIN, false);
        else
            logEvent(Category.ORGANIC_LOGIN, CommonAction.LOGIN, Label.BEGIN, false);
    }

    public void logCompleteLogin() {
        if (lastEventIntent != null)
            logEvent(getLoginCategoryFromEventIntent(lastEventIntent), CommonAction.LOGIN, Label.COMPLETE, false);
        else
            logEvent(Category.ORGANIC_LOGIN, CommonAction.LOGIN, Label.COMPLETE, false);
        // Clearing after completion stops the same intent from crediting a second login.
        // logBeginLogin does not clear it, so begin and complete share one category.
        terminateLogin();
    }

    public void terminateLogin() {
        lastEventIntent = null;
    }

    private class EventIntent {
        String action;
        String category;
        String label;

        public EventIntent(String category, String action, String label) {
            this.action = action;
            this.category = category;
            this.label = label;
        }
    }

    private String getLoginCategoryFromEventIntent(EventIntent intent) {
        // Joins the non-null parts in category, action, label order with " - " between them,
        // adding a separator only when something comes before it. For example, "MisMensajes" and
        // "EnviarMensaje" with a null label give "MisMensajes - EnviarMensaje".
        StringBuilder label = new StringBuilder();
        if (intent.category != null)
            label.append(intent.category);
        if (intent.action != null) {
            if (label.length() > 0)
                label.append(" - ");
            label.append(intent.action);
        }
        if (intent.label != null) {
            if (label.length() > 0)
                label.append(" - ");
            label.append(intent.label);
        }

        String category = label.toString();
        return category;
    }
    private UtmHelper utmHelper;
    /**
     * Builds a new UtmHelper on each call and logs "campaign_details" only when it has both a
     * campaign and a source; the medium is added without a check.
     */
    public void sendUtm() {
        utmHelper = new UtmHelper();
        if (utmHelper.hasCampaign() && utmHelper.hasSource()) {
            final Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SOURCE, utmHelper.getSource());
            params.putString(FirebaseAnalytics.Param.CAMPAIGN, utmHelper.getCampaign());
            params.putString(FirebaseAnalytics.Param.MEDIUM, utmHelper.getMedium());
            // Queued on the same single-thread executor, so it stays in order with the other
            // events and also needs init to have run.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    mFirebaseAnalytics.logEvent("campaign_details", params);
                }
            });
        }
    }
}
