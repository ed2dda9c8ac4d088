/*
 * Marker view contract for activities hosting email registration screens.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface EmailRegisterActivityView : BaseViewActivityContract
