/*
 * Base for text fields that pair a Material text input with an error line below it. Subclasses
 * only supply the layout, which must contain views with the ids tinput_layout, tinput_edit_text
 * and txt_error. setInputType picks the keyboard, length limit and autofill for a kind of field
 * and records that kind. After each text change the watcher calls validate, which checks the
 * trimmed text for that kind and shows or hides the error. hasError then reports the result,
 * adding the mandatory check and a shake.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.FieldValidation;
import com.dorvetix.core.tools.FieldValidator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditTextBaseWithErrorLayout extends LinearLayout{
    private boolean mandatory;
    private boolean hasError;
    private TextInputLayout tinput_layout;
    protected TextInputEditText tinput_edit_text;
    private TextView txt_error;
    private InputTypeText myType;
    private OnEditTextClickedListener listener;

    /**
     * Layout resource inflated into this view by initControl. It is called during the base
     * constructor, so an override must not depend on subclass fields.
     */
    abstract int getLayout();

    public EditTextBaseWithErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    /**
     * Runs from the constructor, before any subclass constructor body. The layout is inflated with
     * this view as root, so its children become this view's children and the findViewById calls
     * below find them. The defaults are an optional plain text field; setInputType isn't called
     * here, so this code sets no length filter or autofill until a caller does.
     */
    protected void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayout(), this);

        tinput_layout = findViewById(R.id.tinput_layout);
        tinput_edit_text = findViewById(R.id.tinput_edit_text);
        tinput_edit_text.addTextChangedListener(textWatcher);
        txt_error = findViewById(R.id.txt_error);
        mandatory = false;
        myType = InputTypeText.TEXT;
    }

    public void setHint(int id){
        tinput_layout.setHint(id);
    }

    /**
     * Shows the message, swaps the field to the error background and sets the flag that hasError
     * returns; hideError reverses all three.
     */
    public void showError(String str){
        txt_error.setText(str);
        txt_error.setVisibility(VISIBLE);
        txt_error.setSelected(true);
        tinput_edit_text.setBackgroundResource(R.drawable.bg_ubicacion_home_error);
        hasError = true;
    }

    public void hideError(){
        txt_error.setText("");
        txt_error.setVisibility(INVISIBLE);
        tinput_edit_text.setBackgroundResource(R.drawable.edit_text_background_normal);
        hasError = false;
    }

    /**
     * Only the inner views follow the flag: the text layout's focusability and the edit text's
     * enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        tinput_layout.setFocusable(enabled);
        tinput_edit_text.setEnabled(enabled);
    }

    public void setCursorAtTheEnd() {
        tinput_edit_text.setSelection(tinput_edit_text.length());
    }

    /*INPUT TYPES*/
    public enum InputTypeText {
        TEXT, NAME, PHONE, PHONE_FORMATTED, WHATSAPP, EMAIL, PASSWORD, NUMBER, MULTILINE
    }

    /**
     * Records the kind for validate and configures the field. setMaxLength replaces the filter
     * list, so calling this again drops the earlier limit. PHONE_FORMATTED and WHATSAPP get
     * identical settings and differ only in the validator that validate uses. TEXT and MULTILINE
     * mark the field as not important for autofill, as NUMBER does.
     */
    public void setInputType(InputTypeText type) {
        myType = type;
        switch (type) {
            case TEXT:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                setMaxLength(200);
                setAutofillHintsForText();
                break;
            case NAME:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                setMaxLength(50);
                setAutofillHintsForName();
                break;
            case PHONE:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_PHONE);
                setMaxLength(20);
                setAutofillHintsForPhone();
                break;
            case PHONE_FORMATTED:
            case WHATSAPP:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_PHONE);
                setMaxLength(20);
                setPlaceHolder(R.string.whatsapp_placeholder);
                setAutofillHintsForPhone();
                break;
            case EMAIL:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                setMaxLength(100);
                setAutofillHintsForEmail();
                break;
            case PASSWORD:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setMaxLength(50);
                setAutofillHintsForPassword();
                break;
            case NUMBER:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(50);
                disableAutofill();
                break;
            case MULTILINE:
                tinput_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                tinput_edit_text.setSingleLine(false);
                setMaxLength(500);
                setAutofillHintsForText();
                break;
        }
    }

    /**
     * Free text is kept out of autofill entirely instead of being given a hint.
     */
    private void setAutofillHintsForText(){
        tinput_edit_text.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    private void setAutofillHintsForName(){
        tinput_edit_text.setAutofillHints("name");
    }

    private void setAutofillHintsForPhone(){
        tinput_edit_text.setAutofillHints("phone");
    }

    private void setAutofillHintsForEmail(){
        tinput_edit_text.setAutofillHints("emailAddress");
    }

    private void setAutofillHintsForPassword(){
        tinput_edit_text.setAutofillHints("password");
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Returns the current error state, re-checking only the empty case. Empty or whitespace-only
     * text shows the required-field message when mandatory and clears the error otherwise.
     * Non-empty text keeps whatever state the last validate or showError left, for example an
     * email rejected while typing. When the result is true the text layout shakes.
     */
    public boolean hasError(){

        if (tinput_edit_text.getText().toString().isEmpty()
                || tinput_edit_text.getText().toString().trim().isEmpty()) {
            if (mandatory) showError(getContext().getString(R.string.error_campo_obligatorio));
            else hideError();
        }

        if(hasError) {
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            tinput_layout.startAnimation(shake);
        }
        return hasError;
    }

    /**
     * Runs the FieldValidator check that matches the recorded kind on the trimmed text, passing
     * the negation of mandatory as the second argument. It then shows the validator's message or
     * clears the error. TEXT, NAME, PHONE and MULTILINE have no check here, so they always end
     * with the error hidden.
     */
    public void validate() {
        FieldValidator validator = new FieldValidator();
        FieldValidation validation;
        switch (myType) {
            case EMAIL:
                validation = validator.validateEmail(tinput_edit_text.getText().toString().trim(),!mandatory);
                if (validation.hasError()) showError(validation.getError(getContext()));
                else hideError();
                break;
            case PHONE_FORMATTED:
                validation = validator.validatePhoneFormat(tinput_edit_text.getText().toString().trim(),!mandatory);
                if (validation.hasError()) showError(validation.getError(getContext()));
                else hideError();
                break;
            case WHATSAPP:
                validation = validator.validateWhatsapp(tinput_edit_text.getText().toString().trim(),!mandatory);
                if (validation.hasError()) showError(validation.getError(getContext()));
                else hideError();
                break;
            case PASSWORD:
                validation = validator.validatePassword(tinput_edit_text.getText().toString().trim(),!mandatory);
                if (validation.hasError()) showError(validation.getError(getContext()));
                else hideError();
                break;
            case NUMBER:
                validation = validator.validateNumber(tinput_edit_text.getText().toString().trim(), !mandatory);
                if (validation.hasError()) showError(validation.getError(getContext()));
                else hideError();
                break;
            default:
                hideError();
                break;
        }
    }

    /**
     * Returns the untrimmed text, unlike the value validate checks.
     */
    public String getString() {
        return tinput_edit_text.getText().toString();
    }

    public String toString() {
        return tinput_edit_text.getText().toString();
    }

    public void setText(String text){
        tinput_edit_text.setText(text);
    }

    /**
     * Validates live. Clearing the field hides the error instead of validating, so an empty
     * mandatory field shows its message only when hasError is called.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().isEmpty()) hideError();
            else validate();
        }
    };

    /**
     * Replaces every input filter with a single length filter.
     */
    public void setMaxLength(int maxLength) {
        tinput_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Placeholder with a fixed dark grey colour, set by setInputType for PHONE_FORMATTED and
     * WHATSAPP.
     */
    public void setPlaceHolder(int resId){
        tinput_layout.setPlaceholderText(getContext().getText(resId));
        tinput_layout.setPlaceholderTextColor(ColorStateList.valueOf(getResources().getColor(R.color.darkGrey)));
    }

    public void disableAutofill() {
        tinput_edit_text.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    public interface OnEditTextClickedListener {
        void onVerUnidadClicked(Aviso aviso);
        void onFilterClicked();
    }
}
