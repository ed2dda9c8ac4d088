/*
 * Callback for activity results; BaseNavigatorImpl implements it as an empty default.
 */
package com.dorvetix.mvp.base;

import android.content.Intent;

public interface ActivityResultListener {
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
