/*
 * Implements the contact-flow navigation over a constructor-supplied Activity and Context, either
 * of which may be null. Every method first checks the references it needs and returns after a
 * warning log, without invoking any callback, when one is missing. Screen launches share one
 * pattern: start the Intent, apply the horizontal open animation through applyActivityTransition,
 * then call onComplete. On AndroidRuntimeException they record it with NewRelicHelper and retry
 * once with FLAG_ACTIVITY_NEW_TASK. Bottom-sheet methods require a FragmentActivity that is
 * neither finishing nor destroyed. The WhatsApp path picks a phone number, normalizes it with
 * normalizePhoneNumberWithCountryCode and opens an api.whatsapp.com link.
 */
package com.dorvetix.core.contactflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidRuntimeException
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.contactflow.ui.ContactRequireDataBottomSheetFragment
import com.dorvetix.core.contactflow.ui.WhatsAppContactSuccessBottomSheetFragment
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageActivity
import com.dorvetix.front.screens.aviso.contact.message.AvisoContactMessageBottomSheet
import com.dorvetix.front.screens.aviso.contact.phone.AvisoContactPhoneActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.datosdelanunciante.AnnouncerDataBottomSheet
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity
import com.dorvetix.front.uicompose.widgets.dialog.NotLoggedUserData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Implementacion del navegador para ContactFlow.
 *
 * Contiene la logica de navegacion del flujo de contacto, incluyendo
 * la navegacion para WhatsApp con normalizacion de numeros.
 */
