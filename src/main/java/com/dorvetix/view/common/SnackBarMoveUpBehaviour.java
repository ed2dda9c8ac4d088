/*
 * Keeps its child above a CustomizableSnackBar by shifting it up by the bar's visible height.
 */
package com.dorvetix.view.common;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SnackBarMoveUpBehaviour extends CoordinatorLayout.Behavior {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof CustomizableSnackBar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a 120 px bar at translation 0 moves the child to −120; slid down by 120 it
        // gives 0, never positive.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }
}
