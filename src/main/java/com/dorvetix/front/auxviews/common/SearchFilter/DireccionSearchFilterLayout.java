/*
 * Binds a street field and a number field, found by ids given as XML attributes, to a
 * DireccionSearchFilter and notifies an OnFilterUpdateListener. Each text change writes the field
 * into the filter and notifies. The filter is also sent when a field loses focus or on the IME
 * done action. setSearchFilter copies the filter's values into the fields with the watchers
 * detached, so those writes send no notification. The number field is enabled only while the
 * street is not empty.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.DireccionSearchFilter;
import com.dorvetix.front.auxviews.common.ErasableEditText;

public class DireccionSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener, AdapterView.OnItemSelectedListener {


    int addressEditTextId;
    int numberEditTextId;
    DireccionSearchFilter direccionSearchFilter;
    ErasableEditText edtAddress;
    EditText edtNumber;
    OnFilterUpdateListener listener;

    TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty street empties and disables the number field. If the number watcher is
            // attached, that clearing also stores an empty number and notifies.
            if (s.toString().isEmpty()) {
                getEdtNumber().setText("");
                getEdtNumber().setEnabled(false);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_disable);
            } else {
                getEdtNumber().setEnabled(true);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_normal_grey_stroke);
            }
            // Dashes and underscores become spaces before the street is stored, e.g.
            // "san_martin-sur" is stored as "san martin sur".
            direccionSearchFilter.setStreet(getEdtAddress().getText().toString().replace("-", " ").replace("_", " "));
            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }
    };

    TextWatcher numberTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            direccionSearchFilter.setNumber(getEdtNumber().getText().toString());
            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }
    };

    public DireccionSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * -1 means the address or number field id attribute is absent, and inflation fails at once.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddressSearchFilterLayout, 0, 0);
        addressEditTextId = ta.getResourceId(R.styleable.AddressSearchFilterLayout_asf_addressEditTextId, -1);
        numberEditTextId = ta.getResourceId(R.styleable.AddressSearchFilterLayout_asf_numberEditTextId, -1);
        ta.recycle();
        if (addressEditTextId == -1) {
            throw new IllegalStateException("addressEditText id not set");
        }
        if (numberEditTextId == -1) {
            throw new IllegalStateException("numberEditTextId id not set");
        }
    }

    /**
     * Looked up lazily within this layout's own views, so the field must be a descendant, and it
     * is cached after the first lookup.
     */
    private EditText getEdtAddress() {
        if (edtAddress != null) {
            return edtAddress;
        }
        edtAddress = findViewById(addressEditTextId);
        edtAddress.setOnFocusChangeListener(this);
        return edtAddress;
    }

    private EditText getEdtNumber() {
        if (edtNumber != null) {
            return edtNumber;
        }
        edtNumber = findViewById(numberEditTextId);
        edtNumber.setOnFocusChangeListener(this);
        return edtNumber;
    }

    /**
     * Must run before typing has any effect, because the watchers that write into the filter are
     * attached only here.
     */
    public void setSearchFilter(DireccionSearchFilter searchFilter) {
        this.direccionSearchFilter = searchFilter;
        if (getEdtAddress() != null && getEdtNumber() != null) {
            // Detaching first keeps the setText calls below from writing back into the filter or
            // notifying the listener.
            getEdtAddress().removeTextChangedListener(addressTextWatcher);
            getEdtNumber().removeTextChangedListener(numberTextWatcher);

            if (!searchFilter.getStreet().isEmpty()) {
                getEdtAddress().setText(searchFilter.getStreet());
                getEdtNumber().setEnabled(true);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_normal_grey_stroke);
            } else {
                getEdtAddress().setText("");
                getEdtNumber().setText("");
                getEdtNumber().setEnabled(false);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_disable);
            }

            // Without a street the number field is cleared above; with one, an empty number
            // leaves whatever text the field already holds.
            if (!searchFilter.getNumber().isEmpty()) {
                getEdtNumber().setText(searchFilter.getNumber());
            }

            // Attached again after the fields match the filter, so only later edits by the user
            // notify.
            getEdtAddress().addTextChangedListener(addressTextWatcher);
            getEdtNumber().addTextChangedListener(numberTextWatcher);
        }
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Notifies only when focus is lost; an IllegalStateException from the listener is printed
        // rather than passed on.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(direccionSearchFilter);
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
