/*
 * When run, asks the shared TooltipHelper to show its tooltips over the stored activity's whole
 * window, starting at the root of its decor view.
 */
package com.dorvetix.mvp.base.legacy;

import com.dorvetix.tools.TooltipHelper;

class BaseActivityTooltipRunnable implements Runnable {

    final BaseActivity activity;

    BaseActivityTooltipRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        TooltipHelper.sharedHelper().showTooltips(activity.getWindow().getDecorView().getRootView());
    }
}
