/*
 * Autocomplete text field that remembers the suggestion the user picked. Any later edit clears
 * that choice and any error. When no suggestion is chosen, getSelectedContact builds a contact
 * from the typed text.
 */
package com.dorvetix.view.tableros.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.loader.app.LoaderManager;

import com.dorvetix.tools.contactProvider.DeviceContact;

import java.util.Date;

public class ContactTextView extends AppCompatAutoCompleteTextView implements AdapterView.OnItemClickListener {

    /**
     * Null until a suggestion is clicked, and reset to null after every text change.
     */
    private DeviceContact selectedContact;

    public ContactTextView(Context context) {
        super(context);
        init();
    }

    public ContactTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ContactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Every constructor calls this, so each instance drops its stale selection and error on any
     * edit.
     */
    private void init() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ContactTextView.this.setError(null);
                ContactTextView.this.selectedContact = null;
            }
        });

        setOnItemClickListener(this);
    }

    /**
     * Suggestions come only from this adapter; without this call the dropdown has nothing to show.
     */
    public void enablePrediction(AppCompatActivity activity, LoaderManager loaderManager) {
        setAdapter(new MemberSuggestionAdapter(activity, loaderManager));
    }

    /**
     * Without a selected suggestion it builds a new contact, using the current time in
     * milliseconds as the first argument and the trimmed text for both of the next two, so the
     * typed text can serve as either email or phone.
     */
    public DeviceContact getSelectedContact() {
        if (selectedContact != null)
            return selectedContact;
        else
            return new DeviceContact(new Date().getTime(), getText().toString().trim(), getText().toString().trim(), null);
    }

    /**
     * Reads the contact from the adapter at the clicked position.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Guarda el contacto sugerido elegido por el usuario.
        selectedContact = (DeviceContact) getAdapter().getItem(i);
    }

    /**
     * Delegates straight to the superclass.
     */
    @Override
    public void setError(CharSequence s) {
        super.setError(s);
    }


}
