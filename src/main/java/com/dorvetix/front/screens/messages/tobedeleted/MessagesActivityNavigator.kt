/*
 * Reads the messages screen's ids from the activity's input arguments and closes the activity,
 * optionally returning the conversation id. The conversation id comes from the
 * CONVERSACION_ID_EXTRA int extra or, when that is absent and the activity was opened with
 * ACTION_VIEW, from the same-named query parameter of the intent's data URI. A missing id raises
 * MissingArgumentException for the presenter.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.app.Activity
import android.content.Intent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import com.dorvetix.R
import com.dorvetix.mvp.base.ActivityNavigator
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.MissingArgumentException
import javax.inject.Inject

class MessagesActivityNavigator @Inject constructor(baseViewActivity: BaseViewActivity) : ActivityNavigator<BaseViewActivity>(baseViewActivity), MessagesActivityContract.Navigator {

    /**
     * Outcomes: -2 and any present value other than -1 are returned as they are; -1 tries the URI.
     * For example, with no extra and action VIEW, a query value of abc throws
     * MissingArgumentException with the extra key; with no extra and another action it throws with
     * "idConversacion". An explicit extra of -1 is treated the same as an absent one.
     */
    @Throws(MissingArgumentException::class)
    override fun requireIdConversacion() : Int{
        val idExtra = getInputArguments().getInt(MessagesActivityContract.CONVERSACION_ID_EXTRA, -1)
        // -2 marks a conversation that does not exist yet
        if ( idExtra == -2) {
            return  idExtra
        } else if (idExtra == -1) {
            if (fromActionView()) {
                val dataIntent = getBaseView()?.intent?.dataString
                // A VIEW intent without a data string falls through to the final throw.
                if (dataIntent != null) {
                    val sanitizer = UrlQuerySanitizer(dataIntent)
                    val idExtraString = sanitizer.getValue(MessagesActivityContract.CONVERSACION_ID_EXTRA)
                    try {
                        // For example, a query of CONVERSACION_ID_EXTRA=42 yields 42. Only a
                        // missing or non-numeric value is mapped to MissingArgumentException here.
                        return (idExtraString ?: throw MissingArgumentException(MessagesActivityContract.CONVERSACION_ID_EXTRA)).toInt()
                    } catch (e: NumberFormatException) {
                        throw MissingArgumentException(MessagesActivityContract.CONVERSACION_ID_EXTRA)
                    }
                }
            }
            // Reached when the extra is absent and either the action is not ACTION_VIEW or there
            // is no data string.
            throw MissingArgumentException("idConversacion")
        } else {
            return idExtra
        }
    }

    override fun requireArguments() : Bundle{
        return getInputArguments()
    }

    @Throws(MissingArgumentException::class)
    override  fun requireIdAviso():Int {
        // There is no URI fallback here, and an explicit -1 counts as missing.
        val idExtra = getInputArguments().getInt(MessagesActivityContract.AVISO_ID_EXTRA, -1)
        if (idExtra == -1) {
            throw MissingArgumentException(MessagesActivityContract.AVISO_ID_EXTRA)
        }
        return idExtra
    }

    /**
     * The result is set before finish so the caller receives RESULT_OK with the id; the transition
     * is overridden right after finish to replace the closing animation.
     */
    override fun goBackWithOkResult(idConversacion: Int) {
        val data = Intent()
        data.putExtra(MessagesActivityContract.CONVERSACION_ID_EXTRA, idConversacion)
        getBaseView()?.setResult(Activity.RESULT_OK, data)
        getBaseView()?.finish()
        getBaseView()?.overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2)
    }

    override fun goBack() {
        getBaseView()?.finish()
        getBaseView()?.overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2)
    }

    private fun fromActionView(): Boolean {
        // A null intent leaves action null, which never equals ACTION_VIEW, so the result is
        // false.
        val intent = getBaseView()?.getIntent()
        var action: String? = null
        if (intent != null) {
            action = intent.action
        }
        return Intent.ACTION_VIEW == action
    }
}
