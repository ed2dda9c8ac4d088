/*
 * Activity whose getSingleFragment builds a new GarantiasWebViewFragment and passes it the
 * activity's intent extras as arguments. It returns no presenters of its own.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class GarantiasWebViewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> mGarantiasWebViewFragment = new GarantiasWebViewFragment();
        // Extras set by navigateToNewUrl, such as OPEN_URL and FROM_URL, reach the fragment this
        // way; if the intent has no extras, getExtras() is null and so are the arguments.
        mGarantiasWebViewFragment.setArguments(getIntent().getExtras());
        return mGarantiasWebViewFragment;
    }
    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
