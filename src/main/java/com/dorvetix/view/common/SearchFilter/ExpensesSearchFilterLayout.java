/*
 * Binds a from field and a to field, child views named by XML attribute ids, to a shared
 * ExpensesSearchFilter that holds two integer amounts. The getters look each field up once and
 * attach its text watcher and focus listener; the to field also gets the editor action listener.
 * While the user types, each watcher reformats the digits with locale grouping and then parses
 * them back into the filter, using -1 for an empty or unparseable field. The listener is not told
 * about each keystroke. It is notified only when a field loses focus or the to field reports IME
 * done.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.ExpensesSearchFilter;
import com.dorvetix.tools.Utils;

import java.text.NumberFormat;

public class ExpensesSearchFilterLayout extends LinearLayout
        implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    ExpensesSearchFilter expensesSearchFilter;

    int fromEditTextId;
    int toEditTextId;

    EditText fromEditText;
    EditText toEditText;

    OnFilterUpdateListener listener;

    public ExpensesSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpensesSearchFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the two ids from the ExpensesSearchFilterLayout styleable at indexes 0 and 1. A
     * missing attribute fails inflation with IllegalStateException.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ExpensesSearchFilterLayout, 0, 0);

        fromEditTextId = arr.getResourceId(0, -1); // check for -1
        toEditTextId = arr.getResourceId(1, -1);
        arr.recycle();

        if (fromEditTextId == -1) {
            throw new IllegalStateException("FromEditText id not set");
        }
        if (toEditTextId == -1) {
            throw new IllegalStateException("ToEditText id not set");
        }
    }

    /**
     * Resolves and caches the field on first use and wires its watcher and focus listener once.
     * The watcher reads the fromEditText field directly, and this assignment sets that field
     * before the watcher is added.
     */
    private EditText getFrom() {
        if (fromEditText != null) {
            return fromEditText;
        } else {
            fromEditText = findViewById(fromEditTextId);
            fromEditText.addTextChangedListener(fromTextWatcher);
            fromEditText.setOnFocusChangeListener(this);
            return fromEditText;
        }
    }

    /**
     * Same lazy lookup as getFrom, and it also registers this as the editor action listener, so
     * only the to field reaches onEditorAction.
     */
    private EditText getTo() {
        if (toEditText != null) {
            return toEditText;
        } else {
            toEditText = findViewById(toEditTextId);
            toEditText.addTextChangedListener(toTextWatcher);
            toEditText.setOnFocusChangeListener(this);
            toEditText.setOnEditorActionListener(this);
            return toEditText;
        }
    }

    /**
     * A negative bound shows as an empty field, matching the -1 the watchers store for an empty
     * field. The setText calls run the watchers, since the getters attached them, so the text is
     * reformatted at once and parsed back into this filter. For example, from 12345 is shown with
     * locale grouping and stored again as 12345.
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

    TextWatcher fromTextWatcher  = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field skips formatting; afterTextChanged then stores -1.
            if (s.length() == 0) {
                return;
            }
            // Removed while the text is replaced, so this setText does not call back into
            // onTextChanged without end.
            fromEditText.removeTextChangedListener(this);
            // Example: with a locale that groups with periods, typing 5 after 1.234 gives 1.2345,
            // stripped to 12345 and shown as 12.345. Text with no digits, or more digits than an
            // int holds, makes valueOf throw. The digit-only string is then written unchanged, so
            // an all-symbol entry becomes empty.
            String amountText = s.toString().replaceAll("[^\\d]", "");
            try {
                amountText = NumberFormat.getInstance(Utils.getLocale()).format(Integer.valueOf(amountText));
            } catch (NumberFormatException e) {
                Log.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                Log.e(this.getClass().getCanonicalName(), e.getMessage());
            }
            fromEditText.setText(amountText);
            // setText resets the selection, so the cursor is put back at the end of the new text.
            fromEditText.setSelection(amountText.length());
            fromEditText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the already reformatted field and strips the grouping again. Empty text or a
            // value past the int range gives -1.
            String amountString = getFrom().getText().toString().replaceAll("[^\\d]", "");
            try {
                expensesSearchFilter.setFrom(Integer.parseInt(amountString));
            } catch (NumberFormatException e) {
                expensesSearchFilter.setFrom(-1);
            }
        }
    };

    TextWatcher toTextWatcher  = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field skips formatting and leaves afterTextChanged to store -1.
            if (s.length() == 0) {
                return;
            }
            toEditText.removeTextChangedListener(this);
            String amountText = s.toString().replaceAll("[^\\d]", "");
            Log.d("Argentest", amountText);
            try {
                amountText = NumberFormat.getInstance(Utils.getLocale()).format(Integer.valueOf(amountText));
            } catch (NumberFormatException e) {
                Log.e(this.getClass().getCanonicalName(), e.getMessage());
            } catch (NullPointerException e) {
                Log.e(this.getClass().getCanonicalName(), e.getMessage());
            }
            toEditText.setText(amountText);
            toEditText.setSelection(amountText.length());
            toEditText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Parses the digits back. Empty or out-of-range text stores -1, which setSearchFilter
            // later shows as an empty field.
            String amountString = getTo().getText().toString().replaceAll("[^\\d]", "");
            try {
                expensesSearchFilter.setTo(Integer.parseInt(amountString));
            } catch (NumberFormatException e) {
                expensesSearchFilter.setTo(-1);
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Notifies with the filter as it stands when either field loses focus. An
        // IllegalStateException from the listener is printed and swallowed.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(expensesSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void setFilterUpdateListener (OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener () {
        return listener;
    }

    /**
     * Returning false lets the editor still run its default done handling after the listener is
     * notified.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) {
                listener.onFilterUpdateListener(expensesSearchFilter);
            }
        }

        return false;
    }
}
