/*
 * Binds the seven views of one chat row to a ChatListViewHolder: one SimpleDraweeView, four
 * TextView and two ImageView fields, each checked by class when found. unbind drops the
 * references, so the holder no longer points at the row's views.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatListViewHolder_ViewBinding implements Unbinder {

  private ChatListViewHolder target;

  public ChatListViewHolder_ViewBinding(ChatListViewHolder target, View source) {
    this.target = target;

    // If a row layout lacks any of these ids, or uses another widget class for one of them,
    // construction throws. Every row layout bound here therefore needs all seven.
    target.sdv_logo = Utils.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdv_logo'", SimpleDraweeView.class);
    target.tv_announcerName = Utils.findRequiredViewAsType(source, R.id.tv_announcerName, "field 'tv_announcerName'", TextView.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    target.tv_avisoData = Utils.findRequiredViewAsType(source, R.id.tv_avisoData, "field 'tv_avisoData'", TextView.class);
    target.iv_conversacionStatus = Utils.findRequiredViewAsType(source, R.id.iv_conversacionStatus, "field 'iv_conversacionStatus'", ImageView.class);
    target.iv_messageStatus = Utils.findRequiredViewAsType(source, R.id.iv_messageStatus, "field 'iv_messageStatus'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException at the check
    // above.
    this.target = null;

    target.sdv_logo = null;
    target.tv_announcerName = null;
    target.tv_datetime = null;
    target.tv_avisoData = null;
    target.iv_conversacionStatus = null;
    target.iv_messageStatus = null;
    target.tv_message = null;
  }
}
