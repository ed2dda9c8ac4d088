/*
 * Implements a six-button bar for picking a contiguous range. One click marks a start, a second
 * click marks the end and lights every button in between, and clicking the same button twice
 * leaves the bar empty. Subclasses supply the labels, the filter values, the button that starts
 * the range and how to paint everything off. Buttons, the group and dividers are looked up lazily
 * from resource ids read from XML attributes and registered in maps keyed by position. Each change
 * rewrites the selected values of a private SearchFilter copy and hands it to the
 * OnFilterUpdateListener; setInitialValues must run first, because it resolves the views, attaches
 * the click listeners and creates that copy.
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * All twelve id attributes are mandatory. Subclasses must keep defaultValues in the same order as
 * the buttons from getFirstButton onward.
 */
public abstract class BotoneraRangoBaseSearchFilterLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Resource ids read from the brb_* attributes; -1 marks an attribute that was not set, which
     * initAttrs rejects.
     */
    int btnMas1Id;
    /**
     * Button fields stay null until their getter first runs, which then caches the view here.
     */
    RadioButton btn1;
    int btnMas2Id;
    RadioButton btn2;
    int btnMas3Id;
    RadioButton btn3;
    int btnMas4Id;
    RadioButton btn4;
    int btnMas5Id;
    RadioButton btn5;
    int btnMas6Id;
    RadioButton btn6;
    int btnGroupId;
    RadioGroup btnGroup;
    int divider1ID;
    /**
     * onClick and updateBtnByPosition read the divider fields directly, so they are null until the
     * getDividerN calls in setInitialValues have run; the off branch of updateBtnStates tolerates
     * a null divider.
     */
    View divider1;
    int divider2ID;
    View divider2;
    int divider3ID;
    View divider3;
    int divider4ID;
    View divider4;
    int divider5ID;
    View divider5;
    SearchFilter.Value value;
    /**
     * Receives the filter copy after every click, clear and focus loss; when null, notifications
     * are skipped.
     */
    OnFilterUpdateListener listener;
    /**
     * Copy of the filter passed to setInitialValues; its selected values are cleared and rebuilt
     * on every range change.
     */
    SearchFilter localSearchFilter;
    /**
     * Filled by the subclass in initValues; entry i belongs to the button at position i plus the
     * start index (1 or 2).
     */
    List<SearchFilter.Value> defaultValues;
    //---------------------------------------
    // COMUNES PARA CADA IMPLEMENTACION
    protected String TEXT1;
    /**
     * TEXT1 to TEXT6 are assigned by the setTEXTn hooks during construction and applied to the
     * buttons in setInitialValues.
     */
    protected String TEXT2;
    protected String TEXT3;
    protected String TEXT4;
    protected String TEXT5;
    protected String TEXT6;


    /**
     * Attributes are checked first, so a missing id throws before any hook runs. The hooks run
     * inside this super constructor, before any subclass field initializers, so implementations
     * should only assign the inherited fields.
     */
    public BotoneraRangoBaseSearchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        initTexts();
        initValues();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Themed lookup of the brb_* attributes with no default style; the TypedArray is recycled
        // once all ids are read.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BotoneraRangoBaseSearchFilterLayout, 0, 0);


        btnMas1Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas1Id, -1);
        btnMas2Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas2Id, -1);
        btnMas3Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas3Id, -1);
        btnMas4Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas4Id, -1);
        btnMas5Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas5Id, -1);
        btnMas6Id = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnMas6Id, -1);

        btnGroupId = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_btnGroupId, -1);

        divider1ID = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_divider1ID, -1);
        divider2ID = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_divider2ID, -1);
        divider3ID = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_divider3ID, -1);
        divider4ID = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_divider4ID, -1);
        divider5ID = a.getResourceId(R.styleable.BotoneraRangoBaseSearchFilterLayout_brb_divider5ID, -1);
        a.recycle();


        // Any missing id throws IllegalStateException with the same message, so the message does
        // not say which attribute is absent.
        if (btnMas1Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if (btnMas2Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if (btnMas3Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if (btnMas4Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if (btnMas5Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if (btnMas6Id == -1) {
            throw new IllegalStateException( " id not set");
        }

        if(btnGroupId == -1){
            throw new IllegalStateException( " id not set");
        }

        if(divider1ID == -1){
            throw new IllegalStateException( " id not set");
        }

        if(divider2ID == -1){
            throw new IllegalStateException( " id not set");
        }

        if(divider3ID == -1){
            throw new IllegalStateException( " id not set");
        }

        if(divider4ID == -1){
            throw new IllegalStateException( " id not set");
        }

        if(divider5ID == -1){
            throw new IllegalStateException( " id not set");
        }
    }

    private void initTexts(){

        setTEXT1();
        setTEXT2();
        setTEXT3();
        setTEXT4();
        setTEXT5();
        setTEXT6();
    }

    /**
     * Must fill defaultValues; runs after the label hooks.
     */
    protected abstract void initValues();

    /**
     * Each setTEXTn hook assigns the matching TEXTn label.
     */
    public abstract void setTEXT1();

    public abstract void setTEXT2();

    public abstract void setTEXT3();

    public abstract void setTEXT4();

    public abstract void setTEXT5();

    public abstract void setTEXT6();

    /**
     * If this returns btn1, updateSearchFilter uses start index 1; any other button gives 2, and
     * updateBtnByPosition shifts by one button.
     */
    protected abstract RadioButton getFirstButton();

    /**
     * Paints the range buttons and dividers in their off state; called when a new range starts and
     * on clear.
     */
    protected abstract void setUIAllOff();

    /**
     * View ids of the pending range ends, 0 meaning none. btnLastCurrentSelected is 0 again
     * whenever updateBtnStates returns, because a second selection completes the range and resets
     * both.
     */
    private int btnFirstCurrentSelected = 0;
    private int btnLastCurrentSelected = 0;
    /**
     * Positions (button tags 1 to 6) of the range ends; -1 until the first selection.
     */
    private int firstPosition = -1;
    private int lastPosition = -1;

    /**
     * Looks up and caches the button, tags it with its position, attaches the click listener and
     * registers it under key 1 in buttonMap. The view must exist among the children, since setTag
     * is called on the lookup result at once. getBtn2 to getBtn6 follow the same pattern with
     * their own position.
     */
    public RadioButton getBtn1() {

        if (btn1 != null) {
            return btn1;
        }

        btn1 = findViewById(btnMas1Id);
        btn1.setTag(1);
        btn1.setOnClickListener(this);
        buttonMap.put(1, btn1);
        return btn1;
    }

    public RadioButton getBtn2() {

        if (btn2 != null) {
            return btn2;
        }

        btn2 = findViewById(btnMas2Id);
        btn2.setTag(2);
        btn2.setOnClickListener(this);
        buttonMap.put(2, btn2);
        return btn2;
    }

    public RadioButton getBtn3() {

        if (btn3 != null) {
            return btn3;
        }

        btn3 = findViewById(btnMas3Id);
        btn3.setTag(3);
        btn3.setOnClickListener(this);
        buttonMap.put(3, btn3);
        return btn3;
    }

    public RadioButton getBtn4() {

        if (btn4 != null) {
            return btn4;
        }

        btn4 = findViewById(btnMas4Id);
        btn4.setTag(4);
        btn4.setOnClickListener(this);
        buttonMap.put(4, btn4);
        return btn4;
    }

    public RadioButton getBtn5() {
        if (btn5 != null) {
            return btn5;
        }

        btn5 = findViewById(btnMas5Id);
        btn5.setTag(5);
        btn5.setOnClickListener(this);
        buttonMap.put(5, btn5);
        return btn5;
    }

    /**
     * Button 6 is the end of the bar: setBtnOn and the off branch of updateBtnStates compare
     * against it to pick the end drawable.
     */
    public RadioButton getBtn6() {
        if (btn6 != null) {
            return btn6;
        }

        btn6 = findViewById(btnMas6Id);
        btn6.setTag(6);
        btn6.setOnClickListener(this);
        buttonMap.put(6, btn6);
        return btn6;
    }

    /**
     * Only the group, not the buttons, gets the focus listener, so onFocusChange reacts to the
     * group losing focus.
     */
    public RadioGroup getBtnGroup() {
        if (btnGroup != null) {
            return btnGroup;
        }
        btnGroup = findViewById(btnGroupId);
        btnGroup.setOnFocusChangeListener(this);
        return btnGroup;
    }

    /**
     * Caches the divider and registers it under key 1 in dividerMap; setOnBlock lights divider i
     * while walking button i.
     */
    public View getDivider1() {
        if (divider1 != null) {
            return divider1;
        }

        divider1 = findViewById(divider1ID);
        dividerMap.put(1, divider1);
        return divider1;
    }

    public View getDivider2() {
        if (divider2 != null) {
            return divider2;
        }

        divider2 = findViewById(divider2ID);
        dividerMap.put(2, divider2);
        return divider2;
    }

    public View getDivider3() {
        if (divider3 != null) {
            return divider3;
        }

        divider3 = findViewById(divider3ID);
        dividerMap.put(3, divider3);
        return divider3;
    }

    public View getDivider4() {
        if (divider4 != null) {
            return divider4;
        }

        divider4 = findViewById(divider4ID);
        dividerMap.put(4, divider4);
        return divider4;
    }

    public View getDivider5() {
        if (divider5 != null) {
            return divider5;
        }

        divider5 = findViewById(divider5ID);
        dividerMap.put(5, divider5);
        return divider5;
    }

    public OnFilterUpdateListener getFilterUpdateListener() {
        return listener;
    }

    public void setFilterUpdateListener(OnFilterUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the current filter when the group loses focus; gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (listener == null) {
            return;
        }

        if (!hasFocus) {
            // An IllegalStateException from the listener is printed and swallowed here, while in
            // updateBtnStates and allOff it propagates.
            try {
                this.listener.onFilterUpdateListener(localSearchFilter);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the on drawable, then overrides it with the start variant for the first button or
     * the end variant for button 6; the last setBackground call wins.
     */
    private void setBtnOn(RadioButton btn) {
        btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera));

        if (btn.getId() == getFirstButton().getId()) {
            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_start));
        }

        if (btn.getId() == getBtn6().getId()) {
            btn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_on_bano_cochera_end));
        }
    }

    /**
     * Keyed by button tag 1 to 6 and divider number 1 to 5; entries appear only after the matching
     * getter has run, which setInitialValues ensures.
     */
    private Map<Integer, RadioButton> buttonMap = new LinkedHashMap<>();
    private Map<Integer, View> dividerMap = new LinkedHashMap<>();


    /**
     * Lights buttons from..to inclusive and adds each button's value in ascending order. Example:
     * from 3 to 5 turns on buttons 3, 4 and 5 and dividers 3 and 4, and adds three values.
     */
    private void setOnBlock(int from, int to) {
        for (int i = from; i <= to; i++) {
            RadioButton btn = buttonMap.get(i);
            View divider = dividerMap.get(i);

            if (btn != null) {
                setBtnOn(btn);
                // No aplicamos el divider en el último botón
                if (i != to && divider != null) {
                    divider.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_on));
                }
                updateSearchFilter(btn);
            }
        }
    }


    /**
     * Runs one selection step. The first call opens a range and adds that single value. The second
     * closes it, lighting the block between both ends or switching the button off if both ends are
     * the same. The listener then gets the filter.
     */
    private void updateBtnStates(RadioButton currentBtn, View currentDivider) {

        // No open range: start from a blank bar and an empty filter, so a completed range is
        // discarded on the next click.
        if (btnFirstCurrentSelected == 0 && btnLastCurrentSelected == 0) {//todos estan apagados... resetear UI
            setUIAllOff();
            localSearchFilter.removeAllSelectedValues();
        }


        // Because the last id is always 0 on entry, this pair of branches alternates between
        // opening and closing a range.
        if (btnFirstCurrentSelected == 0) {
            setBtnOn(currentBtn);
            btnFirstCurrentSelected = currentBtn.getId();
            this.firstPosition = (int) (currentBtn.getTag());

        } else if (btnLastCurrentSelected == 0) {
            setBtnOn(currentBtn);
            btnLastCurrentSelected = currentBtn.getId();
            this.lastPosition = (int) (currentBtn.getTag());
        }


        // Both ends set: the filter is rebuilt from scratch and both ids reset before drawing, so
        // the next click starts a new range.
        if (btnFirstCurrentSelected != 0 && btnLastCurrentSelected != 0) {

            this.localSearchFilter.removeAllSelectedValues();

            this.btnFirstCurrentSelected = 0;
            this.btnLastCurrentSelected = 0;

            // Example: clicks on positions 5 then 2 give firstPosition 5 and lastPosition 2, so
            // the second branch lights 2 to 5; click order does not matter.
            if (firstPosition < lastPosition) {
                setOnBlock(firstPosition, lastPosition);
            } else if (lastPosition < firstPosition) {
                setOnBlock(lastPosition, firstPosition);
            } else {
                // Same button clicked twice: it is repainted off, with the start or end drawable
                // if it is the first button or button 6. The divider passed in is turned off and
                // the filter is left empty.
                currentBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera));
                if(currentDivider != null){
                    currentDivider.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_off));
                }

                if (currentBtn.getId() == getFirstButton().getId()) {
                    currentBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_start));
                }

                if (currentBtn.getId() == getBtn6().getId()) {
                    currentBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_toggle_off_botonera_end));
                }

                localSearchFilter.removeAllSelectedValues();
                btnFirstCurrentSelected = 0;
                btnLastCurrentSelected = 0;
            }
        } else {
            // Only one end chosen so far: the filter holds just that button's value.
            updateSearchFilter(currentBtn);
        }

        // Runs on every step, including the one-button state, so the listener also sees an open
        // range.
        if (listener != null) {
            listener.onFilterUpdateListener(this.localSearchFilter);
        }
    }

    /**
     * Resetting only the first id suffices, because the last id is already 0 between steps.
     */
    private void allOff() {
        setUIAllOff();
        this.localSearchFilter.removeAllSelectedValues();
        btnFirstCurrentSelected = 0;

        if (this.listener != null) {
            this.listener.onFilterUpdateListener(this.localSearchFilter);
        }
    }

    /**
     * Replays a click for the button that owns defaultValues index position. With btn1 as first
     * button, index p maps to button p+1; otherwise it maps to p+2.
     */
    private void updateBtnByPosition(int position) {

        switch (position) {
            case 0: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn1(), null);
                } else {
                    updateBtnStates(getBtn2(), divider1);
                }
                break;
            }

            case 1: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn2(), divider1);
                } else {
                    updateBtnStates(getBtn3(), divider2);
                }
                break;
            }


            case 2: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn3(), divider2);
                } else {
                    updateBtnStates(getBtn4(), divider3);
                }
                break;
            }

            case 3: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn4(), divider3);
                } else {
                    updateBtnStates(getBtn5(), divider4);
                }
                break;
            }

            case 4: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn5(), divider4);
                } else {
                    updateBtnStates(getBtn6(), divider5);
                }
                break;
            }

            // Index 5 only has a button when the bar starts at btn1; otherwise this case does
            // nothing.
            case 5: {
                if (getFirstButton().getId() == btnMas1Id) {
                    updateBtnStates(getBtn6(), divider5);
                }
                break;
            }
        }
    }

    /**
     * Copies the filter and resolves every view so the maps, click listeners and divider fields
     * are ready. It then labels the buttons and replays the saved selection as clicks.
     */
    public void setInitialValues(SearchFilter searchFilter) {

        // Later changes go to this new object, which is what the listener receives.
        this.localSearchFilter = new SearchFilter(searchFilter);

        getBtnGroup();

        getBtn1().setText(TEXT1);
        getBtn2().setText(TEXT2);
        getBtn3().setText(TEXT3);
        getBtn4().setText(TEXT4);
        getBtn5().setText(TEXT5);
        getBtn6().setText(TEXT6);

        getDivider1();
        getDivider2();
        getDivider3();
        getDivider4();
        getDivider5();


        // The selection is copied out before any replay, since the first replayed click calls
        // removeAllSelectedValues on the same filter.
        List<SearchFilter.Value> currentFilterValues = new Vector<>(localSearchFilter.getSelectedValues());

        // Nothing saved: returns without replaying clicks or calling setUIAllOff.
        if(currentFilterValues.isEmpty()){
            return;
        }

        // Only the first and last saved values are used; setOnBlock rebuilds the ones between.
        // Example: saved values at defaultValues indexes 1, 2 and 3 replay clicks for indexes 1
        // and 3, lighting the whole block.
        SearchFilter.Value firstValue = currentFilterValues.get(0);
        SearchFilter.Value endValue = currentFilterValues.get(currentFilterValues.size() - 1);

        // Matching is by name, and every matching default triggers a replay.
        for (int i = 0; i < defaultValues.size(); i++) {
            if (defaultValues.get(i).getName().equals(firstValue.getName())) {
                updateBtnByPosition(i);
            }
        }

        // With a single saved value only one click is replayed, so the range stays open and the
        // next user click closes it.
        if (currentFilterValues.size() > 1) {

            for (int i = 0; i < defaultValues.size(); i++) {
                if (defaultValues.get(i).getName().equals(endValue.getName())) {
                    updateBtnByPosition(i);
                }
            }
        }
    }

    /**
     * Index i of defaultValues pairs with the button at key i plus startIndex, so the value index
     * is the tag minus startIndex. Example: start index 2 and button 4 match at i = 2.
     */
    private void updateSearchFilter(RadioButton currentBtn) {

        int startIndex = getFirstButton().getId() == btnMas1Id ? 1 : 2;

        for (int i = 0; i < defaultValues.size(); i++) {

            // Stops at the first match, so each button adds one value.
            if (currentBtn.getId() == buttonMap.get(i + startIndex).getId()) {
                this.localSearchFilter.addSelectedValue(defaultValues.get(i));
                break;
            }
        }
    }

    /**
     * Dispatches by view id. Each button passes the divider keyed one below its own position, and
     * button 1 passes none.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == btnMas1Id) {
            updateBtnStates(getBtn1(), null);
        } else if (view.getId() == btnMas2Id) {
            updateBtnStates(getBtn2(), divider1);

        } else if (view.getId() == btnMas3Id) {
            updateBtnStates(getBtn3(), divider2);

        } else if (view.getId() == btnMas4Id) {
            updateBtnStates(getBtn4(), divider3);


        } else if (view.getId() == btnMas5Id) {
            updateBtnStates(getBtn5(), divider4);


        } else if (view.getId() == btnMas6Id) {
            updateBtnStates(getBtn6(), divider5);
        }

    }

    /**
     * Public reset of the bar, the filter and the pending range start, followed by a listener
     * notification.
     */
    public void clearSelection() {
        allOff();
    }
}
