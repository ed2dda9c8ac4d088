/*
 * Binds the fragment_deep_link_activacion_alerta layout, whose LinearLayout root holds a close
 * button and title and body TextViews. The inflate methods inflate the layout and call bind, which
 * collects the three children by id. Bind also exposes the root a second time under the field
 * llMainDeeplinkActivacionAlerta. Any missing child makes bind throw NullPointerException naming
 * that child's resource.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentDeepLinkActivacionAlertaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseActivacionAlerta;

  /**
   * This is the same object that getRoot returns, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout llMainDeeplinkActivacionAlerta;

  @NonNull
  public final TextView txtActivacionAlertaBody;

  @NonNull
  public final TextView txtActivacionAlertaTitle;

  private FragmentDeepLinkActivacionAlertaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseActivacionAlerta, @NonNull LinearLayout llMainDeeplinkActivacionAlerta,
      @NonNull TextView txtActivacionAlertaBody, @NonNull TextView txtActivacionAlertaTitle) {
    this.rootView = rootView;
    this.btnCloseActivacionAlerta = btnCloseActivacionAlerta;
    this.llMainDeeplinkActivacionAlerta = llMainDeeplinkActivacionAlerta;
    this.txtActivacionAlertaBody = txtActivacionAlertaBody;
    this.txtActivacionAlertaTitle = txtActivacionAlertaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkActivacionAlertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkActivacionAlertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deep_link_activacion_alerta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkActivacionAlertaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The close button is looked up first, then the body, then the title. With the body missing,
    // id holds txt_activacion_alerta_body when the break happens, and the title is never searched.
    missingId: {
      Button btnCloseActivacionAlerta = ViewBindings.findChildViewById(rootView, id = R.id.btn_close_activacion_alerta);
      if (btnCloseActivacionAlerta == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup. This step sets no id and fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMainDeeplinkActivacionAlerta = (LinearLayout) rootView;

      TextView txtActivacionAlertaBody = ViewBindings.findChildViewById(rootView, id = R.id.txt_activacion_alerta_body);
      if (txtActivacionAlertaBody == null) {
        break missingId;
      }

      TextView txtActivacionAlertaTitle = ViewBindings.findChildViewById(rootView, id = R.id.txt_activacion_alerta_title);
      if (txtActivacionAlertaTitle == null) {
        break missingId;
      }

      return new FragmentDeepLinkActivacionAlertaBinding((LinearLayout) rootView,
          btnCloseActivacionAlerta, llMainDeeplinkActivacionAlerta, txtActivacionAlertaBody,
          txtActivacionAlertaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
