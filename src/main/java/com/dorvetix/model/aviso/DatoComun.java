/*
 * Holds one listing attribute, such as a room count or a surface, either filled from JSON through
 * its Expose fields or built from a type code and a value. formatDatoComun derives the full label,
 * abbreviation, short label and three icon resource ids from the type code, so the name,
 * abbreviation and drawable getters carry these values only after it has run. Unknown codes keep
 * any labels already present, turn null labels into empty strings and zero the icons. The
 * IdSistemas list answers membership and indexed lookups by system id.
 */
package com.dorvetix.model.aviso;

import com.dorvetix.R;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class DatoComun implements Serializable {
    /**
     * Full display label; formatDatoComun overwrites it for every known type code and keeps it for
     * unknown ones.
     */
    @Expose
    protected String Leyenda;
    /**
     * Short suffix text, for example "amb." for CANTIDAD_AMBIENTES; many type codes set it to an
     * empty string.
     */
    @Expose
    protected String Abreviatura;
    /**
     * Short label, for example "Sup. Cubierta" for the covered-surface codes.
     */
    @Expose
    protected String AbreviaturaLeyenda;
    /**
     * Raw value text; the CANTIDAD_DORMITORIOS case reads it, so it must be non-null for that
     * code.
     */
    @Expose
    protected String Valor;
    /**
     * Selects the case in formatDatoComun; a null code is replaced by an empty one, which reaches
     * the default case.
     */
    @Expose
    protected String TipoDatoComun;
    /**
     * Android drawable resource ids for three icon sizes; the default case sets all three to zero.
     */
    @Expose
    protected int drawableIdSmall;
    @Expose
    protected int drawableIdMedium;
    @Expose
    protected int drawableIdBig;
    /**
     * Neither constructor assigns this list, so it stays null unless deserialization fills it, and
     * hasIdSistema, IdSistemaSize and getIdSistema use it directly.
     */
    @Expose
    protected List<Integer> IdSistemas;

    /**
     * Builds an attribute from a code and a value; the labels and icons stay unset until
     * formatDatoComun runs.
     */
    public DatoComun(String tipoDatoComun, String valor) {
        super();
        TipoDatoComun = tipoDatoComun;
        Valor = valor;
    }

    /**
     * Leaves every field at its default, for callers or deserializers that set the fields
     * afterwards.
     */
    public DatoComun() {
    }

    public String getName() {
        return Leyenda;
    }

    public String getValue() {
        return Valor;
    }

    /**
     * List.contains boxes the int and compares by value, so 3 matches a stored Integer 3.
     */
    public boolean hasIdSistema(int defaultSearchId) {
        return IdSistemas.contains(defaultSearchId);
    }

    public String getAbv() {
        return Abreviatura;
    }

    public String getAbvName() {
        return AbreviaturaLeyenda;
    }

    public int IdSistemaSize() {
        return IdSistemas.size();
    }

    /**
     * The index must lie between 0 and IdSistemaSize() - 1; the stored Integer is unboxed on
     * return.
     */
    public int getIdSistema(int i) {
        return IdSistemas.get(i);
    }

    public String getTipoDatoComun() {
        return TipoDatoComun;
    }

    public int getDrawableIdSmall() {
        return drawableIdSmall;
    }

    public int getDrawableIdBig() {
        return drawableIdBig;
    }

    /**
     * Compared case-insensitively with Valor in the bedroom case.
     */
    private static final String MONOAMBIENTE = "monoambiente";

    /**
     * Each listed code sets all three labels and, except CANTIDAD_PLAZAS, all three icons, so
     * after this call getName, getAbv and getAbvName never return null. Calling it again with the
     * same code and value gives the same result.
     */
    public void formatDatoComun() {
        // A switch on a null String throws NullPointerException, so null is mapped to the empty
        // code, which falls to default.
        if (TipoDatoComun == null) TipoDatoComun = "";
        switch (TipoDatoComun) {
            case "CANTIDAD_AMBIENTES":
                Leyenda = "Cantidad de ambientes";
                Abreviatura = "amb.";
                AbreviaturaLeyenda = "Ambientes";
                drawableIdSmall = R.drawable.ic__ambiente_small;
                drawableIdBig = R.drawable.ic__ambiente_big;
                drawableIdMedium = R.drawable.ic_dato_comun_ambiente_medium;
                break;
            // Uses the same cochera icons as TIPO_COCHERA, TIPO_ACCESO, TIPO_COCHE and
            // TIPO_COBERTURA; only the text differs.
            case "AMBIENTE_COCHERA":
                Leyenda = "Con cochera";
                Abreviatura = "cochera";
                AbreviaturaLeyenda = "Cochera";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            // The full label and the short label are the same text here.
            case "CANT_UNIDADES":
                Leyenda = "Disponibles";
                Abreviatura = "disponibles";
                AbreviaturaLeyenda = "Disponibles";
                drawableIdSmall = R.drawable.ic_dato_comun_unidad_small;
                drawableIdBig = R.drawable.ic_dato_comun_unidad_big;
                drawableIdMedium = R.drawable.ic_dato_comun_unidad_medium;
                break;
            case "TIPO_COCHERA":
                Leyenda = "Tipo de cochera";
                Abreviatura = "cochera";
                AbreviaturaLeyenda = "Tipo de cochera";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            // Two type codes reach the same label set through case fall-through.
            case "CANTIDAD_BANOS":
            case "CASA_CANTIDAD_BANOS":
                Leyenda = "Cantidad de Baños";
                // The abbreviation keeps its trailing space, as "dorm. " does in the bedroom case.
                Abreviatura = "baños ";
                AbreviaturaLeyenda = "Baños";
                drawableIdSmall = R.drawable.ic_dato_comun_bath_small;
                drawableIdBig = R.drawable.ic_dato_comun_bath_big;
                drawableIdMedium = R.drawable.ic_dato_comun_bath_medium;
                break;
            // An empty abbreviation is stored as "" rather than null, which keeps getAbv non-null
            // for this code.
            case "TIPO_ACCESO":
                Leyenda = "Tipo de acceso";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de acceso";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            // TIPO_LOCAL, TIPO_BIEN, CANTIDAD_PLANTAS and TIPO_FONDO_COMERCIO all use the
            // tipodebien icons.
            case "TIPO_LOCAL":
                Leyenda = "Tipo de local";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de local";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium= R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "TIPO_BIEN":
                Leyenda = "Descripción";
                Abreviatura = "";
                AbreviaturaLeyenda = "Descripción";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium= R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "ORIENTACION":
                Leyenda = "Orientación";
                Abreviatura = "";
                AbreviaturaLeyenda = "Orientación";
                drawableIdSmall = R.drawable.ic_dato_comun_compass_small;
                drawableIdBig = R.drawable.ic_dato_comun_compass_big;
                drawableIdMedium = R.drawable.ic_dato_comun_compass_medium;
                break;
            // Uses the same bed icons as CANTIDAD_DORMITORIOS, with "hab." as the abbreviation.
            case "CANTIDAD_HABITACIONES":
                Leyenda = "Habitaciones";
                Abreviatura = "hab.";
                AbreviaturaLeyenda = "Habitaciones";
                drawableIdSmall = R.drawable.ic_dato_comun_bed_small;
                drawableIdBig = R.drawable.ic_dato_comun_bed_big;
                drawableIdMedium = R.drawable.ic_dato_comun_bed_medium;
                break;
            case "ANTIGUEDAD":
                Leyenda = "Antigüedad";
                Abreviatura = "";
                AbreviaturaLeyenda = "Antigüedad";
                drawableIdSmall = R.drawable.ic_dato_comun_calendar_small;
                drawableIdBig = R.drawable.ic_dato_comun_calendar_big;
                drawableIdMedium = R.drawable.ic_dato_comun_calendar_medium;
                break;
            // Here the short label "Per. mascota" differs from the full label.
            case "PERMITE_MASCOTA":
                Leyenda = "Permite mascota";
                Abreviatura = "";
                AbreviaturaLeyenda = "Per. mascota";
                drawableIdSmall = R.drawable.ic_dato_comun_acepta_mascota_small;
                drawableIdBig = R.drawable.ic_dato_comun_acepta_mascota_big;
                drawableIdMedium = R.drawable.ic_dato_comun_acepta_mascota_medium;
                break;
            case "APTO_PROFESIONAL":
                Leyenda = "Apto profesional";
                Abreviatura = "";
                AbreviaturaLeyenda = "Apto profesional";
                drawableIdSmall = R.drawable.ic_dato_comun_professional_small;
                drawableIdBig = R.drawable.ic_dato_comun_professional_big;
                drawableIdMedium = R.drawable.ic_dato_comun_professional_medium;
                break;
            // Has a non-empty abbreviation, unlike most codes that use the tipodebien icons.
            case "CANTIDAD_PLANTAS":
                Leyenda = "Plantas";
                Abreviatura = "plantas";
                AbreviaturaLeyenda = "Plantas";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium= R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "DISPOSICION":
                Leyenda = "Disposición";
                Abreviatura = "";
                AbreviaturaLeyenda = "Disposición";
                drawableIdSmall = R.drawable.ic_dato_comun_disposicion_small;
                drawableIdBig = R.drawable.ic_dato_comun_disposicion_big;
                drawableIdMedium = R.drawable.ic_dato_comun_disposicion_medium;
                break;
            case "INSTALACION_VIVIENDA":
                Leyenda = "Vivienda";
                Abreviatura = "";
                AbreviaturaLeyenda = "Vivienda";
                drawableIdSmall = R.drawable.ic__vivienda_small;
                drawableIdBig = R.drawable.ic__vivienda_big;
                drawableIdMedium= R.drawable.ic_dato_comun_vivienda_medium;
                break;
            case "TIPO_COCHE": //vehiculo
                Leyenda = "Tipo de coche";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de coche";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            // Full and short labels are both "Estado", with no abbreviation.
            case "ESTADO_PROPIEDAD":
                Leyenda = "Estado";
                Abreviatura = "";
                AbreviaturaLeyenda = "Estado";
                drawableIdSmall = R.drawable.ic__estado_small;
                drawableIdBig = R.drawable.ic__estado_big;
                drawableIdMedium = R.drawable.ic_dato_comun_estado_medium;
                break;
            case "CASA_INSTALACION_PILETA":
                Leyenda = "Pileta";
                Abreviatura = "";
                AbreviaturaLeyenda = "Pileta";
                drawableIdSmall = R.drawable.ic_swiming_pool_small;
                drawableIdBig = R.drawable.ic_swiming_pool_big;
                drawableIdMedium = R.drawable.ic_swiming_pool_medium;
                break;
            // The abbreviation is empty, so only the label names the unit.
            case "CANTIDAD_HECTAREAS":
                Leyenda = "Hectáreas";
                Abreviatura = "";
                AbreviaturaLeyenda = "Hectáreas";
                drawableIdSmall = R.drawable.ic__hectareas_small;
                drawableIdBig = R.drawable.ic__hectareas_big;
                drawableIdMedium = R.drawable.ic_dato_comun_hectareas_medium;
                break;
            case "TIPO_CAMPO":
                Leyenda = "Tipo de campo";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de campo";
                drawableIdSmall = R.drawable.ic__campo_small;
                drawableIdBig = R.drawable.ic__campo_big;
                drawableIdMedium = R.drawable.ic_dato_comun_campo_medium;
                break;
            // Valor must be non-null here because toLowerCase is called on it. For Valor
            // "MonoAmbiente" the lower-cased text equals "monoambiente" and the abbreviation is
            // cleared to ""; for Valor "2" it stays "dorm. ".
            case "CANTIDAD_DORMITORIOS":
                Leyenda = "Cantidad Dormitorios";
                Abreviatura = "dorm. ";
                if (Valor.toLowerCase().equals(MONOAMBIENTE)) {
                    Abreviatura = "";
                }
                AbreviaturaLeyenda = "Dormitorios";
                drawableIdSmall = R.drawable.ic_dato_comun_bed_small;
                drawableIdBig = R.drawable.ic_dato_comun_bed_big;
                drawableIdMedium = R.drawable.ic_dato_comun_bed_medium;
                break;
            case "CANTIDAD_ESTRELLAS":
                Leyenda = "Estrellas";
                Abreviatura = "estrellas";
                AbreviaturaLeyenda = "Estrellas";
                drawableIdSmall = R.drawable.ic__estrella_small;
                drawableIdBig = R.drawable.ic__estrella_big;
                drawableIdMedium = R.drawable.ic_dato_comun_estrella_medium;
                break;
            case "TIPO_HOTEL":
                Leyenda = "Tipo de hotel";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de hotel";
                drawableIdSmall = R.drawable.ic__hotel_small;
                drawableIdBig = R.drawable.ic__hotel_big;
                drawableIdMedium = R.drawable.ic_dato_comun_hotel_medium;
                break;
            // LONGITUD_FONDO, LONGITUD_FRENTE, MEDIDA_LINEAL_DERECHA and DISTANCIA_PAVIMENTO all
            // use the rule icons and differ only in their text.
            case "LONGITUD_FONDO":
                Leyenda = "Longitud del fondo";
                Abreviatura = "fondo";
                AbreviaturaLeyenda = "Long. fondo";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            case "LONGITUD_FRENTE":
                Leyenda = "Longitud del frente";
                Abreviatura = "frente";
                AbreviaturaLeyenda = "Long. frente";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            case "MEDIDA_LINEAL_DERECHA":
                Leyenda = "Medida lineal derecha";
                Abreviatura = "lineal der.";
                AbreviaturaLeyenda = "Med. lineal der.";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            case "DISTANCIA_PAVIMENTO":
                Leyenda = "Distancia al pavimento";
                Abreviatura = "al pavimento";
                AbreviaturaLeyenda = "Distancia al pavimento";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            // Uses the same surface icons as the covered-surface and buildable-surface codes.
            case "SUPERFICIE_EMP":
                Leyenda = "Superficie";
                Abreviatura = "superficie";
                AbreviaturaLeyenda = "Superficie";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            // Three codes fall through to one covered-surface label set.
            case "SUPERFICIE_CUBIERTA_CASA":
            case "SUPERFICIE_CUBIERTA":
            case "SUPERFICIE_OFICINA":
                Leyenda = "Superficie Cubierta";
                Abreviatura = "cubie.";
                AbreviaturaLeyenda = "Sup. Cubierta";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            case "TIPO_FONDO_COMERCIO":
                Leyenda = "Tipo de fondo";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de fondo";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium= R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "CANTIDAD_TOILETTES":
                Leyenda = "Toilettes";
                Abreviatura = "toilette";
                AbreviaturaLeyenda = "Toilettes";
                drawableIdSmall = R.drawable.ic_dato_comun_toilette_small;
                drawableIdBig = R.drawable.ic_dato_comun_toilette_big;
                drawableIdMedium = R.drawable.ic_dato_comun_toilette_medium;
                break;
            // Sets only the small and big icons, so drawableIdMedium keeps its previous value,
            // which is 0 on a new object.
            case "CANTIDAD_PLAZAS":
                Leyenda = "Plazas";
                Abreviatura = "plazas";
                AbreviaturaLeyenda = "Plazas";
                drawableIdSmall = R.drawable.ic__plazas_small;
                drawableIdBig = R.drawable.ic__plazas_big;
                break;
            case "SUPERFICIE_CONSTRUIBLE":
                Leyenda = "Superficie construible";
                Abreviatura = "";
                AbreviaturaLeyenda = "Sup. construible";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;

            // Another code that reuses the cochera icons.
            case "TIPO_COBERTURA":
                Leyenda = "Tipo de cobertura";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de cobertura";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            // Unknown codes, including the empty code that replaces a null one, keep labels that
            // came from JSON and only replace nulls with empty strings; the icons are zeroed even
            // if JSON supplied them.
            default:
                if  (Leyenda == null) Leyenda  = "";
                if  (Abreviatura  == null) Abreviatura = "";
                if  (AbreviaturaLeyenda == null) AbreviaturaLeyenda = "";
                drawableIdSmall = 0;
                drawableIdBig = 0;
                drawableIdMedium = 0;
                break;
        }
    }

    /**
     * For CANTIDAD_PLAZAS this returns whatever value the field held before formatDatoComun, since
     * that case does not set it.
     */
    public int getDrawableIdMedium() {
        return drawableIdMedium;
    }
}
