/*
 * Empty marker contract that adds nothing to BaseViewActivityContract.
 */
package com.dorvetix.front.screens.aviso.contact.message

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AvisoContactMessageActivityView: BaseViewActivityContract {
}
