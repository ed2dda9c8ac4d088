/*
 * A RelativeLayout with no logic of its own. The DefaultBehavior annotation makes a parent
 * CoordinatorLayout attach SnackBarMoveUpBehaviour to it automatically, so the layout file does
 * not need to declare a behavior.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/*
    Clase utilizada para colocar el view por un snackbar cuando se lanza la misma.
 */
@CoordinatorLayout.DefaultBehavior(SnackBarMoveUpBehaviour.class)
public class MoveUpBehaviourRelativeLayout extends RelativeLayout {
    /**
     * All three constructors only delegate, covering creation from code and inflation from XML
     * with or without a style.
     */
    public MoveUpBehaviourRelativeLayout(Context context) {
        super(context);
    }

    public MoveUpBehaviourRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveUpBehaviourRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
