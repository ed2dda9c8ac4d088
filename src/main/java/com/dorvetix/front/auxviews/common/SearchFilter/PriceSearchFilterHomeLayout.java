/*
 * Binds two existing EditTexts and a Spinner, named by XML attributes, to the from, to and
 * currency fields of a PriceSearchFilter. The text fields work as in the expenses filter: watchers
 * regroup typed digits for the locale and parse them back into the filter, with -1 for no bound.
 * The spinner is filled lazily with the USD and pesos labels and writes the matching currency code
 * when an item is selected. setSearchFilter performs all the lazy lookups and must run before
 * input arrives. After that, refreshCurrencyValueAccordingOperationValue can switch the currency
 * to follow the chosen operation types, and the OnFilterUpdateListener receives the filter on
 * focus loss or Done.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.PriceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PriceSearchFilterHomeLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener, AdapterView.OnItemSelectedListener {
    int fromEditTextId;
    int toEditTextId;
    int currencySpId;

    EditText fromEditText;
    EditText toEditText;
    Spinner currencySp;

    /**
     * Labels in spinner order, USD at index 0 and pesos at 1. The list is null until
     * getCurrencySpinner runs, and that call is made before every indexOf here.
     */
    private List<String> currencies;
    PriceSearchFilter priceSearchFilter;
    OnFilterUpdateListener listener;

    TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty field skips regrouping; afterTextChanged then stores -1.
            if (s.length() == 0) {
                return;
            }

            // Detached so the setText below does not re-enter this watcher; it is reattached at
            // the end.
            PriceSearchFilterHomeLayout.this.fromEditText.removeTextChangedListener(this);

            String cleanString = s.toString().replaceAll("[^\\d]", "");

            try {
                // Example: 150000 becomes 150.000 under a locale that groups with dots. A value
                // past int range, such as 9999999999, throws here and stays as bare digits.
                cleanString = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(cleanString));
            } catch (NumberFormatException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            }



            PriceSearchFilterHomeLayout.this.fromEditText.setText(cleanString);
            // The cursor goes after the last character so typing keeps appending.
            PriceSearchFilterHomeLayout.this.fromEditText.setSelection(cleanString.length());

            PriceSearchFilterHomeLayout.this.fromEditText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Strips the grouping again so 150.000 is stored as 150000; empty or out-of-range text
            // falls to the catch.
            String cleanString = PriceSearchFilterHomeLayout.this.getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                priceSearchFilter.setFrom(Integer.parseInt(cleanString));
            } catch (NumberFormatException e) {
                priceSearchFilter.setFrom(-1);
            }
        }
    };
    TextWatcher toTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) return;

            PriceSearchFilterHomeLayout.this.toEditText.removeTextChangedListener(this);

            // Same regrouping as the from field, applied to the upper bound.
            String cleanString = s.toString().replaceAll("[^\\d]", "");

            LogInstrumentation.d("Argentest", cleanString);

            try {
                cleanString = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(cleanString));
            } catch (NumberFormatException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            }
            PriceSearchFilterHomeLayout.this.toEditText.setText(cleanString);
            PriceSearchFilterHomeLayout.this.toEditText.setSelection(cleanString.length());

            PriceSearchFilterHomeLayout.this.toEditText.addTextChangedListener(this);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The upper bound is stored the same way, with -1 when the field has no parsable
            // number.
            String cleanString = PriceSearchFilterHomeLayout.this.getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                priceSearchFilter.setTo(Integer.parseInt(cleanString));
            } catch (NumberFormatException e) {
                priceSearchFilter.setTo(-1);
            }
        }
    };

    public PriceSearchFilterHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceSearchFilterHomeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceSearchFilterLayout, 0, 0);
        fromEditTextId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_fromEditTextId, -1);
        toEditTextId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_toEditTextId, -1);
        // All three ids default to -1 when absent, and any missing one aborts construction below.
        currencySpId = a.getResourceId(R.styleable.PriceSearchFilterLayout_psf_currencySpId, -1);
        a.recycle();

        if (fromEditTextId == -1) {
            throw new IllegalStateException("FromEditText id not set");
        }

        if (toEditTextId == -1) {
            throw new IllegalStateException("ToEditText id not set");
        }

        if (currencySpId == -1) {
            throw new IllegalStateException("CurrencySpinner id not set");
        }
    }

    /**
     * The first call looks the field up and attaches the watcher and focus listener; later calls
     * return the cached view.
     */
    private EditText getFrom() {
        if (fromEditText != null) {
            return fromEditText;
        }

        fromEditText = (EditText) findViewById(fromEditTextId);
        fromEditText.addTextChangedListener(fromTextWatcher);
        fromEditText.setOnFocusChangeListener(this);

        return fromEditText;
    }

    private EditText getTo() {
        if (toEditText != null) {
            return toEditText;
        }

        toEditText = (EditText) findViewById(toEditTextId);
        toEditText.addTextChangedListener(toTextWatcher);
        toEditText.setOnFocusChangeListener(this);
        // Only the to field commits on Done.
        toEditText.setOnEditorActionListener(this);
        return toEditText;
    }

    /**
     * Builds the two-label adapter and attaches it on the first call. The item-selected listener
     * writes into priceSearchFilter, so the filter must already be set; setSearchFilter assigns it
     * before calling this.
     */
    private Spinner getCurrencySpinner() {
        if (currencySp != null) {
            return currencySp;
        }

        currencies = new ArrayList<>();
        currencies.add(getContext().getString(R.string.usd));
        currencies.add(getContext().getString(R.string.pesos));

        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.currency_spinner_item_home, currencies);

        currencySp = (Spinner) findViewById(currencySpId);
        currencySp.setAdapter(adapter);
        currencySp.setOnItemSelectedListener(this);
        return currencySp;
    }

    /**
     * The filter is assigned first because the setText calls fire the watchers, which parse the
     * shown text back into it. A negative bound shows as an empty field and is stored as -1.
     */
    public void setSearchFilter(PriceSearchFilter filter) {
        this.priceSearchFilter = filter;

        if (getFrom() != null) {
            if (filter.getFrom() >= 0) {
                getFrom().setText(Integer.toString(filter.getFrom()));
            } else {
                getFrom().setText("");
            }
        }

        if (getTo() != null) {
            if (filter.getTo() >= 0) {
                getTo().setText(Integer.toString(filter.getTo()));
            } else {
                getTo().setText("");
            }
        }

        if (getCurrencySpinner() != null) {
            // Code 2 selects the USD label; any other code, 1 included, selects pesos.
            if (priceSearchFilter.getCurrency() == 2) {
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.usd)));
            } else {
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.pesos)));
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (listener != null && !hasFocus) {
            // Notifies only when a field loses focus.
            listener.onFilterUpdateListener(priceSearchFilter);
        }
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return this.listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) {
                listener.onFilterUpdateListener(priceSearchFilter);
            }
        }
        // Returns false so the Done key's default handling still runs.
        return false;
    }

    // Currency codes: 2 = USD, 1 = pesos
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Matches by the displayed label text; text equal to neither label leaves the currency
        // unchanged.
        String selectedItem = parent.getItemAtPosition(position).toString();
        if (selectedItem.equals(getContext().getString(R.string.usd))) {
            priceSearchFilter.setCurrency(2);
        } else if (selectedItem.equals(getContext().getString(R.string.pesos))) {
            priceSearchFilter.setCurrency(1);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Picks the currency from the selected operation values, matching names case-insensitively.
     * Values that are only Venta select USD (2), and values that are only Alquiler select pesos
     * (1). A list holding both, or any other name, leaves the currency alone, as does an empty
     * list. Example: [Venta, venta] gives USD, while [Venta, Alquiler] changes nothing. The code
     * is set on the filter directly and the spinner is moved to match.
     */
    public void refreshCurrencyValueAccordingOperationValue(List<? extends SearchFilter.Value> values) {
        if (values.size() > 0) {
            boolean venta = false;
            boolean alquiler = false;
            boolean otros = false;

            for (SearchFilter.Value value : values) {
                if (value.getName().equalsIgnoreCase("Venta")) {
                    venta = true;
                } else {
                    if (value.getName().equalsIgnoreCase("Alquiler")) {
                        alquiler = true;
                    } else {
                        otros = true;
                    }
                }
            }

            // Any operation other than Venta or Alquiler keeps the current currency.
            if (otros) {
                return;
            }

            if (venta && !alquiler) {
                priceSearchFilter.setCurrency(2);
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.usd)));
            }

            if (alquiler && !venta) {
                priceSearchFilter.setCurrency(1);
                getCurrencySpinner().setSelection(currencies.indexOf(getContext().getString(R.string.pesos)));
            }

        }
    }
}
