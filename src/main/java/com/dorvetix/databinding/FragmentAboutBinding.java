/*
 * Binds fragment_about: a LinearLayout root with five LinearLayout rows (itemPrivacy, itemRate,
 * itemRegulation, itemTerms, itemVersion) and the TextView itemVersionValue. inflate builds the
 * tree without letting the inflater attach it and hands the root to bind. bind resolves all six
 * children in field order and constructs the binding only after every lookup succeeds, so every
 * field of a returned instance is non-null.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPrivacy;

  @NonNull
  public final LinearLayout itemRate;

  @NonNull
  public final LinearLayout itemRegulation;

  @NonNull
  public final LinearLayout itemTerms;

  @NonNull
  public final LinearLayout itemVersion;

  @NonNull
  public final TextView itemVersionValue;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemPrivacy,
      @NonNull LinearLayout itemRate, @NonNull LinearLayout itemRegulation,
      @NonNull LinearLayout itemTerms, @NonNull LinearLayout itemVersion,
      @NonNull TextView itemVersionValue) {
    this.rootView = rootView;
    this.itemPrivacy = itemPrivacy;
    this.itemRate = itemRate;
    this.itemRegulation = itemRegulation;
    this.itemTerms = itemTerms;
    this.itemVersion = itemVersion;
    this.itemVersionValue = itemVersionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so bind always gets the layout root.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // The six ids are tried from item_privacy to item_version_value. If item_terms is absent, the
    // first three succeed, id then holds item_terms, and the block is left, so the message names
    // item_terms and the last two ids are never checked.
    missingId: {
      id = R.id.item_privacy;
      LinearLayout itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_rate;
      LinearLayout itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.item_regulation;
      LinearLayout itemRegulation = ViewBindings.findChildViewById(rootView, id);
      if (itemRegulation == null) {
        break missingId;
      }

      id = R.id.item_terms;
      LinearLayout itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.item_version;
      LinearLayout itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      // Like the other views, itemVersionValue is searched for under the root, so it is found at
      // any depth below the root, not only inside itemVersion.
      id = R.id.item_version_value;
      TextView itemVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView, itemPrivacy, itemRate, itemRegulation,
          itemTerms, itemVersion, itemVersionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
