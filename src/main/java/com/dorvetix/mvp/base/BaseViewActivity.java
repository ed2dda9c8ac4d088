/*
 * Activity-backed view contract. Several methods mirror Activity's own signatures, so an
 * implementing Activity satisfies them with its inherited methods, and navigators such as
 * ActivityNavigator reach intents, results and transitions through this interface. It also adds
 * toolbar, nav bar and loading-dialog control, and listens for dialog cancel and unauthorized
 * events.
 */
package com.dorvetix.mvp.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.dorvetix.DorvetixApplication;

public interface BaseViewActivity extends BaseView, DialogInterface.OnCancelListener, DorvetixApplication.UnauthorizedEventListener{
    void hideActionBar();

    Intent getIntent();

    View addNavBarChild(int layoutResID);

    void removeNavBarChild(View view);

    View addNavBarChildFixed(int layoutResID);

    View addToolbarChild(int layoutResID);

    void removeToolbarChild(View view);

    void createLoadingDialog();

    void createLoadingDialog(boolean cancelable);

    void dismissLoadingDialog();

    void showActionBar(boolean showTitle);

    void setResult(int resultCode, Intent data);

    void finish();

    PackageManager getPackageManager();

    void updateToolbarState(String title);
    void updateToolbarState(String title, boolean onlyAddress);
    
    void updateToolbarState(String title, boolean onlyAddress, boolean withShare);
    void updateToolbarState(String title, boolean onlyAddress, View vista);
    void updateToolbarState(String title, boolean onlyAddress, boolean withShareBtn, View vista);
    void updateToolbarState(int pageTitle, boolean onlyAddress);

    /**
     * ActivityNavigator casts this context to Activity for its transitions, so it has to be the
     * activity itself.
     */
    Context getContext();
    void overridePendingTransition(int deslizar_izq_entrada, int deslizar_izq_salida);

    void collapseNavBar(boolean animate);

    void uncollapseNavBar(boolean animate);

    boolean isDestroyed();

    boolean isFinishing();

    void refreshToolbarState();

    void startActivity(Intent intent);

    /**
     * Despite the parameter name, any intent fits here; request codes come from
     * ActivityRequestCode.
     */
    void startActivityForResult(Intent emailLoginIntent, int requestCode);


    void startActivity(Intent intent, Bundle options);
}
