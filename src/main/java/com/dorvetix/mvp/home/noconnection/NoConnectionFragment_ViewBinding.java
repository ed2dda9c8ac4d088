/*
 * Looks up the reconnect Button of a NoConnectionFragment under the given root, assigns it, and
 * clears it on unbind. A missing view or a non-Button view fails construction.
 */
package com.dorvetix.mvp.home.noconnection;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class NoConnectionFragment_ViewBinding implements Unbinder {

  private NoConnectionFragment target;

  public NoConnectionFragment_ViewBinding(NoConnectionFragment target, View source) {
    this.target = target;

    target.b_reconnect = Utils.findRequiredViewAsType(source, R.id.b_reconnect, "field 'b_reconnect'", Button.class);
  }

  @Override
  public void unbind() {
    NoConnectionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.b_reconnect = null;
  }
}
