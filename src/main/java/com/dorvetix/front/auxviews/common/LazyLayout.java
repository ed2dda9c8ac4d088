/*
 * Frame that shows either a loading view or a content view among its children, chosen by the
 * loading flag. The two child ids and the initial flag come from the ll_progressBarId, ll_viewId
 * and ll_loading XML attributes. startLoading and stopLoading set the flag and re-apply the
 * visibility. Children are looked up on demand, because they haven't been added during
 * construction, and every layout pass re-applies the visibility once they exist.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvetix.R;

public class LazyLayout extends FrameLayout {

    private View loadingBar;
    private View view;
    private int progressBarId;
    private int viewId;

    private boolean loading=false;

    private Runnable startLoadingRunnable;
    private Runnable stopLoadingRunnable;

    public LazyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public LazyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        startLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                LazyLayout.this.loading=true;
                changeLayoutVisibility();
            }
        };
        stopLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                LazyLayout.this.loading=false;
                changeLayoutVisibility();
            }
        };

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LazyLayout, 0, 0);
        // Missing ids default to -1, which findViewById treats as no id, so without both
        // attributes nothing is ever toggled.
        progressBarId = attributes.getResourceId(R.styleable.LazyLayout_ll_progressBarId, -1);
        viewId = attributes.getResourceId(R.styleable.LazyLayout_ll_viewId, -1);
        loading = attributes.getBoolean(R.styleable.LazyLayout_ll_loading, false);
        changeLayoutVisibility();
        attributes.recycle();

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        changeLayoutVisibility();
    }

    public void startLoading() {
            startLoadingRunnable.run();
    }
    public void stopLoading() {
            stopLoadingRunnable.run();
    }

    /**
     * Does nothing until both views are found. After that, loading shows only the loading view and
     * otherwise only the content view.
     */
    private void changeLayoutVisibility() {
        setupViews();
        if (loadingBar!=null && view!=null) {
            loadingBar.setVisibility(loading ? VISIBLE : GONE);
            view.setVisibility(loading ? GONE : VISIBLE);
            requestLayout();
        }
    }

    /**
     * Each view is cached once found; a null result is retried on the next call.
     */
    private void setupViews() {
        if (loadingBar==null) loadingBar = findViewById(progressBarId);
        if (view==null) view = findViewById(viewId);
    }

    public View getView(){
        return view;
    }

}
