/*
 * Wires a Counter's text view and its forward and backward arrow images to the inflated views in
 * source, and routes taps on the arrows to onForwardClicked and onBackwardClicked. The constructor
 * fills the target's fields and keeps the two clickable views so that unbind can detach their
 * listeners. Unbind then nulls every field and may run only once per binding.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class Counter_ViewBinding implements Unbinder {
  private Counter target;

  /**
   * Kept only so unbind can remove the forward arrow's click listener; view7f0802a2 does the same
   * for the backward arrow.
   */
  private View view7f0802a3;

  private View view7f0802a2;

  public Counter_ViewBinding(final Counter target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.map_aviso_card_counter_text, "field 'textView'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.map_aviso_card_counter_forward, "field 'imgv_fw' and method 'onForwardClicked'");
    target.imgv_fw = Utils.castView(view, R.id.map_aviso_card_counter_forward, "field 'imgv_fw'", AppCompatImageView.class);
    view7f0802a3 = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one tap
    // calls onForwardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_aviso_card_counter_backward, "field 'imgv_bw' and method 'onBackwardClicked'");
    target.imgv_bw = Utils.castView(view, R.id.map_aviso_card_counter_backward, "field 'imgv_bw'", AppCompatImageView.class);
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackwardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Counter target = this.target;
    // A second unbind hits this because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgv_fw = null;
    target.imgv_bw = null;

    view7f0802a3.setOnClickListener(null);
    view7f0802a3 = null;
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
  }
}
