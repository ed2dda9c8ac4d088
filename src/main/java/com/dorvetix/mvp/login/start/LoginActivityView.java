/*
 * Marks the activity-side view that the login fragment is typed against.
 */
package com.dorvetix.mvp.login.start;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface LoginActivityView extends BaseViewActivity {
}
