/*
 * Binds the title row layout for the single choice spinner, whose root is a bare TextView with no
 * child lookups. Inflating and binding both come down to bind, which rejects null, casts the root
 * and stores it as the binding's only reference.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetix.R;

public final class SpinnerItemSinglechoiceTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemSinglechoiceTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSinglechoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSinglechoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_singlechoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSinglechoiceTitleBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime guarantee, so a null root is rejected here with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView makes this cast throw ClassCastException.
    return new SpinnerItemSinglechoiceTitleBinding((TextView) rootView);
  }
}
