/*
 * Distinct view type for the host activity; it adds no methods to BaseViewActivity.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface PasswordRecoveryRequestActivityView extends BaseViewActivity {

}
