/*
 * Renders five radio buttons as a single-choice row that edits one SearchFilter. Subclasses supply
 * the labels through setTEXT1 to setTEXT5, the defaultValues list through initValues, the first
 * button and a reset routine. The constructor reads six view ids from XML attributes, and each
 * button is looked up the first time its getter runs, which also registers this object as its
 * click listener. setInitialValues wraps the given filter and paints any preselected button. Later
 * taps toggle a button, replace the filter's selected values with the matching default and pass
 * the filter to OnFilterUpdateListener.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;

import java.util.List;

public abstract class BotoneraSingleSelectionBaseSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {

    RadioGroup btnGroup;
    /**
     * Holds the id of the selected button. It is 0 after setInitialValues or allOff and -1 after a
     * deselecting tap, and both values mean nothing is selected.
     */
    private int btnCurrentSelected = 0;
    RadioButton btn1, btn2, btn3, btn4, btn5;
    OnFilterUpdateListener listener;
    protected String TEXT1, TEXT2, TEXT3, TEXT4, TEXT5;
    /**
     * View ids read from layout attributes, where -1 means the attribute was absent.
     */
    int btnMas1Id, btnMas2Id, btnMas3Id, btnMas4Id, btnMas5Id, btnGroupId;
    SearchFilter localSearchFilter;
    SearchFilter.Value value;
    /**
     * Index 0 to 4 pairs with buttons 1 to 5, so initValues must provide at least five entries.
     */
    List<SearchFilter.Value> defaultValues;

    /**
     * Attributes are read first so the ids exist, and labels are set before values. No view lookup
     * happens here because the getters defer it.
     */
    public BotoneraSingleSelectionBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initTexts();
        initValues();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BotoneraBanosSearchFilterLayout,
                0, 0);

        btnMas1Id = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnMas1Id, -1);
        btnMas2Id = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnMas2Id, -1);
        btnMas3Id = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnMas3Id, -1);
        btnMas4Id = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnMas4Id, -1);
        btnMas5Id = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnMas5Id, -1);
        btnGroupId = a.getResourceId(R.styleable.BotoneraBanosSearchFilterLayout_bbs_btnGroupId, -1);
        // The array is recycled before the checks, so it is released even when one of them throws.
        a.recycle();

        // Every one of the six ids is mandatory, and a missing one fails construction with
        // IllegalStateException.
        if (btnMas1Id == -1) {
            throw new IllegalStateException(" id not set");
        }
        if (btnMas2Id == -1) {
            throw new IllegalStateException(" id not set");
        }
        if (btnMas3Id == -1) {
            throw new IllegalStateException(" id not set");
        }
        if (btnMas4Id == -1) {
            throw new IllegalStateException(" id not set");
        }
        if (btnMas5Id == -1) {
            throw new IllegalStateException(" id not set");
        }
        if (btnGroupId == -1) {
            throw new IllegalStateException(" id not set");
        }

    }

    private void initTexts() {
        setTEXT1();
        setTEXT2();
        setTEXT3();
        setTEXT4();
        setTEXT5();
    }

    /**
     * Lazy lookup: the first call caches the view and attaches the click listener, and later calls
     * return the cache. The id must resolve to a descendant, otherwise setOnClickListener is
     * called on null.
     */
    public RadioButton getBtn1() {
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

        if (btnGroup != null) return btnGroup;

        btnGroup = findViewById(btnGroupId);
        // The group gets a focus listener rather than a click listener, so it reports the filter
        // when it loses focus.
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
    public void onFocusChange(View view, boolean hasFocus) {
        // Only focus loss triggers a report. An IllegalStateException from the listener is printed
        // and swallowed, and other exceptions propagate.
        if (listener != null && !hasFocus) {
            try {
                listener.onFilterUpdateListener(localSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs inside the base constructor, before subclass field initializers, and must fill
     * defaultValues.
     */
    protected abstract void initValues();

    /**
     * Picks the button that gets the start-edged drawables.
     */
    protected abstract RadioButton getFirstButton();

    /**
     * Must reset every button's look, because updateBtnStates calls it before painting the tapped
     * button.
     */
    protected abstract void setUIAllOff();

    /**
     * setUIAllOff resets every button first, then this button is painted. The first button and
     * button 5 get start and end drawables. Deselecting clears the filter and notifies the
     * listener. Selecting records the id and notifies through updateListener.
     */
    private void updateBtnStates(RadioButton button) {

        setUIAllOff();

        // A tap on the button already recorded toggles it off. For example, tapping button 3 twice
        // first adds defaultValues.get(2), then clears the filter and sets -1.
        if (button.getId() == btnCurrentSelected) {

            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));

            if (button.getId() == getFirstButton().getId())
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));

            if (button.getId() == getBtn5().getId())
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));

            localSearchFilter.removeAllSelectedValues();
            btnCurrentSelected = -1;
            if (listener != null) listener.onFilterUpdateListener(localSearchFilter);
        } else {
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera));

            if (button.getId() == getFirstButton().getId())
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_start));

            if (button.getId() == getBtn5().getId())
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_end));

            // Recording the id here is what makes the next tap on the same button take the
            // deselect branch.
            btnCurrentSelected = button.getId();

            updateListener(button);
        }
    }

    /**
     * Clears selection and filter, and always notifies the listener.
     */
    private void allOff() {

        setUIAllOff();


        localSearchFilter.removeAllSelectedValues();
        // Resets to 0 rather than -1, and either value means no selection.
        btnCurrentSelected = 0;

        if (listener != null) listener.onFilterUpdateListener(localSearchFilter);
    }

    public void setInitialValues(SearchFilter searchFilter) {
        // Later clicks edit this new SearchFilter built from the argument, not the argument object
        // itself.
        this.localSearchFilter = new SearchFilter(searchFilter);
        btnCurrentSelected = 0;
        // Calling the getters here is what attaches the click and focus listeners, so this must
        // run before the user can interact.
        getBtnGroup();

        getBtn1().setText(TEXT1);
        getBtn2().setText(TEXT2);
        getBtn3().setText(TEXT3);
        getBtn4().setText(TEXT4);
        getBtn5().setText(TEXT5);

        if (localSearchFilter == null) {
            return;
        }
        if (localSearchFilter.getSelectedValues() == null) {
            return;
        }
        if (localSearchFilter.getSelectedValues().isEmpty()) {
            return;
        }

        // Only the first selected value is used to pick a button.
        SearchFilter.Value value = localSearchFilter.getSelectedValues().get(0);

        // The position of the matching default picks the button. If the id equals
        // defaultValues.get(2).getId(), button 3 is selected through updateBtnStates, which also
        // notifies the listener during setup.
        for (int i = 0; i < defaultValues.size(); i++) {
            if (value.getId().equals(defaultValues.get(i).getId())) {
                switch (i) {
                    case 0:
                        // A first default whose id is "sin" clears everything instead of lighting
                        // button 1.
                        if (value.getId().equals("sin")) {
                            allOff();
                        } else {
                            updateBtnStates(getBtn1());
                        }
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
                }
            }
        }
    }


    /**
     * Replaces all selected values with the single default for the tapped button. The listener is
     * notified even when the id matches none of them.
     */
    private void updateListener(RadioButton button) {
        localSearchFilter.removeAllSelectedValues();
        if (button.getId() == btnMas1Id) {
            localSearchFilter.addSelectedValue(defaultValues.get(0));
        } else if (button.getId() == btnMas2Id) {
            localSearchFilter.addSelectedValue(defaultValues.get(1));
        } else if (button.getId() == btnMas3Id) {
            localSearchFilter.addSelectedValue(defaultValues.get(2));
        } else if (button.getId() == btnMas4Id) {
            localSearchFilter.addSelectedValue(defaultValues.get(3));
        } else if (button.getId() == btnMas5Id) {
            localSearchFilter.addSelectedValue(defaultValues.get(4));
        }
        if (listener != null) listener.onFilterUpdateListener(localSearchFilter);
    }


    @Override
    public void onClick(View view) {

        // Button 1 labelled "Sin" acts as a reset. updateBtnStates first selects it and notifies,
        // then allOff clears it and notifies again.
        if (view.getId() == btnMas1Id) {
            updateBtnStates(getBtn1());
            if (getBtn1().getText().toString().equals("Sin")) {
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
     * Called from the constructor before initValues, and each must assign its TEXT field.
     */
    public abstract void setTEXT1();

    public abstract void setTEXT2();

    public abstract void setTEXT3();

    public abstract void setTEXT4();

    public abstract void setTEXT5();
}
