/*
 * Binds a price-range search form (from and to text fields, a currency group and a
 * destination-currency group) to a PriceSearchFilter and reports every change to an
 * OnFilterUpdateListener. The child view ids come from XML attributes read in init, and each child
 * is looked up lazily on first access, which is also when its listeners are attached.
 * setSearchFilter must be called first, because it stores the filter that every callback mutates
 * and its getter calls are what register the watchers. Typed numbers are reformatted with locale
 * grouping while parsed digits are written back to the filter, where -1 means no bound.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.PriceSearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchFragment;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;

public class PriceSearchFilterLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener, TextView.OnEditorActionListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Filter edited in place by every callback and passed to the listener; null until
     * setSearchFilter runs.
     */
    PriceSearchFilter priceSearchFilter;
    /**
     * Resource ids of child views, read from the psf_* styleable attributes; -1 means the
     * attribute was absent.
     */
    int currencyRadioGroupId;
    int fromEditTextId;
    int toEditTextId;
    int origenUSDId;
    int origenArsId;
    int destinoUSDId;
    int destinoArsId;
    int indistintoId;
    int title;
    int rgMonedaBusquedaId;

    /**
     * Cached child views, filled on first call of the matching getter so findViewById and listener
     * registration happen once.
     */
    EditText fromEditText;
    EditText toEditText;
    RadioGroup currencyRadioGroup;
    RadioGroup monedaDestinoRG;
    TextView l_precio;
    RadioButton rbOrigenUSD;
    RadioButton rbOrigenArs;
    RadioButton rbDestinoArs;
    RadioButton rbDestinoUSD;
    RadioButton rbIndistinto;
    OnFilterUpdateListener listener;

    public PriceSearchFilterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }

    public PriceSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Copies each attribute id into a field before recycling the TypedArray, then fails
     * construction with IllegalStateException if any checked id still holds the -1 default.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceSearchFilterLayout, 0, 0);
        fromEditTextId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_fromEditTextId, -1);
        toEditTextId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_toEditTextId, -1);
        currencyRadioGroupId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_currencyRadioGroupId, -1);
        origenUSDId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_origenUSDId, -1);
        origenArsId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_origenArsId, -1);
        title = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_title, -1);
        indistintoId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_indistintoId, -1);
        destinoArsId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_destinoArsId, -1);
        destinoUSDId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_destinoUSDId, -1);
        rgMonedaBusquedaId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_rgMonedaBusquedaId, -1);
        a.recycle();
        if(fromEditTextId == -1)
            throw new IllegalStateException("FromEditText id not set");
        if(toEditTextId == -1)
            throw new IllegalStateException("ToEditText id not set");
        if(currencyRadioGroupId == -1)
            throw new IllegalStateException("CurrencyRadiGroup id not set");
        if(origenUSDId == -1)
            throw new IllegalStateException("origen UDS id not set");
        if(origenArsId == -1)
            throw new IllegalStateException("origen ARS id not set");
        if(destinoUSDId == -1)
            throw new IllegalStateException("destino UDS id not set");
        if(destinoArsId == -1)
            throw new IllegalStateException("destino ARS id not set");
        if(rgMonedaBusquedaId == -1)
            throw new IllegalStateException("destino radiogroup id not set");
        if(title == -1)
            throw new IllegalStateException("Title id not set");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Notifies only when a field loses focus, so moving between fields reports the value the
        // user just finished.
        if(listener != null && !hasFocus)
            listener.onFilterUpdateListener(priceSearchFilter);
    }

    /**
     * Looks up the from field once, then attaches the formatting watcher and focus listener; later
     * calls return the cached view without adding listeners again.
     */
    private EditText getFrom(){
        if(fromEditText != null)
            return fromEditText;
        fromEditText = (EditText)findViewById(fromEditTextId);
        fromEditText.addTextChangedListener(fromTextWatcher);
        fromEditText.setOnFocusChangeListener(this);
        return fromEditText;
    }

    /**
     * Like getFrom, but also listens for editor actions so the keyboard's Done key can trigger a
     * notification.
     */
    private EditText getTo(){
        if(toEditText != null)
            return toEditText;
        toEditText = (EditText)findViewById(toEditTextId);
        toEditText.addTextChangedListener(toTextWatcher);
        toEditText.setOnFocusChangeListener(this);
        toEditText.setOnEditorActionListener(this);
        return toEditText;
    }

    /**
     * Both radio groups register this view as their checked listener, so onCheckedChanged must
     * tell them apart by the checked id.
     */
    private RadioGroup getCurrencyRadioGroup(){
        if(currencyRadioGroup != null)
            return currencyRadioGroup;
        currencyRadioGroup = (RadioGroup)findViewById(currencyRadioGroupId);
        currencyRadioGroup.setOnCheckedChangeListener(this);
        return currencyRadioGroup;
    }

    private RadioGroup getMonedaDestinoGroup() {
        if(monedaDestinoRG != null)
            return monedaDestinoRG;
        monedaDestinoRG = (RadioGroup) findViewById(rgMonedaBusquedaId);
        monedaDestinoRG.setOnCheckedChangeListener(this);
        return monedaDestinoRG;
    }

    private RadioButton getBtnOrigenUSD(){
        if(rbOrigenUSD!=null)
            return rbOrigenUSD;
        return this.rbOrigenUSD = findViewById(origenUSDId);
    }

    private RadioButton getBtnOrigenArs(){
        if(rbOrigenArs!=null)
            return rbOrigenArs;
        return this.rbOrigenArs = findViewById(origenArsId);
    }

    private RadioButton getBtnDestinoArs(){
        if(rbDestinoArs!=null)
            return rbDestinoArs;
        return this.rbDestinoArs = findViewById(destinoArsId);
    }

    private RadioButton getBtnDestinoUSD(){
        if(rbDestinoUSD!=null)
            return rbDestinoUSD;
        return this.rbDestinoUSD = findViewById(destinoUSDId);
    }

    private RadioButton getBtnIndistinto() {
        if(rbIndistinto!=null)
            return rbIndistinto;
        return this.rbIndistinto = findViewById(indistintoId);
    }

    public TextView getTitle(){
        if(this.l_precio != null)
            return l_precio;
        l_precio = findViewById(title);
        return l_precio;
    }

    /**
     * The filter is stored before any getter runs because setText below fires the watchers, whose
     * afterTextChanged writes back into priceSearchFilter and notifies the listener.
     */
    public void setSearchFilter(PriceSearchFilter searchFilter){
        this.priceSearchFilter = searchFilter;
        if(getFrom() != null){
            // Negative bounds show as empty text, matching the -1 that afterTextChanged stores for
            // an empty field.
            if(searchFilter.getFrom()>=0)
                getFrom().setText(Integer.toString(searchFilter.getFrom()));
            else
                getFrom().setText("");
        }
        if(getTo() != null){
            if(searchFilter.getTo() >=0)
                getTo().setText(Integer.toString(searchFilter.getTo()));
            else
                getTo().setText("");
        }
        if(getTitle() != null){
            getTitle().setText(R.string.precio);
        }
        if(getCurrencyRadioGroup() !=  null){
            // A currency of 2 selects the USD button and any other value selects ARS; check() also
            // fires onCheckedChanged, which stores the same currency again.
            if(priceSearchFilter.getCurrency()==2){
                getCurrencyRadioGroup().check(origenUSDId);
                getBtnOrigenUSD().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_start);
                getBtnOrigenArs().setBackgroundResource(R.drawable.bg_toggle_off_botonera_end);
            }else{
                getCurrencyRadioGroup().check(origenArsId);
                getBtnOrigenArs().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_end);
                getBtnOrigenUSD().setBackgroundResource(R.drawable.bg_toggle_off_botonera_start);
            }
        }
        if (getMonedaDestinoGroup() != null) {
            if (getBtnIndistinto() != null) {
                // Indistinto is checked when the filter does not use the origin currency; the two
                // destination buttons are only synced from the filter when Indistinto ends up
                // unchecked.
                getBtnIndistinto().setChecked(!priceSearchFilter.isMonedaOrigen());
            }
            if (getBtnIndistinto() != null && !getBtnIndistinto().isChecked()) {
                if (getBtnDestinoArs() != null) {
                    getBtnDestinoArs().setChecked(priceSearchFilter.isDestinoArs());
                }

                if (getBtnDestinoUSD() != null) {
                    getBtnDestinoUSD().setChecked(priceSearchFilter.isDestinoUSD());
                }
            }
            setBtnIndistintoDestino();
        }
    }

    /**
     * Sets the on or off background for each of the three destination buttons from its current
     * checked state, with start, middle and end drawables for a segmented look.
     */
    private void setBtnIndistintoDestino() {
        if (getBtnIndistinto().isChecked()) {
            getBtnIndistinto().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_start);
        } else {
            getBtnIndistinto().setBackgroundResource(R.drawable.bg_toggle_off_botonera_start);
        }
        if (getBtnDestinoArs().isChecked()) {
            getBtnDestinoArs().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera);
        } else {
            getBtnDestinoArs().setBackgroundResource(R.drawable.bg_toggle_off_botonera);
        }

        if (getBtnDestinoUSD().isChecked()) {
            getBtnDestinoUSD().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_end);
        } else {
            getBtnDestinoUSD().setBackgroundResource(R.drawable.bg_toggle_off_botonera_end);
        }
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener(){
        return this.listener;
    }

    /**
     * Handles both groups: the origin ids set the currency code (2 for USD, 1 for ARS) and swap
     * the range hints, while the destination ids set the filter's destination and check exactly
     * one of the three buttons.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == origenUSDId){
            priceSearchFilter.setCurrency(2);
            getBtnOrigenUSD().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_start);
            getBtnOrigenArs().setBackgroundResource(R.drawable.bg_toggle_off_botonera_end);
            getTo().setHint(R.string.hasta_layout_usd);
            getFrom().setHint(R.string.desde_layout_usd);
        }else if(checkedId == origenArsId){
            priceSearchFilter.setCurrency(1);
            getBtnOrigenArs().setBackgroundResource(R.drawable.bg_toggle_on_bano_cochera_end);
            getBtnOrigenUSD().setBackgroundResource(R.drawable.bg_toggle_off_botonera_start);
            getTo().setHint(R.string.hasta_layout);
            getFrom().setHint(R.string.desde_layout);
        } else if (checkedId == indistintoId) {
            priceSearchFilter.setMonedaOrigen(false);
            getBtnIndistinto().setChecked(true);
            getBtnDestinoUSD().setChecked(false);
            getBtnDestinoArs().setChecked(false);
        } else if (checkedId == destinoArsId) {
            priceSearchFilter.setDestinoArs();
            priceSearchFilter.setMonedaOrigen(true);
            getBtnDestinoArs().setChecked(true);
            getBtnIndistinto().setChecked(false);
            getBtnDestinoUSD().setChecked(false);
        } else if (checkedId == destinoUSDId) {
            priceSearchFilter.setDestinoUSD();
            priceSearchFilter.setMonedaOrigen(true);
            getBtnDestinoUSD().setChecked(true);
            getBtnIndistinto().setChecked(false);
            getBtnDestinoArs().setChecked(false);
        }
        // Backgrounds are refreshed after every branch so they match the checked state even when
        // no id matched.
        setBtnIndistintoDestino();

        if(listener != null)
            listener.onFilterUpdateListener(priceSearchFilter);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false lets the framework still apply its default handling of the action after
        // the listener is notified.
        if(actionId==EditorInfo.IME_ACTION_DONE && listener != null){
            listener.onFilterUpdateListener(priceSearchFilter);
        }
        return false;
    }

    TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field is left as is; afterTextChanged then stores -1.
            if(s.length() == 0){
                return;
            }
            // The watcher removes itself so that its own setText below does not re-enter
            // onTextChanged recursively.
            fromEditText.removeTextChangedListener(this);

            // Strips grouping separators and other non-digits before reformatting, e.g. "12.3456"
            // becomes "123456" and is shown with the grouping of AvisoUtils.getLocale().
            String rawText = s.toString().replaceAll("[^\\d]", "");
            // If formatting fails, the plain digits are shown
            String editTxt = rawText;
            try {
                NumberFormat formatter = NumberFormat.getInstance(AvisoUtils.getLocale());
                // Integer.valueOf throws NumberFormatException when no digits remain or the number
                // exceeds Integer.MAX_VALUE, e.g. eleven digits; the bare digits are then shown.
                editTxt = formatter.format(Integer.valueOf(rawText));
            } catch(NumberFormatException e){
                LogInstrumentation.e(getClass().getCanonicalName(), e.getMessage());
            } catch(NullPointerException e){
                LogInstrumentation.e(getClass().getCanonicalName(), e.getMessage());
            }

            fromEditText.setText(editTxt);
            // Puts the cursor at the end because replacing the whole text would otherwise move it.
            fromEditText.setSelection(editTxt.length());
            fromEditText.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s and parses its digits; an empty or overflowing value
            // sets the lower bound to -1.
            String txt = getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                priceSearchFilter.setFrom(Integer.parseInt(txt));
            } catch (NumberFormatException e){
                priceSearchFilter.setFrom(-1);
            }
            if(listener != null)
                listener.onFilterUpdateListener(priceSearchFilter);
        }
    };

    TextWatcher toTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() == 0){
                return;
            }
            // Same reformatting as the from watcher; removing the watcher avoids a recursive call
            // from setText.
            toEditText.removeTextChangedListener(this);
            String rawText = s.toString().replaceAll("[^\\d]", "");
            LogInstrumentation.d("Argentest", rawText);
            // If formatting fails, the plain digits are shown
            String editTxt = rawText;
            try {
                NumberFormat formatter = NumberFormat.getInstance(AvisoUtils.getLocale());
                editTxt = formatter.format(Integer.valueOf(rawText));
            } catch(NumberFormatException e){
                LogInstrumentation.e(getClass().getCanonicalName(), e.getMessage());
            } catch(NullPointerException e){
                LogInstrumentation.e(getClass().getCanonicalName(), e.getMessage());
            }

            toEditText.setText(editTxt);
            toEditText.setSelection(editTxt.length());

            toEditText.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirrors the from watcher: digits only, with -1 stored as the upper bound when
            // parsing fails.
            String txt = getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                priceSearchFilter.setTo(Integer.parseInt(txt));
            } catch (NumberFormatException e){
                priceSearchFilter.setTo(-1);
            }
            if(listener != null)
                listener.onFilterUpdateListener(priceSearchFilter);
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the listener is an EmprendimientoSearchFragment the change is ignored entirely, so
        // neither the filter nor the listener is touched.
        if(this.listener instanceof EmprendimientoSearchFragment){
            return;
        }
        // A checked button means the filter does not use the origin currency.
        priceSearchFilter.setMonedaOrigen(!isChecked);
        if(listener != null)
            listener.onFilterUpdateListener(priceSearchFilter);
    }
}
