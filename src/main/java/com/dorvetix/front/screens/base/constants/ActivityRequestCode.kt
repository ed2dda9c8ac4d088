/*
 * Integer request codes that callers compare against to tell which launched screen or permission
 * prompt is answering. Each value from 1000 to 1034 is used exactly once, so a new code should
 * take 1035 or above, and all stay below 65536, which Android requires for request codes started
 * from fragments.
 */
package com.dorvetix.front.screens.base.constants

object ActivityRequestCode {

    /**
     * Values are grouped by topic, not by number: 1007 comes first and 1000 follows it, so check
     * the whole object before picking a free code.
     */
    const val WORDSEARCH_LOGIN: Int = 1007

    const val LOCATION_AUTOCOMPLETE: Int = 1000

    const val SCANNER_REQUEST: Int = 1001

    const val CONTACT_MESSAGE_LOGIN: Int = 1006

    const val CONTACT_PHONE_LOGIN: Int = 1031

    // Ingresar con email
    const val GO_TO_EMAIL_LOGIN: Int = 1004

    // Ingresar con el HUD de login
    const val GO_TO_REGISTER_HUB = 1005

    // Login
    const val USER_LOGIN_CODE = 1002

    const val GOOGLE_SIGN_IN_REQUEST_CODE = 1003

    const val DESTAQUE_WEBVIEW = 1012

    const val COUNTRIES_WEBVIEW = 1008

    const val GARANTIAS_WEBVIEW = 1009

    const val EDITAR_AVISO_WEBVIEW = 1010

    const val PAGAR_AVISO_WEBVIEW = 1011

    const val FILECHOOSER_RESULTCODE = 1014


    // Publicar
    const val OPEN_CREAR_AVISO = 1013
    const val CREAR_ANUNCIANTE = 1018
    const val CREAR_ANUNCIANTE_FROM_PUBLICAR = 1022
    const val EDITAR_ANUNCIANTE = 1017
    const val AVISO_DETAIL = 1016
    const val CALLE_AUTOCOMPLETE = 1019
    const val PICK_IMAGE_REQUEST = 1020
    const val STORAGE_PERMISSION = 1021
    const val CAMERA_PERMISSION = 1015
    const val IGNORED_LISTING = 1026
    const val AVISO_DETAIL_FROM_LISTING = 1025
    const val AVISO_DETAIL_FROM_MAP = 1023
    const val LOCATION_PERMISSION_REQUEST_CODE = 1027
    const val REQUEST_APP_SETTINGS = 1028

    // Inmuebles
    const val FILTROS_URBANIZACIONES = 1030

    // Sugerencias de filtros
    const val FILTER_SUGGESTIONS = 1032

    // Free Text Search
    const val FREE_TEXT_SEARCH = 1033

    const val REQ_ONE_TAP = 1029

    const val REQ_ONE_TAP_SIGN_UP = 1024

    //Agregar/Eliminar Aviso Favorito desde tablero
    const val TABLERO_DETAIL_FAV_AVISO = 1034
}
