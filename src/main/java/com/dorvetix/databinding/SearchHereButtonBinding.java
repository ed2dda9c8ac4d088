/*
 * Binds the search-here button layout: a single button held under a LinearLayout root. inflate
 * builds the tree from R.layout.search_here_button and calls bind. bind wraps the button or throws
 * a NullPointerException naming btn_search_here.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class SearchHereButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearchHere;

  private SearchHereButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearchHere) {
    this.rootView = rootView;
    this.btnSearchHere = btnSearchHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHereButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHereButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done manually below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_here_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHereButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup searches below the root only, and the view under this id must be a Button or
      // the assignment throws ClassCastException.
      Button btnSearchHere = ViewBindings.findChildViewById(rootView, R.id.btn_search_here);
      if (btnSearchHere == null) {
        id = R.id.btn_search_here;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SearchHereButtonBinding((LinearLayout) rootView, btnSearchHere);
    }
    // The only id this message can report is btn_search_here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
