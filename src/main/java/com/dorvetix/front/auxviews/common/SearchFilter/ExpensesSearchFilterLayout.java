/*
 * Binds two existing EditTexts, named by XML attributes, to the from and to bounds of an
 * ExpensesSearchFilter. Each field's watcher regroups typed digits with the locale's number format
 * and then parses the digits back into the filter, storing -1 when the field holds no parsable
 * number. The fields are looked up, and their listeners attached, lazily on first access, which
 * setSearchFilter triggers, so it must be called once the children exist and before any typing.
 * The OnFilterUpdateListener receives the current filter when either field loses focus or Done is
 * pressed in the to field.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.ExpensesSearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;

public class ExpensesSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    int fromEditTextId;
    int toEditTextId;

    EditText fromEditText;
    EditText toEditText;

    ExpensesSearchFilter expensesSearchFilter;
    OnFilterUpdateListener listener;

    TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Empty text skips regrouping; afterTextChanged still runs and turns the empty string
            // into -1.
            if (s.length() == 0) return;

            // Detaching first keeps the setText below from calling this method again in a loop;
            // the watcher is reattached once the new text is in place.
            ExpensesSearchFilterLayout.this.fromEditText.removeTextChangedListener(this);

            String cleanString = s.toString().replaceAll("[^\\d]", "");

            try {
                // Example: typed 12345 becomes 12.345 under a locale that groups with dots. Digit
                // strings beyond int range, such as 3000000000, throw NumberFormatException here
                // and are left ungrouped.
                cleanString = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(cleanString));
            } catch (NumberFormatException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            }

            ExpensesSearchFilterLayout.this.fromEditText.setText(cleanString);
            // Places the cursor after the last character so further typing appends.
            ExpensesSearchFilterLayout.this.fromEditText.setSelection(cleanString.length());

            ExpensesSearchFilterLayout.this.fromEditText.addTextChangedListener(this);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field's current text, already regrouped by onTextChanged, and strips the
            // separators again, so 12.345 is stored as 12345.
            String cleanString = ExpensesSearchFilterLayout.this.getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                expensesSearchFilter.setFrom(Integer.parseInt(cleanString));
            } catch (NumberFormatException e) {
                // -1 stands for no bound; setSearchFilter shows any negative bound as an empty
                // field.
                expensesSearchFilter.setFrom(-1);
            }
        }
    };
    TextWatcher toTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) return;

            ExpensesSearchFilterLayout.this.toEditText.removeTextChangedListener(this);

            String cleanString = s.toString().replaceAll("[^\\d]", "");

            LogInstrumentation.d("Argentest", cleanString);

            try {
                cleanString = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(cleanString));
            } catch (NumberFormatException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), e.getMessage());
            }
            ExpensesSearchFilterLayout.this.toEditText.setText(cleanString);
            ExpensesSearchFilterLayout.this.toEditText.setSelection(cleanString.length());

            ExpensesSearchFilterLayout.this.toEditText.addTextChangedListener(this);

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same parsing as the from field: an empty or out-of-range entry stores -1 as the
            // upper bound.
            String cleanString = ExpensesSearchFilterLayout.this.getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                expensesSearchFilter.setTo(Integer.parseInt(cleanString));
            } catch (NumberFormatException e) {
                expensesSearchFilter.setTo(-1);
            }
        }
    };

    public ExpensesSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpensesSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Both ids are required; layout XML without them fails during construction.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpensesSearchFilterLayout, 0, 0);
        // -1 is the fallback when an attribute is absent, which the checks below turn into an
        // exception.
        fromEditTextId = a.getResourceId(R.styleable.ExpensesSearchFilterLayout_esf_fromEditTextId, -1);
        toEditTextId = a.getResourceId(R.styleable.ExpensesSearchFilterLayout_esf_toEditTextId, -1);
        a.recycle();

        if (fromEditTextId == -1) {
            throw new IllegalStateException("FromEditText id not set");
        }

        if (toEditTextId == -1) {
            throw new IllegalStateException("ToEditText id not set");
        }
    }

    /**
     * Looks the field up and attaches its watcher and focus listener only on the first call; the
     * id must name an EditText inside this layout.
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
        // Only the to field gets the editor action listener, so Done commits the filter from
        // there.
        toEditText.setOnEditorActionListener(this);
        return toEditText;
    }

    /**
     * The filter is stored before any setText because each setText fires the watchers, which write
     * back into expensesSearchFilter. A stored bound of 2500 is shown grouped and parsed back to
     * 2500, while a negative bound becomes empty text and is stored as -1.
     */
    public void setSearchFilter(ExpensesSearchFilter filter) {
        this.expensesSearchFilter = filter;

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
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Fires only when a field loses focus, not when it gains it.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(expensesSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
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
                listener.onFilterUpdateListener(expensesSearchFilter);
            }
        }
        // Returning false leaves the event unconsumed, so the default Done handling still runs
        // after the listener.
        return false;
    }

}
