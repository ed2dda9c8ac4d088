/*
 * Holds one property listing as read from JSON through Gson's @Expose and @SerializedName
 * mappings, and turns its raw fields into display text for prices, addresses, locations,
 * multimedia and summary data. getType sorts each listing into NORMAL, EMPRENDIMIENTO or
 * URBANIZACION, and most formatting methods branch on it. Accessors meant for one type log a
 * handled UnsupportedOperationException through NewRelicHelper when called on another type, then
 * return a fallback value. PostProcessAviso sorts the multimedia list right after Gson reads an
 * Aviso. A few getters change state as they run: they cache the dormitory text or overwrite
 * MonedaSimbolo_t.
 */
package com.dorvetix.core.model.aviso;

import android.content.Context;
import android.text.SpannableString;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.model.aviso.publicacion.IdDescripcionString;
import com.dorvetix.core.model.urbanizacion.ficha.dto.UrbanizacionDTO;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.core.tools.utils.DateUtils;
import com.dorvetix.core.tools.utils.StringUtils;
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
import java.text.DateFormat;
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

public class Aviso implements Serializable {

    /**
     * Passed to DatoComun.hasIdSistema, so only common data tagged with this system id is listed.
     */
    public static final int DATOS_COMUNES_MOBILE = 3;
    private static final String MONOAMBIENTE= "monoambiente";
    private static final int MONOAMBIENTE_VAL = 0;

    /**
     * Appended after the last dormitory count in getDormisEmprendimientoString.
     * getDatosComunesEmprendimientos strips it out again.
     */
    private static final String MONOAMBIENTE_ABV = "dorm.";
    /**
     * Filled on the first call to getDormisEmprendimientoString and never reset afterwards. The
     * copy constructor does not copy it, so a copy builds its own.
     */
    private String dormisEmprendimientoCache = null;

    /**
     * Chosen by getType from IdTipoPropiedad_i and TipoPropiedad_t. Many methods below switch on
     * it.
     */
    public enum Type{
        NORMAL,
        EMPRENDIMIENTO,
        URBANIZACION
    }

    /**
     * Each constant carries the numeric IdTipoDestaque_i value that getTipoDestaque matches
     * against. Any id not listed maps to NONE.
     */
    public enum TipoDestaque {
        NONE(-1),
        PAPEL(2),
        NORMAL(3),
        DESTACADO(4),
        PREMIUM(5)
        ;

        int id;

        TipoDestaque(int id) {
            this.id = id;
        }
        public int id()
        {
            return id;
        }
    }

    /**
     * Derived by getEtapa from IdEtapa_i. OTHER covers unknown ids and listings that are not
     * emprendimientos.
     */
    public enum EmpEtapa {EN_POZO, EN_CONSTRUCCION, TERMINADO, OTHER}

    /**
     * Wraps the section list so that the JSON key Secciones_s holds an object with an inner
     * Secciones array, not a bare array.
     */
    public class Secciones implements Serializable {

        @Expose
        public List<Seccion> Secciones = new ArrayList<>();
    }

    @Expose
    protected int IdAviso;
    @Expose
    protected String Titulo_t;
    @Expose
    protected int IdMoneda_i;
    @Expose
    protected int IdTipoDestaque_i;
    @Expose
    protected int IdTipoOperacion_i;
    @Expose
    protected int IdVisibilidad_i;
    @Expose
    protected Integer IdAnunciante_i;
    @Expose
    protected int IdTipoPropiedad_i;
    @Expose
    protected Integer IdPais_i;
    @Expose
    protected Integer IdProvincia_i;
    @Expose
    protected Integer IdRegionBusqueda_i;
    @Expose
    protected Integer IdPartido_i;
    @Expose
    protected Integer IdLocalidad_i;
    @Expose
    protected Integer IdBarrio_i;
    @Expose
    protected Integer IdSubBarrio_i;

    @Expose
    protected String Pais_t;
    @Expose
    protected String Provincia_t;
    @Expose
    protected String RegionBusqueda_t;
    @Expose
    protected String Localidad_t;
    @Expose
    protected String Partido_t;

    @Expose
    protected String Barrio_t;
    @Expose
    protected String SubBarrio_t;
    @Expose
    protected Integer Direccion_Numero_i;
    @Expose
    protected Double Direccion_Longitud_d;
    @Expose
    protected Double Direccion_Latitud_d;
    @Expose
    protected Integer Direccion_NumeroRedondeado_i;
    @Expose
    protected String Direccion_NombreCalle_t;
    @Expose
    protected String Direccion_Piso_t;
    @Expose
    protected String Direccion_Departamento_t;
    /**
     * The alternate name lets the lowercase key be read as well. The field is written back under
     * Secciones_s.
     */
    @Expose
    @SerializedName(value = "Secciones_s", alternate = "secciones_s")
    protected Secciones Secciones_s;
    @Expose
    protected Integer Puntos_i;
    @Expose
    protected Integer MontoOperacion_i;
    @Expose
    protected Double MontoNormalizado_i;
    @Expose
    protected Double MontoNormalizado_d;
    @Expose
    protected Boolean PublicaPrecio_b;
    @Expose
    protected String TipoPropiedad_t;
    @Expose
    protected String MonedaSimbolo_t;
    @Expose
    protected String TipoDestaque_t;
    @Expose
    protected Double Expensas_i;
    @Expose
    protected String MonedaSimboloExpensas_t;
    @Expose
    protected List<MultimediaItem> Multimedia_s;
    @Expose
    protected String TipoOperacion_t;
    @Expose
    protected String InformacionAdicional_t;

    @Expose
    protected String TelefonoWhatsApp_i;
    @Expose
    protected String TelefonoContacto_t;

    @Expose
    protected String Motivo;
    @Expose
    protected String UrlSeo_t;
    @Expose
    protected String IdOrigen_t;
    @Expose
    protected String Logo_s;
    @Expose
    protected int IdPropiedad_i;
    @Expose
    protected int CantidadAmbientes_i;
    @Expose
    protected List<DatoComun> DatosComunes_s;
    protected boolean favorite;
    protected boolean ignored;
    protected boolean editModeMotivo;

