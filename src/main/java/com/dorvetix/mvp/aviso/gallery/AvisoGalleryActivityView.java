/*
 * Marker view type for the gallery activity, adding nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AvisoGalleryActivityView extends BaseViewActivity {
}
