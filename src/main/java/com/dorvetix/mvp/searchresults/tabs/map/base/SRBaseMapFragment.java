/*
 * Shows search results on a map and connects the map view to the presenter in both directions. A
 * location-permission launcher is registered in onAttach, before any view exists, and handed to
 * the map view in bindViews. Map events such as drawing, searching here or paging the carousel
 * become presenter requests, and the presenter pushes results back through the View methods. Each
 * request that starts a loader relies on a later View call to stop it. The map view is registered
 * with MapViewUtils after creation and unregistered in onDestroy using the stored id.
 */
package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.MapViewUtils;
import com.dorvetix.core.tools.MemoryTrimHelper;
import com.dorvetix.front.auxviews.common.ButtonMotivo;
import com.dorvetix.front.auxviews.common.ChipLayout.CollapsableChipViewWithButton;
import com.dorvetix.front.auxviews.common.MapDrawingButton;
import com.dorvetix.front.auxviews.common.mapas.MapAvisosBaseView;
import com.dorvetix.front.auxviews.common.mapas.MapNormalResultsView;
import com.dorvetix.front.auxviews.common.mapas.MarkerManager;
import com.dorvetix.front.screens.base.helper.BaseViewHelper;
import com.dorvetix.front.uicompose.widgets.dialog.IgnoredAvisoBottomSheetFragment;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

public abstract class SRBaseMapFragment  extends SearchResultsBaseTabFragment implements SRBaseMapContract.View {

    private RelativeLayout rl_mainContainer;
    private CollapsableChipViewWithButton collapsable_chipview;

    private MapNormalResultsView map_view_results;
    private IgnoredAvisoBottomSheetFragment ignoredBottomSheet;
    private AlertDialog alertIgnoredDialog;