    /* Sorts the multimedia of every Aviso read by Gson */
    public static class PostProcessAviso implements TypeAdapterFactory  {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory when looking up the adapter. Without that,
            // create would find itself again and wrap its own adapter endlessly.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    T obj = delegate.read(in);
                    if(obj instanceof Aviso) ((Aviso)obj).sortMedia();
                    return obj;
                }
            };
        }
    }

    protected Visita visita;
    @Expose
    protected Boolean Visible_b;
    @Expose
    protected int IdEstadoAviso_i;

    @Expose
    protected double MontoMinimo_d;
    @Expose
    protected double MontoMaximo_d;
    @Expose
    protected int IdAvisoEmprendimiento_i;
    @Expose
    protected int IdEtapa_i;
    @Expose
    protected String FechaEntrega_dt;
    @Expose
    protected String DescripcionTipoUnidades_s;
    @Expose
    protected List<Aviso> Unidades_s;
    @Expose
    protected Integer CantidadDormitorios_i;
    @Expose
    protected double SuperficieMinima_d;
    @Expose
    protected double SuperficieMaxima_d;
    @Expose
    protected int CantidadDormitoriosMinima_i;
    @Expose
    protected int CantidadDormitoriosMaxima_i;
    @Expose
    protected int CantidadUnidades;
    @Expose
    protected String Etapa_s;
    @Expose
    protected Integer IdMonedaEmprendimientoUnidad_i;
    @Expose
    protected Integer PrecioDesdeEmprendimientoUnidad_i;

    @Expose
    protected String LeyendaComercial_s;

    @Expose
    protected boolean OfreceFinanciacion_b;
    @Expose
    protected List<IdDescripcionString> Amenities_s;
    @Expose
    protected List<IdDescripcionString> Servicios_s;
    @Expose
    protected double SuperficieTotal_d;

    /**
     * Copies only the listing id and the five location ids from the DTO. Every other field keeps
     * its Java default, so getType sees IdTipoPropiedad_i as 0 and returns NORMAL.
     */
    public Aviso(UrbanizacionDTO urbanizacionDTO) {

        this.IdAviso = urbanizacionDTO.getIdAviso();
        this.IdProvincia_i = urbanizacionDTO.getIdProvincia();
        this.IdPartido_i = urbanizacionDTO.getIdPartido();
        this.IdLocalidad_i = urbanizacionDTO.getIdLocalidad();
        this.IdBarrio_i = urbanizacionDTO.getIdBarrio();
        this.IdSubBarrio_i = urbanizacionDTO.getIdSubBarrio();

    }

    /**
     * Besides the given values, it fills Multimedia_s with a single item built from a fixed image
     * URL. getFirstPhoto and the media counters therefore see one entry.
     */
    public Aviso(int IdAviso,
                 String Titulo_t,
                 int IdTipoPropiedad_i,
                 List<DatoComun> DatosComunes_s) {
        this.IdAviso = IdAviso;
        this.Titulo_t = Titulo_t;
        this.IdTipoPropiedad_i = IdTipoPropiedad_i;
        this.DatosComunes_s = DatosComunes_s;
        this.Multimedia_s = new ArrayList<>();
        this.Multimedia_s.add(new MultimediaItem("https://picsum.photos/200"));
    }

    public List<MultimediaItem> getMultimedia_s() {
        return Multimedia_s;
    }

    public void setMultimediaItems(List<MultimediaItem> multimediaItems) {
        Multimedia_s = multimediaItems;
    }

    public String getIdOrigen() {
        return IdOrigen_t;
    }

    public String getLogoAnunciante() {
        return Logo_s;
    }

    /**
     * Returns 0 instead of null when the emprendimiento starting price is missing, so callers can
     * format the result directly.
     */
    public Integer getMontoMinimo() {
        if (PrecioDesdeEmprendimientoUnidad_i == null)
            return 0;
        else
            return PrecioDesdeEmprendimientoUnidad_i;
    }

    public double getMontoMinimoD() {
        return MontoMinimo_d;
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

    public Aviso() {

    }
    public Aviso(int IdAviso) {
        this.IdAviso = IdAviso;
    }

    /**
     * Creates an empty Secciones holder only when none exists, so sections that were already read
     * are never replaced.
     */
    public void initSecciones() {
        if (Secciones_s == null) {
            Secciones_s = new Secciones();
        }
    }

    /**
     * Request body that Gson writes as a single IdAviso property.
     */
    public static class Request {
        @Expose
        @SerializedName("IdAviso")
        public int idAviso;

        public Request(int idAviso) {
            this.idAviso = idAviso;
        }
    }

    public void setIdAviso(int IdAviso) {
        this.IdAviso = IdAviso;
    }

    public void setDatosComunes(List<DatoComun> DatosComunes_s) {
        this.DatosComunes_s = DatosComunes_s;
    }


    public void setTipoOperacion(String TipoOperacion_t) {
        this.TipoOperacion_t = TipoOperacion_t;
    }

    public void setTipoPropiedad(String TipoPropiedad_t) {
        this.TipoPropiedad_t = TipoPropiedad_t;
    }

    /**
     * True only when both the minimum dormitory count and the minimum surface are non-zero. The
     * default 0 of either field counts as missing data.
     */
    public boolean hasEmprendimientoCommonData() {

        return getCantidadDormitoriosMinima() != 0
                && getSuperFicieMinima() != 0;
    }

    public int getIdMoneda() {
        return IdMoneda_i;
    }

    /**
     * Reads only MontoNormalizado_d, with null giving 0.0. MontoNormalizado_i is ignored here,
     * unlike in getPrecioNormalizado.
     */
    public double getMontoNormalizado() {
        return (MontoNormalizado_d == null) ? 0.0d : MontoNormalizado_d;
    }

    public int getCantidadAmbientes() {return CantidadAmbientes_i; }

    public String getUrlSeo() {
        return UrlSeo_t;
    }

    public String getLeyendaComercial() {
        return LeyendaComercial_s;
    }

    public boolean getOfrecefinanciacion() {
        return OfreceFinanciacion_b;
    }

    /**
     * Builds the three summary entries shown for an emprendimiento in a listing: surface range,
     * dormitory range and unit count. Each entry is formatted before it is added.
     */
    public List<DatoComun> getDatosComunesEmprendimientoForListing() {
        final List<DatoComun> datos = new Vector<>();

        // The int casts truncate, so a minimum of 50.9 and a maximum of 80 become "50 a 80 m²".
        final DatoComun superficie = new DatoComun("SUPERFICIE_EMP", (int) SuperficieMinima_d +
                " a " + (int) SuperficieMaxima_d + " m²");
        superficie.formatDatoComun();
        datos.add(superficie);

        String cantDormis = CantidadDormitoriosMinima_i + " a " + CantidadDormitoriosMaxima_i;
        // Equal bounds collapse to one number, so 2 and 2 give "2" instead of "2 a 2".
        if (CantidadDormitoriosMinima_i == CantidadDormitoriosMaxima_i) {
            cantDormis = String.valueOf(CantidadDormitoriosMinima_i);
        }

        final DatoComun cantiDorm = new DatoComun("CANTIDAD_DORMITORIOS", cantDormis);
        cantiDorm.formatDatoComun();
        datos.add(cantiDorm);

        int cantidadUni;

        // A count of zero or less falls back to the size of the unit list. For a listing that is
        // not an emprendimiento, getUnidades also logs a handled exception and returns an empty
        // list.
        if (CantidadUnidades <= 0) {
            cantidadUni = getUnidades().size();
        } else {
            cantidadUni = CantidadUnidades;
        }

        final DatoComun cantidadUnidades = new DatoComun("CANT_UNIDADES", cantidadUni + " un.");
        cantidadUnidades.formatDatoComun();
        datos.add(cantidadUnidades);

        return datos;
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
     * Shallow copy: lists, Secciones_s and visita are shared by reference with the source. Fields
     * this constructor does not assign keep their defaults in the copy, among them UrlSeo_t,
     * IdOrigen_t, Logo_s, IdPropiedad_i and CantidadAmbientes_i.
     */
    public Aviso(Aviso aviso) {
        IdAviso = aviso.IdAviso;
        IdMoneda_i = aviso.IdMoneda_i;
        IdTipoDestaque_i = aviso.IdTipoDestaque_i;
        IdTipoOperacion_i = aviso.IdTipoOperacion_i;
        IdVisibilidad_i = aviso.IdVisibilidad_i;
        IdAnunciante_i = aviso.IdAnunciante_i;
        IdTipoPropiedad_i = aviso.IdTipoPropiedad_i;
        IdPais_i = aviso.IdPais_i;
        IdProvincia_i = aviso.IdProvincia_i;
        IdRegionBusqueda_i = aviso.IdRegionBusqueda_i;
        IdPartido_i = aviso.IdPartido_i;
        IdLocalidad_i = aviso.IdLocalidad_i;
        IdBarrio_i = aviso.IdBarrio_i;
        IdSubBarrio_i = aviso.IdSubBarrio_i;
        Pais_t = aviso.Pais_t;
        Provincia_t = aviso.Provincia_t;
        RegionBusqueda_t = aviso.RegionBusqueda_t;
        Localidad_t = aviso.Localidad_t;
        Partido_t = aviso.Partido_t;
        Barrio_t = aviso.Barrio_t;
        SubBarrio_t = aviso.SubBarrio_t;
        Direccion_Numero_i = aviso.Direccion_Numero_i;
        Direccion_Longitud_d = aviso.Direccion_Longitud_d;
        Direccion_Latitud_d = aviso.Direccion_Latitud_d;
        Direccion_NumeroRedondeado_i = aviso.Direccion_NumeroRedondeado_i;
        Direccion_NombreCalle_t = aviso.Direccion_NombreCalle_t;
        Direccion_Piso_t = aviso.Direccion_Piso_t;
        Direccion_Departamento_t = aviso.Direccion_Departamento_t;
        Secciones_s = aviso.Secciones_s;
        DatosComunes_s = aviso.DatosComunes_s;
        Puntos_i = aviso.Puntos_i;
        MontoOperacion_i = aviso.MontoOperacion_i;
        MontoNormalizado_i = aviso.MontoNormalizado_i;
        MontoNormalizado_d = aviso.MontoNormalizado_d;
        PublicaPrecio_b = aviso.PublicaPrecio_b;
        TipoPropiedad_t = aviso.TipoPropiedad_t;
        MonedaSimbolo_t = aviso.MonedaSimbolo_t;
        Titulo_t = aviso.Titulo_t;
        TipoDestaque_t = aviso.TipoDestaque_t;
        Expensas_i = aviso.Expensas_i;
        MonedaSimboloExpensas_t = aviso.MonedaSimboloExpensas_t;
        Multimedia_s = aviso.Multimedia_s;
        TipoOperacion_t = aviso.TipoOperacion_t;
        InformacionAdicional_t = aviso.InformacionAdicional_t;
        TelefonoWhatsApp_i = aviso.TelefonoWhatsApp_i;
        TelefonoContacto_t = aviso.TelefonoContacto_t;
        Motivo = aviso.Motivo;
        ignored = aviso.ignored;
        editModeMotivo = aviso.editModeMotivo;
        favorite = aviso.favorite;
        visita = aviso.visita;
        Visible_b = aviso.Visible_b;
        IdEstadoAviso_i = aviso.IdEstadoAviso_i;
        MontoMinimo_d = aviso.MontoMinimo_d;
        MontoMaximo_d = aviso.MontoMaximo_d;
        IdAvisoEmprendimiento_i = aviso.IdAvisoEmprendimiento_i;
        IdEtapa_i = aviso.IdEtapa_i;
        FechaEntrega_dt = aviso.FechaEntrega_dt;
        DescripcionTipoUnidades_s = aviso.DescripcionTipoUnidades_s;
        Unidades_s = aviso.Unidades_s;
        CantidadDormitorios_i = aviso.CantidadDormitorios_i;
        SuperficieMinima_d = aviso.SuperficieMinima_d;
        SuperficieMaxima_d = aviso.SuperficieMaxima_d;
        CantidadDormitoriosMinima_i = aviso.CantidadDormitoriosMinima_i;
        CantidadDormitoriosMaxima_i = aviso.CantidadDormitoriosMaxima_i;
        CantidadUnidades = aviso.CantidadUnidades;
        Etapa_s = aviso.Etapa_s;
        IdMonedaEmprendimientoUnidad_i = aviso.IdMonedaEmprendimientoUnidad_i;
        PrecioDesdeEmprendimientoUnidad_i = aviso.PrecioDesdeEmprendimientoUnidad_i;
        LeyendaComercial_s = aviso.LeyendaComercial_s;
        OfreceFinanciacion_b = aviso.OfreceFinanciacion_b;
        Amenities_s = aviso.Amenities_s;
        Servicios_s = aviso.Servicios_s;
        SuperficieTotal_d = aviso.SuperficieTotal_d;
    }

    /**
     * Lists every count from the minimum to the maximum dormitory count. A comma goes between
     * counts, " y " before the last one, and " dorm." after it. Example: min 1, max 3 gives "1, 2
     * y 3 dorm." If the minimum is greater than the maximum, the loop never runs and an empty
     * string is cached.
     */
    public String getDormisEmprendimientoString() {
        if(dormisEmprendimientoCache == null) {
            StringBuilder builder = new StringBuilder();
            final String monoAmbiente = " " + MONOAMBIENTE_ABV;

            for (int i = CantidadDormitoriosMinima_i; i <= CantidadDormitoriosMaxima_i; i++) {

                // The last count gets the suffix, and the one before it gets " y ". With min equal
                // to max, only this branch runs: min 2, max 2 gives "2 dorm.".
                if (i == CantidadDormitoriosMaxima_i) {
                    builder.append(i).append(monoAmbiente);
                } else {
                    if (i == CantidadDormitoriosMaxima_i - 1) {
                        builder.append(i).append(" y ");
                    } else {
                        builder.append(i).append(", ");
                    }
                }
            }
            dormisEmprendimientoCache = builder.toString();
        }

        return dormisEmprendimientoCache;
    }

    public int getCantidadUnidades() {
        return CantidadUnidades;
    }

    /**
     * Returns "" for any listing that is not an emprendimiento. If the delivery date has already
     * passed, it returns the "consultar" resource text instead of the server's Etapa_s. It needs
     * DorvetixApplication.get() to be non-null.
     */
    public String getEtapaString() {

        if (getType() != Type.EMPRENDIMIENTO)
            return "";

        // getFechaEntrega returns null when the date is missing or cannot be parsed. In that case
        // the raw Etapa_s is returned.
        DateTime d = getFechaEntrega() == null ? null : new DateTime(getFechaEntrega());

        if (d != null && d.isBeforeNow())
            return DorvetixApplication.get().getApplicationContext().getResources().getString(R.string.consultar);
        else
            return Etapa_s;

    }

    /**
     * Treats null, zero and negative amounts all as no expensas, so callers only have to check for
     * null.
     */
    public Double getExpensas() {
        return (Expensas_i != null && Expensas_i > 0) ? Expensas_i : null;
    }

    public String getExpensasString() {

        if (getExpensas() != null) {

            // intValue drops the fraction, so 1500.75 shows as 1500, grouped according to
            // AvisoUtils.getLocale().
            return getMonedaSimboloExpensas() + " " + NumberFormat.getInstance(AvisoUtils.getLocale()).format(getExpensas().intValue());

        } else
            return "";
    }

    public String getMonedaSimboloExpensas() {
        return MonedaSimboloExpensas_t;
    }

    public void setIdTipoPropiedad(int IdTipoPropiedad_i) {
        this.IdTipoPropiedad_i = IdTipoPropiedad_i;
    }

    /**
     * Type id 15, or a type name equal to "emprendimiento" in any case, wins over type id 16. A
     * listing with id 16 and that name is therefore EMPRENDIMIENTO. Everything else is NORMAL.
     */
    public Type getType() {

        if ((IdTipoPropiedad_i == 15) || ((TipoPropiedad_t != null) && (TipoPropiedad_t.equalsIgnoreCase("emprendimiento"))))
            return Type.EMPRENDIMIENTO;
        else {
            if (IdTipoPropiedad_i == 16) return Type.URBANIZACION;
            else return Type.NORMAL;
        }
    }

    public int getCantidadDeDormitorios() {
        return ((CantidadDormitorios_i == null) ? 0 : CantidadDormitorios_i);
    }

    /**
     * Any exception from formatting gives "". That includes the null date getFechaEntrega returns
     * for listings that are not emprendimientos, dates that fail to parse, and an invalid pattern.
     */
    public String getFechaEntregaFormatted(String format) {

        final DateFormat dateFormat = new SimpleDateFormat(format, AvisoUtils.getLocale());
        try {
            return dateFormat.format(getFechaEntrega());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Takes the first photo in the order getMultimedia produces, so the lowest getOrder value
     * wins. Returns null when there is no photo. For PAPEL listings it returns the single local
     * newspaper image.
     */
    public MultimediaItem getFirstPhoto(Context context) {
        List<MultimediaItem> items = getMultimedia(context);

        for (MultimediaItem item : items) {

            if (item != null)
                if (item.isPhoto())
                    return item;
        }
        return null;
    }

    /**
     * Returns a new sorted list of copies, so callers can change it without touching Multimedia_s.
     * PAPEL listings get only a local drawable image, and their own media is ignored.
     */
    public List<MultimediaItem> getMultimedia(Context context) {
        List<MultimediaItem> l = new ArrayList<>();

        if (getTipoDestaque() == TipoDestaque.PAPEL) {

            l.add(
                    MultimediaItem.imageFromLocalUri(
                            AvisoUtils.resourceToUri(R.drawable.publicaion_papel_news_paper, context).toString()));

            return l;
        }

        // Null items are dropped before sorting, because the comparator below calls getOrder on
        // both arguments.
        if (Multimedia_s != null)
            for (MultimediaItem item : Multimedia_s) {
                if (item != null)
                    l.add(new MultimediaItem(item));
            }

        Collections.sort(l, new Comparator<MultimediaItem>() {
            @Override
            public int compare(MultimediaItem o1, MultimediaItem o2) {
                if (o1.getOrder() > o2.getOrder())
                    return 1;
                if (o1.getOrder() < o2.getOrder())
                    return -1;
                return 0;
            }
        });

        return l;
    }

    public List<Seccion> getSecciones() {
        // Hands out a copy of the section list, so adding to or removing from it does not change
        // the stored sections.
        return (Secciones_s == null) ? null : new ArrayList<Seccion>(Secciones_s.Secciones);
    }

    /**
     * Each "&nbsp;" becomes two spaces. A null value gives "".
     */
    public String getInformacionAdicional() {

        if (InformacionAdicional_t != null) {
            return Pattern.compile("&nbsp;").matcher(InformacionAdicional_t).replaceAll("  ");
        } else
            return "";
    }

    public String getTelefonoWhatsApp() {
        return TelefonoWhatsApp_i;
    }

    public String getTelefonoContacto() {
        return TelefonoContacto_t;
    }

    /**
     * A null DatosComunes_s gives "" for every type, even for an emprendimiento, which would
     * otherwise build its text from the range fields.
     */
    public String getDatosComunesString() {
        return DatosComunes_s == null ? "" : getDatosComunesString(DatosComunes_s.size());
    }

    /**
     * Joins up to size valid mobile entries as "value abv" with " •  " between them.
     * Emprendimientos skip the limit and use getDatosComunesEmprendimientoString. Example: size 2
     * and entries 3 amb, 2 dorm, 80 m² give "3 amb •  2 dorm".
     */
    public String getDatosComunesString(int size) {
        if (getType() == Type.EMPRENDIMIENTO)
            return getDatosComunesEmprendimientoString();

        StringBuilder datos = new StringBuilder();
        int i = 0;
        List<DatoComun> datosComunes = getDatosComunesToShow();

        // i counts only the entries that were appended. Entries that fail the checks are skipped
        // without using up the limit.
        for (Iterator<DatoComun> it = datosComunes.iterator(); it.hasNext() && i < size; ) {
            final DatoComun dato = it.next();

            if (dato.hasIdSistema(DATOS_COMUNES_MOBILE) && validDatoComun(dato)) {
                datos.append(dato.getValue()).append(" ").append(dato.getAbv());
                i++;
            } else continue;

            // The separator is added only when another entry follows and the limit has not been
            // reached, so the text does not end in a separator once size entries are written.
            if (it.hasNext()) {
                if (i < size) {
                    datos.append(" •  ");
                }
            }

        }

        return datos.toString();
    }


    /**
     * Example: surface 50 to 80, dorms 1 to 3 and 12 units give "50 a 80 m² •  1 a 3 dorm •  12
     * unid. disponibles". The units part is left out when CantidadUnidades is 0 or less, with no
     * fallback to the unit list.
     */
    public String getDatosComunesEmprendimientoString() {
        StringBuilder builder = new StringBuilder();

        builder.append((int)SuperficieMinima_d).append(" a ").append((int)SuperficieMaxima_d).append(" m² •  ");

        builder.append(CantidadDormitoriosMinima_i);

        if(CantidadDormitoriosMinima_i != CantidadDormitoriosMaxima_i)
            builder.append(" a ").append(CantidadDormitoriosMaxima_i);

        builder.append(" dorm");

        if (CantidadUnidades > 0)
            builder.append(" •  ").append(CantidadUnidades).append(" unid. disponibles");

        return builder.toString();
    }

    /**
     * LinkedHashMap keeps the insertion order Estado, Entrega, Dormitorios, Financiacion for
     * display. The first three are added only when their text is not empty, and Financiacion is
     * always added.
     */
    public Map<String, String> getDatosComunesEmprendimientos() {
        Map<String, String> emprendimientoData = new LinkedHashMap<>();

        if(!getEtapaString(DorvetixApplication.get().getApplicationContext()).isEmpty())
        emprendimientoData.put("Estado",
                getEtapaString(DorvetixApplication.get().getApplicationContext()));
        if(!getFechaEntregaFormatted("MMMM yyyy").isEmpty())
        emprendimientoData.put("Entrega",
                StringUtils.capitalizeFirstLetter(getFechaEntregaFormatted("MMMM yyyy")));
        // Removing "dorm." keeps the space before it, so "1, 2 y 3 dorm." becomes "1, 2 y 3 ".
        if(!getDormisEmprendimientoString().replace("dorm.", "").isEmpty())
        emprendimientoData.put("Dormitorios",
                getDormisEmprendimientoString().replace("dorm.", ""));
        emprendimientoData.put("Financiacion",
                getOfrecefinanciacionSrting());
        return emprendimientoData;
    }

    public String getOfrecefinanciacionSrting() {
        if(getOfrecefinanciacion()) return "Ofrece";
        else return "Consultar";
    }

    /**
     * For emprendimientos it builds the range summary. Otherwise it keeps only the formatted
     * entries tagged DATOS_COMUNES_MOBILE that pass validDatoComun. A null list gives an empty
     * list.
     */
    public List<DatoComun> getDatosComunesToShow() {

        if (getType() == Type.EMPRENDIMIENTO)
            return getDatosComunesEmprendimientoForListing();

        final List<DatoComun> datos = new ArrayList<>();

        if(DatosComunes_s != null) {
            for (DatoComun dato : getDatosComunesFormatted()) {

                if (dato.hasIdSistema(DATOS_COMUNES_MOBILE) && validDatoComun(dato))
                    datos.add(dato);
            }
        }

        return datos;
    }

    /**
     * Rejects null, empty, whitespace-only, "-" and "0" values, and any value that contains "-1"
     * anywhere, such as "-15".
     */
    private boolean validDatoComun(DatoComun dato) {
        return dato.getValue() != null
                && !dato.getValue().equals("")
                && !dato.getValue().equals("-")
                && !dato.getValue().equals("0")
                && !dato.getValue().contains("-1")
                && !dato.getValue().trim().isEmpty();
    }

    public boolean isVisible() {
        // A missing Visible_b counts as visible. Only an explicit false hides the listing.
        return Visible_b == null || Visible_b;
    }

    public String getDireccionPiso() {
        return Direccion_Piso_t == null ? "" : Direccion_Piso_t;
    }

    /**
     * Matches optional minus, digits and an optional decimal part, so "4", "-1" and "2.5" match
     * and "PB" does not.
     */
    private boolean isNumeric(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    public String getDireccionDepartamento() {
        return Direccion_Departamento_t == null ? "" : Direccion_Departamento_t;
    }

    /**
     * Builds "street number floor department", adding º after a numeric floor. Example: street S,
     * number 123, floor " 4 ", department "B" gives "S 123 4º B". Without a street nothing is
     * appended, and the text falls back to the consult_address resource, or to a fixed message
     * when there is no application.
     */
    public String getAddress() {
        StringBuilder sb = new StringBuilder();

        if (Direccion_NombreCalle_t != null) {
            sb.append(Direccion_NombreCalle_t);

            if (Direccion_Numero_i != null) sb.append(" ").append(Direccion_Numero_i);
            if (Direccion_Piso_t != null) {
                String apiStr = Direccion_Piso_t.trim();

                sb.append(" ").append(apiStr);
                if (isNumeric(apiStr)) {
                    sb.append("º");
                }
            }

            if (Direccion_Departamento_t != null) sb.append(" ").append(Direccion_Departamento_t);
        }

        if (sb.toString().isEmpty()) {
            if (DorvetixApplication.get() == null) {
                return "Problema de contexto";
            }

            return DorvetixApplication.get().getString(R.string.consult_address);
        }

        return sb.toString();
    }

    /**
     * Same layout as getAddress, but it uses the rounded street number, and the empty case returns
     * the literal "Consultar" without reading any resource.
     */
    public String getAddressRounded() {
        StringBuilder sb = new StringBuilder();

        if (Direccion_NombreCalle_t != null) {
            sb.append(Direccion_NombreCalle_t);

            if (Direccion_NumeroRedondeado_i != null) sb.append(" ").append(Direccion_NumeroRedondeado_i);
            if (Direccion_Piso_t != null) {
                String apiStr = Direccion_Piso_t.trim();

                sb.append(" ").append(apiStr);
                if (isNumeric(apiStr)) {
                    sb.append("º");
                }
            }

            if (Direccion_Departamento_t != null) sb.append(" ").append(Direccion_Departamento_t);
        }

        if (sb.toString().isEmpty()) {
            return "Consultar";
        }

        return sb.toString();
    }

    /**
     * Joins the non-null location names from the smallest to the largest, with ", " placed only
     * between names that are actually present.
     */
    public String getLocation() {
        StringBuilder sb = new StringBuilder();
        if (SubBarrio_t != null) sb.append(SubBarrio_t);
        if (Barrio_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(Barrio_t);
        }
        if (Localidad_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(Localidad_t);
        }
        if (Partido_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(Partido_t);
        }
        if (Provincia_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(Provincia_t);
        }
        if (RegionBusqueda_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(RegionBusqueda_t);
        }
        if (Pais_t != null) {
            if (sb.length() != 0) sb.append(", ");
            sb.append(Pais_t);
        }
        return sb.toString();
    }

    /**
     * Returns the most specific non-null location name, checked in the same order as getLocation.
     * Returns "" when all of them are null.
     */
    public String getShortestLocation() {
        String l = "";

        if (SubBarrio_t != null) l = SubBarrio_t;
        else if (Barrio_t != null) l = Barrio_t;
        else if (Localidad_t != null) l = Localidad_t;
        else if (Partido_t != null) l = Partido_t;
        else if (Provincia_t != null) l = Provincia_t;
        else if (RegionBusqueda_t != null) l = RegionBusqueda_t;
        else if (Pais_t != null) l = Pais_t;
        else return "";

        return l;
    }

    /**
     * Only NORMAL listings have a price here. Other types log the call and get null. The order of
     * preference is MontoNormalizado_i, then MontoNormalizado_d, then MontoOperacion_i, and
     * finally 0.0.
     */
    public Double getPrecioNormalizado() {

        if(getType() != Type.NORMAL) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPrecioNormalizado() idAviso: " + IdAviso));
            return null;
        }

        if (MontoNormalizado_i != null) return MontoNormalizado_i;
        if (MontoNormalizado_d != null) return MontoNormalizado_d;
        if (MontoOperacion_i != null) return Double.valueOf(MontoOperacion_i);
        return 0.0d;
    }

    public String getPuntosString() {
        return Integer.toString((Puntos_i != null) ? Puntos_i : 0);
    }

    public String getTitulo() {
        return Titulo_t == null ? "-" : Titulo_t;
    }

    public void setTitulo(String Titulo_t) {
        this.Titulo_t = Titulo_t;
    }

    public void setidAviso(int id) {
        this.IdAviso = id;
    }

    /**
     * A type name of "Depto Tipo Casa", in any case, is shown as "Ph". A null name shows as "-".
     */
    public String getTipoPropiedad() {

        if (TipoPropiedad_t != null && TipoPropiedad_t.equalsIgnoreCase("Depto Tipo Casa"))
            return "Ph";

        return TipoPropiedad_t == null ? "-" : TipoPropiedad_t;
    }

    public Integer getTipoPropiedadId() {
        return IdTipoPropiedad_i;
    }

    public String getTipoOperacion() {
        return TipoOperacion_t == null ? "-" : TipoOperacion_t;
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
        this.IdAnunciante_i = id;
    }

    /**
     * Compares IdTipoDestaque_i with each constant's id. Ids outside the listed ones, including
     * the default 0, give NONE.
     */
    public TipoDestaque getTipoDestaque() {
               if(IdTipoDestaque_i == TipoDestaque.PAPEL.id())
                    return  TipoDestaque.PAPEL;
                else if(IdTipoDestaque_i == TipoDestaque.PREMIUM.id())
                    return  TipoDestaque.PREMIUM;
                else if(IdTipoDestaque_i == TipoDestaque.DESTACADO.id())
                    return  TipoDestaque.DESTACADO;
                else if(IdTipoDestaque_i == TipoDestaque.NORMAL.id())
                    return  TipoDestaque.NORMAL;
                else return TipoDestaque.NONE;

    }

    public LatLng getLatLng() {

        if (Direccion_Latitud_d != null && Direccion_Longitud_d != null)
            return new LatLng(Direccion_Latitud_d, Direccion_Longitud_d);
        else
            return null;
    }

    /**
     * Without coordinates, the id alone is the key. Otherwise id, latitude and longitude are
     * joined with no separator: id 42 at 1.5, 2.25 gives "421.52.25".
     */
    public String getUniqueIdForMap() {

        if (getLatLng() == null)
            return String.valueOf(getId());
        else
            return String.valueOf(this.getId()) + getLatLng().latitude + getLatLng().longitude;
    }

    public int getIdVisibilidad() {
        return IdVisibilidad_i;
    }

    public int getIdPropiedad() {
        return IdPropiedad_i;
    }

    /**
     * False when either coordinate is missing, or when both are exactly 0.0. A single zero
     * coordinate still counts as a location.
     */
    public boolean hasLocation() {
        return !(Direccion_Latitud_d == null
                || Direccion_Longitud_d == null
                || Direccion_Latitud_d.equals(0.0) && Direccion_Longitud_d.equals(0.0));
    }

    /**
     * Returns 1 for PAPEL listings without looking at the list, to match the single image
     * getMultimedia shows for them. Otherwise it counts the non-null photo items.
     */
    public int photoCount() {
        int i = 0;

        if (getTipoDestaque() == TipoDestaque.PAPEL) return 1;

        if (Multimedia_s != null) {

            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    if (item.isPhoto())
                        ++i;
            }
        }

        return i;

    }

    public int photo360Count() {
        int i = 0;
        if (Multimedia_s != null) {
            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    if (item.isPhoto360())
                        ++i;
            }
        }

        return i;
    }

    public int videoCount() {
        int i = 0;
        if (Multimedia_s != null) {

            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    if (item.isVideo())
                        ++i;
            }
        }

        return i;
    }

    public int video360Count() {
        int i = 0;
        if (Multimedia_s != null) {

            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    if (item.isVideo360())
                        ++i;
            }
        }

        return i;
    }

    public int tourVideoCount() {
        int i = 0;
        if (Multimedia_s != null) {

            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    if (item.isTour()) ++i;
            }
        }

        return i;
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

    /**
     * This and the other region id getters below turn null into 0. getPaisId and
     * getRegionBusquedaId can still return null.
     */
    public Integer getProvinciaId() {
        return IdProvincia_i == null ? 0 : IdProvincia_i;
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
        return IdPartido_i == null ? 0 : IdPartido_i;
    }

    public String getLocalidad() {
        return Localidad_t;
    }

    public Integer getLocalidadId() {
        return IdLocalidad_i == null ? 0 : IdLocalidad_i;
    }

    public String getBarrio() {
        return Barrio_t;
    }

    public Integer getBarrioId() {
        return IdBarrio_i == null ? 0 : IdBarrio_i;
    }

    public String getSubBarrio() {
        return SubBarrio_t;
    }

    public Integer getSubBarrioId() {
        return IdSubBarrio_i == null ? 0 : IdSubBarrio_i;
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
     * Points count only when they are positive and the listing passes isActive, which differs by
     * type.
     */
    public boolean hasPuntos() {
        if (Puntos_i == null) return false;
        return ((Puntos_i > 0) && isActive());
    }

    public Integer getPuntos() {
        return (Puntos_i != null) ? Puntos_i : 0;
    }

    public Integer getPrice() {
        return MontoOperacion_i;
    }

    /**
     * Returns copies in the stored order. Unlike getMultimedia, it neither sorts nor replaces
     * PAPEL media.
     */
    public List<MultimediaItem> getRawMultimedia() {

        List<MultimediaItem> l = new ArrayList<>();

        if (Multimedia_s != null) {

            for (MultimediaItem item : Multimedia_s) {

                if (item != null)
                    l.add(new MultimediaItem(item));
            }
        }

        return l;
    }

    public List<DatoComun> getDatosComunesRaw() {
        return DatosComunes_s;
    }

    /**
     * Formats each DatoComun in place and collects the same objects, so the formatting changes the
     * entries inside DatosComunes_s too. The caller must make sure DatosComunes_s is not null, as
     * getDatosComunesToShow does.
     */
    public List<DatoComun> getDatosComunesFormatted() {
        List<DatoComun> datos = new Vector<>();
        for (DatoComun dato : DatosComunes_s) {
            dato.formatDatoComun();
            datos.add(dato);
        }
        return datos;
    }

    public int getIdEstadoAviso() {
        return IdEstadoAviso_i;
    }

    /**
     * Listings that are not emprendimientos are logged and mapped to OTHER. Stage ids 1, 2 and 3
     * map to the three named stages, and every other id maps to OTHER.
     */
    public EmpEtapa getEtapa() {

        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getEtapa idAviso: " + IdAviso));
            return EmpEtapa.OTHER;
        }

        switch (IdEtapa_i) {
            case 1:
                return EmpEtapa.EN_POZO;
            case 2:
                return EmpEtapa.EN_CONSTRUCCION;
            case 3:
                return EmpEtapa.TERMINADO;
            default:
                return EmpEtapa.OTHER;
        }
    }

    /**
     * A null context gives "". A listing under construction whose delivery date has passed shows
     * the "consultar" text. OTHER, which includes listings that are not emprendimientos, shows
     * "consultar" as well.
     */
    public String getEtapaString(Context context) {

        if (context == null) {
            return "";
        }

        switch (getEtapa()) {
            case EN_POZO:
                return context.getResources().getString(R.string.etapa_emp_pozo);
            case EN_CONSTRUCCION:
                final DateTime d = getFechaEntrega() == null ? null : new DateTime(getFechaEntrega());
                if (d != null && d.isBeforeNow()) {
                    return context.getResources().getString(R.string.consultar);
                } else {
                    return context.getResources().getString(R.string.etapa_emp_construccion);
                }
            case TERMINADO:
                return context.getResources().getString(R.string.etapa_emp_terminado);
            default:
                return context.getResources().getString(R.string.consultar);
        }
    }

    /**
     * For an emprendimiento this can return null when no starting price was sent. Other types are
     * logged and get 0.
     */
    public Integer getPrecioDesde() {

        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPrecioDesde idAviso: " + IdAviso));
            return 0;
        }

        return PrecioDesdeEmprendimientoUnidad_i;
    }

    public Double getMontoMaximo() {
        return MontoMaximo_d;
    }

    /**
     * For emprendimientos, the unit currency id takes precedence over the stored symbol, and ". "
     * is returned when both are missing.
     */
    public String getMonedaSimbolo() {

        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                return MonedaSimbolo_t;
            case EMPRENDIMIENTO: {
                if (IdMonedaEmprendimientoUnidad_i != null) {
                    return AvisoUtils.getSymbolForCurrencyId(IdMonedaEmprendimientoUnidad_i);
                } else if (MonedaSimbolo_t != null) {
                    return MonedaSimbolo_t;
                } else
                    return ". ";
            }
        }

        return ". ";
    }

    /**
     * Only emprendimientos have a delivery date. Other types are logged and get null. A missing
     * date or one that DateUtils.parseDorvetixDate cannot parse also gives null.
     */
    public Date getFechaEntrega() {

        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getFechaEntrega idAviso: " + IdAviso));
            return null;
        }

        if (FechaEntrega_dt == null)
            return null;

        try {
            return DateUtils.parseDorvetixDate(FechaEntrega_dt);
        } catch (ParseException pe) {
            return null;
        }
    }

    /**
     * Returns a read-only view of the units. Collections.unmodifiableList is a view, so later
     * changes to Unidades_s show through it. Every null or type-mismatch case returns an empty
     * list, so callers never have to check for null.
     */
    public List<Aviso> getUnidades() {

        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getUnidades idAviso: " + IdAviso));
            return Collections.emptyList();
        }

        if (Unidades_s == null) {
            return Collections.emptyList();
        }

        return Collections.unmodifiableList(Unidades_s);
    }

    public Integer getIdAvisoEmprendimiento() {
        return IdAvisoEmprendimiento_i;
    }

    /**
     * Listings that are not NORMAL are logged and get the fixed fallback 2 instead of their stored
     * currency id.
     */
    public int getMoneda() {

        if (getType() != Type.NORMAL) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getMoneda idAviso: " + IdAviso));
            return 2;
        }

        return IdMoneda_i;
    }

    /**
     * Formats "symbol amount" with locale grouping, but only when hasPrice() passes, which also
     * requires PublicaPrecio_b to be true. In every other case it returns "".
     */
    public String getPrecioString() {

        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                if (hasPrice() && MonedaSimbolo_t != null && MontoOperacion_i != null) {
                    return MonedaSimbolo_t + " " + NumberFormat.getInstance(AvisoUtils.getLocale()).format(MontoOperacion_i);
                }
                return "";
            case EMPRENDIMIENTO:
                if (hasPrice() &&
                        IdMonedaEmprendimientoUnidad_i != null) {
                    // Overwrites MonedaSimbolo_t on this object. From then on, getMonedaSimbolo's
                    // fallback and getMontoMinimoString's second branch read the overwritten
                    // symbol.
                    MonedaSimbolo_t = AvisoUtils.getSymbolForCurrencyId(IdMonedaEmprendimientoUnidad_i);
                    if (getPrecioDesde() != null) {
                        return MonedaSimbolo_t + " " + NumberFormat.getInstance(AvisoUtils.getLocale()).format(getPrecioDesde());
                    }
                }
                return "";
        }

        NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPrecioString idAviso: " + IdAviso));
        return "";
    }

    public String getDescripcionTipoUnidades_s() {

        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getDescripcionTipoUnidades_s idAviso: " + IdAviso));
            return "";
        }

        return DescripcionTipoUnidades_s;
    }

    public SpannableString getPropertyOperationText() {
        return getPropertyOperationText(false);
    }

    /**
     * NORMAL and URBANIZACION give "type adverb operation, location". Emprendimientos leave out
     * the operation and the comma. With extendedLocation set and a non-empty province, " -
     * province" is appended to the location. It needs DorvetixApplication.get() to be non-null.
     */
    public SpannableString getPropertyOperationText(boolean extendedLocation) {
        switch (getType()) {
            case NORMAL:
            case URBANIZACION: {
                String s1 = String.format("%s %s", getTipoPropiedad(),
                        DorvetixApplication.get().getString(R.string.operation_type_adverb));
                String s2 = getTipoOperacion();
                String s3 = getShortestLocation();
                s3 = extendedLocation && getProvincia() != null && !getProvincia().isEmpty() ?
                        s3 + " - " + getProvincia() : s3;

                s1 = String.format("%s %s", s1, s2);
                s1 = String.format("%s, %s", s1, s3);

                return new SpannableString(s1);
            }

            case EMPRENDIMIENTO: {
                String s1 = String.format("%s %s", getTipoPropiedad(),
                        DorvetixApplication.get().getString(R.string.operation_type_adverb));
                String s3 = getShortestLocation();
                s1 = String.format("%s %s", s1, s3);

                return new SpannableString(s1);
            }
        }

        NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPropertyOperationText idAviso: " + IdAviso));
        return SpannableString.valueOf("Error");
    }

    /**
     * Same checks as getPrecioString, but it returns only the formatted number, with no currency
     * symbol.
     */
    public String getPrecioStringForSimilar(Context context) {

        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                if (hasPrice() && MontoOperacion_i != null) {
                    return NumberFormat.getInstance(AvisoUtils.getLocale()).format(MontoOperacion_i);
                }
                return "";
            case EMPRENDIMIENTO:
                if (hasPrice() &&
                        IdMonedaEmprendimientoUnidad_i != null && getPrecioDesde() != null) {
                    return NumberFormat.getInstance(AvisoUtils.getLocale()).format(getPrecioDesde());
                }
                return "";
        }

        NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPrecioStringForSimilar idAviso: " + IdAviso));
        return "";
    }

    /**
     * Only for emprendimientos. When there is a unit currency id, it stores that symbol in
     * MonedaSimbolo_t and formats getMontoMinimo, which is 0 when no price was sent. Otherwise it
     * uses MontoMinimo_d, but only above 100 and with a known symbol.
     */
    public String getMontoMinimoString(Context context) {
        if (getType() != Type.EMPRENDIMIENTO) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("getMontoMinimoString idAviso: " + IdAviso));
            return "";
        }

        if (IdMonedaEmprendimientoUnidad_i != null) {
            MonedaSimbolo_t = AvisoUtils.getSymbolForCurrencyId(IdMonedaEmprendimientoUnidad_i);
            if (getMontoMinimo() != null) {
                return MonedaSimbolo_t + " " + NumberFormat.getInstance(AvisoUtils.getLocale()).format(getMontoMinimo());
            }
        } else if (MontoMinimo_d > 100 && MonedaSimbolo_t != null) {
            return MonedaSimbolo_t + " " + NumberFormat.getInstance(AvisoUtils.getLocale()).format(MontoMinimo_d);
        }
        return "";
    }

    /**
     * Returns a compact label for a map marker. A null, false or zero price, or a missing
     * PublicaPrecio_b, falls back to the map_marker_view text. Example: 1,250,000 becomes "1.25M"
     * and 2,500 becomes "2.5k", with the decimal separator taken from the locale.
     */
    public String getPrecioForMap(Context context) {
        if (PublicaPrecio_b == null) {
            return context.getResources().getString(R.string.map_marker_view);
        }

        Integer value;

        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                value = MontoOperacion_i;
                break;
            case EMPRENDIMIENTO:
                value = PrecioDesdeEmprendimientoUnidad_i;
                break;
            default:
                NewRelicHelper.recordHandledException(new UnsupportedOperationException("getPrecioForMap idAviso: " + IdAviso));
                return context.getResources().getString(R.string.map_marker_view);
        }

        if (value == null || value == 0) {
            return context.getResources().getString(R.string.map_marker_view);
        }

        if (!PublicaPrecio_b) {
            return context.getResources().getString(R.string.map_marker_view);
        }

        NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
        // Two fraction digits keep the compact form short: 1,234,567 divided by 1,000,000 is shown
        // as 1.23 before "M" is added.
        nf.setMaximumFractionDigits(2);

        if (value >= 1000000) {
            return (nf.format(value / 1000000D) + "M");
        } else {
            if (value >= 1000) {
                return (nf.format(value / 1000D) + "k");
            } else {
                return (nf.format(value));
            }
        }
    }

    /**
     * Emprendimiento variant of getPrecioForMap. It scales MontoMinimo_d and needs only a non-null
     * PublicaPrecio_b and a non-zero amount. It does not check whether PublicaPrecio_b is true or
     * false.
     */
    public String getPrecioForEmprendMap(Context context) {
        if (PublicaPrecio_b == null || MontoMinimo_d == 0.0d) {
            return context.getResources().getString(R.string.map_marker_view);
        }

        NumberFormat nf = NumberFormat.getInstance(AvisoUtils.getLocale());
        nf.setMaximumFractionDigits(2);

        if (MontoMinimo_d >= 1000000d) {
            return (nf.format((float) MontoMinimo_d / 1000000f) + "M");
        } else {
            if (MontoMinimo_d >= 1000) {
                return (nf.format(MontoMinimo_d / 1000d) + "k");
            } else {
                return (nf.format(MontoMinimo_d));
            }
        }
    }

    /**
     * With matchesPublicaPrecio set, a null or false PublicaPrecio_b means no price. Without it,
     * the flag is never unboxed. In both cases the amount must be above 10, together with a symbol
     * for NORMAL and URBANIZACION or a currency id for emprendimientos.
     */
    public boolean hasPrice(boolean matchesPublicaPrecio) {

        if (matchesPublicaPrecio && PublicaPrecio_b == null)
            return false;

        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                if (matchesPublicaPrecio)
                    if (!PublicaPrecio_b) return false;
                return (MonedaSimbolo_t != null &&
                        MontoOperacion_i != null &&
                        MontoOperacion_i > 10);
            case EMPRENDIMIENTO:
                if (matchesPublicaPrecio)
                    if (!PublicaPrecio_b) return false;
                return (IdMonedaEmprendimientoUnidad_i != null &&
                        PrecioDesdeEmprendimientoUnidad_i != null &&
                        PrecioDesdeEmprendimientoUnidad_i > 10);
        }

        NewRelicHelper.recordHandledException(new UnsupportedOperationException("hasPrice idAviso: " + IdAviso));
        return false;
    }

    /**
     * Returns the symbol only when PublicaPrecio_b is true, so a hidden price does not show a
     * currency on the map.
     */
    public String getSimboloMonedaForMap(Context context) {

        String simbolo = getMonedaSimbolo();

        if (Boolean.TRUE.equals(PublicaPrecio_b) && simbolo != null && !simbolo.isEmpty()) {
            return simbolo;
        } else {
            return "";
        }
    }

    public boolean hasPrice() {
        return hasPrice(true);
    }

    public Integer getIdMonedaEmprendimiento() {
        return IdMonedaEmprendimientoUnidad_i;
    }

    /**
     * NORMAL and URBANIZACION listings must be visible, have state id 1 and have a highlight id
     * from 2 up to PREMIUM's id. Emprendimientos instead depend on their units.
     */
    public boolean isActive() {
        switch (getType()) {
            case NORMAL:
            case URBANIZACION:
                return (isVisible() &&
                        (getIdEstadoAviso() == 1) &&
                        (IdTipoDestaque_i > 1 && IdTipoDestaque_i <= TipoDestaque.PREMIUM.id()));
            case EMPRENDIMIENTO:
                return isEmprendimientoActive();
        }

        NewRelicHelper.recordHandledException(new UnsupportedOperationException("isActive idAviso: " + IdAviso));
        return false;
    }

    /**
     * Active as soon as one unit is visible and has state id 1. An empty unit list gives false.
     */
    private boolean isEmprendimientoActive() {

        List<Aviso> mUnidades = getUnidades();

        for (Aviso u : mUnidades) {

            if (u.isVisible() &&
                    (((u.getIdEstadoAviso() == 1)))) {
                return true;
            }
        }

        return false;
    }

    /**
     * A NORMAL listing is a unit when it has a non-zero parent emprendimiento id. Other types are
     * logged and get false.
     */
    public boolean isUnidadEmpendimiento() {
        if (getType() != Type.NORMAL) {
            NewRelicHelper.recordHandledException(new UnsupportedOperationException("isUnidadEmpendimiento idAviso: " + IdAviso));
            return false;
        }

        return ((getIdAvisoEmprendimiento() != null) && (getIdAvisoEmprendimiento() != 0));
    }

    /**
     * Ascending by getOrder(), in place. Collections.sort is stable, so items with equal order
     * keep their JSON order. Null elements go last.
     */
    private void sortMedia() {
        if (Multimedia_s != null) {
            Collections.sort(Multimedia_s, new Comparator<MultimediaItem>() {
                @Override
                public int compare(MultimediaItem lhs, MultimediaItem rhs) {
                    if (lhs == null || rhs == null) {
                        return lhs == null ? (rhs == null ? 0 : 1) : -1;
                    }
                    return rhs.getOrder() > lhs.getOrder() ? -1 : (rhs.getOrder() < lhs.getOrder() ) ? 1 : 0;
                }
            });
        }
    }

    /**
     * Lists fetched in summary form have no sections. A non-empty section list marks the listing
     * as fully loaded.
     */
    public boolean fullLoaded() {
        return getSecciones() != null && getSecciones().size() > 0;
    }

    public String getMotivo() {
        return Motivo;
    }

    public void setMotivo(String s) {
        Motivo = s;
    }

    public boolean isIgnored() {
        return ignored;
    }
    public void setIgnored(boolean b) {
        ignored = b;
    }

    public boolean isEditModeMotivo() {
        return editModeMotivo;
    }

    public void setEditModeMotivo(boolean b) {
        editModeMotivo = b;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean b) {
        this.favorite = b;
    }

    public Visita getVisita() {
        return visita;
    }

    public void setVisita(Visita visita) {
        this.visita = visita;
    }
    /**
     * Null visita means not visited. Otherwise the answer comes from the visit's own flag.
     */
    public boolean isVisited() {
        if (visita == null)
            return false;
        return visita.getShowVisit();
    }

    public String getMontoOperacionString() {
        return MontoOperacion_i != null ? String.valueOf(MontoOperacion_i) : null;
    }

    public Integer getMontoOperacion() {
        return MontoOperacion_i != null ? MontoOperacion_i : 0;
    }

    /**
     * Prefers MontoNormalizado_d over MontoNormalizado_i, which is the reverse of
     * getPrecioNormalizado. Returns null when neither is set.
     */
    public String getMontoOperacionNormalizadoString() {
        return MontoNormalizado_d == null ?
                (
                        MontoNormalizado_i == null ? null : String.valueOf(MontoNormalizado_i)
                ) : String.valueOf(MontoNormalizado_d);
    }

    /**
     * Orders the parts from sub-neighbourhood up to country, skipping partido and search region. A
     * locality equal to the neighbourhood is dropped, and so is a province equal to the locality,
     * ignoring case. Example: Barrio "Centro" and Localidad "centro" give only "Centro".
     */
    private List<String> getAddressItems() {

        List<String> addresses = new ArrayList<>();

        boolean hasLocalidad = (getLocalidad() != null);
        boolean hasSubBarrio = (getSubBarrio() != null);
        boolean hasBarrio = (getBarrio() != null);
        boolean hasProvincia = (getProvincia() != null);
        boolean hasPais = (getPais() != null);

        if (hasSubBarrio) {
            addresses.add(getSubBarrio());
        }

        if (hasBarrio) {
            addresses.add(getBarrio());
        }

        if (hasLocalidad) {
            if (!hasBarrio) {
                addresses.add(getLocalidad());
            } else {
                if (!getBarrio().equalsIgnoreCase(getLocalidad())) {
                    addresses.add(getLocalidad());
                }
            }
        }

        if (hasProvincia) {
            if (!hasLocalidad) {
                addresses.add(getProvincia());
            } else {
                if (!getLocalidad().equalsIgnoreCase(getProvincia())) {
                    addresses.add(getProvincia());
                }
            }
        }

        if (hasPais) {
            addresses.add(getPais());
        }

        return addresses;
    }

    /* Returns an ordered formatted text containing the advertisement address in order
     * from smallest to highest component
     */
    public String getFormattedAddress() {
        return getFormattedAddress(-1);
    }

    /**
     * -1, or any limit above the number of parts, means all parts. A limit of 0, or any negative
     * other than -1, gives "". Example: four parts with maxItems 2 give "a, b", with no trailing
     * comma.
     */
    public String getFormattedAddress(int maxItems) {

        StringBuilder sb = new StringBuilder();
        List<String> addreses = getAddressItems();
        int nItems = 0;

        if ((maxItems == -1) || (maxItems > addreses.size())) {
            maxItems = addreses.size();
        }


        for (Iterator<String> it = addreses.iterator(); it.hasNext() && nItems < maxItems;) {
            final String item = it.next();
            sb.append(item);
            nItems++;

            if (it.hasNext()) {
                if (nItems < maxItems) {
                    sb.append(", ");
                }
            }
        }

        return sb.toString();
    }

}
