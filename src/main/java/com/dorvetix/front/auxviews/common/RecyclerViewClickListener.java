/*
 * Callback for a click on a list item, giving its view and position.
 */
package com.dorvetix.front.auxviews.common;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
