/*
 * Renders the detail screen of one Aviso as the passive view of an MVP contract, and shares that
 * work with subclasses. A subclass supplies the layout id and the presenter. onCreateView inflates
 * the layout, binds every widget field, and then runs initUI, which ends by calling
 * presenter.onViewIsReady; from then on the presenter drives the screen through the contract
 * methods below. Some calls depend on state left by earlier ones: setupMainInfo builds the gallery
 * adapter that prepareGallery and setupContactModule read, and prepareCollapsibleView sets the
 * section that the setCollapsibleView* methods fill. Lifecycle callbacks are forwarded to the
 * presenter, the MapView and both ad views. A scroll listener moves the main toolbar and toggles a
 * sticky copy of the action row.
 */
package com.dorvetix.mvp.aviso.detail.base;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.tools.DorvetixProgressDialog;
import com.dorvetix.tools.ContactFlowHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.aviso.details.AvisoSimilarAdapter;
import com.dorvetix.view.aviso.details.DatosComunesLayoutHelper;
import com.dorvetix.view.aviso.gallery.AvisoGalleryAdapter;
import com.dorvetix.view.common.CollapsibleLayout;
import com.dorvetix.view.common.LazyLayout;
import com.dorvetix.view.common.ShowMoreLayout;
import com.dorvetix.view.common.ViewPagerFixed;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;

import java.util.List;
import java.util.Map;

/**
 * Abstract base for the detail screen. Subclasses implement createPresenter, getLayoutId and
 * getPresenter. Their layout must contain the views that later methods use without null checks,
 * such as scroll, mapView and the two ad views.
 */
public abstract class AvisoDetailBaseFragment extends BaseFragment implements AvisoDetailBaseContract.View {

    /**
     * Subclasses may assign this in createPresenter; every call in this class reaches the
     * presenter through getPresenter() instead.
     */
    protected AvisoDetailBaseContract.Presenter presenter;

    // banners propaganda

    protected AdManagerAdView publisherAdViewMedio;
    /**
     * Both ad slots are loaded in initAds, hidden when their load fails, and resumed, paused and
     * destroyed together with the fragment.
     */
    protected AdManagerAdView publisherAdViewInferior;

    /**
     * Made visible by setupMainInfo once data is present.
     */
    protected View ll_idAviso;
    protected LinearLayout consultar;

    // datos comunes
    protected LinearLayout common_data_container;
    /**
     * Counter buttons for photos, videos and 360 tours; each is shown with a click listener by its
     * setBtn* method and hidden by its hide* method.
     */
    protected Button b_photoCount, b_videoCount, b_360Count;
    protected TextView l_title, l_idAviso;
    protected TextView l_address_main;
    protected TextView l_address_secondary;

    protected LinearLayout llData;
    protected TextView price;
    protected TextView l_price_expensas;
    protected TextView l_addres_info;
    protected TextView tv_moreInfoText;
    protected ShowMoreLayout showMoreLayout;
    /**
     * Hidden by hideMainContact and slid back into view by animateMainContactToShow.
     */
    protected ConstraintLayout llMainContact;
    protected LinearLayout llamar;
    protected LinearLayout btnWhatsapp;
    protected TextView btnMortgage;
    protected TextView btn_address_mapa;
    /**
     * Shared by the mortgage and warranty offers. Its click listener is whichever of
     * setupMortgageView or setBtnAndModuleWarrantyClick ran last, and its texts come from the last
     * of enableMortgage or enableWarranty.
     */
    protected LinearLayout moduleMortgageWarranty;
    protected TextView btnTitleMortgage, btnSubTitleMortgage;
    protected TextView similar_description;
    protected ImageView btn_main_back;
    protected LinearLayout main_toolbar;
    protected TextView main_toolbar_title;
    /**
     * The favorite and hide icons exist twice, once in the inline action row and once in the
     * sticky toolbar; each setter below updates both copies so they stay in step.
     */
    protected ImageView iv_favorite_action, iv_hide_action, btn_next, btn_previous;
    protected ImageView iv_favorite_action_toolbar, iv_hide_action_toolbar;
    /**
     * Spinners that take the place of the hide icons while showLoaderDescartar is in effect.
     */
    protected ProgressBar pb_hide, pb_hide_toolbar;
    /**
     * Kept INVISIBLE by initUI and shown only by showActiveBanner.
     */
    protected LinearLayout iv_no_active;
    protected View map_container;
    protected ImageButton ib_directions;
    protected ImageButton ib_stree_view;
    protected TextView txt_hide_action;
    protected TextView btnWarranty;
    /**
     * Overlay over the gallery; refreshOverlayVisibility shows it only while the current page is a
     * PHOTO item.
     */
    protected View rl_overlay;
    protected ViewPagerFixed vp_gallery;
    /**
     * Container of the similar-listings module; prepareSimilarAdapter makes it visible and
     * hideSimilarView removes it.
     */
    protected LazyLayout lazy_similar;
    protected MapView mapView;
    protected View module_map;
    /**
     * Sticky card that holds the toolbar copy of the action row; showActionToolbar shows it once
     * the inline row scrolls near the top of the screen.
     */
    protected CardView aviso_detail_container_toolbar;

