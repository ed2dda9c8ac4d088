/*
 * Navigation contract bound to one view. BasePresenterImpl forwards its instance-state save and
 * restore calls to it.
 */
package com.dorvetix.mvp.base;

import android.os.Bundle;

import com.dorvetix.core.model.aviso.Aviso;

public interface BaseNavigator<T extends BaseView> {

    void navigateToAvisoDetail(Aviso aviso);

    T getBaseView();

    void restoreInstanceState(Bundle savedInstanceState);

    void saveInstanceState(Bundle outState);
}
