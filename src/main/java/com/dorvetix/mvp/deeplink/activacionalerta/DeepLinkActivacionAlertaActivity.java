/*
 * Hosts the alert activation deep-link screen as a single fragment and passes the launching
 * intent's extras to it as arguments, which is where the fragment's navigator looks up the URL
 * key. The activity registers no presenters of its own.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class DeepLinkActivacionAlertaActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        DeepLinkActivacionAlertaFragment f = new DeepLinkActivacionAlertaFragment();
        // A new fragment is built on each call; when the intent carries no extras, getExtras
        // returns null and the fragment gets no arguments.
        f.setArguments(getIntent().getExtras());
        return f;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
