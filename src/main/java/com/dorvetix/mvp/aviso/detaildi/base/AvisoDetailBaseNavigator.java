/*
 * Turns the ad-detail presenter's navigation requests into Android screen changes, and reads the
 * launch arguments the detail screen was opened with. Most navigations build an Intent, usually
 * explicit through getExplicitIntent, add ids or coordinates as extras and start it through the
 * hosting BaseViewFragment. Larger objects such as multimedia or a search model go into
 * TransitionReferenceHolder's shared holder, and only what write returns travels in the Intent.
 * The two methods that open external URLs catch ActivityNotFoundException and show an error dialog
 * instead of crashing, and closing or opening an ad detail also sets the horizontal slide
 * animations on the hosting activity.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dorvetix.R;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML;
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity;
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripActivity;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity;
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detaildi.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import org.jsoup.SerializationException;

public class AvisoDetailBaseNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements
        AvisoDetailBaseContract.Navigator {

    /**
     * Board id sent as TABLERO_ID_EXTRA by both gallery navigations; here it is always -1, the
     * same value the integer getters below return when a key is missing.
     */
    public int getIdTablero() {
        return -1;
    }

    /**
     * Built by Dagger through AvisoDetailBaseNavigator_Factory; the fragment is handed straight to
     * FragmentNavigator.
     */
    @Inject
    public AvisoDetailBaseNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    /**
     * The extra readers look up keys in getInputArguments and fall back to the given default when
     * a key is absent: false for flags, -1 for the gallery index and ad id, and an empty string
     * for the action and data payload. Callers should test against these values, not null.
     */
    @Override
    public boolean hasFavoriteExtra() {
        return getInputArguments().getBoolean("IS_FAVORITE", false);
    }

    @Override
    public boolean hasIgnoredExtra() {
        return getInputArguments().getBoolean("IS_IGNORED", false);
    }

    @Override
    public boolean hasViewPhoneExtra() {
        return getInputArguments().getBoolean("VIEW_PHONE", false);
    }

    @Override
    public int getGalleryIndexExtra() {
        return getInputArguments().getInt("GALLERY_INDEX_EXTRA", -1);
    }

    @Override
    public int getIdAvisoExtra() {
        // Reads the same AVISO_ID key that navigateToAvisoDetail and navigateToMapView(Aviso)
        // write.
        return getInputArguments().getInt("AVISO_ID", -1);
    }

    @Override
    public String getAction() {
        return getInputArguments().getString("ACTION_INTENT", "");
    }

    @Override
    public String getDataString() {
        return getInputArguments().getString("DATA_PAYLOAD_INTENT", "");
    }

    @Override
    public void navigateToHome() {
        Intent intent = getExplicitIntent(HomeActivity.class);
        // CLEAR_TOP brings an existing HomeActivity in the task to the front and finishes the
        // screens above it, instead of stacking a new home on top. setFlags replaces, rather than
        // adds to, any flags the intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToClose() {
        try {
            // The activity can be null once the fragment is detached, and then closing does
            // nothing.
            BaseViewActivity activity = getBaseView().getBaseViewActivity();
            if (activity != null) {
                activity.finish();
                // The closing animation pair is set right after finish so that the exit slides
                // horizontally.
                activity.overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2);
            }
        } catch (SerializationException e) {
            // A SerializationException is reported to NewRelic as handled and then swallowed, so
            // the screen stays open instead of crashing.
            NewRelicHelper.recordHandledException(e);
        }
    }

    @Override
    public void navigateToLogin() {
        Intent intent = getExplicitIntent(LoginActivity.class);
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToAvisoDetail(Aviso aviso) {
        // Emprendimiento ads get their own detail screen, and every other type, including a null
        // type, uses the normal one. For example, an EMPRENDIMIENTO ad with id 42 starts
        // AvisoDetailEmprendimientoActivity with AVISO_ID 42.
        Class<?> clazz = AvisoDetailNormalActivity.class;
        if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO) {
            clazz = AvisoDetailEmprendimientoActivity.class;
        }
        Intent intent = getExplicitIntent(clazz);
        intent.putExtra("AVISO_ID", aviso.getId());
        getBaseView().startActivity(intent);
        // The opening animation is applied to the current activity after startActivity, and only
        // while the fragment still has an activity.
        BaseViewActivity currentContext = getBaseView().getBaseViewActivity();
        if (currentContext != null) {
            currentContext.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
            currentContext.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
        }
    }

    @Override
    public void navigateToGallery(int index, AvisoMultimedia resource) {
        Intent intent = getExplicitIntent(GalleryStripActivity.class);
        // The receiving gallery gets the value that write returns, not the AvisoMultimedia itself.
        intent.putExtra("EXTRA_AVISO_MULTIMEDIA", TransitionReferenceHolder.sharedHolder().write(resource));
        intent.putExtra("EXTRA_INITIAL_INDEX", index);
        intent.putExtra("TABLERO_ID_EXTRA", getIdTablero());
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToGalleryNonPhoto(int index, AvisoMultimedia resource) {
        // Puts the same three extras as navigateToGallery and differs only in the target activity,
        // so a key change has to be made in both methods.
        Intent intent = getExplicitIntent(AvisoGalleryActivity.class);
        intent.putExtra("EXTRA_AVISO_MULTIMEDIA", TransitionReferenceHolder.sharedHolder().write(resource));
        intent.putExtra("EXTRA_INITIAL_INDEX", index);
        intent.putExtra("TABLERO_ID_EXTRA", getIdTablero());
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToStreetView(LatLng latLng) {
        Intent intent = getExplicitIntent(StreetViewActivityHTML.class);
        // The LatLng is split into two double extras, LATITUDE and LONGITUDE.
        intent.putExtra("LATITUDE", latLng.latitude);
        intent.putExtra("LONGITUDE", latLng.longitude);
        startActivity(intent);
    }

    @Override
    public void navigateToMaps(String url) {
        // The url is passed as given to Uri.parse and an implicit ACTION_VIEW intent, so whichever
        // installed app claims it opens it. If no app does, startActivity throws
        // ActivityNotFoundException and a cancelable error dialog is shown instead.
        Uri gmmIntentUri = Uri.parse(url);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        try {
            getBaseView().startActivity(mapIntent);
        } catch (ActivityNotFoundException e) { // Otherwise, show error.
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseView().getContext());
            builder.setTitle(getBaseView().getContext().getString(R.string.error));
            builder.setMessage(getBaseView().getContext().getString(R.string.browser_not_found_title));
            builder.setCancelable(true);
            builder.show();
        }
    }

    @Override
    public void navigateToGarantiasWebview(Aviso aviso, GetWidgetStatus.WidgetType widgetType) {
        // Without a connection nothing is started. The dialog's retry calls this method again with
        // the same ad and widget type, so the connection check runs again on each retry.
        if (!ConnectionManager.sharedManager().isInternetConnected()) {
            DialogUtils.showNoConnectionDialog(getBaseView().getBaseViewActivity().getContext(), new DialogUtils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    navigateToGarantiasWebview(aviso, widgetType);
                }
            });
            return;
        }
        Intent intent = getExplicitIntent(GarantiasWebViewActivity.class);
        // Ids travel as String extras converted with Integer.toString, while the widget type goes
        // in as whatever its getId returns.
        intent.putExtra("IdAviso", Integer.toString(aviso.getId()));
        intent.putExtra("QV_ID_TIPO_INMUEBLE", Integer.toString(aviso.getTipoPropiedadId()));
        intent.putExtra("EXTRA_WIDGET_TYPE", widgetType.getId());

        // Each location field is optional and is added only when the ad has it, so the web view
        // sees the key missing rather than a placeholder. The null checks also keep the unboxing
        // inside Integer.toString from throwing. For example, a barrio id of 12 becomes IdBarrio =
        // "12", and a null subbarrio adds no IdSubBarrio.
        if (aviso.getBarrioId() != null) {
            intent.putExtra("IdBarrio", Integer.toString(aviso.getBarrioId()));
        }
        if (aviso.getLocalidadId() != null) {
            intent.putExtra("IdLocalidad", Integer.toString(aviso.getLocalidadId()));
        }
        if (aviso.getPaisId() != null) {
            intent.putExtra("IdPais", Integer.toString(aviso.getPaisId()));
        }
        if (aviso.getPartidoId() != null) {
            intent.putExtra("IdPartido", Integer.toString(aviso.getPartidoId()));
        }
        if (aviso.getProvinciaId() != null) {
            intent.putExtra("IdProvincia", Integer.toString(aviso.getProvinciaId()));
        }
        if (aviso.getRegionBusquedaId() != null) {
            intent.putExtra("IdRegionBusqueda", Integer.toString(aviso.getRegionBusquedaId()));
        }
        if (aviso.getSubBarrioId() != null) {
            intent.putExtra("IdSubBarrio", Integer.toString(aviso.getSubBarrioId()));
        }
        if (aviso.getDireccionNombreCalle() != null) {
            intent.putExtra("Calle", aviso.getDireccionNombreCalle());
        }
        if (aviso.getDireccionNumero() != null) {
            intent.putExtra("Numero", Integer.toString(aviso.getDireccionNumero()));
        }
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToSearchResult(SearchModel searchModel) {
        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        // The results screen receives a new SearchModel built from the caller's, not the caller's
        // own instance, and it travels through the shared holder like the gallery extras.
        SearchModel searchCopy = new SearchModel(searchModel);
        intent.putExtra("SEARCH_MODEL_EXTRA", TransitionReferenceHolder.sharedHolder().write(searchCopy));
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToMapView(LatLng latLng) {
        // Sends the point to StreetViewActivityHTML under the same two keys as
        // navigateToStreetView.
        Intent intent = getExplicitIntent(StreetViewActivityHTML.class);
        intent.putExtra("LATITUDE", latLng.latitude);
        intent.putExtra("LONGITUDE", latLng.longitude);
        startActivity(intent);
    }

    @Override
    public void navigateToMapView(Aviso aviso) {
        // Only the ad id is sent. AvisoDetailMapViewActivity has its AvisoRepository set by
        // AvisoDetailMapViewActivity_MembersInjector.
        Intent intent = getExplicitIntent(AvisoDetailMapViewActivity.class);
        intent.putExtra("AVISO_ID", aviso.getId());
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToGalleryTour(int index, MultimediaItem multimediaItem) {
        // Both the item and its URL must be non-null, otherwise a short unknown-error toast is
        // shown and nothing opens. A URL that is present opens in whichever app handles
        // ACTION_VIEW, with the same error dialog as navigateToMaps when no app does.
        if (multimediaItem != null && multimediaItem.getUrl() != null) {
            Uri uri = Uri.parse(multimediaItem.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                getBaseView().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getBaseView().getContext());
                builder.setTitle(getBaseView().getBaseViewActivity().getContext().getString(R.string.error));
                builder.setMessage(getBaseView().getBaseViewActivity().getContext().getString(R.string.browser_not_found_title));
                builder.setCancelable(true);
                builder.show();
            }
        } else {
            Toast.makeText(getBaseView().getContext(), R.string.unknown_error, Toast.LENGTH_SHORT).show();
        }
    }
}
