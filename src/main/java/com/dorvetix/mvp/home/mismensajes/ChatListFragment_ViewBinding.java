/*
 * Fills the swipe-refresh, empty-state and recycler fields of a ChatListFragment from the inflated
 * layout, and clears them again on unbind.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class ChatListFragment_ViewBinding implements Unbinder {

  private ChatListFragment target;

  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.ll_empty_state = Utils.findRequiredView(source, R.id.ll_empty_state, "field 'll_empty_state'");
    // The field recyclerView reads the id recycler_view, so renaming only one side breaks the
    // lookup. An error reports the quoted field name, not the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefresh = null;
    target.ll_empty_state = null;
    target.recyclerView = null;
  }
}