    /**
     * Null until setupMainInfo builds it. prepareGallery and refreshOverlayVisibility dereference
     * it, so setupMainInfo must run before either.
     */
    protected AvisoGalleryAdapter galleryAdapter;

    /**
     * Receives the [x, y] screen position of the inline action row on each scroll event.
     */
    private int[] outpos;
    protected ScrollView scroll;
    protected LinearLayout bt_favorite_action, bt_favorite_action_toolbar, bt_hide_action, bt_hide_action_toolbar, bt_share_action, bt_share_action_toolbar, bt_back_action_toolbar;
    protected ConstraintLayout ll_main_aviso_detail_module_actions_toolbar_dummy, ll_main_aviso_detail_module_actions, ll_main_aviso_detail_module_actions_toolbar;
    /**
     * Progress dialog created on first use by createProgressDialog and then reused; dismissing it
     * does not clear the field.
     */
    Dialog loading;

    protected RecyclerView rv_similar;
    /**
     * Created once by prepareSimilarAdapter and kept for the fragment's life.
     */
    private AvisoSimilarAdapter similarAdapter;
    /**
     * The section most recently inflated by prepareCollapsibleView; the setCollapsibleView*
     * methods always fill this one.
     */
    private CollapsibleLayout collapsibleLayout;
    protected Button btn_ver_mas_fotos;

    /**
     * Featured photo slots 1 to 5, reached through gallery positions 0 to 4 in
     * getHighlightPhotoView and hideHighlightPhotoView.
     */
    protected ImageViewArgen foto_destacada_1;
    protected ImageViewArgen foto_destacada_2;
    protected ImageViewArgen foto_destacada_3;
    protected ImageViewArgen foto_destacada_4;
    protected ImageViewArgen foto_destacada_5;
    protected CardView container_foto_destacada_1;
    protected CardView container_foto_destacada_2;
    protected CardView container_foto_destacada_3;
    protected CardView container_foto_destacada_4;
    protected CardView container_foto_destacada_5;

    private View view;

    /**
     * Subclass hook that onCreate runs once, before the superclass's onCreate.
     */
    public abstract void createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created first so that it exists before any later lifecycle step in this
        // class calls getPresenter().
        createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Views are bound before initUI because initUI dereferences many of the fields that
        // bindViews assigns.
        bindViews(rootView);
        initUI(savedInstanceState);

