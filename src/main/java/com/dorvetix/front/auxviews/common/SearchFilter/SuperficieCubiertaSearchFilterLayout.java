/*
 * Keeps two child text fields, a lower and an upper bound, in step with a
 * SuperficieCubiertaSearchFilter object. The ids of the two fields come from XML attributes read
 * at construction. The fields themselves are looked up lazily, and their listeners are attached on
 * first access, which setSearchFilter triggers. As the user types, a watcher regroups the digits
 * for the locale and writes the parsed value into the shared filter, or -1 when the field is empty
 * or unparsable. The registered OnFilterUpdateListener receives the filter when either field loses
 * focus or the upper field sends Done.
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
import com.dorvetix.core.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;

public class SuperficieCubiertaSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * The filter both watchers edit in place and pass to the listener; it is null until
     * setSearchFilter runs.
     */
    SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
    EditText fromEditText;
    int fromEditTextId;
    EditText toEditText;
    int toEditTextId;

    OnFilterUpdateListener listener;

    public SuperficieCubiertaSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public SuperficieCubiertaSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads both child ids from the XML attributes, so a layout declared without either one
        // fails at construction rather than at first lookup.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SuperficieCubiertaSearchFilterLayout, 0, 0);
        // -1 means the attribute was not given.
        fromEditTextId = array.getResourceId(R.styleable.SuperficieCubiertaSearchFilterLayout_scf_fromEditTextId, -1);
        toEditTextId = array.getResourceId(R.styleable.SuperficieCubiertaSearchFilterLayout_scf_toEditTextId, -1);
        array.recycle();

        if (fromEditTextId == -1) throw new IllegalStateException("FromEditText id not set");
        if (toEditTextId == -1) throw new IllegalStateException("ToEditText id not set");
    }

    /**
     * The watcher and focus listener are attached only once, because later calls return the cached
     * view; the id must name a child already inside this layout.
     */
    private EditText getFrom() {
        if (fromEditText != null) return fromEditText;

        fromEditText = findViewById(fromEditTextId);

        fromEditText.addTextChangedListener(fromTextWatcher);
        fromEditText.setOnFocusChangeListener(this);

        return fromEditText;
    }

    private EditText getTo() {
        if (toEditText != null) return toEditText;

        toEditText = findViewById(toEditTextId);

        toEditText.addTextChangedListener(toTextWatcher);
        toEditText.setOnFocusChangeListener(this);
        toEditText.setOnEditorActionListener(this);

        return toEditText;
    }

    public void setSearchFilter(SuperficieCubiertaSearchFilter searchFilter) {
        // This is assigned before the fields are touched because setText below fires the watchers,
        // whose afterTextChanged writes into this filter.
        superficieCubiertaSearchFilter = searchFilter;

        if (getFrom() != null) {
            // A negative bound means no bound and shows as an empty field; a bound of 12500 is set
            // as "12500" and then regrouped by the watcher according to AvisoUtils.getLocale().
            if (searchFilter.getFrom() >= 0) {
                getFrom().setText(Integer.toString(searchFilter.getFrom()));
            } else {
                getFrom().setText("");
            }
        }
        if (getTo() != null) {
            if (searchFilter.getTo() >= 0) {
                getTo().setText(Integer.toString(searchFilter.getTo()));
            } else {
                getTo().setText("");
            }
        }
    }

    TextWatcher fromTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field is left untouched here; afterTextChanged still maps it to -1.
            if (s.length() == 0) return;

            // The watcher is detached so the setText below does not re-enter this method, and it
            // is reattached at the end.
            fromEditText.removeTextChangedListener(this);
            // Drops grouping separators and any other non-digit, so "12.500a" becomes "12500".
            final String digits = s.toString().replaceAll("[^\\d]", "");
            String formated = digits;
            // Empty or out-of-int-range digits make Integer.valueOf throw, and the raw digits are
            // kept; input with no digits at all therefore clears the field.
            try {
                formated = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(digits));
            } catch (NumberFormatException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            } catch (NullPointerException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            }

            fromEditText.setText(formated);
            fromEditText.setSelection(formated.length());
            fromEditText.addTextChangedListener(this);
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the field itself rather than the editable, stripping separators again; empty
            // text or a value out of int range stores -1.
            final String digits = getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                superficieCubiertaSearchFilter.setFrom(Integer.parseInt(digits));
            } catch (NumberFormatException ex) {
                superficieCubiertaSearchFilter.setFrom(-1);
            }
        }
    };

    TextWatcher toTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) return;

            toEditText.removeTextChangedListener(this);

            final String digits = s.toString().replaceAll("[^\\d]", "");
            String formated = digits;
            try {
                formated = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(digits));
            } catch (NumberFormatException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            } catch (NullPointerException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            }

            toEditText.setText(formated);
            toEditText.setSelection(formated.length());
            toEditText.addTextChangedListener(this);
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // A value such as 3000000000 is too large for parseInt, so the field keeps its digits
            // while the filter gets -1, meaning no upper bound.
            final String digits = getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                superficieCubiertaSearchFilter.setTo(Integer.parseInt(digits));
            } catch (NumberFormatException ex) {
                superficieCubiertaSearchFilter.setTo(-1);
            }
        }

    };

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fires when either field loses focus and reports whatever values the watchers last
        // stored; an IllegalStateException from the listener is printed and swallowed.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(superficieCubiertaSearchFilter);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the upper field has this listener. Returning false leaves Done unconsumed, so the
        // editor's default handling still runs; exceptions from the listener are not caught here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) listener.onFilterUpdateListener(superficieCubiertaSearchFilter);
        }

        return false;
    }
}
