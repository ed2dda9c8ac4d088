/*
 * Wires the tab strip and the page pager of a TablerosFavoritosFragment to views found under the
 * given root, and later releases them. The constructor needs the layout already inflated, and
 * unbind clears both fields and may run only once.
 */
package com.dorvetix.mvp.home.misfavoritos.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.google.android.material.tabs.TabLayout;

public class TablerosFavoritosFragment_ViewBinding implements Unbinder {

  private TablerosFavoritosFragment target;

  public TablerosFavoritosFragment_ViewBinding(TablerosFavoritosFragment target, View source) {
    this.target = target;

    target.fragment_tablero_main_container_tab = Utils.findRequiredViewAsType(source, R.id.fragment_tablero_main_container_tab, "field 'fragment_tablero_main_container_tab'", TabLayout.class);
    target.fragment_tablero_main_container_viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tablero_main_container_viewPager, "field 'fragment_tablero_main_container_viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TablerosFavoritosFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_tablero_main_container_tab = null;
    target.fragment_tablero_main_container_viewPager = null;
  }
}
