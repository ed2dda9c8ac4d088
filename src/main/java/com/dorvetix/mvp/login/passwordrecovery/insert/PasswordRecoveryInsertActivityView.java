/*
 * Marker type for the hosting activity that adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface PasswordRecoveryInsertActivityView extends BaseViewActivity {
}
