/*
 * Builds the fragment for this detail screen and copies the launching intent's extras, action and
 * data string into its arguments, where the navigator later reads them.
 */
package com.dorvetix.mvp.aviso.detail.favorito.normal;

import android.os.Bundle;

import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;

public class AvisoDetailFavoritoNormalActivity extends AvisoDetailBaseActivity {
    @Override
    protected BaseFragment setInitialFragment() {
        BaseFragment fragment = new AvisoDetailFavoritoNormalFragment();
        // Falls back to a new Bundle when the intent has no extras, so the putString calls below
        // always have a target.
        Bundle data = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        data.putString("ACTION_INTENT", getIntent().getAction());
        data.putString("DATA_PAYLOAD_INTENT", getIntent().getDataString());
        fragment.setArguments(data);

        return fragment;
    }


}
