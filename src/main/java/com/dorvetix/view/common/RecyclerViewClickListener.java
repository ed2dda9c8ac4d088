/*
 * Callback for a tap on a list entry, given the tapped view and its position.
 */
package com.dorvetix.view.common;

import android.view.View;

public interface RecyclerViewClickListener {

    public void onClick(View view,int position);

}
