/*
 * Marker type for the hosting activity's view, adding nothing beyond BaseViewActivity.
 */
package com.dorvetix.mvp.aviso.contact.phone;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AvisoContactPhoneActivityView extends BaseViewActivity {}
