/*
 * Dialog retry that reruns onViewIsReady, restarting the load or redisplaying a list already held.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.core.tools.utils.DialogUtils

class RetryViewReadyListener(private val presenter: ComentariosFavoritosPresenter) : DialogUtils.NoConnectionDialogListener() {

    override fun onRetry() {
        presenter.onViewIsReady()
    }

}
