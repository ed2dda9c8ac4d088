/*
 * Binds one listing into a search-results card and sends its clicks to a RecyclerViewClickListener
 * along with the item's adapter position. The constructor looks up the card's views once. setup
 * runs on every bind and must reset whatever an earlier listing set, because the holder is reused.
 * The gallery page index is kept on the CardAvisoWrapper, so it survives rebinding; setup, the
 * previous/next buttons and the gallery's page callback all read and write it, while the item
 * count and target page are cached in fields. Ignored listings get a separate panel with an editor
 * for a reason (motivo) and an overflow menu.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.tools.image.ImageManager;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.core.tools.utils.DisplayUtils;
import com.dorvetix.core.tools.utils.StringUtils;
import com.dorvetix.front.auxviews.aviso.details.DatosComunesLayoutHelper;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenZoom;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.uicompose.widgets.multimedia.ListingCardPhotoGalleryComposeBinder;
import com.dorvetix.front.uicompose.widgets.multimedia.ListingCardPhotoGalleryData;
import com.dorvetix.front.uicompose.widgets.multimedia.ListingCardPhotoGalleryMapper;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * One holder is reused for many listings, so every visibility, text and listener that setup
 * changes in one branch is set again or cleared in the other branch.
 */
public class CardBaseViewHolder extends ItemBaseViewHolder implements View.OnClickListener {
    protected TextView precio;
    protected TextView address;
    protected Button b_photoCount;
    protected ComposeView rv_gallery;
    protected Button b_videoCount;
    protected Button b_360Count;
    protected ImageView btn_previous;
    protected ImageView btn_next;

    protected TextView puntos;
    protected View ll_content;
    protected View tv_emprendimiento;
    protected TextView aviso_card_base_layout_title;
    protected TextView aviso_card_base_layout_status;
    protected TextView aviso_card_base_layout_delivery;
    protected TextView aviso_card_base_layout_expensas;
    protected TextView aviso_card_base_layout_info;
    protected TextView tv_visitado;
    protected View ignored_view;
    protected Group not_ignored_group;
    protected TextView txt_ignored_address;
    protected TextView txt_ignored2;
    protected FrameLayout btn_show_menu;
    protected Group gp_buttons;
    protected LinearLayout btn_recuperar;
    protected ImageViewArgenZoom imv_logo_anunciante;
    protected LinearLayout btn_editar;
    protected LinearLayout btn_eliminar;
    protected LinearLayout btn_show_motivo;
    protected ConstraintLayout cl_motivo_container;
    protected LinearLayout module_common_data;
    protected LinearLayout over_flow_menu;
    protected ImageView chevron_show_motivo;
    protected ImageView chevron_hide_motivo;
    protected Button btn_cancelar;
    protected ButtonMotivo btn_guardar;
    protected EditText et_motivo;
    /**
     * The bound item. Gallery navigation reads and writes its gallery position, so a card scrolled
     * back into view reopens on the same photo.
     */
    private CardAvisoWrapper currentWrapper;
    /**
     * Number of gallery items from the last setup. The navigation buttons and their click handlers
     * compare positions against it.
     */
    private int galleryItemCount = 0;
    /**
     * Passed unchanged to the gallery binder on every bind and on each previous/next step.
     */
    private int galleryRemainingCount = 0;
    /**
     * Page the gallery binder is told to show. It is clamped in setup and moved by one on each
     * button press.
     */
    private int galleryTargetPage = 0;

    /**
     * May be null; every place that forwards a click checks it first.
     */
    private RecyclerViewClickListener listener;

    /**
     * initViews must run before setViews, because setViews works on the views that initViews
     * finds.
     */
    public CardBaseViewHolder(View itemView, RecyclerViewClickListener listener) {
        super(itemView);
        this.listener = listener;
        initViews(itemView);
        setViews();
    }

    /**
     * Protected so subclasses can change the initial state. Here the three media count buttons
     * start hidden, and setup keeps them hidden in both gallery branches.
     */
    protected void setViews() {
        b_photoCount.setVisibility(View.GONE);
        b_videoCount.setVisibility(View.GONE);
        b_360Count.setVisibility(View.GONE);
    }

