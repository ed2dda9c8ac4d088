/*
 * Collapsible container that shows a content view clipped to a fixed height, with a gradient fade
 * over its bottom and a clickable text below that switches between the clipped and the full
 * height. The content view comes either from an id given in XML, which is moved into an inner
 * wrapper on the first layout, or from setContentView. open and close flip isCollapsed, swap the
 * label and set the wrapper's height limit. The wrapper's onMeasure then decides whether the fade
 * and the toggle text show, and its onLayout applies that choice, so measure must run before
 * layout for those flags to be current. An optional Listener hears each real change of state.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.tools.utils.DisplayUtils;

public class ShowMoreLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Callbacks fired only when open or close actually changes state; a repeated call to the same
     * method fires nothing.
     */
    public interface Listener {

        void onOpened();
        void onClosed();
    }

    /**
     * The view being clipped or expanded; null until it is resolved from contentViewId or passed
     * to setContentView.
     */
    private View contentView;
    /**
     * Id from the sml_resourceId attribute; stays null when that attribute is absent or 0, so no
     * lookup is attempted.
     */
    private Integer contentViewId;
    private RestrictedHeightFrameLayout contentWrapperLayout;
    private TextView showMoreTextView;
    /**
     * Height in pixels the content is clipped to while collapsed; 100dp when the attribute is
     * missing.
     */
    private int closedHeight;
    private String textOpen;
    private String textClosed;
    private boolean isCollapsed;
    private LinearLayout innerLinearLayout;

    private Listener listener;

    public ShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShowMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reads the sml_* attributes, builds the view tree (this FrameLayout, then a vertical
     * LinearLayout holding the height-limited wrapper above the toggle text) and applies the text
     * styling.
     */
    private void init(Context context, AttributeSet attrs) {

        // Must start false: close() returns early when already collapsed, so otherwise
        // setupContentView could never collapse the content.
        isCollapsed = false;
        //
        // Retrieve relevant attributes (indices into R.styleable.ShowMoreLayout)
        //
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShowMoreLayout, 0, 0);
        textOpen      = a.getString(R.styleable.ShowMoreLayout_sml_textOpen);
        textClosed    = a.getString(R.styleable.ShowMoreLayout_sml_textClosed);
        closedHeight  = a.getDimensionPixelSize(R.styleable.ShowMoreLayout_sml_closedHeight, DisplayUtils.dpTopx(100, context));
        // -1 marks "no colour given"; the check at the end of init then leaves the TextView's
        // default colour.
        int textColor = a.getColor(R.styleable.ShowMoreLayout_sml_textColor, -1);
        int textStyle = a.getInt(R.styleable.ShowMoreLayout_sml_textStyle, Typeface.NORMAL);
        String textFontFamily = a.getString(R.styleable.ShowMoreLayout_sml_textFontFamily);

        boolean allCaps = a.getBoolean(R.styleable.ShowMoreLayout_sml_allCaps, false);
        int textSize  = a.getDimensionPixelSize(R.styleable.ShowMoreLayout_sml_textSize, DisplayUtils.dpTopx(18, context));

        int resourceId = a.getResourceId(R.styleable.ShowMoreLayout_sml_resourceId, 0);
        // 0 means the attribute is absent, so contentViewId stays null and the id lookup is
        // skipped.
        if (resourceId != 0) contentViewId = resourceId;

        a.recycle();

        //
        // Build a LinearLayout which is to contain the content view and the 'Show more' text.
        //
        innerLinearLayout = new LinearLayout(context);
        innerLinearLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams fl_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(innerLinearLayout, fl_lp);

        // FrameLayout to contain the content view
        contentWrapperLayout = new RestrictedHeightFrameLayout(context);
        // Height 0 with weight 1; the wrapper's own onMeasure sets its final height from the
        // content.
        LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        innerLinearLayout.addView(contentWrapperLayout, ll_lp);
        // 'Show More' text
        showMoreTextView = new TextView(context);
        showMoreTextView.setText(textClosed);
        showMoreTextView.setGravity(Gravity.START);
        FrameLayout.LayoutParams fl_lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl_lp1.gravity = Gravity.START;
        innerLinearLayout.addView(showMoreTextView, fl_lp1);
        showMoreTextView.setPadding(0, DisplayUtils.dpTopx(16, context), 0, DisplayUtils.dpTopx(16, context));
        // A click on the label toggles between open and closed through onClick.
        showMoreTextView.setOnClickListener(this);

        // Usually finds nothing here, because children declared in XML are added after the
        // constructor runs; onLayout retries.
        setupContentView();

        // Styling goes through the public setters, so XML values and later calls take the same
        // path.
        setShowMoreSize(textSize);
        setShowMoreStyle(textFontFamily, textStyle);
        setShowMoreAllCaps(allCaps);
        if (textColor != -1) setShowMoreColor(textColor);
    }

    /**
     * Moves the resolved content view out of its current parent into the wrapper at index 0,
     * beneath the fade view, then collapses it; does nothing while the view cannot be found.
     */
    private void setupContentView() {

        View contentView = this.getContentView();
        if (contentView != null) {

            ViewGroup parent = (ViewGroup)contentView.getParent();
            // A view can have only one parent, so it must be removed before addView, which
            // otherwise throws.
            parent.removeView(contentView);
            contentWrapperLayout.addView(contentView, 0);
            this.close();
        }
    }

    /**
     * Resolves contentView lazily by searching this view's subtree for contentViewId, caching the
     * first non-null result.
     */
    private View getContentView() {

        if (contentView == null && contentViewId != null) contentView = this.findViewById(contentViewId);
        return contentView;
    }

    /**
     * Only stores the text; it appears on the next open() that changes state.
     */
    public void setShowMoreTextOpen(String text) {

        textOpen = text;
    }

    /**
     * Only stores the text; it appears on the next close() that changes state.
     */
    public void setShowMoreTextClosed(String text) {

        textClosed = text;
    }

    /**
     * Size is in pixels, as init passes a pixel dimension.
     */
    public void setShowMoreSize(float textSize) {

        showMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * With no font family the current typeface is kept and only the style changes; otherwise a new
     * typeface is created from the family name.
     */
    public void setShowMoreStyle(String fontFamily, int style) {

        if (fontFamily == null) {
            showMoreTextView.setTypeface(showMoreTextView.getTypeface(), style );
        } else {
            Typeface typeface = Typeface.create(fontFamily, style);
            showMoreTextView.setTypeface(typeface);
        }
    }

    public void setShowMoreAllCaps(boolean allCaps) {
        showMoreTextView.setAllCaps(allCaps);
    }

    public void setShowMoreColor(int color) {

        showMoreTextView.setTextColor(color);
    }

    /**
     * Removes any previous content view, inserts the new one at index 0 below the fade view, then
     * applies the requested state; if that state already holds, open or close return early and the
     * listener is not called.
     */
    public void setContentView(View contentView, boolean open) {

        if (this.contentView != null) {
            contentWrapperLayout.removeView(this.contentView);
        }

        this.contentView = contentView;
        contentWrapperLayout.addView(this.contentView, 0);

        if (open) this.open(); else this.close();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (contentView == null && contentViewId != null) setupContentView();
    }

    @Override
    public void onClick(View v) {

        this.toggle();
    }

    public void toggle() {

        if (isCollapsed) open(); else close();
    }

    /**
     * Does nothing when already open; otherwise lifts the height limit and requests a layout so
     * the wrapper re-measures at full height.
     */
    public void open() {

        if (!isCollapsed) return;
        showMoreTextView.setText(textOpen);
        isCollapsed = false;
        contentWrapperLayout.setUnrestricted();
        contentWrapperLayout.requestLayout();

        if (listener != null) listener.onOpened();
    }

    /**
     * Does nothing when already closed; otherwise limits the wrapper to closedHeight and requests
     * a layout.
     */
    public void close() {

        if ( isCollapsed ) return;
        showMoreTextView.setText(textClosed);
        isCollapsed = true;
        contentWrapperLayout.setRestricted(closedHeight);
        contentWrapperLayout.requestLayout();

        if (listener != null) listener.onClosed();
    }

    /**
     * Inner class so it can read the outer contentView and change showMoreTextView's visibility;
     * onMeasure sets both flags and onLayout applies them.
     */
    private class RestrictedHeightFrameLayout extends FrameLayout {

        private boolean isRestricted = false;
        private int maxHeight;
        /**
         * Gradient overlay 48dp tall pinned to the bottom; added first, so content inserted at
         * index 0 draws underneath it.
         */
        private View fadeView;
        /**
         * Set in onMeasure and read in onLayout.
         */
        private boolean mustShowFade;
        private boolean mustShowShowMore;

        public RestrictedHeightFrameLayout(Context context) {
            super(context);

            // initialize the fading view
            fadeView = new View(context);
            FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpTopx(48, context));
            linearParams.gravity = Gravity.BOTTOM;
            fadeView.setBackgroundResource(R.drawable.show_more_bkg_gradient);
            addView(fadeView, linearParams);
        }

        /**
         * Only stores the limit; it takes effect at the next layout, which open and close request.
         */
        public void setRestricted(int maxHeight) {

            this.isRestricted = true;
            this.maxHeight = maxHeight;
        }

        public void setUnrestricted() {

            this.isRestricted = false;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // process height
            if (contentView == null) {
                mustShowFade = false;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            // Measures all children and sets the width; the height set here is replaced below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            contentView.measure(widthMeasureSpec, 0);
            int measuredHeight = contentView.getMeasuredHeight();

            if (isRestricted) {
                if (measuredHeight > maxHeight) {
                    this.setMeasuredDimension(this.getMeasuredWidth(), maxHeight);
                    mustShowFade = true;
                    mustShowShowMore = true;
                } else {
                    setMeasuredDimension(this.getMeasuredWidth(), measuredHeight);
                    mustShowFade = false;
                    mustShowShowMore = false;
                }
            } else {
                this.setMeasuredDimension(this.getMeasuredWidth(), measuredHeight);
                mustShowFade = false;
                mustShowShowMore = true;
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {

            // INVISIBLE rather than GONE, so the fade and the label keep their space in the
            // layout.
            if (mustShowFade) {
                fadeView.setVisibility(View.VISIBLE);
            } else {
                fadeView.setVisibility(View.INVISIBLE);
            }

            if (mustShowShowMore) {
                showMoreTextView.setVisibility(View.VISIBLE);
            } else {
                showMoreTextView.setVisibility(View.INVISIBLE);
            }
            super.onLayout(changed, left, top, right, bottom);
        }
    }
}
