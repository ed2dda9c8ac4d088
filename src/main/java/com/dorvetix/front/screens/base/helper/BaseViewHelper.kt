/*
 * Static helpers shared by views. The lifecycle methods forward onViewIsReady, onResume and
 * onPause to each presenter that a view returns. The showAlert overloads resolve string resources
 * and pass into two full versions that build an AlertBottomSheetDialogFragment, and showMessage
 * shows a long Snackbar on an anchor view. Each entry point returns quietly when its context or
 * anchor is null.
 */
package com.dorvetix.front.screens.base.helper

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseMVPViewContract
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation

object BaseViewHelper {

    @JvmStatic
    fun onViewIsReady(baseView: BaseMVPViewContract) {
        // Presenters are called in list order. The !! operators throw a NullPointerException if
        // the list or any entry in it is null, so requirePresenters must return a complete list of
        // non-null presenters.
        baseView.requirePresenters()!!.forEach { presenter -> presenter!!.onViewIsReady() }
    }

    // cycle-views-state-management
    @JvmStatic
    fun onResume(baseView: BaseMVPViewContract) {
        baseView.requirePresenters()!!.forEach { presenter -> presenter!!.onResume() }
    }

    @JvmStatic
    fun onPause(baseView: BaseMVPViewContract) {
        baseView.requirePresenters()!!.forEach { presenter -> presenter!!.onPause() }
    }

    // Bottom sheet dialog

    @JvmStatic
    fun showAlert(context: Context?, titleStringId: Int, bodyStringId: Int) {
        // The resource-id overloads look up their texts with getString and delegate to the String
        // versions, so a bad resource id throws here rather than in the dialog.
        context?.let {
            showAlert(context, context.getString(titleStringId), context.getString(bodyStringId))
        }
    }

    @JvmStatic
    fun showAlert(context: Context?, title: String?, body: String?) {
        context?.let {
            // With no listeners passed, the full version shows only an accept button labelled with
            // R.string.ok.
            showAlert(context, title, body, -1, null, null, null)
        }
    }

    @JvmStatic
    fun showAlert(context: Context?, title: Int, body: Int,  iconId: Int, positiveButton: View.OnClickListener?) {
        context?.let {
            showAlert(context, context.getString(title), context.getString(body), iconId, positiveButton, null, null)
        }
    }

    @JvmStatic
    fun showAlert(context: Context?, title: Int, body: Int,  iconId: Int, positiveButton: View.OnClickListener?, negativeButton: View.OnClickListener?, dismissListener: DialogInterface.OnDismissListener?) {
        context?.let {
            showAlert(context, context.getString(title), context.getString(body), iconId, positiveButton, negativeButton, dismissListener)
        }
    }

    @JvmStatic
    fun showAlert(context: Context?,
                  title: String?,
                  body: String?,
                  iconId: Int,
                  positiveButton: View.OnClickListener?,
                  negativeButton: View.OnClickListener?,
                  dismissListener: DialogInterface.OnDismissListener?) {

        if (context == null) return

        // Only a FragmentActivity has the supportFragmentManager needed to show the sheet. Any
        // other context, such as an application context, is logged and ignored.
        val activity = context as? FragmentActivity
        if (activity == null) {
            LogInstrumentation.w(TAG, "showAlert: Context is not a FragmentActivity, cannot show BottomSheet")
            return
        }

        // Determinar si mostrar botones
        val showPositive = positiveButton != null || negativeButton == null
        val showNegative = negativeButton != null

        // Determinar el texto del botón positivo
        // IMPORTANTE: Si positiveButton es null pero showPositive es true, usar "OK" como default
        val positiveButtonText = if (showPositive && positiveButton == null) {
            context.getString(R.string.ok)
        } else null

        // Listeners receive null for their View or DialogInterface argument, so they must not
        // dereference it.
        val bottomSheet = AlertBottomSheetDialogFragment.newInstance(
            title = title.orEmpty(),
            body = body.orEmpty(),
            positiveButtonText = positiveButtonText, // Texto personalizado o null
            showAcceptButton = showPositive,
            showCancelButton = showNegative,
            onAccept = {
                positiveButton?.onClick(null)
            },
            onCancel = {
                negativeButton?.onClick(null)
            },
            onDismiss = {
                dismissListener?.onDismiss(null)
            }
        )

        // Mostrar el BottomSheet
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The sheet is shown only while the activity is neither finishing nor destroyed. Any
            // exception from show is logged instead of reaching the caller.
            try {
                bottomSheet.show(activity.supportFragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "showAlert: Error showing BottomSheet", e)
            }
        }
    }

    /**
     * Follows the same flow as the version above, except that the accept label is whatever the
     * caller passes, including null, even when the accept button has no listener.
     */
    @JvmStatic
    fun showAlert(context: Context?,
                  title: String?,
                  body: String?,
                  positiveButtonText: String?,
                  positiveButton: View.OnClickListener?,
                  negativeButton: View.OnClickListener?,
                  dismissListener: DialogInterface.OnDismissListener?) {
        if (context == null) return

        val activity = context as? FragmentActivity
        if (activity == null) {
            LogInstrumentation.w(TAG, "showAlert: Context is not a FragmentActivity, cannot show BottomSheet")
            return
        }

        // Determinar si mostrar botones
        val showPositive = positiveButton != null || negativeButton == null
        val showNegative = negativeButton != null

        val bottomSheet = AlertBottomSheetDialogFragment.newInstance(
            title = title.orEmpty(),
            body = body.orEmpty(),
            positiveButtonText = positiveButtonText, // Puede ser null intencionalmente
            showAcceptButton = showPositive,
            showCancelButton = showNegative,
            onAccept = {
                positiveButton?.onClick(null)
            },
            onCancel = {
                negativeButton?.onClick(null)
            },
            onDismiss = {
                dismissListener?.onDismiss(null)
            }
        )

        // Mostrar el BottomSheet
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                bottomSheet.show(activity.supportFragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "showAlert: Error showing BottomSheet", e)
            }
        }
    }

    // Other

    @JvmStatic
    fun showMessage(context: Context?, anchor: View?, stringId: Int) {
        // A missing context or anchor drops the message before any resource lookup.
        if (context == null) return
        if (anchor == null) return
        val text = context.getString(stringId)
        showMessage(anchor, text)
    }

    @JvmStatic
    fun showMessage(anchor: View?, message: String) {
        if (anchor == null) return
        // Snackbar.make searches upward from the anchor for a parent to attach to, so a view that
        // has no parent is skipped.
        if (anchor.parent == null) return
        val snack = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)
        snack.show()
    }

    private const val TAG = "BaseViewHelper"
}
