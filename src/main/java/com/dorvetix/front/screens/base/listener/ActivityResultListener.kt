/*
 * Defines one callback that receives a started activity's request code, result code and optional
 * returned Intent.
 */
package com.dorvetix.front.screens.base.listener

import android.content.Intent

interface ActivityResultListener {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
