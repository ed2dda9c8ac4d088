/*
 * Binds the fragment_publicar_webview layout, holding its ConstraintLayout root and the WebView
 * with id publicar_webview. The inflate methods inflate the layout and call bind. Bind finds the
 * WebView once and throws NullPointerException naming publicar_webview if it is absent.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;

public final class FragmentPublicarWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView publicarWebview;

  private FragmentPublicarWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView publicarWebview) {
    this.rootView = rootView;
    this.publicarWebview = publicarWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here and adding the root below keeps attaching optional. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publicar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicarWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      WebView publicarWebview = ViewBindings.findChildViewById(rootView, id = R.id.publicar_webview);
      if (publicarWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the type getRoot returns. Any other root
      // class makes this cast throw ClassCastException.
      return new FragmentPublicarWebviewBinding((ConstraintLayout) rootView, publicarWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
