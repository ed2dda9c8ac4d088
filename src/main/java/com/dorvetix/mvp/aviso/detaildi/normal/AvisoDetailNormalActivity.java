/*
 * Hosts the normal listing detail as a single fragment and reports no presenters of its own; the
 * fragment supplies the presenter.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

public class AvisoDetailNormalActivity extends AvisoDetailBaseActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        // Each call makes a new fragment and gives it the launching intent's extras, so it reads
        // the same data the activity got.
        BaseViewFragmentImpl<BaseViewActivity> result = new AvisoDetailNormalFragment();
        result.setArguments(getIntent().getExtras());
        return result;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

}
