/*
 * Binds the fragment_comentario layout: a FrameLayout root holding an app bar, a RecyclerView, an
 * EditText inside a TextInputLayout, like and dislike views with their LinearLayout containers,
 * two buttons, a title TextView and two ProgressBarDorvetix loaders. inflate inflates the layout
 * and passes its root to bind. bind resolves fourteen children by id in the order written and
 * throws NullPointerException at the first one missing. Every field of a finished binding is final
 * and non-null, so code holding the binding can use the views directly.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.MorphButtonWithStates;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.dorvetix.front.auxviews.common.likeview.DontLikeView;
import com.dorvetix.front.auxviews.common.likeview.LikeView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentComentarioBinding implements ViewBinding {
  /**
   * Also exposed as comentarioMainContent, since both are filled from the same root object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCancelEdit;

  @NonNull
  public final LinearLayout btnDontLike;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final MorphButtonWithStates btnPublishComment;

  @NonNull
  public final LinearLayout buttonsHolder;

  @NonNull
  public final FrameLayout comentarioMainContent;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final EditText edtMyComment;

  @NonNull
  public final ProgressBarDorvetix fragmentComentarioLoader;

  @NonNull
  public final DontLikeView imvDontLike;

  @NonNull
  public final LikeView imvLike;

  @NonNull
  public final ProgressBarDorvetix progressBarComentarioEdit;

  @NonNull
  public final RecyclerView rvComentarios;

  @NonNull
  public final TextInputLayout txtHint;

  /**
   * Private, so an instance can come only from bind, after all fourteen lookups have succeeded.
   */
  private FragmentComentarioBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCancelEdit,
      @NonNull LinearLayout btnDontLike, @NonNull LinearLayout btnLike,
      @NonNull MorphButtonWithStates btnPublishComment, @NonNull LinearLayout buttonsHolder,
      @NonNull FrameLayout comentarioMainContent, @NonNull TextView commentTitle,
      @NonNull EditText edtMyComment, @NonNull ProgressBarDorvetix fragmentComentarioLoader,
      @NonNull DontLikeView imvDontLike, @NonNull LikeView imvLike,
      @NonNull ProgressBarDorvetix progressBarComentarioEdit, @NonNull RecyclerView rvComentarios,
      @NonNull TextInputLayout txtHint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancelEdit = btnCancelEdit;
    this.btnDontLike = btnDontLike;
    this.btnLike = btnLike;
    this.btnPublishComment = btnPublishComment;
    this.buttonsHolder = buttonsHolder;
    this.comentarioMainContent = comentarioMainContent;
    this.commentTitle = commentTitle;
    this.edtMyComment = edtMyComment;
    this.fragmentComentarioLoader = fragmentComentarioLoader;
    this.imvDontLike = imvDontLike;
    this.imvLike = imvLike;
    this.progressBarComentarioEdit = progressBarComentarioEdit;
    this.rvComentarios = rvComentarios;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComentarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, which bind needs. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_comentario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComentarioBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the message names that view. For example, if
    // btn_like is missing, the first three lookups succeed, id holds R.id.btn_like, and the later
    // ids are not checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel_edit;
      Button btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btn_dont_like;
      LinearLayout btnDontLike = ViewBindings.findChildViewById(rootView, id);
      if (btnDontLike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_publish_comment;
      MorphButtonWithStates btnPublishComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishComment == null) {
        break missingId;
      }

      id = R.id.buttons_holder;
      LinearLayout buttonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHolder == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it is the same FrameLayout that getRoot()
      // returns.
      FrameLayout comentarioMainContent = (FrameLayout) rootView;

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.edt_my_comment;
      EditText edtMyComment = ViewBindings.findChildViewById(rootView, id);
      if (edtMyComment == null) {
        break missingId;
      }

      id = R.id.fragment_comentario_loader;
      ProgressBarDorvetix fragmentComentarioLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComentarioLoader == null) {
        break missingId;
      }

      // The rating module binding uses these same two ids. Each binding searches only under its
      // own root, so the shared ids do not mix views from the two layouts.
      id = R.id.imv_dont_like;
      DontLikeView imvDontLike = ViewBindings.findChildViewById(rootView, id);
      if (imvDontLike == null) {
        break missingId;
      }

      id = R.id.imv_like;
      LikeView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.progress_bar_comentario_edit;
      ProgressBarDorvetix progressBarComentarioEdit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComentarioEdit == null) {
        break missingId;
      }

      id = R.id.rv_comentarios;
      RecyclerView rvComentarios = ViewBindings.findChildViewById(rootView, id);
      if (rvComentarios == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextInputLayout txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      // Several arguments share a type (three LinearLayouts, two ProgressBarDorvetix), so this
      // call must follow the constructor's parameter order. A swapped pair would still compile but
      // bind the wrong view.
      return new FragmentComentarioBinding((FrameLayout) rootView, appBarLayout, btnCancelEdit,
          btnDontLike, btnLike, btnPublishComment, buttonsHolder, comentarioMainContent,
          commentTitle, edtMyComment, fragmentComentarioLoader, imvDontLike, imvLike,
          progressBarComentarioEdit, rvComentarios, txtHint);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
