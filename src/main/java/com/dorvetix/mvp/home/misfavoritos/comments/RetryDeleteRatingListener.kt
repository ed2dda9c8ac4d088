/*
 * Dialog retry that reruns deleteRating, which sends the presenter's stored idRating again.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

internal class RetryDeleteRatingListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.deleteRating()
    }

}
