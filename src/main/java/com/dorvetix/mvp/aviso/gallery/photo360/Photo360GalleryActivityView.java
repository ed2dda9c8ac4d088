/*
 * Names the hosting activity's view type. It adds nothing to BaseViewActivity and serves as the
 * type parameter that ties the fragment, navigator and module bindings to this activity.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface Photo360GalleryActivityView extends BaseViewActivity {
}
