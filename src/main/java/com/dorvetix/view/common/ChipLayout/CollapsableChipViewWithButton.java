/*
 * Adds a button below the collapsable chip area that appears with an animation while at least one
 * tracked id is flagged as shown and hides when none is. Callers report states through setIdState,
 * which updates the id map and then the button. A click hands the subscribed listener the ids
 * currently flagged true.
 */
package com.dorvetix.view.common.ChipLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorvetix.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CollapsableChipViewWithButton extends CollapsableChipView{

    CollaplsableChipViewWithButtonListener listener;
    /**
     * Maps an id to its shown flag; it is created in the constructor after initUI, so setIdState
     * works only once construction has finished.
     */
    Map<String, Boolean> idsShown;
    CardView chip_view_collapse_withbutton_button;
    FrameLayout chip_view_collapse_withbutton_container;
    TextView chip_view_collapse_withbutton_button_text;

    /**
     * Starts false and records the intended state at once, before any animation ends, so repeated
     * show or hide calls are ignored.
     */
    boolean buttonShown;

    public CollapsableChipViewWithButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass constructor has built mainContainer, which this method appends
        // to; the superclass's own initUI is private, so the two do not override each other.
        initUI();
        idsShown=new HashMap<>();
    }

    private void initUI(){
        LinearLayout chipViewCollWithButton=(LinearLayout)((LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chip_view_collapsable_withbutton, null);

        chip_view_collapse_withbutton_container=chipViewCollWithButton.findViewById(R.id.chip_view_collapse_withbutton_container);
        chip_view_collapse_withbutton_button =chipViewCollWithButton.findViewById(R.id.chip_view_collapse_withbutton_button);
        chip_view_collapse_withbutton_button_text =chipViewCollWithButton.findViewById(R.id.chip_view_collapse_withbutton_button_text);

        chip_view_collapse_withbutton_button.setOnClickListener(v -> { buttonClicked(); });

        // Appended after the chip container already inside mainContainer.
        mainContainer.addView(chipViewCollWithButton);
    }

    /**
     * Ids come from a HashMap, so their order in the list is not defined; a listener must be set
     * through suscribe before the button is clicked.
     */
    private void buttonClicked(){
        List<String> ids=new Vector<>();
        for (Map.Entry<String, Boolean> entry : idsShown.entrySet())
            if (entry.getValue()) ids.add(entry.getKey());
        listener.onCollapsableButtonClicked(ids);
    }

    public void setButtonText(int textRes){
        chip_view_collapse_withbutton_button_text.setText(textRes);
    }

    public void suscribe(CollaplsableChipViewWithButtonListener listener){
        this.listener=listener;
    }

    /**
     * Overwrites any earlier flag for the same id; e.g. setting "a" true shows the button, and
     * setting it false later hides it only if no other id is still true.
     */
    public void setIdState(String id, boolean shown){
        idsShown.put(id, shown);
        refreshButton();
    }

    private void refreshButton(){
        if (idsShown.containsValue(true)){
            //at least one view is being shown
            showButton();
        }
        else hideButton();
    }

    /**
     * The button is set to GONE only when the splash_out animation ends, so it stays visible while
     * fading.
     */
    public void hideButton() {
        if (buttonShown) {
            //button is visible and needs to be hidden
            buttonShown=false;
            Animation animEntra;
            animEntra = AnimationUtils.loadAnimation(getContext(), R.anim.splash_out);
            animEntra.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //button hidden
                    chip_view_collapse_withbutton_button.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
                chip_view_collapse_withbutton_button.startAnimation(animEntra);
        }
    }

    public void showButton(){
        if (!buttonShown){
            //view not visible but should be
            buttonShown=true;
            // Made visible before splash_in starts so the animation plays on a shown view.
            chip_view_collapse_withbutton_button.setVisibility(View.VISIBLE);
            Animation animEntra;
            animEntra = AnimationUtils.loadAnimation(getContext(), R.anim.splash_in);
            chip_view_collapse_withbutton_button.startAnimation(animEntra);
        }
    }

    public interface CollaplsableChipViewWithButtonListener{
        void onCollapsableButtonClicked(List<String>ids);
    }
}
