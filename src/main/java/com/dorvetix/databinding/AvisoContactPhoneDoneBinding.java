/*
 * Wraps the aviso_contact_phone_done layout. It inflates a root or accepts one, looks up
 * twenty-four child views by id, and keeps them with the root in final fields, so callers reach
 * each view without searching again. Both inflate overloads end in bind, which is the only place
 * an instance is built. bind checks the children in a fixed order and throws at the first one
 * absent, naming that view's resource. The root must be a RelativeLayout, because bind casts it
 * twice.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

/**
 * The constructor is private, so every instance comes from bind after all of its lookups have
 * succeeded.
 */
public final class AvisoContactPhoneDoneBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind passes the same object here and as
   * rlContactFragment, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anuncianteNameTitle;

  @NonNull
  public final TextView anuncianteSucursal;

  @NonNull
  public final TextView avisoContactPhoneTitle;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final LinearLayout dataAnnounceContainer;

  @NonNull
  public final CardView imageContainer;

  /**
   * Typed as ImageViewArgen, so bind assigns its lookup result to that type. A view with this id
   * of any other class fails at that assignment with ClassCastException.
   */
  @NonNull
  public final ImageViewArgen imageView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCellPhone;

  @NonNull
  public final ImageView ivMainPhone;

  @NonNull
  public final ImageView ivSecondaryPhone;

  @NonNull
  public final TextView lAnuncianteName;

  /**
   * Not found by id: bind fills it by casting rootView, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlContactFragment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvCellPhoneTitle;

  @NonNull
  public final TextView tvMainPhone;

  @NonNull
  public final TextView tvMainPhoneTitle;

  @NonNull
  public final TextView tvSecondaryPhone;

  @NonNull
  public final TextView tvSecondaryPhoneTitle;

  /**
   * The four row containers are the last views bind looks up, so a missing row is reported only
   * after every earlier id was found.
   */
  @NonNull
  public final RelativeLayout vAddressRow;

  @NonNull
  public final RelativeLayout vCellPhoneRow;

  @NonNull
  public final RelativeLayout vMainPhoneRow;

  @NonNull
  public final RelativeLayout vSecondaryPhoneRow;

  private AvisoContactPhoneDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anuncianteNameTitle, @NonNull TextView anuncianteSucursal,
      @NonNull TextView avisoContactPhoneTitle, @NonNull Button btnViewMore,
      @NonNull LinearLayout dataAnnounceContainer, @NonNull CardView imageContainer,
      @NonNull ImageViewArgen imageView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCellPhone, @NonNull ImageView ivMainPhone,
      @NonNull ImageView ivSecondaryPhone, @NonNull TextView lAnuncianteName,
      @NonNull RelativeLayout rlContactFragment, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCellPhone,
      @NonNull TextView tvCellPhoneTitle, @NonNull TextView tvMainPhone,
      @NonNull TextView tvMainPhoneTitle, @NonNull TextView tvSecondaryPhone,
      @NonNull TextView tvSecondaryPhoneTitle, @NonNull RelativeLayout vAddressRow,
      @NonNull RelativeLayout vCellPhoneRow, @NonNull RelativeLayout vMainPhoneRow,
      @NonNull RelativeLayout vSecondaryPhoneRow) {
    this.rootView = rootView;
    this.anuncianteNameTitle = anuncianteNameTitle;
    this.anuncianteSucursal = anuncianteSucursal;
    this.avisoContactPhoneTitle = avisoContactPhoneTitle;
    this.btnViewMore = btnViewMore;
    this.dataAnnounceContainer = dataAnnounceContainer;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.ivAddress = ivAddress;
    this.ivCellPhone = ivCellPhone;
    this.ivMainPhone = ivMainPhone;
    this.ivSecondaryPhone = ivSecondaryPhone;
    this.lAnuncianteName = lAnuncianteName;
    this.rlContactFragment = rlContactFragment;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCellPhone = tvCellPhone;
    this.tvCellPhoneTitle = tvCellPhoneTitle;
    this.tvMainPhone = tvMainPhone;
    this.tvMainPhoneTitle = tvMainPhoneTitle;
    this.tvSecondaryPhone = tvSecondaryPhone;
    this.tvSecondaryPhoneTitle = tvSecondaryPhoneTitle;
    this.vAddressRow = vAddressRow;
    this.vCellPhoneRow = vCellPhoneRow;
    this.vMainPhoneRow = vMainPhoneRow;
    this.vSecondaryPhoneRow = vSecondaryPhoneRow;
  }

  /**
   * Returns the stored root with its RelativeLayout type, narrowing the View return of ViewBinding
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: nothing is attached, and the inflater has no container from which to
   * build LayoutParams for the root.
   */
  @NonNull
  public static AvisoContactPhoneDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoContactPhoneDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent is used only to build fitting
    // LayoutParams. Attaching, when asked for, happens once below.
    View root = inflater.inflate(R.layout.aviso_contact_phone_done, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. It returns a binding only if all 24 ids
   * resolve and the root is a RelativeLayout.
   */
  @NonNull
  public static AvisoContactPhoneDoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. For example, if both
      // btn_view_more and tv_address are absent, only btn_view_more is named in the exception,
      // because its check comes first.
      id = R.id.anuncianteName_title;
      TextView anuncianteNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (anuncianteNameTitle == null) {
        break missingId;
      }

      id = R.id.anunciante_sucursal;
      TextView anuncianteSucursal = ViewBindings.findChildViewById(rootView, id);
      if (anuncianteSucursal == null) {
        break missingId;
      }

      id = R.id.aviso_contact_phone_title;
      TextView avisoContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (avisoContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.data_announce_container;
      LinearLayout dataAnnounceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataAnnounceContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageViewArgen imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_cellPhone;
      ImageView ivCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCellPhone == null) {
        break missingId;
      }

      id = R.id.iv_mainPhone;
      ImageView ivMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPhone == null) {
        break missingId;
      }

      id = R.id.iv_secondaryPhone;
      ImageView ivSecondaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryPhone == null) {
        break missingId;
      }

      id = R.id.l_anuncianteName;
      TextView lAnuncianteName = ViewBindings.findChildViewById(rootView, id);
      if (lAnuncianteName == null) {
        break missingId;
      }

      // When the root is some other view type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      RelativeLayout rlContactFragment = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_cellPhone;
      TextView tvCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhone == null) {
        break missingId;
      }

      id = R.id.tv_cellPhoneTitle;
      TextView tvCellPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_mainPhone;
      TextView tvMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhone == null) {
        break missingId;
      }

      id = R.id.tv_mainPhoneTitle;
      TextView tvMainPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_secondaryPhone;
      TextView tvSecondaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryPhone == null) {
        break missingId;
      }

      id = R.id.tv_secondaryPhoneTitle;
      TextView tvSecondaryPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryPhoneTitle == null) {
        break missingId;
      }

      id = R.id.v_addressRow;
      RelativeLayout vAddressRow = ViewBindings.findChildViewById(rootView, id);
      if (vAddressRow == null) {
        break missingId;
      }

      id = R.id.v_cellPhoneRow;
      RelativeLayout vCellPhoneRow = ViewBindings.findChildViewById(rootView, id);
      if (vCellPhoneRow == null) {
        break missingId;
      }

      id = R.id.v_mainPhoneRow;
      RelativeLayout vMainPhoneRow = ViewBindings.findChildViewById(rootView, id);
      if (vMainPhoneRow == null) {
        break missingId;
      }

      id = R.id.v_secondaryPhoneRow;
      RelativeLayout vSecondaryPhoneRow = ViewBindings.findChildViewById(rootView, id);
      if (vSecondaryPhoneRow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, so it and rlContactFragment share one object.
      return new AvisoContactPhoneDoneBinding((RelativeLayout) rootView, anuncianteNameTitle,
          anuncianteSucursal, avisoContactPhoneTitle, btnViewMore, dataAnnounceContainer,
          imageContainer, imageView, ivAddress, ivCellPhone, ivMainPhone, ivSecondaryPhone,
          lAnuncianteName, rlContactFragment, tvAddress, tvAddressTitle, tvCellPhone,
          tvCellPhoneTitle, tvMainPhone, tvMainPhoneTitle, tvSecondaryPhone, tvSecondaryPhoneTitle,
          vAddressRow, vCellPhoneRow, vMainPhoneRow, vSecondaryPhoneRow);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into text of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
