/*
 * Activity-side view type for the contact-done screen; it adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface AvisoContactDoneActivityView extends BaseViewActivity {
}
