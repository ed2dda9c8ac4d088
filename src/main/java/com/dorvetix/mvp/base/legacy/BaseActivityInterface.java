/*
 * Declares the screen operations a base activity offers to other code: posting work to the UI
 * thread, showing or hiding an error message, and setting up the toolbar title and back button.
 */
package com.dorvetix.mvp.base.legacy;

import android.view.View;

public interface BaseActivityInterface {

    void runOnUiThread(Runnable r);

    void showError(String errorMessage);

    void hideError();

    void initToolbar(String toolbarTitle, boolean showBackButton);

    void initToolbar(String toolbarTitle, boolean showBackButton, boolean showBackButtonImage);

    void initToolbar(String toolbarTitle, boolean showBackButton, View actionBarCustomView);

    void initToolbar(String toolbarTitle, boolean showBackButton, boolean showBackButtonImage, View actionBarCustomView);

    void setToolbarTitle(String name);
}
