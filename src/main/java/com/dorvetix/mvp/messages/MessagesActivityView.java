/*
 * Activity-level view contract that adds access to the underlying Activity.
 */
package com.dorvetix.mvp.messages;

import android.app.Activity;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface MessagesActivityView extends BaseViewActivity {
    Activity getActivity();
}
