/*
 * The UI operations every view offers: access to a context and fragment manager, loading state,
 * messages, keyboard control, no-connection dialogs, several alert overloads, a data-deleted
 * callback, and opening the favorite group dialog for an Aviso.
 */
package com.dorvetix.front.screens.base.contract

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.fragment.app.FragmentManager

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.utils.DialogUtils

interface BasicUIContract {

    // library or core utilities

    fun requireBaseContext(): Context

    fun requireSupportFragmentManager(): FragmentManager

    // baseView

    fun startLoading()

    fun stopLoading()

    fun showMessage(stringId: Int)

    fun showMessage(string: String?)

    fun showKeyBoard()

    fun hideKeyBoard()

    // ui

    fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener)

    fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory)

    fun showAlert(titleStringId: Int, bodyStringId: Int)

    /**
     * Despite the parameter names, this overload takes the title and body text itself, not
     * resource ids.
     */
    fun showAlert(titleStringId: String, bodyStringId: String)

    fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?)

    /**
     * Unlike the other overloads here, every listener in this one is non-null, so a caller must
     * supply all three.
     */
    fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener)

    fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener)

    fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener)

    fun onDeletedData();

    fun openFavoriteGroupDialog(aviso: Aviso)
}
