/*
 * Extends the base activity view with a way to obtain its Activity.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.app.Activity

import com.dorvetix.mvp.base.BaseViewActivity

interface MessagesActivityView : BaseViewActivity {
    fun reqActivity(): Activity
}
