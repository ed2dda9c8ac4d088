/*
 * Connects the refresh layout, the list and the empty view of a TablerosFavoritosPendingFragment
 * to views under the inflated root, and nulls them on unbind. Fields are set in constructor order,
 * so a failed lookup leaves the earlier fields assigned and the later ones untouched.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class TablerosFavoritosPendingFragment_ViewBinding implements Unbinder {

  private TablerosFavoritosPendingFragment target;

  public TablerosFavoritosPendingFragment_ViewBinding(TablerosFavoritosPendingFragment target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fragment_tableros_pendientes_list = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_list, "field 'fragment_tableros_pendientes_list'", RecyclerView.class);
    // fragment_tableros_pendientes_empty is bound as a plain View, so only its presence is checked, not its class.
    target.fragment_tableros_pendientes_empty = Utils.findRequiredView(source, R.id.fragment_tableros_pendientes_empty, "field 'fragment_tableros_pendientes_empty'");
  }

  @Override
  public void unbind() {
    TablerosFavoritosPendingFragment target = this.target;
    // After the first unbind, the fragment's three view fields read null, and a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.fragment_tableros_pendientes_list = null;
    target.fragment_tableros_pendientes_empty = null;
  }
}
