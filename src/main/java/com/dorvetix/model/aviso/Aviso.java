/*
 * Holds one property listing as read from JSON through Gson and turns its raw fields into the
 * strings, lists and flags the UI shows. getType decides whether the listing is a normal property
 * or a development (emprendimiento), using IdTipoPropiedad_i or the TipoPropiedad_t text, and
 * nearly every derived getter branches on it. Several getters throw UnsupportedOperationException
 * when called on the wrong type, so callers must check getType first. A development carries its
 * units as nested Aviso objects in Unidades_s, and its active state and unit count come from them.
 * PostProcessAviso sorts Multimedia_s after each read. The ignored, favorite and editModeMotivo
 * flags are client-side state set only through setters.
 */
package com.dorvetix.model.aviso;

import android.content.Context;
import android.text.SpannableString;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.model.aviso.publicacion.IdDescripcionString;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * Serializable reaches every field, so the nested Unidades_s, Multimedia_s, DatosComunes_s and
 * Secciones_s contents must be serializable too for the whole object to serialize.
 */
public class Aviso implements Serializable {

    /**
     * System id passed to DatoComun.hasIdSistema; only common data items that report this id are
     * listed or joined into summary strings.
     */
    public static final int DATOS_COMUNES_MOBILE = 3;
    @Expose
    protected boolean OfreceFinanciacion_b;
    private static final String MONOAMBIENTE = "monoambiente";
    /**
     * Suffix appended to the last number by getDormisEmprendimientoString and removed again by
     * getDatosComunesEmprendimientos.
     */
    private static final String MONOAMBIENTE_ABV = "dorm.";
    private static final int MONOAMBIENTE_VAL = 0;

    /**
     * Never returns null: a missing development "from" price becomes 0. It reads
     * PrecioDesdeEmprendimientoUnidad_i, not MontoMinimo_d.
     */
    public Integer getMontoMinimo() {
        return PrecioDesdeEmprendimientoUnidad_i != null
                ? PrecioDesdeEmprendimientoUnidad_i
                : 0;

    }

    public double getSuperficieTotal() {
        return SuperficieTotal_d;
    }

    public List<IdDescripcionString> getAmenities() {
        return Amenities_s;
    }

    public List<IdDescripcionString> getServicios() {
        return Servicios_s;
    }

    /**
     * Wraps the JSON object whose "Secciones" array holds the detail sections. As a non-static
     * inner class, each instance keeps a reference to its enclosing Aviso, which Java
     * serialization also writes.
     */
    public class Secciones implements Serializable {
        @Expose
        public List<Seccion> Secciones = new ArrayList<>();
    }

    @Expose
    protected String Titulo_t;

    @Expose
    protected String TipoPropiedad_t;
    @Expose
    protected int IdTipoPropiedad_i;
    @Expose
    protected String TipoOperacion_t;
    @Expose
    protected int IdTipoOperacion_i;
    @Expose
    protected int IdTipoDestaque_i;
    @Expose
    protected Integer IdProvincia_i;
    @Expose
    protected String Provincia_t;
    @Expose
    protected Integer IdRegionBusqueda_i;
    @Expose
    protected String RegionBusqueda_t;

    @Expose
    protected Integer IdPais_i;
    @Expose
    protected String Pais_t;
    @Expose
    protected Double Direccion_Latitud_d;
    @Expose
    protected Double Direccion_Longitud_d;
    @Expose
    protected Integer IdPartido_i;
    @Expose
    protected String Partido_t;
    @Expose
    protected Integer IdLocalidad_i;
    @Expose
    protected String Localidad_t;
    @Expose
    protected Integer IdBarrio_i;
    @Expose
    protected String Barrio_t;
    @Expose
    protected Integer IdSubBarrio_i;
    @Expose
    protected String SubBarrio_t;
    @Expose
    protected int IdAviso;
    @Expose
    protected Integer IdAnunciante_i;

    @Expose
    protected String MonedaSimbolo_t;
    @Expose
    protected String MonedaSimboloExpensas_t;

    @Expose
    protected int IdVisibilidad_i;

    @Expose
    protected Integer Direccion_Numero_i;
    @Expose
    protected Integer Direccion_NumeroRedondeado_i;
    @Expose
    protected String Direccion_Piso_t;
    @Expose
    protected String Direccion_Departamento_t;
    @Expose
    protected String Direccion_NombreCalle_t;
    @Expose
    protected Integer Puntos_i;

    @Expose
    protected Integer CantidadDormitorios_i;
    @Expose
    protected int CantidadDormitoriosMinima_i;
    @Expose
    protected int CantidadDormitoriosMaxima_i;
    @Expose
    protected int CantidadUnidades;
    @Expose
    protected Double Expensas_i;

    @Expose
    protected double SuperficieMinima_d;
    @Expose
    protected double SuperficieMaxima_d;
    @Expose
    protected double SuperficieTotal_d;

    @Expose
    protected String TelefonoContacto_t;
    @Expose
    protected String TelefonoWhatsApp_i;

    @Expose
    protected Integer MontoOperacion_i;
    /**
     * Not mapped from JSON. It is filled the first time getDormisEmprendimientoString runs and
     * never cleared, so later changes to the minimum or maximum bedroom fields do not show in that
     * method's result.
     */
    private String dormisEmprendimientoCache = null;
    @Expose
    protected Boolean PublicaPrecio_b;
    @Expose
    protected List<MultimediaItem> Multimedia_s;
    @Expose
    protected List<DatoComun> DatosComunes_s;
    @Expose
    protected List<IdDescripcionString> Amenities_s;
    @Expose
    protected List<IdDescripcionString> Servicios_s;

    @Expose
    protected int IdEstadoAviso_i;
    @Expose
    protected int IdEtapa_i;
    @Expose
    protected String Etapa_s;
    @Expose
    protected String FechaEntrega_dt;
    @Expose
    protected double MontoMinimo_d;
    @Expose
    protected double MontoMaximo_d;
    @Expose
    protected String TipoDestaque_t;
    @Expose
    protected String DescripcionTipoUnidades_s;

    /**
     * Units of a development, each a full Aviso. Read only through getUnidades, which rejects
     * normal listings.
     */
    @Expose
    protected List<Aviso> Unidades_s;
    @Expose
    protected int IdAvisoEmprendimiento_i;
    /**
     * getPrecioNormalizado checks MontoNormalizado_i before this field, while
     * getMontoOperacionNormalizadoString checks this field first.
     */
    @Expose
    protected Double MontoNormalizado_d;
    @Expose
    protected Double MontoNormalizado_i;

    @Expose
    protected String Motivo;
    @Expose
    protected Boolean Visible_b;

