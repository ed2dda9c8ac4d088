/*
 * Holds one session event for serialization. Every field is private, nullable and marked with
 * Expose, so Gson reads them by reflection under their lowercase property names.
 */
package com.dorvetix.core.model.tracker

import com.google.gson.annotations.Expose

class SessionTrackerModel(
    @Expose private val idusuario: Int?,
    @Expose private val idsistema: Int?,
    @Expose private val appversion: String?,
    @Expose private val emailusuario: String?,
    @Expose private val fcmid: String?,
    @Expose private val sessiontime: Int?,
    @Expose private val eventname: String?,
    @Expose private val tipodispositivo: String?,
    @Expose private val uniqueuserid: String?,
    @Expose private val androidversion: String?
)
