/*
 * Works out, once the view is ready, which conversation the screen shows and whether it is orphan,
 * writing the ids into the navigator's argument bundle that the activity then hands to its
 * fragment. A back press returns the conversation id as an OK result and hides the keyboard.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.os.Bundle
import com.dorvetix.mvp.base.BasePresenterImpl
import com.dorvetix.mvp.base.MissingArgumentException
import javax.inject.Inject

class MessagesActivityPresenter @Inject constructor(view: MessagesActivityContract.View, navigator: MessagesActivityContract.Navigator): BasePresenterImpl<MessagesActivityContract.View, MessagesActivityContract.Navigator>(view, navigator), MessagesActivityContract.Presenter {
    private var arguments: Bundle? = null
    private var idConversacion = 0
    private var isOrphan = false


    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * A MissingArgumentException from requireIdConversacion propagates out of this method, leaving
     * isOrphan and the bundle unchanged.
     */
    override fun onViewIsReady() {

        arguments = getNavigator()!!.requireArguments()

        idConversacion = getNavigator()!!.requireIdConversacion()

        // For a fresh conversation the aviso id is required and copied into the bundle; if it is
        // missing, the navigator finishes the activity, and isOrphan is still set to true.
        if (idConversacion == MessagesActivityContract.FRESH_CONVERSACION_ID) {
            try {
                arguments?.putInt(MessagesActivityContract.AVISO_ID_EXTRA, getNavigator()!!.requireIdAviso())
            } catch (e: MissingArgumentException) {
                getNavigator()?.goBack()
            }
            isOrphan = true
        } else {
            isOrphan = false
        }

        // Written after the branch so the bundle always holds the resolved id; for example, an id
        // of 42 taken from a VIEW URI is added here even though the extra was absent.
        arguments?.putInt(MessagesActivityContract.CONVERSACION_ID_EXTRA, idConversacion)

    }

    override fun isOrphan(): Boolean {
        return isOrphan
    }

    override fun requireArguments(): Bundle? {
        return arguments
    }

    /**
     * idConversacion is still 0 if onViewIsReady has not run.
     */
    override fun backPressed() {
        getNavigator()?.goBackWithOkResult(idConversacion)
        getView()?.hideKeyboard()
    }
}
