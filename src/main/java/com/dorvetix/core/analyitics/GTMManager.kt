/*
 * Sends app analytics events to Firebase Analytics and remembers which event needed a login, so a
 * later login can be traced back to it. logEvent prefixes the action, keeps login-requiring events
 * in lastEventIntent and passes a Bundle to sentToGoogleAnalytics, which adds the user id and logs
 * on a single-thread executor. logBeginLogin and logCompleteLogin build their category from
 * lastEventIntent, and logCompleteLogin clears it. init must run before any event reaches the
 * executor.
 */
package com.dorvetix.core.analyitics

import android.content.Context
import android.os.Bundle
import com.dorvetix.core.model.tracker.UUIDProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton

@Singleton
class GTMManager private constructor() {


    //Categoria: Organica
    //Origen: "Mis Mensajes" (o donde se inicio el login)
    //Accion: "Login"
    //Label(Comienzo / Finalizacion)
    //Condicion:
    // Si el usuario no esta logueado, necesito el seguimiento del origen de donde se inicia el login
    private fun getLoginCategoryFromEventIntent(eventIntent: EventIntent): String {
        // Joins the non-null parts with " - ", so a separator appears only between two present
        // parts; e.g. category "MisMensajes", action "EnviarMensaje", label null gives
        // "MisMensajes - EnviarMensaje".
        val sb = StringBuilder()
        eventIntent.category?.let { sb.append(it) }
        eventIntent.action?.let {
            if(sb.isNotEmpty()) sb.append(" - ")
            sb.append(it)
        }
        eventIntent.label?.let {
            if(sb.isNotEmpty()) sb.append(" - ")
            sb.append(it)
        }
        return sb.toString()
    }

    private inner class EventIntent(var category: String?, var action: String?, var label: String?)

