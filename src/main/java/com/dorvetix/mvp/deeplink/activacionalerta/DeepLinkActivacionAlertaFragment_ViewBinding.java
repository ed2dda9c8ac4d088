/*
 * Butter Knife binding for the deep-link alert fragment. It stores the title text, body text and
 * main layout in the fragment's fields, and it wires the close button to onBtnCloseClicked. Unbind
 * nulls the fields and detaches the click listener, after which the binding cannot be used again.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class DeepLinkActivacionAlertaFragment_ViewBinding implements Unbinder {
  private DeepLinkActivacionAlertaFragment target;

  /**
   * The close button is kept here, not in the fragment, only so that unbind can remove its
   * listener.
   */
  private View btnCloseView;

  @UiThread
  public DeepLinkActivacionAlertaFragment_ViewBinding(final DeepLinkActivacionAlertaFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_activacion_alerta_title, "field 'txtTitle'", TextView.class);
    target.txtBody = Utils.findRequiredViewAsType(source, R.id.txt_activacion_alerta_body, "field 'txtBody'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.ll_main_deeplink_activacion_alerta, "field 'main'", LinearLayout.class);
    // The close button is looked up by id, with no type cast, because it is used only as a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_close_activacion_alerta, "method 'onBtnCloseClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished dispatching, so a fast double tap calls onBtnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeepLinkActivacionAlertaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtBody = null;
    target.main = null;

    // Removing the listener matters because the anonymous listener captures target and would keep
    // the fragment reachable from the button.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
