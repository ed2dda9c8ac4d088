/*
 * Binds the countries_wizard_page_fragment layout, exposing a LinearLayout, a Button and a
 * NestedScrollView found under its ConstraintLayout root. Inflating through either overload and
 * binding an existing tree both end in bind. bind looks up holder, next and
 * zonageografica_scrollview in that order, and constructs the binding only after all three are
 * found. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class CountriesWizardPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final Button next;

  @NonNull
  public final NestedScrollView zonageograficaScrollview;

  private CountriesWizardPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout holder, @NonNull Button next,
      @NonNull NestedScrollView zonageograficaScrollview) {
    this.rootView = rootView;
    this.holder = holder;
    this.next = next;
    this.zonageograficaScrollview = zonageograficaScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesWizardPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesWizardPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams and attaching afterwards keeps the returned view the
    // layout's root rather than the parent; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.countries_wizard_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesWizardPageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so on a break id names the view that was
    // missing; if holder exists but next does not, the message names next, and
    // zonageografica_scrollview is never searched.
    missingId: {
      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.zonageografica_scrollview;
      NestedScrollView zonageograficaScrollview = ViewBindings.findChildViewById(rootView, id);
      if (zonageograficaScrollview == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CountriesWizardPageFragmentBinding((ConstraintLayout) rootView, holder, next,
          zonageograficaScrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
