/*
 * Binds the fragment_search_election layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID in a fixed order and either
 * returns a binding with every reference set or throws as soon as one lookup fails. The root must
 * be a ConstraintLayout: getRoot returns it, and it is also stored a second time as
 * motionlayoutFragmentSearchElection. Every field is final and set once in the private
 * constructor, so callers can obtain instances only through inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentSearchElectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object as motionlayoutFragmentSearchElection, because
   * bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classicSearchLogo;

  @NonNull
  public final ConstraintLayout fragmentSearchElectionTolist;

  @NonNull
  public final ConstraintLayout fragmentSearchElectionTomap;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout motionlayoutFragmentSearchElection;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtListado;

  @NonNull
  public final TextView txtMapa;

  private FragmentSearchElectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classicSearchLogo,
      @NonNull ConstraintLayout fragmentSearchElectionTolist,
      @NonNull ConstraintLayout fragmentSearchElectionTomap,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout motionlayoutFragmentSearchElection, @NonNull TextView tvVersion,
      @NonNull TextView txtListado, @NonNull TextView txtMapa) {
    // Only bind calls this constructor, after each lookup has returned non-null, so no field of a
    // constructed binding is null.
    this.rootView = rootView;
    this.classicSearchLogo = classicSearchLogo;
    this.fragmentSearchElectionTolist = fragmentSearchElectionTolist;
    this.fragmentSearchElectionTomap = fragmentSearchElectionTomap;
    this.guidelineHorizontal = guidelineHorizontal;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.motionlayoutFragmentSearchElection = motionlayoutFragmentSearchElection;
    this.tvVersion = tvVersion;
    this.txtListado = txtListado;
    this.txtMapa = txtMapa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchElectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value passed to bind is the inflated root rather
    // than the parent; a non-null parent still supplies layout params, and attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_search_election, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchElectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the ID of the failed lookup after
    // a break.
    int id;
    // Each step assigns id first and then breaks out on null, so the first missing view in this
    // order is the one reported. For example, if both tv_version and txt_mapa are absent, the
    // break at tv_version ends the search and only tv_version appears in the exception.
    missingId: {
      id = R.id.classic_search_logo;
      // findChildViewById searches below the root only, so the root's own ID never matches a
      // lookup here.
      ImageView classicSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (classicSearchLogo == null) {
        break missingId;
      }

      id = R.id.fragment_search_election_tolist;
      ConstraintLayout fragmentSearchElectionTolist = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchElectionTolist == null) {
        break missingId;
      }

      id = R.id.fragment_search_election_tomap;
      ConstraintLayout fragmentSearchElectionTomap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchElectionTomap == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root doubles as this view, so there is no lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout motionlayoutFragmentSearchElection = (ConstraintLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.txt_listado;
      TextView txtListado = ViewBindings.findChildViewById(rootView, id);
      if (txtListado == null) {
        break missingId;
      }

      id = R.id.txt_mapa;
      TextView txtMapa = ViewBindings.findChildViewById(rootView, id);
      if (txtMapa == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new FragmentSearchElectionBinding((ConstraintLayout) rootView, classicSearchLogo,
          fragmentSearchElectionTolist, fragmentSearchElectionTomap, guidelineHorizontal, imageView2,
          linearLayout2, motionlayoutFragmentSearchElection, tvVersion, txtListado, txtMapa);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing
    // tv_version gives "com.dorvetix:id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
