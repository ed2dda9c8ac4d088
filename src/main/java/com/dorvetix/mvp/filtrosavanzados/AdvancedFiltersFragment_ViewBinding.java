/*
 * Butter Knife binding that puts the filters list and the search button of AdvancedFiltersFragment
 * into its fields from the inflated view. Unbind nulls those fields and can only be called once
 * per binding.
 */
package com.dorvetix.mvp.filtrosavanzados;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class AdvancedFiltersFragment_ViewBinding implements Unbinder {
  private AdvancedFiltersFragment target;

  @UiThread
  public AdvancedFiltersFragment_ViewBinding(AdvancedFiltersFragment target, View source) {
    this.target = target;

    // The layout id spelling differs from the field name, so renaming one side requires changing
    // the other explicitly.
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.filtersReciclerView, "field 'filtersRecyclerView'", RecyclerView.class);
    target.bt_search = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'bt_search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedFiltersFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filtersRecyclerView = null;
    target.bt_search = null;
  }
}
