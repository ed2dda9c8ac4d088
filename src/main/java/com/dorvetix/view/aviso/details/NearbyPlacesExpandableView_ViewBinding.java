/*
 * Binds the nine views of a NearbyPlacesExpandableView to its fields by id and clears them again
 * on unbind; a missing or wrongly typed view fails during construction.
 */
package com.dorvetix.view.aviso.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.dorvetix.view.common.ProgressBarDorvetix;

public class NearbyPlacesExpandableView_ViewBinding implements Unbinder {
  private NearbyPlacesExpandableView target;

  public NearbyPlacesExpandableView_ViewBinding(NearbyPlacesExpandableView target) {
    // The one-argument form searches the target itself as the root, so the target must already
    // contain these ids.
    this(target, target);
  }

  public NearbyPlacesExpandableView_ViewBinding(NearbyPlacesExpandableView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view is not of the given class; the
    // quoted field name identifies which binding failed.
    target.expand = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_expand, "field 'expand'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_title, "field 'title'", TextView.class);
    target.ll_places = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_places, "field 'll_places'", LinearLayout.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_arrow, "field 'arrow'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_loading, "field 'loading'", ProgressBarDorvetix.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_more, "field 'more'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_content, "field 'content'", LinearLayout.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_places_quantity, "field 'quantity'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.nearby_places_container_iv_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyPlacesExpandableView target = this.target;
    // Unbinding works once: target is nulled first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view references the target holds.
    target.expand = null;
    target.title = null;
    target.ll_places = null;
    target.arrow = null;
    target.loading = null;
    target.more = null;
    target.content = null;
    target.quantity = null;
    target.icon = null;
  }
}
