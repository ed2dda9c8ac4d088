/*
 * Pairs a search filter value with an icon resource chosen from its id, plus a selection flag that
 * callers toggle. The constructor stores the value and then resolves the icon once, through a
 * string switch over the id. It caches the result so getResId never repeats the lookup. For a few
 * ids the lookup also renames the wrapped value, so building a wrapper changes the object that was
 * passed in. Ids with no matching case get -1 instead of a resource. The nested ValueID constants
 * supply most case labels, and the property-type ids are written as literals in the switch.
 */
package com.dorvetix.core.model;

import com.dorvetix.R;

/**
 * Holds a reference to the value it was given, so any rename done during construction is visible
 * to every other holder of that same object.
 */
public class ValueWrapper {
    /**
     * The wrapped value; getDrawable reads its id and may call setName on it.
     */
    private SearchFilter.Value value;
    /**
     * Resource id cached at construction, or -1 when the id matched no case; it is not recomputed
     * if the value's id changes later.
     */
    private int drawableId;
    /**
     * Selection state kept only in this wrapper; it starts false and the icon lookup never touches
     * it.
     */
    private boolean selected;

    /**
     * The icon is fixed from whatever id the value carries at this moment.
     */
    public ValueWrapper(SearchFilter.Value value) {
        this.value = value;
        // Must run after value is assigned, because getDrawable switches on value.getId(); a null
        // value or a null id ends in NullPointerException here, since a switch on a null String
        // throws.
        this.drawableId = getDrawable();
    }