    /**
     * Keeps the previous/next arrows always visible, and greys them out at alpha 0.4 when they
     * can't move. Example: with 3 items, position 0 disables only previous, position 2 disables
     * only next, and a single item or no bound wrapper disables both.
     */
    private void updateGalleryNavigationButtons() {
        boolean hasMultipleImages = galleryItemCount > 1 && currentWrapper != null;
        if (!hasMultipleImages) {
            btn_previous.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
            btn_previous.setEnabled(false);
            btn_next.setEnabled(false);
            btn_previous.setAlpha(0.4f);
            btn_next.setAlpha(0.4f);
            return;
        }

        // Clamps a stored position that may be out of range for the current item count. For
        // example, position 7 with 5 items is treated as 4.
        int currentPosition = Math.max(0, Math.min(currentWrapper.getGalleryPosition(), galleryItemCount - 1));
        boolean canGoPrevious = currentPosition > 0;
        boolean canGoNext = currentPosition < galleryItemCount - 1;

        btn_previous.setVisibility(View.VISIBLE);
        btn_next.setVisibility(View.VISIBLE);
        btn_previous.setEnabled(canGoPrevious);
        btn_next.setEnabled(canGoNext);
        btn_previous.setAlpha(canGoPrevious ? 1f : 0.4f);
        btn_next.setAlpha(canGoNext ? 1f : 0.4f);
    }

    /**
     * ignored_view, ll_content and over_flow_menu are null-checked elsewhere, so a layout may
     * leave them out. tv_visitado and imv_logo_anunciante are used directly and must exist.
     */
    private void initViews(View itemView) {
        precio = (TextView)itemView.findViewById(R.id.l_precio);
        address = (TextView)itemView.findViewById(R.id.tv_address);
        rv_gallery = itemView.findViewById(R.id.rv_gallery);
        puntos = (TextView)itemView.findViewById(R.id.l_puntos);
        ll_content = itemView.findViewById(R.id.ll_content);
        tv_emprendimiento = itemView.findViewById(R.id.tv_emprendimiento);
        aviso_card_base_layout_title = (TextView)itemView.findViewById(R.id.aviso_card_base_layout_title);
        aviso_card_base_layout_info = (TextView)itemView.findViewById(R.id.aviso_card_base_layout_info);
        aviso_card_base_layout_status = (TextView)itemView.findViewById(R.id.aviso_card_base_layout_status);
        aviso_card_base_layout_delivery = (TextView)itemView.findViewById(R.id.aviso_card_base_layout_delivery);
        aviso_card_base_layout_expensas = (TextView)itemView.findViewById(R.id.aviso_card_base_layout_expensas);
        b_photoCount = (Button) itemView.findViewById(R.id.b_photoCount);
        b_videoCount = (Button) itemView.findViewById(R.id.b_videoCount);
        b_360Count = (Button) itemView.findViewById(R.id.b_360Count);
        ignored_view = itemView.findViewById(R.id.ignored_view);
        not_ignored_group = (Group)itemView.findViewById(R.id.not_ignored_group);
        txt_ignored_address = (TextView)itemView.findViewById(R.id.txt_ignored_address);
        txt_ignored2 = (TextView)itemView.findViewById(R.id.txt_ignored2);
        btn_recuperar = (LinearLayout)itemView.findViewById(R.id.btn_recuperar);
        btn_show_motivo = (LinearLayout)itemView.findViewById(R.id.btn_show_motivo);
        cl_motivo_container = (ConstraintLayout)itemView.findViewById(R.id.cl_motivo_container);
        chevron_show_motivo = (ImageView)itemView.findViewById(R.id.chevron_show_motivo);
        chevron_hide_motivo = (ImageView)itemView.findViewById(R.id.chevron_hide_motivo);
        btn_cancelar = (Button)itemView.findViewById(R.id.btn_cancelar);
        btn_guardar = (ButtonMotivo)itemView.findViewById(R.id.btn_guardar);
        et_motivo = (EditText)itemView.findViewById(R.id.et_motivo);
        btn_show_menu = (FrameLayout)itemView.findViewById(R.id.btn_show_menu);
        gp_buttons = (Group)itemView.findViewById(R.id.gp_buttons);
        btn_next = (ImageView)itemView.findViewById(R.id.btn_next);
        btn_previous = (ImageView)itemView.findViewById(R.id.btn_previous);
        module_common_data = (LinearLayout)itemView.findViewById(R.id.module_common_data);
        over_flow_menu = (LinearLayout)itemView.findViewById(R.id.over_flow_menu);
        btn_editar = (LinearLayout)itemView.findViewById(R.id.btn_editar);
        btn_eliminar = (LinearLayout)itemView.findViewById(R.id.btn_eliminar);

        tv_visitado = (TextView)itemView.findViewById(R.id.tv_visitado);
        // A tap on the visited label is forwarded like any other card click through onClick.
        tv_visitado.setOnClickListener(this);

        imv_logo_anunciante = (ImageViewArgenZoom) itemView.findViewById(R.id.imv_logo_anunciante);
        // The advertiser logo is display-only, so zooming is turned off.
        imv_logo_anunciante.setZoomEnabled(false);
    }

