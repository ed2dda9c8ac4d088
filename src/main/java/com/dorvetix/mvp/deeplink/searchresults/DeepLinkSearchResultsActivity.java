/*
 * Shows a single fragment for the deep-link search screen and hands it the launching intent's
 * extras; the activity itself contributes no presenters.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class DeepLinkSearchResultsActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new DeepLinkSearchResultsFragment();
        // Copies the intent extras into the fragment arguments, so the deep-link keys named in the
        // contract travel with the fragment.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

}
