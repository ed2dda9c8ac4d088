/*
 * Attaches six child views of one pending list item to its TableroFavoritoPendienteViewHolder and
 * detaches them on unbind. Four lookups also check the widget class. The accept and reject views
 * are taken as plain View, so any widget with those ids satisfies the binding. The binding keeps
 * its target until unbind, which may be called only once.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.dorvetix.view.common.imageview.ImageViewArgen;

public class TableroFavoritoPendienteViewHolder_ViewBinding implements Unbinder {

  private TableroFavoritoPendienteViewHolder target;

  public TableroFavoritoPendienteViewHolder_ViewBinding(TableroFavoritoPendienteViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the id is missing or the view is not of the
    // given class. The quoted text names the field in that error.
    target.fragment_tableros_pendientes_item_title = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_title, "field 'fragment_tableros_pendientes_item_title'", TextView.class);
    target.fragment_tableros_pendientes_item_q_props = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_q_props, "field 'fragment_tableros_pendientes_item_q_props'", TextView.class);
    target.fragment_tableros_pendientes_item_q_members = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_q_members, "field 'fragment_tableros_pendientes_item_q_members'", TextView.class);
    target.fragment_tableros_pendientes_item_image = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_image, "field 'fragment_tableros_pendientes_item_image'", ImageViewArgen.class);
    target.fragment_tableros_pendientes_item_accept = Utils.findRequiredView(source, R.id.fragment_tableros_pendientes_item_accept, "field 'fragment_tableros_pendientes_item_accept'");
    target.fragment_tableros_pendientes_item_reject = Utils.findRequiredView(source, R.id.fragment_tableros_pendientes_item_reject, "field 'fragment_tableros_pendientes_item_reject'");
  }

  @Override
  public void unbind() {
    TableroFavoritoPendienteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.fragment_tableros_pendientes_item_title = null;
    target.fragment_tableros_pendientes_item_q_props = null;
    target.fragment_tableros_pendientes_item_q_members = null;
    target.fragment_tableros_pendientes_item_image = null;
    target.fragment_tableros_pendientes_item_accept = null;
    target.fragment_tableros_pendientes_item_reject = null;
  }
}
