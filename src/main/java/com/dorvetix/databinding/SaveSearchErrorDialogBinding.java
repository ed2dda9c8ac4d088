/*
 * Binds the save-search error dialog layout, whose only required child is the close button under a
 * LinearLayout root. inflate builds the tree from R.layout.save_search_error_dialog and passes it
 * to bind. bind either wraps the button or throws naming b_close.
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

public final class SaveSearchErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bClose;

  private SaveSearchErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bClose) {
    this.rootView = rootView;
    this.bClose = bClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSearchErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSearchErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.save_search_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSearchErrorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because the lookup searches only below the root, a root that itself carried b_close would
      // not satisfy this check.
      Button bClose = ViewBindings.findChildViewById(rootView, R.id.b_close);
      if (bClose == null) {
        id = R.id.b_close;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SaveSearchErrorDialogBinding((LinearLayout) rootView, bClose);
    }
    // With a single lookup, b_close is the only id this message can ever report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
