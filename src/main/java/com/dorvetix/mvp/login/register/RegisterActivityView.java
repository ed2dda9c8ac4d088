/*
 * Marker type naming the activity that hosts the registration fragment and its navigator.
 */
package com.dorvetix.mvp.login.register;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface RegisterActivityView extends BaseViewActivity {
}
