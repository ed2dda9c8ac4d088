/*
 * Marker view contract for the 360 gallery activity, adding nothing to its base.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface Photo360GalleryActivityView: BaseViewActivityContract
