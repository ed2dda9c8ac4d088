/*
 * Marker type for the host activity's view; it adds nothing to the base activity contract.
 */
package com.dorvetix.front.screens.aviso.contact.done

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AvisoContactDoneActivityView : BaseViewActivityContract
