/*
 * Hosts the normal listing detail screen by creating its fragment and passing the launching
 * intent's extras, action and data string as the fragment's arguments.
 */
package com.dorvetix.mvp.aviso.detail.normal;

import android.os.Bundle;

import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;

public class AvisoDetailNormalActivity extends AvisoDetailBaseActivity {

    @Override
    public BaseFragment setInitialFragment() {
        BaseFragment frag = new AvisoDetailNormalFragment();

        Bundle bundle = getIntent().getExtras();
        // Extras can be absent, so an empty bundle still carries the action and data keys.
        if (bundle == null) bundle = new Bundle();
        bundle.putString("ACTION_INTENT", getIntent().getAction());
        bundle.putString("DATA_PAYLOAD_INTENT", getIntent().getDataString());
        frag.setArguments(bundle);

        return frag;
    }
}
