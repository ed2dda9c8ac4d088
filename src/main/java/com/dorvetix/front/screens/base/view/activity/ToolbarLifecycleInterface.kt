/*
 * Declares toolbar setup with title and back state, plus a longer form adding transparency and a
 * view.
 */
package com.dorvetix.front.screens.base.view.activity

import android.view.View

interface ToolbarLifecycleInterface {
    fun initToolbar(title: String?, backEnabled: Boolean)
    fun initToolbar(
        title: String?,
        backEnabled: Boolean,
        transparentActionbar: Boolean,
        view: View?
    )
}
