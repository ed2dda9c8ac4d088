/*
 * Butter Knife binding that copies the scroll view, next button and holder layout of a
 * WizardPageFragment from its inflated view into the fragment's fields, and nulls them on unbind.
 * Each lookup is required, so a layout missing any of the three ids fails when the binding is
 * constructed.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class WizardPageFragment_ViewBinding implements Unbinder {
  private WizardPageFragment target;

  @UiThread
  public WizardPageFragment_ViewBinding(WizardPageFragment target, View source) {
    this.target = target;

    // The cast type must match the view in the layout, or the lookup throws instead of returning.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.zonageografica_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", Button.class);
    target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardPageFragment target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.next = null;
    target.holder = null;
  }
}
