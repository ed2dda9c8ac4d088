package com.dorvetix.mvp.home.misfavoritos.pending;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds one row's views when it is constructed, so a row layout missing any of these ids fails at
 * once rather than on first use.
 */
public class TableroFavoritoPendienteViewHolder_ViewBinding implements Unbinder {

  private TableroFavoritoPendienteViewHolder target;

  public TableroFavoritoPendienteViewHolder_ViewBinding(TableroFavoritoPendienteViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when a lookup fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_title, "field 'title'", TextView.class);
    target.avisos_cant = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_q_props, "field 'avisos_cant'", TextView.class);
    target.members_cant = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_q_members, "field 'members_cant'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_tableros_pendientes_item_image, "field 'image'", SimpleDraweeView.class);
    // accept and reject are looked up without a class check, so any View at these ids passes; only
    // a missing id throws.
    target.accept = Utils.findRequiredView(source, R.id.fragment_tableros_pendientes_item_accept, "field 'accept'");
    target.reject = Utils.findRequiredView(source, R.id.fragment_tableros_pendientes_item_reject, "field 'reject'");
  }

  @Override
  public void unbind() {
    TableroFavoritoPendienteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.avisos_cant = null;
    target.members_cant = null;
    target.image = null;
    target.accept = null;
    target.reject = null;
  }
}
