/*
 * Wraps a search-filter Value with a selection flag and a drawable resource id for display. The
 * constructor looks up the drawable once from the value's id and caches it, so later changes to
 * the id do not update it. For three ids the lookup also rewrites the wrapped value's name to a
 * short label, which changes the caller's Value. ValueID names the feature ids as string
 * constants.
 */
package com.dorvetix.model;

import com.dorvetix.R;

public class ValueWrapper {

	/**
	 * The Value is held by reference, not copied, so the renames in getDrawable are visible to
	 * every holder of the same object.
	 */
	private SearchFilter.Value value;
	/**
	 * Starts false and changes only through setSelected; the wrapper never reads selection from a
	 * filter.
	 */
	private boolean selected;
	/**
	 * Holds -1 when the id has no icon.
	 */
	private int drawableId;

	public ValueWrapper(final SearchFilter.Value value) {
		this.value = value;
		// Must run after value is assigned, because getDrawable reads it; a null value would throw
		// NullPointerException here.
		this.drawableId = getDrawable();
	}

	/**
	 * Matches the id exactly and case-sensitively, so "Casa" gets no icon. Several ids share one
	 * drawable, for example "aireindividual" and "airecentral". Any unmatched id returns -1.
	 */
	private int getDrawable() {
		String typeId = value.getId();

		// A switch on a String compares with equals, and a null id throws NullPointerException.
		switch (typeId) {
			// Case labels are stacked where ids share an icon; Java requires each label to be
			// distinct, so the order of cases does not change the result.
			case "aguacalientecentral":
			case "aguacaliente":
				return R.drawable.caracteristicas_water_hot_agua_caliente;
			case "aireindividual":
			case "airecentral":
				return R.drawable.caracteristicas_aire_acondicionado;
			case "aguapozo":
				return R.drawable.caracteristicas_agua_pozo_waterhole;
			case "alambradoperimetral":
			case "alambrados":
				return R.drawable.caracteristicas_alambrado_wire;
			case "amoblado":
				return R.drawable.caracteristicas_sofa_amoblado;
			case "areacomercial":
				return R.drawable.caracteristicas_area_comercial_chango_cart;
			case "aguacloaca":
				return R.drawable.caracteristicas_agua_cloaca_sewer;
			case "airecaliente":
				return R.drawable.caracteristicas_hot_air_caliente;
			case "arboleda":
			case "forestacion":
				return R.drawable.caracteristicas_arbol_tree_forest;
			case "ascensoresprincipales":
			case "ascensoresservicio":
			case "ascensor":
				return R.drawable.caracteristicas_elevator_ascensor;
			case "aptoprofesional":
				return R.drawable.caracteristicas_apto_profesional;
			case "aptocredito":
			case "segurocaucion":
				return R.drawable.caracteristicas_sell_apto_credito;
			case "artefactoscocina":
			case "mueblescocina":
				return R.drawable.caracteristicas_kitchen_cocina;
			case "aguadas":
				return R.drawable.caracteristicas_aguadas_water;
			case "balanza":
				return R.drawable.caracteristicas_balanza;
			case "bombeador":
				return R.drawable.caracteristicas_bombeador_water_pump;
			case "bebedero":
				return R.drawable.caracteristicas_bebedero_drinking_fountain;
			case "bretes":
			case "mangas":
				return R.drawable.caracteristicas_brete_mangas;
			case "boxes":
				return R.drawable.caracteristicas_boxes;
			case "caldera":
				return R.drawable.caracteristicas_boiler_caldera;
			case "calefon":
			case "termotanque":
				return R.drawable.caracteristicas_calefon_boiler;
			case "cableado":
				return R.drawable.caracteristicas_cableado;
			case "cable":
				return R.drawable.caracteristicas_tv_cable;
			case "cajafuerte":
				return R.drawable.caracteristicas_caja_fuerte_strongbox;
			case "canchadeportes":
			case "canchafutbol":
				return R.drawable.caracteristicas_futbol;
			// Property-type ids such as this one, "casa", "galpon" and "terreno" use drawables
			// without the caracteristicas_ prefix, unlike the feature ids.
			case "campo":
				return R.drawable.campo;
			case "canchatenis":
				return R.drawable.caracteristicas_tennis;
			case "casa":
				return R.drawable.casa;
			case "corral":
			case "potrero":
			case "haras":
				return R.drawable.caracteristicas_haras_potrero_corral;
			case "departamento":
				// The rename happens during construction and overwrites whatever name the value
				// carried, so building a wrapper changes the label that other users of this Value
				// see.
				value.setName("Depto.");
				return R.drawable.depto;
			case "depto-tipo-casa":
				// "depto-tipo-casa" is renamed in the same way and gets its own drawable.
				value.setName("Ph");
				return R.drawable.ph;
			case "desayunador":
				return R.drawable.caracteristicas_desayunador_breakfast;
			case "espaciovehiculo":
				return R.drawable.caracteristicas_garage_vehiculo;
			case "extractordeaire":
				return R.drawable.caracteristicas_extractor_air_vent;
			case "estacada":
				return R.drawable.caracteristicas_estacadas;
			case "fosas":
				return R.drawable.caracteristicas_fosas;
			case "fuerzamotriz":
				return R.drawable.caracteristicas_fuerza_motriz;
			case "fondo-comercio":
				return R.drawable.fondo_comercio;
			case "gimnasio":
				return R.drawable.caracteristicas_gym_gimnasio;
			case "galpon":
				return R.drawable.galpon;
			case "grua":
				return R.drawable.caracteristicas_grua_crane;
			case "grupoelectrogeno":
			case "instalacioneselectricidad":
				return R.drawable.caracteristicas_electricidad;
			case "hidromasaje":
			case "sauna":
				return R.drawable.caracteristicas_jacuzzi_hidromasaje_sauna;
			case "hogaralena":
				return R.drawable.caracteristicas_hogar_lena_wood_burning;
			case "hotel":
				return R.drawable.hotel;
			case "instalacionesgasindustrial":
			case "instalacionesgasnatural":
				return R.drawable.caracteristicas_gas;
			case "instalacionesgasenvasado":
				return R.drawable.caracteristicas_bottled_gas_envasado;
			case "instalacionespileta":
			case "piscina":
				return R.drawable.caracteristicas_pileta_pool;
			case "instalacionescalefaccion":
			case "radiadores":
				return R.drawable.caracteristicas_heating_calefaccion;
			case "instalacionesaguacorriente":
				return R.drawable.caracteristicas_water_agua;
			case "instalacionesconmutador":
				return R.drawable.caracteristicas_conmutador_switch;
			case "juegosparachicos":
				return R.drawable.caracteristicas_juegos_ninos_playground;
			case "laundry":
				return R.drawable.caracteristicas_laundry_lavadero;
			case "losaradiante":
			case "pisoductos":
			case "instalacionespisoradianteindividual":
			case "instalacionespisoradiantecentral":
				return R.drawable.caracteristicas_surface;
			case "local":
				return R.drawable.local;
			case "luzelectrica":
				return R.drawable.caracteristicas_luz_electrica_lightbulb;
			case "molino":
				return R.drawable.caracteristicas_molino_windmill;
			case "montacarga":
				return R.drawable.caracteristicas_montacarga_lift_truck;
			case "motores":
				return R.drawable.caracteristicas_motor_engine;
			case "movilidadreducida":
				return R.drawable.caracteristicas_reduced_mobility_discapasitado;
			case "negocio-especial":
				return R.drawable.negocio_especial;
			case "oficina":
				return R.drawable.oficina;
			case "pavimento":
				return R.drawable.caracteristicas_pavimento_pavement;
			case "parrilla":
			case "quincho":
				return R.drawable.caracteristicas_grill_parrillada;
			case "porton":
				return R.drawable.caracteristicas_porton_gate;
			case "permitemascotas":
				return R.drawable.caracteristicas_pets_mascota;
			case "propiedadcochera":
				// "propiedadcochera" is renamed and shares the drawable of plain "cochera", which
				// keeps its name.
				value.setName("Cochera");
				return R.drawable.cochera;
			case "quinta":
				return R.drawable.quinta;
			case "restaurant":
				return R.drawable.caracteristicas_restaurant;
			case "sum":
				return R.drawable.caracteristicas_sum_globos;
			case "solarium":
				return R.drawable.caracteristicas_solarium_terrace;
			case "terreno":
				return R.drawable.terreno;
			case "tanqueincendio":
				return R.drawable.caracteristicas_tanque_incendio_fire_tank;
			case "tanqueagua":
				return R.drawable.caracteristicas_tanque_agua_water_tank;
			case "telefonoinstalaciones":
				return R.drawable.caracteristicas_phone_telefono;
			case "tirobalanceado":
				return R.drawable.caracteristicas_tiro_balanceado_heater;
			case "vivienda":
			case "instalaciones_vivienda":
				return R.drawable.caracteristicas_vivienda_home;
			case "spa":
				return R.drawable.caracteristicas_spa;
			case "cochera":
				return R.drawable.cochera;
		}

		// -1 signals that there is no icon. It is not a resource id, so it should be checked
		// before being passed to resource loaders.
		return -1;
	}

