/*
 * Binds the item_listing_promo_emprendimiento layout, a ConstraintLayout root holding two
 * ImageViews, a TextView, a ProgressBarDorvetix, a ViewPager2 and a placeholder subtree. bind
 * finds each child by id. For loader_placeholder it takes a plain View and passes it to
 * ItemViewpagerPromoEmprendimientoPlaceholderBinding.bind, so one call builds both bindings, and
 * the nested one is exposed as loaderPlaceholder. promoContainer is not looked up; it is the root
 * itself. Any missing id, here or inside the placeholder, ends in a NullPointerException.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import androidx.viewpager2.widget.ViewPager2;

public final class ItemListingPromoEmprendimientoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPromo;

  @NonNull
  public final TextView destacados;

  @NonNull
  public final ImageView forwardPromo;

  /**
   * Nested binding for the subtree with id loader_placeholder; its views are reached through this
   * field, e.g. loaderPlaceholder.txtPrecio.
   */
  @NonNull
  public final ItemViewpagerPromoEmprendimientoPlaceholderBinding loaderPlaceholder;

  /**
   * Same object as rootView: getRoot and this field return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final ProgressBarDorvetix promoLoader;

  @NonNull
  public final ViewPager2 vpPromoEmpr;

  private ItemListingPromoEmprendimientoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPromo, @NonNull TextView destacados, @NonNull ImageView forwardPromo,
      @NonNull ItemViewpagerPromoEmprendimientoPlaceholderBinding loaderPlaceholder,
      @NonNull ConstraintLayout promoContainer, @NonNull ProgressBarDorvetix promoLoader,
      @NonNull ViewPager2 vpPromoEmpr) {
    this.rootView = rootView;
    this.backPromo = backPromo;
    this.destacados = destacados;
    this.forwardPromo = forwardPromo;
    this.loaderPlaceholder = loaderPlaceholder;
    this.promoContainer = promoContainer;
    this.promoLoader = promoLoader;
    this.vpPromoEmpr = vpPromoEmpr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingPromoEmprendimientoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingPromoEmprendimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listing_promo_emprendimiento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingPromoEmprendimientoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_promo;
      ImageView backPromo = ViewBindings.findChildViewById(rootView, id);
      if (backPromo == null) {
        break missingId;
      }

      id = R.id.destacados;
      TextView destacados = ViewBindings.findChildViewById(rootView, id);
      if (destacados == null) {
        break missingId;
      }

      id = R.id.forward_promo;
      ImageView forwardPromo = ViewBindings.findChildViewById(rootView, id);
      if (forwardPromo == null) {
        break missingId;
      }

      id = R.id.loader_placeholder;
      // Looked up as a plain View because it is only handed to the nested binding, which applies
      // its own types and lookups.
      View loaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loaderPlaceholder == null) {
        break missingId;
      }
      // If the placeholder subtree lacks one of its own ids, the nested bind throws with that id,
      // so the error can name a view this class has no field for. That subtree's root must also be
      // a CardView, or the nested cast throws ClassCastException.
      ItemViewpagerPromoEmprendimientoPlaceholderBinding binding_loaderPlaceholder = ItemViewpagerPromoEmprendimientoPlaceholderBinding.bind(loaderPlaceholder);

      // No id check for promoContainer: the root is used directly, so the missingId path is never
      // taken for it.
      ConstraintLayout promoContainer = (ConstraintLayout) rootView;

      id = R.id.promo_loader;
      ProgressBarDorvetix promoLoader = ViewBindings.findChildViewById(rootView, id);
      if (promoLoader == null) {
        break missingId;
      }

      id = R.id.vp_promo_empr;
      ViewPager2 vpPromoEmpr = ViewBindings.findChildViewById(rootView, id);
      if (vpPromoEmpr == null) {
        break missingId;
      }

      return new ItemListingPromoEmprendimientoBinding((ConstraintLayout) rootView, backPromo,
          destacados, forwardPromo, binding_loaderPlaceholder, promoContainer, promoLoader,
          vpPromoEmpr);
    }
    // id names the last lookup tried, e.g. promo_loader if the first four were found. Failures
    // inside the nested bind never reach this line, because that call throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
