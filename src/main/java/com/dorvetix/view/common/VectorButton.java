/*
 * Button that reads start, end, top and bottom drawables from its own attributes and sets them as
 * compound drawables at their intrinsic size. On API 21 and above the TypedArray loads them
 * directly; below that the resource ids are resolved through AppCompatResources, which can inflate
 * vector drawables there. The one-argument constructor reads no attributes.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.dorvetix.R;

public class VectorButton extends AppCompatButton {

    public VectorButton(Context context) {
        super(context);
    }

    public VectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public VectorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    void initAttrs(Context context, AttributeSet attrs) {
        // No attributes means nothing to read and no drawables are replaced.
        if (attrs == null) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VectorButton);
        // -1 marks an attribute that was not set, and that side gets a null drawable.
        int drawableLeftId = -1, drawableRightId = -1, drawableBottomId = -1, drawableTopId = -1;
        Drawable drawableLeft, drawableRight, drawableBottom, drawableTop = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawableLeft = ta.getDrawable(R.styleable.VectorButton_vb_drawableStart);
            drawableRight = ta.getDrawable(R.styleable.VectorButton_vb_drawableEnd);
            drawableBottom = ta.getDrawable(R.styleable.VectorButton_vb_drawableBottom);
            drawableTop = ta.getDrawable(R.styleable.VectorButton_vb_drawableTop);
        } else {
            drawableLeftId = ta.getResourceId(R.styleable.VectorButton_vb_drawableStart, -1);
            drawableRightId = ta.getResourceId(R.styleable.VectorButton_vb_drawableEnd, -1);
            drawableBottomId = ta.getResourceId(R.styleable.VectorButton_vb_drawableBottom, -1);
            drawableTopId = ta.getResourceId(R.styleable.VectorButton_vb_drawableTop, -1);

            drawableLeft = (drawableLeftId != -1) ? AppCompatResources.getDrawable(context, drawableLeftId) : null;
            drawableRight = (drawableRightId != -1) ? AppCompatResources.getDrawable(context, drawableRightId) : null;
            drawableBottom = (drawableBottomId != -1) ? AppCompatResources.getDrawable(context, drawableBottomId) : null;
            drawableTop = (drawableTopId != -1) ? AppCompatResources.getDrawable(context, drawableTopId) : null;
        }

        // Start and end go to the physical left and right: this setter is not the relative
        // variant, so they do not swap in right-to-left layouts; null sides stay empty.
        this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);

        // Recycled only after every drawable has been read.
        ta.recycle();
    }
}