class ContactFlowNavigatorImpl(
    private val activity: Activity?,
    private val context: Context?
) : ContactFlowNavigator {

    /**
     * Abre AvisoContactPhoneActivity con los datos del anunciante.
     */
    override fun navigateToContactPhoneEmail(
        announcer: Announcer,
        aviso: Aviso?,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    ) {
        // This early return skips onComplete, so a caller waiting on the callback gets no signal
        // when the navigator was built without an Activity or Context.
        if (context == null || activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToContactPhoneEmail: context or activity is null")
            return
        }

        val intent = Intent(context, AvisoContactPhoneActivity::class.java)
        val contactModel = ContactoModel()
        // A null aviso yields idAviso 0 rather than leaving the field unset.
        contactModel.idAviso = aviso?.id ?: 0
        contactModel.anunciante = announcer

        intent.putExtra("CONTACT_MODEL_EXTRA", contactModel)

        // The parent category extra is added only when gtmContact is present, and requireCategory
        // is called on it at that point.
        gtmContact?.let {
            intent.putExtra("PARENT_CATEGORY_EXTRA", it.requireCategory())
        }

        try {
            activity.startActivity(intent)
            // The transition is applied right after startActivity so that the override targets
            // this launch.
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        } catch (e: AndroidRuntimeException) {
            NewRelicHelper.recordHandledException(e)
            // The retry reuses the same Intent with NEW_TASK added and is not wrapped in its own
            // try, so a second failure propagates to the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        }
    }

    /**
     * Muestra el BottomSheet de datos del anunciante.
     */
    override fun navigateToContactPhoneDone(
        announcer: Announcer,
        aviso: Aviso?,
        onComplete: () -> Unit
    ) {
        if (context == null || activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToContactPhoneDone: context or activity is null")
            return
        }

        // The model carries the aviso id only when aviso is non-null; otherwise idAviso keeps
        // whatever default ContactoModel gives it.
        val model = ContactoModel()
        // Prepare the announcer with phone data if aviso has it
        aviso?.let {
            model.idAviso = it.id
            // If aviso has a specific phone, use it
            if (it.telefonoContacto != null && it.telefonoContacto!!.isNotEmpty()) {
                // This writes into the caller's Announcer instance, so the listing's contact phone
                // replaces announcer.telefono for anyone else holding that object.
                announcer.telefono = it.telefonoContacto
            }
        }
        model.anunciante = announcer

        // Check if activity is FragmentActivity
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToContactPhoneDone: Activity is not a FragmentActivity, cannot show BottomSheet")
            // onComplete is still called when the sheet cannot be shown, so the caller's flow
            // continues.
            onComplete()
            return
        }

        // Show the BottomSheet with announcer data
        val bottomSheet = AnnouncerDataBottomSheet.newInstance(model)
        // If the activity is finishing or destroyed, nothing is shown and onComplete is not
        // called.
        if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
            try {
                val fragmentManager = fragmentActivity.supportFragmentManager
                bottomSheet.show(fragmentManager)
                onComplete()
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "navigateToContactPhoneDone: Error showing BottomSheet", e)
                NewRelicHelper.recordHandledException(e)
                onComplete()
            }
        }
    }

    /**
     * Normaliza numero de telefono agregando codigo de pais.
     */
    private fun normalizePhoneNumberWithCountryCode(phoneNumber: String?): String? {
        // Return null for null, empty, or blank values
        if (phoneNumber.isNullOrBlank()) {
            // A null here makes navigateToOpenWhatsApp show the unknown-error toast instead of
            // opening a link.
            return null
        }

        // Remove spaces, hyphens, parentheses, and other formatting
        var cleanNumber = phoneNumber.replace(Regex("[\\s\\-\\(\\)]"), "")

        // List of known country codes
        val knownPrefixes = listOf("+54", "+55", "+598", "+595", "+56", "+1", "+34")
        // The bare-digit list is consulted only after the "11"/"34" rule below. Because "1" is in
        // it, "1145678901" would otherwise be treated as already carrying a country code.
        val knownPrefixesWithoutPlus = listOf("54", "55", "598", "595", "56", "1", "34")

        // Check if number already has a valid code with + prefix
        var alreadyHasCountryCode = knownPrefixes.any { cleanNumber.startsWith(it) }

        // Check if it already starts with + (any unknown country code)
        if (!alreadyHasCountryCode) {
            // Any leading "+" counts as a country code, so a number such as "+44..." is returned
            // unchanged after cleanup.
            alreadyHasCountryCode = cleanNumber.startsWith("+")
        }

        // If starts with 11 (Buenos Aires), or is a 10-digit local number of an area code that
        // starts with 34 (Rosario, Santa Fe, ...; Spain's 34 comes with 9 digits more), add +54
        if (!alreadyHasCountryCode && (cleanNumber.startsWith("11") || (cleanNumber.startsWith("34") && cleanNumber.length == 10))) {
            // Worked examples: "11 4567-8901" becomes "1145678901" and then "+541145678901".
            // "3414567890" has 10 digits starting with 34, so it becomes "+543414567890".
            // "34612345678" has 11 digits, so it skips this rule and is kept as is by the
            // bare-prefix check.
            return "+54$cleanNumber"
        }

        // Check if number starts with known prefixes without +
        if (!alreadyHasCountryCode) {
            // A number starting with any listed digit group is returned without a "+". For
            // example, "5491145678901" stays unchanged, and so does any number beginning with "1",
            // "55" or "56".
            alreadyHasCountryCode = knownPrefixesWithoutPlus.any { cleanNumber.startsWith(it) }
        }

        // Only add +54 if the number doesn't have any prefix
        if (!alreadyHasCountryCode) {
            // Only numbers matching no rule get the prefix. For example, "2214567890" becomes
            // "+542214567890".
            cleanNumber = "+54$cleanNumber"
        }

        // The result may or may not begin with "+", depending on which rule matched above.
        return cleanNumber
    }

    /**
     * Abre WhatsApp con el mensaje pre-llenado.
     */
    override fun navigateToOpenWhatsApp(
        announcer: Announcer?,
        aviso: Aviso?,
        onComplete: () -> Unit
    ) {
        if (context == null || activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToOpenWhatsApp: context or activity is null")
            return
        }

        // With no aviso, the message template is filled with an empty canonical URL.
        val canonical = if (aviso != null) aviso.urlSeo else ""
        var phoneNumber: String? = null

        // Try to get phone from announcer first
        if (announcer?.telefonoWhatsApp != null && announcer.telefonoWhatsApp!!.isNotEmpty()) {
            phoneNumber = announcer.telefonoWhatsApp
        }

        // If aviso has a specific WhatsApp phone, use it instead
        if (aviso?.telefonoWhatsApp != null && aviso.telefonoWhatsApp!!.isNotEmpty()) {
            // A non-empty WhatsApp number on the aviso overrides the announcer's number, because
            // this assignment runs second.
            phoneNumber = aviso.telefonoWhatsApp
        }

        // The raw value is kept only for the debug log below, next to the normalized form.
        val originalPhone = phoneNumber
        phoneNumber = normalizePhoneNumberWithCountryCode(phoneNumber)

        if (phoneNumber != null) {
            LogInstrumentation.d("DORVETIX_TAG", "navigateToOpenWhatsApp: original=$originalPhone, normalized=$phoneNumber")

            // Only the message text is URI-encoded. The normalized phone is inserted into the
            // query as is.
            val message = context.getString(R.string.whatsapp_message, canonical)
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phoneNumber&text=${Uri.encode(message)}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                activity.startActivity(intent)
                applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
                onComplete()
            } catch (e: AndroidRuntimeException) {
                NewRelicHelper.recordHandledException(e)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
                onComplete()
            }
        } else {
            // When no usable number exists, the user sees a short error toast and onComplete is
            // not called.
            Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Abre el composer de mensajes.
     */
    override fun navigateToMessagesCompose(
        aviso: Aviso,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    ) {
        if (context == null || activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToMessagesCompose: context or activity is null")
            return
        }

        val intent = Intent(context, MessagesComposeActivity::class.java)

        gtmContact?.let {
            // beginContactText is called before requireCategory, keeping the same order
            // navigateToLegacyTextMessage uses.
            it.beginContactText()
            intent.putExtra("PARENT_CATEGORY_EXTRA", it.requireCategory())
        }

        // -2 marks a new conversation
        intent.putExtra("CONVERSACION_ID_EXTRA", -2)
        // The compose screen receives the aviso id together with the new-conversation marker
        // above.
        intent.putExtra("AVISO_ID_EXTRA", aviso.id)

        try {
            activity.startActivity(intent)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        } catch (e: AndroidRuntimeException) {
            NewRelicHelper.recordHandledException(e)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        }
    }

    /**
     * Muestra el formulario para enviar mensaje de texto.
     * Si falla, abre la Activity legacy.
     */
    override fun navigateToLegacyTextMessage(
        announcer: Announcer?,
        aviso: Aviso?,
        gtmContact: GTMContact?,
        onComplete: () -> Unit
    ) {
        // A null activity or context and, below, a null announcer each end the call without
        // invoking onComplete.
        if (activity == null || context == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToLegacyTextMessage: activity or context is null")
            return
        }

        if (announcer == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToLegacyTextMessage: announcer is null")
            return
        }

        // The text-contact event begins before anything is shown, even when the code below ends up
        // showing nothing.
        gtmContact?.beginContactText()

        val contactModel = ContactoModel()
        contactModel.idAviso = aviso?.id ?: 0
        contactModel.anunciante = announcer

        val parentCategory = gtmContact?.requireCategory()

        // When the activity is not a FragmentActivity, nothing is shown and onComplete is not
        // called. The legacy Activity opens only when newInstance or show throws
        // AndroidRuntimeException.
        try {
            // Check if activity is FragmentActivity - use BottomSheet
            if (activity is FragmentActivity) {
                val sheet = AvisoContactMessageBottomSheet.newInstance(contactModel, parentCategory)
                sheet.show(activity.supportFragmentManager)
                onComplete()
            }
        } catch (e: AndroidRuntimeException) {
            NewRelicHelper.recordHandledException(e)
            // Fallback to legacy activity on runtime exception
            val intent = Intent(context, AvisoContactMessageActivity::class.java)
            gtmContact?.let {
                intent.putExtra("PARENT_CATEGORY_EXTRA", it.requireCategory())
            }
            intent.putExtra("CONTACT_MODEL_EXTRA", contactModel)
            // Unlike the other fallbacks, this launch adds NEW_TASK immediately, without first
            // attempting a plain start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        }
    }

    /**
     * Muestra el bottom sheet para solicitar datos del usuario.
     */
    override fun showRequireDataDialog(
        initialData: NotLoggedUserData?,
        onAccept: (email: String, phone: String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Only the activity is required here, because this method never reads context.
        if (activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "showRequireDataDialog: activity is null")
            return
        }

        // Check if activity is FragmentActivity
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "showRequireDataDialog: Activity is not a FragmentActivity, cannot show BottomSheet")
            // onDismiss is invoked in place of the sheet so the caller can end its pending state.
            onDismiss()
            return
        }

        // Show the BottomSheet
        val bottomSheet = ContactRequireDataBottomSheetFragment.newInstance(
            initialData,
            onAccept,
            onDismiss
        )

        // Both callbacks are passed into the sheet, which becomes responsible for calling them.
        // When the activity is finishing or destroyed, neither callback runs.
        if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
            try {
                val fragmentManager = fragmentActivity.supportFragmentManager
                bottomSheet.show(fragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "showRequireDataDialog: Error showing BottomSheet", e)
                // A failed show is logged and reported through onDismiss only, without a NewRelic
                // record.
                onDismiss()
            }
        }
    }

    /**
     * Muestra el bottom sheet de exito del flujo de WhatsApp.
     */
    override fun showWhatsAppSuccessBottomSheet(
        advertiserName: String,
        onDismiss: () -> Unit
    ) {
        if (activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "showWhatsAppSuccessBottomSheet: activity is null")
            return
        }

        // Check if activity is FragmentActivity
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "showWhatsAppSuccessBottomSheet: Activity is not a FragmentActivity, cannot show BottomSheet")
            onDismiss()
            return
        }

        // Get fallback name if advertiserName is empty
        val safeAdvertiserName = advertiserName.ifEmpty {
            // ifEmpty replaces only an empty name, so a blank name such as " " is passed through.
            // With no context, the fallback is an empty string.
            context?.getString(R.string.contactflow_unknown_announcer) ?: ""
        }

        // Show the BottomSheet
        val bottomSheet = WhatsAppContactSuccessBottomSheetFragment.newInstance(
            safeAdvertiserName,
            onDismiss
        )

        // As in showRequireDataDialog, onDismiss is handed to the sheet and is called here only if
        // show throws.
        if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
            try {
                val fragmentManager = fragmentActivity.supportFragmentManager
                bottomSheet.show(fragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "showWhatsAppSuccessBottomSheet: Error showing BottomSheet", e)
                onDismiss()
            }
        }
    }

    /**
     * Abre el Activity de login para usuarios no logueados que quieren ver el telefono.
     * Usa startActivityForResult con request code 1031.
     */
    override fun navigateToLoginForPhone(onComplete: () -> Unit) {
        if (context == null || activity == null) {
            LogInstrumentation.w("DORVETIX_TAG", "navigateToLoginForPhone: context or activity is null")
            return
        }

        val loginActivityClass = LoginActivity::class.java
        val intent = Intent(context, loginActivityClass)

        // Both unauthorized-dialog extras are set to false for this login launch.
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG", false)
        intent.putExtra("EXTRA_SHOW_UNAUTHORIZED_DIALOG_NOT_VALIDATED", false)

        try {
            // The result returns to this activity's onActivityResult under
            // ActivityRequestCode.CONTACT_PHONE_LOGIN. The caller must handle that code to resume
            // the phone flow.
            activity.startActivityForResult(intent, ActivityRequestCode.CONTACT_PHONE_LOGIN)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        } catch (e: AndroidRuntimeException) {
            NewRelicHelper.recordHandledException(e)
            // Fallback: usar NEW_TASK si hay error de contexto
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The retry keeps the same request code, so the result routing is the same on both
            // paths.
            activity.startActivityForResult(intent, ActivityRequestCode.CONTACT_PHONE_LOGIN)
            applyActivityTransition(activity, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            onComplete()
        }
    }
}
