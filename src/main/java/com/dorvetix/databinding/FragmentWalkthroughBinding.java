/*
 * Binds the fragment_walkthrough layout, whose root must be a LinearLayout, to typed references
 * for three buttons, a ConstraintLayout, a RelativeLayout, a TabLayout and a ViewPager. inflate
 * creates the tree and passes its root to bind. bind resolves each child by ID in a fixed order
 * and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalkthroughBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout llButtonsWalkthrough;

  @NonNull
  public final RelativeLayout rlHolderWalkthrough;

  @NonNull
  public final TabLayout tabLayoutWalk;

  @NonNull
  public final ViewPager vpWalkthrough;

  private FragmentWalkthroughBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnNeutral, @NonNull Button btnRight,
      @NonNull ConstraintLayout llButtonsWalkthrough,
      @NonNull RelativeLayout rlHolderWalkthrough, @NonNull TabLayout tabLayoutWalk,
      @NonNull ViewPager vpWalkthrough) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnNeutral = btnNeutral;
    this.btnRight = btnRight;
    this.llButtonsWalkthrough = llButtonsWalkthrough;
    this.rlHolderWalkthrough = rlHolderWalkthrough;
    this.tabLayoutWalk = tabLayoutWalk;
    this.vpWalkthrough = vpWalkthrough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so bind always receives the inflated root and never the
    // parent; attachment happens through addView instead.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of the failing lookup is still readable after
    // a break.
    int id;
    missingId: {
      // Lookups run from btn_left to vp_walkthrough. If btn_neutral and vp_walkthrough are both
      // absent, the break at btn_neutral stops the search and only btn_neutral is reported.
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_buttons_walkthrough;
      ConstraintLayout llButtonsWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsWalkthrough == null) {
        break missingId;
      }

      id = R.id.rl_holder_walkthrough;
      RelativeLayout rlHolderWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (rlHolderWalkthrough == null) {
        break missingId;
      }

      id = R.id.tab_layout_walk;
      TabLayout tabLayoutWalk = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWalk == null) {
        break missingId;
      }

      id = R.id.vp_walkthrough;
      ViewPager vpWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (vpWalkthrough == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after all seven children were found.
      return new FragmentWalkthroughBinding((LinearLayout) rootView, btnLeft, btnNeutral, btnRight,
          llButtonsWalkthrough, rlHolderWalkthrough, tabLayoutWalk, vpWalkthrough);
    }
    // A layout without vp_walkthrough yields "Missing required view with ID:
    // com.dorvetix:id/vp_walkthrough".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
