/*
 * Binds the Google Maps test activity layout, a LinearLayout root holding buttons, a scroll view,
 * a progress bar and two text views, and returns typed references to them. inflate builds the tree
 * and calls bind. bind looks up all eleven children in a fixed order and returns the binding only
 * when every one is found. The first missing view stops the search, and its id, still held in the
 * id variable, is turned into the resource name in the exception message.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class ActivityGoogleMapsTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button clearLogButton;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button resetStatsButton;

  @NonNull
  public final Button runCleanupTestButton;

  @NonNull
  public final Button runCrashSimulationButton;

  @NonNull
  public final Button runMemoryTestButton;

  @NonNull
  public final Button runStressTestButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button showStatsButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * All references are final and set once here; the constructor is private, so instances come only
   * from bind.
   */
  private ActivityGoogleMapsTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull Button clearLogButton, @NonNull TextView logTextView,
      @NonNull ProgressBar progressBar, @NonNull Button resetStatsButton,
      @NonNull Button runCleanupTestButton, @NonNull Button runCrashSimulationButton,
      @NonNull Button runMemoryTestButton, @NonNull Button runStressTestButton,
      @NonNull ScrollView scrollView, @NonNull Button showStatsButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearLogButton = clearLogButton;
    this.logTextView = logTextView;
    this.progressBar = progressBar;
    this.resetStatsButton = resetStatsButton;
    this.runCleanupTestButton = runCleanupTestButton;
    this.runCrashSimulationButton = runCrashSimulationButton;
    this.runMemoryTestButton = runMemoryTestButton;
    this.runStressTestButton = runStressTestButton;
    this.scrollView = scrollView;
    this.showStatsButton = showStatsButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_maps_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapsTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for every failed lookup: each step sets id first, so after
    // a break id names the view that was not found. For example, if backButton and clearLogButton
    // are found but logTextView is not, id is R.id.logTextView and the message ends with its
    // resource name, in the form package:id/logTextView.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearLogButton;
      Button clearLogButton = ViewBindings.findChildViewById(rootView, id);
      if (clearLogButton == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetStatsButton;
      Button resetStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (resetStatsButton == null) {
        break missingId;
      }

      id = R.id.runCleanupTestButton;
      Button runCleanupTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runCleanupTestButton == null) {
        break missingId;
      }

      id = R.id.runCrashSimulationButton;
      Button runCrashSimulationButton = ViewBindings.findChildViewById(rootView, id);
      if (runCrashSimulationButton == null) {
        break missingId;
      }

      id = R.id.runMemoryTestButton;
      Button runMemoryTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runMemoryTestButton == null) {
        break missingId;
      }

      id = R.id.runStressTestButton;
      Button runStressTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runStressTestButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showStatsButton;
      Button showStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (showStatsButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityGoogleMapsTestBinding((LinearLayout) rootView, backButton, clearLogButton,
          logTextView, progressBar, resetStatsButton, runCleanupTestButton,
          runCrashSimulationButton, runMemoryTestButton, runStressTestButton, scrollView,
          showStatsButton, titleTextView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
