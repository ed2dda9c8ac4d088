/*
 * Binds the activity_test_selection layout: a LinearLayout root holding a back button, five
 * CardView entries and two TextViews, each held in a final field. inflate creates the view tree
 * and always delegates to bind. bind finds each child by ID in alphabetical order and throws on
 * the first one that is absent. The root's class is checked only by the final cast.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ActivityTestSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final CardView databaseCard;

  @NonNull
  public final CardView memoryLeaksCard;

  @NonNull
  public final CardView networkCard;

  @NonNull
  public final CardView performanceCard;

  @NonNull
  public final CardView queuedWorkCard;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so callers get instances only from bind, after every view has passed its null check.
   */
  private ActivityTestSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull CardView databaseCard,
      @NonNull CardView memoryLeaksCard, @NonNull CardView networkCard,
      @NonNull CardView performanceCard, @NonNull CardView queuedWorkCard,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.databaseCard = databaseCard;
    this.memoryLeaksCard = memoryLeaksCard;
    this.networkCard = networkCard;
    this.performanceCard = performanceCard;
    this.queuedWorkCard = queuedWorkCard;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the value handed to bind, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_test_selection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so the labeled break leaves id naming the missing
    // view. If databaseCard and memoryLeaksCard were both absent, only databaseCard is reported,
    // because it is checked first.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.databaseCard;
      // A view with this ID that is not a CardView throws ClassCastException at this assignment
      // rather than being treated as missing.
      CardView databaseCard = ViewBindings.findChildViewById(rootView, id);
      if (databaseCard == null) {
        break missingId;
      }

      id = R.id.memoryLeaksCard;
      CardView memoryLeaksCard = ViewBindings.findChildViewById(rootView, id);
      if (memoryLeaksCard == null) {
        break missingId;
      }

      id = R.id.networkCard;
      CardView networkCard = ViewBindings.findChildViewById(rootView, id);
      if (networkCard == null) {
        break missingId;
      }

      id = R.id.performanceCard;
      CardView performanceCard = ViewBindings.findChildViewById(rootView, id);
      if (performanceCard == null) {
        break missingId;
      }

      id = R.id.queuedWorkCard;
      CardView queuedWorkCard = ViewBindings.findChildViewById(rootView, id);
      if (queuedWorkCard == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast still throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTestSelectionBinding((LinearLayout) rootView, backButton, databaseCard,
          memoryLeaksCard, networkCard, performanceCard, queuedWorkCard, subtitleTextView,
          titleTextView);
    }
    // getResourceName turns the failing ID into its qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
