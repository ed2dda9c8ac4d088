/*
 * Gives typed access to the camera preview of the code_scanner layout, so callers don't have to
 * look it up by id. Both inflate overloads build the view tree and pass its root to bind. bind
 * checks that the preview is present and wraps it with the root. bind can also be called on its
 * own for a view inflated elsewhere.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class CodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView scanPreview;

  private CodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView scanPreview) {
    this.rootView = rootView;
    this.scanPreview = scanPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's own root, not parent, and
    // bind needs that root. parent, when given, only shapes the layout params here.
    View root = inflater.inflate(R.layout.code_scanner, parent, false);
    // Attaching is done by hand after inflation, which means parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.scanPreview;
      PreviewView scanPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanPreview == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new CodeScannerBinding((ConstraintLayout) rootView, scanPreview);
    }
    // Reached only through the break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
