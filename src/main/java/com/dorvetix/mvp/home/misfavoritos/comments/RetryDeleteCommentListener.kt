/*
 * Dialog retry that deletes the comment whose id the presenter last stored in idComment.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

internal class RetryDeleteCommentListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.deleteComment(presenter.idComment)
    }

}
