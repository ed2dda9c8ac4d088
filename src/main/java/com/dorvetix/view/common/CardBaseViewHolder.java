/*
 * Binds one listing card to a CardAvisoWrapper. The constructor looks up the child views once and
 * builds a horizontally snapping photo gallery, and setup then fills the address, price, common
 * data, gallery position and the discarded-listing panel on each bind. The holder shares the bound
 * wrapper and the total photo count with its gallery scroll listener. When the holder is rebound
 * to a different wrapper, it stores the first visible gallery index in the outgoing wrapper and
 * scrolls to the incoming wrapper's saved index. Clicks on the card content and the panel buttons
 * go through onClick to the RecyclerViewClickListener along with the adapter position.
 */
package com.dorvetix.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.multimedia.MultimediaGalleryAdapter;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.aviso.details.DatosComunesLayoutHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Clase base para los items con las tarjetas de Avisos. Incluye funcionalidad
 * para manejar visualmente la parte de la tarjeta que es comun a todos los avisos
 */
public class CardBaseViewHolder extends ItemBaseViewHolder implements View.OnClickListener {

	/**
	 * Created in setViews and given the bound wrapper and context on each setup call.
	 */
	protected MultimediaGalleryAdapter galleryAdapter;
	/**
	 * Its first visible position is the value saved into the outgoing wrapper when the holder is
	 * rebound.
	 */
	private ExtraSpaceLinearLayoutManager linearLayoutManager;

	protected TextView precio;
	protected TextView address;
	protected RecyclerView rv_gallery;

	/**
	 * The wrapper bound last, compared by identity in setup to decide whether its gallery position
	 * must be saved.
	 */
	private CardAvisoWrapper currentWrapper;
	/**
	 * May be null; each forwarding call checks it before use.
	 */
	private RecyclerViewClickListener listener;
	protected TextView puntos;
	protected View ll_content;

	protected Button b_photoCount;
	protected Button b_videoCount;
	protected Button b_360Count;
	protected View tv_emprendimiento;

	protected TextView aviso_card_base_layout_title;
	protected TextView aviso_card_base_layout_info;
	protected TextView aviso_card_base_layout_status;
	protected TextView aviso_card_base_layout_delivery;
	protected TextView aviso_card_base_layout_expensas;

	/**
	 * Set from the aviso's photo count in setup and read by the scroll listener to build the
	 * "current/total" label.
	 */
	private int totalPhotoCount = 0;

	protected View ignored_view;
	protected Group not_ignored_group;
	protected TextView txt_ignored_address;
	protected LinearLayout btn_recuperar;
	protected Button btn_ver_descartados;

	// show motivo
	protected LinearLayout btn_show_motivo;
	protected ConstraintLayout cl_motivo_container;
	protected ImageView chevron_show_motivo;
	protected ImageView chevron_hide_motivo;
	protected Button btn_cancelar;
	protected ButtonMotivo btn_guardar;
	protected EditText et_motivo;
	protected FrameLayout btn_show_menu;
	protected Group gp_buttons;

	protected ImageView btn_next;
	protected ImageView btn_previous;

	protected LinearLayout module_common_data;

	/**
	 * initViews must run before setViews, because setViews uses rv_gallery and the count buttons
	 * that initViews looks up.
	 */
	public CardBaseViewHolder(View v, RecyclerViewClickListener listener) {
		super(v);
		this.listener = listener;
		initViews(v);
		setViews();
	}

	/*
	 * this methods builds the Adapter for the RecyclerView to handle the
	 * MultimediaElements
	 */
	protected void setViews() {
		galleryAdapter = new MultimediaGalleryAdapter(this);
		// The manager is created vertical and switched to horizontal on the next line, so the
		// gallery scrolls sideways.
		linearLayoutManager = new ExtraSpaceLinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL);
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		rv_gallery.setAdapter(galleryAdapter);
		rv_gallery.setLayoutManager(linearLayoutManager);

