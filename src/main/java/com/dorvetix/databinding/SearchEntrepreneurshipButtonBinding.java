/*
 * Binds the search_entrepreneurship_button layout to its LinearLayout root, a TextView and a
 * nested LinearLayout. inflate builds the tree and calls bind, which finds both children by ID and
 * throws, naming the first one that is missing.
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

public final class SearchEntrepreneurshipButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lButtonText;

  /**
   * Found below the root by ID, so it is never the same object as rootView.
   */
  @NonNull
  public final LinearLayout llEmprendimientos;

  private SearchEntrepreneurshipButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lButtonText, @NonNull LinearLayout llEmprendimientos) {
    this.rootView = rootView;
    this.lButtonText = lButtonText;
    this.llEmprendimientos = llEmprendimientos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEntrepreneurshipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEntrepreneurshipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives this layout's LinearLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.search_entrepreneurship_button, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEntrepreneurshipButtonBinding bind(@NonNull View rootView) {
    int id;
    // l_button_text is checked first; if both children are absent, only l_button_text is named in
    // the exception.
    missingId: {
      id = R.id.l_button_text;
      TextView lButtonText = ViewBindings.findChildViewById(rootView, id);
      if (lButtonText == null) {
        break missingId;
      }

      id = R.id.ll_emprendimientos;
      LinearLayout llEmprendimientos = ViewBindings.findChildViewById(rootView, id);
      if (llEmprendimientos == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout still throws ClassCastException
      // here.
      return new SearchEntrepreneurshipButtonBinding((LinearLayout) rootView, lButtonText,
          llEmprendimientos);
    }
    // Resolves id to a name such as com.dorvetix:id/ll_emprendimientos for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
