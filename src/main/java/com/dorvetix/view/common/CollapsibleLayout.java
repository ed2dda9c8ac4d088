/*
 * A horizontal layout with a weighted inner column and an icon after it. The column holds a title
 * and the collapsible content. A click on the layout or the icon toggles the content between
 * visible and gone. Title, icon and animation settings are read once from styled attributes in
 * init. The content is either given through setCollapsibleView or found by id on the first layout
 * pass. open and close change its visibility, directly or through content animations whose
 * listeners raise the animating flag that blocks further toggles. isCollapsed is the shared state
 * read by open, close, toggle and the icon's end-of-animation reset.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.dorvetix.R;

/**
 * Un layout con un título y un ícono que,
 * al ser presionado, abre y/o oculta el contenido
 */
public class CollapsibleLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Both callbacks run as soon as the state flips, not when the animations end, so the content
     * may still be animating.
     */
    public interface OnCollapsibleListener{
        void onCollapsibleOpened(CollapsibleLayout source);
        void onCollapsibleClosed(CollapsibleLayout source);

    }

    /**
     * True while the content is hidden; it starts false, so open(false) does nothing until
     * onLayout or close has set it.
     */
    private boolean isCollapsed;
    /**
     * Raised only by the content animations, from their start to their end; while true, open and
     * close return without acting, so taps during an animation are ignored.
     */
    private boolean animating = false;
    private boolean startCollapsed;

    private View collapsibleView;
    private ImageView iconView;
    /**
     * Null when no layout id attribute was given; the content must then come from
     * setCollapsibleView.
     */
    private Integer collapsibleLayoutId;
    /**
     * -1 when the attribute is absent, which setIconDrawable treats as no drawable.
     */
    private int iconDrawableOpenId;
    private int iconDrawableClosedId;

    private Animation contentAnimationOpen;
    private Animation contentAnimationClose;
    private Animation iconAnimationOpen;
    private Animation iconAnimationClose;
    private OnCollapsibleListener onCollapsibleListener;
    private LinearLayout innerLinearLayout;
    private TextView titleView;

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setOnCollapsibleListener(OnCollapsibleListener onCollapsibleListener){
        this.onCollapsibleListener = onCollapsibleListener;
    }

    /**
     * With animation the content becomes VISIBLE in the animation's start callback from
     * setupAnimations; without it, visibility changes at once.
     */
    public void open(boolean amimar){
        if(isCollapsed && !animating){
            View collapsibleView = getCollapsibleView();

            if(collapsibleView!=null){
                if(amimar){
                    collapsibleView.startAnimation(contentAnimationOpen);
                } else {
                    collapsibleView.setVisibility(View.VISIBLE);
                }
            }

            // When the icon is animated, IconImageView.onAnimationEnd sets the final drawable
            // afterwards, picking it from isCollapsed at that moment.
            if(iconAnimationOpen!=null && amimar)
                iconView.startAnimation(iconAnimationOpen);
            else
                iconView.setImageResource(iconDrawableOpenId);

            // Set before the listener runs, so the callback already sees the open state.
            isCollapsed = false;

            if( onCollapsibleListener!=null)
                onCollapsibleListener.onCollapsibleOpened(CollapsibleLayout.this);
        }
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleLayout, 0,0);

        // Índices de los atributos de R.styleable.CollapsibleLayout
        String title = typedArray.getString(7);
        iconDrawableOpenId = typedArray.getResourceId(4, -1);
        iconDrawableClosedId = typedArray.getResourceId(3, -1);
        int iconColorId = typedArray.getColor(5, 0);
        // The fallback 18 is in pixels, because setTitleSize applies the size as COMPLEX_UNIT_PX.
        float titleTextSize = typedArray.getDimensionPixelSize(10, 18);
        int titleStyleId = typedArray.getInt(11, Typeface.NORMAL);
        String titleFontFamily = typedArray.getString(9);
        int titleColor = typedArray.getColor(8, Color.WHITE);
        int titleBottomMargin = typedArray.getDimensionPixelSize(12, 0);

        int animationOpenIconId = typedArray.getResourceId(2, 0);
        if(animationOpenIconId!=0)
            iconAnimationOpen = AnimationUtils.loadAnimation(context, animationOpenIconId);

        int animationCloseIconId = typedArray.getResourceId(1, 0);
        if(animationCloseIconId!=0)
            iconAnimationClose = AnimationUtils.loadAnimation(context, animationCloseIconId);

        int layoutId = typedArray.getResourceId(0, 0);
        if(layoutId!=0)
            collapsibleLayoutId = layoutId;

        // Collapsed at start unless the attribute says otherwise.
        startCollapsed = typedArray.getBoolean(6, true);
        typedArray.recycle();

        setOrientation(HORIZONTAL);

        contentAnimationOpen = AnimationUtils.loadAnimation(context, R.anim.collapse_content_open);
        contentAnimationClose = AnimationUtils.loadAnimation(context, R.anim.collapse_content_close);


        innerLinearLayout = new LinearLayout(context);
        innerLinearLayout.setOrientation(VERTICAL);
        // Zero width with weight 1 lets the column take all the width the icon does not use.
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1);
        addView(innerLinearLayout, innerLayoutParams);


        titleView = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = titleBottomMargin;

        this.iconView = new IconImageView(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(this.iconView, buttonParams);
        // The icon starts with the open drawable; a color of 0 leaves it untinted.
        setIconDrawable(iconDrawableOpenId, iconColorId);

        iconView.setOnClickListener(this);

        innerLinearLayout.addView(this.titleView, titleParams);
        setTitleSize(titleTextSize);
        setTitleText(title);
        setTitleStyle(titleFontFamily, titleStyleId);
        // White is also the fallback, so an explicit white title color leaves the TextView's own
        // default color in place.
        if(titleColor!=Color.WHITE)
            setTitleColor(titleColor);

        // The icon has its own click listener, so a tap on it toggles once and does not also reach
        // this layout's listener.
        this.setOnClickListener(this);
        setupAnimations();

    }
    private View getCollapsibleView(){
        // Lazy lookup in this layout's subtree, cached after the first hit; it keeps returning
        // null while the id is not found.
        if(collapsibleView==null && collapsibleLayoutId!=null){
            collapsibleView = findViewById(collapsibleLayoutId);
        }

        return collapsibleView;
    }

    public void setIconDrawable(int resourceId){
        setIconDrawable(resourceId, 0);
    }
    public void setIconDrawable(int resourceId, int color){
        // -1 means no drawable and color 0 means the current tint is kept.
        if(resourceId!=-1){
            iconView.setImageResource(resourceId);
            if(color!=0){
                ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(color));
            }
        }
    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    public void setTitleSize(float size){
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
    }

    public void setTitleStyle(String fontFamily, int titleStyleId){
        // Without a family the current typeface is kept and only the style is applied.
        if(fontFamily==null)
            titleView.setTypeface(titleView.getTypeface(), titleStyleId);
        else
            titleView.setTypeface(Typeface.create(fontFamily, titleStyleId));
    }

    public void setTitleColor(int color){
        titleView.setTextColor(color);
    }

    /**
     * The previous content is removed from the column. The new view is detached from any parent it
     * has, since a view can have only one parent, then appended below the title.
     */
    public void setCollapsibleView(View collapsibleView, boolean collapsed){
        if(collapsibleView==null)
            return;
        if(this.collapsibleView!=null){
            innerLinearLayout.removeView(this.collapsibleView);
        }

        ViewParent parent = collapsibleView.getParent();
        if(parent!=null && parent instanceof ViewGroup){
            ((ViewGroup)parent).removeView(collapsibleView);
        }

        this.collapsibleView = collapsibleView;
        innerLinearLayout.addView(this.collapsibleView);

        // open and close act only if isCollapsed differs from the request, so a layout already in
        // the requested state leaves the content's visibility as it is.
        if(collapsed)
            close(false);
        else
            open(false);



    }

    public String getTitle(){
        return titleView.getText().toString();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once the view is found, because setCollapsibleView then stores it; while the id
        // finds nothing, setCollapsibleView returns early and the check repeats on every layout.
        if(collapsibleView==null && collapsibleLayoutId!=null){
            // Set to the opposite of the wanted state so the guard in open or close passes.
            // Example: startCollapsed true makes isCollapsed false, then close(false) hides the
            // content and sets it true. getCollapsibleView caches the found view first, so it is
            // moved to the end of the inner column.
            isCollapsed = !startCollapsed;
            setCollapsibleView(getCollapsibleView(), startCollapsed);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click, whether on the icon or on the layout, toggles with animation.
        toggle(true);
    }

    public void toggle(boolean animar){
        if(isCollapsed)
            open(animar);
        else
            close(animar);
    }
    public void close(boolean animar){
        if(!isCollapsed && !animating){

            View collapsibleView = getCollapsibleView();

            if(collapsibleView!=null){
                if(animar){
                    collapsibleView.startAnimation(contentAnimationClose);
                } else {
                    collapsibleView.setVisibility(View.GONE);
                }
            }

            // Mirrors open: when there is an animation, the closed drawable is applied when the
            // icon animation ends.
            if(iconAnimationClose!=null && animar)
                iconView.startAnimation(iconAnimationClose);
            else
                iconView.setImageResource(iconDrawableClosedId);



            isCollapsed = true;
            if( onCollapsibleListener!=null)
                onCollapsibleListener.onCollapsibleClosed(CollapsibleLayout.this);
        }
    }

    private void setupAnimations(){
        // Closing keeps the content visible through the animation and sets GONE at its end;
        // opening sets VISIBLE at the start so the animation can be seen.
        contentAnimationClose.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                View collapsibleView = getCollapsibleView();
                if(collapsibleView!=null)
                    collapsibleView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentAnimationOpen.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
                View collapsibleView = getCollapsibleView();
                if(collapsibleView!=null)
                    collapsibleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A non-static inner class so it can read the enclosing layout's isCollapsed and icon ids. The
     * icon animation only transforms the view, so the final drawable is applied here when the
     * animation ends.
     */
    private class IconImageView extends AppCompatImageView{

        public IconImageView(Context context) {
            super(context);
        }

        @Override
        protected void onAnimationEnd() {
            super.onAnimationEnd();
            if(isCollapsed)
                iconView.setImageResource(iconDrawableClosedId);
            else
                iconView.setImageResource(iconDrawableOpenId);

        }
    }
}
