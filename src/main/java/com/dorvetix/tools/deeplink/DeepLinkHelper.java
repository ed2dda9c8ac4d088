/*
 * Turns incoming deep link URLs into the HomeScreen the app should open. parseScreen reduces a URL
 * to a key: one of the constants below, or else the last piece of the URL split on
 * 'listings.example'. getScreenFromDeepLinkUri switches on that key, sends unmatched keys to
 * HomeScreen.WebView and reports them through NewRelicHelper. parseCampaign saves UTM parameters
 * and strips the query, urlDecode decodes a URL and removes login returnUrl prefixes, and
 * needsRedirect flags URLs that carry certain markers. Only the login case reads state, from the
 * injected AuthManager.
 */
package com.dorvetix.tools.deeplink;

import android.net.Uri;

import com.dorvetix.analyitics.UtmHelper;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.mvp.home.HomeContract.HomeScreen;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeepLinkHelper {
    public static final String MAPAS = "?vista=mapa";
    public static final String ALERTAS_ACTIVAR = "/Alerta/Desactivar";
    public static final String ALERTAS_DESACTIVAR = "/Alerta/Activar";
    private static final String MI_CUENTA_AVISOS = "/MiCuenta/Avisos";
    private static final String WEBVIEW = "WEBVIEW";

    /**
     * AuthManager is used only to skip the login screen for a user who is already logged in.
     */
    @Inject
    public DeepLinkHelper(AuthManager authManager) {
        this.authManager = authManager;
    }

    private AuthManager authManager;

    public HomeScreen getScreenFromDeepLinkUri(String url) {
        String key = parseScreen(url);

        switch (key) {
            case HOME:
                return HomeScreen.SearchElection;
            case LOGIN:
            case AUTH_LOGIN:
                // Si el usuario aprieta el link y ya está logueado, no mostrar el LOGIN
                if (authManager.isLogged()) {
                    return HomeScreen.SearchElection;
                }
                return HomeScreen.Login;
            case MAPAS:
                return HomeScreen.MapResults;
            case LISTING:
            case INMUEBLES_ANUNCIANTE:
                return HomeScreen.ListingResult;
            case AVISO:
                return HomeScreen.AvisoDetail;
            case AVISO_EMPRENDIMIENTO:
                return HomeScreen.AvisoEmprendimientoDetail;
            case MENSAJERIA:
            case MENSAJERIA_WWW:
                return HomeScreen.Messages;
            case ALERTAS:
            case ALERTAS_WWW:
                return HomeScreen.Alerts;
            case BUSQUEDA_CODIGO:
                return HomeScreen.CodeSearch;
            case BUSQUEDA_INMOBILIARIA:
                return HomeScreen.AnnouncerSearch;
            case IGNORADOS:
                return HomeScreen.Ignored;
            case JUEGOS:
                return HomeScreen.Games;
            case EMPRENDIMIENTOS:
            case BUSCAR_EMPRENDIMIENTOS:
                return HomeScreen.NewConstructionsSearch;
            case NOTICIAS:
                return HomeScreen.ContActualidad;
            case GARANTIAS:
                return HomeScreen.Warranty;
            case CREDITOS:
                return HomeScreen.Mortgage;
            case FAVORITOS:
            case FAVORITOS_WWW:
                return HomeScreen.Favorites;
            case MI_CUENTA:
            case DATOS_PERSONALES:
            case MI_CUENTA_WWW:
                return HomeScreen.Account;
            case EMAIL_CONFIRM:
                return HomeScreen.SuccessfulRegistration;
            case PASSWORD_RECOVERY:
                return HomeScreen.PasswordRecovery;
            case ALERTAS_DESACTIVAR:
            case ALERTAS_ACTIVAR:
                return HomeScreen.ActivacionAlerta;
            case HOME_COUNTRIES:
                return HomeScreen.WebViewCountries;
            case SOPORTE:
                return HomeScreen.Soporte;
            // WEBVIEW, returned for '/MiCuenta/Avisos' pages, shares the default branch, so those
            // URLs are also reported before the web view opens.
            case WEBVIEW:
            default:
                // The URL goes along as a custom attribute, so each report shows which link was
                // not matched.
                Map<String, String> customAttributes = new HashMap<>();
                customAttributes.put("CASE", "WebView");
                customAttributes.put("URL", url);
                NewRelicHelper.recordHandledException(new IllegalArgumentException("Caso no contemplado: " + url), customAttributes);
                return HomeScreen.WebView;
        }
    }

    /**
     * Tests run in a fixed order and the first hit wins, so earlier keys shadow later ones. The
     * first group looks at the whole URL, which lets host-based keys match; the rest look only at
     * the last split piece.
     */
    public String parseScreen(String url) {

        // Any URL containing '/login' in any case becomes LOGIN, even one that also names a
        // listing.
        if (
            url.toLowerCase().contains(LOGIN_FACEBOOK) ||
            url.toLowerCase().contains(LOGIN_GOOGLE) ||
            url.toLowerCase().contains(LOGIN)
        ) {
            return LOGIN;
        }
        // SOPORTE, EMAIL_CONFIRM and PASSWORD_RECOVERY are matched case-sensitively; NOTICIAS is
        // tested on the lowercased URL.
        if (url.contains(SOPORTE)) {
            return SOPORTE;
        }
        else if (url.contains(HOME_COUNTRIES)) {
            return HOME_COUNTRIES;
        }
        else if (url.toLowerCase().contains(NOTICIAS)) {
            return NOTICIAS;
        }
        else if (url.contains(EMAIL_CONFIRM)) {
            return EMAIL_CONFIRM;
        }
        else if (url.contains(PASSWORD_RECOVERY)) {
            return PASSWORD_RECOVERY;
        }
        else {
            String[] partes = url.split("listings.example");
            String rto = partes[partes.length - 1];

            if (rto.equals("/") ||
                    rto.equalsIgnoreCase("https://" + M + QA) ||
                    rto.equalsIgnoreCase("http://" + M + QA) ||
                    rto.equalsIgnoreCase("https://" + QA) ||
                    rto.equalsIgnoreCase("http://" + QA) ||
                    rto.equalsIgnoreCase("https://" + M + DEV) ||
                    rto.equalsIgnoreCase("http://" + M + DEV) ||
                    rto.equalsIgnoreCase("https://" + DEV) ||
                    rto.equalsIgnoreCase("http://" + DEV) ||
                    rto.equalsIgnoreCase("https://" + WWW) ||
                    rto.equalsIgnoreCase("http://" + WWW)
                ) {
                return HOME;
            } else if (
                rto.contains(GARANTIAS_WWW) ||
                rto.contains(GARANTIAS_PROMO) ||
                rto.contains(GARANTIAS)
            ) {
                // Any piece containing 'Garantias-Alquiler', case-sensitive, lands here.
                return GARANTIAS;
            }
            else if (rto.contains(CREDITOS_WWW) ) {
                // Any piece containing '/Creditos' yields the CREDITOS key, which the switch maps
                // to Mortgage.
                return CREDITOS;
            }

            else if (
                rto.toLowerCase().contains("/inmobiliarias-") ||
                rto.toLowerCase().contains("/inmobiliarias?")
            ) {
                return BUSQUEDA_INMOBILIARIA;
            }

            else if (rto.contains(MI_CUENTA_AVISOS)) {
                // Tested before the keyword list because '/MiCuenta/Avisos' lowercased contains
                // 'aviso' and would otherwise become a listing.
                return WEBVIEW;
            }
            else if (rto.toLowerCase().contains("departamento") ||
                rto.toLowerCase().contains("campo") ||
                rto.toLowerCase().contains("casa") ||
                rto.toLowerCase().contains("cochera") ||
                rto.toLowerCase().contains("depto-tipo-casa") ||
                rto.toLowerCase().contains("emprendimiento") ||
                rto.toLowerCase().contains("fondo-comercio") ||
                rto.toLowerCase().contains("galpon") ||
                rto.toLowerCase().contains("hotel") ||
                rto.toLowerCase().contains("local") ||
                rto.toLowerCase().contains("negocio-especial") ||
                rto.toLowerCase().contains("oficina") ||
                rto.toLowerCase().contains("quinta") ||
                rto.toLowerCase().contains("terreno") ||
                rto.toLowerCase().contains("propiedad") ||
                rto.toLowerCase().contains("ph-") ||
                rto.toLowerCase().contains("aviso") ||
                rto.toLowerCase().contains("ficha") ||
                rto.toLowerCase().contains("detail") ||
                rto.toLowerCase().contains("fichapropiedad") ||
                rto.toLowerCase().contains("inmuebles")) {

                // Keywords above are matched on the lowercased piece. Here '--' marks a single
                // detail page, and the later checks are case-sensitive except the map one.
                // Examples: '/emprendimiento-x--1' gives AVISO_EMPRENDIMIENTO, '/casa--1' gives
                // AVISO, '/casas?vista=mapa' gives MAPAS and '/casas' gives LISTING.
                if (partes[partes.length - 1].contains("--")) {
                    if (partes[partes.length - 1].contains("emprendimiento")) {
                        return AVISO_EMPRENDIMIENTO;
                    }
                    return AVISO;
                } else if (partes[partes.length - 1].contains(EMPRENDIMIENTOS)) {
                    return EMPRENDIMIENTOS;
                } else if (partes[partes.length - 1].contains(INMUEBLES_ANUNCIANTE)) {
                    return INMUEBLES_ANUNCIANTE;
                } else if (partes[partes.length - 1].toLowerCase().contains(MAPAS)) {
                    return MAPAS;
                }

                return LISTING;
            } else if (rto.toLowerCase().contains(ALERTAS_ACTIVAR.toLowerCase()) ||
                       rto.toLowerCase().contains(ALERTAS_DESACTIVAR.toLowerCase())) {
                // Both alert paths return the same key, which the switch sends to
                // ActivacionAlerta.
                return ALERTAS_ACTIVAR;
            } else {
                // The piece comes back unchanged, so keys such as '/MiCuenta' or '/Favoritos'
                // match the switch only when nothing follows them; '/Favoritos?x=1' ends in
                // WebView.
                return rto;
            }
        }
    }

    public String parseCampaign(Uri uri) {
        if (uri.toString().contains("utm_campaign") || uri.toString().contains("utm_source") ||
                uri.toString().contains("utm_medium")) {
            String rto = uri.toString().split("\\?")[0];
            UtmHelper utmHelper = new UtmHelper();
            utmHelper.save(uri);
            return rto;
        }

        return uri.toString();
    }

    /**
     * Decodes percent escapes as UTF-8, and URLDecoder also turns '+' into a space. If decoding
     * throws, the raw url is kept and reported. The return inside finally runs either way, so the
     * result always passes through removeLoginReturn.
     */
    public String urlDecode(String url) {
        String rto = url;
        try {
            rto = URLDecoder.decode(url, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            rto = url;
            NewRelicHelper.recordHandledException(new IllegalArgumentException(url));
        } finally {
            // En los login/return hay que encodear sin el return
            return removeLoginReturn(rto);
        }
    }

    private String removeLoginReturn(String url) {
        if (url.contains(LOGIN_RETURN)) {
            return url.replace(LOGIN_RETURN, "");
        } else if (url.contains(LOGIN_FACEBOOK_RETURN)) {
            return url.replace(LOGIN_FACEBOOK_RETURN, "");
        } else if (url.contains(LOGIN_GOOGLE_RETURN)) {
            return url.replace(LOGIN_GOOGLE_RETURN, "");
        }

        return url;
    }

    /**
     * Lowercase because parseScreen compares it, like LOGIN_FACEBOOK and LOGIN_GOOGLE, against the
     * lowercased URL.
     */
    private final String LOGIN = "/login";
    public final CharSequence LOGIN_RETURN = "/Login?returnUrl=";
    public final CharSequence LOGIN_FACEBOOK_RETURN = "/Login/Facebook?returnUrl=";
    public final CharSequence LOGIN_GOOGLE_RETURN = "/Login/Google?returnUrl=";
    private final String AUTH_LOGIN = "/Auth/Login";
    private final String GARANTIAS = "/Garantias-Alquiler";
    private final String GARANTIAS_WWW = "/Garantias-Alquiler/Gestor";
    private final String GARANTIAS_PROMO = "Garantias-Alquiler";
    private final String CREDITOS = "/Creditos/Gestor";
    private final String CREDITOS_WWW = "/Creditos";
    private final String MI_CUENTA = "/Cuenta";
    private final String MI_CUENTA_WWW = "/MiCuenta";
    private final String DATOS_PERSONALES = "/MiCuenta/DatosPersonales";
    private final String IGNORADOS = "/MiCuenta/Descartados";
    /**
     * AVISO and AVISO_EMPRENDIMIENTO are keys that parseScreen returns for detail URLs, not text
     * searched for in them.
     */
    private final String AVISO = "/PARSING_AVISO";
    private final String AVISO_EMPRENDIMIENTO = "/PARSING_AVISO_EMPRENDIMIENTO";
    private final String BUSQUEDA_CODIGO = "/CODIGO";
    private final String LISTING = "/Listing";
    private final String MENSAJERIA = "/MisMensajes";
    private final String MENSAJERIA_WWW = "/MiCuenta/MisMensajes";
    private final String ALERTAS = "/Busqueda";
    private final String ALERTAS_WWW = "/MiCuenta/Busquedas";
    private final String FAVORITOS = "/Favoritos";
    private final String FAVORITOS_WWW = "/MiCuenta/Favoritos";
    private final String BUSQUEDA_INMOBILIARIA = "/buscar-inmobiliaria";
    private final String INMUEBLES_ANUNCIANTE = "/inmuebles-anunciante-";
    private final String JUEGOS = "/Juegos";
    private final String EMPRENDIMIENTOS = "/Emprendimientos";
    private final String BUSCAR_EMPRENDIMIENTOS = "/buscar-emprendimientos";
    /**
     * A scheme and host prefix rather than a path, tested against the whole lowercased URL.
     */
    private final String NOTICIAS = "https://noticias.";
    /**
     * Returned as the key for site root URLs; the same text is the split delimiter in parseScreen.
     */
    private final String HOME = "listings.example";
    public final String FACEBOOK_CLICK_ID = "?fbclid";
    public final String VIEW_NAME_RESULT = "?ViewNameResult";
    public final CharSequence VIEW_PHONE = "?viewPhone=true";
    public final CharSequence SAVE_ALERT = "?isSaveAlert";
    private final String MANDRILL_TRACK = "https://mandrillapp.com/track/click/";
    private final String AVISO_OLD = "/Propiedades/Detalles/";

    /**
     * Any one marker anywhere in the URL is enough. Since '&' is one of them, e.g.
     * '/casas?a=1&b=2' qualifies.
     */
    public boolean needsRedirect(String url) {

        return url.contains(MANDRILL_TRACK) || url.contains(AVISO_OLD) || url.contains("&") || url.contains(FACEBOOK_CLICK_ID) ||
        url.contains(VIEW_NAME_RESULT) || url.contains(SAVE_ALERT);

    }

    private final String LOGIN_FACEBOOK = "/login/facebook";
    private final String LOGIN_GOOGLE = "/login/google";
    private final String EMAIL_CONFIRM = "/Auth/Confirm/";
    private final String PASSWORD_RECOVERY = "/Auth/RecoverPassword/";
    /**
     * Matched as part of the host against the whole URL, case-sensitively.
     */
    private final String HOME_COUNTRIES = "countries.";
    private final String SOPORTE = "/Contactenos";
    private final String HTTP = "http://";
    private final String HTTPS = "https://";
    private final String M = "m.";
    private final String WWW = "www.";
    private final String DEV = "dev.";
    private final String QA = "qa.";
}