        return rootView;
    }

    /**
     * Layout inflated in onCreateView; it must hold the ids that bindViews looks up for the views
     * used here.
     */
    public abstract int getLayoutId();

    /**
     * T is inferred from the call site without a check. The listeners below call this when they
     * fire, not when they are registered, so they always use the presenter current at click time.
     */
    public abstract <T extends AvisoDetailBaseContract.Presenter> T getPresenter();

    /**
     * Only assigns fields. findViewById returns null for an id the layout lacks, and
     * hasBtnFavorite is the only null check on these fields in this class. Subclasses can override
     * this to bind more views, and should call super.
     */
    protected void bindViews(View view) {

        mapView = view.findViewById(R.id.mapView);
        iv_no_active = view.findViewById(R.id.iv_no_active);
        map_container = view.findViewById(R.id.aviso_detail_module_map);
        module_map = view.findViewById(R.id.module_map);

        bt_favorite_action = view.findViewById(R.id.bt_favorite_action);
        bt_favorite_action_toolbar = view.findViewById(R.id.bt_favorite_action_toolbar);
        iv_favorite_action = view.findViewById(R.id.iv_favorite_action);
        iv_favorite_action_toolbar = view.findViewById(R.id.iv_favorite_action_toolbar);

        publisherAdViewMedio = view.findViewById(R.id.aviso_detail_module_medio_adView_container);
        publisherAdViewInferior = view.findViewById(R.id.aviso_detail_module_inferior_adView_container);

        ll_idAviso = view.findViewById(R.id.aviso_detail_module_idaviso);

        l_address_main = view.findViewById(R.id.l_address_main);
        btn_address_mapa = view.findViewById(R.id.btn_address_mapa);
        l_address_secondary = view.findViewById(R.id.tv_address);
        l_addres_info = view.findViewById(R.id.l_operation);
        l_title = view.findViewById(R.id.l_title);
        tv_moreInfoText = view.findViewById(R.id.tv_moreInfoText);
        llData = view.findViewById(R.id.module_characteristics);
        showMoreLayout = view.findViewById(R.id.showMoreLayout);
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
        l_idAviso=view.findViewById(R.id.l_idAviso);
        llamar = view.findViewById(R.id.bt_llamar);
        consultar = view.findViewById(R.id.bt_consultar);
        btnWhatsapp = view.findViewById(R.id.bt_whatsapp);
        llMainContact = view.findViewById(R.id.ll_main_aviso_detail_module_contact);

         // Mortgage and warranty views are bound here and start hidden through setupMortgageView.
         btnMortgage=view.findViewById(R.id.btn_mortgage);
         moduleMortgageWarranty=view.findViewById(R.id.module_mortgage_warranty);

        similar_description = view.findViewById(R.id.aviso_detail_fragment_similar_description);

        btnWarranty=view.findViewById(R.id.btn_warranty);
        btnTitleMortgage=view.findViewById(R.id.txt_mortgage_warranty_title);
        btnSubTitleMortgage=view.findViewById(R.id.txt_mortgage_warranty_subtitle);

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

        bt_hide_action = view.findViewById(R.id.bt_hide_action);
        bt_hide_action_toolbar = view.findViewById(R.id.bt_hide_action_toolbar);
        iv_hide_action = view.findViewById(R.id.iv_hide_action);
        iv_hide_action_toolbar= view.findViewById(R.id.iv_hide_action_toolbar);
        bt_share_action = view.findViewById(R.id.bt_share_action);
        bt_share_action_toolbar = view.findViewById(R.id.bt_share_action_toolbar);
        txt_hide_action = view.findViewById(R.id.txt_hide_action);
        ll_main_aviso_detail_module_actions = view.findViewById(R.id.ll_main_aviso_detail_module_actions);
        ll_main_aviso_detail_module_actions_toolbar = view.findViewById(R.id.ll_main_aviso_detail_module_actions_toolbar);
        bt_back_action_toolbar = view.findViewById(R.id.bt_back_action_toolbar);
        scroll = view.findViewById(R.id.scroll);
        ll_main_aviso_detail_module_actions_toolbar_dummy = view.findViewById(R.id.ll_main_aviso_detail_module_actions_toolbar_dummy);

        aviso_detail_container_toolbar = view.findViewById(R.id.aviso_detail_container_toolbar);

        btn_main_back = view.findViewById(R.id.btn_main_back);
        main_toolbar_title = view.findViewById(R.id.main_toolbar_title);
        main_toolbar = view.findViewById(R.id.main_toolbar);

        pb_hide_toolbar = view.findViewById(R.id.pb_hide_toolbar);
        pb_hide = view.findViewById(R.id.pb_hide);
    }

    /**
     * Undoes createProgressDialog. onPause also calls it, so the content is visible again when the
     * screen returns.
     */
    @Override
    public synchronized void dismissProgressDialog() {
        // The content is made visible before dismiss is attempted, so it reappears even if dismiss
        // throws.
        scroll.setVisibility(View.VISIBLE);
        try {
            if (loading != null)
                loading.dismiss();
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from dismiss is recorded and swallowed instead of
            // crashing the screen.
            NewRelicHelper.recordHandledException(e);
        }
    }

    /**
     * Does nothing when the fragment has no activity, because the dialog is built from the current
     * context.
     */
    @Override
    public void createProgressDialog() {
        // The first call builds the dialog, and later calls reuse it. Every call show()s it and
        // hides the content.
        if (getActivity() == null) return;

        if (loading == null) {
            loading = DorvetixProgressDialog.create(getContext(), true);
        }
        loading.show();
        // The content stays hidden until dismissProgressDialog sets it back to VISIBLE.
        scroll.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes before the map and ads. A map failure is recorded and does not
        // stop the ads from resuming.
        getPresenter().onResume();
        try {
            mapView.onResume();
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }

        publisherAdViewMedio.resume();
        publisherAdViewInferior.resume();
    }

    /**
     * Mirrors onResume and ends by dismissing the loading dialog, so no dialog is left over a
     * paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        publisherAdViewMedio.pause();
        publisherAdViewInferior.pause();
        // Runs after the ads pause; the dialog object is kept, so a later createProgressDialog
        // shows the same instance.
        dismissProgressDialog();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // MapView needs its lifecycle events forwarded by its host, so destroy is passed on
            // here; a failure is recorded.
            mapView.onDestroy();
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        // After this the ad views must not be resumed or loaded again.
        publisherAdViewMedio.destroy();
        publisherAdViewInferior.destroy();
    }


    /**
     * Sets up listeners and initial visibility, then hands control to the presenter. The scroll
     * content stays GONE until dismissProgressDialog shows it, and the map stays GONE until
     * enableMapContainer.
     */
    protected void initUI(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        activity.initToolbar(getString(R.string.ficha_propiedad), true, false);

        // INVISIBLE, unlike GONE, keeps the banner's space in the layout, so showing it later does
        // not shift the content.
        iv_no_active.setVisibility(View.INVISIBLE);
        scroll.setVisibility(View.GONE);

        try {
            // MapView needs onCreate forwarded with the saved state before getMapAsync is used in
            // enableMapContainer.
            mapView.onCreate(savedInstanceState);
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }

        // initialise map
        MapsInitializer.initialize(getContext());
        map_container.setVisibility(View.GONE);

        // The inline and toolbar buttons call the same action; the presenter then updates both
        // icons through activateBtnFavorite or deactivateBtnFavorite.
        bt_favorite_action.setOnClickListener(v -> getPresenter().switchFavoritos());
        bt_favorite_action_toolbar.setOnClickListener(v -> getPresenter().switchFavoritos());

        bt_hide_action.setOnClickListener(v -> getPresenter().switchIgnored());
        bt_hide_action_toolbar.setOnClickListener(v -> getPresenter().switchIgnored());

        // Logs the share through the presenter's analytics object, then opens the sharing dialog
        // for the current Aviso.
        bt_share_action.setOnClickListener(v -> {
            getPresenter().getGTMAvisoDetails().share();
            Utils.openSharingDialog(getPresenter().getAviso(), getActivity());
        });


        bt_share_action_toolbar.setOnClickListener(v ->{
            getPresenter().getGTMAvisoDetails().share();
            Utils.openSharingDialog(getPresenter().getAviso(),
                    getActivity());
        });

        bt_back_action_toolbar.setOnClickListener(v -> getPresenter().goToBack());
        btn_main_back.setOnClickListener(v -> getPresenter().goToBack());



        // On every scroll change, reads the inline action row's on-screen Y and passes it to both
        // toolbar helpers. For example, a Y of 100 moves the main toolbar to -110 and brings in
        // the sticky action row, because 100 - 210 = -110 and 100 is above 54.
        scroll.getViewTreeObserver().addOnScrollChangedListener(
               ()-> {
                   outpos = new int[2];
                   ll_main_aviso_detail_module_actions.getLocationOnScreen(outpos);
                   coordinateToolbar(outpos[1]);
                   showActionToolbar(outpos[1]);
               }
       );

        // Ignored while the map is hidden. Otherwise it asks the parent ScrollView to bring the
        // map's full bounds into view; false allows the scroll to be animated rather than
        // immediate.
        btn_address_mapa.setOnClickListener(v -> {
            if (map_container.getVisibility() != View.VISIBLE) return;
            Rect r = new Rect(0, 0, map_container.getWidth(), map_container.getHeight());
            map_container.requestRectangleOnScreen(r, false);
        });



        // Called last, so every listener above exists before the presenter starts pushing data
        // into the view.
        getPresenter().onViewIsReady();

    }

    /**
     * Uses a screen Y of 54 pixels as the threshold. Below it, the sticky card is shown and faded
     * in, but only when it was not already visible, so the fade runs once per entry. Above it,
     * both the card and its actions are hidden. A Y of exactly 54 matches neither branch and
     * leaves the state as it is.
     */
    private void showActionToolbar(int outpos1) {

        if (outpos1 < 54) {
                if (aviso_detail_container_toolbar.getVisibility() == View.VISIBLE) {
                    return;
                }
                aviso_detail_container_toolbar.setVisibility(View.VISIBLE);
                crossfadein();
            }

        if (outpos1 > 54) {
            ll_main_aviso_detail_module_actions_toolbar.setVisibility(View.GONE);
            aviso_detail_container_toolbar.setVisibility(View.GONE);

        }
    }

        // Move the main toolbar vertically following the scroll position

        private void coordinateToolbar ( int outpos1){

            // main toolbar coordinates

            int position = outpos1 - 210;

            // position is the row's Y minus 210. Below -264 (a Y under -54) the toolbar keeps its
            // last offset. Above 0 (a Y over 210) it sits at 0. In between it follows the scroll.
            // For example, a Y of 100 gives setY(-110), and a Y of 300 gives setY(0).
            if (position < -264) {
                return;
            }
            if (position > 0) {
                main_toolbar.setY(0);
                return;
            }

            // This check is always true when reached, since larger values returned above.
            if (position <= 0) {
                main_toolbar.setY(position);
            }
        }

    /**
     * The view starts fully transparent, is made visible, and then fades to opaque over 350 ms.
     * setListener(null) removes any listener left on the view's animator from an earlier
     * animation.
     */
    private void crossfadein () {
        ll_main_aviso_detail_module_actions_toolbar.setAlpha(0f);
        ll_main_aviso_detail_module_actions_toolbar.setVisibility(View.VISIBLE);
        ll_main_aviso_detail_module_actions_toolbar.animate()
                    .alpha(1f)
                    .setDuration(350)
                    .setListener(null);
        }


    @Override
    public void recreate(Bundle bundle) {
        // Saved state is handed to the presenter unchanged.
        getPresenter().recreate(bundle);
    }

    /**
     * For each ad slot, attaches a listener that hides the slot if its load fails, then loads a
     * request with the same seven custom-targeting pairs. The keys come from string resources and
     * the values from the presenter's current Aviso, so getAviso() must already return data here.
     */
    @Override
    public void initAds() {

        // The listener is set before loadAd so a failure of this load is caught.
        publisherAdViewInferior.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                publisherAdViewInferior.setVisibility(View.GONE);
            }
        });

        publisherAdViewInferior.loadAd(new AdManagerAdRequest.Builder()
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), getPresenter().getAviso().getTipoPropiedad())
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), getPresenter().getAviso().getTipoOperacion())
                .addCustomTargeting(getString(R.string.ads_dfp_provincia_nombre), getPresenter().getAviso().getProvincia())
                .addCustomTargeting(getString(R.string.ads_dfp_partido_nombre), getPresenter().getAviso().getPartido())
                .addCustomTargeting(getString(R.string.ads_dfp_localidad_nombre), getPresenter().getAviso().getLocalidad())
                .addCustomTargeting(getString(R.string.ads_dfp_barrio_nombre), getPresenter().getAviso().getBarrio())
                .addCustomTargeting(getString(R.string.ads_dfp_pais_nombre), getPresenter().getAviso().getPais())
                .build());

        publisherAdViewMedio.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                publisherAdViewMedio.setVisibility(View.GONE);
            }
        });

        publisherAdViewMedio.loadAd(new AdManagerAdRequest.Builder()
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_inmueble), getPresenter().getAviso().getTipoPropiedad())
                .addCustomTargeting(getString(R.string.ads_dfp_tipo_operacion), getPresenter().getAviso().getTipoOperacion())
                .addCustomTargeting(getString(R.string.ads_dfp_provincia_nombre), getPresenter().getAviso().getProvincia())
                .addCustomTargeting(getString(R.string.ads_dfp_partido_nombre), getPresenter().getAviso().getPartido())
                .addCustomTargeting(getString(R.string.ads_dfp_localidad_nombre), getPresenter().getAviso().getLocalidad())
                .addCustomTargeting(getString(R.string.ads_dfp_barrio_nombre), getPresenter().getAviso().getBarrio())
                .addCustomTargeting(getString(R.string.ads_dfp_pais_nombre), getPresenter().getAviso().getPais())
                .build());

    }

    @Override
    public boolean hasBtnFavorite() {
        // True when the layout bound a favorite button.
        return bt_favorite_action != null;
    }

    @Override
    public void activateBtnFavorite() {
        iv_favorite_action.setImageResource(R.drawable.ic_fav_on);
        iv_favorite_action_toolbar.setImageResource(R.drawable.ic_fav_on);
    }

    @Override
    public void deactivateBtnFavorite() {
        iv_favorite_action.setImageResource(R.drawable.ic_fav_off);
        iv_favorite_action_toolbar.setImageResource(R.drawable.ic_fav_off);
    }

    /**
     * Marks the Aviso as ignored. The spinners are hidden here, and the icons come back through
     * hideLoaderDescartar. The click listeners are set again with the same action.
     */
    @Override
    public void activateBtnIgnore() {
        pb_hide_toolbar.setVisibility(View.GONE);
        pb_hide.setVisibility(View.GONE);

        iv_hide_action.setImageResource(R.drawable.ic_trash_off___mapa);
        iv_hide_action_toolbar.setImageResource (R.drawable.ic_trash_on___mapa);
        txt_hide_action.setText(R.string.ignore_on);
        bt_hide_action.setOnClickListener(v -> getPresenter().switchIgnored());
        bt_hide_action_toolbar.setOnClickListener(v -> getPresenter().switchIgnored());
    }

    @Override
    public void deactivateBtnIgnore() {
        pb_hide_toolbar.setVisibility(View.GONE);
        pb_hide.setVisibility(View.GONE);

        iv_hide_action.setImageResource(R.drawable.ic_trash_off);
        iv_hide_action_toolbar.setImageResource(R.drawable.ic_trash_off);
        txt_hide_action.setText(R.string.action_delete);
        bt_hide_action.setOnClickListener(v -> getPresenter().switchIgnored());
        bt_hide_action_toolbar.setOnClickListener(v -> getPresenter().switchIgnored());
    }

    /**
     * Fills the header texts from the Aviso and builds the gallery adapter, which prepareGallery
     * later attaches. Tapping a gallery page logs the event and opens the full gallery at the page
     * currently shown. getActivity() must be non-null here.
     */
    @Override
    public void setupMainInfo(Aviso aviso) {

        ll_idAviso.setVisibility(View.VISIBLE);
        l_address_secondary.setText(aviso.getAddressRounded());
        l_address_main.setText(aviso.getAddressRounded());
        l_addres_info.setText(aviso.getFormattedAddress(2));
        l_title.setText(aviso.getTitulo());
        tv_moreInfoText.setText(aviso.getInformacionAdicional());
        main_toolbar_title.setText(aviso.getPropertyOperationText());

        // Clears sections added by earlier prepareCollapsibleView calls so a repeated call does
        // not stack them.
        llData.removeAllViews();

        showMoreLayout.setListener(new ShowMoreLayout.Listener() {
            @Override
            public void onOpened() {
                // Only opening the description is reported; closing does nothing.
                getPresenter().analyticsSeeMoreDescription();
            }

            @Override
            public void onClosed() { }
        });

        galleryAdapter = new AvisoGalleryAdapter(getActivity().getSupportFragmentManager(), new AvisoMultimedia(aviso, false, getContext()), () -> {
            getPresenter().getGTMAvisoDetails().gotoMultimedia();
            getPresenter().goToGallery(vp_gallery.getCurrentItem(), true);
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
    public void setCommonDataView(List<DatoComun> datosComunes) {
        // Builds the rows for the common data inside the container; call clearCommonDataContainer
        // first to avoid adding them twice.
        new DatosComunesLayoutHelper(common_data_container).setDatosComunesFicha2(datosComunes);
    }

    /**
     * Needs setupMainInfo to have built galleryAdapter first. addOnPageChangeListener adds to
     * earlier listeners, so each call registers one more page listener.
     */
    @Override
    public void prepareGallery() {

        vp_gallery.setAdapter(galleryAdapter);

        vp_gallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters; it updates the photo overlay for the new page.
                refreshOverlayVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setGalleryCurrentItem(int slideNumber) {
        vp_gallery.setCurrentItem(slideNumber);
    }

    @Override
    public void setBtnPhoto(int itemCount) {
        b_photoCount.setVisibility(View.VISIBLE);
        // The count is placed into the photo_count format string; for example, 12 is formatted
        // into that resource's pattern.
        b_photoCount.setText(String.format(getString(R.string.photo_count), itemCount));
        b_photoCount.setOnClickListener(v -> getPresenter().goToGalleryPhoto());
    }

    @Override
    public void hideBtnPhoto(boolean hasMultimedia) {
        // Hides the button when hasMultimedia is true and shows it when false.
        b_photoCount.setVisibility(hasMultimedia ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBtnVideo(int videoCount) {
        b_videoCount.setVisibility(View.VISIBLE);
        b_videoCount.setText(String.valueOf(videoCount));
        b_videoCount.setOnClickListener(v -> getPresenter().goToGalleryVideo());
    }

    @Override
    public void hideBtnVideo() {
        b_videoCount.setVisibility(View.GONE);
    }

    @Override
    public void setBtnTour360(int tour360Count) {
        b_360Count.setVisibility(View.VISIBLE);
        b_360Count.setText(String.valueOf(tour360Count));
        b_360Count.setOnClickListener(v -> getPresenter().goToGalleryTour());
    }

    @Override
    public void hideBtnTour360() {
        b_360Count.setVisibility(View.GONE);
    }

    @Override
    public void prepareSimilarView() {
        prepareSimilarAdapter();
        // OnDrawListener fires on every draw of the view tree, so loadLazySimilarModule runs again
        // on each frame drawn. The presenter can check how much of the module is on screen through
        // getSimilarViewLocalVisibleRect.
        lazy_similar.getViewTreeObserver().addOnDrawListener(() -> getPresenter().loadLazySimilarModule());    }

    @Override
    public void getSimilarViewLocalVisibleRect(Rect localRect) {
        // Fills the caller's Rect in place; the boolean result of getLocalVisibleRect is not
        // passed on.
        lazy_similar.getLocalVisibleRect(localRect);
    }

    @Override
    public void setPriceText(String price) {
        this.price.setText(price);
    }

    @Override
    public void setExpensasPrice(String expensas) {
        l_price_expensas.setVisibility(View.VISIBLE);
        // Shows the line and places the value into the cardview_expensas_sub format string.
        l_price_expensas.setText(String.format(getContext().getString(R.string.cardview_expensas_sub), expensas));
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
    public void prepareCollapsibleView(String titleText) {
        // Inflates a new section, appends it to llData and makes it the target of the next
        // setCollapsibleView* call. Calling those setters before this leaves collapsibleLayout
        // null.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.aviso_detail_collapsible_layout, llData, false);
        llData.addView(view);
        collapsibleLayout = view.findViewById(R.id.collapsible_layout);
        collapsibleLayout.setTitleText(titleText);
        collapsibleLayout.setOnCollapsibleListener(getPresenter().getCollapsibleListener());

    }

    @Override
    public void setCollapsibleViewTableData(Map<String, String> map, boolean openOnFirstLoad) {
        // Only the table variant lets the caller choose whether it starts open; the list and
        // bullet variants always pass true.
        collapsibleLayout.setCollapsibleView(Utils.getTableSection(map, getContext()), openOnFirstLoad);
    }

    @Override
    public void setCollapsibleViewListData(Map<String, String> map) {
        collapsibleLayout.setCollapsibleView(Utils.getKeyValueListSection(map, getActivity()), true);
    }

    @Override
    public void setCollapsibleViewBulletListData(Map<String, String> map) {
        collapsibleLayout.setCollapsibleView(Utils.getBulletListSection(map, getContext()), true);
    }

    /**
     * Shows the map container and requests the map asynchronously, using the presenter's ready
     * listener; a failure is recorded. It also wires the directions and Street View buttons.
     */
    @Override
    public void enableMapContainer() {
        map_container.setVisibility(View.VISIBLE);
        try {
            mapView.getMapAsync(getPresenter().getMapReadyListener());
        } catch (Exception e) {
            NewRelicHelper.recordHandledException(e);
        }
        // directions button
        ib_directions.setOnClickListener(v -> getPresenter().showMapDirections());
        // street view
        ib_stree_view.setOnClickListener(v -> getPresenter().onStreetViewClick());
    }

    @Override
    public void hideMapContainer() {
        map_container.setVisibility(View.GONE);
    }

    /**
     * Connects the call, text and WhatsApp contact buttons to the presenter and shows the Aviso
     * id.
     */
    @Override
    public void setupContactModule() {
        llamar.setOnClickListener(v -> getPresenter().onLLamarClicked());
        consultar.setOnClickListener(v -> getPresenter().startContact(getActivity(), ContactFlowHelper.Type.TEXT));
        btnWhatsapp.setOnClickListener(v -> getPresenter().startContact(getActivity(), ContactFlowHelper.Type.WHATSAPP));

        l_idAviso.setText(getPresenter().getId());

        // Sets the overlay for the first gallery page; this reads galleryAdapter, so setupMainInfo
        // must have run first.
        refreshOverlayVisibility(0);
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
        // Slides the contact bar up from 500 pixels below its place to 0 over 500 ms, easing in
        // and out.
        ObjectAnimator extend = ObjectAnimator.ofFloat(llMainContact, "translationY", 500f, 0f);
        extend.setDuration(500);
        extend.setInterpolator(new AccelerateDecelerateInterpolator());
        extend.start();

        // The bar becomes visible in the same frame the animation starts, so it appears already
        // offset.
        llMainContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBtnWhatsapp() {
        btnWhatsapp.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both mortgage entry points and wires them: the button passes false and the shared
     * module passes true. enableMortgage shows them, and setBtnAndModuleWarrantyClick later
     * replaces the module's listener.
     */
    @Override
    public void setupMortgageView() {
        btnMortgage.setVisibility(View.GONE);
        moduleMortgageWarranty.setVisibility(View.GONE);

        btnMortgage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().goToCalculatorWebview(GetWidgetStatus.WidgetType.MORTGAGE,false);

            }
        });

        moduleMortgageWarranty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().goToCalculatorWebview(GetWidgetStatus.WidgetType.MORTGAGE,true);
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
    public void setDataToSimilarView(AvisoSimilarResult results) {
        // Ensures the adapter exists, which also makes the module visible, before handing it the
        // results and filters.
        if (similarAdapter == null) {
            prepareSimilarAdapter();
        }
        similarAdapter.setList(results.getResults());
        similarAdapter.setMoreSearchFilters(results.getFilters());
    }

    @Override
    public void showSimilarViewDescription(String descripcion) {
        similar_description.setVisibility(View.VISIBLE);
        similar_description.setText(descripcion);
    }

    @Override
    public void hideSimilarViewDescription() {
        similar_description.setVisibility(View.GONE);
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
    public void hideModuleMortgageWarranty() {
        moduleMortgageWarranty.setVisibility(View.GONE);
    }

    /**
     * Wires the warranty entries the same way as the mortgage ones: the button passes false and
     * the shared module passes true.
     */
    @Override
    public void setBtnAndModuleWarrantyClick() {

        btnWarranty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().goToCalculatorWebview(GetWidgetStatus.WidgetType.WARRANTY,false);
            }
        });

        moduleMortgageWarranty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().goToCalculatorWebview(GetWidgetStatus.WidgetType.WARRANTY,true);
            }
        });

    }

    @Override
    public void enableMortgage() {
        btnMortgage.setVisibility(View.VISIBLE);
        moduleMortgageWarranty.setVisibility(View.VISIBLE);
        // Shows the mortgage entries and sets the shared module texts; enableWarranty uses the
        // same two text views, so the last call decides what is shown.
        btnTitleMortgage.setText(R.string.banner_mortgage_title);
        btnSubTitleMortgage.setText(R.string.banner_mortgage_subtitle);
    }

    @Override
    public void enableWarranty() {
        btnWarranty.setVisibility(View.VISIBLE);
        moduleMortgageWarranty.setVisibility(View.VISIBLE);
        btnTitleMortgage.setText(R.string.banner_warranty_title);
        btnSubTitleMortgage.setText(R.string.banner_warranty_subtitle);
    }

    /**
     * Swaps both hide icons for spinners. activateBtnIgnore or deactivateBtnIgnore hides the
     * spinners, and hideLoaderDescartar restores the icons.
     */
    @Override
    public void showLoaderDescartar() {
        pb_hide.setVisibility(View.VISIBLE);
        pb_hide_toolbar.setVisibility(View.VISIBLE);
        iv_hide_action.setVisibility(View.GONE);
        iv_hide_action_toolbar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoaderDescartar() {
        pb_hide.setVisibility(View.GONE);
        pb_hide_toolbar.setVisibility(View.GONE);
        iv_hide_action.setVisibility(View.VISIBLE);
        iv_hide_action_toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void openTablerosDialog(Aviso aviso) {
        // Forwards to BaseFragment so its implementation also satisfies the view contract.
        super.openTablerosDialog(aviso);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        // Unlike showToast, this builds its own short toast and places it at the top center of the
        // screen.
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        toast.show();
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
    public ViewPagerFixed getViewPager() {
        return vp_gallery;
    }

    @Override
    public Button getBtnPhoto() {
        return b_photoCount;
    }

    /**
     * Positions 0 to 4 map to featured photos 1 to 5; for example, 2 returns foto_destacada_3 with
     * a listener that opens the gallery at index 2. Any other position returns null and sets no
     * listener.
     */
    @Override
    public ImageViewArgen getHighlightPhotoView(int photoPosition) {
        switch (photoPosition) {
            case 0:
                foto_destacada_1.setOnClickListener(v -> getPresenter().goToGallery(photoPosition, false));
                return foto_destacada_1;
            case 1:
                foto_destacada_2.setOnClickListener(v -> getPresenter().goToGallery(photoPosition, false));
                return foto_destacada_2;
            case 2:
                foto_destacada_3.setOnClickListener(v -> getPresenter().goToGallery(photoPosition, false));
                return foto_destacada_3;
            case 3:
                foto_destacada_4.setOnClickListener(v -> getPresenter().goToGallery(photoPosition, false));
                return foto_destacada_4;
            case 4:
                foto_destacada_5.setOnClickListener(v -> getPresenter().goToGallery(photoPosition, false));
                return foto_destacada_5;
        }
        return null;
    }

    @Override
    public void hideHighlightPhotoView(int photoPosition) {
        // Hides the slot at photoPosition and every slot after it. For example, 2 hides containers
        // 3, 4 and 5, leaving two photos, and 0 hides all of them. Positions outside 0 to 4 change
        // nothing.
        switch (photoPosition) {
            case 0:
                container_foto_destacada_1.setVisibility(View.GONE);
                container_foto_destacada_2.setVisibility(View.GONE);
                container_foto_destacada_3.setVisibility(View.GONE);
                container_foto_destacada_4.setVisibility(View.GONE);
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            case 1:
                container_foto_destacada_2.setVisibility(View.GONE);
                container_foto_destacada_3.setVisibility(View.GONE);
                container_foto_destacada_4.setVisibility(View.GONE);
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            case 2:
                container_foto_destacada_3.setVisibility(View.GONE);
                container_foto_destacada_4.setVisibility(View.GONE);
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            case 3:
                container_foto_destacada_4.setVisibility(View.GONE);
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            case 4:
                container_foto_destacada_5.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void setViewMoreHiglightPhotos() {
        btn_ver_mas_fotos.setVisibility(View.VISIBLE);
        // Opens the gallery at index 4, the photo shown in the fifth featured slot.
        btn_ver_mas_fotos.setOnClickListener(v -> getPresenter().goToGallery(4, false));
    }
    /**
     * View logic
     */

    private void refreshOverlayVisibility(int position) {
        // Positions at or beyond the adapter's count are ignored; this needs galleryAdapter to be
        // non-null.
        if (position >= galleryAdapter.getCount()) return;
        if (galleryAdapter.getType(position) != AvisoMultimedia.Type.PHOTO) {
            rl_overlay.setVisibility(View.GONE);
        } else {
            rl_overlay.setVisibility(View.VISIBLE);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent width; for example, 1080 pixels at density 2.75
        // gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // The adaptive anchored banner size is computed for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    /* SIMILAR */

    protected void prepareSimilarAdapter() {
        // Makes the module visible on every call, but creates and attaches the adapter and a
        // horizontal layout manager only the first time.
        lazy_similar.setVisibility(View.VISIBLE);
        if (similarAdapter == null) {
            similarAdapter = new AvisoSimilarAdapter(getContext(), getPresenter().getSimilarClickListener());
            rv_similar.setAdapter(similarAdapter);
            rv_similar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

}
