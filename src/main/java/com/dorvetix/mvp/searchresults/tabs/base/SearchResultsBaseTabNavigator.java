/*
 * Opens the screens reachable from a search-result tab, namely aviso detail, advanced filters, the
 * ignored list on the home screen, or a return back. Each intent is built against the context of
 * the hosting activity and started through the tab fragment, so results come back through that
 * fragment. Search models are not put in the intent; a new SearchModel built from the given one is
 * written to TransitionReferenceHolder, and only the int key it returns is sent as an extra.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import android.app.Activity;
import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.front.screens.base.navigator.FragmentNavigator;
import com.dorvetix.front.screens.filtrosavanzados.AdvancedFiltersActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.HomeContract;
import com.dorvetix.front.screens.home.HomeViewActivity;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.map.base.SRBaseMapNavigator;

import javax.inject.Inject;

public class SearchResultsBaseTabNavigator extends FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>> implements SearchResultsBaseTabContract.Navigator, ActivityResultListener {

    @Inject
    public SearchResultsBaseTabNavigator(BaseViewFragmentContract<BaseViewActivityContract> baseViewFragmentContract) {
        super(baseViewFragmentContract);
    }

    @Override
    protected Intent getExplicitIntent(Class cls) {
        return new Intent(requireBaseView().requireBaseViewActivity().requireBaseContext(), cls);
    }

    @Override
    public boolean getUseLastSearch() {
        // Defaults to true when the launch arguments lack the flag.
        return getInputArguments().getBoolean("USE_LAST_SEARCH", true);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void navigateToDetail(CardAvisoWrapper wrapper, boolean isFavorite, boolean isIgnored, boolean isMap, int scrollPosition) {
        navigateToDetail(wrapper, isFavorite, isIgnored, isMap, scrollPosition, null);
    }

    @Override
    public void navigateToDetail(CardAvisoWrapper wrapper, boolean isFavorite, boolean isIgnored, boolean isMap, int scrollPosition, SearchModel searchModel) {

        String parentCategoryToPass;
        Aviso aviso = wrapper.getAviso();
        Intent intent;
        Class destination;

        if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO) {

            destination = isFavorite ? AvisoDetailFavoritoEmprendimientoActivity.class : AvisoDetailEmprendimientoActivity.class;
            parentCategoryToPass = "EmprendimientoListado";
        }
        else {
            destination = isFavorite ? AvisoDetailFavoritoNormalActivity.class : AvisoDetailNormalActivity.class;
            parentCategoryToPass = isMap ? "Mapa" : "Listado";
        }

        intent = getExplicitIntent(destination);
        // With a null search model the detail screen gets no SEARCHMODEL key at all.
        if (searchModel != null) {
            SearchModel newSearchModel = new SearchModel(searchModel);
            final int key = TransitionReferenceHolder.sharedHolder().write(newSearchModel);

            intent.putExtra("AvisoDetailBaseContract.SEARCHMODEL", key);
        }

        intent.putExtra("AVISO_ID", aviso.getId());
        intent.putExtra("IS_FAVORITE", isFavorite);
        intent.putExtra("IS_IGNORED", isIgnored);
        intent.putExtra("START_WITH_MAP_ EXTRA", isMap);
        intent.putExtra("SCROLL_POSITION_EXTRA", scrollPosition);
        // Passes the gallery position held by the card wrapper, so the detail screen can start on
        // the image the card was showing.
        intent.putExtra("GALLERY_INDEX_EXTRA", wrapper.getGalleryPosition());
        intent.putExtra("PARENT_CATEGORY_EXTRA", parentCategoryToPass);

        // Request codes for the detail opened from the map and from the list
        if (isMap) {
            requireBaseView().startMyActivityForResult(intent, ActivityRequestCode.AVISO_DETAIL_FROM_MAP);
        } else {
            requireBaseView().startMyActivityForResult(intent, ActivityRequestCode.AVISO_DETAIL_FROM_LISTING);
        }

        // Must follow the start call, since the transition override applies to the activity that
        // was just started.
        requireBaseView().requireBaseViewActivity().overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
    }

    @Override
    public void navigateToClassicSearch() {
        // Both branches below finish the current activity, but from HomeViewActivity it goes
        // through navigateBack, so a subclass that overrides navigateBack changes what happens
        // there.
        if (requireBaseView().requireBaseViewActivity() == null) {
            return;
        }
        // The cast assumes the base context of the hosting activity is itself an Activity.
        Activity context = (Activity) requireBaseView().requireBaseViewActivity().requireBaseContext();
        if (context instanceof HomeViewActivity) {
            navigateBack();
        } else {
            requireBaseView().requireBaseViewActivity().finish();
        }
    }

    @Override
    public void navigateToDescartados() {
        Intent intent = getExplicitIntent(HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings back an existing HomeActivity and removes the
        // screens above it, instead of stacking a new home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Ignored);
        intent.putExtra("INTERNAL_NAVIGATION", true);

        requireBaseView().startMyActivity(intent);
    }

    @Override
    public void navigateBack() {
        requireBaseView().requireBaseViewActivity().finish();
    }

    @Override
    public void navigateToAdvancedFilters(SearchModel searchModel) {

        Intent intent = getExplicitIntent(AdvancedFiltersActivity.class);

        // The filters screen gets the holder key for a new SearchModel built from the current one,
        // not the current object, so edits made there do not reach this tab's model until they are
        // returned.
        SearchModel newSearchModel = new SearchModel(searchModel);
        final int key = TransitionReferenceHolder.sharedHolder().write(newSearchModel);

        intent.putExtra("SEARCH_MODEL_EXTRA", key);

        // A mode other than these three adds no PARENT_CATEGORY_EXTRA. NORMAL is split by
        // navigator type, so a map navigator sends "Mapa" and any other sends "Listado".
        switch (searchModel.getMode()) {
            case NORMAL: {
                if (this instanceof SRBaseMapNavigator) {
                    intent.putExtra("PARENT_CATEGORY_EXTRA", "Mapa");
                } else {
                    intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
                }
                break;
            }

            case EMPRENDIMIENTO: {
                intent.putExtra("PARENT_CATEGORY_EXTRA", "EmprendimientoListado");
                break;
            }

            case URBANIZACION: {
                intent.putExtra("PARENT_CATEGORY_EXTRA", "UrbanizacionListado");
                break;
            }
        }

        requireBaseView().startMyActivityForResult(intent, 0);
    }

}
