/*
 * Hosts the gallery fragment in a full-screen, edge-to-edge activity on a black background, with
 * light system-bar icons and rotation left to the user's setting. The base class asks this
 * activity for its one fragment, its presenter list (empty here) and its layout. onCreate adjusts
 * the window and views only after super.onCreate has run.
 */
package com.dorvetix.front.screens.aviso.gallery

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AvisoGalleryActivity :
    BaseViewSingleFragmentActivity(),
    AvisoGalleryActivityView {

    override fun requireSingleFragment(): BaseViewFragment<*> =
        AvisoGalleryFragment().apply {
            // The activity's intent extras become the fragment's arguments, so whatever the
            // launcher puts in the intent reaches the fragment.
            arguments = intent.extras
        }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    override fun requireContentView(): Int = R.layout.activity_gallery_fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars, which is why the transparent
        // status bar below shows the black content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This property exists from Android Q; turning it off stops the system from laying
                // a contrast scrim over the black navigation bar.
                isNavigationBarContrastEnforced = false
            }
        }
        // The ?. calls skip any of these views that is not found.
        findViewById<View>(android.R.id.content)?.setBackgroundColor(Color.BLACK)
        findViewById<View>(R.id.gallery_activity_root)?.setBackgroundColor(Color.BLACK)
        findViewById<View>(R.id.fragmentContainer)?.setBackgroundColor(Color.BLACK)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // false means light icons, which stay legible on the black bars.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }
}
