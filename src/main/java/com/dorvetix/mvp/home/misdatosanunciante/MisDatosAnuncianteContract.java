/*
 * Three string keys, each prefixed with the interface name so they do not collide with keys
 * defined elsewhere.
 */
package com.dorvetix.mvp.home.misdatosanunciante;

public interface MisDatosAnuncianteContract {

	String ANUNCIANTE_MODEL = "MisDatosAnuncianteContract.ANUNCIANTE_MODEL";
	String CREATION_MODE = "MisDatosAnuncianteContract.CREATION_MODE";
	String EDIT_MODE = "MisDatosAnuncianteContract.EDIT_MODE";
}
