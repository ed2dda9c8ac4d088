/*
 * Inflates or binds the aviso_detail_module_more_info layout, exposing a LinearLayout container
 * and four text views under a LinearLayout root. bind resolves the five children by id in a fixed
 * order and constructs the binding only when all exist. If any is missing it throws a
 * NullPointerException naming the first id it could not find, so every field of a returned binding
 * is set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final LinearLayout contentId;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final TextView tvMoreInfoText;

  @NonNull
  public final TextView tvMoreInfoTextExtended;

  private AvisoDetailModuleMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShowMore, @NonNull LinearLayout contentId, @NonNull TextView lTitle,
      @NonNull TextView tvMoreInfoText, @NonNull TextView tvMoreInfoTextExtended) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.contentId = contentId;
    this.lTitle = lTitle;
    this.tvMoreInfoText = tvMoreInfoText;
    this.tvMoreInfoTextExtended = tvMoreInfoTextExtended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. Attaching is
    // done separately when requested.
    View root = inflater.inflate(R.layout.aviso_detail_module_more_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. After a break it identifies the view that was not found,
    // and the first missing one in this order wins.
    missingId: {
      id = R.id.btn_show_more;
      TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.contentId;
      LinearLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.l_title;
      TextView lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.tv_moreInfoText;
      TextView tvMoreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoText == null) {
        break missingId;
      }

      id = R.id.tv_moreInfoText_extended;
      TextView tvMoreInfoTextExtended = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoTextExtended == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast assumes the layout's root element is a LinearLayout.
      return new AvisoDetailModuleMoreInfoBinding((LinearLayout) rootView, btnShowMore, contentId,
          lTitle, tvMoreInfoText, tvMoreInfoTextExtended);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
