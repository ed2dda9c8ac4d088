/*
 * Types the wizard activity as a base view activity, adding no members; the navigator is typed on
 * it.
 */
package com.dorvetix.mvp.countries.wizard;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface WizardActivityView extends BaseViewActivity {

}
