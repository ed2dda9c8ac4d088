/*
 * Behaves exactly like BotoneraRangoDormitorioSearchFilterLayout; it adds only the constructor
 * needed for inflation from XML with attributes.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.util.AttributeSet;

public class BotoneraRangoDormitorioHomeSearchFilterLayout extends BotoneraRangoDormitorioSearchFilterLayout {

    public BotoneraRangoDormitorioHomeSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