    /**
     * Maps the id by exact, case-sensitive string match: "casa" returns R.drawable.casa, but
     * "Casa" falls through to -1. Several ids share one icon by stacking case labels, so SAUNA and
     * HIDROMASAJE both return the jacuzzi drawable.
     */
    private int getDrawable() {
        // Each label must be a compile-time constant and all labels must differ. The ValueID
        // fields qualify because interface fields are implicitly static final. Adding a constant
        // whose text equals another label stops compilation.
        switch(value.getId()) {
            case ValueID.APTO_CREDITO:
            case ValueID.SEGURO_CAUCION:
                return R.drawable.caracteristicas_sell_apto_credito;

            case ValueID.APTO_PROFESIONAL:
                return R.drawable.caracteristicas_apto_profesional;

            case ValueID.ASCENSOR:
            case ValueID.ASCENSORES_PRINCIPALES:
            case ValueID.ASCENSORES_SERVICIO:
                return R.drawable.caracteristicas_elevator_ascensor;

            case ValueID.SAUNA:
            case ValueID.HIDROMASAJE:
                return R.drawable.caracteristicas_jacuzzi_hidromasaje_sauna;

            case ValueID.AGUA_CALIENTE_CENTRAL:
            case ValueID.AGUA_CALIENTE:
                return R.drawable.caracteristicas_water_hot_agua_caliente;

            case ValueID.ARBOLEDA:
            case ValueID.FORESTACION:
                return R.drawable.caracteristicas_arbol_tree_forest;

            case ValueID.ESTACADA:
                return R.drawable.caracteristicas_estacadas;

            case ValueID.LUZ_ELECTRICA:
                return R.drawable.caracteristicas_luz_electrica_lightbulb;

            case ValueID.RESTAURANT:
                return R.drawable.caracteristicas_restaurant;

            case ValueID.AIRE_CENTRAL:
            case ValueID.AIRE_INDIVIDUAL:
                return R.drawable.caracteristicas_aire_acondicionado;

            case ValueID.ARTEFACTOS_COCINA:
            case ValueID.MUEBLES_COCINA:
                return R.drawable.caracteristicas_kitchen_cocina;

            case ValueID.ALAMBRADOS:
            case ValueID.ALAMBRADO_PERIMETRAL:
                return R.drawable.caracteristicas_alambrado_wire;

            case ValueID.SUM:
                return R.drawable.caracteristicas_sum_globos;

            case ValueID.AMOBLADO:
                return R.drawable.caracteristicas_sofa_amoblado;

            case ValueID.INSTALACIONES_GAS_INDUSTRIAL:
            case ValueID.INSTALACIONES_GAS_NATURAL:
                return R.drawable.caracteristicas_gas;

            case ValueID.TANQUE_AGUA:
                return R.drawable.caracteristicas_tanque_agua_water_tank;

            case ValueID.TANQUE_INCENDIO:
                return R.drawable.caracteristicas_tanque_incendio_fire_tank;

            case ValueID.CALDERA:
                return R.drawable.caracteristicas_boiler_caldera;

            case ValueID.CAJA_FUERTE:
                return R.drawable.caracteristicas_caja_fuerte_strongbox;

            case ValueID.SPA:
                return R.drawable.caracteristicas_spa;

            case ValueID.LAUNDRY:
                return R.drawable.caracteristicas_laundry_lavadero;

            case ValueID.CABLE:
                return R.drawable.caracteristicas_tv_cable;

            case ValueID.CABLEADO:
                return R.drawable.caracteristicas_cableado;

            case ValueID.RADIADORES:
            case ValueID.INSTALACIONES_CALEFACCION:
                return R.drawable.caracteristicas_heating_calefaccion;

            case ValueID.FUERZA_MOTRIZ:
                return R.drawable.caracteristicas_fuerza_motriz;

            case ValueID.PARRILLA:
            case ValueID.QUINCHO:
                return R.drawable.caracteristicas_grill_parrillada;

            case ValueID.BRETES:
            case ValueID.MANGAS:
                return R.drawable.caracteristicas_brete_mangas;

            case ValueID.GRUA:
                return R.drawable.caracteristicas_grua_crane;

            case ValueID.GIMNASIO:
                return R.drawable.caracteristicas_gym_gimnasio;

            case ValueID.JUEGOS_PARA_CHICOS:
                return R.drawable.caracteristicas_juegos_ninos_playground;

            case ValueID.AIRE_CALIENTE:
                return R.drawable.caracteristicas_hot_air_caliente;

            case ValueID.AGUADAS:
                return R.drawable.caracteristicas_aguadas_water;

            case ValueID.CANCHA_DEPORTES:
            case ValueID.CANCHA_FUTBOL:
                return R.drawable.caracteristicas_futbol;

            case ValueID.PERMITE_MASCOTAS:
                return R.drawable.caracteristicas_pets_mascota;

            case ValueID.AREA_COMERCIAL:
                return R.drawable.caracteristicas_area_comercial_chango_cart;

            case ValueID.AGUA_CLOACA:
                return R.drawable.caracteristicas_agua_cloaca_sewer;

            case ValueID.AGUA_POZO:
                return R.drawable.caracteristicas_agua_pozo_waterhole;

            case ValueID.HARAS:
            case ValueID.CORRAL:
            // Three livestock ids share one icon, so a change to that drawable affects all three.
            case ValueID.POTRERO:
                return R.drawable.caracteristicas_haras_potrero_corral;

            case ValueID.TIRO_BALANCEADO:
                return R.drawable.caracteristicas_tiro_balanceado_heater;

            case ValueID.HOGARALENA:
                return R.drawable.caracteristicas_hogar_lena_wood_burning;

            case ValueID.EXTRACTOR_DE_AIRE:
                return R.drawable.caracteristicas_extractor_air_vent;

            case ValueID.PAVIMENTO:
                return R.drawable.caracteristicas_pavimento_pavement;

            case ValueID.INSTALACIONES_GAS_ENVASADO:
                return R.drawable.caracteristicas_bottled_gas_envasado;

            case ValueID.GRUPO_ELECTROGENO:
            case ValueID.INSTALACIONES_ELECTRICIDAD:
                return R.drawable.caracteristicas_electricidad;

            case ValueID.CANCHA_TENIS:
                return R.drawable.caracteristicas_tennis;

            case ValueID.BOXES:
                return R.drawable.caracteristicas_boxes;

            case ValueID.ESPACIO_VEHICULO:
                return R.drawable.caracteristicas_garage_vehiculo;

            case ValueID.MONTACARGA:
                return R.drawable.caracteristicas_montacarga_lift_truck;

            case ValueID.DESAYUNADOR:
                return R.drawable.caracteristicas_desayunador_breakfast;

            case ValueID.FOSAS:
                return R.drawable.caracteristicas_fosas;

            case ValueID.SOLARIUM:
                return R.drawable.caracteristicas_solarium_terrace;

            case ValueID.MOLINO:
                return R.drawable.caracteristicas_molino_windmill;

            // Four heating and floor ids collapse onto the single surface drawable.
            case ValueID.LOSA_RADIANTE:
            case ValueID.INSTALACIONES_PISO_RADIANTE_CENTRAL:
            case ValueID.PISO_DUCTOS:
            case ValueID.INSTALACIONES_PISO_RADIANTE_INDIVIDUAL:
                return R.drawable.caracteristicas_surface;

            case ValueID.MOTORES:
                return R.drawable.caracteristicas_motor_engine;

            case ValueID.TERMOTANQUE:
            case ValueID.CALEFON:
                return R.drawable.caracteristicas_calefon_boiler;

            case ValueID.INSTALACIONES_AGUA_CORRIENTE:
                return R.drawable.caracteristicas_water_agua;

            case ValueID.INSTALACIONES_CONMUTADOR:
                return R.drawable.caracteristicas_conmutador_switch;

            // The pool installation id and the plain pool id resolve to the same drawable, so a
            // list holding both shows two identical icons.
            case ValueID.INSTALACIONES_PILETA:
            case ValueID.PISCINA:
                return R.drawable.caracteristicas_pileta_pool;

            case ValueID.BEBEDERO:
                return R.drawable.caracteristicas_bebedero_drinking_fountain;

            case ValueID.BALANZA:
                return R.drawable.caracteristicas_balanza;

            case ValueID.TELEFONO_INSTALACIONES:
                return R.drawable.caracteristicas_phone_telefono;

            case ValueID.BOMBEADOR:
                return R.drawable.caracteristicas_bombeador_water_pump;

            case ValueID.PORTON:
                return R.drawable.caracteristicas_porton_gate;

            case ValueID.MOVILIDAD_REDUCIDA:
                return R.drawable.caracteristicas_reduced_mobility_discapasitado;

            // Besides picking the icon, this overwrites the wrapped value's name with a fixed
            // label, so any other holder of the same value sees "Cochera" too.
            case ValueID.PROPIEDAD_COCHERA:
                value.setName("Cochera");
                return R.drawable.cochera;

            case ValueID.INSTALACIONES_VIVIENDA:
            case ValueID.VIVIENDA:
                return R.drawable.caracteristicas_vivienda_home;

            // From here on the ids are property types written as literals rather than ValueID
            // constants.
            case "local":
                return R.drawable.local;

            case "terreno":
                return R.drawable.terreno;

            case "oficina":
                return R.drawable.oficina;

            // Shares R.drawable.cochera with PROPIEDAD_COCHERA above but, unlike that case, leaves
            // the name unchanged.
            case "cochera":
                return R.drawable.cochera;

            case "fondo-comercio":
                return R.drawable.fondo_comercio;

            case "negocio-especial":
                return R.drawable.negocio_especial;

            case "casa":
                return R.drawable.casa;

            case "campo":
                return R.drawable.campo;

            case "quinta":
                return R.drawable.quinta;

            // Renames the value to the short label "Depto."; the only other renames in this switch
            // are "Cochera" above and "Ph" below.
            case "departamento":
                value.setName("Depto.");
                return R.drawable.depto;

            case "depto-tipo-casa":
                value.setName("Ph");
                return R.drawable.ph;

            case "hotel":
                return R.drawable.hotel;

            case "galpon":
                return R.drawable.galpon;
        }

        // Sentinel for any id with no case, including a new id added without a matching label;
        // callers of getResId need to check for -1 before using it as a resource.
        return -1;
    }

