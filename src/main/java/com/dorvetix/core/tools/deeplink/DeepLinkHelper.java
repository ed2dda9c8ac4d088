/*
 * Classifies incoming deep-link URLs and prepares them for routing. parseScreen lowercases a link
 * and reduces it to one of the path constants below. If every check fails, it instead returns the
 * raw text after the last occurrence of HOME. getScreenFromDeepLinkUri switches on that token to
 * pick a HomeContract.HomeScreen, and logs tokens with no case of their own to New Relic before
 * falling back to WebView. The other public methods are preparation steps a caller can apply to
 * the raw link: urlDecode decodes it and strips login return-url prefixes, parseCampaign saves UTM
 * data and drops the query string, and needsRedirect flags links carrying tracking prefixes, an
 * ampersand or certain query flags. The only state is the injected AuthManager, read when a login
 * path is resolved.
 */
package com.dorvetix.core.tools.deeplink;

import android.net.Uri;

import com.dorvetix.core.analyitics.UtmHelper;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.screens.deeplink.splash.WebViewDeepLinkSplash;
import com.dorvetix.front.screens.home.HomeContract;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeepLinkHelper {
    /**
     * Serves both as the delimiter parseScreen splits on and as the case label for the root page;
     * like every constant used as a switch label, it must be a compile-time constant and differ
     * from the other labels, or the switch will not compile.
     */
    private final String HOME = WebViewDeepLinkSplash.DOMAIN;
    /**
     * Matched as a substring anywhere in the lowercased link, so it can hit in the host as well as
     * in the path.
     */
    private final String HOME_COUNTRIES = "countries.";
    private final String LOGIN = "/login";
	private final String LOGIN_GOOGLE = "/login/google";
	private final String LOGIN_FACEBOOK = "/login/facebook";
    private final String AUTH_LOGIN = "/auth/login";
	private final String EMAIL_CONFIRM = "/auth/confirm/";
	private final String LISTING = "/listing";
    private final String AVISO = "/parsing_aviso";
    private final String AVISO_EMPRENDIMIENTO = "/parsing_aviso_emprendimiento";
    private final String MENSAJERIA = "/mismensajes";
    private final String MENSAJERIA_WWW = "/micuenta/mismensajes";
	private final String BUSQUEDA_INMOBILIARIA = "/buscar-inmobiliaria";
	private final String INMUEBLES_ANUNCIANTE = "/inmuebles-anunciante-";
	private final String INMUEBLES_ANUNCIANTE_SLASH = "/inmuebles/anunciante-";
	/**
	 * Both alert paths share one switch branch, and parseScreen returns ALERTAS_ACTIVAR for either
	 * of them, so both open ActivacionAlerta.
	 */
	public static final String ALERTAS_ACTIVAR = "/alerta/desactivar";
	public static final String ALERTAS_DESACTIVAR = "/alerta/activar";
	/**
	 * Query markers checked only inside parseScreen's property-keyword branch; a link containing
	 * either one yields MAPAS.
	 */
	public static final String MAPAS = "?vista=mapa";
	public static final String MAPAS_ALTERNATIVO = "?vista-mapa";
	private final String JUEGOS = "/juegos";
    private final String BUSCAR_EMPRENDIMIENTOS = "/buscar-emprendimientos";
    private final String EMPRENDIMIENTOS = "/emprendimientos";
    private final String NOTICIAS = "https://noticias.";
    private final String GARANTIAS = "/garantias-alquiler";
	private final String GARANTIAS_INQUILINOS = "/garantias-alquiler/propietarios";
	private final String GARANTIAS_WWW = "/garantias-alquiler/gestor";
	private final String GARANTIAS_PROMO = "garantias-alquiler";
    private final String CREDITOS = "/creditos/gestor";
    private final String CREDITOS_WWW = "/creditos";
    private final String FAVORITOS = "/favoritos";
	private final String TABLEROS_MAIL_INVITE ="/tableros/mailinvite";
	private final String TABLEROS_TOKEN_INVITE ="/tableros/extinvite";
    private final String FAVORITOS_WWW = "/micuenta/favoritos";
    private final String ALERTAS = "/busqueda";
    private final String ALERTAS_WWW = "/micuenta/busquedas";
    private final String MI_CUENTA = "/cuenta";
    private final String MI_CUENTA_WWW = "/micuenta";
	private final String DATOS_PERSONALES ="/micuenta/datospersonales";
	private final String DATOS ="/micuenta/datos";
    private final String IGNORADOS = "/micuenta/descartados";
	private final String OCULTADOS = "/micuenta/ocultados";
    private final String HTTP = "http://";
	private final String HTTPS = "https://";
	private final String M = "m.";
	private final String WWW = "www.";
	private final String DEV = "dev.";
	private final String QA = "qa.";
    /**
     * This marker and the following VIEW_NAME_RESULT and SAVE_ALERT are matched by needsRedirect,
     * case-sensitively, against the link as given rather than a lowercased copy.
     */
    public final String FACEBOOK_CLICK_ID = "?fbclid";
	/**
	 * Holds the same text as MI_CUENTA_AVISOS_LOWER: parseScreen returns this one, and the switch
	 * matches it through the MI_CUENTA_AVISOS_LOWER label, which leads to MisPropiedades.
	 */
	private static final String MI_CUENTA_AVISOS = "/micuenta/avisos";
	private final String PASSWORD_RECOVERY = "/auth/recoverpassword/";
	public final String VIEW_NAME_RESULT = "?viewnameresult";
	public final CharSequence VIEW_PHONE = "?viewphone=true";
	/**
	 * Prefixes stripped by removeLoginReturn; the Facebook and Google forms are built from the
	 * path constants above, so they stay in step with those paths.
	 */
	public final CharSequence LOGIN_RETURN = "/login?returnurl=";
	public final CharSequence LOGIN_FACEBOOK_RETURN = LOGIN_FACEBOOK + "?returnurl=";
	public final CharSequence LOGIN_GOOGLE_RETURN = LOGIN_GOOGLE + "?returnurl=";
	public final CharSequence SAVE_ALERT = "?issavealert";
	private final String MANDRILL_TRACK = "https://mandrillapp.com/track/click/";
	private final String AVISO_OLD = "/propiedades/detalles/";
	private final String SOPORTE = "/contactenos";
	private final String URBANIZACION = "/countries-barrios-cerrados";
	private final String PUBLICAR = "/publicar";
	private final String EDITAR_AVISO = "/avisos/editarapp";
	/**
	 * A token with no slash, used only as a label that joins the default branch.
	 */
	private static final String WEBVIEW = "WEBVIEW";
	private final String MI_CUENTA_AVISOS_LOWER = "/micuenta/avisos";


	/**
	 * Consulted only for the LOGIN and AUTH_LOGIN cases, to decide whether the login screen is
	 * needed.
	 */
	private AuthManager authManager;

    @Inject
	public DeepLinkHelper(AuthManager authManager){
		this.authManager = authManager;
	}

	//========================================================================================================================================
	//=========================================================GET SCREEN FROM DEEPLINK=======================================================
	//========================================================================================================================================

	/**
	 * Funcion unificada que determina que pantalla "pintar" en base al path del deeplink
	 * Tiene como caso base el WebView. En el caso de que no matchee ninguno de los otros cases el caso siempre niega a la pantalla webView el manejar ese caso y loguea en newrelic
	 * que hay que evaluar agregar el caso al switch
	 *
	 * @param deepLinkUri
	 * @return Home Screen de destino
	 */

	public HomeContract.HomeScreen getScreenFromDeepLinkUri(String deepLinkUri) {

		// Each case relies on parseScreen returning a constant verbatim; when it returns raw path
		// text instead, that text still lands on a case if it equals one of these values exactly,
		// e.g. a remainder of just "/favoritos" reaches Favorites, while "/favoritos?x=1" falls to
		// default.
		switch (this.parseScreen(deepLinkUri)) {
			//PATHS QUE LLEVAN A RESULTADOS
			case HOME:
				return HomeContract.HomeScreen.ClassicSearch;
			//PATHS QUE VAN A SESIONES
			case LOGIN:
			case AUTH_LOGIN:
				// A user who is already logged in is sent to ClassicSearch instead of the login
				// form.
				return authManager.isLogged() ? HomeContract.HomeScreen.ClassicSearch : HomeContract.HomeScreen.Login;
			case EMAIL_CONFIRM:
				return HomeContract.HomeScreen.SuccessfulRegistration;
			//PATHS QUE LLEVAN A INMOBILIARIA
			case LISTING:
			case INMUEBLES_ANUNCIANTE:
				return HomeContract.HomeScreen.ListingResult;
			case MAPAS:
				return HomeContract.HomeScreen.MapResults;
				//DETALLES
			case AVISO:
				return HomeContract.HomeScreen.AvisoDetail;
			case AVISO_EMPRENDIMIENTO:
				return HomeContract.HomeScreen.AvisoEmprendimientoDetail;
			case MENSAJERIA:
			case MENSAJERIA_WWW:
				return HomeContract.HomeScreen.Messages;
			case BUSQUEDA_INMOBILIARIA:
				return HomeContract.HomeScreen.AnnouncerSearch;
			case JUEGOS:
				return HomeContract.HomeScreen.Games;
			case EMPRENDIMIENTOS:
			case BUSCAR_EMPRENDIMIENTOS:
				return HomeContract.HomeScreen.NewConstructionsSearch;
			case NOTICIAS:
				return HomeContract.HomeScreen.ContMercado;
			case GARANTIAS:
				return HomeContract.HomeScreen.Warranty;
			case GARANTIAS_INQUILINOS:
				return HomeContract.HomeScreen.WarrantyInquilinos;
			case CREDITOS:
				return HomeContract.HomeScreen.Mortgage;
			case FAVORITOS:
			case FAVORITOS_WWW:
				return HomeContract.HomeScreen.Favorites;
			case TABLEROS_TOKEN_INVITE:
			case TABLEROS_MAIL_INVITE:
				return HomeContract.HomeScreen.FavoritesInvites;
			case ALERTAS:
			case ALERTAS_WWW:
				return HomeContract.HomeScreen.Alerts;
			case MI_CUENTA:
			case MI_CUENTA_WWW:
			case DATOS:
			case DATOS_PERSONALES:
				return HomeContract.HomeScreen.Account;
			case IGNORADOS:
			case OCULTADOS:
				return HomeContract.HomeScreen.Ignored;
			case PASSWORD_RECOVERY:
				return HomeContract.HomeScreen.PasswordRecovery;
			case ALERTAS_DESACTIVAR:
			case ALERTAS_ACTIVAR:
				return HomeContract.HomeScreen.ActivacionAlerta;
			case URBANIZACION:
			case HOME_COUNTRIES:
				return HomeContract.HomeScreen.Countries;
			case SOPORTE:
				return HomeContract.HomeScreen.Soporte;
			case PUBLICAR:
			case EDITAR_AVISO:
				return HomeContract.HomeScreen.WebView;
			case MI_CUENTA_AVISOS_LOWER:
				return HomeContract.HomeScreen.MisPropiedades;
			case WEBVIEW:
			default:
				// Every token without its own case, including raw unmatched paths, is recorded in
				// New Relic together with the full link before WebView is returned.
				Map parameters = new HashMap<String, String>();
				parameters.put("CASE", "WebView");
				parameters.put("URL", deepLinkUri);
				NewRelicHelper.recordHandledException(new IllegalArgumentException("Caso no contemplado: " + deepLinkUri), parameters);
				return HomeContract.HomeScreen.WebView;
		}
	}


	/**
	 * Funcion que *parsea* y devuelve el path relevante del deepLinkUri
	 *
	 * @param deepLinkUri
	 * @return String que permite ser procesado como un unico caso dentro de un switch
	 */
	public String parseScreen(String deepLinkUri ) {

		// Lowercasing lets every later contains and regex check use lowercase constants; a null
		// link throws here.
		String deepLink = deepLinkUri.toLowerCase();
		// These checks scan the whole link, host included, and the first hit wins, so their order
		// sets priority; any link containing "/login", including "/auth/login" and the social
		// variants, resolves to LOGIN.
		if (deepLink.contains(LOGIN_FACEBOOK) || deepLink.contains(LOGIN_GOOGLE) || deepLink.contains(LOGIN)){
			return LOGIN;
		} else if (deepLink.contains(SOPORTE)){
			return SOPORTE;
		} else if (deepLink.contains(PUBLICAR)){
			return PUBLICAR;
		} else if (deepLink.contains(EDITAR_AVISO)){
			return EDITAR_AVISO;
		} else if (deepLink.contains(MI_CUENTA_AVISOS)){
			return MI_CUENTA_AVISOS;
		} else if (deepLink.contains(HOME_COUNTRIES)){
			return HOME_COUNTRIES;
		} else if (deepLink.contains(NOTICIAS)) {
			return NOTICIAS;
		} else if (deepLink.contains(EMAIL_CONFIRM)) {
			return EMAIL_CONFIRM;
		} else if (deepLink.contains(PASSWORD_RECOVERY)) {
			return PASSWORD_RECOVERY;
		}


		String[] splittedUri = deepLink.split(HOME);
		String pathAndParams = splittedUri[splittedUri.length - 1];
		// Home is either a bare "/" path or one of the scheme-plus-subdomain prefixes left over
		// when the link ends with HOME, as described at the split.
		if(pathAndParams.equals("/") || pathAndParams.equalsIgnoreCase(HTTPS+M+QA) || pathAndParams.equalsIgnoreCase(HTTP+M+QA) || pathAndParams.equalsIgnoreCase(HTTPS+QA) || pathAndParams.equalsIgnoreCase(HTTP+QA) || pathAndParams.equalsIgnoreCase(HTTPS+M+DEV) || pathAndParams.equalsIgnoreCase(HTTP+M+DEV) || pathAndParams.equalsIgnoreCase(HTTPS+DEV) || pathAndParams.equalsIgnoreCase(HTTP+DEV) || pathAndParams.equalsIgnoreCase(HTTPS+WWW) || pathAndParams.equalsIgnoreCase(HTTP+WWW)) {
			return HOME;
		} else if (pathAndParams.contains(GARANTIAS_INQUILINOS)) {
			return GARANTIAS_INQUILINOS;
		} else if (pathAndParams.contains(GARANTIAS_WWW) || pathAndParams.contains(GARANTIAS_PROMO) || pathAndParams.contains(GARANTIAS)) {
			return GARANTIAS;
		} else if (pathAndParams.contains(CREDITOS_WWW)) {
			return CREDITOS;
		} else if (pathAndParams.matches("^/inmobiliarias/[a-z0-9-]+/?$")) {
			return LISTING;
		} else if (pathAndParams.contains("/inmobiliarias-") || pathAndParams.contains("/inmobiliarias?")) {
			return BUSQUEDA_INMOBILIARIA;
		} else if (pathAndParams.contains(MI_CUENTA_AVISOS_LOWER)) {
			return WEBVIEW;
		} else if (pathAndParams.contains("departamento") || pathAndParams.contains("campo") || pathAndParams.contains("casa")
				|| pathAndParams.contains("cochera") || pathAndParams.contains("depto-tipo-casa") || pathAndParams.contains("emprendimiento")
				|| pathAndParams.contains("fondo-comercio") || pathAndParams.contains("galpon") || pathAndParams.contains("hotel")
				|| pathAndParams.contains("local") || pathAndParams.contains("negocio-especial") || pathAndParams.contains("oficina")
				|| pathAndParams.contains("quinta") || pathAndParams.contains("terreno") || pathAndParams.contains("propiedad")
				|| pathAndParams.contains("ph-") || pathAndParams.contains("ph") || pathAndParams.contains("aviso")
				|| pathAndParams.contains("ficha") || pathAndParams.contains("detail") || pathAndParams.contains("fichapropiedad")
				|| pathAndParams.contains("inmuebles") || pathAndParams.contains("departamentos") || pathAndParams.contains("casas")
				|| pathAndParams.contains("terrenos") || pathAndParams.contains("locales") || pathAndParams.contains("oficinas")
				|| pathAndParams.contains("cocheras") || pathAndParams.contains("quintas") || pathAndParams.contains("galpones")
				|| pathAndParams.contains("hoteles") || pathAndParams.contains("negocios") || pathAndParams.contains("fondos")
				|| pathAndParams.contains("campos") || pathAndParams.contains("departamento-") || pathAndParams.contains("casa-")
				|| pathAndParams.contains("local-") || pathAndParams.contains("oficina-") || pathAndParams.contains("terreno-")
				|| pathAndParams.contains("cochera-") || pathAndParams.contains("quinta-") || pathAndParams.contains("galpon-")
				|| pathAndParams.contains("hotel-") || pathAndParams.contains("negocio-") || pathAndParams.contains("fondo-")
				|| pathAndParams.contains("campo-")) {
			// Within the property-keyword branch, a double hyphen marks a single listing:
			// "/casa-en-venta--123" contains "casa" and "--" and returns AVISO. "/casas-en-venta"
			// has no "--", no development or advertiser path and no map marker, so it ends as
			// LISTING.
			if (splittedUri[splittedUri.length - 1].contains("--")) {
				// Development detail pages are told apart from other detail pages only by the word
				// emprendimiento appearing somewhere in the text.
				if (splittedUri[splittedUri.length - 1].contains("emprendimiento")) {
					return AVISO_EMPRENDIMIENTO;
				}
				return AVISO;
			} else if (splittedUri[splittedUri.length - 1].contains(BUSCAR_EMPRENDIMIENTOS)) {
				return BUSCAR_EMPRENDIMIENTOS;
			} else if (splittedUri[splittedUri.length - 1].contains(EMPRENDIMIENTOS)) {
				return EMPRENDIMIENTOS;
			} else if (splittedUri[splittedUri.length - 1].contains(INMUEBLES_ANUNCIANTE) || splittedUri[splittedUri.length - 1].contains(INMUEBLES_ANUNCIANTE_SLASH)) {
				return INMUEBLES_ANUNCIANTE;
			} else if (splittedUri[splittedUri.length - 1].contains(MAPAS) || splittedUri[splittedUri.length - 1].contains(MAPAS_ALTERNATIVO)) {
				return MAPAS;
			} else {
				return LISTING;
			}
		} else if (pathAndParams.contains(ALERTAS_DESACTIVAR) || pathAndParams.contains(ALERTAS_ACTIVAR)){
			return ALERTAS_ACTIVAR;
		} else if (pathAndParams.contains(URBANIZACION)){
			return HOME_COUNTRIES;
		} else if (pathAndParams.matches("^/[a-z0-9]+(-[a-z0-9]+)+/?$") && !pathAndParams.contains("--")) {
			return LISTING;
		} else {
			// Whatever is left is returned unchanged, query included, so getScreenFromDeepLinkUri
			// can only match it against a case by exact equality.
			return pathAndParams;
		}
	}

	/**
	 * Funcion usada para el parsing de las campañas
	 * separa y actualiza el medio y la campaña
	 *
	 * @param deepLink
	 * @return la url de la campaña en si
	 */

	public String parseCampaign(Uri deepLink) {
        	// Campaign handling is triggered by the bare presence of a utm key anywhere in the
        	// text; the check is case-sensitive.
        	if(deepLink.toString().contains("utm_campaign") || deepLink.toString().contains("utm_source") || deepLink.toString().contains("utm_medium")) {
            		String[] linkWithUtms = deepLink.toString().split("\\?");
            		String weblink = linkWithUtms[0];
            		// A new UtmHelper is created on each call and given the original Uri, query
            		// intact, before the shortened link is returned.
            		UtmHelper utmHelper = new UtmHelper();
            		utmHelper.save(deepLink);
            		return weblink;
        	} else {
            		return deepLink.toString();
        	}
    	}

	/**
	 * Funcion que evalua si hay que hacer una redirecion al usuario
	 *
	 * @param deepLinkUri
	 * @return un boleano que indica si es necesario redireccionar
	 */
	public boolean needsRedirect(String deepLinkUri) {
		// Every test is a case-sensitive substring check on the link as given; a single ampersand
		// anywhere is enough to require a redirect.
		return deepLinkUri.contains(MANDRILL_TRACK) || deepLinkUri.contains(AVISO_OLD) || deepLinkUri.contains("&") || deepLinkUri.contains(FACEBOOK_CLICK_ID) || deepLinkUri.contains(VIEW_NAME_RESULT) || deepLinkUri.contains(SAVE_ALERT);
	}

	/**
	 * Funcion que decodifica un string en UTF-8
	 *
	 * @param deepLinkUri
	 * @return string decodificado en UTF-8
	 */
	public String urlDecode(String deepLinkUri) {
		String deepLink;
		try {
			// Decodes percent escapes and turns "+" into a space; a malformed escape makes the
			// decoder throw, and then the input is kept as is and logged.
			deepLink = URLDecoder.decode(deepLinkUri, StandardCharsets.UTF_8.name());
		} catch (Exception e) {
			deepLink = deepLinkUri;
			NewRelicHelper.recordHandledException(new IllegalArgumentException(deepLink));
		}
		// Return-url prefixes are stripped after decoding, so encoded forms of them, such as "%3F"
		// for the question mark, are matched too.
		return removeLoginReturn(deepLink);
	}

	/**
	 * Removes only one kind of prefix, the first of the three found, though replace drops every
	 * occurrence of that one; "/login?returnurl=/favoritos" becomes "/favoritos". Matching is
	 * case-sensitive, and null input returns null.
	 */
	private String removeLoginReturn(String deepLink) {
		String finalDeepLink = null;
		if (deepLink != null) {
			if (deepLink.contains(LOGIN_RETURN)) {
				return deepLink.replace(LOGIN_RETURN,"");
			} else if (deepLink.contains(LOGIN_FACEBOOK_RETURN)){
				return deepLink.replace(LOGIN_FACEBOOK_RETURN,"");
			} else if (deepLink.contains(LOGIN_GOOGLE_RETURN)){
				return deepLink.replace(LOGIN_GOOGLE_RETURN,"");
			}
			finalDeepLink = deepLink;
		}
		return finalDeepLink;
	}
}
