/*
 * Hosts the favorite normal-aviso detail screen as a single fragment and passes the launching
 * intent's extras on to it.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

public class AvisoDetailFavoritoNormalActivity extends AvisoDetailBaseActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new AvisoDetailFavoritoNormalFragment();
        // The intent extras become the fragment's arguments, so the fragment receives exactly the
        // keys the launcher put in the intent.
        fragment.setArguments(getIntent().getExtras());

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The activity contributes no presenter; the fragment exposes its own through its
        // getPresenters.
        return Collections.emptyList();
    }

    @Override
    public void onDestroy() {
        // Requests a garbage collection before normal teardown, and any exception from the request
        // is ignored so super.onDestroy() still runs.
        try {
            System.gc();
        } catch (Exception ex) {
        }

        super.onDestroy();
    }
}
