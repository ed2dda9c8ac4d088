/*
 * Detail screen host that inflates the shared detail layout and, when reused with a new intent,
 * either rebuilds its current fragment from the new extras or finishes if no valid aviso id
 * arrives.
 */
package com.dorvetix.mvp.aviso.detail.base;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.legacy.BaseFragmentActivity;

public abstract class AvisoDetailBaseActivity extends BaseFragmentActivity {
    @Override
    protected int getContentView() {
        return R.layout.aviso_detail_activity_layout;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(this.currentFragment != null && this.currentFragment.get() != null) {
            Bundle extraData = intent.getExtras();
            // Missing extras and a missing key both yield -1, so either case ends in finish().
            int avisoId = extraData != null ? extraData.getInt(AvisoDetailBaseContract.AVISO_ID_EXTRA, -1) : -1;

            if (avisoId != -1) {
                this.currentFragment.get().recreate(extraData);
            } else {
                finish();
            }
        }
    }
}
