/*
 * Binds a PriceSearchFilter to two price EditTexts and a currency Spinner found among this
 * layout's children, and keeps the filter in step as the user types or picks a currency.
 * setSearchFilter must run before any edit or selection. It stores the filter that the text
 * watchers and onItemSelected write into, and through the lazy getters it finds the child views
 * and attaches the listeners. Typed prices are shown with locale grouping and parsed back into the
 * filter, where -1 marks an unset bound. The listener hears of changes only when a price field
 * loses focus or the To field gets the IME Done action.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PriceSearchFilterHomeLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener, AdapterView.OnItemSelectedListener {

    int fromEditTextId;
    EditText fromEditText;
    /**
     * Regroups the From field on each edit and stores the parsed number as the filter's lower
     * bound.
     */
    TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text is left as it is, so clearing the field is not rewritten;
            // afterTextChanged still records -1 for it.
            if(charSequence.length()==0) return;
            // Detached while the text is replaced below, because setText would otherwise call this
            // watcher again and loop; it is re-attached at the end.
            fromEditText.removeTextChangedListener(this);
            // Keeps only the digits, then regroups them for Utils.getLocale(): with comma
            // grouping, typing 5 after 1,234 gives 1,2345, then 12345, then 12,345. If no digits
            // remain, or the number is past int range (e.g. 3000000000), Integer.valueOf throws,
            // the exception is logged and the bare digit string is written back.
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
            // setText moves the caret, so it is put back at the end to let typing go on.
            fromEditText.setSelection(value.length());
            fromEditText.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Strips the grouping added above before parsing; empty or out-of-range text stores
            // -1, which setSearchFilter later shows as an empty field. No listener is called here.
            String cleanString = getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                int from = Integer.parseInt(cleanString);
                priceSearchFilter.setFrom(from);
            } catch (NumberFormatException e) {
                priceSearchFilter.setFrom(-1);
            }
        }
    } ;

    int toEditTextId;
    EditText toEditText;
    /**
     * Same formatting and parsing as fromTextWatcher, applied to the To field and the filter's
     * upper bound.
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
        }
    };

    Spinner currencySp;
    int currencySpId;
    /**
     * Gets the whole filter rather than single fields; when null, changes are only kept in
     * priceSearchFilter.
     */
    OnFilterUpdateListener listener;
    /**
     * Changed in place by the watchers and listeners; null until setSearchFilter runs.
     */
    PriceSearchFilter priceSearchFilter;
    /**
     * Spinner labels, filled only by getCurrencySpinner, so indexOf on this list must come after a
     * call to that getter.
     */
    private List<String> currencies;

    public PriceSearchFilterHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceSearchFilterHomeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads three child view ids from the styleable at indices 4, 6 and 3 and throws
     * IllegalStateException at inflation if any is missing, since the getters below depend on
     * them.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceSearchFilterLayout, 0, 0);
        fromEditTextId = a.getResourceId(4, -1);
        toEditTextId = a.getResourceId(6, -1);
        currencySpId = a.getResourceId(3, -1);
        a.recycle();
        if (fromEditTextId == -1)
            throw new IllegalStateException("FromEditText id not set");
        if (toEditTextId == -1)
            throw new IllegalStateException("ToEditText id not set");
        if (currencySpId == -1)
            throw new IllegalStateException("CurrencySpinner id not set");
    }

    /**
     * Finds the view on first use and attaches the watcher and focus listener once; later calls
     * return the cached view, so listeners are not registered twice. The child must already be
     * inflated on the first call.
     */
    private EditText getFrom() {
        if (fromEditText != null) return fromEditText;
        fromEditText = (EditText) findViewById(fromEditTextId);
        fromEditText.addTextChangedListener(fromTextWatcher);
        fromEditText.setOnFocusChangeListener(this);
        return fromEditText;
    }

    /**
     * Like getFrom, but only the To field also takes the editor action listener, so only it reacts
     * to Done.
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
     * Builds the two-label list and its adapter on the first call only; onItemSelected compares
     * against the same string resources.
     */
    private Spinner getCurrencySpinner() {
        if (currencySp != null) return currencySp;
        currencies = new ArrayList<>();
        currencies.add(getContext().getString(R.string.usd));
        currencies.add(getContext().getString(R.string.pesos));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.currency_spinner_item_home, currencies);
        currencySp = (Spinner) findViewById(currencySpId);
        currencySp.setAdapter(adapter);
        currencySp.setOnItemSelectedListener(this);
        return currencySp;
    }

    /**
     * The filter is stored first because the setText calls below fire the text watchers, which
     * write back into priceSearchFilter.
     */
    public void setSearchFilter(PriceSearchFilter filter) {
        priceSearchFilter = filter;
        if (getFrom() != null) {
            // A non-negative bound is written as plain digits and regrouped by the watcher; a
            // negative one, the unset marker, clears the field.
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
        // Any code other than 2 selects pesos. The receiver getCurrencySpinner() is evaluated
        // before its argument, so currencies is already filled when indexOf runs.
        if (getCurrencySpinner() != null) {
            // 2 = USD, 1 = pesos
            if( priceSearchFilter.getCurrency() == 2 )
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.usd)));
            else
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.pesos)));
        }
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Only losing focus on a price field hands the filter to the listener; gaining focus does
        // nothing.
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
        // Only Done sends an update; returning false leaves the action unconsumed, so the editor's
        // default handling still runs.
        if (i == EditorInfo.IME_ACTION_DONE) {
            if (listener!=null) listener.onFilterUpdateListener(priceSearchFilter);
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Maps the chosen label back to a currency code; a label that matches neither resource
        // leaves the currency unchanged. Unlike focus loss, this does not notify the listener.
        String selectedValue = adapterView.getItemAtPosition(i).toString();
        if(selectedValue.equals(getContext().getString(R.string.usd)))
            priceSearchFilter.setCurrency(2);
        else if(selectedValue.equals(getContext().getString(R.string.pesos)))
            priceSearchFilter.setCurrency(1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void refreshCurrencyValueAccordingOperationValue(List<? extends SearchFilter.Value> selectedValues) {
        // Sets the currency only when every name is Venta or Alquiler (ignoring case) and just one
        // of the two is present: [Venta] gives 2, [Alquiler] gives 1, while [Venta, Alquiler],
        // [Venta, Casa] or an empty list change nothing.
        if(!(selectedValues.size()>0)) return; // return if there are no selected values
        boolean hasUnwantedValues = false; // true if selectedValues list contains a value different than Venta or Alquiler
        boolean hasSale = false; // true the user selected Venta
        boolean hasRent = false; //true the user selected Alquiler
        for(SearchFilter.Value value : selectedValues){
            if(value.getName().equalsIgnoreCase("Venta") ) hasSale = true;
            else if (value.getName().equalsIgnoreCase("Alquiler")) hasRent = true;
            else hasUnwantedValues = true;
        }
        if (hasUnwantedValues) return;
        if (hasSale && !hasRent){
            // The filter is written directly as well, because setSelection does not raise
            // onItemSelected when that position is already selected.
            priceSearchFilter.setCurrency(2);
            getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.usd)));
        }
        if (hasRent && !hasSale){
            priceSearchFilter.setCurrency(1);
            getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.pesos)));
        }
    }
}
