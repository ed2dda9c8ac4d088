/*
 * Arranges its adapter's chip views in rows, left to right, and rebuilds them all whenever the
 * adapter reports a change. Adding or removing a chip goes through the adapter, whose notification
 * reaches update() and then refresh(). onMeasure() and onLayout() apply the same wrap rule, so the
 * measured height matches the rows that are laid out. Chip and line gaps are both 4 dp.
 */
package com.dorvetix.front.auxviews.common.ChipLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Lays its chips out left to right, wrapping to a new line when a chip does not fit. The chips and
 * their views come from a {@link ChipViewAdapter}; taps go to an {@link OnChipClickListener}.
 */
public class ChipView extends ChipInterface implements Observer {

    /**
     * Never null after construction, since init() installs a default adapter. setAdapter() swaps
     * it and moves the observer registration along with it.
     */
    private ChipViewAdapter adapter;
    private OnChipClickListener listener;
    /**
     * 0 means unset. A value set here is copied onto any adapter that setAdapter() installs later.
     */
    private int chipLayoutRes;
    private int chipSpacing;
    private int lineSpacing;

    public ChipView(Context context) {
        super(context);
        init(context, null);
    }

    public ChipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attrs) {
        chipSpacing = dp(4);
        lineSpacing = dp(4);
        setAdapter(new ChipViewAdapter(context));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public void refresh() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.count(); i++) {
            final Chip chip = adapter.getChip(i);
            View view = adapter.getView(this, i);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onChipClick(chip);
            });
            final int selected = adapter.getBackgroundColorSelected(i);
            final int normal = adapter.getBackgroundColor(i);
            // A press colour of 0 means no touch feedback. Otherwise the view shows the press
            // colour on ACTION_DOWN and goes back to the normal colour on up or cancel.
            if (selected != 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) v.setBackgroundColor(selected);
                    else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) v.setBackgroundColor(normal);
                    // Returning false leaves the event unconsumed, so the click listener above
                    // still fires.
                    return false;
                });
            }
            View close = view.findViewById(android.R.id.closeButton);
            if (close != null) {
                close.setOnClickListener(v -> {
                    // Without a listener the chip is always removed; with one, it is removed only
                    // when onDeleteChipClick returns true. The removal goes through the adapter
                    // and ends in another refresh().
                    if (listener == null || listener.onDeleteChipClick(chip)) remove(chip);
                });
            }
            addView(view);
        }
        requestLayout();
    }

    @Override
    public void add(Chip chip) {
        adapter.add(chip);
    }

    @Override
    public void remove(Chip chip) {
        adapter.remove(chip);
    }

    @Override
    public List<Chip> getChipList() {
        return adapter.getChipList();
    }

    @Override
    public void setChipList(List<Chip> chipList) {
        adapter.setChipList(chipList);
    }

    @Override
    public ChipViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ChipViewAdapter adapter) {
        // Detaching from the old adapter stops its later changes from rebuilding this view.
        if (this.adapter != null) this.adapter.deleteObserver(this);
        this.adapter = adapter;
        if (chipLayoutRes != 0) adapter.setChipLayoutRes(chipLayoutRes);
        adapter.addObserver(this);
        refresh();
    }

    @Override
    public void setChipLayoutRes(int chipLayoutRes) {
        this.chipLayoutRes = chipLayoutRes;
        // The adapter's setter does not notify observers, so this refresh is what applies the new
        // layout.
        adapter.setChipLayoutRes(chipLayoutRes);
        refresh();
    }

    @Override
    public void setOnChipClickListener(OnChipClickListener listener) {
        this.listener = listener;
    }

    /** The adapter's chips changed: rebuild the chip views. */
    @Override
    public void update(Observable filterProvider, Object filter) {
        refresh();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no wrap limit, so all chips stay on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x already includes the gap after the previous chip. Example: with a 200 px limit, 4
            // px gaps and three 80 px chips, x goes 0, 84, 168; then 168+80 > 200 wraps the third
            // chip, and width ends at 164. The x > 0 test never wraps a line's first chip, even
            // when it is wider than the limit.
            if (x > 0 && x + w > maxWidth) {
                height += lineHeight + lineSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + chipSpacing;
            width = Math.max(width, x - chipSpacing);
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last line, which the loop never closes. With no visible children the height is
        // padding only.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Uses the same wrap rule as onMeasure(), shifted by padding, so each chip lands on
            // the line that was measured for it.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + chipSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
