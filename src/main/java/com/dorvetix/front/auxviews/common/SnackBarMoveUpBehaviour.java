/*
 * CoordinatorLayout behaviour that lifts its child above a CustomizableSnackBar by the part of the
 * snackbar still on screen.
 */
package com.dorvetix.front.auxviews.common;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SnackBarMoveUpBehaviour extends CoordinatorLayout.Behavior {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof CustomizableSnackBar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // For a 120 px snackbar at translationY 0 the lift is -120; as it slides down to 120 the
        // lift reaches 0, and min stops the child from being pushed down.
        final float translation = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translation);
        return true;
    }
}
