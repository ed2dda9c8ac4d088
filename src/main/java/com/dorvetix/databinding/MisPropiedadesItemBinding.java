/*
 * Binds the views of the mis_propiedades_item layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up thirteen required children by ID in a fixed order and
 * uses the root itself as both rootView and itemContainer. The first child it cannot find aborts
 * binding with a NullPointerException naming that ID, so renaming or removing an ID in the layout
 * breaks this class at runtime.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class MisPropiedadesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnShowMenu;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imvDestaque;

  /**
   * Not looked up by ID: bind fills it with the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageViewArgen sdvPreviewImg;

  @NonNull
  public final TextView txtDestaque;

  @NonNull
  public final TextView txtDias;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtThreeDots;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVisitas;

  /**
   * Private; bind calls it only once every lookup has returned a view, so none of the fields below
   * is ever null.
   */
  private MisPropiedadesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnShowMenu, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imvDestaque, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageViewArgen sdvPreviewImg, @NonNull TextView txtDestaque, @NonNull TextView txtDias,
      @NonNull TextView txtLocation, @NonNull TextView txtPrice, @NonNull TextView txtStatus,
      @NonNull TextView txtThreeDots, @NonNull TextView txtTitle, @NonNull TextView txtVisitas) {
    this.rootView = rootView;
    this.btnShowMenu = btnShowMenu;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imvDestaque = imvDestaque;
    this.itemContainer = itemContainer;
    this.sdvPreviewImg = sdvPreviewImg;
    this.txtDestaque = txtDestaque;
    this.txtDias = txtDias;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtThreeDots = txtThreeDots;
    this.txtTitle = txtTitle;
    this.txtVisitas = txtVisitas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisPropiedadesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisPropiedadesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflated root, not the parent, is returned;
    // parent only supplies layout params. Attaching is done manually below.
    View root = inflater.inflate(R.layout.mis_propiedades_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisPropiedadesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: every failed lookup breaks out with id left at the ID just searched, which
    // the code after the block turns into the error message. Order matters, since only the first
    // missing ID is reported.
    missingId: {
      id = R.id.btn_show_menu;
      FrameLayout btnShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMenu == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imv_destaque;
      ImageView imvDestaque = ViewBindings.findChildViewById(rootView, id);
      if (imvDestaque == null) {
        break missingId;
      }

      // No id is set before this cast. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.sdv_preview_img;
      // findChildViewById is generic, so a view with this ID that is not an ImageViewArgen fails
      // with ClassCastException at this assignment, not with the null check.
      ImageViewArgen sdvPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreviewImg == null) {
        break missingId;
      }

      id = R.id.txt_destaque;
      TextView txtDestaque = ViewBindings.findChildViewById(rootView, id);
      if (txtDestaque == null) {
        break missingId;
      }

      id = R.id.txt_dias;
      TextView txtDias = ViewBindings.findChildViewById(rootView, id);
      if (txtDias == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_three_dots;
      TextView txtThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeDots == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_visitas;
      TextView txtVisitas = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitas == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemContainer, so both fields refer to one
      // view.
      return new MisPropiedadesItemBinding((ConstraintLayout) rootView, btnShowMenu, imageView7,
          imageView8, imvDestaque, itemContainer, sdvPreviewImg, txtDestaque, txtDias, txtLocation,
          txtPrice, txtStatus, txtThreeDots, txtTitle, txtVisitas);
    }
    // Resolves the numeric ID into its "package:id/name" form. For example, a layout lacking
    // txt_price yields a message ending in ":id/txt_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
