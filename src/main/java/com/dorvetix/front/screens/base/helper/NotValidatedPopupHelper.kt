/*
 * Shows a bottom sheet telling the user the account is not validated and offers to resend the
 * validation email. Accepting opens a loading dialog and asks the email registration repository to
 * send the request, and the repository replies through this object's listener callbacks, which
 * close the loader, show a success or error sheet and unregister the helper. As a singleton it
 * keeps state between calls: the email, a weak reference to the last context, and an isShowing
 * flag with a timestamp that together suppress duplicate sheets. showPopup must run first, since
 * it registers the listeners and stores the context the later steps read.
 */
package com.dorvetix.front.screens.base.helper

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.dorvetix.AppSettings
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.repository.EmailRegistrationRequestRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.dorvetix.front.uicompose.widgets.dialog.SuccessBottomSheetFragment
import com.google.gson.Gson
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance receives both repository results and the sheet's dismiss event, so all popup state
 * lives here.
 */
@Singleton
class NotValidatedPopupHelper : ActionListener.InsertOrUpdate<Void>,
    ActionListener.Error,
    DialogInterface.OnDismissListener {

    /**
     * Filled by the inject call in init, before any showPopup call can reach it.
     */
    @Inject
    lateinit var emailRegistrationRequestRepository: EmailRegistrationRequestRepository
    private var progressDialog: Dialog? = null

    private var email: String? = null
    /**
     * Held weakly so the singleton does not keep an activity alive; once collected, the context
     * getter yields null, and the result popups then return early.
     */
    private var contextRef: WeakReference<Context>? = null
    private var context: Context?
        get() = contextRef?.get()
        set(value) {
            contextRef = value?.let { WeakReference(it) }
        }
    /**
     * Set when a sheet is shown and cleared by cancel, by a failed show, or by the delayed reset
     * in onDismiss.
     */
    private var isShowing = false
    // SystemClock.elapsedRealtime() al momento del último show() que consideramos
    // "activo". Lo usamos como red de seguridad para evitar quedar bloqueados
    // permanentemente si la bandera isShowing nunca se reseteó.
    private var lastShowAttemptElapsedMs = 0L

    init {
        DorvetixApplication.getDorvetixAppComponent().inject(this)
    }

    /**
     * Only a FragmentActivity can host the sheet, so a null or other context is logged and
     * ignored.
     */
    @JvmOverloads
    fun showPopup(
        context: Context?,
        mail: String? = null,
        onCancel: (() -> Unit)? = null,
        onDismissCallback: (() -> Unit)? = null
    ) {
        if (context == null) {
            Log.w("DORVETIX_TAG", "NotValidatedPopupHelper.showPopup: context is null")
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null) {
            Log.e("DORVETIX_TAG", "NotValidatedPopupHelper: Context is not a FragmentActivity")
            return
        }

        // Dedupe: si ya hay un bottomsheet visible, no agregar otro. Pero si la
        // bandera quedó colgada en true, permitimos resetearla para evitar quedar
        // bloqueados de por vida.
        if (isShowing) {
            // Example: flag set 3,000 ms ago with the sheet still registered under the tag returns
            // early; after 9,000 ms, or with no fragment under the tag, the flag is reset and a
            // new sheet is shown.
            val existing = activity.supportFragmentManager
                .findFragmentByTag(BOTTOMSHEET_TAG)
            val elapsed = android.os.SystemClock.elapsedRealtime() - lastShowAttemptElapsedMs
            val timedOut = elapsed > STUCK_SHOWING_TIMEOUT_MS
            if (existing != null && !timedOut) {
                Log.d("DORVETIX_TAG", "NotValidatedPopupHelper.showPopup: already showing, ignoring")
                return
            }
            Log.w(
                "DORVETIX_TAG",
                "NotValidatedPopupHelper.showPopup: was stuck isShowing=true " +
                    "(existing=$existing timedOut=$timedOut). Resetting and retrying."
            )
            isShowing = false
        }

        // The listeners are registered on every call; each result callback removes them again with
        // unregisterAll.
        emailRegistrationRequestRepository.actionHandler.registerInsertOrUpdate(this)
        emailRegistrationRequestRepository.actionHandler.registerError(this)

        // Without an explicit address, the stored user email preference is used, or an empty
        // string if none is saved.
        email = mail ?: DorvetixApplication
            .getPreferences(context)
            .getString(AppSettings.get().UserEmail(), "")

        // Flag and timestamp are set before showing, so onDismiss's delayed reset can tell whether
        // a newer show has replaced this one.
        isShowing = true
        lastShowAttemptElapsedMs = android.os.SystemClock.elapsedRealtime()
        // The result sheets and the loader read this stored context later, not the parameter.
        this.context = context
        // Accept opens the loader and then sends the request with the stored email; dismiss runs
        // the delayed flag reset before the caller's callback.
        val bottomSheet = AlertBottomSheetDialogFragment.newInstance(
            activity.getString(R.string.warning),
            activity.getString(R.string.user_not_validated),
            activity.getString(R.string.re_send_mail),
            activity.getString(R.string.cancel),
            showAcceptButton = true,
            showCancelButton = true,
            isDestructive = false,
            onAccept = {
                showLoadingPopUp()
                emailRegistrationRequestRepository.sendRequest(email)
            },
            onCancel = {
                onCancel?.invoke()
                isShowing = false
            },
            onDismiss = {
                onDismiss(null)
                onDismissCallback?.invoke()
            }
        )

        // If the fragment transaction throws, the flag is cleared so later calls are not blocked.
        try {
            bottomSheet.show(activity.supportFragmentManager, BOTTOMSHEET_TAG)
        } catch (e: Exception) {
            Log.e("DORVETIX_TAG", "NotValidatedPopupHelper: error showing bottomsheet", e)
            isShowing = false
        }
    }

    /**
     * Returns without showing anything if the context was collected or cannot host a sheet;
     * accepting starts an ACTION_VIEW intent for a fixed URI.
     */
    private fun showErrorPopUp() {
        val currentContext = context ?: return
        
        val activity = currentContext as? FragmentActivity
        if (activity == null) {
            Log.e("DORVETIX_TAG", "NotValidatedPopupHelper: Context is not a FragmentActivity")
            return
        }
        
        AlertBottomSheetDialogFragment.newInstance(
            currentContext.getString(R.string.error),
            currentContext.getString(R.string.resend_error_body),
            currentContext.getString(R.string.ok),
            currentContext.getString(R.string.cancel),
            true,
            true,
            false,
            onAccept = {
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                intent.data = android.net.Uri.parse("argenpropsoporte://www.dorvetix.com")
                context!!.startActivity(intent)
            },
            onCancel = {},
            onDismiss = {}
        ).show(activity.supportFragmentManager)
    }

    /**
     * Title-less dialog with a transparent background, its window dimmed at 0.65; kept in
     * progressDialog so either result callback can dismiss it, and cancelable so the user can
     * close it.
     */
    private fun showLoadingPopUp() {
        val currentContext = checkNotNull(context)
        progressDialog = Dialog(currentContext)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(R.layout.dorvetix_progress_dialog)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dimmedValue = 0.65f
        val window: Window =
            checkNotNull(progressDialog?.window)
        val windowAttributes: WindowManager.LayoutParams = window.attributes
        windowAttributes.dimAmount = dimmedValue
        window.attributes = windowAttributes
        progressDialog?.setCancelable(true)
        progressDialog?.show()
    }

    /**
     * The sheet shows the address the request went to, empty if no email was stored.
     */
    private fun showSuccessPopUp() {
        val currentContext = context ?: return
        
        val activity = currentContext as? FragmentActivity
        if (activity == null) {
            Log.e("DORVETIX_TAG", "NotValidatedPopupHelper: Context is not a FragmentActivity")
            return
        }
        
        val title = currentContext.getString(R.string.resend_success_title)
        val message = currentContext.getString(R.string.resend_success_body)

        SuccessBottomSheetFragment.newInstance(
            title = title,
            message = message,
            email = email.orEmpty(),
            onClose = { /* sin acción adicional */ }
        ).show(activity.supportFragmentManager)
    }

    /**
     * Logs the error as Gson JSON, closes the loader, shows the error sheet, then unregisters so
     * later repository events no longer reach this helper.
     */
    override fun onError(error: RepositoryError?, userData: UserData?) {
        Log.d("DORVETIX_TAG", "onError: ${Gson().toJson(error)}")
        progressDialog?.dismiss()
        showErrorPopUp()
        emailRegistrationRequestRepository.actionHandler.unregisterAll(this)
    }

    /**
     * Same order as the error path: close the loader, show the success sheet, unregister.
     */
    override fun onInsertedOrUpdate(value: Void?, parent: Parent?, userData: UserData?) {
        progressDialog?.dismiss()
        showSuccessPopUp()
        emailRegistrationRequestRepository.actionHandler.unregisterAll(this)
    }

    /**
     * An offline completion is handled exactly like an online success.
     */
    override fun onInsertedOrUpdateOffline(value: Void?, parent: Parent?, userData: UserData?) {
        onInsertedOrUpdate(value, parent, userData)
    }

    /**
     * With no context there is no looper to post to, so the flag is cleared at once.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // Resetear el flag con un poco de delay (~2s). Si no hay context
        // reseteamos directo.
        val ctx = context
        if (ctx == null) {
            isShowing = false
            return
        }
        // Example: a sheet shown at 100,000 ms is dismissed, then a new show at 101,000 ms updates
        // the timestamp; the reset posted for 2,000 ms later sees a mismatch and leaves the new
        // sheet's flag set.
        val shownAt = lastShowAttemptElapsedMs
        Handler(ctx.mainLooper).postDelayed({
            if (lastShowAttemptElapsedMs == shownAt) {
                isShowing = false
            }
        }, 2000)
    }

    /**
     * Fixed values shared by all calls of the singleton.
     */
    private companion object {
        // Clave fija del bottomsheet en el fragment manager. Si el helper vuelve
        // a recibir showPopup() mientras hay un bs con esta tag, descartamos la
        // llamada.
        private const val BOTTOMSHEET_TAG = "NotValidatedPopupHelper.BottomSheet"
        // Si la bandera isShowing quedó en true más de este tiempo sin haber sido
        // reseteada, la consideramos stale y permitimos reintentar en el
        // siguiente showPopup.
        private const val STUCK_SHOWING_TIMEOUT_MS = 8_000L
    }
}
