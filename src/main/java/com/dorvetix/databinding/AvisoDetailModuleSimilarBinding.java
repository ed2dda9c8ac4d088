/*
 * Inflates or binds the aviso_detail_module_similar layout. Its FrameLayout root holds a single
 * ComposeView, exposed so Jetpack Compose content can be set on it. bind requires that ComposeView
 * and throws a NullPointerException with its resource name if it is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleSimilarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvSimilarModule;

  private AvisoDetailModuleSimilarBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvSimilarModule) {
    this.rootView = rootView;
    this.cvSimilarModule = cvSimilarModule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.aviso_detail_module_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleSimilarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the call, so it is already set when the null check breaks out to the
      // exception below.
      ComposeView cvSimilarModule = ViewBindings.findChildViewById(rootView, id = R.id.cv_similar_module);
      if (cvSimilarModule == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws a
      // ClassCastException here.
      return new AvisoDetailModuleSimilarBinding((FrameLayout) rootView, cvSimilarModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
