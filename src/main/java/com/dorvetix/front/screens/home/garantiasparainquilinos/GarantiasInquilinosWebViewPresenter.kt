/*
 * Runs the shared guarantees web view presenter for the tenant screen, passing its injected view,
 * navigator, auth manager, login repository and settings straight to the parent. Only the start
 * URL differs.
 */
package com.dorvetix.front.screens.home.garantiasparainquilinos

import com.dorvetix.AppSettings
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewContract
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewPresenter
import javax.inject.Inject

class GarantiasInquilinosWebViewPresenter @Inject constructor(guaranteeInquilinosView: GarantiasWebViewContract.View,
                                                              guaranteeInquilinosNavigator: GarantiasWebViewContract.Navigator,
                                                              authManager: AuthManager,
                                                              loginRepository: LoginRepository,
                                                              appSettings: AppSettings) : GarantiasWebViewPresenter(guaranteeInquilinosView,
    guaranteeInquilinosNavigator,
    authManager,
    loginRepository,
    appSettings), GarantiasInquilinosWebViewContract.Presenter {

    /**
     * Reads through AppSettings.get() on every access rather than through the injected appSettings
     * instance.
     */
    override val starUrl: String
        get() = AppSettings.get().GarantiasInquilinosBaseUrl()
}
