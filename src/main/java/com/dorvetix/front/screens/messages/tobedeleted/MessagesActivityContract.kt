/*
 * Declares the MVP contract of the messages activity: the intent extra keys and the view,
 * presenter and navigator roles. The navigator reads ids from the launch arguments and throws
 * MissingArgumentException when one is absent; the presenter turns them into an argument bundle
 * and an orphan flag for the activity.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.os.Bundle
import com.dorvetix.mvp.base.BaseNavigator
import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewContract
import com.dorvetix.mvp.base.MissingArgumentException

interface MessagesActivityContract {

    companion object {
        const val AVISO_ID_EXTRA = "AVISO_ID_EXTRA" //Intent Extra
        const val CONVERSACION_ID_EXTRA = "CONVERSACION_ID_EXTRA" //Intent Extra
        /**
         * The navigator compares against the literal -2, so this value must stay equal to it and
         * different from the -1 used as the absent default.
         */
        const val FRESH_CONVERSACION_ID = -2
    }

    interface View : BaseViewContract {
        fun hideKeyboard()
    }

    interface Presenter : BasePresenter {
        fun backPressed()
        fun isOrphan(): Boolean
        fun requireArguments(): Bundle?
    }

    interface Navigator : BaseNavigator<BaseViewActivity> {
        @Throws(MissingArgumentException::class)
        fun requireIdAviso(): Int

        @Throws(MissingArgumentException::class)
        fun requireIdConversacion(): Int
        fun goBackWithOkResult(idConversacion: Int)
        fun requireArguments(): Bundle
        fun goBack()
    }
}
