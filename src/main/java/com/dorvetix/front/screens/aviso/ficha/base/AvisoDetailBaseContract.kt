/*
 * Defines the aviso detail screen's MVP contract. The presenter drives a View through setup, show
 * and hide calls. The UI forwards clicks and lifecycle events to a Presenter. A Navigator supplies
 * launch extras and performs navigation, and a separate callback handles similar-aviso clicks. The
 * companion object holds the string keys and numeric constants these parts share. Some Presenter
 * methods return types nested in AvisoDetailBasePresenter, so the contract depends on that class.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.api.methods.GetWidgetStatus
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.model.aviso.MultimediaItem
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.google.android.gms.maps.model.LatLng

interface AvisoDetailBaseContract {

    /**
     * Besides UI toggles, it exposes the activity, the context and string lookup, so the presenter
     * can reach resources through the view.
     */
    interface View : BasicUIContract {

        fun requireActivity(): FragmentActivity

        fun requireContext(): Context

        fun requireNightMode(): Int

        fun setupMainInfo(aviso: Aviso?)

        fun setupMortgageView()

        fun setupContactModule()

        fun enableWarranty()

        fun hideModuleMortgageWarranty()

        fun hideLoaderDescartar()

        fun showLoaderDescartar()

        fun activateBtnFavorite()

        fun deactivateBtnFavorite()

        fun activateBtnIgnore()

        fun deactivateBtnIgnore()

        fun openTablerosDialog(aviso: Aviso?)

        fun createProgressDialog()

        fun dismissProgressDialog()


        /**
         * The collapsible view takes label-to-value maps in three layouts: a table with a
         * collapsed flag, a plain list and a bulleted list.
         */
        fun setCollapsibleViewTableData(tableData: Map<String, String>, isCollapsed: Boolean)
        fun setCollapsibleViewListData(tableData: Map<String, String>)
        fun setCollapsibleViewBulletListData(tableData: Map<String, String>)
        /**
         * The callback receives the new page index as an Int.
         */
        fun setOnGalleryPageChangedListener(onPageChangedListener: (Int) -> Unit)

        /**
         * The result is nullable, so callers must handle a missing view for the given index.
         */
        fun requireHighlightPhotoView(index: Int): ImageViewArgen?

        fun hideCommonDataContainer()

        fun clearCommonDataContainer()

        /**
         * Both the list and its elements are nullable.
         */
        fun setCommonDataView(datoComunes: MutableList<DatoComun?>?)

        fun prepareCollapsibleView(title: String?)


        fun initAds()

        fun showSimilarViewDescription(description: String?)

        fun prepareSimilarView()

        fun startLoadingSimilarView()

        fun stopLoadingSimilarView()

        fun setDataToSimilarView(avisoSimilarResult: AvisoSimilarResult?)

        fun showBtnWhatsapp()

        fun setBtnVideo(cantidad: Int)
        fun hideBtnVideo()

        fun hideBtnPhoto(showIsNonPhoto: Boolean)

        fun setBtnPhoto(cantidad: Int)
        fun setBtnTour360(cantidad: Int)
        fun prepareGallery()

        fun setPriceText(precioString: String?)
        fun setNotAvailablePriceText()
        fun setExpensasPrice(expensasString: String?)

        fun showActiveBanner()

        /**
         * Takes the gallery position for which the button counters are refreshed.
         */
        fun updateGalleryButtonsCounters(position: Int)

        fun hasBtnFavorite(): Boolean
        fun hideSimilarView()
        /**
         * Gallery accessors and stepping; the current item and the item count let the presenter
         * bound next and previous moves.
         */
        fun getGalleryCurrentItem(): Int
        fun setGalleryCurrentItem(index: Int)
        fun getGalleryItemCount(): Int
        fun goToNextGalleryItem()
        fun goToPreviousGalleryItem()
        fun hideSimilarViewDescription()
        fun hideMapContainer()
        fun enableMapContainer()

        fun setViewMoreHiglightPhotos()
        /**
         * Takes a Rect, which may be null, for the similar view's visible area.
         */
        fun requireSimilarViewLocalVisibleRect(rect: Rect?)
        fun animateMainContactToShow()

        fun hideMainContact()
        fun hideExpensasPrice()
        fun requireBtnNext(): ImageView
        fun requireBtnPrevious(): ImageView
        fun requireBtnPhoto(): Button

        fun showError(error: String?)
        fun enableMortgage()
        fun hideBtnTour360()
        fun hideBtnMortgage()
        fun hideBtnWarranty()
        fun hideModuleRating()
        fun hideHighlightPhotoView(index: Int)

        fun setBtnAndModuleWarrantyClick()
        /**
         * Two overloads, one with format arguments and one without.
         */
        fun getString(resId : Int, vararg formatArgs: Any): String
        fun getString(resourceId: Int): String
        /**
         * Overrides BasicUIContract's showMessage, which takes a nullable text.
         */
        override fun showMessage(text: String?)
    }


    /**
     * onResume, onPause and onViewIsReady are redeclared from BasePresenterContract; onDestroy and
     * recreate add the teardown and restore steps, and recreate takes a nullable Bundle.
     */
    interface Presenter : BasePresenterContract {

        fun analyticsSeeMoreDescription()
        /**
         * Both the activity and the contact type are nullable.
         */
        fun startContact(activity: FragmentActivity?, contactType: ContactType?)
        fun goToBack()

        fun setupIgnoredButton()
        fun setupFavoriteButton()
        /**
         * Returns a non-null id, while requireAviso may return null.
         */
        fun requireId(): String
        fun loadLazySimilarModule()
        fun requireAvisoFromRepository()
        fun onMapViewClick()
        fun onStreetViewClick()
        fun onLLamarClicked()
        fun onDestroy()
        fun hasExpensas(): Boolean
        fun goToGalleryPhoto()
        fun goToGalleryTour()
        fun goToGalleryVideo()
        fun recreate(savedInstanceState: Bundle?)
        fun requireAviso(): Aviso?
        fun requireSimilarClickListener(): SimilarClickListener?
        fun hasPrice(): Boolean
        fun switchFavoritos()
        fun goToGallery(currentItem: Int, autoplay: Boolean)
        /**
         * Returns a type nested in AvisoDetailBasePresenter, not one declared in this contract, as
         * does requireMapReadyListener.
         */
        fun requireCollapsibleListener(): AvisoDetailBasePresenter.CollapsibleListener
        fun goToCalculatorWebview(mortgageWidgetType: GetWidgetStatus.WidgetType?)
        fun switchIgnored()
        fun requireMapReadyListener(): AvisoDetailBasePresenter.OnMapReadyListener
        fun showMapDirections()
        override fun onResume()
        override fun onPause()
        override fun onViewIsReady()
        fun requireGTMAvisoDetails(): GTMAvisoDetails.Base
        fun saveNota(nota: String?)

        /**
         * Takes the raw request code, the result code and a nullable Intent.
         */
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    }

    /**
     * Also an ActivityResultListener; launch extras are read through its require and has methods.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        fun requireGalleryIndexExtra(): Int
        fun requireDataString(): String?
        override fun navigateToAvisoDetail(aviso: Aviso?)
        fun navigateToHome()
        fun navigateToMaps(urlString: String?)
        fun navigateToMapView(aviso: Aviso?)
        fun navigateToMapView(latLng: LatLng?)
        fun navigateToStreetView(latLng: LatLng?)
        fun navigateToGarantiasWebview(aviso: Aviso?, type: GetWidgetStatus.WidgetType?)
        fun navigateToGallery(index: Int, multimedia: AvisoMultimedia?)
        fun navigateToGalleryTour(index: Int, multimedias: MultimediaItem?)
        fun navigateToGalleryNonPhoto(index: Int, model: AvisoMultimedia?)
        fun requireAction(): String?
        fun requireIdAvisoExtra(): Int
        fun hasIgnoredExtra(): Boolean
        fun hasViewPhoneExtra(): Boolean
        fun hasFavoriteExtra(): Boolean
        fun navigateToSearchResult(search: SearchModel?)
        fun navigateToLogin()
        fun navigateToClose()
        /**
         * Adding a favorite swaps the detail for a favorite version, given the aviso, board and
         * personal id; removing one swaps it for a non-favorite version.
         */
        fun replaceWithFavoritoFichaAfterAdd(aviso: AvisoFavorito, tablero: TableroFavorito, myPersonalId: Int)
        fun replaceWithNoFavoritoFichaAfterRemove(aviso: Aviso)
    }


    /**
     * Receives clicks on one similar aviso and on the action that asks for more similar results,
     * which carries its search filters.
     */
    interface SimilarClickListener {
        fun onSimilarAvisoClick(aviso: Aviso?)
        fun onMoreSimilarClick(moreSearch: List<SearchFilter>)
    }


    /**
     * Keys are compared exactly as written, including the mixed case of SWITCH_iGNORED, so code
     * that reads them should use these constants rather than retyped strings; some values carry
     * the AvisoDetailBaseContract prefix and some do not.
     */
    companion object {
        const val AVISO_ID_EXTRA = "AVISO_ID"
        const val IS_FAVORITE_EXTRA = "IS_FAVORITE"
        const val IS_IGNORED_EXTRA = "IS_IGNORED"
        const val GALLERY_INDEX_EXTRA = "GALLERY_INDEX_EXTRA"
        const val SWITCH_FAVORITE = "SWITCH_FAVORITE"
        const val SWITCH_iGNORED = "SWITCH_iGNORED"
        const val VIEW_PHONE = "VIEW_PHONE"
        const val AVISO_RESULT = "AvisoDetailBaseContract.AVISO_RESULT"
        const val SEARCHMODEL = "AvisoDetailBaseContract.SEARCHMODEL"
        const val USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID = "AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID"
        const val AVISO_TYPE = "AVISO_TYPE"
        const val ACTION_INTENT: String = "ACTION_INTENT"
        const val DATA_PAYLOAD_INTENT: String = "DATA_PAYLOAD_INTENT"
        const val PERTENECE_EMPRENDIMIENTO_REQUEST = "PERTENECE_EMPRENDIMIENTO_REQUEST"

        /**
         * Plain Int values, with no unit stated here.
         */
        const val TOOLBAR_START_MOOVING_POINT = 210
        const val TOOLBAR_HIGHT = 54

        const val CANT_AVISOS_SIMILARES = 10
    }
}
