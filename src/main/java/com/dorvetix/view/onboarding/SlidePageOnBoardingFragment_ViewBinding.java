/*
 * Binds the slide page fragment's image and three text views from its layout by id, and releases
 * them on unbind. Construction needs all four ids present with matching types, and unbind works
 * once and then throws.
 */
package com.dorvetix.view.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvetix.R;

public class SlidePageOnBoardingFragment_ViewBinding implements Unbinder {
    private SlidePageOnBoardingFragment target;

    public SlidePageOnBoardingFragment_ViewBinding(SlidePageOnBoardingFragment target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_walkthrough_page, "field 'imageView'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_walkthrough, "field 'txtTitle'", TextView.class);
        target.txtBody = Utils.findRequiredViewAsType(source, R.id.tv_body_walkthrough, "field 'txtBody'", TextView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_walkthrough, "field 'txtHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        SlidePageOnBoardingFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference leaves the fragment holding none of these views after unbind.
        target.imageView = null;
        target.txtTitle = null;
        target.txtBody = null;
        target.txtHeader = null;
    }
}
