package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LinearLayoutFrameContainer extends LinearLayout {

    public LinearLayoutFrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds numFrame empty FrameLayouts sized WRAP_CONTENT, and zero or negative adds none. The XML
     * constructor adds none.
     */
    public LinearLayoutFrameContainer(Context context,int numFrame) {
        super(context);

        for (int i = 0; i < numFrame; i++ ){

            FrameLayout frameLayout = new FrameLayout(context);
            // Each frame gets a generated runtime id so it can be looked up by id later.
            frameLayout.setId(View.generateViewId()); // Generate a unique ID

            // Set layout parameters (width and height)
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            // Add the FrameLayout to the empty LinearLayout container with the layout parameters
            this.addView(frameLayout, layoutParams);

        }



    }

}
