/*
 * Exposes the views of activity_performance_test as typed final fields: a LinearLayout root and
 * thirteen child views. inflate creates the tree from the layout resource and always hands the
 * root to bind. bind resolves every child by ID under that root and calls the private constructor
 * only after all of them are found. Lookups run in alphabetical order of field name, and that
 * order decides which ID an error reports when several views are absent.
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

public final class ActivityPerformanceTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button clearLogButton;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final Button openGoogleMapsTestActivityButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button runCpuTestButton;

  @NonNull
  public final Button runDatabaseTestButton;

  @NonNull
  public final Button runGoogleMapsTestButton;

  @NonNull
  public final Button runMemoryTestButton;

  @NonNull
  public final Button runNetworkTestButton;

  @NonNull
  public final Button runStressTestButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, so every public field is non-null once an instance exists.
   */
  private ActivityPerformanceTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull Button clearLogButton, @NonNull TextView logTextView,
      @NonNull Button openGoogleMapsTestActivityButton, @NonNull ProgressBar progressBar,
      @NonNull Button runCpuTestButton, @NonNull Button runDatabaseTestButton,
      @NonNull Button runGoogleMapsTestButton, @NonNull Button runMemoryTestButton,
      @NonNull Button runNetworkTestButton, @NonNull Button runStressTestButton,
      @NonNull ScrollView scrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearLogButton = clearLogButton;
    this.logTextView = logTextView;
    this.openGoogleMapsTestActivityButton = openGoogleMapsTestActivityButton;
    this.progressBar = progressBar;
    this.runCpuTestButton = runCpuTestButton;
    this.runDatabaseTestButton = runDatabaseTestButton;
    this.runGoogleMapsTestButton = runGoogleMapsTestButton;
    this.runMemoryTestButton = runMemoryTestButton;
    this.runNetworkTestButton = runNetworkTestButton;
    this.runStressTestButton = runStressTestButton;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind has already cast the root, so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Attaching is done separately, so
    // the returned binding always wraps the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_performance_test, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child. A null parent combined
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error lines.
    // Checks stop at the first absent view: if both logTextView and scrollView are missing, only
    // logTextView is named, because its check runs first.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns a generic view type. A view that has this ID but an incompatible
      // class therefore fails with ClassCastException on this assignment, not at the null check.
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

      id = R.id.openGoogleMapsTestActivityButton;
      Button openGoogleMapsTestActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (openGoogleMapsTestActivityButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.runCpuTestButton;
      Button runCpuTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runCpuTestButton == null) {
        break missingId;
      }

      id = R.id.runDatabaseTestButton;
      Button runDatabaseTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runDatabaseTestButton == null) {
        break missingId;
      }

      id = R.id.runGoogleMapsTestButton;
      Button runGoogleMapsTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runGoogleMapsTestButton == null) {
        break missingId;
      }

      id = R.id.runMemoryTestButton;
      Button runMemoryTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runMemoryTestButton == null) {
        break missingId;
      }

      id = R.id.runNetworkTestButton;
      Button runNetworkTestButton = ViewBindings.findChildViewById(rootView, id);
      if (runNetworkTestButton == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; otherwise
      // ClassCastException is thrown and no binding is made.
      return new ActivityPerformanceTestBinding((LinearLayout) rootView, backButton, clearLogButton,
          logTextView, openGoogleMapsTestActivityButton, progressBar, runCpuTestButton,
          runDatabaseTestButton, runGoogleMapsTestButton, runMemoryTestButton, runNetworkTestButton,
          runStressTestButton, scrollView, titleTextView);
    }
    // id still holds the value set just before the break, so the message names the exact view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
