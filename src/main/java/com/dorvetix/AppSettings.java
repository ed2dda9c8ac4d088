package com.dorvetix;

import android.content.Context;

/**
 * The app's settings: server URLs, system and device ids, timeouts, the names of the user's
 * SharedPreferences file and keys, and the rate-me limits. One instance, from get(); Dagger hands
 * it out through AppModule.
 *
 * Every URL starts at one server address, read in one place: the system property
 * "dorvetix.server" (e.g. http://localhost:8089), so a run can point the app at this machine.
 * Without it, the web addresses the code names are used.
 *
 * The Realm and repository configurations are in AppSettingsBase, which it extends.
 */
public class AppSettings extends AppSettingsBase {

    private static final String DEFAULT_WEB_URL = "https://www.listings.example";
    private static final String DEFAULT_COUNTRIES_URL = "https://www.propiedades.example/countries-barrios-cerrados";
    private static final String DEFAULT_NEWS_URL = "https://noticias.portal.example";

    private static AppSettings instance;

    private final String server = System.getProperty("dorvetix.server");

    private volatile boolean showPopUpRateMe = true;

    public static synchronized AppSettings get() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    protected AppSettings() {
    }

    private String serverOr(String url) {
        return server != null && !server.isEmpty() ? trimSlash(server) : url;
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    // Servers. Retrofit needs a base URL ending in "/"; the paths callers add start with "/".

    public String WebUrl() {
        return serverOr(DEFAULT_WEB_URL);
    }

    public String PublicApiUrl() {
        return serverOr(DEFAULT_WEB_URL);
    }

    public String CreditosApiUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/";
    }

    public String AnalyticsApiUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/";
    }

    public String GamesPublicApiUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/juegos";
    }

    public String CountriesUrl() {
        return server != null && !server.isEmpty() ? trimSlash(server) + "/countries-barrios-cerrados" : DEFAULT_COUNTRIES_URL;
    }

    /** The news site; callers add "/" + the section + "/". With the server setting, its "/noticias" pages. */
    public String NoticiasUrl() {
        return server != null && !server.isEmpty() ? trimSlash(server) + "/noticias" : DEFAULT_NEWS_URL;
    }

    public String PublicarAvisoUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/publicar";
    }

    public String CrearAvisoUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/publicar/aviso";
    }

    /** Callers add "/" + the listing's id + "/step-1". */
    public String EditarAvisoUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/publicar/aviso";
    }

    /** Callers add "/" + the listing's id. */
    public String PagarAvisoUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/publicar/pagar";
    }

    public String GarantiasWidgetBaseUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/garantias";
    }

    public String GarantiasInquilinosBaseUrl() {
        return serverOr(DEFAULT_WEB_URL) + "/garantias-para-inquilinos";
    }

    /** Seconds. */
    public int HttpTimeout() {
        return 30;
    }

    // Ids the server knows this app by.

    public int IdSistema() {
        return 1;
    }

    public int getDeviceTypeAndroid() {
        return 1;
    }

    public int getDeviceTypePhone() {
        return 1;
    }

    public int getDeviceTypeTablet() {
        return 2;
    }

    public String ProviderGoogle() {
        return "google";
    }

    public String ProviderFacebook() {
        return "facebook";
    }

    // Searches.

    /** Sent as the search's start when the model's start is 0: the first page's offset. */
    public String PageSize() {
        return "0";
    }

    public int MapsCantidadResultados() {
        return 500;
    }

    // The user's SharedPreferences file and the keys of the contact data kept in it.

    public String UserPrefs() {
        return "dorvetix_user_prefs";
    }

    public String UserEmail() {
        return "user_email";
    }

    public String UserName() {
        return "user_name";
    }

    public String UserPhone() {
        return "user_phone";
    }

    // Rate-me prompt: shown once the time has passed and either counter reaches its limit.

    /** Milliseconds since the last prompt. */
    public long getRateTimeMax() {
        return 7L * 24 * 60 * 60 * 1000;
    }

    public int getRateSearchsMax() {
        return 10;
    }

    public int getRateContactsMax() {
        return 3;
    }

    /** The server's switch (Sistema.showPopupRating); on until the server says otherwise. */
    public boolean mustShowPopUpRateMe() {
        return showPopUpRateMe;
    }

    public void setShowPopUpRateMe(Boolean show) {
        showPopUpRateMe = show != null && show;
    }

    // Analytics.

    public boolean mustUseTracker() {
        return true;
    }

    /** Off unless the system property "dorvetix.newrelic" is true. */
    public boolean mustUseNewRelic() {
        return Boolean.getBoolean("dorvetix.newrelic");
    }

    /** The string resource "newrelic_token", or null when the app has none. */
    public String newRelicToken(Context context) {
        return stringResource(context, "newrelic_token");
    }

    /** The string resource "comscore_publisher_id", or null when the app has none (comScore is then not started). */
    public String comscorePublisherId(Context context) {
        return stringResource(context, "comscore_publisher_id");
    }

    private static String stringResource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
