/*
 * Marker contract for this screen's activity view; adds nothing to BaseViewActivityContract.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface PasswordRecoveryInsertActivityView: BaseViewActivityContract {
}
