/*
 * Holds a saved search alert, exchanged as JSON under the names given by Gson's Expose and
 * SerializedName, and rebuilds that alert's search filters from its url. getParametros splits the
 * url into key and value pairs once and caches them. Each filter getter scans those pairs for its
 * own keys and fills a new filter, falling back to -1 bounds or an empty filter when a key is
 * absent. getPoints reads the area polygon straight from the raw url instead. The search type id
 * maps to and from AlertStatus through the constants in AlertRequest.
 */
package com.dorvetix.core.model;

import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.jsoup.internal.StringUtil;

@SuppressWarnings("serial")
public class Alert implements Serializable {
    public enum AlertStatus {
        Diaria,
        Inmediata,
        Desactivada
    }

    /**
     * Used only for display in getFechaCracionFormatted.
     */
    private final String ALERTA_DATE_FORMAT = "dd/MM/yyyy";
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
    @SerializedName("IdTipoBusqueda")
    protected int idTipoBusqueda;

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

    public Alert(){

    }

    /**
     * Copies only the name and url; id, status and dates stay at their defaults until set.
     */
    public Alert(AlertRequest alertRequest){
        this.nombre = alertRequest.name;
        this.url = alertRequest.url;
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
        // A missing Activa field leaves activa null, which reads as false.
        return activa == null ? false : activa;
    }

    public void setActiva(Boolean activa) {
        this.activa = activa;
    }

    public int getIdTipoBusqueda() {
        return idTipoBusqueda;
    }

    public AlertStatus getAlertStatus(){
        // Worked mapping: 3 gives Inmediata, 1 gives Diaria, and any other id, including the
        // default 0, gives Desactivada.
        switch (idTipoBusqueda){
            case AlertRequest.IMMEDIATE_SEARCH_TYPE_ID:
                return AlertStatus.Inmediata;
            case AlertRequest.DAILY_SEARCH_TYPE_ID:
                return AlertStatus.Diaria;
            default:
                return AlertStatus.Desactivada;
        }
    }

