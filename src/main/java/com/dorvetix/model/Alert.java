/*
 * Models a saved search alert read through Gson and rebuilds search filters from its url.
 * getParametros splits the url once into key/value pairs and caches them. Each filter getter then
 * scans those pairs for its own key and builds a new filter, using -1 for a missing range bound.
 * Area points are read straight from the url text instead. The getters only read the cache, so
 * their call order does not matter.
 */
package com.dorvetix.model;

import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.jsoup.internal.StringUtil;

public class Alert implements Serializable {

    @Expose
    @SerializedName("Id")
    protected int id;
    @Expose
    @SerializedName("Nombre")
    protected String nombre;
    @Expose
    @SerializedName("Url")
    protected String url;
    @Expose
    @SerializedName("Activa")
    protected Boolean activa;
    @Expose
    @SerializedName("FechaCreacion")
    protected String fechaCreacion;
    @Expose
    @SerializedName("FechaUltimaActualizacion")
    protected String fechaUltimaActualizacion;
    @Expose
    @SerializedName("IdSistema")
    protected int idSistema;
    @Expose
    @SerializedName("Token")
    protected String token;

    /**
     * Filled from url on the first getParametros call that finds a url. After that, setUrl does
     * not rebuild it.
     */
    List<Parametro> cacheParam;
    private final String ALERTA_DATE_FORMAT  ="dd/MM/yyyy";

    /**
     * Copies only the name and url, so id, activa and the date fields stay at their defaults.
     */
    public Alert(AlertRequest req) {
        nombre = req.name;
        url = req.url;
    }

    public static class Parametro implements Serializable {

        private String key;
        private String value;

