/*
 * Gallery activity view contract; it adds nothing to the base activity contract.
 */
package com.dorvetix.front.screens.aviso.gallery

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AvisoGalleryActivityView : BaseViewActivityContract {
}