    public void setAlertStatus(AlertStatus alertStatus){
        // Desactivada has no case, so choosing it leaves idTipoBusqueda unchanged, and
        // getAlertStatus reports Desactivada only if the id is already something other than 1 or
        // 3.
        switch (alertStatus){
            case Inmediata:
                idTipoBusqueda = AlertRequest.IMMEDIATE_SEARCH_TYPE_ID;
                break;
            case Diaria:
                idTipoBusqueda = AlertRequest.DAILY_SEARCH_TYPE_ID;
        }
    }
    public void setIdTipoBusqueda(int idTipoBusqueda) {
        this.idTipoBusqueda = idTipoBusqueda;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public String getFechaCracionFormatted() {
        try {
            // The creation date is parsed by DateUtils.parseDorvetixDate and formatted as
            // dd/MM/yyyy; on a ParseException the trace is printed and the method returns "-".
            SimpleDateFormat sdf = new SimpleDateFormat(ALERTA_DATE_FORMAT, Locale.GERMAN);
            return sdf.format(DateUtils.parseDorvetixDate(getFechaCreacion()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "-";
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

    /**
     * Pairs parsed from url, built on the first getParametros call with a non-null url and reused
     * after that; setUrl does not clear it, so once built it no longer reflects url changes.
     */
    List<Parametro> cacheParam;
    public List<Parametro> getParametros() {
        if(url == null){
            return new Vector<>();
        }

        if (cacheParam == null ){
            cacheParam = new Vector<>();
            // Items are split on both & and |, so "a=1|b=2" yields the same two items as
            // "a=1&b=2".
            String[] strings = url.split("\\&|\\|");

            for (String item: strings){
                String[] params = item.split("=");
                // An item without a value is skipped, so in "x&a=1" or "x=&a=1" only the pair a=1
                // is read.
                if ( params.length <= 1){
                    continue;
                }
                // A comma list becomes one pair per value, so "tipopropiedad=casa, depto" adds
                // (tipopropiedad, casa) and (tipopropiedad, depto). Only the text between the
                // first and second = is used, so "a=1=2" keeps just 1.
                List<String> values =  Arrays.asList(params[1].split("\\s*,\\s*"));
                for (String value:values) {
                    cacheParam.add(new Parametro(params[0], value));
                }
            }
        }
        return cacheParam;
    }

    public SearchModel.Mode getMode() {
        for (Parametro parametro : getParametros()) {
            // The key is ignored: any parameter whose value equals EMPRENDIMIENTO in any case
            // switches the mode.
            if (parametro.getValue().equalsIgnoreCase(SearchModel.Mode.EMPRENDIMIENTO.name()) ) {
                return SearchModel.Mode.EMPRENDIMIENTO;
            }
        }

        return SearchModel.Mode.NORMAL;
    }

    public AreaSearchFilter getAreaFilter(){
        AreaSearchFilter areaSearchFilter = new AreaSearchFilter();

        areaSearchFilter.setPoints(getPoints());

        return areaSearchFilter;
    }

    private  List<LatLng> getPoints() {
        List<LatLng> listaPuntos = new Vector<>();
        // As in getParametros, a null url gives no points.
        if (url == null || !url.contains("area=")) return listaPuntos;
        try {
            try {

                // The area text runs from just after "area=" to the next &.
                String strLatLng = url.split("area=")[1].split("&")[0];
                // Worked case: "LatLng(1.0,2.0),LatLng(3.0,4.0)" splits into "", "1.0,2.0)," and
                // "3.0,4.0)", matching LatLng( in any case; the empty first item is skipped.
                String[] items = strLatLng.split("(?i)LatLng\\(");

                for (int i = 0; i < items.length; i++) {
                    if (items[i].isEmpty()) continue;
                    // The last item ends with ")" and loses one character, while the others end
                    // with ")," and lose two, leaving "1.0,2.0" and "3.0,4.0".
                    if (i == items.length - 1) {
                        items[i] = items[i].substring(0, items[i].length() - 1);
                    }else{
                        items[i] = items[i].substring(0, items[i].length() - 2);
                    }

                    String[] coords = items[i].split("\\s*,\\s*");
                    // Each item must hold two comma-separated numbers; a malformed item throws,
                    // and the exception is recorded below.
                    listaPuntos.add(new LatLng(Double.valueOf(coords[0]), Double.valueOf(coords[1])));
                }
            } catch (Exception ex) {
                NewRelicHelper.recordHandledException(ex);
            }
        }
        finally {
            // Returning from finally gives back the points parsed before any failure, so an area
            // that breaks partway yields a partial list rather than an error.
            return listaPuntos;
        }
    }

    private List<String> getProperties() {
        List<String> properties = new Vector<>();

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("tipopropiedad")) {
                properties.add(parametro.getValue());
            }
        }

        return properties;
    }

    public SearchFilter getPropertyFilter(){

        List<String> properties = getProperties();
        // The provider's filter supplies the known property-type options. Its selection is cleared
        // first, then each option whose id equals a tipopropiedad value, ignoring case, is
        // selected.
        SearchFilter filtroTipo = TipoPropiedadFilterProvider.getFilter();
        filtroTipo.removeAllSelectedValues();

        for (String key : properties) {
            for (SearchFilter.Value value : filtroTipo.getValues()) {
                if (key.equalsIgnoreCase(value.getId())) {
                    filtroTipo.addSelectedValue(value);
                }
            }
        }

        return filtroTipo;
    }

    public PriceSearchFilter getPriceSearchFilter() {
        PriceSearchFilter precioFilter = new PriceSearchFilter();
        // The default -1 means no bound. For example, MontoOperacion_i=1000-5000 gives from 1000
        // and to 5000, while "1000-" splits into one item, so to stays -1. When a key repeats, the
        // last pair wins.
        String[] precios = new String[]{"-1", "-1",};
        String moneda = "2";
        String esOrigenDolares = "false";
        String destinoMoneda = "0";

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("MontoOperacion_i")) {
                precios = parametro.getValue().split("-");
            }
            if (parametro.getKey().equalsIgnoreCase("IdMoneda_i")) {
                moneda = parametro.getValue();
            }
            if (parametro.getKey().equalsIgnoreCase("monedaorigen")) {
                esOrigenDolares = parametro.getValue();
            }
            if (parametro.getKey().equalsIgnoreCase("IdMonedadestino_i")) {
                destinoMoneda = parametro.getValue();
            }
        }

        // isNumeric accepts digits only, so an empty or signed part also falls back to -1.
        if (StringUtil.isNumeric(precios[0])) {
            precioFilter.setFrom(Integer.parseInt(precios[0]));
        } else {
            precioFilter.setFrom(-1);
        }

        if (precios.length > 1 && StringUtil.isNumeric(precios[1])) {
            precioFilter.setTo(Integer.parseInt(precios[1]));
        } else {
            precioFilter.setTo(-1);
        }

        // moneda must be numeric, because parseInt throws otherwise; without IdMoneda_i it is 2.
        precioFilter.setCurrency(Integer.parseInt(moneda));
        precioFilter.setMonedaOrigen(Boolean.parseBoolean(esOrigenDolares));
        // A destination of 1 calls setDestinoArs and 2 calls setDestinoUSD; the default 0 or any
        // other value calls neither.
        if (destinoMoneda.equals("1") ) precioFilter.setDestinoArs();
        if (destinoMoneda.equals("2")) precioFilter.setDestinoUSD();

        return precioFilter;
    }

    public int getAnnouncerId(){
        int id = 0;
        for (Parametro parametro : getParametros()) {
            // Either key is accepted and the first match wins. With no match the id stays 0, which
            // getAnnouncerFilter treats as no announcer. A non-numeric value makes parseInt throw.
            if (parametro.getKey().equalsIgnoreCase("IdAnunciante_i") || parametro.getKey().equalsIgnoreCase("idanunciante")) {
                id = Integer.parseInt(parametro.getValue());
                break;
            }
        }

        return id;
    }

    public AnnouncerSearchFilter getAnnouncerFilter(Announcer announcer) {
        int id = getAnnouncerId();

        if (id == 0 ) {
            return new AnnouncerSearchFilter();
        }

        // The filter's name comes from the announcer, so a null announcer also yields an empty
        // filter even when the id is known.
        if ( announcer == null ){
            return new AnnouncerSearchFilter();
        }

        return new AnnouncerSearchFilter(id, announcer.getFormattedName());
    }

    public DireccionSearchFilter getAddressSearchFilter() {
        DireccionSearchFilter addressSearchFilter;
        SearchFilter.Value address;

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("direccion_nombrecalle")) {
                // The street name serves as both id and label, and only the first
                // direccion_nombrecalle pair is used.
                address = new SearchFilter.Value(parametro.getValue(), parametro.getValue(), "", Integer.valueOf(0));
                addressSearchFilter = new DireccionSearchFilter(address);
                return addressSearchFilter;
            }
        }

