/*
 * Dialog retry that calls deleteAllMyComments again, which shows full-screen loading and resends
 * the request.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

internal class RetryDeleteAllCommentsListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.deleteAllMyComments()
    }

}
