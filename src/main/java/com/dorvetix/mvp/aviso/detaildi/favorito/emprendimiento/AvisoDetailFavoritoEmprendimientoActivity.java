/*
 * Hosts the favourite-emprendimiento detail screen as a single fragment on top of the shared
 * detail-activity base. The activity forwards its launch extras to the fragment and registers no
 * presenter of its own, so all screen logic lives in the fragment.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

public class AvisoDetailFavoritoEmprendimientoActivity extends AvisoDetailBaseActivity implements BaseViewActivity {
    @Override
    public BaseViewFragment getSingleFragment() {
        // Creates a new fragment on every call, so the fragment that gets shown depends on how
        // often the base class calls this method.
        BaseViewFragmentImpl<BaseViewActivity> avisoDetailFavoritoEmprendimientoFragment = new AvisoDetailFavoritoEmprendimientoFragment();
        // Passes the intent extras through unchanged, so the fragment reads its input from the
        // same keys the activity was launched with.
        avisoDetailFavoritoEmprendimientoFragment.setArguments(getIntent().getExtras());
        return avisoDetailFavoritoEmprendimientoFragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Returns no presenters because the fragment owns and registers the only presenter for
        // this screen.
        return Collections.emptyList();
    }
}