    var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * The requiresLogin flag of the latest logEvent, read only by printEvent; logAppLaunch doesn't
     * set it, so its log line shows the previous event's flag.
     */
    private var requiereloginLog = ""
    /**
     * Set only when logEvent gets requiresLogin true and cleared by terminateLogin; a newer
     * login-requiring event replaces the older one.
     */
    private var lastEventIntent: EventIntent? = null
    /**
     * One worker thread, so Firebase logEvent calls run off the caller's thread in submission
     * order.
     */
    var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    fun init(context: Context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * El primer parametro sirve para mandar el origen si no fue logueado.
     */
    fun logEvent(category: String?, action: String, label: String?, requiresLogin : Boolean){
        // getEnviromentType returns null only for a null input, so the !! holds for the non-null
        // action.
        val enviromentType = getEnviromentType(action)!!

        requiereloginLog = if(requiresLogin) "true" else "false"
        // The login helpers pass false, so their own events never replace the stored origin.
        if (requiresLogin)
            lastEventIntent = EventIntent(category, enviromentType, label)

        val bundle = Bundle()
        // The action is both the Firebase event name and the item_id value; a null category or
        // label is left out of the bundle.
        bundle.putString(UA_ACTION, enviromentType)
        category?.let { bundle.putString(UA_CATEGORY, it) }
        label?.let { bundle.putString(UA_LABEL, it) }
        sentToGoogleAnalytics(enviromentType, bundle)
    }

    fun getEnviromentType(actionIN: String?): String?{
        var newAction = actionIN
        val buildVariantType = ""
        // Each check puts its prefix in front of the current value, so a variant matching both
        // gives "Login" -> "DEV_Login" -> "QA_DEV_Login".
        if (buildVariantType.contains("dev")) {
            newAction = "DEV_$newAction"
        }
        if (buildVariantType.contains("qa")) {
            newAction = "QA_$newAction"
        }
        return newAction
    }

    fun sentToGoogleAnalytics(action: String, bundle: Bundle) {
        // The user id is added inside the callback, before the executor task logs the bundle;
        // mFirebaseAnalytics must be set by init by then or the !! throws.
        UUIDProvider.getUniqueUserId { userUniqueId ->
            bundle.putString("label_user_unique_id", userUniqueId)
            // Send the event to Firebase Analytics
            executorService.execute { mFirebaseAnalytics!!.logEvent(action, bundle) }
        }
        printEvent(action, bundle)
    }

    private fun printEvent(action: String, bundle: Bundle) {
        LogInstrumentation.d(
            "EVENTOS_FIREBASE",
            "Category: " + bundle.getString(UA_CATEGORY) +
                    " / Action: " + action +
                    " / Label: " + bundle.getString(UA_LABEL) +
                    " / RequiresLogin: " + requiereloginLog
        )
    }

    /**
     * Skips logEvent, so the app version goes out without the environment prefix and without
     * touching lastEventIntent.
     */
    fun logAppLaunch(appVersion: String?){
        val bundle = Bundle()
        bundle.putString("app_version", appVersion)
        sentToGoogleAnalytics(CommonAction.APP_LAUNCH, bundle)
    }

    fun logBeginLogin(){
        // With a stored origin the category becomes its joined parts, e.g. "MisMensajes -
        // EnviarMensaje"; otherwise it is Organic.
        lastEventIntent?.let {
            logEvent(
                getLoginCategoryFromEventIntent(it),
                CommonAction.LOGIN,
                Label.BEGIN,
                false
            )
        } ?: logEvent(Category.ORGANIC_LOGIN, CommonAction.LOGIN, Label.BEGIN, false);
    }

    fun logCompleteLogin(){
        lastEventIntent?.let {
            logEvent(getLoginCategoryFromEventIntent(it),CommonAction.LOGIN, Label.COMPLETE, false)
        } ?: logEvent(Category.ORGANIC_LOGIN, CommonAction.LOGIN, Label.COMPLETE,false);
        // Clearing after completion makes a later login with no new login-requiring event report
        // Organic again.
        terminateLogin()
    }

    fun terminateLogin(){
        lastEventIntent = null
    }


    fun sendUtm(){
        // A new UtmHelper is built on each call; the event is sent only when campaign and source
        // are both present, while medium goes out whatever it holds.
        UtmHelper().also { utmHelper = it}
        if (utmHelper!!.hasCampaign() && utmHelper!!.hasSource()){
            val bundle = Bundle().apply {
                putString("source", utmHelper!!.source)
                putString("campaign", utmHelper!!.campaign)
                putString("medium", utmHelper!!.medium)
            }
            // Goes straight to the executor, so this event skips the user id, the environment
            // prefix and the debug log.
            executorService.execute {
                mFirebaseAnalytics!!.logEvent("campaign_details", bundle)
            }
        }
    }

    private var utmHelper: UtmHelper? = null

    object CommonAction{
        const val APP_LAUNCH = "app_launch"
        const val LOGIN = "Login"
        const val MKT_CONTACTO_OVERALL = "MKT_Contacto_Overall"
        const val MKT_CONTACT_CHAT = "MKT_Contacto_chat"
        const val MKT_CONTACT_PHONE = "MKT_Contacto_telefono"
        const val MKT_CONTACT_WHATSAPP = "MKT_Contacto_WhatsApp"
        const val MKT_CONTACT_TEXT = "MKT_Contacto_texto"
        const val SHARE = "Compartir"
        const val SEARCH = "Buscar"
        const val CONTACT_TEXT = "Consultar"
        const val CONTACT_PHONE = "VerTelefono"
        const val CONTACT_PHONE_LOGGED = "VerTelefonoLogged"
        const val CONTACT_WHATSAPP = "WhatsAppContact"
        const val GOTO_AVISO = "VerAviso"
        const val GOTO_INTERESADO_DATA = "VerDatosInteresado"
        const val MARK_CHAT_STATUS = "MarcarConversacion"
        const val IGNORE = "Descartar"
        const val MARK_CHAT_AS_IMPORTANT = "EsImportante"
        const val OPEN_HELP = "AbrirAyuda"
        const val SHOW = "Ver"
        const val EDIT_MOTIVO = "EditarMotivo"
        const val DELETE_MOTIVO = "EliminarMotivo"
        const val SAVE_MOTIVO = "GuardarMotivo"
        const val GOTO_ANNOUNCER_DATA = "VerDatosAnunciante"
        const val GOTO_SEARCH_EMPRENDIMIENTO = "VerBusquedaEmprendimiento"
        const val CLEAR_FILTERS = "LimpiarFiltros"
        const val CUSTOM_PARAMETERS = "ParametrosPersonalizados"

    }

    object Label {
        const val BEGIN = "Begin"
        const val COMPLETE = "Complete"
    }

    /**
     * MESSAGES and MESSAGES_LIST share the value "MisMensajes", so their events differ only by
     * action.
     */
    object Category {
        const val HOME = "Home"
        const val HOME_DRAWER_MENU = "MenuDeplegable"
        const val LISTING = "Listado"
        const val MAP = "Mapa"
        const val AVISO_DETAILS = "FichaDePropiedad"
        const val CLASSIC_SEARCH = "FiltrosInciales"
        const val INSTALLATIONS = "Instalaciones"
        const val SAVED_SEARCHS = "MisBusquedas"
        const val NOTIFICATIONS = "Notificaciones"
        const val POPUP = "PopUp"
        const val ANNOUNCER = "Anunciante"
        const val TABLEROS_LISTING = "GruposFavoritos"
        const val TABLEROS_DETAILS = "FavoritosListado"
        const val MESSAGES = "MisMensajes"
        const val LOGIN = "Login"
        const val MESSAGES_LIST = "MisMensajes"
        const val MY_ANNOUNCER = "MisDatosDeAnunciante"
        const val MIS_PROPIEDADES = "MisPropiedades"
        const val ORGANIC_LOGIN = "Organic"
        const val AVISO_DETAILS_EMPRENDIMIENTO = "EmprendimientoFicha"
        const val AVISO_FAVORITO_DETAILS = "FavoritosFicha"
        const val EMPRENDIMIENTO_LISTING = "EmprendimientoListado"
        const val EMPRENDIMIENTO_SEARCH = "BusquedaPorEmprendimiento"
        const val EMPRENDIMIENTO_MAP = "EmprendimientoMapa"

        const val ANNOUNCER_SEARCH = "BusquedaPorInmobiliaria"
        const val ACERCA_DE = "AcercaDe"
        const val INICIAR_SESION = "IniciarSesion"
        const val URBANIZACION_LISTING = "UrbanizacionListado"
        const val URBANIZACION_DETAILS = "UrbanizacionFicha"

        const val IGNORED = "MisDescartados"
    }

    companion object {
        const val PARENT_CATEGORY_EXTRA = "PARENT_CATEGORY_EXTRA"

        const val UA_CATEGORY = "content_type"
        const val UA_ACTION = "item_id"
        const val UA_LABEL = "label"

        private var _instance: GTMManager? = null
        @JvmStatic
        @Synchronized
        fun sharedManager(): GTMManager = _instance?: run {
            _instance = GTMManager()
            _instance!!
        }
    }
}
