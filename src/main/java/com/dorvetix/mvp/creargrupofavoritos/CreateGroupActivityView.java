/*
 * Type for the activity that hosts group creation; it adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface CreateGroupActivityView extends BaseViewActivity {}
