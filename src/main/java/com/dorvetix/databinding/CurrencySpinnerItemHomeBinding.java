/*
 * Binds the currency_spinner_item_home layout, whose root is a single TextView. bind does no child
 * lookups and exposes the root itself as text1, so the private root and that public field always
 * point to the same view.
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

public final class CurrencySpinnerItemHomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CurrencySpinnerItemHomeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySpinnerItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySpinnerItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_spinner_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySpinnerItemHomeBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView", before either cast can run on a null reference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: text1 is the root, so the only failure besides null is a
    // ClassCastException when the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new CurrencySpinnerItemHomeBinding((TextView) rootView, text1);
  }
}
