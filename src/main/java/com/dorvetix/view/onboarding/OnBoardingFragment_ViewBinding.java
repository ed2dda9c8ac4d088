/*
 * Wires the onboarding fragment's pager, tab indicator, three buttons and two layout holders from
 * an inflated layout into its fields, and clears them again on unbind. The constructor looks up
 * each view by id in source and casts it to the field's type, so the layout must hold all seven
 * ids with matching view types. Unbind must follow construction and runs only once, because a
 * second call finds the target already null and throws.
 */
package com.dorvetix.view.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;
import com.google.android.material.tabs.TabLayout;

public class OnBoardingFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; set to null on the first unbind, which marks the
     * bindings as cleared.
     */
    private OnBoardingFragment target;

    public OnBoardingFragment_ViewBinding(OnBoardingFragment target, View source) {
        this.target = target;

        target.vpWalkthrough = Utils.findRequiredViewAsType(source, R.id.vp_walkthrough, "field 'vpWalkthrough'", ViewPager.class);
        target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_layout_walk, "field 'circlePageIndicator'", TabLayout.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
        target.btnNeutral = Utils.findRequiredViewAsType(source, R.id.btn_neutral, "field 'btnNeutral'", Button.class);
        target.buttonsHolder = Utils.findRequiredViewAsType(source, R.id.ll_buttons_walkthrough, "field 'buttonsHolder'", LinearLayout.class);
        target.rl_holder_walkthrough = Utils.findRequiredViewAsType(source, R.id.rl_holder_walkthrough, "field 'rl_holder_walkthrough'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fields below can still be reset on
        // this call.
        OnBoardingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpWalkthrough = null;
        target.circlePageIndicator = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.btnNeutral = null;
        target.buttonsHolder = null;
        target.rl_holder_walkthrough = null;
    }
}
