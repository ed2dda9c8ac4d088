/*
 * Contract for fragments hosted by a BaseViewActivity, covering toolbar behaviour, fragment
 * switching, starting activities, presenter reset and the unauthorized events received through
 * DorvetixApplication.UnauthorizedEventListener.
 */
package com.dorvetix.mvp.base;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.DorvetixApplication;

public interface BaseViewFragment<T extends BaseViewActivity> extends BaseView, DorvetixApplication.UnauthorizedEventListener{
    boolean hasCollapsibleToolbar();
    boolean hasToolbarElevation();
    boolean handleChangeFragment(BaseViewFragment baseViewFragment);
    void startActivityForResult(Intent intent, int requestCode);
    void startActivity(Intent intent);
    Bundle getArguments();
    /**
     * Returns the hosting activity with the type given by T.
     */
    T getBaseViewActivity();
    void resetPresenters();
    String getFragmentName();
}
