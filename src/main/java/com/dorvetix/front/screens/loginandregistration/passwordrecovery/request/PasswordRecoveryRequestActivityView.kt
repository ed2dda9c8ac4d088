/*
 * Marker view type for the activity that adds nothing to BaseViewActivityContract.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface PasswordRecoveryRequestActivityView : BaseViewActivityContract
