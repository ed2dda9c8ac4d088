/*
 * Retry listener for the no-connection dialog: each retry asks the repository again to add the
 * presenter's aviso to the personal favorites with the stored user data.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils

internal class AvisoDetailBasePresenterFavoritesErrorRetryListener(
    private val mPresenter: AvisoDetailBasePresenter,
    private val userData: UserData
) : DialogUtils.NoConnectionDialogListener() {
    override fun onRetry() {
        mPresenter.tableroFavoritoRepository
            .avisos()
            .addPersonal(mPresenter.aviso, userData)
    }
}
