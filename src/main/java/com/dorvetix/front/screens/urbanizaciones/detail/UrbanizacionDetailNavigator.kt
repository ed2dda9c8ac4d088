/*
 * Carries out navigation for the urbanización detail screen through its fragment base view. It
 * starts the search results and share activities, launches login through the fragment's launcher,
 * and shows the gallery and comments bottom sheets on the host activity's fragment manager. It
 * closes the screen by setting a result. The urbanización id is read from the input arguments
 * under "AVISO_ID", the same key it writes when opening search results.
 */
package com.dorvetix.front.screens.urbanizaciones.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripBottomSheetFragment
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosBottomSheet
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import javax.inject.Inject

class UrbanizacionDetailNavigator @Inject constructor(baseView: BaseViewFragmentContract<BaseViewActivityContract>) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseView), UrbanizacionDetailContract.Navigator {

    override fun navigateToSearchResults(idUrbanizacion: Int) {
        // An URBANIZACION-mode model is copied, and the copy is stored in the shared
        // TransitionReferenceHolder; the extra carries the value returned by write, not the model
        // itself.
        val searchModel = SearchModel(SearchModel.Mode.URBANIZACION)
        val searchModelCopy = SearchModel(searchModel)
        val searchModelHolder = TransitionReferenceHolder.sharedHolder().write(searchModelCopy)
        
        val intent = getExplicitIntent(SearchResultsActivity::class.java)
        intent.putExtra("SEARCH_MODEL_EXTRA", searchModelHolder)
        // This is the same key requireIdUrbanizacion reads.
        intent.putExtra("AVISO_ID", idUrbanizacion)
        startActivity(intent)
    }

    override fun navigateToShare(descripcionSeo: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The shared text is the country URL, a slash, then the SEO description; a description
            // "casa-x" gives "<country url>/casa-x".
            putExtra(Intent.EXTRA_TEXT, "${AppSettings.get().CountriesUrl()}/${descripcionSeo}")
        }
        val context: Context? = requireBaseView()?.requireBaseContext()
        // If the base view or its context is null, the !! throws a NullPointerException.
        val shareIntent = Intent.createChooser(sendIntent, ContextCompat.getString(context!!, R.string.share_picker_title))
        startActivity(shareIntent)
    }

    override fun requireIdUrbanizacion(): Int {
        // Returns -1 when the arguments exist but lack the key; the !! throws if inputArguments is
        // null.
        return inputArguments?.getInt("AVISO_ID", -1)!!
    }

    override fun navigateToLogin() {
        // A base view that is not UrbanizacionDetailFragment makes this cast throw a
        // ClassCastException.
        val intent = getExplicitIntent(LoginActivity::class.java)
        (requireBaseView() as UrbanizacionDetailFragment).requireLoginResultLauncher().launch(intent)
    }

    override fun navigateFullScreenGallery(
        idUrbanizacion: Int?,
        index: Int,
        imageUrls: List<String>,
        idAviso: Int?
    ) {
        // The URL list is copied into an ArrayList for the gallery factory.
        val galleryFragment = GalleryStripBottomSheetFragment.newInstanceForUrbanizacion(
            ArrayList(imageUrls),
            index,
            idAviso
        )
        
        // If the view, activity or fragment manager is null, nothing is shown and no error is
        // raised.
        requireBaseView()?.requireBaseViewActivity()?.requireSupportFragmentManager()?.let { fragmentManager ->
            galleryFragment.show(fragmentManager, "UrbanizacionGalleryStripBottomSheet")
        }
    }

    override fun navigateToComentarios(idFavorito: Int, idTablero: Int, privilege: String?) {
        val comentariosSheet = ComentariosFavoritosBottomSheet.newInstance(
            idFavorito,
            idTablero,
            privilege
        )
        
        // As with the gallery, a null anywhere in this chain means the sheet is silently not
        // shown.
        requireBaseView()?.requireBaseViewActivity()?.requireSupportFragmentManager()?.let { fragmentManager ->
            comentariosSheet.show(fragmentManager, "ComentariosFavoritosBottomSheet")
        }
    }

    override fun navigateBack(isFaved: Boolean) {
        val intent = Intent().apply {
            putExtra("UrbanizacionFiltrosContract.IS_FAVED", isFaved)
        }
        // The result is set before finish() so the caller gets RESULT_OK together with the
        // favorite flag.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, intent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }
}
