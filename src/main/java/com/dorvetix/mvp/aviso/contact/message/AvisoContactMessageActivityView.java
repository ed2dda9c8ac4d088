/*
 * Marker type for the host activity's view role; it adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.aviso.contact.message;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AvisoContactMessageActivityView extends BaseViewActivity {

}