    /**
     * Registered in onAttach because AndroidX requires result launchers to be registered before
     * the fragment is created.
     */
    private ActivityResultLauncher<String[]> requestLocationPermissionsLauncher;
    /**
     * Id returned by MapViewUtils.registerMapView, kept only so onDestroy can unregister the same
     * map view.
     */
    private String mapViewId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        requestLocationPermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissionResults -> {
                // getOrDefault turns an absent key into false, so a result map without a
                // permission counts as a denial.
                boolean fineLocationGranted = permissionResults.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false);
                boolean coarseLocationGranted = permissionResults.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION,false);

                // Either precision is enough: with coarse granted and fine refused, my-location is
                // still enabled.
                if (fineLocationGranted || coarseLocationGranted) {
                    map_view_results.enableMyLocation();
                } else {
                    map_view_results.setPermissionDenied(true);
                    map_view_results.goToSettings(requireActivity());
                }

                // Runs on both branches, so the location loader never stays on after the dialog
                // closes.
                map_view_results.stopLoadingMyLocation();
            }
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
        // map_view_results must already be bound by bindViews here, otherwise this call fails on a
        // null field.
        map_view_results.onCreate(savedInstanceState);

        mapViewId = MapViewUtils.registerMapView(requireContext(),map_view_results);

        // Called last, so the presenter sees a fully set-up and registered map.
        getPresenter().onViewIsReady();
    }

    @Override
    public SRBaseMapContract.Presenter getPresenter() {
        return (SRBaseMapContract.Presenter) presenter;
    }

    @Override
    protected void bindViews(View view) {
        rl_mainContainer = view.findViewById(R.id.main_container);
        map_view_results = view.findViewById(R.id.map_view_results);
        // Relies on onAttach having created the launcher before bindViews runs.
        map_view_results.setPermissionLauncher(requestLocationPermissionsLauncher);

        map_view_results.setListener(new MapAvisosBaseView.MapAvisosViewListener() {
            @Override
            public void onMiniCardHide() {

            }

            @Override
            public void onMiniCardShow() {

            }

            @Override
            public void onError() {
                // A map error ends all loaders and shows the no-results alert rather than leaving
                // a spinner running.
                SRBaseMapFragment.this.stopLoadingAll();
                SRBaseMapFragment.this.showFilterAlert();
            }

            @Override
            public void goToDirections(Aviso aviso) {
                getPresenter().onGoToDirectionsClicked(aviso);
            }

            @Override
            public void goToStreetView(Aviso aviso) {
                getPresenter().onToStreetViewClicked(aviso);
            }


            @Override
            public void onDrawEnds(List<LatLng> valuesForPolygon) {
                // The Coil image memory cache is trimmed before every map load (drawn area, search
                // here, first load) so loaded results have room.
                MemoryTrimHelper.trimCoilMemoryCacheForMapLoad(requireContext());
                // Tracking runs before the request, so the draw-end event is recorded even if the
                // search fails.
                getPresenter().trackDrawEnds();
                getPresenter().sendRequestForAvisosInDrawn(valuesForPolygon);
            }

            @Override
            public void onDrawStart() {
                getPresenter().trackDrawStart();
            }

            @Override
            public void onSearchHere(LatLngBounds areaSearchHere, float zoom) {
                MemoryTrimHelper.trimCoilMemoryCacheForMapLoad(requireContext());
                getPresenter().sendRequestForAvisosInArea(areaSearchHere,zoom);
            }

            @Override
            public void getFirstAviso(int index) {
                // Started here and stopped by setFirstAvisoOnCarrusel or setNextAvisoOnCarrusel
                // when the presenter answers.
                map_view_results.starLoadingAviso();
                getPresenter().getFirstAviso(index);
            }

            @Override
            public void getNextAviso(int index) {
                map_view_results.starLoadingAviso();
                getPresenter().getNextAviso(index);
            }

            @Override
            public void onMapIsReady() {
                MemoryTrimHelper.trimCoilMemoryCacheForMapLoad(requireContext());
                // The first load of the tab is tagged AREA_FIRST_SEARCH, which setAvisosOnMap
                // later writes into the area filter.
                getPresenter().sendRequestForAvisos(SRBaseMapContract.AREA_FIRST_SEARCH);
            }

            @Override
            public void onFavoriteClicked(Aviso aviso) {
                getPresenter().onFavorite(aviso);
            }

            @Override
            public void onIgnoreClicked(Aviso aviso) {
                getPresenter().onIgnore(aviso);
            }

            @Override
            public void onMyLocationClicked() {
                getPresenter().trackOnMyLocationClicked();
            }

        }, (AppCompatActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the parent's button comes back after returning to this tab.
        getParent().showBtnCrearAlerta();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    public void onDestroy() {
        // Any exception while unregistering is ignored so super.onDestroy still runs. Clearing the
        // id means a repeated call passes null instead of a stale id.
        try {
            MapViewUtils.unregisterMap(mapViewId);
            mapViewId = null;
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void initUI() {
        setHasOptionsMenu(true);
        requireBaseViewActivity().updateToolbarState(getString(R.string.buscando), true, false);
    }

    @Override
    public void showIgnoredDialog(Aviso aviso) {

        FragmentActivity activity = getActivity();
        // getActivity is already typed as FragmentActivity, so this is true only when the fragment
        // has no activity (null). In that case the plain dialog is used.
        if (!(activity instanceof FragmentActivity)) {
            showLegacyIgnoredDialog(aviso);
            return;
        }

        
        ignoredBottomSheet = IgnoredAvisoBottomSheetFragment.Companion.newInstance(
                aviso,
                () -> {
                    // Recovering an ignored aviso goes through presenter.onIgnore, the same call
                    // the plain dialog's recover button makes.
                    presenter.onIgnore(aviso);
                    return null;
                },
                (avisoId, motivo) -> {
                    presenter.onSaveMotivo(avisoId, motivo);
                    return null;
                },
                () -> {
                    // Clears the field when the sheet closes itself, so dismissIgnoredDialog won't
                    // dismiss it again.
                    ignoredBottomSheet = null;
                    return null;
                }
        );

        // When the activity is finishing or destroyed, nothing is shown, not even the plain
        // dialog.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                ignoredBottomSheet.show(activity.getSupportFragmentManager());
            } catch (Exception e) {
                // Fall back to the plain dialog when the bottom sheet can't be shown
                LogInstrumentation.e("SRBaseMapFragment", "Error showing bottom sheet", e);
                showLegacyIgnoredDialog(aviso);
            }
        }
    }


    private void showLegacyIgnoredDialog(Aviso aviso) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // The plain dialog needs no fragment manager. It is built from the aviso_card_ignored
        // layout and kept in alertIgnoredDialog so it can be dismissed later.
        View convertView = getLayoutInflater().inflate(R.layout.aviso_card_ignored, null);
        alertDialogBuilder.setView(convertView);

        ConstraintLayout cl_motivo_container = convertView.findViewById(R.id.cl_motivo_container);
        LinearLayout btn_show_motivo = convertView.findViewById(R.id.btn_show_motivo);
        LinearLayout btn_recuperar = convertView.findViewById(R.id.btn_recuperar);
        Button btn_cancelar = convertView.findViewById(R.id.btn_cancelar);
        ButtonMotivo btn_guardar = convertView.findViewById(R.id.btn_guardar);
        TextView txt_ignored_address = convertView.findViewById(R.id.txt_ignored_address);
        ImageView chevron_show_motivo = convertView.findViewById(R.id.chevron_show_motivo);
        ImageView chevron_hide_motivo = convertView.findViewById(R.id.chevron_hide_motivo);
        EditText et_motivo = convertView.findViewById(R.id.et_motivo);

        btn_recuperar.setOnClickListener(view -> {
            presenter.onIgnore(aviso);
        });

        txt_ignored_address.setText(aviso.getAddressRounded());

        // Toggles the reason section, keeping exactly one of the two chevrons visible.
        btn_show_motivo.setOnClickListener(view -> {
            if (cl_motivo_container.getVisibility() == View.VISIBLE) {
                cl_motivo_container.setVisibility(View.GONE);
                chevron_show_motivo.setVisibility(View.VISIBLE);
                chevron_hide_motivo.setVisibility(View.GONE);
            } else {
                cl_motivo_container.setVisibility(View.VISIBLE);
                chevron_show_motivo.setVisibility(View.GONE);
                chevron_hide_motivo.setVisibility(View.VISIBLE);
            }
        });

        btn_cancelar.setOnClickListener(view -> {
            cl_motivo_container.setVisibility(View.GONE);
            chevron_show_motivo.setVisibility(View.VISIBLE);
            chevron_hide_motivo.setVisibility(View.GONE);
        });

        btn_guardar.setOnClickListener(view -> {
            String motivo = et_motivo.getText().toString();
            motivo = motivo.trim();
            // Input is trimmed first, so "   " becomes empty and shows the field error instead of
            // being saved.
            if (motivo.length() > 0) {
                presenter.onSaveMotivo(aviso.getId(), motivo);
            } else {
                et_motivo.setError("Campo obligatorio");
            }
        });

        alertIgnoredDialog = alertDialogBuilder.create();
        alertIgnoredDialog.show();
        // The window exists once show has run. Its transparent background leaves only the inflated
        // layout visible.
        alertIgnoredDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void dismissIgnoredDialog() {

        // Either dialog may be open. Each is dismissed and nulled independently, and the method
        // does nothing when neither is set.
        if (ignoredBottomSheet != null) {
            ignoredBottomSheet.dismiss();
            ignoredBottomSheet = null;
        }


        if (alertIgnoredDialog != null) {
            alertIgnoredDialog.dismiss();
            alertIgnoredDialog = null;
        }
    }

    @Override
    public void startIgnoreFavLoading() {
        // Ignore and favourite actions reuse the fragment's general loader.
        super.startLoading();
    }

    @Override
    public void stopIgnoreFavLoading() {
        super.stopLoading();
    }


    @Override
    public void setAvisosOnMap(List<CardAvisoWrapper> avisoList, String searchProperatiArea, String totalmatches) {
        // The search type is written into the search model's area filter before the model goes to
        // the map view, so the map and the parent's search bar read the same value.
        getPresenter().getSearchModel().getAreaFilter().setSearchType(searchProperatiArea);
        map_view_results.setTheAvisos(avisoList, getPresenter().getSearchModel(), totalmatches);
        // The parent can be null when the fragment is detached, so the search bar refresh is
        // skipped then.
        if (getParent() != null){
            getParent().refreshLocationSearchBar(presenter.getSearchModel());
        }
        stopLoadingAll();
    }

    @Override
    public void stopLoadingAll() {
        // Stops both the map's search-here loader and the fragment's general loader.
        map_view_results.stopLoaderSearchHere();
        stopLoading();
    }

    @Override
    public void stopLoadingAviso() {
        map_view_results.stopLoadingAviso();
    }

    @Override
    public void resetMapUI() {
        map_view_results.clearMap();
    }

    @Override
    public void setFirstAvisoOnCarrusel(Aviso aviso) {
        stopLoadingAviso();
        // Each Aviso is wrapped in a new CardAvisoWrapper because the carousel works with
        // wrappers.
        map_view_results.setFirstAvisoOnCarrousel(new CardAvisoWrapper(aviso));
    }

    @Override
    public void setNextAvisoOnCarrusel(Aviso aviso) {
        stopLoadingAviso();
        map_view_results.setNextAvisoOnCarrousel(new CardAvisoWrapper(aviso));
    }

    @Override
    public void showFilterAlert() {
        // Reports that the searched area gave no results. The map view's onError also uses it.
        BaseViewHelper.showAlert(getContext(),
            getString(R.string.lo_sentimos), getString(R.string.no_results_area), -1, null, null, null);
    }


    @Override
    public void positionMapInArea(List<LatLng> values) {
        map_view_results.positionWithPoints(values);
    }

    @Override
    public MapDrawingButton.State getBtnDrawingState() {
        return null;
    }

    @Override
    public void positionMapInArea(LatLngBounds.Builder builder) {
    }

    @Override
    public void setBtnDrawingState(MapDrawingButton.State drop) {

    }

    @Override
    public void updateAviso(Aviso aviso) {
        stopLoadingAll();
        map_view_results.updateAviso(new CardAvisoWrapper(aviso));
    }

    @Override
    public void ignoreAviso(Aviso aviso) {
        stopLoadingAll();
        // Unlike visitaAdded, an ignore first ends the loaders started for the ignore/favourite
        // request.
        map_view_results.updateMarker(aviso , MarkerManager.MarkerElevation.NOTHING);
    }

    @Override
    public void visitaAdded(Aviso aviso) {
        map_view_results.updateMarker(aviso , MarkerManager.MarkerElevation.NOTHING);
    }

    @Override
    public boolean backPressed() {
        // Back handling is left entirely to the presenter, whose boolean is passed back unchanged.
        return getPresenter().onBackPressed();
    }


    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data){
        getPresenter().actionOnActivityResults(requestCode,resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_search_results_maps_tab_new;
    }
}
