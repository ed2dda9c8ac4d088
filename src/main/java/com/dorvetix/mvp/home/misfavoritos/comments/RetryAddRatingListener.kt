/*
 * Dialog retry that resubmits the presenter's last stored rating through addRating, showing its
 * loader again.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

internal class RetryAddRatingListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.addRating(presenter.rating)
    }

}
