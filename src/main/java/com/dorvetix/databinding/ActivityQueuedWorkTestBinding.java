/*
 * Binds the activity_queued_work_test layout: a LinearLayout root and six child views, each held
 * in a final field. Both inflate overloads end in bind. bind checks the children by ID in
 * alphabetical order and throws on the first one that is missing, so a binding never holds a null
 * view.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ActivityQueuedWorkTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearLogButton;

  @NonNull
  public final ImageView iconTest;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final Button runTestsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button stressTestButton;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityQueuedWorkTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearLogButton, @NonNull ImageView iconTest, @NonNull TextView logTextView,
      @NonNull Button runTestsButton, @NonNull ScrollView scrollView,
      @NonNull Button stressTestButton) {
    this.rootView = rootView;
    this.clearLogButton = clearLogButton;
    this.iconTest = iconTest;
    this.logTextView = logTextView;
    this.runTestsButton = runTestsButton;
    this.scrollView = scrollView;
    this.stressTestButton = stressTestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueuedWorkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueuedWorkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the layout root, and attaching is done only
    // through addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_queued_work_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueuedWorkTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the return and falls through to the error lines, with
    // id holding the failing ID.
    missingId: {
      id = R.id.clearLogButton;
      Button clearLogButton = ViewBindings.findChildViewById(rootView, id);
      if (clearLogButton == null) {
        break missingId;
      }

      id = R.id.iconTest;
      // The assignment target fixes the expected class: a view with this ID that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView iconTest = ViewBindings.findChildViewById(rootView, id);
      if (iconTest == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.runTestsButton;
      Button runTestsButton = ViewBindings.findChildViewById(rootView, id);
      if (runTestsButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stressTestButton;
      Button stressTestButton = ViewBindings.findChildViewById(rootView, id);
      if (stressTestButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityQueuedWorkTestBinding((LinearLayout) rootView, clearLogButton, iconTest,
          logTextView, runTestsButton, scrollView, stressTestButton);
    }
    // The message carries the qualified resource name of the first missing ID, for example the
    // scrollView ID when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
