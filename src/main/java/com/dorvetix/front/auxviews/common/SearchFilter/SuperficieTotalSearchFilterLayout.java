/*
 * Binds a pair of child input fields, the minimum and maximum, to a SuperficieTotalSearchFilter
 * object. Construction reads the two child ids from XML attributes. The children are fetched and
 * wired on first use, which setSearchFilter causes. Each keystroke reformats the field with locale
 * grouping and stores its integer value in the shared filter, with -1 standing for an empty or
 * unparsable field. The OnFilterUpdateListener is given the filter when a field loses focus or
 * when the maximum field sends Done.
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
import com.dorvetix.core.model.SuperficieTotalSearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.text.NumberFormat;

public class SuperficieTotalSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * The filter is shared by both watchers and by the listener callbacks; the watchers
     * dereference it, so it must be set before any text change.
     */
    SuperficieTotalSearchFilter superficieTotalSearchFilter;
    /**
     * Stays null until getFrom first runs. The watchers use this field directly, which works
     * because they are attached only after it is assigned.
     */
    EditText fromEditText;
    int fromEditTextId;
    EditText toEditText;
    int toEditTextId;

    OnFilterUpdateListener listener;

    public SuperficieTotalSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public SuperficieTotalSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads both child ids from the XML attributes; a missing id raises IllegalStateException
        // while the layout is being built.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SuperficieTotalSearchFilterLayout, 0, 0);
        // -1 marks an attribute that is absent.
        fromEditTextId = array.getResourceId(R.styleable.SuperficieTotalSearchFilterLayout_stf_fromEditTextId, -1);
        toEditTextId = array.getResourceId(R.styleable.SuperficieTotalSearchFilterLayout_stf_toEditTextId, -1);
        array.recycle();

        if (fromEditTextId == -1) throw new IllegalStateException("FromEditText id not set");
        if (toEditTextId == -1) throw new IllegalStateException("ToEditText id not set");
    }

    private EditText getFrom() {
        if (fromEditText != null) return fromEditText;

        fromEditText = findViewById(fromEditTextId);

        fromEditText.addTextChangedListener(fromTextWatcher);
        fromEditText.setOnFocusChangeListener(this);

        return fromEditText;
    }

    /**
     * Does the same lazy setup as getFrom and adds the editor-action listener, so only the maximum
     * field reacts to the Done key.
     */
    private EditText getTo() {
        if (toEditText != null) return toEditText;

        toEditText = findViewById(toEditTextId);

        toEditText.addTextChangedListener(toTextWatcher);
        toEditText.setOnFocusChangeListener(this);
        toEditText.setOnEditorActionListener(this);

        return toEditText;
    }

    public void setSearchFilter(SuperficieTotalSearchFilter superficieTotalSearchFilter) {
        // The filter is stored first because the setText calls below trigger the watchers, which
        // write back into it.
        this.superficieTotalSearchFilter = superficieTotalSearchFilter;

        if (getFrom() != null) {
            // Negative values are shown as an empty field; zero and above are written as plain
            // digits and then regrouped by the watcher.
            if (superficieTotalSearchFilter.getFrom() >= 0) {
                getFrom().setText(Integer.toString(superficieTotalSearchFilter.getFrom()));
            } else {
                getFrom().setText("");
            }
        }

        if (getTo() != null) {
            if (superficieTotalSearchFilter.getTo() >= 0) {
                getTo().setText(Integer.toString(superficieTotalSearchFilter.getTo()));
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
            // An emptied field skips formatting; afterTextChanged turns it into -1.
            if (s.length() == 0) return;

            // Removing the watcher stops the setText below from calling this method again; it is
            // added back once the text is replaced.
            fromEditText.removeTextChangedListener(this);
            final String digits = s.toString().replaceAll("[^\\d]", "");
            String formated = digits;
            try {
                // With digits "1500000", the field shows the locale's grouped form of that number.
                // Empty or oversized digits throw, and the unformatted digits are used instead.
                formated = NumberFormat.getInstance(AvisoUtils.getLocale()).format(Integer.valueOf(digits));
            } catch (NumberFormatException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            } catch (NullPointerException ex) {
                LogInstrumentation.e(this.getClass().getCanonicalName(), ex.getMessage());
            }

            fromEditText.setText(formated);
            // setText resets the cursor, so it is moved to the end to let typing continue after
            // the last digit.
            fromEditText.setSelection(formated.length());
            fromEditText.addTextChangedListener(this);
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Re-reads the field's current text, which may already be the regrouped string, and
            // strips separators before parsing; empty or oversized text stores -1.
            final String digits = getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                superficieTotalSearchFilter.setFrom(Integer.parseInt(digits));
            } catch (NumberFormatException ex) {
                superficieTotalSearchFilter.setFrom(-1);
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
            // The maximum is parsed the same way, so clearing this field removes the upper bound
            // by storing -1.
            final String digits = getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                superficieTotalSearchFilter.setTo(Integer.parseInt(digits));
            } catch (NumberFormatException ex) {
                superficieTotalSearchFilter.setTo(-1);
            }
        }

    };

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs for both fields when focus leaves them; the listener receives the values last
        // stored, and an IllegalStateException it throws is printed rather than propagated.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(superficieTotalSearchFilter);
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
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // This fires only for the Done action from the maximum field, and false is returned so
            // the editor still applies its own handling of that action.
            if (listener != null) listener.onFilterUpdateListener(superficieTotalSearchFilter);
        }

        return false;
    }
}