		rv_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// When a scroll settles, the label shows the 1-based index over the total: first
				// visible index 2 with 5 photos gives "3/5", replacing the text setup wrote.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					int actualPos = getRecyclerPosition() + 1;
					b_photoCount.setText(String.format("%d/%d", actualPos , totalPhotoCount));
				}
			}
		});
		// Snapping lets one photo settle at a time, so the first visible position is the photo on
		// screen.
		PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(rv_gallery);

		// Hidden until setup finds that the aviso has media.
		b_photoCount.setVisibility(View.GONE);
		b_videoCount.setVisibility(View.GONE);
		b_360Count.setVisibility(View.GONE);
	}

	/**
	 * Returns RecyclerView.NO_POSITION (-1) when no item is visible.
	 */
	private int getRecyclerPosition() {
		return ((LinearLayoutManager) (rv_gallery.getLayoutManager())).findFirstVisibleItemPosition();
	}

	/*
	 * Loads Views by FindViewById
	 */

	private void initViews(View v) {

		// Views missing from the inflated layout come back null; setup checks only ignored_view
		// and ll_content for null.
		precio = v.findViewById(R.id.l_precio);
		address = v.findViewById(R.id.tv_address);
		rv_gallery = v.findViewById(R.id.rv_gallery);

		puntos = v.findViewById(R.id.l_puntos);

		ll_content = v.findViewById(R.id.ll_content);

		tv_emprendimiento = v.findViewById(R.id.tv_emprendimiento);

		aviso_card_base_layout_title = v.findViewById(R.id.aviso_card_base_layout_title);
		aviso_card_base_layout_info = v.findViewById(R.id.aviso_card_base_layout_info);
		aviso_card_base_layout_status = v.findViewById(R.id.aviso_card_base_layout_status);
		aviso_card_base_layout_delivery = v.findViewById(R.id.aviso_card_base_layout_delivery);
		aviso_card_base_layout_expensas = v.findViewById(R.id.aviso_card_base_layout_expensas);

		b_photoCount = v.findViewById(R.id.b_photoCount);
		b_videoCount = v.findViewById(R.id.b_videoCount);
		b_360Count = v.findViewById(R.id.b_360Count);

		// ignored container
		ignored_view = v.findViewById(R.id.ignored_view);
		not_ignored_group = v.findViewById(R.id.not_ignored_group);
		txt_ignored_address = v.findViewById(R.id.txt_ignored_address);
		btn_recuperar = v.findViewById(R.id.btn_recuperar);
		btn_show_motivo = v.findViewById(R.id.btn_show_motivo);
		btn_ver_descartados = v.findViewById(R.id.btn_ver_descartados);

		cl_motivo_container = v.findViewById(R.id.cl_motivo_container);
		chevron_show_motivo =  v.findViewById(R.id.chevron_show_motivo);
		chevron_hide_motivo =  v.findViewById(R.id.chevron_hide_motivo);
		btn_cancelar = v.findViewById(R.id.btn_cancelar);
		btn_guardar = v.findViewById(R.id.btn_guardar);
		et_motivo = v.findViewById(R.id.et_motivo);

		btn_show_menu = v.findViewById(R.id.btn_show_menu);

		gp_buttons = v.findViewById(R.id.gp_buttons);

		btn_next = v.findViewById(R.id.btn_next);
		btn_previous = v.findViewById(R.id.btn_previous);

		module_common_data = v.findViewById(R.id.module_common_data);
	}

	/*
	 * This method builds Card element by avisoWrapper and context(needed for
	 * strings from resources)
	 */
	public void setup(Context context, CardAvisoWrapper avisoItem) {

		// The position is saved only when switching to another wrapper, so rebinding the same
		// wrapper keeps its stored index.
		if (currentWrapper != null && currentWrapper != avisoItem)
			currentWrapper.setGalleryPosition(linearLayoutManager.findFirstVisibleItemPosition());

		currentWrapper = avisoItem;

		final Aviso a = currentWrapper.getAviso();

		totalPhotoCount = a.photoCount();

		// A discarded aviso swaps the normal card group for the ignored panel.
		if(a.isIgnored())
		{
			// Layouts without the ignored panel skip this block entirely.
			if(ignored_view != null)
			{
				not_ignored_group.setVisibility(View.GONE);
				ignored_view.setVisibility(View.VISIBLE);
				txt_ignored_address.setText(a.getAddressRounded());
				// Restoring is reported through onClick, so the listener receives the button and
				// the adapter position.
				btn_recuperar.setOnClickListener(this::onClick);

				// Toggles the reason editor, showing the chevron that matches its next action.
				btn_show_motivo.setOnClickListener(v -> {
					if(cl_motivo_container.getVisibility() == View.VISIBLE) {
						cl_motivo_container.setVisibility(View.GONE);
						chevron_show_motivo.setVisibility(View.VISIBLE);
						chevron_hide_motivo.setVisibility(View.GONE);
					}
					else {
						cl_motivo_container.setVisibility(View.VISIBLE);
						chevron_show_motivo.setVisibility(View.GONE);
						chevron_hide_motivo.setVisibility(View.VISIBLE);
					}
				});

				btn_cancelar.setOnClickListener(view -> {
					cl_motivo_container.setVisibility(View.GONE);
					chevron_show_motivo.setVisibility(View.VISIBLE);
					chevron_hide_motivo.setVisibility(View.GONE);
				});

				// The reason is trimmed, so whitespace-only input shows the error. A valid reason
				// is stored on the ButtonMotivo, which is the view handed to the listener.
				btn_guardar.setOnClickListener(view -> {
					String motivo = et_motivo.getText().toString();
					motivo = motivo.trim();
					if(motivo.length() > 0)
					{
						ButtonMotivo b = (ButtonMotivo) view;
						b.setMotivo(motivo);
						if (listener != null)
							listener.onClick(view, getAdapterPosition());
					}
					else
						et_motivo.setError("Campo obligatorio");
				});

				// A saved reason outside edit mode is shown read-only: the toggle and buttons are
				// hidden, the menu is shown, and the field wraps its text and is disabled.
				if(a.getMotivo() != null && a.getMotivo().length() > 0 && !a.isEditModeMotivo())
				{
					btn_show_motivo.setVisibility(View.GONE);
					gp_buttons.setVisibility(View.GONE);
					cl_motivo_container.setVisibility(View.VISIBLE);
					btn_show_menu.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams layoutParams =  et_motivo.getLayoutParams();
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					et_motivo.setLayoutParams(layoutParams);
					et_motivo.setEnabled(false);
					et_motivo.setText(a.getMotivo());
				}
				else
				{
					// Otherwise the field is editable at a fixed 40dp height, with the toggle and
					// action buttons visible.
					btn_show_motivo.setVisibility(View.VISIBLE);
					gp_buttons.setVisibility(View.VISIBLE);
					btn_show_menu.setVisibility(View.GONE);
					ViewGroup.LayoutParams layoutParams =  et_motivo.getLayoutParams();
					layoutParams.height = Utils.dpTopx(40,context);
					et_motivo.setLayoutParams(layoutParams);
					et_motivo.setEnabled(true);
					et_motivo.setText(a.getMotivo());
				}


				btn_show_menu.setOnClickListener(this::onClick);

				btn_ver_descartados.setOnClickListener(this);

			}
		}
		else
		{
			// The panel listeners and the reason text are cleared, so a recycled view keeps no
			// discarded-state actions from an earlier bind.
			if(ignored_view != null)
			{
				not_ignored_group.setVisibility(View.VISIBLE);
				ignored_view.setVisibility(View.GONE);
				btn_recuperar.setOnClickListener(null);
				btn_show_motivo.setOnClickListener(null);
				btn_ver_descartados.setOnClickListener(null);
				btn_cancelar.setOnClickListener(null);
				btn_guardar.setOnClickListener(null);
				et_motivo.setText("");
				btn_show_menu.setOnClickListener(null);
			}
		}

		// ponemos el recycler en la misma posicion de la wrapper
		galleryAdapter.setAvisoWrapper(currentWrapper, context);
		// Restores the gallery to the index saved in this wrapper.
		rv_gallery.scrollToPosition(currentWrapper.getGalleryPosition());

		address.setText(a.getAddressRounded());
		puntos.setText(a.getPuntosString());

		// Only layouts that contain ll_content make the card body clickable.
		if(ll_content != null)
			ll_content.setOnClickListener(this);

		aviso_card_base_layout_title.setVisibility(View.VISIBLE);
		aviso_card_base_layout_title.setText(a.getFormattedAddress(2));

		// The expensas line is shown only when the aviso has an expensas value.
		if(a.getExpensas() != null)
		{
			aviso_card_base_layout_expensas.setVisibility(View.VISIBLE);
			aviso_card_base_layout_expensas.setText(String.format(context.getString(R.string.cardview_expensas_sub),a.getExpensasString()));
		}
		else
			aviso_card_base_layout_expensas.setVisibility(View.GONE);

		aviso_card_base_layout_info.setText(a.getTitulo().trim());

		// With media, the label first shows the photo_count string, and the arrows step through
		// the gallery.
		if (a.photoCount() > 0) {
			b_photoCount.setVisibility(View.VISIBLE);
			btn_next.setVisibility(View.VISIBLE);
			btn_previous.setVisibility(View.VISIBLE);
			b_photoCount.setText(String.format(context.getString(R.string.photo_count),a.photoCount()));

			btn_next.setOnClickListener(v -> {
				// Stops at the last item: at index 4 of 5 items, 5 is not less than 5, so nothing
				// scrolls.
				if(getRecyclerPosition()+1 < galleryAdapter.getItemCount())
					rv_gallery.smoothScrollToPosition(getRecyclerPosition()+1);
			});
			btn_previous.setOnClickListener(v -> {
				// Stops at the first item; every other index scrolls back one.
				if(getRecyclerPosition() != 0)
					rv_gallery.smoothScrollToPosition(getRecyclerPosition()-1);
			});

		} else{
			b_photoCount.setVisibility(View.GONE);
			btn_previous.setVisibility(View.GONE);
			btn_next.setVisibility(View.GONE);
		}

		setCommonData(a);

		// Only NORMAL and EMPRENDIMIENTO avisos set the price, status and delivery views.
		if (a.getType() == Aviso.Type.NORMAL) {
			if(a.isUnidadEmpendimiento())
				tv_emprendimiento.setVisibility(View.VISIBLE);
			else
				tv_emprendimiento.setVisibility(View.GONE);

			if (a.hasPrice()) {
				precio.setText(a.getPrecioString(context));
			}
			else {
				precio.setText(R.string.price_not_available);
			}

			aviso_card_base_layout_status.setVisibility(View.GONE);
			aviso_card_base_layout_delivery.setVisibility(View.GONE);
			aviso_card_base_layout_info.setEllipsize(TextUtils.TruncateAt.END);

		} else if (a.getType() == Aviso.Type.EMPRENDIMIENTO) {
			// Prefixes the address text that was set earlier in this method.
			address.setText(String.format("Emprendimiento en %s",address.getText().toString()));

			if (a.hasPrice()) {
				// A minimum amount above 10 is shown as a "from" price. An amount of 10 or below
				// shows the not-available text.
				if(a.getMontoMinimo().intValue() > 10)
					precio.setText(context.getString(R.string.precio_desde,""+a.getMontoMinimoString(context)));
				else precio.setText(R.string.price_not_available);
			} else {
				precio.setText(R.string.price_not_available);
			}

			tv_emprendimiento.setVisibility(View.GONE);

			if(a.getEtapaString() != null)
			{
				aviso_card_base_layout_status.setVisibility(View.VISIBLE);
				// Underscores become spaces and the first letter is uppercased, so "a_b" becomes
				// "A b".
				String etapa = a.getEtapaString().replace("_"," ");
				etapa = etapa.substring(0, 1).toUpperCase() + etapa.substring(1);
				aviso_card_base_layout_status.setText("Estado: "+etapa);
			}
			else
				aviso_card_base_layout_status.setVisibility(View.GONE);

			if(a.getFechaEntrega() != null)
			{
				aviso_card_base_layout_delivery.setVisibility(View.VISIBLE);
				// Formats month and year in the app locale and capitalises the first letter of the
				// result.
				DateFormat format = new SimpleDateFormat("MMMM yyyy", Utils.getLocale());

				String date = format.format(a.getFechaEntrega());
				date = date.substring(0, 1).toUpperCase() + date.substring(1);
				aviso_card_base_layout_delivery.setText("Entrega: "+date);
			}
			else
				aviso_card_base_layout_delivery.setVisibility(View.GONE);

		}
	}

	private void setCommonData(Aviso aviso)
	{
		// Clears earlier rows so a recycled holder does not pile up common data.
		module_common_data.removeAllViews();
		DatosComunesLayoutHelper helper;

		List<DatoComun> list = aviso.getDatosComunesToShow();

		// The emprendimiento list, when present, replaces the default list.
		if(aviso.hasEmprendimientoCommonData())
		{
			list = aviso.getDatosComunesEmprendimientoForListing();
		}

		helper = new DatosComunesLayoutHelper(module_common_data);
		helper.setDatosComunesCard(list);
	}

	/**
	 * Forwards every click registered with this holder, together with the card's adapter position.
	 */
	@Override
	public void onClick(View view) {

		if (listener != null)
			listener.onClick(view, getAdapterPosition());
	}

	/**
	 * When scrolling stops, records the first visible gallery index in the bound wrapper, if one
	 * exists.
	 */
	private class ScrollListener extends RecyclerView.OnScrollListener {

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

			if (newState == RecyclerView.SCROLL_STATE_IDLE && currentWrapper != null) {
				currentWrapper.setGalleryPosition(linearLayoutManager.findFirstVisibleItemPosition());
			}
		}
	}
}