        public Parametro(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public Alert() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean isActiva() {
        return activa;
    }

    public void setActiva(Boolean activa) {
        this.activa = activa;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    /**
     * Parses the stored creation date with Utils.parseDorvetixDate and prints it as
     * day/month/year. A ParseException yields "-".
     */
    public String getFechaCracionFormatted(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ALERTA_DATE_FORMAT, Locale.GERMAN);
            return  sdf.format(Utils.parseDorvetixDate(getFechaCreacion()));
        } catch (ParseException e) {
            e.printStackTrace();
            return "-";
        }
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public String getFechaUltimaActualizacion() {
        return fechaUltimaActualizacion;
    }

    public void setFechaUltimaActualizacion(String fechaUltimaActualizacion) {
        this.fechaUltimaActualizacion = fechaUltimaActualizacion;
    }

    public int getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(int idSistema) {
        this.idSistema = idSistema;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Parametro> getParametros() {
        // A null url gives a new empty list on each call and leaves the cache unset, so a url set
        // later is still parsed.
        if (url == null) return  new Vector<>();

        if (cacheParam == null) cacheParam = new Vector<>();
        else return cacheParam;

        // Splits on '&' or '|', then each segment on '=', then the value on commas with any spaces
        // around them. For "tipopropiedad=17, 18&IdMoneda_i=1" the pairs are (tipopropiedad,17),
        // (tipopropiedad,18) and (IdMoneda_i,1). Only the text between the first and second '='
        // becomes the value.
        String[] parametrosString = url.split("\\&|\\|");
        for (String p : parametrosString) {
            String[] kv = p.split("=");
            if (kv.length > 1) {
                List<String> splitList = Arrays.asList(kv[1].split("\\s*,\\s*"));
                for (String value : splitList) {
                    cacheParam.add(new Parametro(kv[0], value));
                }
            } else {
                // A segment that has no value after '=' is skipped, and parsing goes on with the
                // next one.
                continue;
            }
        }
        return cacheParam;
    }

    public SearchModel.Mode getMode(){
        List<Parametro> parametros = getParametros();
        for (Parametro parametro : parametros) {
            // Only values are checked, under any key. The first one equal to EMPRENDIMIENTO
            // ignoring case selects that mode; otherwise the mode is NORMAL.
            if (parametro.getValue().equalsIgnoreCase(SearchModel.Mode.EMPRENDIMIENTO.name())) {
                return SearchModel.Mode.EMPRENDIMIENTO;
            }
        }
        return SearchModel.Mode.NORMAL;
    }

    public AreaSearchFilter getAreaFilter() {
        final AreaSearchFilter areaSearchFilter = new AreaSearchFilter();
        areaSearchFilter.setPoints(getPoints());
        return areaSearchFilter;
    }

    private List<LatLng> getPoints() {
        List<LatLng> result = new Vector<>();
        if(url == null || !url.contains("area="))return result;
        try {
            try {
                // Takes the text after the first "area=" up to the next '&' and splits it on
                // "LatLng(" in any case. For "LatLng(1.5,2.5),LatLng(3,4)" the pieces are "",
                // "1.5,2.5)," and "3,4)". The last piece loses one trailing character and the
                // others lose two, which gives "1.5,2.5" and "3,4".
                String areaString = url.split("area=")[1].split("&")[0];
                String[] values = areaString.split("(?i)LatLng\\(");
                for (int i = 0; i < values.length; i++) {
                    if (!values[i].isEmpty()) {
                        if (i == values.length - 1) values[i] = values[i].substring(0, values[i].length() - 1);
                        else values[i] = values[i].substring(0, values[i].length() - 2);

                        String[] lanong = values[i].split("\\s*,\\s*");
                        // Each piece must hold latitude and then longitude. A parse error or a
                        // missing part is caught below.
                        result.add(new LatLng(Double.valueOf(lanong[0]), Double.valueOf(lanong[1])));
                    }
                }
                return result;
            } catch (Exception e) {
                // The exception is reported through NewRelicHelper and the points read so far are
                // returned. The finally block returns the same list in every case.
                NewRelicHelper.recordHandledException(e);
                return result;
            }
        }finally {
            return result;
        }
    }

    private List<String> getProperties() {
        List<String> result = new Vector<>();
        List<Parametro> parametros = getParametros();
        //"tipopropiedad=17,18"
        for (Parametro parametro : parametros) {
            // getParametros has already split each comma-separated id into its own pair, so the
            // example above adds "17" and "18".
            if (parametro.getKey().equalsIgnoreCase("tipopropiedad")) {
                result.add(parametro.getValue());
            }
        }
        return result;
    }

    public SearchFilter getPropertyFilter() {
        final List<String> properties = getProperties();
        // Clears the provider's filter, then selects each offered value whose id matches a stored
        // id, ignoring case. Ids with no matching value are dropped.
        final SearchFilter propertySearchFilter = TipoPropiedadFilterProvider.getFilter();
        propertySearchFilter.removeAllSelectedValues();
        for (String property : properties) {
            for (SearchFilter.Value value : propertySearchFilter.getValues()) {
                if (property.equalsIgnoreCase(value.getId())) {
                    propertySearchFilter.addSelectedValue(value);
                }
            }
        }
        return propertySearchFilter;
    }

    public PriceSearchFilter getPriceSearchFilter() {
        final PriceSearchFilter priceSearchFilter = new PriceSearchFilter();
        String[] from_to = new String[]{"-1","-1"};
        String idMoneda = "2";
        String aceptaMonedaOrigen = "false";
        List<Parametro> parametros = getParametros();
        for (Parametro parametro : parametros) {
            if (parametro.getKey().equalsIgnoreCase("MontoOperacion_i")) {
                // The last MontoOperacion_i pair wins, and its value is split on '-'. "100-500"
                // gives from 100 and to 500. "100-" gives only "100", so to is -1. "-500" gives an
                // empty from, which is not numeric, so from is -1.
                from_to = parametro.getValue().split("-");
            }
            if (parametro.getKey().equalsIgnoreCase("IdMoneda_i"))
                idMoneda = parametro.getValue();
            if (parametro.getKey().equalsIgnoreCase("monedaorigen"))
                aceptaMonedaOrigen = parametro.getValue();
        }
        // isNumeric accepts digits only, so a sign or a decimal point leaves the bound at -1.
        if (StringUtil.isNumeric(from_to[0])) priceSearchFilter.setFrom(Integer.parseInt(from_to[0]));
        else priceSearchFilter.setFrom(-1);
        if (from_to.length > 1 && StringUtil.isNumeric(from_to[1])) priceSearchFilter.setTo(Integer.parseInt(from_to[1]));
        else priceSearchFilter.setTo(-1);
        // parseInt throws NumberFormatException for a non-numeric IdMoneda_i. When the key is
        // absent, the default "2" is parsed.
        priceSearchFilter.setCurrency(Integer.parseInt(idMoneda));
        // Only "true", in any case, gives true; any other text gives false.
        priceSearchFilter.setMonedaOrigen(Boolean.parseBoolean(aceptaMonedaOrigen));

        return priceSearchFilter;
    }

    public AnnouncerSearchFilter getAnnouncerFilter() {
        final List<Parametro> parametros = getParametros();
        for (Parametro parametro : parametros) {
            //comparo con AnnouncerSearchFilter.ANNOUNCER_ID porque ANNOUNCER_ID_DEEPLINK es como viene en la deeplink.
            //si una alerta sin deeplink viene AnnouncerSearchFilter.ANNOUNCER_ID, por esto pongo 2 valores con amabas constantes
            if (parametro.getKey().equalsIgnoreCase(AnnouncerSearchFilter.ANNOUNCER_ID)
                    || parametro.getKey().equalsIgnoreCase(AnnouncerSearchFilter.ANNOUNCER_ID_DEEPLINK)) {
                // Integer.valueOf sits outside the try, so a non-numeric id throws
                // NumberFormatException to the caller. Only an IOException from the lookup becomes
                // an empty filter.
                int idAnnouncer = Integer.valueOf(parametro.getValue());
                try {
                    // The first matching pair is used, and the repository lookup through getSync
                    // serves only to get the announcer's display name.
                    final Announcer announcer = AnnouncerRepository.sharedRepository().getSync(idAnnouncer);
                    final AnnouncerSearchFilter announcerSearchFilter = new AnnouncerSearchFilter(idAnnouncer, announcer.getFormattedName());
                    return announcerSearchFilter;
                } catch (IOException e) {
                    return new AnnouncerSearchFilter();
                }
            }
        }

        return new AnnouncerSearchFilter();
    }

    public DireccionSearchFilter getAddressSearchFilter() {
        final List<Parametro> parametros = getParametros();
        for (Parametro parametro : parametros) {
            if (parametro.getKey().equalsIgnoreCase("direccion_nombrecalle")) {
                // The street name is both the id and the label of the selected value. Only the
                // first direccion_nombrecalle pair is used.
                final SearchFilter.Value v = new SearchFilter.Value(parametro.getValue(),parametro.getValue(),"",0);
                return new DireccionSearchFilter(v);
            }
        }

        return new DireccionSearchFilter();
    }

    public AceptaPermutaSearchFilter geAceptaPermutaSearchFilter() {
        final List<Parametro> parametros = getParametros();
        for (Parametro parametro : parametros) {
            // Matches only a key of "generales" whose value is "aceptapermuta", both ignoring
            // case. The new filter stores that value lower-cased as its selection.
            if (parametro.getKey().equalsIgnoreCase(AceptaPermutaSearchFilter.F_ID_ACEPTA_PERMUTA)
                    && parametro.getValue().equalsIgnoreCase(AceptaPermutaSearchFilter.F_NAME_ACEPTA_PERMUTA)) {
                final SearchFilter.Value v = new SearchFilter.Value(parametro.getValue(),parametro.getValue(),"",0);
                return new AceptaPermutaSearchFilter(v);
            }
        }

        return new AceptaPermutaSearchFilter();
    }

    public ExpensesSearchFilter getExpensesSearchFilter(){
        String[] from_to = new String[]{"-1","-1"};//None
        List<Parametro> parametros = getParametros();
        final ExpensesSearchFilter expensesSearchFilter = new ExpensesSearchFilter();
        for (Parametro parametro : parametros) {
            if (parametro.getKey().equalsIgnoreCase("expensas")) {
                // Uses the same range scheme as the price filter: the last "expensas" pair wins,
                // and a missing or non-numeric bound becomes -1.
                from_to = parametro.getValue().split("-");
            }
        }
        if (StringUtil.isNumeric(from_to[0])) expensesSearchFilter.setFrom(Integer.valueOf(from_to[0]));
        else expensesSearchFilter.setFrom(-1);
        if (from_to.length > 1 && StringUtil.isNumeric(from_to[1])) expensesSearchFilter.setTo(Integer.valueOf(from_to[1]));
        else expensesSearchFilter.setTo(-1);

        return expensesSearchFilter;
    }

    public SuperficieCubiertaSearchFilter getSupCubiertaSearchFilter(){
        String[] from_to = new String[]{"-1","-1"};//None
        List<Parametro> parametros = getParametros();
        final SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
        for (Parametro parametro : parametros) {
            if (parametro.getKey().equalsIgnoreCase("superficiecubierta")) {
                // Same range parsing, keyed by "superficiecubierta".
                from_to = parametro.getValue().split("-");
            }
        }
        if (StringUtil.isNumeric(from_to[0])) superficieCubiertaSearchFilter.setFrom(Integer.parseInt(from_to[0]));
        else superficieCubiertaSearchFilter.setFrom(-1);
        if (from_to.length > 1 && StringUtil.isNumeric(from_to[1])) superficieCubiertaSearchFilter.setTo(Integer.parseInt(from_to[1]));
        else superficieCubiertaSearchFilter.setTo(-1);

        return superficieCubiertaSearchFilter;
    }

    public SuperficieTotalSearchFilter getSupTotalSearchFilter(){
        String[] from_to = new String[]{"-1","-1"};//None
        List<Parametro> parametros = getParametros();
        final SuperficieTotalSearchFilter superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        for (Parametro parametro : parametros) {
            if (parametro.getKey().equalsIgnoreCase("superficietotal")) {
                // Same range parsing, keyed by "superficietotal".
                from_to = parametro.getValue().split("-");
            }
        }
        if (StringUtil.isNumeric(from_to[0])) superficieTotalSearchFilter.setFrom(Integer.parseInt(from_to[0]));
        else superficieTotalSearchFilter.setFrom(-1);
        if (from_to.length > 1 && StringUtil.isNumeric(from_to[1])) superficieTotalSearchFilter.setTo(Integer.parseInt(from_to[1]));
        else superficieTotalSearchFilter.setTo(-1);

        return superficieTotalSearchFilter;
    }

}
