/*
 * Turns navigation requests from the aviso detail screens into Android intents, dialogs and a
 * bottom sheet, and reads the detail screen's input arguments back through typed getters. Each
 * navigation builds an explicit or ACTION_VIEW intent, adds extras by string key, and starts it
 * through the base view, so nothing starts when that view is absent. Large objects such as
 * multimedia and search models are written to the shared TransitionReferenceHolder, and only the
 * returned reference travels in the intent or fragment arguments. Browser and maps intents fall
 * back to an error alert when no app can handle them, and subclasses may override the favorite
 * ficha replacements and getIdTablero.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dorvetix.R
import com.dorvetix.core.api.methods.GetWidgetStatus
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.MultimediaItem
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripBottomSheetFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import org.jsoup.SerializationException

/**
 * Base navigator for the [Aviso] detail screens.
 */
open class AvisoDetailBaseNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
        FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
        AvisoDetailBaseContract.Navigator {

    /**
     * A no-op here; a subclass can override it to react after an aviso has been added to a
     * tablero.
     */
    override fun replaceWithFavoritoFichaAfterAdd(
        avisoFavorito: AvisoFavorito,
        tableroFavorito: TableroFavorito,
        myUserId: Int
    ) { /* optional override */
    }

    /**
     * Also a no-op; the favorites-deleted listener calls it when an aviso opened as favorite is no
     * longer in any tablero.
     */
    override fun replaceWithNoFavoritoFichaAfterRemove(aviso: Aviso) {}

    override fun hasFavoriteExtra(): Boolean {
        // Missing input arguments and a missing key both yield false.
        return inputArguments?.getBoolean("IS_FAVORITE", false) ?: false
    }

    override fun hasIgnoredExtra(): Boolean {
        return inputArguments?.getBoolean("IS_IGNORED", false) ?: false
    }

    override fun hasViewPhoneExtra(): Boolean {
        return inputArguments?.getBoolean("VIEW_PHONE", false)!!
    }

    override fun requireGalleryIndexExtra(): Int {
        // Yields -1 when the key is absent from the arguments.
        return inputArguments?.getInt("GALLERY_INDEX_EXTRA", -1)!!
    }

    override fun requireIdAvisoExtra(): Int {
        return inputArguments?.getInt("AVISO_ID", -1)!!
    }

    override fun requireAction(): String? {
        // Returns an empty string when the key is absent and null when there are no input
        // arguments.
        return inputArguments?.getString("ACTION_INTENT", "")
    }

    override fun requireDataString(): String? {
        return inputArguments?.getString("DATA_PAYLOAD_INTENT", "")
    }

    override fun navigateToHome() {
        val intent = getExplicitIntent(HomeActivity::class.java)
        // If a HomeActivity is already in the task, CLEAR_TOP finishes the activities above it, so
        // the detail screens do not stay on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToClose() {
        try {
            requireBaseView()?.requireBaseViewActivity()?.finish()
            // Applied right after finish so the screen leaves with the horizontal close animation.
            requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.transition_h_close_1,R.anim.transition_h_close_2)
        }
        catch (e: SerializationException) {
            NewRelicHelper.recordHandledException(e)
        }
    }

    override fun navigateToLogin() {
        val intent = getExplicitIntent(LoginActivity::class.java)
        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToAvisoDetail(aviso: Aviso?) {
        aviso ?: return
        // Ids of zero or below, such as a -1 default, count as no aviso and nothing opens.
        if (aviso.id <= 0) return
        // Only EMPRENDIMIENTO avisos open the emprendimiento detail; every other type uses the
        // normal detail.
        val intent = when(aviso.type) {
            Aviso.Type.EMPRENDIMIENTO -> getExplicitIntent(AvisoDetailEmprendimientoActivity::class.java)
            else -> getExplicitIntent(AvisoDetailNormalActivity::class.java)
        }
        // Same key that requireIdAvisoExtra reads.
        intent.putExtra("AVISO_ID", aviso.id)

        requireBaseView()?.startMyActivity(intent)

        requireBaseView()?.requireBaseViewActivity()?.let {
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        }
    }


    override fun navigateToGallery(index: Int, avisoMultimedia: AvisoMultimedia?) {
        // Only a Fragment base view can host the bottom sheet; any other view makes this a no-op.
        val fragment = requireBaseView() as? Fragment ?: return
        // The multimedia goes into the shared holder, and only the returned reference is handed to
        // the bottom sheet together with the starting index.
        val readRef = TransitionReferenceHolder.sharedHolder().write(avisoMultimedia)
        // The child fragment manager ties the sheet to the detail fragment rather than to its
        // activity.
        val fm = fragment.childFragmentManager
        GalleryStripBottomSheetFragment.newInstance(readRef, index)
            .show(fm, "GalleryStripBottomSheet")
    }

    override fun navigateToGalleryNonPhoto(index: Int, avisoMultimedia: AvisoMultimedia?) {
        val intent = getExplicitIntent(AvisoGalleryActivity::class.java)
        val reference = TransitionReferenceHolder.sharedHolder().write(avisoMultimedia)
        intent.putExtra("EXTRA_AVISO_MULTIMEDIA", reference)
        intent.putExtra("EXTRA_INITIAL_INDEX", index)
        // Stays -1 unless a subclass overrides getIdTablero.
        intent.putExtra("TABLERO_ID_EXTRA", getIdTablero())
        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToStreetView(latLng: LatLng?) {
        // A null position opens nothing; otherwise the coordinates go as two double extras.
        if (latLng == null) return
        val intent = getExplicitIntent(StreetViewActivityHTML::class.java)
                .apply {
                    putExtra("LATITUDE", latLng.latitude)
                    putExtra("LONGITUDE", latLng.longitude)
                }

        // Started through the navigator's own startActivity, not the base view's startMyActivity.
        startActivity(intent)
    }

    override fun navigateToMaps(urlString: String?) {
        val intent = urlString?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }

        try {
            // A null url makes the intent null, which throws ActivityNotFoundException here on
            // purpose, so a missing url and a missing handler app both end in the same error
            // alert.
            requireBaseView()?.startMyActivity(intent ?: throw ActivityNotFoundException())
        }
        catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            val context = requireBaseView()?.requireBaseContext()
            BaseViewHelper.showAlert(context,
                context?.getString(R.string.error),
                context?.getString(R.string.browser_not_found_title))
        }
    }

    override fun navigateToGarantiasWebview(
        aviso: Aviso?,
        type: GetWidgetStatus.WidgetType?
    ) {
        if (aviso == null || type == null) return

        // Offline, a no-connection dialog is shown instead; its retry calls this method again with
        // the same aviso and type, so connectivity is checked once more before anything starts.
        if(!ConnectionManager.sharedManager().isInternetConnected) {
            val context = requireBaseView()?.requireBaseViewActivity()?.requireBaseContext()
            DialogUtils.showNoConnectionDialog(context, object:
                DialogUtils.NoConnectionDialogListener() {
                override fun onRetry() {
                    navigateToGarantiasWebview(aviso, type)
                }
            })
            return
        }

        val intent = getExplicitIntent(GarantiasWebViewActivity::class.java).apply {
            // Ids are sent as strings, so an aviso id of 123 becomes the extra "123".
            putExtra("IdAviso", "${aviso.id}")
            putExtra("QV_ID_TIPO_INMUEBLE", aviso.tipoPropiedadId.toString())
            putExtra("EXTRA_WIDGET_TYPE", type.getId())

            // Each location and address field is added only when present, so the web view sees a
            // missing extra rather than the text null.
            if( aviso.barrioId != null ) {
                putExtra("IdBarrio", "${aviso.barrioId}")
            }
            if( aviso.localidadId != null ) {
                putExtra("IdLocalidad", "${aviso.localidadId}")
            }
            if( aviso.paisId != null ) {
                putExtra("IdPais", "${aviso.paisId}")
            }
            if( aviso.partidoId != null ) {
                putExtra("IdPartido", "${aviso.partidoId}")
            }
            if( aviso.provinciaId != null ) {
                putExtra("IdProvincia", "${aviso.provinciaId}")
            }
            if( aviso.regionBusquedaId != null ) {
                putExtra("IdRegionBusqueda", "${aviso.regionBusquedaId}")
            }
            if( aviso.subBarrioId != null ) {
                putExtra("IdSubBarrio", "${aviso.subBarrioId}")
            }
            if( aviso.direccionNombreCalle != null ) {
                putExtra("Calle", aviso.direccionNombreCalle)
            }
            if( aviso.direccionNumero != null) {
                putExtra("Numero", "${aviso.direccionNumero}")
            }
        }

        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToSearchResult(searchModel: SearchModel?) {
        val intent = getExplicitIntent(SearchResultsActivity::class.java)
            .also {
                // A new SearchModel built from the argument is stored in the shared holder, and
                // only its reference is sent to the results screen.
                val searchModelClone = SearchModel(searchModel)
                val reference = TransitionReferenceHolder.sharedHolder().write(searchModelClone)
                it.putExtra("SEARCH_MODEL_EXTRA", reference)
            }

        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToMapView(latLng: LatLng?) {
        if (latLng == null) return
        // Same StreetViewActivityHTML target and coordinate extras as navigateToStreetView.
        val intent = getExplicitIntent(StreetViewActivityHTML::class.java)
            .apply {
                putExtra("LATITUDE", latLng.latitude)
                putExtra("LONGITUDE", latLng.longitude)
            }
        startActivity(intent)
    }

    override fun navigateToMapView(aviso: Aviso?) {
        if (aviso == null) return
        val intent = getExplicitIntent(AvisoDetailMapViewActivity::class.java).apply {
            // Only the aviso id is passed, under the same AVISO_ID key the detail screens use.
            putExtra("AVISO_ID", aviso.id)
        }
        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateToGalleryTour(index: Int, avisoMultimedia: MultimediaItem?) {
        // Needs both an item and its url; otherwise a short unknown_error toast is shown.
        if (avisoMultimedia != null && avisoMultimedia.url != null) {
            val uri =  Uri.parse(avisoMultimedia.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                // The url opens in whatever app handles ACTION_VIEW; with none, the same
                // browser-not-found alert as in navigateToMaps appears.
                requireBaseView()?.startMyActivity(intent)
            }
            catch (e: ActivityNotFoundException) {
                e.printStackTrace()

                val context = requireBaseView()?.requireBaseContext()
                BaseViewHelper.showAlert(context,
                    context?.getString(R.string.error),
                    context?.getString(R.string.browser_not_found_title))
            }
        }
        else {
            Toast.makeText(requireBaseView()?.requireBaseContext(),
                R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Tablero id sent to the gallery; -1 in this base class and open so subclasses can supply
     * their own.
     */
    open fun getIdTablero(): Int {
        return -1
    }

}
