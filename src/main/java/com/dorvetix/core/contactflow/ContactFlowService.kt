package com.dorvetix.core.contactflow

import com.dorvetix.core.contactflow.domain.ContactUser
import com.dorvetix.core.contactflow.domain.NotLoggedUser
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.common.RepositoryError

/**
 * Servicio de dominio para ContactFlow.
 *
 * Interface de Kotlin sin dependencias Android.
 */
interface ContactFlowService {
    /**
     * Carga el anunciante si es necesario (cache fallback).
     */
    fun loadAnnouncerIfNeeded(
        id: Int?,
        aviso: Aviso?,
        currentAnnouncer: Announcer?,
        onSuccess: (Announcer) -> Unit,
        onError: (RepositoryError) -> Unit,
        onCacheHit: (Announcer) -> Unit
    )

    /**
     * Envia un mensaje de telefono.
     */
    fun sendPhoneMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        user: ContactUser,
        onError: () -> Unit
    )

    /**
     * Envia un mensaje de WhatsApp.
     */
    fun sendWhatsAppMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        user: ContactUser,
        onError: () -> Unit
    )

    /**
     * Obtiene el usuario offline guardado.
     */
    fun getOfflineUser(): NotLoggedUser?

    /**
     * Guarda datos del usuario offline.
     */
    fun saveOfflineUserData(email: String, phone: String, name: String?)

    /**
     * Actualiza datos del usuario offline.
     */
    fun updateOfflineUser(email: String, phone: String, name: String?): NotLoggedUser
}
