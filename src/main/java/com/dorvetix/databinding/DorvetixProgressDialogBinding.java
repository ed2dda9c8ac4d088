/*
 * Binding for a layout whose FrameLayout root has no bound children, so it gives access only to
 * the root; bind checks for null and casts.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvetix.R;

/**
 * View binding for dorvetix_progress_dialog. The loader that the included layouts show while waiting.
 */
public final class DorvetixProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DorvetixProgressDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorvetixProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorvetixProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dorvetix_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorvetixProgressDialogBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so this check stops a binding with a null root from being
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DorvetixProgressDialogBinding((FrameLayout) rootView);
  }
}
