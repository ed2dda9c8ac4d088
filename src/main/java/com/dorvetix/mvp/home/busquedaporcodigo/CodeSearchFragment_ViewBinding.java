/*
 * Butter Knife binding for the code search screen. It stores the search button, the code input
 * field and the layout of the QR search option from the inflated view in the fragment's fields.
 * Unbind nulls them so the fragment drops its view references, and it throws if called twice.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class CodeSearchFragment_ViewBinding implements Unbinder {
  private CodeSearchFragment target;

  @UiThread
  public CodeSearchFragment_ViewBinding(CodeSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is of a different
    // class.
    target.buscar = Utils.findRequiredViewAsType(source, R.id.bt_buscar_x_codigo, "field 'buscar'", Button.class);
    target.edtCodigo = Utils.findRequiredViewAsType(source, R.id.et_buscar_codigo, "field 'edtCodigo'", EditText.class);
    target.rlBuscarXQR = Utils.findRequiredViewAsType(source, R.id.rl_buscar_x_qr, "field 'rlBuscarXQR'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeSearchFragment target = this.target;
    // Once the first unbind clears target, any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buscar = null;
    target.edtCodigo = null;
    target.rlBuscarXQR = null;
  }
}
