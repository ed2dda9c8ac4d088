package com.dorvetix.front.auxviews.viewpager2new.widget;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link ViewPager2.PageTransformer} that produces a horizontal or vertical margin around a page,
 * depending on the {@link ViewPager2#getOrientation() orientation} of
 * {@link ViewPager2}.
 */
public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int mMarginPx;

    /**
     * @param marginPx the amount of margin in pixels, between pages
     */
    public MarginPageTransformer(int marginPx) {
        mMarginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewPager2 pager = requireViewPager(page);
        // Position is measured in pages. For example, a 20px margin gives -20px at position -1 and
        // 10px at 0.5.
        float translationOffset = mMarginPx * position;
        // orientation 0 is horizontal
        if (pager.getOrientation() == 0) {
            // In right-to-left layouts the offset is mirrored so the gap stays between
            // neighbouring pages.
            page.setTranslationX(pager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -translationOffset : translationOffset);
        } else {
            page.setTranslationY(translationOffset);
        }
    }

    /**
     * The page must sit in a RecyclerView whose parent is a ViewPager2. Any other layout throws,
     * and a detached page fails on the null parent.
     */
    private ViewPager2 requireViewPager(@NonNull View page) {
        ViewParent parent = page.getParent();
        ViewParent parentParent = parent.getParent();

        if (parent instanceof RecyclerView && parentParent instanceof ViewPager2) {
            return (ViewPager2) parentParent;
        }

        throw new IllegalStateException(
                "Expected the page view to be managed by a ViewPager2 instance."
        );
    }
}