    /**
     * Returns the same object that was passed to the constructor, possibly renamed by the lookup.
     */
    public SearchFilter.Value getValue() {
        return value;
    }

    /**
     * Reads the cached result rather than repeating the switch.
     */
    public int getResId() {
        return this.drawableId;
    }

    /**
     * False until setSelected(true) is called; the flag is separate from the value, so two
     * wrappers around one value can differ.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only updates the flag; nothing here notifies listeners, so any view showing it must be
     * refreshed by the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Ids used as case labels in getDrawable; all fields are implicitly public static final
     * Strings, and a value hits a case only if its id equals one of these character for character.
     */
    public interface ValueID {
        String APTO_CREDITO = "aptocredito";
        String SEGURO_CAUCION = "segurocaucion";
        String APTO_PROFESIONAL = "aptoprofesional";
        String ASCENSOR = "ascensor";
        String ASCENSORES_PRINCIPALES = "ascensoresprincipales";
        String ASCENSORES_SERVICIO = "ascensoresservicio";
        String SAUNA = "sauna";
        String HIDROMASAJE = "hidromasaje";
        String AGUA_CALIENTE_CENTRAL = "aguacalientecentral";
        String AGUA_CALIENTE = "aguacaliente";
        String ARBOLEDA = "arboleda";
        String FORESTACION = "forestacion";
        String ESTACADA = "estacada";
        String LUZ_ELECTRICA = "luzelectrica";
        String RESTAURANT = "restaurant";
        String AIRE_CENTRAL = "airecentral";
        String AIRE_INDIVIDUAL = "aireindividual";
        String ARTEFACTOS_COCINA = "artefactoscocina";
        String MUEBLES_COCINA = "mueblescocina";
        String ALAMBRADOS = "alambrados";
        String ALAMBRADO_PERIMETRAL = "alambradoperimetral";
        String SUM = "sum";
        String AMOBLADO = "amoblado";
        String INSTALACIONES_GAS_INDUSTRIAL = "instalacionesgasindustrial";
        String INSTALACIONES_GAS_NATURAL = "instalacionesgasnatural";
        String TANQUE_AGUA = "tanqueagua";
        String TANQUE_INCENDIO = "tanqueincendio";
        String CALDERA = "caldera";
        String CAJA_FUERTE = "cajafuerte";
        String SPA = "spa";
        String LAUNDRY = "laundry";
        String CABLE = "cable";
        String CABLEADO = "cableado";
        String RADIADORES = "radiadores";
        String INSTALACIONES_CALEFACCION = "instalacionescalefaccion";
        String FUERZA_MOTRIZ = "fuerzamotriz";
        String PARRILLA = "parrilla";
        String QUINCHO = "quincho";
        String BRETES = "bretes";
        String MANGAS = "mangas";
        String GRUA = "grua";
        String GIMNASIO = "gimnasio";
        String JUEGOS_PARA_CHICOS = "juegosparachicos";
        String AIRE_CALIENTE = "airecaliente";
        String AGUADAS = "aguadas";
        String CANCHA_DEPORTES = "canchadeportes";
        String CANCHA_FUTBOL = "canchafutbol";
        String PERMITE_MASCOTAS = "permitemascotas";
        String AREA_COMERCIAL = "areacomercial";
        String AGUA_CLOACA = "aguacloaca";
        String AGUA_POZO = "aguapozo";
        String HARAS = "haras";
        String CORRAL = "corral";
        String POTRERO = "potrero";
        String TIRO_BALANCEADO = "tirobalanceado";
        String HOGARALENA = "hogaralena";
        String EXTRACTOR_DE_AIRE = "extractordeaire";
        String PAVIMENTO = "pavimento";
        String INSTALACIONES_GAS_ENVASADO = "instalacionesgasenvasado";
        String GRUPO_ELECTROGENO = "grupoelectrogeno";
        String INSTALACIONES_ELECTRICIDAD = "instalacioneselectricidad";
        String CANCHA_TENIS = "canchatenis";
        String BOXES = "boxes";
        String ESPACIO_VEHICULO = "espaciovehiculo";
        String MONTACARGA = "montacarga";
        String DESAYUNADOR = "desayunador";
        String FOSAS = "fosas";
        String SOLARIUM = "solarium";
        String MOLINO = "molino";
        String LOSA_RADIANTE = "losaradiante";
        String INSTALACIONES_PISO_RADIANTE_CENTRAL = "instalacionespisoradiantecentral";
        String PISO_DUCTOS = "pisoductos";
        String INSTALACIONES_PISO_RADIANTE_INDIVIDUAL = "instalacionespisoradianteindividual";
        String MOTORES = "motores";
        String TERMOTANQUE = "termotanque";
        String CALEFON = "calefon";
        String INSTALACIONES_AGUA_CORRIENTE = "instalacionesaguacorriente";
        String INSTALACIONES_CONMUTADOR = "instalacionesconmutador";
        String INSTALACIONES_PILETA = "instalacionespileta";
        String PISCINA = "piscina";
        String BEBEDERO = "bebedero";
        String BALANZA = "balanza";
        String TELEFONO_INSTALACIONES = "telefonoinstalaciones";
        String BOMBEADOR = "bombeador";
        String PORTON = "porton";
        String MOVILIDAD_REDUCIDA = "movilidadreducida";
        String PROPIEDAD_COCHERA = "propiedadcochera";
        /**
         * Written with an underscore, so only an id containing that underscore reaches the home
         * icon through this label.
         */
        String INSTALACIONES_VIVIENDA = "instalaciones_vivienda";
        String VIVIENDA = "vivienda";
    }
}
