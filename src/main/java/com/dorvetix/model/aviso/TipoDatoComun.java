/*
 * Declares string keys on an interface, so any class that implements it can use them without
 * qualification. Each value is spelled exactly like its constant name, and String equality is
 * exact and case-sensitive.
 */
package com.dorvetix.model.aviso;

public interface TipoDatoComun {
	/**
	 * Interface fields are implicitly public, static and final, so these modifiers change nothing.
	 */
	public static final String TIPO_BIEN = "TIPO_BIEN";
	public static final String ESTADO_PROPIEDAD = "ESTADO_PROPIEDAD";
	public static final String APTO_PROFESIONAL = "APTO_PROFESIONAL";
	public static final String TIPO_CAMPO = "TIPO_CAMPO";
	public static final String TIPO_HOTEL = "TIPO_HOTEL";
	public static final String LONGITUD_FONDO = "LONGITUD_FONDO";
	public static final String LONGITUD_FRENTE = "LONGITUD_FRENTE";
	public static final String TIPO_LOCAL = "TIPO_LOCAL";
	public static final String TIPO_FONDO_COMERCIO = "TIPO_FONDO_COMERCIO";
	public static final String SUPERFICIE_EMP = "SUPERFICIE_EMP";
	/**
	 * CASA_CANTIDAD_BANOS and CANTIDAD_BANOS hold different strings, so a map entry stored under
	 * one is not found by looking up the other.
	 */
	public static final String CASA_CANTIDAD_BANOS = "CASA_CANTIDAD_BANOS";
	public static final String CANTIDAD_DORMITORIOS = "CANTIDAD_DORMITORIOS";
	public static final String CANTIDAD_AMBIENTES = "CANTIDAD_AMBIENTES";
	public static final String CANTIDAD_HABITACIONES = "CANTIDAD_HABITACIONES";
	public static final String CANTIDAD_BANOS = "CANTIDAD_BANOS";
	public static final String CANTIDAD_PLANTAS = "CANTIDAD_PLANTAS";
	public static final String CANTIDAD_ESTRELLAS = "CANTIDAD_ESTRELLAS";
	public static final String FACTOR_OCUPACION_TOTAL = "FACTOR_OCUPACION_TOTAL";
	public static final String CASA_INSTALACION_PILETA = "CASA_INSTALACION_PILETA";
	public static final String ORIENTACION = "ORIENTACION";
	public static final String ANTIGUEDAD = "ANTIGUEDAD";
	/**
	 * These four keys keep their DATO_COMUN_ prefix in the string value as well as in the name.
	 */
	public static final String DATO_COMUN_DORMI_EMPRENDIMIENTOS = "DATO_COMUN_DORMI_EMPRENDIMIENTOS";
	public static final String DATO_COMUN_ENTREGA_EMPRENDIMIENTOS = "DATO_COMUN_ENTREGA_EMPRENDIMIENTOS";
	public static final String DATO_COMUN_STATUS_EMPRENDIMIENTOS = "DATO_COMUN_STATUS_EMPRENDIMIENTOS";
	public static final String DATO_COMUN_FINANCIA_EMPRENDIMIENTOS = "DATO_COMUN_FINANCIA_EMPRENDIMIENTOS";
	/**
	 * SUPERFICIE_CUBIERTA is a prefix of SUPERFICIE_CUBIERTA_CASA, so a startsWith test on the
	 * shorter key would also accept the longer one, while equals keeps them apart.
	 */
	public static final String SUPERFICIE_CUBIERTA = "SUPERFICIE_CUBIERTA";
	public static final String CANT_UNIDADES = "CANT_UNIDADES";
	public static final String INSTALACION_VIVIENDA = "INSTALACION_VIVIENDA";
	public static final String SUPERFICIE_CONSTRUIBLE = "SUPERFICIE_CONSTRUIBLE";
	/**
	 * TIPO_COCHE is likewise a prefix of TIPO_COCHERA.
	 */
	public static final String TIPO_COCHERA = "TIPO_COCHERA";
	public static final String TIPO_ACCESO = "TIPO_ACCESO";
	public static final String DISTANCIA_PAVIMENTO = "DISTANCIA_PAVIMENTO";
	public static final String TIPO_COBERTURA = "TIPO_COBERTURA";
	public static final String MEDIDA_LINEAL_DERECHA = "MEDIDA_LINEAL_DERECHA";
	public static final String CANTIDAD_PLAZAS = "CANTIDAD_PLAZAS";
	public static final String PERMITE_MASCOTA = "PERMITE_MASCOTA";
	public static final String SUPERFICIE_CUBIERTA_CASA = "SUPERFICIE_CUBIERTA_CASA";
	public static final String SUPERFICIE_OFICINA = "SUPERFICIE_OFICINA";
	public static final String DISPOSICION = "DISPOSICION";
	public static final String CANTIDAD_HECTAREAS = "CANTIDAD_HECTAREAS";
	public static final String TIPO_COCHE = "TIPO_COCHE";
	public static final String CANTIDAD_TOILETTES = "CANTIDAD_TOILETTES";
	public static final String AMBIENTE_COCHERA = "AMBIENTE_COCHERA";
}
