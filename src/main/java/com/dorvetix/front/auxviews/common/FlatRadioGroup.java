/*
 * Makes the compound buttons named in the helper's referenced ids act as one radio group, though
 * they are not children of a RadioGroup. On each pre-layout pass it resolves those ids to views
 * and gives every CompoundButton among them a listener that unchecks all the others when its
 * button becomes checked; all these listeners share the updating flag.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A radio group for buttons that lie flat in a ConstraintLayout (for instance placed by a Flow):
 * the buttons named by constraint_referenced_ids check one at a time.
 */
public class FlatRadioGroup extends ConstraintHelper {

    /**
     * True only while one listener is unchecking the others, so any listener fired by those
     * setChecked(false) calls returns at once instead of starting its own pass.
     */
    private boolean updating;

    public FlatRadioGroup(Context context) {
        super(context);
    }

    public FlatRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlatRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        // Runs before every layout, so the listeners are set again on each pass and replace any
        // checked-change listener set on these buttons elsewhere.
        final View[] views = getViews(container);
        for (View view : views) {
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setOnCheckedChangeListener((button, checked) -> {
                    if (!checked || updating) return;
                    updating = true;
                    for (View other : views) {
                        if (other != button && other instanceof CompoundButton) {
                            ((CompoundButton) other).setChecked(false);
                        }
                    }
                    updating = false;
                });
            }
        }
    }
}
