/*
 * Binds aviso_more_similar_item, whose RelativeLayout root exposes no child views. The binding
 * holds only the root, and bind does no id lookups.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class AvisoMoreSimilarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AvisoMoreSimilarItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoMoreSimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoMoreSimilarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aviso_more_similar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoMoreSimilarItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A null root throws a
    // NullPointerException whose message is just the parameter name, and a root that is not a
    // RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AvisoMoreSimilarItemBinding((RelativeLayout) rootView);
  }
}
