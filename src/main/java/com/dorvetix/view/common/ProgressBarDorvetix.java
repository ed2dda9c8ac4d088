/*
 * Shows or hides an inflated progress layout inside a FrameLayout. Each constructor inflates the
 * layout once and adds it as a child; startLoading makes that child visible and stopLoading sets
 * it GONE so it also gives up its space.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvetix.R;

public class ProgressBarDorvetix extends FrameLayout {

    View loading;

    public ProgressBarDorvetix(Context context) {
        super(context);
        initUI();
    }

    public ProgressBarDorvetix(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public ProgressBarDorvetix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the attach flag has no effect, so inflate returns the layout's own root
        // view, which is then added here.
        loading = inflater.inflate(R.layout.dorvetix_progress_dialog, null, true);
        addView(loading);
    }

    public void startLoading(){

        loading.setVisibility(View.VISIBLE);
    }

    public void stopLoading(){

        loading.setVisibility(View.GONE);
    }
}
