/*
 * Adds an action button to the collapsable chip panel that appears while at least one tracked id
 * is marked shown and hides when none is. Callers report each id through setIdState, which stores
 * the flag in a map and runs the splash in or splash out animation. A click passes the subscribed
 * listener the ids whose flag is true.
 */
package com.dorvetix.front.auxviews.common.ChipLayout;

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

public class CollapsableChipViewWithButton extends CollapsableChipView {

    public interface CollaplsableChipViewWithButtonListener {
        void onCollapsableButtonClicked(List<String> ids);
    }

    CollaplsableChipViewWithButtonListener listener;
    FrameLayout chip_view_collapse_withbutton_container;
    CardView chip_view_collapse_withbutton_button;
    TextView chip_view_collapse_withbutton_button_text;
    /**
     * Maps each id to its shown flag; setting the same id again replaces its earlier flag.
     */
    Map<String,Boolean> idsShown;

    /**
     * Logical state of the button, false at first, so repeated show or hide calls do not restart
     * an animation.
     */
    boolean buttonShown;

    public CollapsableChipViewWithButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass constructor, so mainContainer already exists and the button
        // layout is added as its last child.
        initUI();
        idsShown = new HashMap<>();
    }

    private void initUI(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root element's XML layout attributes are not applied;
        // addView gives it default layout parameters.
        LinearLayout inflatedAdapterInnerView = (LinearLayout) inflater.inflate(R.layout.chip_view_collapsable_withbutton, null);
        chip_view_collapse_withbutton_container = inflatedAdapterInnerView.findViewById(R.id.chip_view_collapse_withbutton_container);
        chip_view_collapse_withbutton_button = inflatedAdapterInnerView.findViewById(R.id.chip_view_collapse_withbutton_button);
        chip_view_collapse_withbutton_button_text = inflatedAdapterInnerView.findViewById(R.id.chip_view_collapse_withbutton_button_text);
        chip_view_collapse_withbutton_button.setOnClickListener(view->{buttonClicked();});
        mainContainer.addView(inflatedAdapterInnerView);
    }

    public void buttonClicked(){
        List<String> idsOn = new Vector<>();
        // The order of the ids follows HashMap iteration, not the order in which they were set.
        for (Map.Entry<String, Boolean> id_shown : idsShown.entrySet()) {
            if(id_shown.getValue()){
                idsOn.add(id_shown.getKey());
            }
        }
        // Needs suscribe to have set a listener before the button can be clicked.
        listener.onCollapsableButtonClicked(idsOn);
    }

    public void setButtonText(int strId){
        chip_view_collapse_withbutton_button_text.setText(strId);
    }

    public void suscribe(CollaplsableChipViewWithButtonListener list){
        listener = list;
    }

    public void setIdState(String id, boolean shown){
        idsShown.put(id,shown);
        refreshButton();
    }

    /**
     * Separate from the superclass's private refreshButton(boolean). containsValue(true) shows the
     * button if any id is on: {a:false, b:true} shows it and {a:false} hides it.
     */
    private void refreshButton(){
        if(idsShown.containsValue(true)){
            showButton();
        }else{
            hideButton();
        }
    }

    public void hideButton(){
        if(buttonShown){
            buttonShown = false;
            Animation anim = AnimationUtils.loadAnimation(getContext(),R.anim.splash_out);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The button becomes GONE only after the exit animation ends, so the animation
                    // can still be seen.
                    chip_view_collapse_withbutton_button.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            chip_view_collapse_withbutton_button.startAnimation(anim);
        }
    }

    public void showButton(){
        if(!buttonShown){
            buttonShown = true;
            // Made visible before the enter animation starts, because an animation on a GONE view
            // is not drawn.
            chip_view_collapse_withbutton_button.setVisibility(View.VISIBLE);
            chip_view_collapse_withbutton_button.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.splash_in));
        }
    }

}
