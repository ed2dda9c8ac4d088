/*
 * Keeps a street field and a number field, both child views named by ids from XML attributes, in
 * step with a shared DireccionSearchFilter, and reports changes to one OnFilterUpdateListener.
 * setSearchFilter copies the filter into the fields with the text watchers detached, then attaches
 * them. From then on every edit writes the new text back into that same filter object and notifies
 * the listener. The listener is also notified when either field loses focus or on an IME done
 * action. The number field is enabled only while the street text is non-empty.
 */
package com.dorvetix.view.common.SearchFilter;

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
import com.dorvetix.model.DireccionSearchFilter;
import com.dorvetix.view.common.ErasableEditText;

public class DireccionSearchFilterLayout extends LinearLayout
        implements View.OnFocusChangeListener, TextView.OnEditorActionListener, AdapterView.OnItemSelectedListener {

    /**
     * Shared with the caller: the watchers change this instance in place, and the listener
     * receives this same object on every notification.
     */
    DireccionSearchFilter direccionSearchFilter;

    int addressEditTextId;
    int numberEditTextId;

    ErasableEditText edtAddress;

    EditText edtNumber;

    OnFilterUpdateListener listener;

    public DireccionSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads the two child ids from the AddressSearchFilterLayout styleable, where index 0 is the
     * street field and index 1 the number field in the styleable's attribute order. A layout
     * missing either attribute fails at inflation with IllegalStateException.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.AddressSearchFilterLayout, 0, 0);

        addressEditTextId = arr.getResourceId(0, -1); // check for -1
        numberEditTextId = arr.getResourceId(1, -1);
        arr.recycle();

        if (addressEditTextId == -1) {
            throw new IllegalStateException("addressEditText id not set");
        }
        if (numberEditTextId == -1) {
            throw new IllegalStateException("numberEditTextId id not set");
        }
    }

    /**
     * Looks the view up on first use and caches it, so it must not be called before the children
     * exist. The focus listener is attached only at that first lookup.
     */
    private EditText getEdtAddress() {
        if (edtAddress != null) {
            return edtAddress;
        } else {
            edtAddress = findViewById(addressEditTextId);
            edtAddress.setOnFocusChangeListener(this);
            return edtAddress;
        }
    }

    private EditText getEdtNumber() {
        if (edtNumber != null) {
            return edtNumber;
        } else {
            edtNumber = findViewById(numberEditTextId);
            edtNumber.setOnFocusChangeListener(this);
            return edtNumber;
        }
    }

    /**
     * Expects a non-null filter whose street and number are non-null, since both are checked with
     * isEmpty. Example: street "" and number "5" leaves the number field disabled yet showing 5.
     * An empty number leaves whatever text the number field already holds.
     */
    public void setSearchFilter(DireccionSearchFilter filter) {
        this.direccionSearchFilter = filter;

        if (getEdtAddress() == null || getEdtNumber() == null) {
            return;
        }

        // Detached so the setText calls below neither write back into the filter nor notify the
        // listener. On the first call nothing is attached yet.
        getEdtAddress().removeTextChangedListener(addressTextWatcher);
        getEdtNumber().removeTextChangedListener(numberTextWatcher);

        if(!filter.getStreet().isEmpty()){
            getEdtAddress().setText(filter.getStreet());
            getEdtNumber().setEnabled(true);
            getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_enable);
        } else {
            getEdtAddress().setText("");
            getEdtNumber().setEnabled(false);
            getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_disable);
        }

        if(!filter.getNumber().isEmpty()){
            getEdtNumber().setText(filter.getNumber());
        }


        // The watchers are attached here, not in the getters, so edits made before the first
        // setSearchFilter call never touch the filter.
        getEdtAddress().addTextChangedListener(addressTextWatcher);
        getEdtNumber().addTextChangedListener(numberTextWatcher);
    }

    TextWatcher addressTextWatcher  = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Clearing the street also clears the number. That setText fires numberTextWatcher,
            // which empties the filter's number and notifies the listener while the filter still
            // holds the previous street, so one erase produces two notifications.
            if(s.toString().isEmpty()){
                getEdtNumber().setText("");
                getEdtNumber().setEnabled(false);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_disable);
            } else {
                getEdtNumber().setEnabled(true);
                getEdtNumber().setBackgroundResource(R.drawable.edit_text_background_enable);
            }

            direccionSearchFilter.setStreet(getEdtAddress().getText().toString());

            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }
    };

    TextWatcher numberTextWatcher   = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Stores the raw text on each keystroke, so an empty field stores an empty string.
            direccionSearchFilter.setNumber(getEdtNumber().getText().toString());

            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }
    };

    public void setFilterUpdateListener (OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    public OnFilterUpdateListener getFilterUpdateListener () {
        return listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Fires when either field loses focus. An IllegalStateException thrown by the listener is
        // printed and swallowed, so it does not escape the focus callback.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(direccionSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returning false lets the editor carry on with its default handling of the action after the
     * listener is notified.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (listener != null) {
                listener.onFilterUpdateListener(direccionSearchFilter);
            }
        }

        return false;
    }

    @Override
    public void onItemSelected (AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected (AdapterView < ? > parent){

    }

}