        return new DireccionSearchFilter();
    }

    public AceptaPermutaSearchFilter geAceptaPermutaSearchFilter() {
        SearchFilter.Value address;

        for (Parametro parametro : getParametros()) {
            // Matches the pair generales=aceptapermuta, which are the id and name constants of
            // AceptaPermutaSearchFilter, ignoring case.
            if (parametro.getKey().equalsIgnoreCase("generales") && parametro.getValue().equalsIgnoreCase("aceptapermuta")) {
                address = new SearchFilter.Value(parametro.getValue(), parametro.getValue(), "", Integer.valueOf(0));
                return new AceptaPermutaSearchFilter(address);
            }
        }
        return new AceptaPermutaSearchFilter();
    }

    public ExpensesSearchFilter getExpensesSearchFilter() {
        ExpensesSearchFilter expensesSearchFilter = new ExpensesSearchFilter();
        // Parsed like the price range: expensas=from-to, with -1 for a missing or non-digit bound
        // and the last expensas pair winning.
        String[] expensas = new String[]{"-1", "-1",};

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("expensas")) {
                expensas = parametro.getValue().split("-");
            }
        }

        if (StringUtil.isNumeric(expensas[0])) {
            expensesSearchFilter.setFrom(Integer.valueOf(expensas[0]));
        } else {
            expensesSearchFilter.setFrom(-1);
        }

        if (expensas.length > 1 && StringUtil.isNumeric(expensas[1])) {
            expensesSearchFilter.setTo(Integer.valueOf(expensas[1]));
        } else {
            expensesSearchFilter.setTo(-1);
        }

        return expensesSearchFilter;
    }

    public SuperficieCubiertaSearchFilter getSupCubiertaSearchFilter() {
        SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();

        // The same range parsing applies to superficiecubierta, so 50-120 gives from 50 and to
        // 120.
        String[] precios = new String[]{"-1", "-1",};

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("superficiecubierta")) {
                precios = parametro.getValue().split("-");
            }
        }

        if (StringUtil.isNumeric(precios[0])) {
            superficieCubiertaSearchFilter.setFrom(Integer.parseInt(precios[0]));
        } else {
            superficieCubiertaSearchFilter.setFrom(-1);
        }

        if (precios.length > 1 && StringUtil.isNumeric(precios[1])) {
            superficieCubiertaSearchFilter.setTo(Integer.parseInt(precios[1]));
        } else {
            superficieCubiertaSearchFilter.setTo(-1);
        }

        return  superficieCubiertaSearchFilter;
    }

    public SuperficieTotalSearchFilter getSupTotalSearchFilter() {
        SuperficieTotalSearchFilter superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        // The same range parsing applies to superficietotal, with -1 for each missing bound.
        String[] precios = new String[]{"-1", "-1",};

        for (Parametro parametro : getParametros()) {
            if (parametro.getKey().equalsIgnoreCase("superficietotal")) {
                precios = parametro.getValue().split("-");
            }
        }

        if (StringUtil.isNumeric(precios[0])) {
            superficieTotalSearchFilter.setFrom(Integer.parseInt(precios[0]));
        } else {
            superficieTotalSearchFilter.setFrom(-1);
        }

        if (precios.length > 1 && StringUtil.isNumeric(precios[1])) {
            superficieTotalSearchFilter.setTo(Integer.parseInt(precios[1]));
        } else {
            superficieTotalSearchFilter.setTo(-1);
        }
        return  superficieTotalSearchFilter;
    }

    /**
     * One key and value read from the url; a key with a comma list yields several of these sharing
     * that key.
     */
    public static class Parametro implements Serializable{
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

}
