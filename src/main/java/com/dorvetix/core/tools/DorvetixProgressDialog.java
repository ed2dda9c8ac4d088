/*
 * Creates and immediately shows a titleless dialog with the app's progress layout, a transparent
 * window background and no dimming, and returns it so the caller can dismiss it later.
 */
package com.dorvetix.core.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.dorvetix.R;

public class DorvetixProgressDialog {

    public static Dialog create(Context ctx, boolean cancelable)
    {
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dorvetix_progress_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // A dim amount of zero keeps the screen behind the dialog at full brightness.
        wmlp.dimAmount = 0;
        dialog.getWindow().setAttributes(wmlp);
        dialog.setCancelable(cancelable);
        dialog.show();

        return dialog;
    }

}