    /**
     * Does nothing on layouts without an overflow menu.
     */
    private void showMenu(){
        if(over_flow_menu != null) {
            over_flow_menu.setVisibility(View.VISIBLE);
        }
    }

    private void hideMenu(){
        if(over_flow_menu != null) {
            over_flow_menu.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called on each bind. It stores the wrapper first because the gallery callbacks and
     * updateGalleryNavigationButtons read currentWrapper.
     */
    public void setup(final Context context,CardAvisoWrapper cardAvisoParam){
        currentWrapper = cardAvisoParam;
        Aviso aviso = cardAvisoParam.getAviso();
        ListingCardPhotoGalleryData galleryData = ListingCardPhotoGalleryMapper.map(aviso, context);
        galleryItemCount = galleryData.getItems().size();
        galleryRemainingCount = galleryData.getRemainingCount();
        // Clamps the saved page into 0..count-1. With 5 items and a saved 7 it gives 4; with 0
        // items, max(0, -1) = 0 forces page 0.
        galleryTargetPage = Math.max(0, Math.min(currentWrapper.getGalleryPosition(), Math.max(0, galleryItemCount - 1)));
        // Writes the clamped page back so the wrapper and the gallery agree.
        currentWrapper.setGalleryPosition(galleryTargetPage);
        // A tap on the gallery is forwarded as a click on the whole card. The page-change callback
        // records the page the user swiped to and refreshes the arrows.
        ListingCardPhotoGalleryComposeBinder.bind(
                rv_gallery,
                galleryData.getItems(),
                galleryTargetPage,
                galleryRemainingCount,
                galleryData.getTotalPhotoCount(),
                galleryData.getTotalAttachmentCount(),
                unused -> onClick(itemView),
                position -> {
                    if (currentWrapper != null) {
                        currentWrapper.setGalleryPosition(position);
                        updatePhotoCounter();
                        updateGalleryNavigationButtons();
                    }
                }
        );

        if (aviso.isIgnored()) {
            // Only layouts that contain the ignored panel take this path; for the others, an
            // ignored flag changes nothing here.
            if (ignored_view!= null) {  // Caso LISTA
                // Returning false lets the touch go on to other handlers; the listener only closes
                // the overflow menu on the way.
                ignored_view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        hideMenu();

                        return false;

                    }
                });
                // Both menu entries go through onClick, which closes the menu and forwards the
                // view, so the listener tells them apart by the view.
                btn_editar.setOnClickListener(this);
                btn_eliminar.setOnClickListener(this);

                String ignoreTxt = txt_ignored2.getContext().getString(R.string.si_luego_te_arrepentis);
                String linkTxt = txt_ignored2.getContext().getString(R.string.descartados);

                // Makes the link text inside the explanation clickable and opens the
                // ignored-listings screen of HomeActivity.
                StringUtils.makeTextClickable(txt_ignored2, ignoreTxt , linkTxt, new ClickableSpan() {

                    @Override

                    public void onClick(View textView) {
                        Intent i = new Intent(context, HomeActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instance on
                        // the back stack instead of stacking a new one above it.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        i.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Ignored);
                        i.putExtra("INTERNAL_NAVIGATION",true);
                        context.startActivity(i);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link is shown without an underline.
                        ds.setUnderlineText(false);
                    }
                });

                not_ignored_group.setVisibility(View.GONE);
                ignored_view.setVisibility(View.VISIBLE);
                txt_ignored_address.setText(aviso.getAddressRounded());
                btn_recuperar.setOnClickListener(this);
                // Toggles the reason panel and swaps the two chevrons so that exactly one of them
                // shows.
                btn_show_motivo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cl_motivo_container.getVisibility() == View.VISIBLE) {
                            cl_motivo_container.setVisibility(View.GONE);
                            chevron_show_motivo.setVisibility(View.VISIBLE);
                            chevron_hide_motivo.setVisibility(View.GONE);

                        } else {
                            cl_motivo_container.setVisibility(View.VISIBLE);
                            chevron_show_motivo.setVisibility(View.GONE);
                            chevron_hide_motivo.setVisibility(View.VISIBLE);
                        }
                    }
                });
                
                // Collapses the reason panel without saving; the typed text is left in the field.
                btn_cancelar.setOnClickListener(view ->{
                    cl_motivo_container.setVisibility(View.GONE);
                    chevron_show_motivo.setVisibility(View.VISIBLE);
                    chevron_hide_motivo.setVisibility(View.GONE);
                });

                // Saves only a non-blank reason. The trimmed text is stored on the ButtonMotivo,
                // and the listener gets that button as the clicked view. Whitespace-only input
                // shows an error on the field instead.
                btn_guardar.setOnClickListener(view -> {
                    String motivo = et_motivo.getText().toString();
                    motivo = motivo.trim();


                    if(motivo.length() > 0) {
                        ((ButtonMotivo)view).setMotivo(motivo);

                        if (listener != null) {
                            listener.onClick(view, getBindingAdapterPosition());
                        }

                    } else {
                        et_motivo.setError("Campo obligatorio");
                    }

                });

                // A saved, non-empty reason outside edit mode is shown read-only. The field is
                // disabled, grows to fit the text and gets the disabled background, and the
                // save/cancel buttons are hidden in favour of the menu button.
                if(aviso.getMotivo() != null && aviso.getMotivo().length() > 0 && !aviso.isEditModeMotivo()) {
                    btn_show_motivo.setVisibility(View.GONE);
                    gp_buttons.setVisibility(View.GONE);
                    cl_motivo_container.setVisibility(View.VISIBLE);
                    btn_show_menu.setVisibility(View.VISIBLE);
                    
                    ViewGroup.LayoutParams layoutParams = et_motivo.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    et_motivo.setLayoutParams(layoutParams);

                    et_motivo.setEnabled(false);
                    et_motivo.setBackgroundResource(R.drawable.edit_text_background_disable);
                    et_motivo.setText(aviso.getMotivo());
                } else { // sin motivo o en modo edición
                    btn_show_motivo.setVisibility(View.VISIBLE);
                    gp_buttons.setVisibility(View.VISIBLE);
                    btn_show_menu.setVisibility(View.GONE);
                    if (!aviso.isEditModeMotivo()) {
                        cl_motivo_container.setVisibility(View.GONE);
                        chevron_show_motivo.setVisibility(View.VISIBLE);
                        chevron_hide_motivo.setVisibility(View.GONE);
                    }

                    ViewGroup.LayoutParams layoutParams = et_motivo.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpTopx(40, context);
                    et_motivo.setLayoutParams(layoutParams);

                    et_motivo.setEnabled(true);
                    et_motivo.setBackgroundResource(R.drawable.edit_text_background_normal);
                    et_motivo.setText(aviso.getMotivo());
                }

                // Toggles the overflow menu.
                btn_show_menu.setOnClickListener(view -> {
                    if(over_flow_menu.getVisibility() == View.VISIBLE) {
                        hideMenu();
                    } else {
                        showMenu();
                    }
                });


            }
        }else{ // No esta ignorado
            // Clears the listeners and reason text left by an ignored listing that this holder
            // showed before.
            if (ignored_view != null){
                not_ignored_group.setVisibility(View.VISIBLE);
                ignored_view.setVisibility(View.GONE);
                btn_recuperar.setOnClickListener(null);
                btn_show_motivo.setOnClickListener(null);
                btn_cancelar.setOnClickListener(null);
                btn_guardar.setOnClickListener(null);
                et_motivo.setText("");
                btn_show_menu.setOnClickListener(null);
            }
        }
        // For project-type listings this text is later overwritten with a prefixed version.
        address.setText(aviso.getAddressRounded());
        puntos.setText(aviso.getPuntosString());

        if(ll_content!=null) {
            ll_content.setOnClickListener(this);

        }

        aviso_card_base_layout_title.setVisibility(View.VISIBLE);

        aviso_card_base_layout_title.setText(aviso.getFormattedAddress(2));

        // The expensas line appears only when the listing has a value, and is formatted into a
        // string resource.
        if(aviso.getExpensas() != null) {
            aviso_card_base_layout_expensas.setVisibility(View.VISIBLE);
            aviso_card_base_layout_expensas.setText(String.format(context.getString(R.string.cardview_expensas_sub), aviso.getExpensasString()));
        } else {
            aviso_card_base_layout_expensas.setVisibility(View.GONE);
        }

        aviso_card_base_layout_info.setText(aviso.getTitulo().trim());

        // With items, the arrows are set up and each press steps the page by one within
        // 0..count-1.
        if (galleryItemCount > 0) {
            b_photoCount.setVisibility(View.GONE);
            b_videoCount.setVisibility(View.GONE);
            b_360Count.setVisibility(View.GONE);

            updateGalleryNavigationButtons();
            btn_next.setOnClickListener(v -> {
                // Reads the position from the wrapper, not from the clamped field, so swipes
                // recorded by the page callback count.
                int currentPosition = currentWrapper != null ? currentWrapper.getGalleryPosition() : 0;
                if (currentPosition < galleryItemCount - 1) {
                    int nextPosition = currentPosition + 1;
                    galleryTargetPage = nextPosition;
                    currentWrapper.setGalleryPosition(nextPosition);
                    // Rebinds the gallery with the new target page so that it moves to that page.
                    // The same callbacks are passed again.
                    ListingCardPhotoGalleryComposeBinder.bind(
                            rv_gallery,
                            galleryData.getItems(),
                            galleryTargetPage,
                            galleryRemainingCount,
                            galleryData.getTotalPhotoCount(),
                            galleryData.getTotalAttachmentCount(),
                            unused -> onClick(itemView),
                            position -> {
                                if (currentWrapper != null) {
                                    currentWrapper.setGalleryPosition(position);
                                    updatePhotoCounter();
                                    updateGalleryNavigationButtons();
                                }
                            }
                    );
                    updatePhotoCounter();
                    updateGalleryNavigationButtons();
                }
            });

            btn_previous.setOnClickListener(v -> {
                int currentPosition = currentWrapper != null ? currentWrapper.getGalleryPosition() : 0;
                // Stops at the first page.
                if (currentPosition > 0) {
                    int nextPosition = currentPosition - 1;
                    galleryTargetPage = nextPosition;
                    currentWrapper.setGalleryPosition(nextPosition);
                    ListingCardPhotoGalleryComposeBinder.bind(
                            rv_gallery,
                            galleryData.getItems(),
                            galleryTargetPage,
                            galleryRemainingCount,
                            galleryData.getTotalPhotoCount(),
                            galleryData.getTotalAttachmentCount(),
                            unused -> onClick(itemView),
                            position -> {
                                if (currentWrapper != null) {
                                    currentWrapper.setGalleryPosition(position);
                                    updatePhotoCounter();
                                    updateGalleryNavigationButtons();
                                }
                            }
                    );
                    updatePhotoCounter();
                    updateGalleryNavigationButtons();
                }
            });

        } else{

            // With no gallery items, the arrows stay visible but greyed out, and their listeners
            // are cleared so a reused holder cannot step an earlier listing's gallery.
            b_photoCount.setVisibility(View.GONE);
            b_videoCount.setVisibility(View.GONE);
            b_360Count.setVisibility(View.GONE);
            btn_previous.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
            btn_previous.setEnabled(false);
            btn_next.setEnabled(false);
            btn_previous.setAlpha(0.4f);
            btn_next.setAlpha(0.4f);
            btn_next.setOnClickListener(null);
            btn_previous.setOnClickListener(null);
        }

        // Rebuilds the common-data rows for this listing.
        setCommonData(aviso);

        if(aviso.isVisited()){
            tv_visitado.setVisibility(View.VISIBLE);
        } else{
            tv_visitado.setVisibility(View.GONE);
        }

        // Only project-type (EMPRENDIMIENTO) listings show the status and delivery lines; a normal
        // listing hides both and shows its own price or the not-available text.
        if (aviso.getType() == Aviso.Type.NORMAL) {

            if (aviso.isUnidadEmpendimiento()){
                tv_emprendimiento.setVisibility(View.VISIBLE);
            } else {
                tv_emprendimiento.setVisibility(View.GONE);
            }

            if (aviso.hasPrice()) {
                precio.setText(aviso.getPrecioString());
            } else {
                precio.setText(R.string.price_not_available);
            }
            aviso_card_base_layout_status.setVisibility(View.GONE);
            aviso_card_base_layout_delivery.setVisibility(View.GONE);
            aviso_card_base_layout_info.setEllipsize(TextUtils.TruncateAt.END);

        } else if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO){

            // Prefixes the address set earlier, so it must run after the plain address is set.
            address.setText(String.format("Emprendimiento en %s", address.getText().toString()));

            if (aviso.hasPrice()){
                // A minimum amount of 10 or less is shown as price not available, even when the
                // listing has a price.
                if (aviso.getMontoMinimo().intValue() > 10){
                    precio.setText(context.getString(R.string.precio_desde,""+aviso.getMontoMinimoString(context)));
                } else {
                    precio.setText(R.string.price_not_available);
                }
            } else {
                precio.setText(R.string.price_not_available);
            }
            tv_emprendimiento.setVisibility(View.GONE);

            if(aviso.getEtapaString() != null) {
                aviso_card_base_layout_status.setVisibility(View.VISIBLE);
                // Replaces underscores with spaces and uppercases the first letter, so a value
                // like a_b shows as "A b".
                String etapaStringAux = aviso.getEtapaString().replace("_", " ");
                etapaStringAux = etapaStringAux.substring(0, 1).toUpperCase() + etapaStringAux.substring(1);
                aviso_card_base_layout_status.setText("Estado: " + etapaStringAux);
            } else {
                aviso_card_base_layout_status.setVisibility(View.GONE);

            }

            if(aviso.getFechaEntrega() != null) {
                aviso_card_base_layout_delivery.setVisibility(View.VISIBLE);
                // Formats the delivery date as the full month name and year in the app's locale,
                // with the first letter uppercased.
                String dateInString =  new SimpleDateFormat("MMMM yyyy", AvisoUtils.getLocale()).format(aviso.getFechaEntrega());
                dateInString = dateInString.substring(0 ,1 ).toUpperCase() + dateInString.substring(1);
                aviso_card_base_layout_delivery.setText("Entrega: " + dateInString);
            } else {
                aviso_card_base_layout_delivery.setVisibility(View.GONE);
            }
        }

        // The logo is loaded only for a non-empty URL; otherwise it is hidden so an earlier
        // listing's logo doesn't show.
        if (aviso.getLogoAnunciante() != null && !aviso.getLogoAnunciante().isEmpty()){
            ImageManager.load(aviso.getLogoAnunciante(), imv_logo_anunciante);
            imv_logo_anunciante.setVisibility(View.VISIBLE);
        } else {
            imv_logo_anunciante.setVisibility(View.GONE);
        }
    }

    private void updatePhotoCounter() {
    }

    /**
     * Clears the rows left by an earlier bind before adding new ones. When the listing has project
     * common data, that list replaces the default one.
     */
    private void setCommonData(Aviso element){
        module_common_data.removeAllViews();
        List<DatoComun> datoComunList = element.getDatosComunesToShow();

        if (element.hasEmprendimientoCommonData()) {
            datoComunList = element.getDatosComunesEmprendimientoForListing();
        }

        DatosComunesLayoutHelper readerDC = new DatosComunesLayoutHelper(module_common_data);
        readerDC.setDatosComunesCard(datoComunList);
    }

    /**
     * Shared handler for the card body, the visited label, the menu entries, recover and gallery
     * taps. It closes the menu and passes the clicked view with the current adapter position.
     */
    @Override
    public void onClick(View v) {
        hideMenu();

        if (listener != null) {
            listener.onClick(v, getBindingAdapterPosition());
        }
    }
}
