/*
 * Binds the title and content text views and the close button of a MapLayerSnackBar to their views
 * by id, and clears those fields again in unbind. It holds no listeners, so unbinding only nulls
 * the three fields and the stored target.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class MapLayerSnackBar_ViewBinding implements Unbinder {
  private MapLayerSnackBar target;

  public MapLayerSnackBar_ViewBinding(MapLayerSnackBar target) {
    // Uses the snackbar itself as the root to search, which requires MapLayerSnackBar to be a
    // View.
    this(target, target);
  }

  public MapLayerSnackBar_ViewBinding(MapLayerSnackBar target, View source) {
    this.target = target;

    target.tv_layerTitle = Utils.findRequiredViewAsType(source, R.id.tv_layerTitle, "field 'tv_layerTitle'", TextView.class);
    target.tv_layerContent = Utils.findRequiredViewAsType(source, R.id.tv_layerContent, "field 'tv_layerContent'", TextView.class);
    target.ib_layerClose = Utils.findRequiredViewAsType(source, R.id.ib_layerClose, "field 'ib_layerClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MapLayerSnackBar target = this.target;
    // Guards against unbinding twice; the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_layerTitle = null;
    target.tv_layerContent = null;
    target.ib_layerClose = null;
  }
}
