/*
 * Carries out navigation for the contact-done screen through the fragment it is bound to. It opens
 * a listing's detail screen, or opens search results for a search model. It closes the hosting
 * activity to go back to results. It also reads the contact data from the input arguments. Intents
 * come from getExplicitIntent and are started from the fragment.
 */
package com.dorvetix.mvp.aviso.contact.done;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.model.ContactoModel;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

import javax.inject.Inject;

public class AvisoContactDoneNavigator extends FragmentNavigator<BaseViewFragment<AvisoContactDoneActivityView>> implements AvisoContactDoneContract.Navigator {

    @Inject
    public AvisoContactDoneNavigator(BaseViewFragment<AvisoContactDoneActivityView> view) {
        super(view);
    }

    @Override
    public void navigateToAvisoDetail(Aviso aviso) {

        // Listings whose type is EMPRENDIMIENTO open AvisoDetailEmprendimientoActivity; any other
        // type, null included, opens AvisoDetailNormalActivity.
        Class<?> aClass = aviso.getType() == Aviso.Type.EMPRENDIMIENTO ? AvisoDetailEmprendimientoActivity.class : AvisoDetailNormalActivity.class;
        Intent intent = getExplicitIntent(aClass);
        // The detail screen receives only the id under AVISO_ID, not the listing object.
        intent.putExtra("AVISO_ID",aviso.getId());
        getBaseView().startActivity(intent);

        Activity activity = (Activity)getBaseView().getBaseViewActivity().getContext();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.transition_v_open_1,R.anim.transition_v_open_2);
            activity.overridePendingTransition(R.anim.transition_v_open_1,R.anim.transition_v_open_2);
        }
    }

    @Override
    public void navigateToSearchResult(SearchModel searchModel) {
        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        // A new SearchModel built from the given one is written to the shared
        // TransitionReferenceHolder, and the value that write returns is what travels under
        // SEARCH_MODEL_EXTRA.
        intent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(new SearchModel(searchModel)));
        getBaseView().startActivity(intent);
    }

    @Override
    public ContactoModel getContactData() {
        // Returns null when CONTACT_MODEL_EXTRA is absent; the presenter then fails when it reads
        // idAviso.
        return (ContactoModel)getInputArguments().getSerializable("CONTACT_MODEL_EXTRA");
    }

    @Override
    public void navigateBackToResults() {
        // Finishing the host activity returns to whatever screen lies under it.
        getBaseView().getBaseViewActivity().finish();
    }
}
