/*
 * Collapsible container that clips a content view to a fixed height and offers a tappable text to
 * expand or collapse it. The content, named by a resource id attribute or passed to
 * setContentView, is moved into an inner wrapper that sits above the toggle text in a vertical
 * LinearLayout. close() restricts the wrapper to closedHeight and open() lifts the limit; each
 * then requests layout, and the wrapper's onMeasure clamps the content's natural height while its
 * onLayout shows or hides the fade and the toggle text. isCollapsed guards both calls, so the
 * listener hears only real transitions.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.tools.Utils;

public class ShowMoreLayout extends FrameLayout implements View.OnClickListener {

    public interface Listener {
        void onClosed();
        void onOpened();
    }

    /**
     * Measures the content at unlimited height to learn its natural size, then picks its own
     * height from the restriction.
     */
    private class RestrictedHeightFrameLayout extends FrameLayout {
        private boolean isRestricted = false;
        private int maxHeight;
        private boolean mustShowFade;
        private boolean mustShowShowMore;

        private View fadeView;

        public RestrictedHeightFrameLayout(Context context) {
            super(context);

            fadeView = new View(context);
            FrameLayout.LayoutParams lp2= new LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Utils.dpTopx(48, context)
            );
            lp2.gravity = Gravity.BOTTOM;
            fadeView.setBackgroundResource(R.drawable.show_more_bkg_gradient);
        }

        public void setRestricted(int maxHeight) {
            isRestricted = true;
            this.maxHeight = maxHeight;
        }

        public void setUnrestricted() {
            isRestricted = false;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec,
                                 int heightMeasureSpec) {
            if (contentView == null) {
                // should hide fade
                mustShowFade = false;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            else {
                // Measures the wrapper at the spec's width; the branches below set only its height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // A height spec of 0 is UNSPECIFIED mode with size 0, so the content reports its
                // full height.
                contentView.measure(widthMeasureSpec, 0);  // we do this measure so we can easily get the natural height of the "body"
                int bodyMaxHeight = contentView.getMeasuredHeight();
                if (isRestricted) {
                    // tenemos que negociarlo con el padre

                    if (bodyMaxHeight > maxHeight) {
                        // Example: closedHeight 300 px and content 500 px make the wrapper 300 px
                        // with fade and toggle shown; content of 200 px gives 200 px with both
                        // hidden, since nothing is cut off.
                        setMeasuredDimension(getMeasuredWidth(), maxHeight);
                        mustShowFade = true;
                        mustShowShowMore = true;
                    } else {
                        setMeasuredDimension(getMeasuredWidth(), bodyMaxHeight);
                        mustShowFade = false;
                        mustShowShowMore = false;
                    }

                } else {
                    // estamos unrestricted, el padre controla
                    setMeasuredDimension(getMeasuredWidth(), bodyMaxHeight);
                    // Expanded, the toggle stays visible so the content can be collapsed again.
                    mustShowFade = false;
                    mustShowShowMore = true;
                }
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Visibility is applied at layout from flags the preceding measure set; INVISIBLE
            // keeps the toggle text's space.
            if (mustShowFade) {
                fadeView.setVisibility(VISIBLE);

            } else {
                fadeView.setVisibility(INVISIBLE);
            }

            if (mustShowShowMore) {
                showMoreTextView.setVisibility(VISIBLE);
            } else {
                showMoreTextView.setVisibility(INVISIBLE);
            }
            super.onLayout(changed, left, top, right, bottom);
        }

    }

    /**
     * Null when no content id attribute was given; an id of 0 from the attribute is treated as
     * absent.
     */
    private Integer contentViewId;
    private int closedHeight;
    /**
     * Starts false so the first close() from setupContentView is not skipped.
     */
    private boolean isCollapsed;
    private String textOpen;
    private String textClosed;

    private LinearLayout innerLinearLayout;
    private RestrictedHeightFrameLayout contentWrapperLayout;
    private TextView showMoreTextView;
    private View contentView;
    private Listener listener;

    public ShowMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        isCollapsed = false;

        Resources.Theme theme = context.getTheme();
        TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.ShowMoreLayout, 0, 0);
        textOpen = ta.getString(6);
        textClosed = ta.getString(3);

        // Defaults when attributes are absent: 100 dp closed height, 18 dp text size, normal
        // style, no all-caps; a color of -1 leaves the TextView's own color.
        closedHeight = ta.getDimensionPixelSize(
                0,
                Utils.dpTopx(100, context)
        );
        int dynSize = ta.getDimensionPixelSize(
                7,
                Utils.dpTopx(18, context)
        );
        int dynStyle = ta.getInt(
                8,
                Typeface.NORMAL
        );
        String dynFont = ta.getString(5);
        boolean dynAllCaps = ta.getBoolean(
                2,
                false
        );
        int textColor = ta.getColor(4, -1);
        int contentViewId = ta.getResourceId(1, 0);
        if(contentViewId != 0) {
            this.contentViewId = contentViewId;
        }
        ta.recycle();


        innerLinearLayout = new LinearLayout(context);
        innerLinearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        addView(innerLinearLayout, lp);

        contentWrapperLayout = new RestrictedHeightFrameLayout(context);
        LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                0,
                1.0f
        );
        innerLinearLayout.addView(contentWrapperLayout, lp0);

        showMoreTextView = new TextView(context);
        showMoreTextView.setText(textClosed);
        showMoreTextView.setGravity(Gravity.START);
        LayoutParams lp1= new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        lp1.gravity = Gravity.START;
        innerLinearLayout.addView(showMoreTextView, lp1);
        showMoreTextView.setPadding(0, Utils.dpTopx(16, context), 0, Utils.dpTopx(16, context));
        showMoreTextView.setOnClickListener(this);

        // At construction the children declared in XML are normally not yet added, so this usually
        // finds nothing and onLayout retries.
        setupContentView();
        // These setters run after the views exist because they write straight to showMoreTextView.
        setShowMoreSize(dynSize);
        setShowMoreStyle(dynFont, dynStyle);
        setShowMoreAllCaps(dynAllCaps);
        if (textColor != -1) {
            setShowMoreColor(textColor);
        }

    }

    /**
     * Moves the found view out of its current parent, which must be a ViewGroup, into slot 0 of
     * the wrapper, then collapses.
     */
    private void setupContentView() {

        contentView = getContentView();
        if (contentView != null) {
            ViewParent parent = contentView.getParent();
            ViewGroup parentVg = (ViewGroup) parent;
            parentVg.removeView(contentView);
            contentWrapperLayout.addView(contentView, 0);
            close();
        }
    }

    /**
     * Looks the id up only while contentView is null; a found view is cached in the field.
     */
    private View getContentView() {
        if (contentView == null) {
            if (contentViewId != null) {
                contentView = this.findViewById(contentViewId);
            }
        }
        return contentView;
    }

    /**
     * Stored only; shown on the next open().
     */
    public void setShowMoreTextOpen(String value) {
        textOpen = value;
    }

    /**
     * Stored only; shown on the next close().
     */
    public void setShowMoreTextClosed(String value) {
        textClosed = value;
    }

    /**
     * Size is in pixels, so the dimension read from attributes is applied unchanged.
     */
    public void setShowMoreSize(float textSize) {
        this.showMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setShowMoreStyle(String font, int style) {

        // With no family name the current typeface is kept and only the style changes.
        if(font == null) {
            showMoreTextView.setTypeface(showMoreTextView.getTypeface(), style);
        } else {
            showMoreTextView.setTypeface(Typeface.create(font, style));
        }
    }

    public void setShowMoreAllCaps(boolean value) {
        this.showMoreTextView.setAllCaps(value);
    }

    public void setShowMoreColor(int color) {
        this.showMoreTextView.setTextColor(color);
    }

    /**
     * Replaces any previous content. If the layout is already in the requested state, open or
     * close returns early: the wrapper keeps its restriction, the text is unchanged and the
     * listener is not called.
     */
    public void setContentView(View view, boolean open) {
        if (contentView != null) {
            contentWrapperLayout.removeView(contentView);
        }

        contentView = view;
        contentWrapperLayout.addView(contentView, 0);

        if(open){
            open();
        }else {
            close();
        }
    }

    @Override
    public void onLayout (boolean changed, int leftMargin, int topMargin, int rightMargin, int topHeight){
        super.onLayout(changed, leftMargin, topMargin, rightMargin, topHeight);
        // Retries the id lookup once children exist; the close() it triggers requests another
        // layout so the restriction takes effect.
        if (contentView == null && contentViewId != null) {
            setupContentView();
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public void toggle() {
        if (isCollapsed) {
            open();
        } else {
            close();
        }
    }

    public void open() {
        if (!isCollapsed) return;

        showMoreTextView.setText(textOpen);
        isCollapsed = false;
        // Unrestricted, the wrapper measures to the full content height on the requested layout.
        contentWrapperLayout.setUnrestricted();
        contentWrapperLayout.requestLayout();
        if (listener != null) {
            listener.onOpened();
        }
    }

    public void close() {
        if (isCollapsed) return;

        showMoreTextView.setText(textClosed);
        isCollapsed = true;
        // closedHeight, in pixels, becomes the wrapper's maximum until open() is called.
        contentWrapperLayout.setRestricted(closedHeight);
        contentWrapperLayout.requestLayout();
        if (listener != null) {
            listener.onClosed();
        }
    }

}
