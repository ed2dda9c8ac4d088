/*
 * Binds a PriceSearchFilter to two price EditTexts, a USD/ARS RadioGroup, a title TextView and a
 * SwitchCompat found among this layout's children. setSearchFilter must run first. It stores the
 * shared filter and, through the lazy getters, finds the views and attaches the listeners. Every
 * text edit, radio change, switch toggle, focus loss and Done action writes into the filter and
 * then passes it to the listener, so the listener may be called many times while one price is
 * typed. The radio choice also swaps the button backgrounds, the field hints and the switch label.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvetix.R;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.mvp.home.emprendimientos.EmprendimientoSearchFragment;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;

public class PriceSearchFilterLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, CompoundButton.OnCheckedChangeListener{

	int fromEditTextId;
	EditText fromEditText;
	/**
	 * Regroups the From field as the user types and, after each change, stores the lower bound and
	 * notifies the listener.
	 */
	TextWatcher fromTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			// No reformatting for empty text; afterTextChanged still stores -1 for it.
			if(charSequence.length()==0) return;

			// Removed so the setText below does not re-enter this watcher; it is added back once
			// the caret is placed.
			fromEditText.removeTextChangedListener(this);
			// Digits only, regrouped by Utils.getLocale(): with comma grouping, pasting 25000
			// shows 25,000. When no digits remain or the number exceeds int range, the exception
			// is logged and the bare digit string is written back.
			String value = charSequence.toString().replaceAll("[^\\d]", "");
			try{
				NumberFormat formatter = NumberFormat.getInstance(Utils.getLocale());
				value = formatter.format(Integer.valueOf(value));
			}catch (NumberFormatException e){
				Log.e(this.getClass().getCanonicalName(),e.getMessage());
			}
			catch (NullPointerException npe){
				Log.e(this.getClass().getCanonicalName(),npe.getMessage());
			}
			fromEditText.setText(value);
			// setText moves the caret, so it is sent to the end to keep typing natural.
			fromEditText.setSelection(value.length());
			fromEditText.addTextChangedListener(this);
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Grouping separators are stripped before parsing; empty or out-of-range text stores
			// -1, the unset marker. The listener is then told after every change.
			String cleanString = getFrom().getText().toString().replaceAll("[^\\d]", "");
			try {
				int from = Integer.parseInt(cleanString);
				priceSearchFilter.setFrom(from);
			} catch (NumberFormatException e) { priceSearchFilter.setFrom(-1); }
			if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
		}
	} ;

	int toEditTextId;
	EditText toEditText;
	/**
	 * Mirror of fromTextWatcher for the To field and the filter's upper bound.
	 */
	TextWatcher toTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			if(charSequence.length()==0) return;

			toEditText.removeTextChangedListener(this);
			String value = charSequence.toString().replaceAll("[^\\d]", "");
			Log.d("Argentest",value);
			try{
				NumberFormat formatter = NumberFormat.getInstance(Utils.getLocale());
				value = formatter.format(Integer.valueOf(value));
			}catch (NumberFormatException e){
				Log.e(this.getClass().getCanonicalName(),e.getMessage());
			}
			catch (NullPointerException npe){
				Log.e(this.getClass().getCanonicalName(),npe.getMessage());
			}
			toEditText.setText(value);
			toEditText.setSelection(value.length());
			toEditText.addTextChangedListener(this);
		}

		@Override
		public void afterTextChanged(Editable editable) {
			String cleanString = getTo().getText().toString().replaceAll("[^\\d]", "");
			try {
				int to = Integer.parseInt(cleanString);
				priceSearchFilter.setTo(to);
			} catch (NumberFormatException e) { priceSearchFilter.setTo(-1);}
			if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
		}
	};

	RadioGroup currencyRadioGroup;
	int currencyRadioGroupId;

	RadioButton rbUSD;
	int usdId;

	RadioButton rbArs;
	int arsId;

	TextView l_precio;
	/**
	 * Holds a view id, not text; getTitle resolves it to l_precio.
	 */
	int title;

	OnFilterUpdateListener listener;

	/**
	 * Changed in place by every handler below; null until setSearchFilter runs.
	 */
	PriceSearchFilter priceSearchFilter;

	/**
	 * Its checked state is the inverse of the filter's monedaOrigen flag: checked when
	 * isMonedaOrigen() is false, and toggling stores !checked.
	 */
	SwitchCompat chkMonedaOrigen;

	int chkMonedaOrigenId;

	public PriceSearchFilterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PriceSearchFilterLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * Reads seven child view ids from the styleable at indices 4, 6, 2, 1, 7, 0 and 5; a missing
	 * one throws IllegalStateException at inflation, since each getter below relies on its id.
	 */
	private void init(Context context, AttributeSet attrs) {
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceSearchFilterLayout, 0, 0);
		fromEditTextId = a.getResourceId(4, -1);
		toEditTextId = a.getResourceId(6, -1);
		currencyRadioGroupId = a.getResourceId(2, -1);
		chkMonedaOrigenId = a.getResourceId(1, -1);
		usdId = a.getResourceId(7, -1);
		arsId = a.getResourceId(0, -1);
		title = a.getResourceId(5, -1);
		a.recycle();
		if (fromEditTextId == -1)
			throw new IllegalStateException("FromEditText id not set");
		if (toEditTextId == -1)
			throw new IllegalStateException("ToEditText id not set");
		if (currencyRadioGroupId == -1)
			throw new IllegalStateException("CurrencyRadiGroup id not set");
		if (chkMonedaOrigenId == -1)
			throw new IllegalStateException("Moneda Origen CheckBox id not set");
		if (usdId == -1)
			throw new IllegalStateException("UDS id not set");
		if (arsId == -1)
			throw new IllegalStateException("ARS id not set");
		if (title == -1)
			throw new IllegalStateException("Title id not set");
	}

	/**
	 * Finds the view once and attaches the watcher and focus listener; later calls return the
	 * cached view, so listeners are never doubled.
	 */
	private EditText getFrom() {
		if (fromEditText != null) return fromEditText;
		fromEditText = (EditText) findViewById(fromEditTextId);
		fromEditText.addTextChangedListener(fromTextWatcher);
		fromEditText.setOnFocusChangeListener(this);
		return fromEditText;
	}

	/**
	 * Only the To field gets the editor action listener, so Done is handled there alone.
	 */
	private EditText getTo() {
		if (toEditText != null) return toEditText;
		toEditText = (EditText) findViewById(toEditTextId);
		toEditText.addTextChangedListener(toTextWatcher);
		toEditText.setOnFocusChangeListener(this);
		toEditText.setOnEditorActionListener(this);
		return toEditText;
	}

	/**
	 * The listener is attached on first lookup, so the check() calls in setSearchFilter can
	 * already reach onCheckedChanged.
	 */
	private RadioGroup getCurrencyRadioGroup() {
		if (currencyRadioGroup != null) return currencyRadioGroup;
		currencyRadioGroup = (RadioGroup) findViewById(currencyRadioGroupId);
		currencyRadioGroup.setOnCheckedChangeListener(this);
		return currencyRadioGroup;
	}

	/**
	 * Cached only; the buttons need no listener of their own because the group reports the change.
	 */
	private RadioButton getBtnUSD() {
		if (rbUSD!= null) return rbUSD;
		rbUSD = (RadioButton) findViewById(usdId);
		return rbUSD;
	}

	private RadioButton getBtnArs() {
		if (rbArs!= null) return rbArs;
		rbArs = (RadioButton) findViewById(arsId);
		return rbArs;
	}

	public TextView getTitle(){
		if (l_precio!=null) return l_precio;
		l_precio = (TextView) findViewById(title);
		return l_precio;
	}

	private SwitchCompat getChkMonedaOrigen(){
		if(chkMonedaOrigen!=null) return chkMonedaOrigen;
		chkMonedaOrigen = (SwitchCompat) findViewById(chkMonedaOrigenId);
		chkMonedaOrigen.setOnCheckedChangeListener(this);
		return chkMonedaOrigen;
	}
	/**
	 * The filter is stored before any setText, check or setChecked call, since those fire handlers
	 * that write into it and notify the listener.
	 */
	public void setSearchFilter(PriceSearchFilter filter) {
		priceSearchFilter = filter;
		if (getFrom() != null) {
			if (priceSearchFilter.getFrom() >= 0)
				getFrom().setText(Integer.toString(priceSearchFilter.getFrom()));
			else 
				getFrom().setText("");
		}
		if (getTo() != null) {
			if (priceSearchFilter.getTo() >= 0)			
				getTo().setText(Integer.toString(priceSearchFilter.getTo()));
			else 
				getTo().setText("");			
		}
		if (getTitle() != null)
			getTitle().setText(R.string.precio);
		// Any code other than 2 selects ARS. Backgrounds are set here as well, because check()
		// does not call onCheckedChanged when that button is already checked.
		if (getCurrencyRadioGroup() != null) {
			// 2 = USD, 1 = pesos
			if( priceSearchFilter.getCurrency() == 2 ) {
				getCurrencyRadioGroup().check(usdId);
				getBtnUSD().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_start);
				getBtnArs().setBackgroundResource(R.drawable.bg_toggle_off_botonera_end);
			} else {
				getCurrencyRadioGroup().check(arsId);
				getBtnArs().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_end);
				getBtnUSD().setBackgroundResource(R.drawable.bg_toggle_off_botonera_start);
			}
		}
		if(getChkMonedaOrigen()!=null){
			// setChecked fires the switch handler only if the state changes; that handler then
			// stores the same flag again and notifies the listener.
			getChkMonedaOrigen().setChecked(!priceSearchFilter.isMonedaOrigen());
		}
	}

	@Override
	public void onFocusChange(View view, boolean focus) {
		if ((listener!=null)&&(!focus))
			listener.onFilterUpdateListener(priceSearchFilter);		
	}

	public void setFilterUpdateListener(OnFilterUpdateListener listener) {
		this.listener = listener;
	}

	public OnFilterUpdateListener getFilterUpdateListener() {
		return listener;
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		if (i == EditorInfo.IME_ACTION_DONE) {
			if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
		}
		return false;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		// Code 2 goes with the pesos switch label and the _usd hints; code 1 goes with the dollars
		// label and the plain hints. Any other id changes nothing here, but the listener is still
		// notified.
		if(i==usdId){
			priceSearchFilter.setCurrency(2);
			getChkMonedaOrigen().setText(R.string.moneda_origen_pesos);
			getBtnUSD().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_start);
			getBtnArs().setBackgroundResource(R.drawable.bg_toggle_off_botonera_end);
			getTo().setHint(R.string.hasta_layout_usd);
			getFrom().setHint(R.string.desde_layout_usd);
		}else if(i==arsId){
			priceSearchFilter.setCurrency(1);
			getChkMonedaOrigen().setText(R.string.moneda_origen_dolares);
			getBtnArs().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_end);
			getBtnUSD().setBackgroundResource(R.drawable.bg_toggle_off_botonera_start);
			getTo().setHint(R.string.hasta_layout);
			getFrom().setHint(R.string.desde_layout);
		}
		if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		// Skipped when the listener is an EmprendimientoSearchFragment, so for it the flag keeps
		// the value it already had. Otherwise checking the switch sets monedaOrigen to false and
		// unchecking sets it to true.
		if(this.listener instanceof EmprendimientoSearchFragment)return;
		priceSearchFilter.setMonedaOrigen(!b);
		if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
	}
}
