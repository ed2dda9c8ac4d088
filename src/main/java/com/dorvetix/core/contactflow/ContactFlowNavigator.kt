package com.dorvetix.core.contactflow

import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.widgets.dialog.NotLoggedUserData

/**
 * Interface para la navegación del flujo de contacto.
 */
interface ContactFlowNavigator {
    /**
     * Abre AvisoContactPhoneActivity con los datos del anunciante.
     */
    fun navigateToContactPhoneEmail(
        announcer: Announcer,
        aviso: Aviso?,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    )

    /**
     * Muestra el BottomSheet de datos del anunciante.
     */
    fun navigateToContactPhoneDone(
        announcer: Announcer,
        aviso: Aviso?,
        onComplete: () -> Unit
    )

    /**
     * Abre WhatsApp con el mensaje pre-llenado.
     */
    fun navigateToOpenWhatsApp(
        announcer: Announcer?,
        aviso: Aviso?,
        onComplete: () -> Unit
    )

    /**
     * Abre el composer de mensajes.
     */
    fun navigateToMessagesCompose(
        aviso: Aviso,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    )

    /**
     * Muestra el formulario para enviar mensaje de texto.
     * Si falla, abre la Activity legacy.
     */
    fun navigateToLegacyTextMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    )

    /**
     * Muestra el bottom sheet para solicitar datos del usuario.
     */
    fun showRequireDataDialog(
        initialData: NotLoggedUserData?,
        onAccept: (email: String, phone: String) -> Unit,
        onDismiss: () -> Unit
    )

    /**
     * Muestra el bottom sheet de exito del flujo de WhatsApp.
     */
    fun showWhatsAppSuccessBottomSheet(
        advertiserName: String,
        onDismiss: () -> Unit
    )

    /**
     * Abre el Activity de login para usuarios no logueados que quieren ver el telefono.
     * Usa startActivityForResult con request code 1031.
     */
    fun navigateToLoginForPhone(
        onComplete: () -> Unit
    )
}
