/*
 * Shows the detail screen of a single listing and turns presenter commands into widget changes.
 * onCreateView inflates the subclass layout, binds every view field, wires the toolbar and
 * overflow-menu listeners, and posts map setup to the main thread. Presenter.onViewIsReady is
 * called from that map setup step, and the presenter then drives this view through the contract
 * methods: main info, gallery, media counters, highlight photos, price, collapsible modules, map,
 * contact, ads and similar listings. galleryAdapter is built in setupMainInfo and only attached in
 * prepareGallery, and each setCollapsibleView* call fills the layout made by the latest
 * prepareCollapsibleView, so those calls must come in that order. The favorite and ignore state
 * calls feed updateMenuButtonState, which decides what the toolbar's more button does.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.tools.DorvetixProgressDialog;
import com.dorvetix.core.tools.ContactFlowHelper;
import com.dorvetix.core.tools.MapViewUtils;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.core.tools.utils.StringUtils;
import com.dorvetix.core.tools.utils.ViewsUtils;
import com.dorvetix.front.auxviews.aviso.details.AvisoSimilarAdapter;
import com.dorvetix.front.auxviews.aviso.details.DatosComunesLayoutHelper;
import com.dorvetix.front.auxviews.aviso.gallery.AvisoGalleryAdapter;
import com.dorvetix.front.auxviews.common.CollapsibleLayout;
import com.dorvetix.front.auxviews.common.LazyLayout;
import com.dorvetix.front.auxviews.common.ViewPager2Fixed;
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController;
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.maps.MapView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Base for listing detail fragments, where subclasses supply the layout through getLayoutId. That
 * layout must contain every id bound in bindViews, because initUI and the lifecycle callbacks
 * dereference those fields without null checks.
 */
public abstract class AvisoDetailBaseFragment extends BaseViewFragmentImpl<BaseViewActivity> implements AvisoDetailBaseContract.View {

    protected LinearLayout llData;
    protected TextView l_address_main;
    /**
     * Null until setupMainInfo runs; prepareGallery and refreshOverlayVisibility both read it.
     */
    protected AvisoGalleryAdapter galleryAdapter;

    /**
     * Injected presenter that every listener, lifecycle callback and ad request in this class
     * dereferences.
     */
    @Inject
    AvisoDetailBaseContract.Presenter presenter;
    protected TextView l_address_secondary_2;
    protected TextView l_price_expensas;

    protected MapView mapView;
    /**
     * Key returned by MapViewUtils.initializeMapView and handed back to unregisterMap in
     * onDestroy; stays null if the posted map setup has not run or threw.
     */
    private String mapViewId;

    protected LinearLayout iv_no_active;
    /**
     * Points to the module made by the most recent prepareCollapsibleView, so every
     * setCollapsibleView* call writes into that newest module only.
     */
    private CollapsibleLayout collapsibleLayout;

    protected View module_map;
    protected View map_container;
    protected TextView l_address_secondary;
    protected TextView l_addres_info;
    protected TextView main_toolbar_title;

    protected TextView tv_moreInfoText;
    protected TextView tv_moreInfoText_extended;
    protected TextView l_title;
    protected Button b_photoCount;
    protected Button b_videoCount;
    protected Button b_360Count;
    protected LazyLayout lazy_similar;
    protected RecyclerView rv_similar;
    protected TextView btn_address_mapa;
    protected View ll_idAviso;
    protected ImageView btn_main_back;
    protected ImageButton ib_directions;
    protected Button btn_ver_mas_fotos;
    protected ImageButton ib_stree_view;
    protected TextView btn_show_more;
    protected ProgressBar pb_hide;
    protected TextView price;
    protected TextView l_idAviso;
    protected View rl_overlay;
    protected ConstraintLayout main_toolbar;
    protected AdManagerAdView publisherAdViewMedio;
    protected AdManagerAdView publisherAdViewInferior;
    protected LinearLayout llamar;
    protected LinearLayout consultar;
    protected TextView btnMortgage;
    protected TextView btnWarranty;
    protected LinearLayout btnWhatsapp;
    protected ImageView iv_more_action_toolbar;

    protected LinearLayout bt_back_action_toolbar;
    protected LinearLayout common_data_container;
    protected ImageView iv_hide_action_toolbar;

    protected TextView txt_descartar_aviso;

    protected ViewPager2Fixed vp_gallery;
    protected ImageView btn_next;
    protected ImageView btn_previous;

    protected LinearLayout bt_share_action_toolbar;
    protected TextView txt_hide_action;
    protected ConstraintLayout ll_main_aviso_detail_module_actions;
    protected TextView similar_description;
    private AvisoSimilarAdapter similarAdapter;
    protected LinearLayout bt_favorite_action_toolbar;
    protected CardView container_foto_destacada_1;
    protected CardView container_foto_destacada_2;
    protected CardView container_foto_destacada_3;
    protected CardView container_foto_destacada_4;
    protected CardView container_foto_destacada_5;

    protected ImageViewArgen foto_destacada_1;
    protected ImageViewArgen foto_destacada_2;
    protected ImageViewArgen foto_destacada_3;
    protected ImageViewArgen foto_destacada_4;
    protected ImageViewArgen foto_destacada_5;

    protected ScrollView scroll;
    protected LinearLayout bt_more_action_toolbar;
    protected LinearLayout over_flow_menu;

    protected ConstraintLayout llMainContact;

    protected LinearLayout btn_agregar_nota;
    protected LinearLayout btn_descartar_aviso;
    protected ImageView iv_hide_action;
    protected ImageView iv_favorite_action;
    protected ImageView iv_favorite_action_toolbar;

    protected ImageView iv_agregar_nota;

    protected TextView txt_agregar_nota;

    protected ProgressBar pb_hide_toolbar;

    /**
     * Marker text that setupMainInfo puts into the description in place of contact info and makes
     * clickable.
     */
    protected final String VER_TELEFONO_TEXT = "M\u00e1s info";

