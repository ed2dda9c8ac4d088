/*
 * Binds the aviso_detail_module_contact layout: a root that bind casts to FrameLayout, holding
 * three LinearLayouts (btConsultar, btLlamar, btWhatsapp) and a ConstraintLayout, each found by
 * id. inflate creates the tree and hands it to bind. bind resolves the four views in field order
 * and passes them to the private constructor, or throws NullPointerException naming the first id
 * not found.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class AvisoDetailModuleContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btConsultar;

  @NonNull
  public final LinearLayout btLlamar;

  @NonNull
  public final LinearLayout btWhatsapp;

  @NonNull
  public final ConstraintLayout llMainAvisoDetailModuleContact;

  private AvisoDetailModuleContactBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btConsultar, @NonNull LinearLayout btLlamar,
      @NonNull LinearLayout btWhatsapp,
      @NonNull ConstraintLayout llMainAvisoDetailModuleContact) {
    this.rootView = rootView;
    this.btConsultar = btConsultar;
    this.btLlamar = btLlamar;
    this.btWhatsapp = btWhatsapp;
    this.llMainAvisoDetailModuleContact = llMainAvisoDetailModuleContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvisoDetailModuleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvisoDetailModuleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.aviso_detail_module_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvisoDetailModuleContactBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first miss breaks out with id still set to it. For
    // example, with bt_llamar missing, bt_whatsapp and the ConstraintLayout are never searched,
    // and the message names bt_llamar.
    missingId: {
      id = R.id.bt_consultar;
      LinearLayout btConsultar = ViewBindings.findChildViewById(rootView, id);
      if (btConsultar == null) {
        break missingId;
      }

      id = R.id.bt_llamar;
      LinearLayout btLlamar = ViewBindings.findChildViewById(rootView, id);
      if (btLlamar == null) {
        break missingId;
      }

      id = R.id.bt_whatsapp;
      LinearLayout btWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btWhatsapp == null) {
        break missingId;
      }

      // The compose contact binding looks up this same id resource as a ComposeView. Here the view
      // with this id must be a ConstraintLayout, or the assignment throws ClassCastException.
      id = R.id.ll_main_aviso_detail_module_contact;
      ConstraintLayout llMainAvisoDetailModuleContact = ViewBindings.findChildViewById(rootView, id);
      if (llMainAvisoDetailModuleContact == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new AvisoDetailModuleContactBinding((FrameLayout) rootView, btConsultar, btLlamar,
          btWhatsapp, llMainAvisoDetailModuleContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