    @Expose
    protected int IdMoneda_i;

    @Expose
    protected Integer IdMonedaEmprendimientoUnidad_i;
    @Expose
    protected String LeyendaComercial_s;
    @Expose
    protected Integer PrecioDesdeEmprendimientoUnidad_i;

    @Expose
    protected String InformacionAdicional_t;

    /**
     * The alternate name lets Gson also read the lower-case key "secciones_s"; writing always uses
     * "Secciones_s".
     */
    @Expose
    @SerializedName(value = "Secciones_s", alternate = "secciones_s")
    protected Secciones Secciones_s;

    protected boolean ignored;
    protected boolean favorite;
    protected boolean editModeMotivo;

    /**
     * getEtapa maps IdEtapa_i 1, 2 and 3 to the first three values and any other id to OTHER.
     */
    public enum EmpEtapa {
        EN_POZO, EN_CONSTRUCCION, TERMINADO, OTHER;
    }

    /**
     * Request body that carries only a listing id, serialized under the key "IdAviso".
     */
    public static class Request {
        @SerializedName("IdAviso")
        @Expose
        public int idAviso;

        public Request(int idAviso) {
            this.idAviso = idAviso;
        }
    }

    /**
     * Tipo de avisos disponibles en la aplicacion
     */
    public enum Type {
        NORMAL, EMPRENDIMIENTO
    }

    /**
     * getTipoDestaque matches IdTipoDestaque_i against these ids. NONE (-1) is what it returns
     * when no id matches. It is not compared directly.
     */
    public enum TipoDestaque {
        NONE(-1), PAPEL(2), NORMAL(3), DESTACADO(4), PREMIUM(5);

        int id;

        TipoDestaque(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    /**
     * Leaves every field at its Java default, so the Integer, Double, Boolean and list fields stay
     * null until filled.
     */
    public Aviso() {

    }

    public Aviso(int idAviso) {
        this.IdAviso = idAviso;
    }

    public void setIdAviso(int idAviso) {
        this.IdAviso = idAviso;
    }

    /**
     * Indica si tiene los datos comunes de emprendimiento (dormitorios y superficie minimos)
     */

    public boolean hasEmprendimientoCommonData() {
        // Both minimums must be non-zero, so a development with a minimum of 0 bedrooms returns
        // false even when a minimum area is set.
        return CantidadDormitoriosMinima_i != 0 && SuperficieMinima_d != 0;
    }

    public String getLeyendaComercial() {
        return LeyendaComercial_s;
    }

    public boolean getOfrecefinanciacion() {
        return OfreceFinanciacion_b;
    }

    /**
     * Builds three synthetic common data items (area range, bedrooms, units) instead of using
     * DatosComunes_s, and calls formatDatoComun on each before adding it. The unit fallback calls
     * getUnidades, which throws for normal listings, so only call this on developments, as
     * getDatosComunesToShow does.
     */
    public List<DatoComun> getDatosComunesEmprendimientoForListing() {
        List<DatoComun> cats = new Vector();
        // Areas are cast to int, which truncates: a minimum of 45.7 and a maximum of 120.2 give
        // "45 a 120 m²".
        DatoComun superficie = new DatoComun("SUPERFICIE_EMP", String.format("%s a %s m\u00B2", (int) SuperficieMinima_d, (int) SuperficieMaxima_d));

        superficie.formatDatoComun();
        cats.add(superficie);

        String dormis = String.format("%s a %s", CantidadDormitoriosMinima_i, CantidadDormitoriosMaxima_i);

        // Equal minimum and maximum collapse to one number: 2 and 2 give "2" instead of "2 a 2".
        if (CantidadDormitoriosMinima_i == CantidadDormitoriosMaxima_i) {
            dormis = String.valueOf(CantidadDormitoriosMinima_i);
        }

        DatoComun dormitorios = new DatoComun("CANTIDAD_DORMITORIOS", dormis);
        dormitorios.formatDatoComun();
        cats.add(dormitorios);

        int unidadesCant = CantidadUnidades;

        // A count of zero or less falls back to the number of nested units. With CantidadUnidades
        // 0 and 8 units, the label reads "8 un.".
        if (unidadesCant <= 0) {
            unidadesCant = getUnidades().size();
        }

        DatoComun unidades = new DatoComun("CANT_UNIDADES", String.format("%s un.", unidadesCant));
        unidades.formatDatoComun();
        cats.add(unidades);

        return cats;
    }

    public double getSuperFicieMinima() {
        return SuperficieMinima_d;
    }

    public double getSuperFicieMaxima() {
        return SuperficieMaxima_d;
    }

    public Integer getCantidadDormitoriosMinima() {
        return CantidadDormitoriosMinima_i;
    }

    public int getCantidadDormitoriosMaxima() {
        return CantidadDormitoriosMaxima_i;
    }

    /**
     * Formateo la cadena de cantidad de dormitorios para publicaciones tipo emprendimiento tomando
     * la información del min. y máx dormitorios de la publicación.
     **/

    public String getDormisEmprendimientoString() {
        // Returns the cached string, including a cached empty string, without looking at the
        // bedroom fields again.
        if (dormisEmprendimientoCache != null) {
            return dormisEmprendimientoCache;
        }


        StringBuilder dorms = new StringBuilder();

        // Joins each value from minimum to maximum inclusive. Minimum 1 and maximum 3 give "1, 2 y
        // 3 dorm.", and 2 to 2 gives "2 dorm.". When the minimum is greater than the maximum the
        // loop never runs, and "" is cached.
        for (int i = CantidadDormitoriosMinima_i; i <= CantidadDormitoriosMaxima_i; ++i) {
            if (i == CantidadDormitoriosMaxima_i) {
                dorms.append(i);
                dorms.append(" ").append(MONOAMBIENTE_ABV);
            } else if (i == CantidadDormitoriosMaxima_i - 1) {
                dorms.append(i);
                dorms.append(" y ");
            } else {
                dorms.append(i);
                dorms.append(", ");
            }
        }

        dormisEmprendimientoCache = dorms.toString();
        return dormisEmprendimientoCache;
    }

    public int getCantidadUnidades() {
        return CantidadUnidades;
    }

    /**
     * Normal listings get "". For a development whose delivery date has already passed, this
     * returns the localized "consultar" string from the application context. Otherwise it returns
     * the raw Etapa_s text from the server, unlike getEtapaString(Context), which maps IdEtapa_i
     * to resources.
     */
    public String getEtapaString() {
        if (getType() != Type.EMPRENDIMIENTO) {
            return "";
        } else {

            if (getFechaEntrega() != null && new DateTime(getFechaEntrega()).isBeforeNow()) {
                return DorvetixApplication.get().getApplicationContext().getResources().getString(R.string.consultar);
            } else {
                return Etapa_s;
            }
        }
    }


    public Double getExpensas() {
        // Zero and negative amounts are treated as missing, so callers see null instead of 0.
        if (Expensas_i != null && Expensas_i > 0) {
            return Expensas_i;
        }

        return null;
    }

    public String getExpensasString() {
        if (getExpensas() != null) {
            // The amount is cut to int before grouping, so 1500.75 is formatted as 1500 in the
            // number format of Utils.getLocale().
            return getMonedaSimboloExpensas() + " " + NumberFormat.getInstance(Utils.getLocale()).format(getExpensas().intValue());
        }

        return "";
    }

    public String getMonedaSimboloExpensas() {
        return MonedaSimboloExpensas_t;
    }

    /**
     * Setting the id to 15 makes getType report EMPRENDIMIENTO, which changes which getters throw.
     */
    public void setIdTipoPropiedad(int id) {
        IdTipoPropiedad_i = id;
    }

    public Type getType() {
        // Checks the numeric id 15 first and then a case-insensitive match of the property type
        // text with "emprendimiento". Any other combination, including nulls, is NORMAL.
        return IdTipoPropiedad_i == 15 ? Type.EMPRENDIMIENTO :
                (TipoPropiedad_t != null && TipoPropiedad_t.equalsIgnoreCase("emprendimiento")) ?
                        Type.EMPRENDIMIENTO :
                        Type.NORMAL;


    }

    public int getCantidadDeDormitorios() {
        return CantidadDormitorios_i == null ? 0 : CantidadDormitorios_i;
    }

    /**
     * Every exception is swallowed and gives "". That covers a missing or unparseable delivery
     * date and the UnsupportedOperationException that getFechaEntrega throws for normal listings.
     */
    public String getFechaEntregaFormatted(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Utils.getLocale());
        String date = "";
        try {
            date = dateFormat.format(getFechaEntrega());
        } catch (Exception e) {
        } finally {
            return date;
        }
    }

