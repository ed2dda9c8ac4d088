/*
 * Base Navigator that turns the fragment's argument Bundle into typed launch values and starts
 * each screen the detail view can reach. Getters read fixed keys from that Bundle with defaults.
 * Each navigateTo method builds an explicit Intent from the fragment's activity, fills in extras
 * and starts it through the fragment. Gallery multimedia and search models are handed to
 * TransitionReferenceHolder, and only its return value goes into the intent. The maps and warranty
 * routes guard against a missing handler app and against a lost connection.
 */
package com.dorvetix.mvp.aviso.detail.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.aviso.gallery.AvisoGalleryActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.garantias.GarantiasWebViewActivity;
import com.dorvetix.mvp.login.start.LoginActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.TransitionReferenceHolder;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.aviso.details.StreetViewActivity;
import com.google.android.gms.maps.model.LatLng;

public abstract class AvisoDetailBaseNavigator implements AvisoDetailBaseContract.Navigator {
    private Bundle inputArguments;
    private BaseFragment baseViewFragment;

    /**
     * Both fields are set once here, and every extra getter dereferences the bundle, so it must be
     * non-null.
     */
    public AvisoDetailBaseNavigator(BaseFragment baseViewFragment, Bundle bundle) {
        this.inputArguments = bundle;
        this.baseViewFragment = baseViewFragment;
    }

    public Bundle getInputArguments () {
        return inputArguments;
    }

    public BaseFragment getBaseView () {
        return baseViewFragment;
    }

    /**
     * Uses the fragment's current activity as the context, so the fragment must be attached when
     * this is called.
     */
    protected Intent getExplicitIntent(Class componentClass) {
        return new Intent(this.getBaseView().getActivity(), componentClass);
    }

    /**
     * Each getter falls back when its key is absent: false for the flags, -1 for ids and indexes,
     * and an empty string for the action and data payload.
     */
    public boolean hasFavoriteExtra() {
        return getInputArguments().getBoolean(AvisoDetailBaseContract.IS_FAVORITE_EXTRA, false);
    }

    public boolean hasIgnoredExtra() {
        return getInputArguments().getBoolean(AvisoDetailBaseContract.IS_IGNORED_EXTRA, false);
    }

    public boolean hasViewPhoneExtra() {
        return getInputArguments().getBoolean(AvisoDetailBaseContract.VIEW_PHONE, false);
    }

    public int getGalleryIndexExtra() {
        return getInputArguments().getInt(AvisoDetailBaseContract.GALLERY_INDEX_EXTRA, -1);
    }

    /**
     * -1 is the same sentinel that AvisoDetailBaseActivity.onNewIntent tests before rebuilding its
     * fragment.
     */
    public int getIdAvisoExtra() {
        return getInputArguments().getInt(AvisoDetailBaseContract.AVISO_ID_EXTRA, -1);
    }

    public String getAction() {
        return getInputArguments().getString(AvisoDetailBaseContract.ACTION_INTENT, "");
    }

    public String getDataString() {
        return getInputArguments().getString(AvisoDetailBaseContract.DATA_PAYLOAD_INTENT, "");
    }

    @Override
    public void navigateToHome() {
        Intent homeActivityIntent = getExplicitIntent(HomeActivity.class);
        // If a home activity is already in the task, CLEAR_TOP finishes everything above it, this
        // detail screen included.
        homeActivityIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseView().startActivity(homeActivityIntent);
    }

    @Override
    public void navigateToClose() {
        getBaseView().getActivity().finish();
    }

    @Override
    public void navigateToLogin() {
        Intent intent = getExplicitIntent(LoginActivity.class);
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToAvisoDetail(Aviso aviso) {
        // EMPRENDIMIENTO goes to the emprendimiento screen, and every other type, including null,
        // goes to the normal one. Only the id is sent, so the target screen must obtain the aviso
        // from it.
        Class detailActivityClass = aviso.getType() == Aviso.Type.EMPRENDIMIENTO
                ? AvisoDetailEmprendimientoActivity.class : AvisoDetailNormalActivity.class;
        Intent intent = getExplicitIntent(detailActivityClass);
        intent.putExtra(AvisoDetailBaseContract.AVISO_ID_EXTRA, aviso.getId());
        getBaseView().startActivity(intent);

        Activity view = getBaseView().getActivity();

        // The fragment may already have lost its activity, so the open transition is applied only
        // while one is present.
        if (view != null) {
            view.overridePendingTransition(R.anim.transition_v_open_1, R.anim.transition_v_open_2);
            view.overridePendingTransition(R.anim.transition_v_open_1, R.anim.transition_v_open_2);
        }
    }

    @Override
    public void navigateToGallery(int itemId, AvisoMultimedia multimedia) {
        Intent activity = this.getExplicitIntent(AvisoGalleryActivity.class);
        // The multimedia object is written to the shared holder, and only what write returns goes
        // into the intent; itemId sets the gallery's starting position.
        activity.putExtra("EXTRA_AVISO_MULTIMEDIA", TransitionReferenceHolder.sharedHolder().write(multimedia));
        activity.putExtra("EXTRA_INITIAL_INDEX", itemId);
        getBaseView().startActivity(activity);
    }

    @Override
    public void navigateToStreetView(LatLng coordinate) {
        Intent activityIntent = this.getExplicitIntent(StreetViewActivity.class);
        activityIntent.putExtra("LAT_LNG_EXTRA", coordinate);
        getBaseView().startActivity(activityIntent);
    }

    public void navigateToMaps(String navigationSring){
        // An implicit ACTION_VIEW intent: any installed app that handles the parsed URI may open
        // it, and if no app can, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationSring));
        try {
            getBaseView().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseView().getContext());
            builder.setTitle(getBaseView().getContext().getString(R.string.error));
            builder.setMessage(getBaseView().getContext().getString(R.string.browser_not_found_title));
            builder.setCancelable(true);
            builder.show();
        }
    }

