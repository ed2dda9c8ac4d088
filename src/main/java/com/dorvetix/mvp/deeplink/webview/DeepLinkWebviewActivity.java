/*
 * Shows a deep-link web page by hosting one DeepLinkWebviewFragment in an activity that has no
 * presenters of its own, and passes the starting intent's extras to that fragment as its
 * arguments.
 */
package com.dorvetix.mvp.deeplink.webview;

import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class DeepLinkWebviewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new DeepLinkWebviewFragment();

        // The whole extras bundle is forwarded, so any key the caller put on the intent, such as
        // the contract's URL key, reaches the fragment.
        Bundle bundle =  getIntent().getExtras();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

    @Override
    protected int getContentView() {
        return R.layout.empty_toolbar_activity_webview_hide_header;
    }

}
