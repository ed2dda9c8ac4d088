/*
 * Builds and immediately shows a borderless progress dialog from
 * R.layout.dorvetix_progress_dialog; the caller owns the returned Dialog and must dismiss it.
 */
package com.dorvetix.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.dorvetix.R;

public class DorvetixProgressDialog {
	
	public static Dialog create(Context context, boolean cancelable){
		Dialog progress = new Dialog(context);
		// The title feature has to be requested before setContentView, or Android throws.
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
      	progress.setContentView(R.layout.dorvetix_progress_dialog);      	
      	progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      	WindowManager.LayoutParams params = progress.getWindow().getAttributes();
      	// Zero dim amount keeps the screen behind fully visible, matching the transparent window
      	// background.
      	params.dimAmount = 0.0f;
		progress.getWindow().setAttributes(params);
		progress.setCancelable(cancelable);
		progress.show();
        
        return progress;
	}
}
