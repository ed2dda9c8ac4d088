/*
 * Binds the views of the ignored-card layout, which include edit, delete and recover actions, a
 * menu, and a text field with its save and cancel buttons. Each view is held as a final field, so
 * callers reach it directly. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and then hand the root to bind. bind resolves each required id in a
 * fixed order and stops at the first id it cannot find, throwing an exception that names it. The
 * root must be a ConstraintLayout, because bind casts it and also exposes it as llContent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ButtonMotivo;

/**
 * The private constructor means the only way to get an instance is through bind or inflate, so
 * every instance has passed the full set of checks.
 */
public final class AvisoCardIgnoredBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContent, because bind passes the root to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final LinearLayout btnEditar;

  @NonNull
  public final LinearLayout btnEliminar;

  @NonNull
  public final ButtonMotivo btnGuardar;

  @NonNull
  public final LinearLayout btnRecuperar;

  @NonNull
  public final FrameLayout btnShowMenu;

  @NonNull
  public final LinearLayout btnShowMotivo;

  @NonNull
  public final ImageView chevronHideMotivo;

  @NonNull
  public final ImageView chevronShowMotivo;

  @NonNull
  public final ConstraintLayout clMotivoContainer;

  @NonNull
  public final EditText etMotivo;

  /**
   * Group is a ConstraintLayout helper, so it must be a direct child of a ConstraintLayout to
   * affect the visibility of the views it references.
   */
  @NonNull
  public final Group gpButtons;

  /**
   * Not searched by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout overFlowMenu;

  @NonNull
  public final TextView textIgnored1;

  @NonNull
  public final TextView textIgnored3;

  @NonNull
  public final TextView threeDotsMotivo;

  @NonNull
  public final TextView txtEditar;

  @NonNull
  public final TextView txtEliminar;

  @NonNull
  public final TextView txtIgnored2;

  @NonNull
  public final TextView txtIgnoredAddress;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The argument order must match the order of the fields and of the call at the end of bind;
   * several arguments share a type, so swapping two of them would still compile but would bind the
   * wrong views.
   */
  private AvisoCardIgnoredBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelar,
      @NonNull LinearLayout btnEditar, @NonNull LinearLayout btnEliminar,
      @NonNull ButtonMotivo btnGuardar, @NonNull LinearLayout btnRecuperar,
      @NonNull FrameLayout btnShowMenu, @NonNull LinearLayout btnShowMotivo,
      @NonNull ImageView chevronHideMotivo, @NonNull ImageView chevronShowMotivo,
      @NonNull ConstraintLayout clMotivoContainer, @NonNull EditText etMotivo,
      @NonNull Group gpButtons, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout overFlowMenu, @NonNull TextView textIgnored1,
      @NonNull TextView textIgnored3, @NonNull TextView threeDotsMotivo, @NonNull TextView txtEditar,
      @NonNull TextView txtEliminar, @NonNull TextView txtIgnored2,
      @NonNull TextView txtIgnoredAddress, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEditar = btnEditar;
    this.btnEliminar = btnEliminar;
    this.btnGuardar = btnGuardar;
    this.btnRecuperar = btnRecuperar;
    this.btnShowMenu = btnShowMenu;
    this.btnShowMotivo = btnShowMotivo;
    this.chevronHideMotivo = chevronHideMotivo;
    this.chevronShowMotivo = chevronShowMotivo;
    this.clMotivoContainer = clMotivoContainer;
    this.etMotivo = etMotivo;
    this.gpButtons = gpButtons;
    this.llContent = llContent;
    this.overFlowMenu = overFlowMenu;
    this.textIgnored1 = textIgnored1;
    this.textIgnored3 = textIgnored3;
    this.threeDotsMotivo = threeDotsMotivo;
    this.txtEditar = txtEditar;
    this.txtEliminar = txtEliminar;
    this.txtIgnored2 = txtIgnored2;
    this.txtIgnoredAddress = txtIgnoredAddress;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without inflating or searching again.
    return rootView;
  }

  @NonNull
  public static AvisoCardIgnoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoCardIgnoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the card root, which bind needs.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.aviso_card_ignored, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AvisoCardIgnoredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes the id it is about to search into id before searching, so a break leaves id
    // naming the view that failed. For example, if et_motivo is absent, the first ten lookups
    // succeed, the block exits with id equal to R.id.et_motivo, and none of the views after it are
    // searched.
    missingId: {
      id = R.id.btn_cancelar;
      // A null result here means the layout has no such descendant; the lookup does not check the
      // root view itself.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_editar;
      LinearLayout btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btn_eliminar;
      LinearLayout btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btn_guardar;
      ButtonMotivo btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btn_recuperar;
      LinearLayout btnRecuperar = ViewBindings.findChildViewById(rootView, id);
      if (btnRecuperar == null) {
        break missingId;
      }

      id = R.id.btn_show_menu;
      FrameLayout btnShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMenu == null) {
        break missingId;
      }

      id = R.id.btn_show_motivo;
      LinearLayout btnShowMotivo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMotivo == null) {
        break missingId;
      }

      id = R.id.chevron_hide_motivo;
      ImageView chevronHideMotivo = ViewBindings.findChildViewById(rootView, id);
      if (chevronHideMotivo == null) {
        break missingId;
      }

      id = R.id.chevron_show_motivo;
      ImageView chevronShowMotivo = ViewBindings.findChildViewById(rootView, id);
      if (chevronShowMotivo == null) {
        break missingId;
      }

      id = R.id.cl_motivo_container;
      ConstraintLayout clMotivoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMotivoContainer == null) {
        break missingId;
      }

      id = R.id.et_motivo;
      EditText etMotivo = ViewBindings.findChildViewById(rootView, id);
      if (etMotivo == null) {
        break missingId;
      }

      id = R.id.gp_buttons;
      // A Group is looked up like any other child view; its absence ends the block the same way as
      // a missing widget.
      Group gpButtons = ViewBindings.findChildViewById(rootView, id);
      if (gpButtons == null) {
        break missingId;
      }

      // This cast has no null check or id, so a root of another class fails with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.over_flow_menu;
      LinearLayout overFlowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overFlowMenu == null) {
        break missingId;
      }

      id = R.id.text_ignored1;
      TextView textIgnored1 = ViewBindings.findChildViewById(rootView, id);
      if (textIgnored1 == null) {
        break missingId;
      }

      id = R.id.text_ignored3;
      TextView textIgnored3 = ViewBindings.findChildViewById(rootView, id);
      if (textIgnored3 == null) {
        break missingId;
      }

      id = R.id.three_dots_motivo;
      TextView threeDotsMotivo = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsMotivo == null) {
        break missingId;
      }

      id = R.id.txt_editar;
      TextView txtEditar = ViewBindings.findChildViewById(rootView, id);
      if (txtEditar == null) {
        break missingId;
      }

      id = R.id.txt_eliminar;
      TextView txtEliminar = ViewBindings.findChildViewById(rootView, id);
      if (txtEliminar == null) {
        break missingId;
      }

      id = R.id.txt_ignored2;
      TextView txtIgnored2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnored2 == null) {
        break missingId;
      }

      id = R.id.txt_ignored_address;
      TextView txtIgnoredAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtIgnoredAddress == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This is the last required lookup, so passing it means all twenty-one searched ids were
      // found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and llContent, so the two fields
      // refer to the same view.
      return new AvisoCardIgnoredBinding((ConstraintLayout) rootView, btnCancelar, btnEditar,
          btnEliminar, btnGuardar, btnRecuperar, btnShowMenu, btnShowMotivo, chevronHideMotivo,
          chevronShowMotivo, clMotivoContainer, etMotivo, gpButtons, llContent, overFlowMenu,
          textIgnored1, textIgnored3, threeDotsMotivo, txtEditar, txtEliminar, txtIgnored2,
          txtIgnoredAddress, viewDivider);
    }
    // getResourceName turns the numeric id into a readable form such as
    // com.dorvetix:id/view_divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown deliberately, with the readable id name, rather than returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
