/*
 * Provides navigation for the emprendimiento detail screen: it reads the originating search model
 * from the input arguments and opens search results in emprendimiento mode. In both directions
 * search models travel as integer ids through TransitionReferenceHolder rather than as objects in
 * the bundle.
 */
package com.dorvetix.mvp.aviso.detail.emprendimiento;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.model.SearchModel;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

public class AvisoDetailEmprendimientoNavigator extends AvisoDetailBaseNavigator implements AvisoDetailEmprendimientoContract.Navigator {

    public AvisoDetailEmprendimientoNavigator(BaseFragment baseView, Bundle inputArguments) {
        super(baseView, inputArguments);

    }

    @Override
    public SearchModel getSearchModel() {
        // Returns null when no search model id was passed in.
        if (getInputArguments().containsKey("AvisoDetailBaseContract.SEARCHMODEL")){
            int id = getInputArguments().getInt("AvisoDetailBaseContract.SEARCHMODEL", -1);
            return (SearchModel) TransitionReferenceHolder.sharedHolder().read(id,getBaseView().getContext());
        }
        return  null;
    }

    @Override
    public void navigateToSearchResult(SearchModel model) {
        // The caller's model is switched to emprendimiento mode before a copy is stored, so the
        // caller also sees the change.
        model.setMode(SearchModel.Mode.EMPRENDIMIENTO);
        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        int id = TransitionReferenceHolder.sharedHolder().write(new SearchModel(model));

        intent.putExtra("SEARCH_MODEL_EXTRA", id);
        intent.putExtra("SREmprendimientoCardsContract.FROM_PROMO", true);
        getBaseView().startActivity(intent);
    }
}
