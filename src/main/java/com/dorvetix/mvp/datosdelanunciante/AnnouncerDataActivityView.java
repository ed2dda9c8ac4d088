/*
 * Marker type for the activity that hosts the announcer data screen; it adds nothing to
 * BaseViewActivity.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AnnouncerDataActivityView extends BaseViewActivity {

}
