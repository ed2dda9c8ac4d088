/*
 * Turns a typed attribute, made of a type code plus a raw value, into display data.
 * formatDatoComun maps the type code to a full label, a short word, a short label and three
 * drawable resource ids for small, medium and big icons. Objects come either from the two-argument
 * constructor or empty and filled through setters. formatDatoComun must run before the label,
 * abbreviation and icon getters return anything but their unset values. The value itself is never
 * changed here, and a separate id list answers membership checks through hasIdSistema,
 * IdSistemaSize and getIdSistema.
 */
package com.dorvetix.core.model.aviso;

import com.dorvetix.R;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class DatoComun implements Serializable {

    /**
     * The CANTIDAD_DORMITORIOS case compares this against the lower-cased Valor, so any
     * capitalisation of the word matches.
     */
    private static final String MONOAMBIENTE = "monoambiente";

    /**
     * These are Android drawable resource ids filled by formatDatoComun; they stay 0 until it runs
     * and are reset to 0 for unrecognised types.
     */
    @Expose
    protected int drawableIdBig;

    @Expose
    protected int drawableIdSmall;

    @Expose
    protected int drawableIdMedium;

    /**
     * The two-argument constructor sets this to a fixed immutable list, while the no-arg
     * constructor leaves it null; hasIdSistema tolerates null, but IdSistemaSize and getIdSistema
     * do not.
     */
    @Expose
    protected List<Integer> IdSistemas;

    /**
     * This is the full label returned by getName; setNombre writes it, and formatDatoComun
     * overwrites it for every recognised type.
     */
    @Expose
    protected String Leyenda;

    /**
     * This is the short word returned by getAbv; formatDatoComun sets it per type, often to the
     * empty string.
     */
    @Expose
    protected String Abreviatura;

    /**
     * This is the short label returned by getAbvName, for example "Sup. Cubierta" for the
     * covered-surface types.
     */
    @Expose
    protected String AbreviaturaLeyenda;

    /**
     * The raw value is kept as given; only the CANTIDAD_DORMITORIOS branch of formatDatoComun
     * reads it.
     */
    @Expose
    protected String Valor;

    /**
     * This type code selects the branch in formatDatoComun, and the match is exact and
     * case-sensitive.
     */
    @Expose
    protected String TipoDatoComun;

    /**
     * Labels and icons are left unset, so call formatDatoComun afterwards to derive them from the
     * type. The list from List.of is immutable, so adding to IdSistemas later throws, and every
     * object built here answers hasIdSistema(141) with true.
     */
    public DatoComun(String tipoDatocomun,String valor)
    {
        TipoDatoComun = tipoDatocomun;
        Valor = valor;
        IdSistemas = List.of(3, 141, 142);
    }

    /**
     * Every field is left null or 0, so hasIdSistema returns false until IdSistemas is assigned.
     */
    public DatoComun()
    {
    }

    /**
     * formatDatoComun replaces this label for any recognised type, so a name set here survives
     * formatting only when the type falls to the default branch.
     */
    public void setNombre(String nombre)
    {
        Leyenda = nombre;
    }

    /**
     * Set this before calling formatDatoComun when the type is CANTIDAD_DORMITORIOS, because that
     * branch reads the value.
     */
    public void setValor(String valor)
    {
        Valor = valor;
    }

    /**
     * Returns null until setNombre or formatDatoComun has assigned a label.
     */
    public String getName(){
        return Leyenda;
    }

    public String getValue(){
        return Valor;
    }

    /**
     * A missing list counts as holding no ids, so the answer is false rather than an exception.
     */
    public boolean hasIdSistema(int val){
        if (IdSistemas == null){
            return false;
        }
        return IdSistemas.contains(val);
    }

    public String getAbv(){
        return Abreviatura;
    }

    public String getAbvName(){
        return AbreviaturaLeyenda;
    }

    /**
     * Unlike hasIdSistema this has no null guard, so calling it on an object whose list was never
     * set throws NullPointerException.
     */
    public int IdSistemaSize(){
        return IdSistemas.size();
    }

    /**
     * Valid positions run from 0 to IdSistemaSize() minus one; any other position throws
     * IndexOutOfBoundsException from the list.
     */
    public int getIdSistema(int position){
        return IdSistemas.get(position);
    }

    public String getTipoDatoComun(){
        return TipoDatoComun;
    }

    public int getDrawableIdSmall(){
        return drawableIdSmall;
    }

    public int getDrawableIdBig(){
        return drawableIdBig;
    }

    /**
     * Call this after TipoDatoComun is set, and also Valor for dormitories. Every named branch
     * writes all three labels, and the default branch replaces null labels with "", so afterwards
     * getName, getAbv and getAbvName never return null. Repeating the call with the same type and
     * value gives the same result.
     */
    public void formatDatoComun(){
        // A switch on a null String throws NullPointerException, so a missing type becomes "",
        // which matches no case and lands in the default branch.
        if ( TipoDatoComun == null) {
            TipoDatoComun = "";
        }
        // Some codes share a branch by falling through, and many types reuse one icon set; the
        // parking icons, for example, also serve TIPO_COCHE, TIPO_ACCESO and TIPO_COBERTURA.
        switch (TipoDatoComun){
            case "TIPO_COCHERA":
                Leyenda = "Tipo de cochera";
                Abreviatura = "cochera";
                AbreviaturaLeyenda = "Tipo de cochera";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            case "TIPO_COCHE":
                Leyenda = "Tipo de coche";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de coche";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            case "TIPO_FONDO_COMERCIO":
                Leyenda = "Tipo de fondo";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de fondo";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium = R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "TIPO_ACCESO":
                Leyenda = "Tipo de acceso";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de acceso";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            case "TIPO_HOTEL":
                Leyenda = "Tipo de hotel";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de hotel";
                drawableIdSmall = R.drawable.ic__hotel_small;
                drawableIdBig = R.drawable.ic__hotel_big;
                drawableIdMedium = R.drawable.ic_dato_comun_hotel_medium;
                break;
            case "TIPO_COBERTURA":
                Leyenda = "Tipo de cobertura";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de cobertura";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            case "AMBIENTE_COCHERA":
                Leyenda = "Con cochera";
                Abreviatura = "cochera";
                AbreviaturaLeyenda = "Cochera";
                drawableIdSmall = R.drawable.ic__cochera_small;
                drawableIdBig = R.drawable.ic__cochera_big;
                drawableIdMedium = R.drawable.ic_dato_comun_cochera_medium;
                break;
            case "TIPO_CAMPO":
                Leyenda = "Tipo de campo";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de campo";
                drawableIdSmall = R.drawable.ic__campo_small;
                drawableIdBig = R.drawable.ic__campo_big;
                drawableIdMedium = R.drawable.ic_dato_comun_campo_medium;
                break;
            case "FACTOR_OCUPACION_TOTAL":
                Leyenda = "FOT";
                Abreviatura = "FOT";
                AbreviaturaLeyenda = "FOT";
                drawableIdSmall = R.drawable.ic__fot_small;
                drawableIdBig = R.drawable.ic__fot_big;
                drawableIdMedium = R.drawable.ic_dato_comun_fot_medium;
                break;
            case "PERMITE_MASCOTA":
                Leyenda = "Permite mascota";
                Abreviatura = "";
                AbreviaturaLeyenda = "Per. mascota";
                drawableIdSmall = R.drawable.ic_dato_comun_acepta_mascota_small;
                drawableIdBig = R.drawable.ic_dato_comun_acepta_mascota_big;
                drawableIdMedium = R.drawable.ic_dato_comun_acepta_mascota_medium;
                break;
            case "SUPERFICIE_EMP":
                Leyenda = "Superficie";
                Abreviatura = "superficie";
                AbreviaturaLeyenda = "Superficie";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            // Three type codes fall through to one branch; for example, SUPERFICIE_OFICINA yields
            // the label "Superficie Cubierta", the abbreviation "cubie." and the short label "Sup.
            // Cubierta".
            case "SUPERFICIE_CUBIERTA_CASA":
            case "SUPERFICIE_OFICINA":
            case "SUPERFICIE_CUBIERTA":
                Leyenda = "Superficie Cubierta";
                Abreviatura = "cubie.";
                AbreviaturaLeyenda = "Sup. Cubierta";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            case "SUPERFICIE_CONSTRUIBLE":
                Leyenda = "Superficie construible";
                Abreviatura = "";
                AbreviaturaLeyenda = "Sup. construible";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            case "CASA_INSTALACION_PILETA":
                Leyenda = "Pileta";
                Abreviatura = "";
                AbreviaturaLeyenda = "Pileta";
                drawableIdSmall = R.drawable.ic_swiming_pool_small;
                drawableIdBig = R.drawable.ic_swiming_pool_big;
                drawableIdMedium = R.drawable.ic_swiming_pool_medium;
                break;
            case "CANTIDAD_BANOS":
            case "CASA_CANTIDAD_BANOS":
                Leyenda = "Cantidad de Baños";
                Abreviatura = "baños ";
                AbreviaturaLeyenda = "Baños";
                drawableIdSmall = R.drawable.ic_dato_comun_bath_small;
                drawableIdBig = R.drawable.ic_dato_comun_bath_big;
                drawableIdMedium = R.drawable.ic_dato_comun_bath_medium;
                break;
            case "CANTIDAD_TOILETTES":
                Leyenda = "Toilettes";
                Abreviatura = "toilette";
                AbreviaturaLeyenda = "Toilettes";
                drawableIdSmall = R.drawable.ic_dato_comun_toilette_small;
                drawableIdBig = R.drawable.ic_dato_comun_toilette_big;
                drawableIdMedium = R.drawable.ic_dato_comun_toilette_medium;
                break;
            case "CANTIDAD_PLAZAS":
                Leyenda = "Plazas";
                Abreviatura = "plazas";
                AbreviaturaLeyenda = "Plazas";
                drawableIdSmall = R.drawable.ic__plazas_small;
                drawableIdBig = R.drawable.ic__plazas_big;
                break;
            case "CANTIDAD_PLANTAS":
                Leyenda = "Plantas";
                Abreviatura = "plantas";
                AbreviaturaLeyenda = "Plantas";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium = R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "CANTIDAD_ESTRELLAS":
                Leyenda = "Estrellas";
                Abreviatura = "estrellas";
                AbreviaturaLeyenda = "Estrellas";
                drawableIdSmall = R.drawable.ic__estrella_small;
                drawableIdBig = R.drawable.ic__estrella_big;
                drawableIdMedium = R.drawable.ic_dato_comun_estrella_medium;
                break;
            case "CANTIDAD_HABITACIONES":
                Leyenda = "Habitaciones";
                Abreviatura = "hab.";
                AbreviaturaLeyenda = "Habitaciones";
                drawableIdSmall = R.drawable.ic_dato_comun_bed_small;
                drawableIdBig = R.drawable.ic_dato_comun_bed_big;
                drawableIdMedium = R.drawable.ic_dato_comun_bed_medium;
                break;
            // HECTAREAS and CANTIDAD_HECTAREAS give identical output, label "Hectáreas" and
            // abbreviation "Hect.".
            case "HECTAREAS":
            case "CANTIDAD_HECTAREAS":
                Leyenda = "Hectáreas";
                Abreviatura = "Hect.";
                AbreviaturaLeyenda = "Hectáreas";
                drawableIdSmall = R.drawable.ic__hectareas_small;
                drawableIdBig = R.drawable.ic__hectareas_big;
                drawableIdMedium = R.drawable.ic_dato_comun_hectareas_medium;
                break;
            // Both codes display as "Disponibles" with the unit icons.
            case "CANT_UNIDADES":
            case "CANTIDAD_PROPIEDADES":
                Leyenda = "Disponibles";
                Abreviatura = "disponibles";
                AbreviaturaLeyenda = "Disponibles";
                drawableIdSmall = R.drawable.ic_dato_comun_unidad_small;
                drawableIdBig = R.drawable.ic_dato_comun_unidad_big;
                drawableIdMedium = R.drawable.ic_dato_comun_unidad_medium;
                break;
            case "LONGITUD_FRENTE":
                Leyenda = "Longitud del frente";
                Abreviatura = "frente";
                AbreviaturaLeyenda = "Long. frente";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            case "LONGITUD_FONDO":
                Leyenda = "Longitud del fondo";
                Abreviatura = "fondo";
                AbreviaturaLeyenda = "Long. fondo";
                drawableIdSmall = R.drawable.ic__rule_small;
                drawableIdBig = R.drawable.ic__rule_big;
                drawableIdMedium = R.drawable.ic_dato_comun_rule_medium;
                break;
            case "TAMANO_MINIMO_LOTE":
                Leyenda = "Tamaño mínimo de lote";
                Abreviatura = "m² lote min.";
                AbreviaturaLeyenda = "Tamaño mín. lote";
                drawableIdSmall = R.drawable.ic_dato_comun_sup_small;
                drawableIdBig = R.drawable.ic_dato_comun_sup_big;
                drawableIdMedium = R.drawable.ic_dato_comun_sup_medium;
                break;
            case "CANTIDAD_MAXIMA_LOTES":
                Leyenda = "Lotes totales";
                Abreviatura = "Lotes";
                AbreviaturaLeyenda = "Lotes tot.";
                // All three sizes point to the same drawable, so the small, medium and big icons
                // look alike for this type.
                drawableIdSmall = R.drawable.ic_terrenos_lotes;
                drawableIdBig = R.drawable.ic_terrenos_lotes;
                drawableIdMedium = R.drawable.ic_terrenos_lotes;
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
            case "CANTIDAD_AMBIENTES":
                Leyenda = "Cantidad de ambientes";
                Abreviatura = "amb.";
                AbreviaturaLeyenda = "Ambientes";
                drawableIdSmall = R.drawable.ic__ambiente_small;
                drawableIdBig = R.drawable.ic__ambiente_big;
                drawableIdMedium = R.drawable.ic_dato_comun_ambiente_medium;
                break;
            // Here the abbreviation depends on the value. Valor "Monoambiente" lower-cases to
            // "monoambiente", matches MONOAMBIENTE and clears the abbreviation to "", while Valor
            // "3" keeps "dorm. ". Valor must be non-null on this path, since toLowerCase is called
            // on it.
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
            case "ORIENTACION":
                Leyenda = "Orientación";
                Abreviatura = "";
                AbreviaturaLeyenda = "Orientación";
                drawableIdSmall = R.drawable.ic_dato_comun_compass_small;
                drawableIdBig = R.drawable.ic_dato_comun_compass_big;
                drawableIdMedium = R.drawable.ic_dato_comun_compass_medium;
                break;
            case "ESTADO_PROPIEDAD":
                Leyenda = "Estado";
                Abreviatura = "";
                AbreviaturaLeyenda = "Estado";
                drawableIdSmall = R.drawable.ic__estado_small;
                drawableIdBig = R.drawable.ic__estado_big;
                drawableIdMedium = R.drawable.ic_dato_comun_estado_medium;
                break;
            case "ANTIGUEDAD":
                Leyenda = "Antigüedad";
                Abreviatura = "";
                AbreviaturaLeyenda = "Antigüedad";
                drawableIdSmall = R.drawable.ic_dato_comun_calendar_small;
                drawableIdBig = R.drawable.ic_dato_comun_calendar_big;
                drawableIdMedium = R.drawable.ic_dato_comun_calendar_medium;
                break;
            case "INSTALACION_VIVIENDA":
                Leyenda = "Vivienda";
                Abreviatura = "";
                AbreviaturaLeyenda = "Vivienda";
                drawableIdSmall = R.drawable.ic__vivienda_small;
                drawableIdBig = R.drawable.ic__vivienda_big;
                drawableIdMedium = R.drawable.ic_dato_comun_vivienda_medium;
                break;
            case "TIPO_BIEN":
                Leyenda = "Descripción";
                Abreviatura = "";
                AbreviaturaLeyenda = "Descripción";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium = R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "TIPO_LOCAL":
                Leyenda = "Tipo de local";
                Abreviatura = "";
                AbreviaturaLeyenda = "Tipo de local";
                drawableIdSmall = R.drawable.ic__tipodebien_small;
                drawableIdBig = R.drawable.ic__tipodebien_big;
                drawableIdMedium = R.drawable.ic_dato_comun_tipodebien_medium;
                break;
            case "APTO_PROFESIONAL":
                Leyenda = "Apto profesional";
                Abreviatura = "";
                AbreviaturaLeyenda = "Apto profesional";
                drawableIdSmall = R.drawable.ic_dato_comun_professional_small;
                drawableIdBig = R.drawable.ic_dato_comun_professional_big;
                drawableIdMedium = R.drawable.ic_dato_comun_professional_medium;
                break;
            case "DISPOSICION":
                Leyenda = "Disposición";
                Abreviatura = "";
                AbreviaturaLeyenda = "Disposición";
                drawableIdSmall = R.drawable.ic_dato_comun_disposicion_small;
                drawableIdBig = R.drawable.ic_dato_comun_disposicion_big;
                drawableIdMedium = R.drawable.ic_dato_comun_disposicion_medium;
                break;
            // Unknown or empty types keep any labels already set, for example through setNombre,
            // and only replace null with "". All icon ids become 0, which is not a valid Android
            // resource id.
            default:
                if (Leyenda == null) {
                    Leyenda = "";
                }
                if (Abreviatura == null) {
                    Abreviatura = "";
                }
                if (AbreviaturaLeyenda == null) {
                    AbreviaturaLeyenda = "";
                }
                drawableIdSmall = 0;
                drawableIdBig = 0;
                drawableIdMedium = 0;
        }
    }

    /**
     * Returns 0 until formatDatoComun has chosen an icon.
     */
    public int getDrawableIdMedium(){
        return drawableIdMedium;
    }

}