    /**
     * Walks the order-sorted list from getMultimedia and returns the first non-null item whose
     * isPhoto is true, or null if there is none.
     */
    public MultimediaItem getFirstPhoto(Context context) {
        for (MultimediaItem item : getMultimedia(context)) {
            if (item == null)continue;
            if (item.isPhoto()) {
                return item;
            }
        }

        return null;
    }

    public List<MultimediaItem> getMultimedia(Context context) {
        List<MultimediaItem> elMultimedia = new ArrayList<>();

        // Paper-featured listings show only a bundled drawable as their media, whatever
        // Multimedia_s holds.
        if (getTipoDestaque() == TipoDestaque.PAPEL) {
            elMultimedia.add(MultimediaItem.imageFromLocalUri(Utils.resourceToUri(R.drawable.publicacion_papel, context).toString()));
            return elMultimedia;
        }

        if (Multimedia_s != null) {

            // Null entries are skipped, and each kept item is wrapped in a new MultimediaItem in a
            // new list, so sorting it does not reorder Multimedia_s.
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) {
                    continue;
                }
                elMultimedia.add(new MultimediaItem(item));
            }
        }


        // Ascending by getOrder. Collections.sort is stable, so items with equal order keep their
        // list order.
        Collections.sort(elMultimedia, new Comparator<MultimediaItem>() {
            @Override
            public int compare(MultimediaItem item1, MultimediaItem item2) {
                if (item1.getOrder() > item2.getOrder()) {
                    return 1;
                }

                if (item1.getOrder() < item2.getOrder()) {
                    return -1;
                }

                return 0;
            }
        });

