/*
 * No-connectivity dialog retry that resends the presenter's last stored comment text through
 * addComment.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

internal class RetryAddCommentListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.addComment(presenter.comment)
    }

}
