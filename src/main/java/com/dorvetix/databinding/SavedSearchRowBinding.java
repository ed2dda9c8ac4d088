/*
 * Binds one saved-search row layout, whose CardView root holds three radio buttons, their group,
 * two buttons, two progress bars, dividers, an overlay view and two text views. The root is
 * exposed both through getRoot and as vSavedSearchRow. inflate builds the tree from
 * R.layout.saved_search_row and calls bind. bind performs fourteen child lookups in a fixed order,
 * then reuses the root for the last field. The first absent id stops the search and is thrown as a
 * NullPointerException naming that resource.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class SavedSearchRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton btnDesactivada;

  @NonNull
  public final RadioButton btnDiaria;

  @NonNull
  public final RadioGroup btnGroup;

  @NonNull
  public final RadioButton btnInmediata;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final FrameLayout btnRemoveContainer;

  @NonNull
  public final Button btnVerAvisos;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout frecuenciaContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressRemove;

  @NonNull
  public final View translucentView;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the same CardView as rootView, because bind fills both from the one root reference.
   */
  @NonNull
  public final CardView vSavedSearchRow;

  /**
   * Arguments arrive in field order. The first and last are both the root CardView, so the two
   * fields point at the same object.
   */
  private SavedSearchRowBinding(@NonNull CardView rootView, @NonNull RadioButton btnDesactivada,
      @NonNull RadioButton btnDiaria, @NonNull RadioGroup btnGroup,
      @NonNull RadioButton btnInmediata, @NonNull Button btnRemove,
      @NonNull FrameLayout btnRemoveContainer, @NonNull Button btnVerAvisos,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout frecuenciaContainer,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressRemove,
      @NonNull View translucentView, @NonNull TextView txtFecha, @NonNull TextView txtTitle,
      @NonNull CardView vSavedSearchRow) {
    this.rootView = rootView;
    this.btnDesactivada = btnDesactivada;
    this.btnDiaria = btnDiaria;
    this.btnGroup = btnGroup;
    this.btnInmediata = btnInmediata;
    this.btnRemove = btnRemove;
    this.btnRemoveContainer = btnRemoveContainer;
    this.btnVerAvisos = btnVerAvisos;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.frecuenciaContainer = frecuenciaContainer;
    this.progress = progress;
    this.progressRemove = progressRemove;
    this.translucentView = translucentView;
    this.txtFecha = txtFecha;
    this.txtTitle = txtTitle;
    this.vSavedSearchRow = vSavedSearchRow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can set the root's layout params. Attaching is
    // done by addView below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the root's subtree separately, so bind repeats fourteen searches per
      // call. The first null ends the block with that id.
      RadioButton btnDesactivada = ViewBindings.findChildViewById(rootView, R.id.btnDesactivada);
      if (btnDesactivada == null) {
        id = R.id.btnDesactivada;
        break missingId;
      }

      RadioButton btnDiaria = ViewBindings.findChildViewById(rootView, R.id.btnDiaria);
      if (btnDiaria == null) {
        id = R.id.btnDiaria;
        break missingId;
      }

      RadioGroup btnGroup = ViewBindings.findChildViewById(rootView, R.id.btnGroup);
      if (btnGroup == null) {
        id = R.id.btnGroup;
        break missingId;
      }

      RadioButton btnInmediata = ViewBindings.findChildViewById(rootView, R.id.btnInmediata);
      if (btnInmediata == null) {
        id = R.id.btnInmediata;
        break missingId;
      }

      // btn_remove and btn_remove_container are separate ids with separate types, Button and
      // FrameLayout. Swapping which id carries which widget would throw ClassCastException on
      // assignment.
      Button btnRemove = ViewBindings.findChildViewById(rootView, R.id.btn_remove);
      if (btnRemove == null) {
        id = R.id.btn_remove;
        break missingId;
      }

      FrameLayout btnRemoveContainer = ViewBindings.findChildViewById(rootView, R.id.btn_remove_container);
      if (btnRemoveContainer == null) {
        id = R.id.btn_remove_container;
        break missingId;
      }

      Button btnVerAvisos = ViewBindings.findChildViewById(rootView, R.id.btn_ver_avisos);
      if (btnVerAvisos == null) {
        id = R.id.btn_ver_avisos;
        break missingId;
      }

      // divider1, divider2 and later translucent_view are typed as plain View, so any widget class
      // under these ids passes without a cast failure.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      LinearLayout frecuenciaContainer = ViewBindings.findChildViewById(rootView, R.id.frecuencia_container);
      if (frecuenciaContainer == null) {
        id = R.id.frecuencia_container;
        break missingId;
      }

      // The view under this id must be a ProgressBar, or the assignment throws ClassCastException.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      ProgressBar progressRemove = ViewBindings.findChildViewById(rootView, R.id.progress_remove);
      if (progressRemove == null) {
        id = R.id.progress_remove;
        break missingId;
      }

      View translucentView = ViewBindings.findChildViewById(rootView, R.id.translucent_view);
      if (translucentView == null) {
        id = R.id.translucent_view;
        break missingId;
      }

      TextView txtFecha = ViewBindings.findChildViewById(rootView, R.id.txt_fecha);
      if (txtFecha == null) {
        id = R.id.txt_fecha;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        id = R.id.txt_title;
        break missingId;
      }

      // The root carries the row's own id, and findChildViewById looks only below the root. So the
      // field is taken from the root by cast instead of by lookup.
      CardView vSavedSearchRow = (CardView) rootView;

      // The cast requires the layout's top element to be a CardView.
      return new SavedSearchRowBinding((CardView) rootView, btnDesactivada, btnDiaria, btnGroup,
          btnInmediata, btnRemove, btnRemoveContainer, btnVerAvisos, divider1, divider2,
          frecuenciaContainer, progress, progressRemove, translucentView, txtFecha, txtTitle,
          vSavedSearchRow);
    }
    // For example, if progress and txt_title are both absent, the search stops at progress. Only
    // that id is named, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
