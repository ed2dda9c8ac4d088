/*
 * Shows five radio buttons as a segmented bar where at most one can be chosen, and mirrors that
 * choice into localSearchFilter. Subclasses supply the five labels, the defaultValues list whose
 * positions 0 to 4 line up with buttons 1 to 5, the first button, and the reset of every button's
 * look. setInitialValues must run before any click: it builds localSearchFilter from the given
 * filter, wires the views and restores the saved choice. A click goes through updateBtnStates,
 * which toggles the button; on selection, updateListener replaces the filter's selection and
 * reports it to the listener.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;

import java.util.List;

public abstract class BotoneraSingleSelectionBaseSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {
    SearchFilter.Value value;
    OnFilterUpdateListener listener;
    SearchFilter localSearchFilter;
    RadioGroup btnGroup;
    RadioButton btn1;
    RadioButton btn2;
    RadioButton btn3;
    RadioButton btn4;
    RadioButton btn5;
    int btnMas1Id;
    int btnMas2Id;
    int btnMas3Id;
    int btnMas4Id;
    int btnMas5Id;
    int btnGroupId;
    List<SearchFilter.Value> defaultValues;
    protected String TEXT1;
    protected String TEXT2;
    protected String TEXT3;
    protected String TEXT4;
    protected String TEXT5;
    /**
     * Id of the chosen button: 0 at start and after allOff, -1 after a deselect, both meaning
     * nothing is chosen. A click on the button whose id is stored here deselects it.
     */
    private int btnCurrentSelected = 0;

    public BotoneraSingleSelectionBaseSearchFilterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These calls run inside each subclass's super call, so the abstract setTEXT and
        // initValues overrides execute before the subclass's own field initializers and
        // constructor body.
        initAttrs(context, attrs);
        initTexts();
        initValues();
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by position: 0 to 4 are the five button ids and 5 is the group id,
        // with -1 marking one left out of the layout XML.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BotoneraBanosSearchFilterLayout, 0, 0);
        btnMas1Id = a.getResourceId(0, -1);
        btnMas2Id = a.getResourceId(1, -1);
        btnMas3Id = a.getResourceId(2, -1);
        btnMas4Id = a.getResourceId(3, -1);
        btnMas5Id = a.getResourceId(4, -1);
        btnGroupId = a.getResourceId(5, -1);
        a.recycle();


        // All six ids are required and a missing one aborts construction, because the lazy getters
        // look the views up by these ids.
        if (btnMas1Id == -1) throw new IllegalStateException(" id not set");
        if (btnMas2Id == -1) throw new IllegalStateException(" id not set");
        if (btnMas3Id == -1) throw new IllegalStateException(" id not set");
        if (btnMas4Id == -1) throw new IllegalStateException(" id not set");
        if (btnMas5Id == -1) throw new IllegalStateException(" id not set");
        if (btnGroupId == -1) throw new IllegalStateException(" id not set");

    }


    protected abstract void initValues();

    public abstract void setTEXT1();

    public abstract void setTEXT2();

    public abstract void setTEXT3();

    public abstract void setTEXT4();

    public abstract void setTEXT5();

    private void initTexts() {
        setTEXT1();
        setTEXT2();
        setTEXT3();
        setTEXT4();
        setTEXT5();
    }

    public RadioButton getBtn1() {
        // The view is looked up and given the click listener only on the first call, then cached.
        // It must already be in this layout's hierarchy, or findViewById yields null and the
        // listener call throws.
        if (btn1 != null) return btn1;
        btn1 = findViewById(btnMas1Id);
        btn1.setOnClickListener(this);
        return btn1;
    }

    public RadioButton getBtn2() {
        if (btn2 != null) return btn2;
        btn2 = findViewById(btnMas2Id);
        btn2.setOnClickListener(this);
        return btn2;
    }

    public RadioButton getBtn3() {
        if (btn3 != null) return btn3;
        btn3 = findViewById(btnMas3Id);
        btn3.setOnClickListener(this);
        return btn3;
    }

    public RadioButton getBtn4() {
        if (btn4 != null) return btn4;
        btn4 = findViewById(btnMas4Id);
        btn4.setOnClickListener(this);
        return btn4;
    }

    public RadioButton getBtn5() {
        if (btn5 != null) return btn5;
        btn5 = findViewById(btnMas5Id);
        btn5.setOnClickListener(this);
        return btn5;
    }

    public RadioGroup getBtnGroup() {
        // Uses the same caching as the button getters, but registers the focus listener, which
        // reports the filter when the group loses focus.
        if (btnGroup != null) return btnGroup;
        btnGroup = findViewById(btnGroupId);
        btnGroup.setOnFocusChangeListener(this);

        return btnGroup;
    }


    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (this.listener == null) return;
        // Only a loss of focus reports the filter. An IllegalStateException from the listener is
        // printed and swallowed.
        if (b == false) {
            try {
                this.listener.onFilterUpdateListener(localSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    private void updateBtnStates(RadioButton btn) {
        // setUIAllOff resets every button's look first, so only the clicked one is repainted.
        // Example: clicking button 3 twice. The first click finds a different stored id, paints it
        // on and stores its id. The second finds a match, paints it off, empties the filter and
        // stores -1.
        setUIAllOff();
        if (btn.getId() == btnCurrentSelected) {
            // The first and last checks run in order after the plain drawable, so an edge button
            // ends up with the rounded start or end variant.
            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
            //caso first
            if (btn.getId() == getFirstButton().getId()) {
                btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
            }
            //caso last
            if (btn.getId() == getBtn5().getId()) {
                btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
            }
            // This path empties the filter's values but does not call the listener itself.
            localSearchFilter.removeAllSelectedValues();
            btnCurrentSelected = -1;
        } else {

            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera));
            //caso first
            if (btn.getId() == getFirstButton().getId()) {
                btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_start));

            }
            //caso last
            if (btn.getId() == getBtn5().getId()) {
                btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_end));

            }
            btnCurrentSelected = btn.getId();
            // Writes the chosen default value into the filter and notifies the listener.
            updateListener(btn);
        }
    }

    /**
     * Clears the look and the selection, puts the marker back to 0 and reports the empty filter
     * when a listener is set.
     */
    private void allOff() {
        setUIAllOff();
        //deseleccionar todos
        this.localSearchFilter.removeAllSelectedValues();
        btnCurrentSelected = 0;

        if (this.listener != null) {
            this.listener.onFilterUpdateListener(localSearchFilter);
        }

    }

    protected abstract void setUIAllOff();

    public void setInitialValues(SearchFilter searchFilter) {
        // Toggles change this new object and reach the caller only through the listener.
        this.localSearchFilter = new SearchFilter(searchFilter);

        // Called for its side effect of caching the group and attaching the focus listener.
        getBtnGroup();
        getBtn1().setText(TEXT1);
        getBtn2().setText(TEXT2);
        getBtn3().setText(TEXT3);
        getBtn4().setText(TEXT4);
        getBtn5().setText(TEXT5);

        if (this.localSearchFilter == null) return;
        if (this.localSearchFilter.getSelectedValues() == null) return;
        if (this.localSearchFilter.getSelectedValues().isEmpty()) return;

        // Only the first selected value is used, matching the single-choice bar.
        SearchFilter.Value selectedValue = this.localSearchFilter.getSelectedValues().get(0);

        // The position of the matching default value picks the button. Example: an id equal to
        // defaultValues.get(2) leads to updateBtnStates(getBtn3()). Because updateBtnStates
        // toggles, a button that is already current gets deselected.
        for (int i = 0; i < this.defaultValues.size(); i++) {
            if (selectedValue.getId().equals(this.defaultValues.get(i).getId())) {
                switch (i) {
                    case 0:
                        // At position 0, the id "sin" resets everything instead of selecting
                        // button 1.
                        if (selectedValue.getId().equals("sin")) allOff();
                        else updateBtnStates(getBtn1());
                        break;
                    case 1:
                        updateBtnStates(getBtn2());
                        break;
                    case 2:
                        updateBtnStates(getBtn3());
                        break;
                    case 3:
                        updateBtnStates(getBtn4());
                        break;
                    case 4:
                        updateBtnStates(getBtn5());
                        break;
                    default:
                }
            }
        }
    }

    private void updateListener(RadioButton btn) {
        // Replaces the filter's selection with the single default value at the clicked button's
        // position; for example, button 4 gives defaultValues.get(3). A view id outside the five
        // leaves the selection empty.
        this.localSearchFilter.removeAllSelectedValues();
        if (btn.getId() == btnMas1Id) this.localSearchFilter.addSelectedValue(this.defaultValues.get(0));
        else if (btn.getId() == btnMas2Id) this.localSearchFilter.addSelectedValue(this.defaultValues.get(1));
        else if (btn.getId() == btnMas3Id) this.localSearchFilter.addSelectedValue(this.defaultValues.get(2));
        else if (btn.getId() == btnMas4Id) this.localSearchFilter.addSelectedValue(this.defaultValues.get(3));
        else if (btn.getId() == btnMas5Id) this.localSearchFilter.addSelectedValue(this.defaultValues.get(4));


        if (listener != null) {
            this.listener.onFilterUpdateListener(this.localSearchFilter);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == btnMas1Id) {
            // Button 1 is toggled first. When its label reads "Sin", allOff follows, which clears
            // the selection, sets the marker to 0 and reports an empty filter.
            updateBtnStates(getBtn1());
            if(getBtn1().getText().toString().equals("Sin")){
                allOff();
            }
        } else if (view.getId() == btnMas2Id) {
            updateBtnStates(getBtn2());

        } else if (view.getId() == btnMas3Id) {
            updateBtnStates(getBtn3());

        } else if (view.getId() == btnMas4Id) {
            updateBtnStates(getBtn4());

        } else if (view.getId() == btnMas5Id) {
            updateBtnStates(getBtn5());

        }
    }

    /**
     * Used only to pick the rounded start drawable in updateBtnStates.
     */
    protected abstract RadioButton getFirstButton();
}
