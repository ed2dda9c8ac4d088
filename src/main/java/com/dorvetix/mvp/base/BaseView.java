/*
 * View contract for presenters and navigators: keyboard events, back handling, bus broadcasts and
 * the presenters it exposes.
 */
package com.dorvetix.mvp.base;

import com.dorvetix.core.tools.BusBroadcast;

import java.util.List;

public interface  BaseView extends  BaseViewContract {
    void onKeyboardOpenend();

    void onKeyboardClosed();

    List<? extends BasePresenter> getPresenters();
    boolean backPressed();
    void handleBroadcast(BusBroadcast busBroadcast);
}