    @Override
    public void navigateToGarantiasWebview(Aviso aviso, GetWidgetStatus.WidgetType widgetType) {
        // Checked before the intent is built; the dialog's retry calls this method again with the
        // same arguments, so each retry runs the check again.
        if (!ConnectionManager.sharedManager().isInternetConnected()) {
            Utils.showNoConnectionDialog(getBaseView().getActivity(), new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    navigateToGarantiasWebview(aviso, widgetType);
                }
            });
            return;
        }
        Intent intent = getExplicitIntent(GarantiasWebViewActivity.class);
        // Every value is sent as a string; the id, property type id and widget type are always
        // present.
        intent.putExtra("IdAviso", Integer.toString(aviso.getId()));
        intent.putExtra("QV_ID_TIPO_INMUEBLE", Integer.toString(aviso.getTipoPropiedadId()));
        intent.putExtra("EXTRA_WIDGET_TYPE", widgetType.getId());
        // Nullable location fields are added only when set, so a null never reaches
        // Integer.toString, which would fail while unboxing it. For example, a barrio id of 12
        // becomes IdBarrio "12", while a null barrio leaves IdBarrio out.
        if (aviso.getBarrioId() != null)
            intent.putExtra("IdBarrio", Integer.toString(aviso.getBarrioId()));
        if (aviso.getLocalidadId() != null)
            intent.putExtra("IdLocalidad", Integer.toString(aviso.getLocalidadId()));
        if (aviso.getPaisId() != null)
            intent.putExtra("IdPais", Integer.toString(aviso.getPaisId()));
        if (aviso.getPartidoId() != null)
            intent.putExtra("IdPartido", Integer.toString(aviso.getPartidoId()));
        if (aviso.getProvinciaId() != null)
            intent.putExtra("IdProvincia", Integer.toString(aviso.getProvinciaId()));
        if (aviso.getRegionBusquedaId() != null)
            intent.putExtra("IdRegionBusqueda", Integer.toString(aviso.getRegionBusquedaId()));
        if (aviso.getSubBarrioId() != null)
            intent.putExtra("IdSubBarrio", Integer.toString(aviso.getSubBarrioId()));
        if (aviso.getDireccionNombreCalle() != null)
            intent.putExtra("Calle", aviso.getDireccionNombreCalle());
        if (aviso.getDireccionNumero() != null)
            intent.putExtra("Numero", Integer.toString(aviso.getDireccionNumero()));
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToSearchResult(SearchModel searchModel) {
        Intent searchResultsIntent = getExplicitIntent(SearchResultsActivity.class);
        // A new SearchModel built from the given one is written to the holder, rather than the
        // caller's own instance.
        searchResultsIntent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(new SearchModel(searchModel)));
        getBaseView().startActivity(searchResultsIntent);
    }

    @Override
    public void navigateToMapView(LatLng coordinate) {
        // Sends the coordinate itself, while the overload below sends only the aviso id under
        // AVISO_ID.
        Intent activityIntent = this.getExplicitIntent(AvisoDetailMapViewActivity.class);
        activityIntent.putExtra("LAT_LNG_EXTRA", coordinate);
        getBaseView().startActivity(activityIntent);
    }

    @Override
    public void navigateToMapView(Aviso aviso) {
        Intent activityIntent = this.getExplicitIntent(AvisoDetailMapViewActivity.class);
        activityIntent.putExtra(AvisoDetailBaseContract.AVISO_ID_EXTRA, aviso.getId());
        getBaseView().startActivity(activityIntent);
    }
}