        return elMultimedia;

    }


    /**
     * A null result means the sections object was absent from the JSON, and fullLoaded relies on
     * that. Otherwise the caller gets a new list it can change without touching the stored one.
     */
    public List<Seccion> getSecciones() {
        if (Secciones_s == null) {
            return null;
        }

        return new ArrayList<Seccion>(Secciones_s.Secciones);
    }

    /**
     * Null text gives "". The pattern is compiled anew on each call.
     */
    public String getInformacionAdicional() {
        if (InformacionAdicional_t != null) {
            // Each "&nbsp;" becomes two spaces.
            return Pattern.compile("&nbsp;").matcher(InformacionAdicional_t).replaceAll("  ");
        }
        return "";
    }

    public String getTelefonoWhatsApp() {
        return TelefonoWhatsApp_i;
    }

    public String getTelefonoContacto() {
        return TelefonoContacto_t;
    }

    /**
     * Uses the raw list size as the limit, so every valid item is joined. A null list gives ""
     * before the type is even checked.
     */
    public String getDatosComunesString() {
        return DatosComunes_s == null ? "" : getDatosComunesString(DatosComunes_s.size());
    }

    /**
     * Developments ignore the limit and get the fixed area, bedroom and unit summary. For normal
     * listings, items already filtered by getDatosComunesToShow are joined as "value abv" and
     * separated by a space, a bullet and two spaces. With three valid items and cant 2 the result
     * is "3 amb •  2 dorm", with no trailing separator.
     */
    public String getDatosComunesString(int cant) {
        if (getType() == Type.EMPRENDIMIENTO) {
            return getDatosComunesEmprendimientoString();
        }

        int count = 0;
        StringBuilder sb = new StringBuilder();
        Iterator<DatoComun> it = getDatosComunesToShow().iterator();

        while (it.hasNext() && (count < cant)) {
            DatoComun item = it.next();

            if (item.hasIdSistema(DATOS_COMUNES_MOBILE) && validDatoComun(item)) {
                sb.append(item.getValue()).append(" ").append(item.getAbv());
                ++count;

                // A separator is added only when more items remain and the limit has not been
                // reached yet, so the string never ends with a bullet.
                if (it.hasNext() && ((count < cant))) {
                    sb.append(" ").append("\u2022").append("  ");
                }
            }
        }

        return sb.toString();
    }

    /**
     * Truncates the areas to int. With area 40.9 to 95, bedrooms 1 to 3 and 12 units the result is
     * "40 a 95 m² •  1 a 3 dorm •  12 unid. disponibles". The units part is left out when
     * CantidadUnidades is 0 or less, with no fallback to the nested units.
     */
    public String getDatosComunesEmprendimientoString() {
        StringBuilder sb = new StringBuilder();

        sb.append((int) SuperficieMinima_d).append(" a ").append((int) SuperficieMaxima_d).append(" m\u00B2")
                .append(" \u2022  ")
                .append(CantidadDormitoriosMinima_i);

        if (CantidadDormitoriosMinima_i != CantidadDormitoriosMaxima_i) {
            sb.append(" a ").append(CantidadDormitoriosMaxima_i);
        }

        sb.append(" dorm");

        if (CantidadUnidades > 0) {
            sb.append(" \u2022  ").append(CantidadUnidades).append(" unid. disponibles");
        }

        return sb.toString();
    }

    public Map<String, String> getDatosComunesEmprendimientos() {
        // Metodo para lord de Datos Comunes de la Vista Datos Comunes para Desarrollos
        Map<String, String> properties = new LinkedHashMap<>();

        // getEtapaString(Context) calls getEtapa, which throws for normal listings, so this map
        // can only be built for developments. The LinkedHashMap keeps the keys in insertion order:
        // Estado, Entrega, Dormitorios, Financiacion.
        if (!(getEtapaString(DorvetixApplication.get().getApplicationContext()).isEmpty())) {
            properties.put("Estado", getEtapaString(DorvetixApplication.get().getApplicationContext()));
        }

        // Delivery month and year, shown with its first letter in upper case. The entry is left
        // out when the date is missing or cannot be formatted, because getFechaEntregaFormatted
        // then returns "".
        if (!(getFechaEntregaFormatted("MMMM yyyy").isEmpty())) {
            properties.put("Entrega", Utils.capitalizeFirstLetter(getFechaEntregaFormatted("MMMM yyyy")));
        }
        // Removing the "dorm." suffix leaves a trailing space, so 1 to 3 bedrooms gives "1, 2 y 3
        // ". When the cached string was empty, the entry is left out.
        if (!(getDormisEmprendimientoString().replace(MONOAMBIENTE_ABV, "").isEmpty())) {
            properties.put("Dormitorios", getDormisEmprendimientoString().replace(MONOAMBIENTE_ABV, ""));
        }
        // Always present: "Ofrece" when OfreceFinanciacion_b is true, otherwise "Consultar".
        properties.put("Financiacion", getOfrecefinanciacionSrting());

        return properties;

    }

    private String getOfrecefinanciacionSrting() {
        return getOfrecefinanciacion() ? "Ofrece" : "Consultar";
    }

    /**
     * Developments get the three synthetic items. Normal listings get the formatted items that
     * carry the mobile system id and pass validDatoComun. A null DatosComunes_s gives an empty
     * list, and the null check guards getDatosComunesFormatted, which has no guard of its own.
     */
    public List<DatoComun> getDatosComunesToShow() {

        if (getType() == Type.EMPRENDIMIENTO) {
            return getDatosComunesEmprendimientoForListing();
        }

        List<DatoComun> items = new ArrayList<DatoComun>();

        if (DatosComunes_s != null) {
            for (DatoComun item : getDatosComunesFormatted()) {
                if (item.hasIdSistema(DATOS_COMUNES_MOBILE) && validDatoComun(item)) {
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Rejects null, "", "-", "0", blank text and any value containing "-1". The last rule also
     * drops values such as "-15" or "1-12", not only "-1".
     */
    private boolean validDatoComun(DatoComun item) {
        return item.getValue() != null && !item.getValue().equals("") && !item.getValue().equals("-") && !item.getValue().equals("0") && !item.getValue().contains("-1") && !item.getValue().trim().isEmpty();
    }

    /**
     * A missing Visible_b counts as visible. Only an explicit false hides the listing.
     */
    public boolean isVisible() {
        return Visible_b == null || Visible_b;
    }

    public String getDireccionPiso() {
        return Direccion_Piso_t == null ? "" : Direccion_Piso_t;
    }

    /**
     * Accepts an optional minus sign, digits and an optional decimal part: "3", "-1" and "2.5"
     * match, while "PB" and "3A" do not.
     */
    private boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    public String getDireccionDepartamento() {
        return Direccion_Departamento_t == null ? "" : Direccion_Departamento_t;
    }

    /**
     * Nothing is built unless the street name is present. The number, the trimmed floor (with º
     * added when numeric) and the department follow, each after a space. Street "Calle", number
     * 1234, floor " 3 " and department "B" give "Calle 1234 3º B". Without a street name the
     * result is the localized consult_address string.
     */
    public String getAddress() {
        StringBuilder sb = new StringBuilder();

        if (Direccion_NombreCalle_t != null) {
            sb.append(Direccion_NombreCalle_t);

            if (Direccion_Numero_i != null) {
                sb.append(" ").append(Direccion_Numero_i);
            }

            if (Direccion_Piso_t != null) {
                String resto = Direccion_Piso_t.trim();
                sb.append(" ").append(resto);
                if (isNumeric(resto)) {
                    sb.append("º");
                }
            }

            if (Direccion_Departamento_t != null) {
                sb.append(" ").append(Direccion_Departamento_t);
            }
        }

        if (sb.toString().isEmpty()) {
            return DorvetixApplication.get().getString(R.string.consult_address);
        }
        return sb.toString();
    }

    /**
     * Same as getAddress but with the rounded street number, for screens that should not show the
     * exact number.
     */
    public String getAddressRounded() {
        StringBuilder sb = new StringBuilder();

        if (Direccion_NombreCalle_t != null) {
            sb.append(Direccion_NombreCalle_t);

            if (Direccion_NumeroRedondeado_i != null) {
                sb.append(" ").append(Direccion_NumeroRedondeado_i);
            }

            if (Direccion_Piso_t != null) {
                String resto = Direccion_Piso_t.trim();
                sb.append(" ").append(resto);
                if (isNumeric(resto)) {
                    sb.append("º");
                }
            }

            if (Direccion_Departamento_t != null) {
                sb.append(" ").append(Direccion_Departamento_t);
            }
        }

        if (sb.toString().isEmpty()) {
            return DorvetixApplication.get().getString(R.string.consult_address);
        }
        return sb.toString();
    }

    /**
     * Joins the location names from most specific to broadest, with ", " between them, skipping
     * null fields. Empty strings are not null, so they are still joined. When every field is null
     * the result is "".
     */
    public String getLocation() {
        StringBuilder sb = new StringBuilder();


        if (SubBarrio_t != null) {
            sb.append(SubBarrio_t);
        }

        if (Barrio_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(Barrio_t);
        }
        if (Localidad_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(Localidad_t);
        }
        if (Partido_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(Partido_t);
        }
        if (Provincia_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(Provincia_t);
        }
        if (RegionBusqueda_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(RegionBusqueda_t);
        }
        if (Pais_t != null) {
            if (sb.length() != 0) {
                sb.append(", ");
            }
            sb.append(Pais_t);
        }
        return sb.toString();
    }

    /**
     * Returns the first non-null field in the same specific-to-broad order as getLocation, or ""
     * when all are null.
     */
    public String getShortestLocation() {
        if (SubBarrio_t != null) {
            return SubBarrio_t;
        }

        if (Barrio_t != null) {
            return Barrio_t;
        }

        if (Localidad_t != null) {
            return Localidad_t;
        }

        if (Partido_t != null) {
            return Partido_t;
        }

        if (Provincia_t != null) {
            return Provincia_t;
        }

        if (RegionBusqueda_t != null) {
            return RegionBusqueda_t;
        }

        if (Pais_t != null) {
            return Pais_t;
        }

        return "";
    }


    /**
     * Developments have no single normalized price: the call is recorded with New Relic as a
     * handled exception carrying the listing id, and null is returned. Normal listings try
     * MontoNormalizado_i, then MontoNormalizado_d, then MontoOperacion_i, and fall back to 0.
     */
    public Double getPrecioNormalizado() {
        if (getType() != Type.NORMAL) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("idAviso: " + IdAviso));

            return null;
        }

        if (MontoNormalizado_i != null) {
            return MontoNormalizado_i;
        }

        if (MontoNormalizado_d != null) {
            return MontoNormalizado_d;
        }

        if (MontoOperacion_i != null) {
            return MontoOperacion_i.doubleValue();
        }

        return 0d;
    }

    public String getPuntosString() {
        return Integer.toString(Puntos_i != null ? Puntos_i : 0);
    }

    /**
     * A missing title becomes "-", never null.
     */
    public String getTitulo() {
        return Titulo_t != null ? Titulo_t : "-";
    }

    /**
     * "Depto Tipo Casa" in any letter case is displayed as "Ph". A missing type becomes "-".
     */
    public String getTipoPropiedad() {
        if (TipoPropiedad_t != null && TipoPropiedad_t.equalsIgnoreCase("Depto Tipo Casa")) {
            return "Ph";
        }
        return TipoPropiedad_t != null ? TipoPropiedad_t : "-";
    }

    public Integer getTipoPropiedadId() {
        return IdTipoPropiedad_i;
    }

    public String getTipoOperacion() {
        return TipoOperacion_t != null ? TipoOperacion_t : "-";
    }

    public Integer getTipoOperacionId() {
        return IdTipoOperacion_i;
    }

    public int getId() {
        return IdAviso;
    }

    public Integer getIdAnunciante() {
        return IdAnunciante_i;
    }

    public void setIdAnunciante(int id) {
        IdAnunciante_i = id;
    }

    /**
     * Ids 2 to 5 map to their constants, and any other value, including the default 0, gives NONE.
     */
    public TipoDestaque getTipoDestaque() {
        if (IdTipoDestaque_i == TipoDestaque.PAPEL.id()) {
            return TipoDestaque.PAPEL;
        }
        if (IdTipoDestaque_i == TipoDestaque.PREMIUM.id()) {
            return TipoDestaque.PREMIUM;
        }

        if (IdTipoDestaque_i == TipoDestaque.DESTACADO.id()) {
            return TipoDestaque.DESTACADO;
        }

        if (IdTipoDestaque_i == TipoDestaque.NORMAL.id()) {
            return TipoDestaque.NORMAL;
        }

        return TipoDestaque.NONE;
    }

    /**
     * Null unless both coordinates are present.
     */
    public LatLng getLatLng() {
        return Direccion_Latitud_d != null && Direccion_Longitud_d != null
                ? new LatLng(Direccion_Latitud_d, Direccion_Longitud_d)
                : null;
    }

    public int getIdVisibilidad() {
        return IdVisibilidad_i;
    }

    /**
     * Beyond the null checks, it rejects only the exact point (0, 0). A single zero coordinate
     * still counts as a location.
     */
    public boolean hasLocation() {
        return Direccion_Latitud_d != null &&
                Direccion_Longitud_d != null &&
                ((!Direccion_Latitud_d.equals(0.0) || !Direccion_Longitud_d.equals(0.0)));
    }

    /**
     * Paper listings report one photo, matching the single placeholder that getMultimedia returns
     * for them, whatever Multimedia_s holds. The other counters do not treat paper listings
     * specially.
     */
    public int photoCount() {
        TipoDestaque td = getTipoDestaque();

        if (td == TipoDestaque.PAPEL) {
            return 1;
        }

        int photoCount = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) continue;
                photoCount += item.isPhoto() ? 1 : 0;
            }
        }

        return photoCount;
    }

    public int photo360Count() {
        int count = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) continue;
                count += item.isPhoto360() ? 1 : 0;
            }
        }

        return count;
    }

    public int videoCount() {
        int videoCount = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) continue;
                videoCount += item.isVideo() ? 1 : 0;
            }
        }

        return videoCount;
    }

    public int video360Count() {
        int count = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) continue;
                count += item.isVideo360() ? 1 : 0;
            }
        }

        return count;
    }

    public int tourVideoCount() {
        int count = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) continue;
                count += item.isTour() ? 1 : 0;
            }
        }

        return count;
    }

    public String getPais() {
        return Pais_t;
    }

    public Integer getPaisId() {
        return IdPais_i;
    }

    public String getProvincia() {
        return Provincia_t;
    }

    public Integer getProvinciaId() {
        return IdProvincia_i;
    }

    public String getRegionBusqueda() {
        return RegionBusqueda_t;
    }

    public Integer getRegionBusquedaId() {
        return IdRegionBusqueda_i;
    }

    public String getPartido() {
        return Partido_t;
    }

    public Integer getPartidoId() {
        return IdPartido_i;
    }

    public String getLocalidad() {
        return Localidad_t;
    }

    public Integer getLocalidadId() {
        return IdLocalidad_i;
    }

    public String getBarrio() {
        return Barrio_t;
    }

    public Integer getBarrioId() {
        return IdBarrio_i;
    }

    public String getSubBarrio() {
        return SubBarrio_t;
    }

    public Integer getSubBarrioId() {
        return IdSubBarrio_i;
    }

    public Integer getDireccionNumero() {
        return Direccion_Numero_i;
    }

    public Integer getDireccionNumeroRedondo() {
        return Direccion_NumeroRedondeado_i;
    }

    public String getDireccionNombreCalle() {
        return Direccion_NombreCalle_t;
    }

    /**
     * Needs a positive point count and isActive. For a development, isActive walks its units.
     */
    public boolean hasPuntos() {
        if (Puntos_i == null) {
            return false;
        }
        return Puntos_i > 0 && isActive();
    }

    public Integer getPuntos() {
        return Puntos_i != null ? Puntos_i : 0;
    }

    public Integer getPrice() {
        return MontoOperacion_i;
    }

    /**
     * Like getMultimedia but without the paper placeholder or a new sort. The order is whatever
     * Multimedia_s holds, which sortMedia sets when the listing is read.
     */
    public List<MultimediaItem> getRawMultimedia() {
        List<MultimediaItem> elMultimedia = new ArrayList<MultimediaItem>();

        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {
                if (item == null) {
                    continue;
                }
                elMultimedia.add(new MultimediaItem(item));
            }
        }

        return elMultimedia;
    }

    public List<DatoComun> getDatosComunesRaw() {
        return DatosComunes_s;
    }

    /**
     * Requires DatosComunes_s to be non-null. It calls formatDatoComun on the stored items
     * themselves and returns those same instances, so every call formats the stored objects again.
     */
    public List<DatoComun> getDatosComunesFormatted() {
        List<DatoComun> items = new Vector<DatoComun>();

        for (DatoComun item : DatosComunes_s) {
            item.formatDatoComun();
            items.add(item);
        }

        return items;
    }

    public int getIdEstadoAviso() {
        return IdEstadoAviso_i;
    }

    /**
     * Only developments have a stage. Normal listings throw, so getEtapaString(Context) and
     * getDatosComunesEmprendimientos inherit that restriction.
     */
    public EmpEtapa getEtapa() {

        if (getType() != Type.EMPRENDIMIENTO) {
            throw new UnsupportedOperationException();
        }

        switch (IdEtapa_i) {
            case 1: {

                return EmpEtapa.EN_POZO;
            }

            case 2: {

                return EmpEtapa.EN_CONSTRUCCION;
            }

            case 3: {

                return EmpEtapa.TERMINADO;
            }
        }

        return EmpEtapa.OTHER;
    }

    /**
     * A null context gives "". A stage in construction whose delivery date has passed shows
     * "consultar" instead of the construction label, and stages other than the three known ones
     * also show "consultar".
     */
    public String getEtapaString(Context context) {

        if (context == null) {
            return "";
        }

        switch (getEtapa()) {
            case EN_POZO: {

                return context.getResources().getString(R.string.etapa_emp_pozo);
            }

            case EN_CONSTRUCCION: {

                if (getFechaEntrega() != null && new DateTime(getFechaEntrega()).isBeforeNow()) {
                    return context.getResources().getString(R.string.consultar);
                }else {
                    return context.getResources().getString(R.string.etapa_emp_construccion);
                }
            }

            case TERMINADO: {

                return context.getResources().getString(R.string.etapa_emp_terminado);
            }
        }

        return context.getResources().getString(R.string.consultar);
    }

    public Integer getPrecioDesde() {
        if (getType() != Type.EMPRENDIMIENTO) {
            throw new UnsupportedOperationException();
        }

        return PrecioDesdeEmprendimientoUnidad_i;
    }

    public Double getMontoMaximo() {
        return MontoMaximo_d;
    }

    /**
     * Normal listings return the server symbol as is, which may be null. Developments derive the
     * symbol from the unit currency id through Utils, or get "" when that id is null. The final
     * throw is reached only if Type gains another value.
     */
    public String getMonedaSimbolo(Context context) {


        switch (getType()) {
            case NORMAL: {
                return MonedaSimbolo_t;
            }

            case EMPRENDIMIENTO: {
                return IdMonedaEmprendimientoUnidad_i == null ?
                        "" :
                        Utils.getSymbolForCurrencyId(context, IdMonedaEmprendimientoUnidad_i);
            }
        }

        throw new UnsupportedOperationException();
    }

    /**
     * Returns null when the date is missing or Utils.parseDorvetixDate throws ParseException.
     * Callers must treat null as "no date".
     */
    public Date getFechaEntrega() {
        if (getType() != Type.EMPRENDIMIENTO) {
            throw new UnsupportedOperationException();
        }

        if (FechaEntrega_dt == null) {
            return null;
        }

        try {
            return Utils.parseDorvetixDate(FechaEntrega_dt);
        } catch (ParseException e1) {
            return null;
        }
    }

    /**
     * Callers get a read-only view, or an empty list when the JSON had no units, never null.
     */
    public List<Aviso> getUnidades() {
        if (getType() != Type.EMPRENDIMIENTO) {
            throw new UnsupportedOperationException();
        }

        if (Unidades_s == null) {
            return Collections.emptyList();
        }

        return Collections.unmodifiableList(Unidades_s);

    }

    public Integer getIdAvisoEmprendimiento() {
        return IdAvisoEmprendimiento_i;
    }

    public int getMoneda() {
        if (getType() != Type.NORMAL) {

            throw new UnsupportedOperationException();
        }

        return IdMoneda_i;
    }

    /**
     * hasPrice() requires PublicaPrecio_b to be true and the amount to be over 10. Normal listings
     * give the symbol, a space and the grouped MontoOperacion_i. Developments give the symbol of
     * the unit currency and the grouped "from" price, for example 150000 grouped per
     * Utils.getLocale().
     */
    public String getPrecioString(Context context) {
        switch (getType()) {
            case NORMAL: {


                if (!hasPrice() || (MonedaSimbolo_t == null) || (MontoOperacion_i == null)) {
                    return "";
                }

                return MonedaSimbolo_t + " " + NumberFormat.getInstance(Utils.getLocale()).format(MontoOperacion_i);
            }

            case EMPRENDIMIENTO: {
                if (!hasPrice() || (IdMonedaEmprendimientoUnidad_i == null) || (getPrecioDesde() == null)) {
                    return "";
                }


                // Writes the derived symbol into MonedaSimbolo_t as a side effect, so the field no
                // longer holds the server value after this runs on a development.
                MonedaSimbolo_t = IdMonedaEmprendimientoUnidad_i == null ?
                        "" :
                        Utils.getSymbolForCurrencyId(context, IdMonedaEmprendimientoUnidad_i);

                if (getPrecioDesde() == null) {
                    return "";
                }

                return MonedaSimbolo_t + " " + NumberFormat.getInstance(Utils.getLocale()).format(getPrecioDesde());

            }
        }


        throw new UnsupportedOperationException();
    }

    public String getDescripcionTipoUnidades_s() {

        if (getType() != Type.EMPRENDIMIENTO) {

            throw new UnsupportedOperationException();
        }

        return DescripcionTipoUnidades_s;
    }

    public SpannableString getPropertyOperationText() {
        return getPropertyOperationText(false);
    }

    /**
     * Joins the property type with the localized operation adverb. Normal listings add the
     * operation and, after a comma, the shortest location. When overrideLocation is set and a
     * province exists, " - " and the province follow the location. Developments leave out the
     * operation and the comma.
     */
    public SpannableString getPropertyOperationText(boolean overrideLocation) {
        String propertyTypeStr = String.format("%s %s", getTipoPropiedad(), DorvetixApplication.get().getString(R.string.operation_type_adverb));
        String str;

        switch (getType()) {
            case NORMAL: {
                String operacion = getTipoOperacion();
                String location = getShortestLocation();
                if (overrideLocation && getProvincia() != null && !getProvincia().isEmpty())
                    location = location + " - " + getProvincia();
                str = String.format("%s %s, %s", propertyTypeStr, operacion, location);
                break;
            }

            case EMPRENDIMIENTO: {
                String location = getShortestLocation();
                str = String.format("%s %s", propertyTypeStr, location);

                break;
            }
            default: {

                throw new UnsupportedOperationException();
            }
        }

        return new SpannableString(str);
    }

    /**
     * Same gates as getPrecioString, but the amount has no currency symbol, for compact
     * similar-listing cards.
     */
    public String getPrecioStringForSimilar(Context context) {
        switch (getType()) {
            case NORMAL: {

                return !hasPrice() || (MontoOperacion_i == null) ?
                        "" :
                        NumberFormat.getInstance(Utils.getLocale()).format(MontoOperacion_i);
            }

            case EMPRENDIMIENTO: {
                return !hasPrice() || (IdMonedaEmprendimientoUnidad_i == null) || (getPrecioDesde() == null) ?
                        "" :
                        NumberFormat.getInstance(Utils.getLocale()).format(getPrecioDesde());
            }
        }

        throw new UnsupportedOperationException();
    }

    /**
     * Also overwrites MonedaSimbolo_t. getMontoMinimo never returns null, so a development without
     * a "from" price shows the symbol followed by " 0" instead of "".
     */
    public String getMontoMinimoString(Context context) {
        if (getType() != Type.EMPRENDIMIENTO) {
            throw new UnsupportedOperationException();
        }

        if (IdMonedaEmprendimientoUnidad_i == null) {
            return "";
        }

        MonedaSimbolo_t = IdMonedaEmprendimientoUnidad_i == null ?
                "" :
                Utils.getSymbolForCurrencyId(context, IdMonedaEmprendimientoUnidad_i);
        if (getMontoMinimo() == null) {
            return "";
        }

        return MonedaSimbolo_t + " " + NumberFormat.getInstance(Utils.getLocale()).format(getMontoMinimo());
    }

    /**
     * Se obtiene el precio para mostrar en el Mapa.
     *
     * @param context
     * @return el precio (con k or M); si no existe devuelve el texto del marcador del mapa.
     */
    public String getPrecioForMap(Context context) {
        NumberFormat nf;
        switch (getType()) {
            case NORMAL: {

                // The amount is shown only when PublicaPrecio_b is true. A zero or
                // missing amount falls back to the generic marker text.
                if (Boolean.TRUE.equals(PublicaPrecio_b) && MontoOperacion_i != null && MontoOperacion_i != 0) {
                    nf = NumberFormat.getInstance(Utils.getLocale());
                    nf.setMaximumFractionDigits(2);
                    // From 1000000 up, float division keeps up to two decimals: 1250000 gives
                    // "1.25M" in a locale that uses a decimal point. Between 1000 and 999999,
                    // integer division drops the remainder: 45500 gives "45k". Below 1000, the
                    // full number is shown.
                    if (MontoOperacion_i >= 1000000)
                        return nf.format(MontoOperacion_i / 1000000f) + "M";
                    else if (MontoOperacion_i >= 1000)
                        return nf.format(MontoOperacion_i / 1000) + "k";
                    else
                        return nf.format(MontoOperacion_i);
                } else {
                    return context.getResources().getString(R.string.map_marker_view);
                }
            }

            case EMPRENDIMIENTO: {
                // Same gate and abbreviation rules as for normal listings, applied to the
                // development "from" price.
                if (Boolean.TRUE.equals(PublicaPrecio_b) && PrecioDesdeEmprendimientoUnidad_i != null && PrecioDesdeEmprendimientoUnidad_i != 0) {
                    nf = NumberFormat.getInstance(Utils.getLocale());
                    nf.setMaximumFractionDigits(2);
                    if (PrecioDesdeEmprendimientoUnidad_i >= 1000000)
                        return nf.format(PrecioDesdeEmprendimientoUnidad_i / 1000000f) + "M";
                    else if (PrecioDesdeEmprendimientoUnidad_i >= 1000)
                        return nf.format(PrecioDesdeEmprendimientoUnidad_i / 1000) + "k";
                    else
                        return nf.format(PrecioDesdeEmprendimientoUnidad_i);
                } else {
                    return context.getResources().getString(R.string.map_marker_view);
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * With showEvenIfNotPublished true, the publish flag must be present and true. The early null
     * return also keeps the later !PublicaPrecio_b from unboxing null. With the flag false,
     * publication is ignored. In every case the currency and amount must be present and the amount
     * above 10: 10 fails and 11 passes.
     */
    public boolean hasPrice(boolean showEvenIfNotPublished) {

        if (showEvenIfNotPublished && PublicaPrecio_b == null) {
            return false;
        }

        switch (getType()) {
            case NORMAL: {

                if (showEvenIfNotPublished && !PublicaPrecio_b) {
                    return false;
                }

                return MonedaSimbolo_t != null && MontoOperacion_i != null && MontoOperacion_i > 10;
            }

            case EMPRENDIMIENTO: {
                if (showEvenIfNotPublished && !PublicaPrecio_b) {
                    return false;
                }

                return IdMonedaEmprendimientoUnidad_i != null && PrecioDesdeEmprendimientoUnidad_i != null && PrecioDesdeEmprendimientoUnidad_i > 10;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Returns "" unless the price is published and the symbol is non-empty. getMonedaSimbolo runs
     * first, so for developments the currency lookup happens even when "" is returned.
     */
    public String getSimboloMonedaForMap(Context context) {
        String simbolo = getMonedaSimbolo(context);

        if (!Boolean.TRUE.equals(PublicaPrecio_b) || simbolo == null || simbolo.isEmpty()) {
            return "";
        }

        return simbolo;
    }

    public boolean hasPrice() {
        return hasPrice(true);
    }

    public Integer getIdMonedaEmprendimiento() {
        return IdMonedaEmprendimientoUnidad_i;
    }

    /**
     * A normal listing is active when visible, in state 1 and featured with an id from 2 to 5, the
     * range that maps to a TipoDestaque other than NONE. A development is active when any of its
     * units is.
     */
    public boolean isActive() {
        switch (getType()) {
            case NORMAL: {

                return isVisible() && (getIdEstadoAviso() == 1) && (IdTipoDestaque_i > 1) && (IdTipoDestaque_i <= 5);
            }
            case EMPRENDIMIENTO: {
                return isEmprendimientoActive();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Returns true at the first unit that is visible and in state 1. A development with no units
     * is inactive.
     */
    private boolean isEmprendimientoActive() {
        for (Aviso item : getUnidades()) {
            if (item.isVisible() && (item.getIdEstadoAviso() == 1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only normal listings can be units. IdAvisoEmprendimiento_i is a primitive that boxes to a
     * non-null value, so the result depends on whether the parent id is non-zero.
     */
    public boolean isUnidadEmpendimiento() {
        if (getType() != Type.NORMAL) {
            throw new UnsupportedOperationException();
        }

        return getIdAvisoEmprendimiento() != null && getIdAvisoEmprendimiento() != 0;
    }

    /**
     * Gson factory that wraps the normal adapter for every type it is asked about. The instanceof
     * check in read is what limits the extra step to Aviso values, and writing passes straight
     * through.
     */
    public static class PostProcessAviso implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of the right type
        public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> typeToken) {
            // getDelegateAdapter returns the adapter Gson would use without this factory, so the
            // wrapper does not call back into itself.
            final TypeAdapter delegate = gson.getDelegateAdapter(this, typeToken);

            return new TypeAdapter<T>() {

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @SuppressWarnings("unchecked")
                @Override
                public T read(JsonReader in) throws IOException {
                    T obj = (T) delegate.read(in);

                    if (obj instanceof Aviso) {
                        ((Aviso) obj).sortMedia();
                    }

                    return obj;
                }
            };
        }
    }

    /**
     * Sorts Multimedia_s in place when the listing is read, so getRawMultimedia and the media
     * counters see the list in display order.
     */
    private void sortMedia() {
        if (Multimedia_s == null) {
            return;
        }

        Collections.sort(Multimedia_s, new Comparator<MultimediaItem>() {
            @Override
            public int compare(MultimediaItem item1, MultimediaItem item2) {
                // Sorts ascending by getOrder, with equal orders returning 0. Collections.sort is
                // stable, so items with the same order keep the order they arrived in. Null
                // elements go last.
                if (item1 == null || item2 == null) {
                    return item1 == null ? (item2 == null ? 0 : 1) : -1;
                }
                return (item2.getOrder() > item1.getOrder()) ? -1 : (item2.getOrder() < item1.getOrder()) ? 1 : 0;
            }
        });
    }

    /**
     * True only when the sections object exists and holds at least one section. Each getSecciones
     * call builds a fresh copy of the list.
     */
    public boolean fullLoaded() {
        return getSecciones() != null && getSecciones().size() > 0;
    }

    public String getMotivo() {
        return Motivo;
    }

    public void setMotivo(String motivo) {
        Motivo = motivo;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public boolean isEditModeMotivo() {
        return editModeMotivo;
    }

    public void setEditModeMotivo(boolean editModeMotivo) {
        this.editModeMotivo = editModeMotivo;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * null when there is no amount, unlike getMontoOperacion, which returns 0.
     */
    public String getMontoOperacionString() {
        if (MontoOperacion_i != null)
            return String.valueOf(MontoOperacion_i);
        return null;
    }

    public Integer getMontoOperacion() {
        if (MontoOperacion_i != null)
            return MontoOperacion_i;
        return 0;
    }

    /**
     * Prefers MontoNormalizado_d, so 1500.0 there gives "1500.0" even when MontoNormalizado_i is
     * also set. It returns null only when both are missing.
     */
    public String getMontoOperacionNormalizadoString() {
        if (MontoNormalizado_d == null) {
            if (MontoNormalizado_i == null) {
                return null;
            }
            return String.valueOf(MontoNormalizado_i);
        }
        return String.valueOf(MontoNormalizado_d);
    }

    /**
     * Collects the non-null names in the order sub-neighbourhood, neighbourhood, locality,
     * province and country. The locality is dropped when it equals the neighbourhood ignoring
     * case, and the province when it equals the locality. With neighbourhood "Centro", locality
     * "centro", province "P" and country "C" the list is [Centro, P, C]. The province is compared
     * with the locality even when the locality was dropped.
     */
    private List<String> getAddressItems() {
        List<String> properties = new ArrayList<>();

        boolean havePais = false;
        boolean haveLocation = false;
        boolean haveSubbarrio = false;
        boolean haveBarrio = false;
        boolean haveProvincia = false;


        if (getLocalidad() != null) {
            haveLocation = true;
        }
        if (getSubBarrio() != null) {
            haveSubbarrio = true;
        }

        if (getBarrio() != null) {
            haveBarrio = true;
        }

        if (getProvincia() != null) {
            haveProvincia = true;
        }

        if (getPais() != null) {
            havePais = true;
        }


        if (haveSubbarrio) {
            properties.add(getSubBarrio());
        }
        if (haveBarrio) {
            properties.add(getBarrio());
        }
        if (haveLocation) {
            if (!haveBarrio)
                properties.add(getLocalidad());
            else {
                // controlamos si barro y loc son iguales.
                if (!getBarrio().equalsIgnoreCase(getLocalidad()))
                    properties.add(getLocalidad());
            }
        }


        if (haveProvincia) {
            if (!haveLocation) properties.add(getProvincia());
            else {
                if (!getLocalidad().equalsIgnoreCase(getProvincia()))
                    properties.add(getProvincia());
            }
        }

        if (havePais) {
            properties.add(getPais());
        }

        return properties;
    }

    /**
     * -1 means no limit, so every address item is joined.
     */
    public String getFormattedAddress() {
        return getFormattedAddress(-1);
    }

    /**
     * -1, or a limit larger than the item count, means every item. Items are joined with ", " up
     * to the limit: [A, B, C, D] with maxItems 2 gives "A, B". A limit of 0, or any other negative
     * value, gives "".
     */
    public String getFormattedAddress(int maxItems) {
        StringBuilder sb = new StringBuilder();


        List<String> items = getAddressItems();
        int count = 0;

        if (maxItems == -1 || maxItems > items.size()) {
            maxItems = items.size();
        }

        Iterator<String> it = items.iterator();
        while (it.hasNext() && count < maxItems) {
            sb.append(it.next());
            count++;
            if (it.hasNext() && count < maxItems) {
                sb.append(", ");
            }
        }

        return sb.toString();
    }
}
