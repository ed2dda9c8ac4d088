/*
 * Moves the emprendimiento detail screen to and from search results, passing search models through
 * the shared transition holder rather than in arguments or extras. getSearchModel reads the
 * opening model back from an int in the fragment arguments, and navigateToSearchResult writes a
 * copy and starts the results activity with what the write returns.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import android.content.Intent;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;

import javax.inject.Inject;

public class AvisoDetailEmprendimientoNavigator extends AvisoDetailBaseNavigator implements AvisoDetailEmprendimientoContract.Navigator {

    @Inject
    public AvisoDetailEmprendimientoNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public SearchModel getSearchModel() {
        // Without the key the result is null, which the presenter's getFilters turns into an empty
        // list.
        if (this.getInputArguments().containsKey("AvisoDetailBaseContract.SEARCHMODEL")) {
            int position = this.getInputArguments().getInt("AvisoDetailBaseContract.SEARCHMODEL", -1);
            return (SearchModel) TransitionReferenceHolder.sharedHolder().read(position, getBaseView().getContext());
        }
        return null;
    }

    @Override
    public void navigateToSearchResult(SearchModel sm) {

        // The mode is set on the caller's model itself, before the copy is taken.
        sm.setMode(SearchModel.Mode.EMPRENDIMIENTO);

        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        intent.putExtra("SEARCH_MODEL_EXTRA",
                TransitionReferenceHolder.sharedHolder().write(new SearchModel(sm)));
        intent.putExtra("SREmprendimientoCardsContract.FROM_PROMO", true);

        getBaseView().startActivity(intent);

    }

    @Override
    public int getIdTablero() {
        return -3;
    }

}
