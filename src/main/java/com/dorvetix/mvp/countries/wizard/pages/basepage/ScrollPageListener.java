/*
 * Lets a page decide, for each touch event, whether the page may scroll.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import android.view.MotionEvent;

public interface ScrollPageListener {

    boolean canScrollThePage(MotionEvent ev);
}
