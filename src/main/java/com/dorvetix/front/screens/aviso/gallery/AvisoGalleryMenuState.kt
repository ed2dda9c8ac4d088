package com.dorvetix.front.screens.aviso.gallery

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorvetix.R

/** Estado de los botones de favorito e ignorar de la galería. */
internal data class AvisoGalleryMenuState(
    val favVisible: Boolean = true,
    @DrawableRes val favIconResId: Int = R.drawable.ic_fav_off___mapa,
    val ignoreEnabled: Boolean = true,
    @DrawableRes val ignoreIconResId: Int = R.drawable.ic_no_ver_ojo_eye,
    @StringRes val ignoreTextResId: Int = R.string.ignore,
)
