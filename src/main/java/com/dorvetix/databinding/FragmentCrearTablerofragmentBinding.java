/*
 * Binds the fragment_crear_tablerofragment layout: a FrameLayout root holding accept and cancel
 * buttons, a name field of type EditTextNormalWithErrorLayout, a ProgressBarDorvetix and a
 * ScrollView. Either inflate method inflates the layout and hands the root to bind. Bind looks up
 * each of the five views in a fixed order and builds the binding only when all of them are
 * present. The fields are final and public, so a caller keeps one binding per inflated view and
 * reads the views from it directly.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;

public final class FragmentCrearTablerofragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAcceptCreateGroup;

  @NonNull
  public final Button btnCancelCreateGroup;

  @NonNull
  public final EditTextNormalWithErrorLayout edtGroupName;

  @NonNull
  public final ProgressBarDorvetix progressCreateGroup;

  @NonNull
  public final ScrollView scrollCreateGroup;

  /**
   * The constructor is private, so bind is the only path that creates a binding, and every view it
   * receives has already been checked for null.
   */
  private FragmentCrearTablerofragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAcceptCreateGroup, @NonNull Button btnCancelCreateGroup,
      @NonNull EditTextNormalWithErrorLayout edtGroupName,
      @NonNull ProgressBarDorvetix progressCreateGroup, @NonNull ScrollView scrollCreateGroup) {
    this.rootView = rootView;
    this.btnAcceptCreateGroup = btnAcceptCreateGroup;
    this.btnCancelCreateGroup = btnCancelCreateGroup;
    this.edtGroupName = edtGroupName;
    this.progressCreateGroup = progressCreateGroup;
    this.scrollCreateGroup = scrollCreateGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrearTablerofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrearTablerofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked, so a null parent works
    // with attachToParent false but not with true.
    View root = inflater.inflate(R.layout.fragment_crear_tablerofragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrearTablerofragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null test, so a break leaves id naming the first
    // missing view. If both buttons are found but edt_group_name is absent, the checks stop there
    // and the exception names edt_group_name rather than any later view.
    missingId: {
      Button btnAcceptCreateGroup = ViewBindings.findChildViewById(rootView, id = R.id.btn_accept_create_group);
      if (btnAcceptCreateGroup == null) {
        break missingId;
      }

      Button btnCancelCreateGroup = ViewBindings.findChildViewById(rootView, id = R.id.btn_cancel_create_group);
      if (btnCancelCreateGroup == null) {
        break missingId;
      }

      EditTextNormalWithErrorLayout edtGroupName = ViewBindings.findChildViewById(rootView, id = R.id.edt_group_name);
      if (edtGroupName == null) {
        break missingId;
      }

      ProgressBarDorvetix progressCreateGroup = ViewBindings.findChildViewById(rootView, id = R.id.progress_create_group);
      if (progressCreateGroup == null) {
        break missingId;
      }

      ScrollView scrollCreateGroup = ViewBindings.findChildViewById(rootView, id = R.id.scroll_create_group);
      if (scrollCreateGroup == null) {
        break missingId;
      }

      return new FragmentCrearTablerofragmentBinding((FrameLayout) rootView, btnAcceptCreateGroup,
          btnCancelCreateGroup, edtGroupName, progressCreateGroup, scrollCreateGroup);
    }
    // The message uses the full resource name, such as "com.dorvetix:id/edt_group_name", rather
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
