/*
 * Frame that holds an inflated loading layout and shows or removes it with startLoading and
 * stopLoading.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorvetix.R;

public class ProgressBarDorvetix extends FrameLayout {
    View loading;

    public ProgressBarDorvetix(Context context) {
        super(context);
        initUI();
    }

    public ProgressBarDorvetix(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public ProgressBarDorvetix(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    /**
     * With a null root the attach flag has no effect, so inflate returns the loading layout's own
     * root, which is kept in loading and added here. It starts with whatever visibility that
     * layout declares.
     */
    private void initUI(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addView(
                loading = inflater.inflate(
                        R.layout.dorvetix_progress_dialog
                        , null
                        , true)
        );
    }

    public void startLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        loading.setVisibility(View.GONE);
    }
}
