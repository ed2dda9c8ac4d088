/*
 * Wraps the add-member suggestion layout, whose root is a LinearLayout, in typed references to its
 * content text, image and name text. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. bind looks up each child once and throws if any is absent, so the
 * public fields are set before construction and are read later without lookups.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class TableroDialogAddMemberSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableroDialogAddMemberSuggestionContent;

  @NonNull
  public final ImageView tableroDialogAddMemberSuggestionImage;

  @NonNull
  public final TextView tableroDialogAddMemberSuggestionName;

  /**
   * Private, so that instances come only from bind, after every child has been found.
   */
  private TableroDialogAddMemberSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableroDialogAddMemberSuggestionContent,
      @NonNull ImageView tableroDialogAddMemberSuggestionImage,
      @NonNull TextView tableroDialogAddMemberSuggestionName) {
    this.rootView = rootView;
    this.tableroDialogAddMemberSuggestionContent = tableroDialogAddMemberSuggestionContent;
    this.tableroDialogAddMemberSuggestionImage = tableroDialogAddMemberSuggestionImage;
    this.tableroDialogAddMemberSuggestionName = tableroDialogAddMemberSuggestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableroDialogAddMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableroDialogAddMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done separately with addView. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tablero_dialog_add_member_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableroDialogAddMemberSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: content, image, name. If content and image are found but
      // name is not, id holds R.id.tablero_dialog_add_member_suggestion_name when the block exits.
      id = R.id.tablero_dialog_add_member_suggestion_content;
      TextView tableroDialogAddMemberSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddMemberSuggestionContent == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_member_suggestion_image;
      ImageView tableroDialogAddMemberSuggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddMemberSuggestionImage == null) {
        break missingId;
      }

      id = R.id.tablero_dialog_add_member_suggestion_name;
      TextView tableroDialogAddMemberSuggestionName = ViewBindings.findChildViewById(rootView, id);
      if (tableroDialogAddMemberSuggestionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new TableroDialogAddMemberSuggestionBinding((LinearLayout) rootView,
          tableroDialogAddMemberSuggestionContent, tableroDialogAddMemberSuggestionImage,
          tableroDialogAddMemberSuggestionName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