	/**
	 * Returns the same object that was wrapped, with any rename already applied.
	 */
	public SearchFilter.Value getValue() {
		return this.value;
	}

	/**
	 * Returns the value cached at construction, not a fresh lookup.
	 */
	public int getResId() {
		return this.drawableId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Every constant here matches a case in getDrawable. The property-type cases, such as "casa",
	 * "departamento" and "cochera", have no constant.
	 */
	public interface ValueID {
		String AGUADAS = "aguadas";
		String AGUA_CALIENTE = "aguacaliente";
		String AGUA_CALIENTE_CENTRAL = "aguacalientecentral";
		String AGUA_CLOACA = "aguacloaca";
		String AGUA_POZO = "aguapozo";
		String AIRE_CALIENTE = "airecaliente";
		String AIRE_CENTRAL = "airecentral";
		String AIRE_INDIVIDUAL = "aireindividual";
		String ALAMBRADOS = "alambrados";
		String ALAMBRADO_PERIMETRAL = "alambradoperimetral";
		String AMOBLADO = "amoblado";
		String APTO_CREDITO = "aptocredito";
		String APTO_PROFESIONAL = "aptoprofesional";
		String ARBOLEDA = "arboleda";
		String AREA_COMERCIAL = "areacomercial";
		String ARTEFACTOS_COCINA = "artefactoscocina";
		String ASCENSOR = "ascensor";
		String ASCENSORES_PRINCIPALES = "ascensoresprincipales";
		String ASCENSORES_SERVICIO = "ascensoresservicio";
		String BALANZA = "balanza";
		String BEBEDERO = "bebedero";
		String BOMBEADOR = "bombeador";
		String BOXES = "boxes";
		String BRETES = "bretes";
		String CABLE = "cable";
		String CABLEADO = "cableado";
		String CAJA_FUERTE = "cajafuerte";
		String CALDERA = "caldera";
		String CALEFON = "calefon";
		String CANCHA_DEPORTES = "canchadeportes";
		String CANCHA_FUTBOL = "canchafutbol";
		String CANCHA_TENIS = "canchatenis";
		String CORRAL = "corral";
		String DESAYUNADOR = "desayunador";
		String ESPACIO_VEHICULO = "espaciovehiculo";
		String ESTACADA = "estacada";
		String EXTRACTOR_DE_AIRE = "extractordeaire";
		String FORESTACION = "forestacion";
		String FOSAS = "fosas";
		String FUERZA_MOTRIZ = "fuerzamotriz";
		String GIMNASIO = "gimnasio";
		String GRUA = "grua";
		String GRUPO_ELECTROGENO = "grupoelectrogeno";
		String HARAS = "haras";
		String HIDROMASAJE = "hidromasaje";
		String HOGARALENA = "hogaralena";
		String INSTALACIONES_AGUA_CORRIENTE = "instalacionesaguacorriente";
		String INSTALACIONES_CALEFACCION = "instalacionescalefaccion";
		String INSTALACIONES_CONMUTADOR = "instalacionesconmutador";
		String INSTALACIONES_ELECTRICIDAD = "instalacioneselectricidad";
		String INSTALACIONES_GAS_ENVASADO = "instalacionesgasenvasado";
		String INSTALACIONES_GAS_INDUSTRIAL = "instalacionesgasindustrial";
		String INSTALACIONES_GAS_NATURAL = "instalacionesgasnatural";
		String INSTALACIONES_PILETA = "instalacionespileta";
		String INSTALACIONES_PISO_RADIANTE_CENTRAL = "instalacionespisoradiantecentral";
		String INSTALACIONES_PISO_RADIANTE_INDIVIDUAL = "instalacionespisoradianteindividual";
		String INSTALACIONES_VIVIENDA = "instalaciones_vivienda";
		String JUEGOS_PARA_CHICOS = "juegosparachicos";
		String LAUNDRY = "laundry";
		String LOSA_RADIANTE = "losaradiante";
		String LUZ_ELECTRICA = "luzelectrica";
		String MANGAS = "mangas";
		String MOLINO = "molino";
		String MONTACARGA = "montacarga";
		String MOTORES = "motores";
		String MOVILIDAD_REDUCIDA = "movilidadreducida";
		String MUEBLES_COCINA = "mueblescocina";
		String PARRILLA = "parrilla";
		String PAVIMENTO = "pavimento";
		String PERMITE_MASCOTAS = "permitemascotas";
		String PISCINA = "piscina";
		String PISO_DUCTOS = "pisoductos";
		String PORTON = "porton";
		String POTRERO = "potrero";
		String PROPIEDAD_COCHERA = "propiedadcochera";
		String QUINCHO = "quincho";
		String RADIADORES = "radiadores";
		String RESTAURANT = "restaurant";
		String SAUNA = "sauna";
		String SEGURO_CAUCION = "segurocaucion";
		String SOLARIUM = "solarium";
		String SPA = "spa";
		String SUM = "sum";
		String TANQUE_AGUA = "tanqueagua";
		String TANQUE_INCENDIO = "tanqueincendio";
		String TELEFONO_INSTALACIONES = "telefonoinstalaciones";
		String TERMOTANQUE = "termotanque";
		String TIRO_BALANCEADO = "tirobalanceado";
		String VIVIENDA = "vivienda";
	}
}