    /**
     * Progress dialog created lazily by createProgressDialog and reused on later calls; null until
     * the first call.
     */
    Dialog loading;
    /**
     * Set by hideIgnoradosToolbar; while true updateMenuButtonState leaves the more button hidden,
     * and nothing in this class sets it back to false.
     */
    private boolean isMenuToolbarHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // bindViews must run before initUI, because initUI attaches listeners to the bound fields
        // and would throw on nulls otherwise.
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews(view);
        initUI(savedInstanceState);
        return view;
    }

    /**
     * Looks up each field in the inflated layout; an id absent from the subclass layout leaves its
     * field null. Subclasses that override this to bind more views should still call it.
     */
    protected void bindViews(View view) {
        mapView = view.findViewById(R.id.mapView);
        iv_no_active = view.findViewById(R.id.iv_no_active);

        map_container = view.findViewById(R.id.aviso_detail_module_map);
        module_map = view.findViewById(R.id.module_map);
        bt_favorite_action_toolbar = view.findViewById(R.id.bt_favorite_action_toolbar);
        iv_favorite_action = view.findViewById(R.id.iv_favorite_action);
        iv_favorite_action_toolbar = view.findViewById(R.id.iv_favorite_action_toolbar);
        publisherAdViewMedio = view.findViewById(R.id.aviso_detail_module_medio_adView_container);
        publisherAdViewInferior = view.findViewById(R.id.aviso_detail_module_inferior_adView_container);
        ll_idAviso = view.findViewById(R.id.aviso_detail_module_idaviso);
        l_address_main = view.findViewById(R.id.l_address_main);
        btn_address_mapa = view.findViewById(R.id.btn_address_mapa);
        l_address_secondary = view.findViewById(R.id.tv_address);
        l_address_secondary_2 = view.findViewById(R.id.tv_address_2);

        // Several fields bind to ids with other names, such as l_addres_info to R.id.l_operation
        // and l_address_secondary to R.id.tv_address, so check the id here before editing the
        // layout.
        l_addres_info = view.findViewById(R.id.l_operation);
        l_title = view.findViewById(R.id.l_title);
        tv_moreInfoText = view.findViewById(R.id.tv_moreInfoText);
        tv_moreInfoText_extended = view.findViewById(R.id.tv_moreInfoText_extended);
        btn_show_more = view.findViewById(R.id.btn_show_more);
        llData = view.findViewById(R.id.module_characteristics);
        vp_gallery = view.findViewById(R.id.vp_gallery);
        common_data_container = view.findViewById(R.id.common_data_container);
        b_photoCount = view.findViewById(R.id.b_photoCount);
        b_videoCount = view.findViewById(R.id.b_videoCount);
        b_360Count = view.findViewById(R.id.b_360Count);
        lazy_similar = view.findViewById(R.id.aviso_detail_module_similar);
        price = view.findViewById(R.id.l_price);
        l_price_expensas = view.findViewById(R.id.l_price_expensas);
        ib_directions = view.findViewById(R.id.ib_directions);
        ib_stree_view = view.findViewById(R.id.ib_stree_view);
        l_idAviso = view.findViewById(R.id.l_idAviso);
        llamar = view.findViewById(R.id.bt_llamar);
        consultar = view.findViewById(R.id.bt_consultar);
        btnWhatsapp = view.findViewById(R.id.bt_whatsapp);
        llMainContact = view.findViewById(R.id.ll_main_aviso_detail_module_contact);
        btnMortgage = view.findViewById(R.id.btn_mortgage);
        similar_description = view.findViewById(R.id.aviso_detail_fragment_similar_description);
        btnWarranty = view.findViewById(R.id.btn_warranty);
        rl_overlay = view.findViewById(R.id.rl_overlay);
        rv_similar = view.findViewById(R.id.rv_similar);
        btn_next = view.findViewById(R.id.btn_next);
        btn_previous = view.findViewById(R.id.btn_previous);
        container_foto_destacada_1 = view.findViewById(R.id.container_foto_destacada_1);
        container_foto_destacada_2 = view.findViewById(R.id.container_foto_destacada_2);
        container_foto_destacada_3 = view.findViewById(R.id.container_foto_destacada_3);
        container_foto_destacada_4 = view.findViewById(R.id.container_foto_destacada_4);
        container_foto_destacada_5 = view.findViewById(R.id.container_foto_destacada_5);
        foto_destacada_1 = view.findViewById(R.id.foto_destacada_1);
        foto_destacada_2 = view.findViewById(R.id.foto_destacada_2);
        foto_destacada_3 = view.findViewById(R.id.foto_destacada_3);
        foto_destacada_4 = view.findViewById(R.id.foto_destacada_4);
        foto_destacada_5 = view.findViewById(R.id.foto_destacada_5);
        btn_ver_mas_fotos = view.findViewById(R.id.btn_ver_mas_fotos);
        bt_share_action_toolbar = view.findViewById(R.id.bt_share_action_toolbar);
        txt_hide_action = view.findViewById(R.id.txt_hide_action);
        ll_main_aviso_detail_module_actions = view.findViewById(R.id.ll_main_aviso_detail_module_actions);
        bt_back_action_toolbar = view.findViewById(R.id.bt_back_action_toolbar);
        scroll = view.findViewById(R.id.scroll);
        btn_main_back = view.findViewById(R.id.btn_main_back);
        main_toolbar_title = view.findViewById(R.id.main_toolbar_title);
        main_toolbar = view.findViewById(R.id.main_toolbar);
        iv_hide_action = view.findViewById(R.id.iv_hide_action);
        pb_hide = view.findViewById(R.id.pb_hide);
        bt_more_action_toolbar = view.findViewById(R.id.bt_more_action_toolbar);
        iv_more_action_toolbar = view.findViewById(R.id.iv_more_action_toolbar);
        pb_hide_toolbar = view.findViewById(R.id.pb_hide_toolbar);

        over_flow_menu = view.findViewById(R.id.over_flow_menu);
        btn_agregar_nota = view.findViewById(R.id.btn_agregar_nota);
        btn_descartar_aviso = view.findViewById(R.id.btn_descartar_aviso);

        iv_hide_action_toolbar = view.findViewById(R.id.iv_hide_action_toolbar);
        txt_agregar_nota = view.findViewById(R.id.txt_agregar_nota);
        txt_descartar_aviso = view.findViewById(R.id.txt_descartar_aviso);
        iv_agregar_nota = view.findViewById(R.id.iv_agregar_nota);
    }

    protected void initUI(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState(null, false, false);

        setupMenu();
        // The not-active banner stays hidden until showActiveBanner. The content scroll stays gone
        // until dismissProgressDialog makes it visible.
        iv_no_active.setVisibility(View.INVISIBLE);
        scroll.setVisibility(View.GONE);
        
        // Each toolbar action first closes the overflow menu, so the menu never stays open over
        // the result of an action.
        bt_favorite_action_toolbar.setOnClickListener(v -> {
            hideOverFlowMenu();
            presenter.switchFavoritos();
        });
        
        // Returning false leaves the event unconsumed, so the scroll still scrolls; the touch only
        // closes the overflow menu.
        scroll.setOnTouchListener((v, event) -> {
            hideOverFlowMenu();
            return false;
        });

        bt_share_action_toolbar.setOnClickListener(v -> {
            hideOverFlowMenu();
            // The analytics share event is sent before the system share dialog opens for the
            // current listing.
            presenter.getGTMAvisoDetails().share();
            DialogUtils.openSharingDialog(presenter.getAviso(), getActivity());
        });

        bt_back_action_toolbar.setOnClickListener(v -> presenter.goToBack());
        btn_main_back.setOnClickListener(v -> presenter.goToBack());
        btn_address_mapa.setOnClickListener(v -> presenter.onMapViewClick());

        // Inicializar MapView en el hilo principal
        ExecutorService mapInitExecutor = Executors.newSingleThreadExecutor();
        // The background thread only posts a runnable to the main looper, so the map is set up on
        // the main thread after onCreateView has returned, and onViewIsReady follows that setup.
        mapInitExecutor.execute(() -> {
            try {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        // savedInstanceState is captured from initUI's argument, so the map
                        // restores its own state from the same bundle the fragment received.
                        mapViewId = MapViewUtils.initializeMapView(
                            getContext(), mapView, savedInstanceState);
                        map_container.setVisibility(View.VISIBLE);
                        // Reached only when the map setup above did not throw; if it throws, the
                        // error is logged and reported and onViewIsReady is not called from here.
                        presenter.onViewIsReady();
                    } catch (Exception e) {
                        LogInstrumentation.e("MapViewInit", "Error initializing MapView", e);
                        NewRelicHelper.recordHandledException(e);
                    }
                });
            } catch (Exception e) {
                LogInstrumentation.e("DirectoryCreation", "Error creating directory", e);
                NewRelicHelper.recordHandledException(e);
            }
        });
        // shutdown accepts no new tasks but lets the single queued task finish, so the worker
        // thread ends once it has posted.
        mapInitExecutor.shutdown();
    }

    /**
     * Hides the more button for good: the flag stops any later updateMenuButtonState call from
     * showing it again.
     */
    protected void hideIgnoradosToolbar() {
        isMenuToolbarHidden = true;
        bt_more_action_toolbar.setVisibility(View.GONE);
    }
    
    /**
     * The note item starts gone and only activateBtnFavorite shows it. The discard item keeps the
     * visibility its layout gives it, and the count below starts from that.
     */
    private void setupMenu() {
        btn_agregar_nota.setVisibility(View.GONE);
        // Overflow-menu variant of the note dialog; it does the same as executeAgregarNotaAction
        // but closes the menu first.
        btn_agregar_nota.setOnClickListener(v -> {
            hideOverFlowMenu();
            AlertDialog.Builder materialNoMSgBuilder = new AlertDialog.Builder(getContext());

            // Get the layout inflater
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialogBase = inflater.inflate(R.layout.material_dialog_layout, null, false);
            View notaView = inflater.inflate(R.layout.aviso_detail_agregar_nota_layout, null);
            final EditText et_motivo = notaView.findViewById(R.id.et_motivo);
            // Pre-fills the field with the listing's saved note so the user edits rather than
            // retypes it.
            et_motivo.setText(presenter.getAviso().getMotivo());
            ((FrameLayout) dialogBase.findViewById(R.id.view_container)).addView(notaView);
            // The button bound from btn_accept_dialog saves the note and the one bound from
            // btn_cancel_dialog only dismisses, whatever their variable names suggest.
            Button materialNoNoMsg = dialogBase.findViewById(R.id.btn_accept_dialog);
            Button materialYesNoMsg = dialogBase.findViewById(R.id.btn_cancel_dialog);
            ((TextView) dialogBase.findViewById(R.id.title_dialog)).setText(R.string.mi_nota);
            LinearLayout blankFrame = dialogBase.findViewById(R.id.blank_frame);
            // The frame is optional in the dialog layout; when present it gets the rounded
            // background and loses its padding.
            if (blankFrame != null) {
                blankFrame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_border_dialog));
                blankFrame.setPadding(0,0,0,0);
            }
            materialNoMSgBuilder.setView(dialogBase);
            AlertDialog showMaterialDialogNoMsg = materialNoMSgBuilder.create();

            materialNoNoMsg.setOnClickListener(v1 -> {
                // Blank or whitespace-only input is not saved, so clearing the field leaves the
                // stored note unchanged; non-blank input is saved untrimmed.
                if (!et_motivo.getText().toString().trim().isEmpty()) {
                    presenter.saveNota(et_motivo.getText().toString());
                }

                // cerrar teclado
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(et_motivo.getWindowToken(), 0);
                }
                showMaterialDialogNoMsg.dismiss();
            });

            materialYesNoMsg.setOnClickListener(v1 -> showMaterialDialogNoMsg.dismiss());

            showMaterialDialogNoMsg.show();
            // A transparent window background means only the layout's own rounded background is
            // drawn behind the dialog content.
            showMaterialDialogNoMsg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        });

        btn_descartar_aviso.setOnClickListener(v -> {
            hideOverFlowMenu();
            presenter.switchIgnored();
        });

        // Sets the initial state of the more button from the item visibilities just set, before
        // any favorite or ignore state arrives.
        updateMenuButtonState();
    }
    
    /**
     * Picks the more button's behaviour from how many overflow items are visible. Example: a
     * favorite listing shows both note and discard, giving 2 items, so the three-dots icon toggles
     * the menu. A non-favorite listing with discard visible gives 1 item, so the button shows the
     * eye icon and toggles ignore directly. With 0 items the button is gone.
     */
    private void updateMenuButtonState() {
        if (isMenuToolbarHidden) {
            return;
        }
        int visibleMenuItems = getVisibleMenuItemsCount();
        
        if (visibleMenuItems == 0) {
            bt_more_action_toolbar.setVisibility(View.GONE);
        } else if (visibleMenuItems == 1) {
            bt_more_action_toolbar.setVisibility(View.VISIBLE);

            if (btn_agregar_nota.getVisibility() == View.VISIBLE) {
                iv_more_action_toolbar.setImageResource(R.drawable.ic_file_agregar_nota);
                // With one item the button runs that item's action itself and the overflow menu is
                // never opened.
                bt_more_action_toolbar.setOnClickListener(v -> executeAgregarNotaAction());
            } else if (btn_descartar_aviso.getVisibility() == View.VISIBLE) {
                // The icon is derived from the discard label, which activateBtnIgnore and
                // deactivateBtnIgnore set before calling this method.
                int ignoreIcon = getCurrentIgnoreIcon();
                iv_more_action_toolbar.setImageResource(ignoreIcon);
                bt_more_action_toolbar.setOnClickListener(v -> presenter.switchIgnored());
            }
        } else {
            // 2 o más items: botón con 3 puntos
            bt_more_action_toolbar.setVisibility(View.VISIBLE);
            iv_more_action_toolbar.setImageResource(R.drawable.ic_menu_more_three_dots_white_24);
            // Opens the menu when it is gone; otherwise fades it out through hideOverFlowMenu.
            bt_more_action_toolbar.setOnClickListener(v -> {
                if (over_flow_menu.getVisibility() == View.GONE) {
                    over_flow_menu.setVisibility(View.VISIBLE);
                } else {
                    hideOverFlowMenu();
                }
            });
        }
    }

    
    /**
     * Counts the visible overflow items, giving a result between 0 and 2.
     */
    private int getVisibleMenuItemsCount() {
        int count = 0;
        if (btn_agregar_nota.getVisibility() == View.VISIBLE) {
            count++;
        }
        if (btn_descartar_aviso.getVisibility() == View.VISIBLE) {
            count++;
        }
        return count;
    }
    
    /**
     * Maps the current discard label to an icon: the aviso_descartado label set by
     * activateBtnIgnore gives the eye icon, and any other label gives the crossed-eye icon. This
     * matches the icons those methods set on the toolbar image.
     */
    private int getCurrentIgnoreIcon() {
        String currentText = txt_descartar_aviso.getText().toString();
        if (currentText.equals(getString(R.string.aviso_descartado))) {
            return R.drawable.ic_ver_ojo_eye;
        } else {
            return R.drawable.ic_no_ver_ojo_eye;
        }
    }
    
    /**
     * Note dialog for the single-item case of the more button. It builds the same dialog as the
     * overflow item, minus the menu close, because the menu is not open here.
     */
    private void executeAgregarNotaAction() {
        AlertDialog.Builder materialNoMSgBuilder = new AlertDialog.Builder(getContext());
        
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogBase = inflater.inflate(R.layout.material_dialog_layout, null, false);
        View notaView = inflater.inflate(R.layout.aviso_detail_agregar_nota_layout, null);
        final EditText et_motivo = notaView.findViewById(R.id.et_motivo);
        et_motivo.setText(presenter.getAviso().getMotivo());
        ((FrameLayout) dialogBase.findViewById(R.id.view_container)).addView(notaView);
        Button materialNoNoMsg = dialogBase.findViewById(R.id.btn_accept_dialog);
        Button materialYesNoMsg = dialogBase.findViewById(R.id.btn_cancel_dialog);
        ((TextView) dialogBase.findViewById(R.id.title_dialog)).setText(R.string.mi_nota);
        LinearLayout blankFrame = dialogBase.findViewById(R.id.blank_frame);
        if (blankFrame != null) {
            blankFrame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_round_border_dialog));
            blankFrame.setPadding(0,0,0,0);
        }
        materialNoMSgBuilder.setView(dialogBase);
        AlertDialog showMaterialDialogNoMsg = materialNoMSgBuilder.create();
        
        materialNoNoMsg.setOnClickListener(v -> {
            if (!et_motivo.getText().toString().trim().isEmpty()) {
                presenter.saveNota(et_motivo.getText().toString());
            }
            
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(et_motivo.getWindowToken(), 0);
            }
            showMaterialDialogNoMsg.dismiss();
        });
        
        materialYesNoMsg.setOnClickListener(v -> showMaterialDialogNoMsg.dismiss());
        
        showMaterialDialogNoMsg.show();
        showMaterialDialogNoMsg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Fades the menu from full opacity to transparent over 250 ms, then sets it to gone and
     * restores alpha to 1, so the next time it is shown it is opaque. A call made during the fade
     * resets alpha to 1 and restarts the fade; a call while it is gone does nothing.
     */
    private void hideOverFlowMenu() {
        if (over_flow_menu.getVisibility() == View.GONE) {
            return;
        }
        over_flow_menu.setAlpha(1.0f);
        over_flow_menu.setVisibility(View.VISIBLE);
        over_flow_menu.animate()
            .alpha(0.0f)
            .setDuration(250)
            .setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}
                @Override
                public void onAnimationEnd(Animator animation) {
                    over_flow_menu.setVisibility(View.GONE);
                    over_flow_menu.setAlpha(1.0f);
                }
                @Override
                public void onAnimationCancel(Animator animation) {}
                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
    }

    /**
     * Builds the ad targeting from property type, operation type and the most specific non-null
     * location level, checked in this order: sub-neighbourhood, neighbourhood, locality, district,
     * province, country. Example: with a null sub-neighbourhood and a set neighbourhood, the
     * request carries only the neighbourhood name as its location key.
     */
    private AdManagerAdRequest getAdManagerAdRequest(){
        if (presenter.getAviso().getSubBarrio() != null) {
            return(new AdManagerAdRequest.Builder()
                    .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                    .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                    .addCustomTargeting(getString(R.string.ads_dfp_subbarrio_nombre), presenter.getAviso().getSubBarrio())
                    .build());
        } else {
            if (presenter.getAviso().getBarrio() != null) {
                return (new AdManagerAdRequest.Builder()
                        .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                        .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                        .addCustomTargeting(getString(R.string.ads_dfp_barrio_nombre), presenter.getAviso().getBarrio())
                        .build());
            } else{
                if (presenter.getAviso().getLocalidad() != null) {
                    return (new AdManagerAdRequest.Builder()
                            .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                            .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                            .addCustomTargeting(getString(R.string.ads_dfp_localidad_nombre), presenter.getAviso().getLocalidad())
                            .build());
                } else{
                    if (presenter.getAviso().getPartido() != null) {
                        return (new AdManagerAdRequest.Builder()
                                .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                                .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                                .addCustomTargeting(getString(R.string.ads_dfp_partido_nombre), presenter.getAviso().getPartido())
                                .build());
                    } else{
                        if (presenter.getAviso().getProvincia() != null) {
                            return (new AdManagerAdRequest.Builder()
                                    .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                                    .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                                    .addCustomTargeting(getString(R.string.ads_dfp_provincia_nombre), presenter.getAviso().getProvincia())
                                    .build());
                        }else{
                            if (presenter.getAviso().getPais()!= null) {
                                return (new AdManagerAdRequest.Builder()
                                        .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                                        .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                                        .addCustomTargeting(getString(R.string.ads_dfp_pais_nombre), presenter.getAviso().getPais())
                                        .build());
                            }
                        }
                    }
                }
            }
        }
        // Reached only when all six location getters return null; then every location key is added
        // with those values.
        return(new AdManagerAdRequest.Builder()
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), presenter.getAviso().getTipoPropiedad())
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), presenter.getAviso().getTipoOperacion())
                .addCustomTargeting(getString(R.string.ads_dfp_provincia_nombre), presenter.getAviso().getProvincia())
                .addCustomTargeting(getString(R.string.ads_dfp_partido_nombre), presenter.getAviso().getPartido())
                .addCustomTargeting(getString(R.string.ads_dfp_localidad_nombre), presenter.getAviso().getLocalidad())
                .addCustomTargeting(getString(R.string.ads_dfp_barrio_nombre), presenter.getAviso().getBarrio())
                .addCustomTargeting(getString(R.string.ads_dfp_subbarrio_nombre), presenter.getAviso().getSubBarrio())
                .addCustomTargeting(getString(R.string.ads_dfp_pais_nombre), presenter.getAviso().getPais())
                .build());
    }


    /**
     * Layout resource inflated by onCreateView; it must define every id looked up in bindViews.
     */
    abstract public int getLayoutId();

    /**
     * Shows the overlay only while the selected gallery item is a photo and hides it for other
     * media. Positions at or past the adapter's item count leave the overlay unchanged.
     */
    private void refreshOverlayVisibility(int currentPosition) {
        if (currentPosition >= galleryAdapter.getItemCount()) {
            return;
        }
        if (galleryAdapter.getType(currentPosition) != AvisoMultimedia.Type.PHOTO) {
            rl_overlay.setVisibility(View.GONE);
        }else{
            rl_overlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
     * density 2.625 gives 411 dp after truncation.
     */
    private AdSize getAdSize() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Adaptive banner sized to the screen width in dp
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /**
     * Idempotent: it always shows the similar module but creates the adapter, horizontal layout
     * manager and null item animator only the first time.
     */
    protected void prepareSimilarAdapter(){
        lazy_similar.setVisibility(View.VISIBLE);
        if (similarAdapter == null){
            similarAdapter = new AvisoSimilarAdapter(getContext(), presenter.getSimilarClickListener());
            rv_similar.setAdapter(similarAdapter);
            rv_similar.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
            // A null item animator means list updates from setDataToSimilarView redraw without
            // change animations.
            rv_similar.setItemAnimator(null);
        }
    }

    /**
     * Slides the toolbar with a scroll offset shifted by 210. With o = offset - 210: if o is below
     * -264 (offset below -54) nothing changes; if o is above 210 (offset above 420) the toolbar
     * sits at 0; if o is at most 0 the toolbar Y becomes o, from -264 up to 0. Example: offset 100
     * gives Y -110. Offsets from 211 to 420 leave Y as it was.
     */
    private void coordinateToolbar(int verticalOffset){
        if (verticalOffset - 210 < -264) {
            return;
        }else if (verticalOffset - 210 > 210) {
            main_toolbar.setY(0);
        }else if (verticalOffset - 210 <= 0 ){
            main_toolbar.setY(verticalOffset - 210);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Map lifecycle errors are reported and swallowed, so the ad resumes below still run.
            mapView.onResume();
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        publisherAdViewMedio.resume();
        publisherAdViewInferior.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told first, then the map and banners pause. Closing the progress dialog
        // also makes the content visible again, and the overflow menu is closed so it is not open
        // on return.
        presenter.onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        publisherAdViewMedio.pause();
        publisherAdViewInferior.pause();
        dismissProgressDialog();
        hideOverFlowMenu();
    }

    /**
     * Banners are destroyed here as well as in onDestroyView, each guarded by a null check. The
     * map is unregistered before its own onDestroy, and mapViewId is cleared only if both steps
     * succeed. presenter.onDestroy runs before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (publisherAdViewMedio != null) {
            publisherAdViewMedio.destroy();
        }
        if (publisherAdViewInferior != null){
            publisherAdViewInferior.destroy();
        }
        try {
            MapViewUtils.unregisterMap(mapViewId);
            mapView.onDestroy();
            mapViewId = null;
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (publisherAdViewMedio != null) {
            publisherAdViewMedio.destroy();
        }
        if (publisherAdViewInferior != null){
            publisherAdViewInferior.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The only presenter this fragment exposes to the base class is the injected one.
        return Collections.singletonList(presenter);
    }

    @Override
    synchronized public void dismissProgressDialog() {
        // The content is made visible even when no dialog exists yet, so this also serves as the
        // first reveal after initUI hid the scroll.
        scroll.setVisibility(View.VISIBLE);
        try {
            if (loading != null) {
                loading.dismiss();
            }
        }catch (IllegalArgumentException e){
            NewRelicHelper.recordHandledException(e);
        }
    }

    @Override
    public void createProgressDialog() {
        // Does nothing when the fragment is detached, because no context exists to create a
        // dialog.
        if (getActivity() == null) return;
        if (loading == null) {
            // The first call only creates the dialog through DorvetixProgressDialog.create and
            // leaves the scroll as it is. Later calls show the existing dialog and hide the
            // content until dismissProgressDialog.
            loading = DorvetixProgressDialog.create(getContext(),true);
        }else{
            loading.show();
            scroll.setVisibility(View.GONE);
        }
    }

    @Override
    public void initAds() {
        // Each banner hides itself when its load fails, so a failed ad leaves no empty slot.
        publisherAdViewInferior.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                super.onAdFailedToLoad(loadAdError);
                publisherAdViewInferior.setVisibility(View.GONE);
            }
        });
        // Each banner gets its own request built from the current listing, so presenter.getAviso
        // must be non-null before initAds is called.
        publisherAdViewInferior.loadAd(getAdManagerAdRequest());
        publisherAdViewMedio.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                super.onAdFailedToLoad(loadAdError);
                publisherAdViewMedio.setVisibility(View.GONE);
            }
        });
        publisherAdViewMedio.loadAd(getAdManagerAdRequest());
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean hasBtnFavorite(){
        // True whenever the subclass layout contains the favorite toolbar button.
        return bt_favorite_action_toolbar != null;
    }

    /**
     * A favorite listing gets both heart icons filled and the note item enabled, then the more
     * button is recalculated for the new item count.
     */
    @Override
    public void activateBtnFavorite(){
        iv_favorite_action.setImageResource(R.drawable.ic_fav_on);
        iv_favorite_action_toolbar.setImageResource(R.drawable.ic_fav_on);
        btn_agregar_nota.setVisibility(View.VISIBLE);
        btn_agregar_nota.setEnabled(true);
        txt_agregar_nota.setTextColor(getResources().getColor(R.color.dark_gray));
        iv_agregar_nota.setImageResource(R.drawable.ic_file_agregar_nota);
        updateMenuButtonState();
    }

    @Override
    public void deactivateBtnFavorite(){
        iv_favorite_action.setImageResource(R.drawable.ic_fav_off);
        iv_favorite_action_toolbar.setImageResource(R.drawable.ic_fav_off);
        btn_agregar_nota.setVisibility(View.GONE);
        updateMenuButtonState();
    }

    @Override
    public void activateBtnIgnore() {
        // The label is set before updateMenuButtonState, because getCurrentIgnoreIcon reads it to
        // choose the single-item icon.
        pb_hide_toolbar.setVisibility(View.GONE);
        iv_hide_action_toolbar.setImageResource(R.drawable.ic_ver_ojo_eye);
        txt_descartar_aviso.setText(R.string.aviso_descartado);
        updateMenuButtonState();
    }

    @Override
    public void deactivateBtnIgnore() {
        pb_hide_toolbar.setVisibility(View.GONE);
        iv_hide_action_toolbar.setImageResource(R.drawable.ic_no_ver_ojo_eye);
        txt_descartar_aviso.setText(R.string.descartar_aviso);
        updateMenuButtonState();
    }

    /**
     * Fills the header texts, the description and the toolbar title, resets the characteristics
     * container, and creates the gallery adapter that prepareGallery attaches later.
     */
    @Override
    public void setupMainInfo(Aviso aviso) {
        ll_idAviso.setVisibility(View.VISIBLE);
        l_address_secondary.setText(aviso.getAddressRounded());
        l_address_secondary_2.setText(aviso.getFormattedAddress(2));
        l_address_main.setText(aviso.getAddressRounded());
        l_addres_info.setText(aviso.getPropertyOperationText());
        l_title.setText(aviso.getTitulo());
        String description = aviso.getInformacionAdicional();
        // getInformacionAdicional must be non-null, since trim is called on its result directly.
        description = description.trim();
        // Contact info in the description is replaced with the marker text reversed, then start
        // locates the first reversed marker. end adds the marker length, 8 characters. Every
        // reversed copy is then turned back into the forward marker of the same length, so start
        // and end still cover the first one. With no contact info, start is -1 and end is 7, and
        // those values are passed on as they are.
        description = StringUtils.replaceContactInfo(description, StringUtils.reverseString(VER_TELEFONO_TEXT));
        int start = description.indexOf(StringUtils.reverseString(VER_TELEFONO_TEXT));
        int end = start + VER_TELEFONO_TEXT.length();
        description = description.replaceAll(StringUtils.reverseString(VER_TELEFONO_TEXT), VER_TELEFONO_TEXT);
        // The short and extended description views get the same text, each with its own span, so
        // the marker can be tapped in either state.
        StringUtils.makeTextClickableFromTo(tv_moreInfoText, description, start, end, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Guards taps that arrive after the fragment has detached.
                if (getContext() == null)
                    return;
                presenter.onLLamarClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link styling but drops the underline.
                ds.setUnderlineText(false);
            }
        });

        StringUtils.makeTextClickableFromTo(tv_moreInfoText_extended, description, start, end, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (getContext() == null)
                    return;
                presenter.onLLamarClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });

        main_toolbar_title.setText(aviso.getPropertyOperationText());
        // Clearing the container stops repeated setupMainInfo calls from stacking the modules
        // added later by prepareCollapsibleView.
        llData.removeAllViews();

        // The tag records the expanded state: false shows the short text, true shows the extended
        // one. The analytics event fires only when expanding.
        btn_show_more.setTag(false);
        btn_show_more.setOnClickListener(v -> {
            if (btn_show_more.getTag().equals(true)) {
                btn_show_more.setTag(false);
                btn_show_more.setText(R.string.show_more);
                tv_moreInfoText.setVisibility(View.VISIBLE);
                tv_moreInfoText_extended.setVisibility(View.GONE);
            } else {
                btn_show_more.setTag(true);
                btn_show_more.setText(R.string.show_less);
                tv_moreInfoText.setVisibility(View.GONE);
                tv_moreInfoText_extended.setVisibility(View.VISIBLE);
                presenter.analyticsSeeMoreDescription();
            }
        });
        // The click callback opens the full gallery at the page currently shown in the pager.
        galleryAdapter = new AvisoGalleryAdapter(this, new AvisoMultimedia(aviso, false, getContext()), () -> {
            presenter.getGTMAvisoDetails().gotoMultimedia();
            presenter.goToGallery(vp_gallery.getCurrentItem(), true);
        });

    }

    @Override
    public void clearCommonDataContainer() {
        common_data_container.removeAllViews();
    }

    @Override
    public void hideCommonDataContainer() {
        common_data_container.setVisibility(View.GONE);
    }

    @Override
    public void setCommonDataView(List<DatoComun> dataList) {
        // Each call wraps the container in a new helper that lays out the given common data into
        // it.
        DatosComunesLayoutHelper datosComunesLayoutHelper = new DatosComunesLayoutHelper(common_data_container);
        datosComunesLayoutHelper.setDatosComunesFicha2(dataList);
    }

    @Override
    public void prepareGallery() {
        // Uses the adapter from setupMainInfo, which must have run first. Each call also registers
        // another page callback that keeps the photo overlay in step.
        vp_gallery.setAdapter(galleryAdapter);
        vp_gallery.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshOverlayVisibility(position);
            }
        });
    }

    @Override
    public void setGalleryCurrentItem(int currentItem) {
        // Jumps without a smooth scroll, so restoring a position does not animate through the
        // pages in between.
        vp_gallery.setCurrentItem(currentItem, false);
    }

    @Override
    public void setBtnPhoto(int photoCount) {
        b_photoCount.setVisibility(View.VISIBLE);
        // Fills the photo_count format string with the count, and a tap opens the gallery at
        // photos.
        b_photoCount.setText(String.format(getString(R.string.photo_count), photoCount));
        b_photoCount.setOnClickListener(v -> presenter.goToGalleryPhoto());
    }

    @Override
    public void hideBtnPhoto(boolean hasPhotoCollection) {
        // Hides the button when hasPhotoCollection is true and shows it when false.
        b_photoCount.setVisibility(hasPhotoCollection ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBtnVideo(int videoCount) {
        b_videoCount.setVisibility(View.VISIBLE);
        b_videoCount.setText(String.valueOf(videoCount));
        b_videoCount.setOnClickListener(v -> presenter.goToGalleryVideo());
    }

    @Override
    public void hideBtnVideo() {
        b_videoCount.setVisibility(View.GONE);
    }

    @Override
    public void setBtnTour360(int tour360Count) {
        b_360Count.setVisibility(View.VISIBLE);
        b_360Count.setText(String.valueOf(tour360Count));
        b_360Count.setOnClickListener(v -> presenter.goToGalleryTour());
    }

    @Override
    public void hideBtnTour360() {
        b_360Count.setVisibility(View.GONE);
    }

    @Override
    public void prepareSimilarView() {
        prepareSimilarAdapter();
        // An OnDrawListener fires on every draw of the view tree, so loadLazySimilarModule is
        // called repeatedly, not once. getSimilarViewLocalVisibleRect exposes the module's visible
        // rectangle for the presenter.
        lazy_similar.getViewTreeObserver().addOnDrawListener(() -> presenter.loadLazySimilarModule());
    }

    @Override
    public void getSimilarViewLocalVisibleRect(Rect rect) {
        lazy_similar.getLocalVisibleRect(rect);
    }

    @Override
    public void setPriceText(String priceString) {
        price.setText(priceString);
    }

    @Override
    public void setExpensasPrice(String officePrice) {
        l_price_expensas.setVisibility(View.VISIBLE);
        // Shows the expenses line formatted through cardview_expensas_sub around the given amount.
        l_price_expensas.setText(String.format(getContext().getString(R.string.cardview_expensas_sub), officePrice));
    }

    @Override
    public void hideExpensasPrice() {
        l_price_expensas.setVisibility(View.GONE);
    }

    @Override
    public void setNotAvailablePriceText() {
        price.setText(getString(R.string.price_not_available));
    }

    @Override
    public void prepareCollapsibleView(String title) {
        // Appends a new collapsible module to the characteristics container and makes it the
        // target of the setCollapsibleView* calls that follow.
        View module_descripcion = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_collapsible_layout, llData, false);
        llData.addView(module_descripcion);
        collapsibleLayout = module_descripcion.findViewById(R.id.collapsible_layout);
        collapsibleLayout.setTitleText(title);
        collapsibleLayout.setOnCollapsibleListener(presenter.getCollapsibleListener());
    }

    @Override
    public void setCollapsibleViewTableData(Map<String, String> data, boolean isCollapsed) {
        // Table data takes the collapsed flag from the caller, while the list and bullet variants
        // below always pass true.
        View tableSection = ViewsUtils.getTableSection(data, getContext());
        collapsibleLayout.setCollapsibleView(tableSection, isCollapsed);
    }

    @Override
    public void setCollapsibleViewListData(Map<String, String> data) {
        View descripcionAdicionalView = ViewsUtils.getKeyValueListSection(data, getActivity());
        collapsibleLayout.setCollapsibleView(descripcionAdicionalView, true);
    }

    @Override
    public void setCollapsibleViewBulletListData(Map<String, String> data) {
        View descripcionAdicionalView = ViewsUtils.getBulletListSection(data, getContext());
        collapsibleLayout.setCollapsibleView(descripcionAdicionalView, true);
    }

    @Override
    public void enableMapContainer() {
        map_container.setVisibility(View.VISIBLE);
        // The map is requested only after the container is visible; a failing getMapAsync is
        // reported and the directions and street view buttons are still wired.
        try {
            mapView.getMapAsync(presenter.getMapReadyListener());
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        ib_directions.setOnClickListener(view1 -> presenter.showMapDirections());

        ib_stree_view.setOnClickListener(view1 -> presenter.onStreetViewClick());
    }

    @Override
    public void hideMapContainer() {
        map_container.setVisibility(View.GONE);
    }

    @Override
    public void setupContactModule() {
        llamar.setOnClickListener(v -> presenter.onLLamarClicked());
        // Text and WhatsApp contact share one presenter entry point, and the flow type chooses the
        // channel.
        consultar.setOnClickListener(v -> presenter.startContact(getActivity(), ContactFlowHelper.Type.TEXT));
        btnWhatsapp.setOnClickListener(v -> presenter.startContact(getActivity(), ContactFlowHelper.Type.WHATSAPP));
        l_idAviso.setText(presenter.getId());
    }

    @Override
    public void hideMainContact() {
        llMainContact.setVisibility(View.GONE);
    }

    @Override
    public void showActiveBanner() {
        iv_no_active.setVisibility(View.VISIBLE);
    }

    @Override
    public void animateMainContactToShow() {
        // Slides the contact bar up from 500 px below its place to its place over 500 ms. It is
        // made visible right after the animation starts, so it appears already offset.
        ObjectAnimator animation = ObjectAnimator.ofFloat(llMainContact, "translationY", 500f, 0f);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
        llMainContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBtnWhatsapp() {
        btnWhatsapp.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupMortgageView() {
        // The mortgage button stays hidden until enableMortgage, even though its click is wired
        // here.
        btnMortgage.setVisibility(View.GONE);
        btnMortgage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goToCalculatorWebview(GetWidgetStatus.WidgetType.MORTGAGE);
            }
        });
    }

    @Override
    public void startLoadingSimilarView() {
        lazy_similar.startLoading();
    }

    @Override
    public void stopLoadingSimilarView() {
        lazy_similar.stopLoading();
    }

    @Override
    public void hideSimilarView() {
        lazy_similar.setVisibility(View.GONE);
    }

    @Override
    public void setDataToSimilarView(AvisoSimilarResult avisoSimilarResult) {
        // Prepares the adapter if prepareSimilarView has not run yet, which also makes the similar
        // module visible, before the results and search filters are set.
        if (similarAdapter == null) {
            prepareSimilarAdapter();
        }
        similarAdapter.setList(avisoSimilarResult.getResults());
        similarAdapter.setMoreSearchFilters(avisoSimilarResult.getFilters());
    }

    @Override
    public void showSimilarViewDescription(String description) {
        similar_description.setVisibility(View.VISIBLE);
        similar_description.setText(description);
    }

    @Override
    public void hideSimilarViewDescription() {
        similar_description.setVisibility(View.GONE);
    }

    @Override
    public void hideModuleRating() {
    }

    @Override
    public void hideModuleMortgageWarranty() {
    }

    @Override
    public void hideBtnMortgage() {
        btnMortgage.setVisibility(View.GONE);
    }

    @Override
    public void hideBtnWarranty() {
        btnWarranty.setVisibility(View.GONE);
    }

    @Override
    public void setBtnAndModuleWarrantyClick() {
        btnWarranty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.goToCalculatorWebview(GetWidgetStatus.WidgetType.WARRANTY);
            }
        });
    }

    @Override
    public void enableMortgage() {
        btnMortgage.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableWarranty() {
        btnWarranty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoaderDescartar() {
        // The spinner takes the place of the more icon. activateBtnIgnore and deactivateBtnIgnore
        // hide the spinner, but only hideLoaderDescartar shows the icon again.
        pb_hide_toolbar.setVisibility(View.VISIBLE);
        iv_more_action_toolbar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoaderDescartar() {
        pb_hide_toolbar.setVisibility(View.GONE);
        iv_more_action_toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openTablerosDialog(Aviso aviso) {
        // On first use of boards, the onboarding is shown and the add-to-board dialog opens only
        // after it is dismissed, and only for a non-null listing. Otherwise the dialog opens at
        // once.
        OnBoardingDialogController onBoardingDialogController = new OnBoardingDialogController(getActivity(), getFragmentManager());
        if (onBoardingDialogController.getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.TABLEROS)){
            onBoardingDialogController.showOnboardingTableros(new OnBoardingFragment.OnDismissDialogListener() {
                @Override
                public void onDismissDialog() {
                    if (aviso != null) {
                        AddFavoriteDialog dialog = new AddFavoriteDialog();
                        dialog.create((AppCompatActivity) getActivity(),aviso).show();
                    }
                }
            });
        }else{
            AddFavoriteDialog dialog = new AddFavoriteDialog();
            dialog.create((AppCompatActivity) getActivity(),aviso).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            // Null or empty messages are ignored; others appear as a short toast at the top centre
            // of the screen.
            if ( message != null && !message.isEmpty()) {
                Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public ImageView getBtnNext() {
        return btn_next;
    }

    @Override
    public ImageView getBtnPrevious() {
        return btn_previous;
    }

    @Override
    public ViewPager2Fixed getViewPager() {
        return vp_gallery;
    }

    @Override
    public Button getBtnPhoto() {
        return b_photoCount;
    }

    @Nullable
    @Override
    public ImageViewArgen getHighlightPhotoView(int position) {
        // Positions 0 to 4 map to the five highlight views, and each gets a click that opens the
        // gallery at that same position. Any other position returns null and sets no listener.
        switch (position) {
            case 0:
                foto_destacada_1.setOnClickListener(view -> presenter.goToGallery(position, false));
                return foto_destacada_1;
            case 1:
                foto_destacada_2.setOnClickListener(view -> presenter.goToGallery(position, false));
                return foto_destacada_2;
            case 2:
                foto_destacada_3.setOnClickListener(view -> presenter.goToGallery(position, false));
                return foto_destacada_3;
            case 3:
                foto_destacada_4.setOnClickListener(view -> presenter.goToGallery(position, false));
                return foto_destacada_4;
            case 4:
                foto_destacada_5.setOnClickListener(view -> presenter.goToGallery(position, false));
                return foto_destacada_5;
            default:
                return null;
        }
    }

    /**
     * Example of the fall-through: position 2 hides containers 3, 4 and 5 and leaves 1 and 2; a
     * position outside 0 to 4 hides nothing.
     */
    @Override
    public void hideHighlightPhotoView(int position) {
        // Sin break: oculta desde la posición indicada hasta la última
        switch (position) {
            case 0:
                container_foto_destacada_1.setVisibility(View.GONE);
            case 1:
                container_foto_destacada_2.setVisibility(View.GONE);
            case 2:
                container_foto_destacada_3.setVisibility(View.GONE);
            case 3:
                container_foto_destacada_4.setVisibility(View.GONE);
            case 4:
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public void setViewMoreHiglightPhotos() {
        btn_ver_mas_fotos.setVisibility(View.VISIBLE);
        // Opens the gallery at position 4, the same index as the fifth highlight photo.
        btn_ver_mas_fotos.setOnClickListener(v -> presenter.goToGallery(4, false));
    }

    @Override
    public int getNightMode() {
        // Computes the night bits of the configuration once and caches them, with -1 meaning not
        // yet computed. The result is one of the UI_MODE_NIGHT_* values, and later configuration
        // changes are not re-read while the cache holds.
        if (currentNightMode != -1) return currentNightMode;
        currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode;
    }

    @Override
    public void showAlert(String title, String message, DialogInterface.OnClickListener onClickListener) {
        Context context = getContext();
        // No dialog is shown when the fragment has no context.
        if (context == null) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setPositiveButton(getString(R.string.ok), onClickListener);
        alertDialog.setMessage(message);
        // Not cancelable, so the dialog closes only through the OK button, which runs the given
        // listener.
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }
}
