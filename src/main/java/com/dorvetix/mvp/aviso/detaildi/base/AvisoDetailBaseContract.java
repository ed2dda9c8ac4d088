/*
 * Defines the aviso detail screen's contract as three roles, View, Navigator and Presenter, plus
 * the Intent keys and int constants they share. AvisoDetailBaseFragmentModule binds
 * AvisoDetailBaseFragment as View, AvisoDetailBaseNavigator as Navigator and
 * AvisoDetailBasePresenter as Presenter, each in fragment scope. It also exposes the Navigator as
 * ActivityResultListener, so one navigator object handles both screen changes and activity
 * results. Presenter returns listener types nested in AvisoDetailBasePresenter, so this contract
 * compiles only against that implementation class.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.tools.ContactFlowHelper;
import com.dorvetix.front.auxviews.common.ViewPager2Fixed;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Map;

public interface AvisoDetailBaseContract {

    /**
     * Interfaz de la vista del fragment
     */
    interface View extends BaseViewContract
    {
        /**
         * Muestra el progreso obteniendo la data de la api
         * */
        void showLoaderDescartar();
    
        /**
         * Counterpart of showLoaderDescartar; nothing here pairs the two calls, so the caller
         * decides when the loader goes away.
         */
        void hideLoaderDescartar();
    
        /**
         * Prepara y muestra el visor de galeria
         * */
        void prepareGallery();
    
        /**
         * Muestra el mensaje de aviso recibido de la API.
         * @param message el mensaje a mostrar
         * @param listener listener que se ejecutara al tocar el boton OK
         * */
        void showAlert(String title, String message, DialogInterface.OnClickListener listener);
    
        /**
         * Muestra un mensaje al usuario.
         * @param message el mensaje a mostrar
         * */
        void showError(String message);
    
        /**
         * Re-declares the method inherited from BaseViewContract with the same signature, keeping
         * it beside showAlert and showError.
         */
        @Override
        void showMessage(String message);
    
        /**
         * Takes a plain int index, the same type as Navigator.getGalleryIndexExtra and the
         * currentGalleryIndex passed to goToGallery.
         */
        void setGalleryCurrentItem(int currentGalleryIndex);
    
        void prepareSimilarView();
    
        void showBtnWhatsapp();
    
        /**
         * The three setters each take an int size, and each has a hide counterpart below.
         */
        void setBtnTour360(int size);
    
        void setBtnVideo(int size);
    
        void setBtnPhoto(int size);
    
        void hideBtnVideo();
    
        /**
         * Unlike hideBtnVideo and hideBtnTour360, this one also takes the hideGallery flag.
         */
        void hideBtnPhoto(boolean hideGallery);
    
        void hideBtnTour360();
    
        void setupMainInfo(Aviso aviso);
    
        void setPriceText(String priceText);
    
        void setExpensasPrice(String priceText);
    
        void hideExpensasPrice();
    
        void setNotAvailablePriceText();
    
        void prepareCollapsibleView(String title);
    
        void hideModuleRating();
    
        /**
         * Returns nothing, so the result is written into the Rect the caller passes in.
         */
        void getSimilarViewLocalVisibleRect(Rect rect);
    
        void setViewMoreHiglightPhotos();
    
        void setDataToSimilarView(AvisoSimilarResult similarResult);
    
        void animateMainContactToShow();
    
        void setupContactModule();
    
        /**
         * Both getString overloads let string resources, plain or formatted with formatArgs, be
         * resolved through the View.
         */
        String getString(int title);
    
        String getString(int resId, Object... formatArgs);
    
        void hideMainContact();
    
        void startLoadingSimilarView();
    
        void stopLoadingSimilarView();
    
        void showSimilarViewDescription(String description);
    
        void hideSimilarViewDescription();
    
        void hideSimilarView();
    
        /**
         * The list, bullet-list and table setters take the same Map of String pairs; only the
         * table variant adds the withEmpty flag.
         */
        void setCollapsibleViewListData(Map<String, String> items);
    
        void setCollapsibleViewBulletListData(Map<String, String> items);
    
        void setCollapsibleViewTableData(Map<String, String> items, boolean withEmpty);
    
        void openTablerosDialog(Aviso aviso);
    
        void enableMapContainer();
    
        /**
         * Indexed by the same position as hideHighlightPhotoView, so both calls refer to one
         * highlight photo slot.
         */
        ImageViewArgen getHighlightPhotoView(int position);
    
        int getNightMode();
    
        void hideHighlightPhotoView(int position);
    
        void hideMapContainer();

        /**
         * Favorite and ignore each get an activate call and a deactivate call rather than one
         * boolean setter.
         */
        void activateBtnFavorite();

        void deactivateBtnFavorite();

        void activateBtnIgnore();

        void deactivateBtnIgnore();
    
        void setupMortgageView();
    
        void enableMortgage();
    
        void enableWarranty();
    
        void hideBtnWarranty();
    
        void hideBtnMortgage();
    
        void hideModuleMortgageWarranty();
    
        void setBtnAndModuleWarrantyClick();
    
        void showActiveBanner();
    
        void initAds();

        /**
         * Takes the DatoComun list to show; clearing and hiding the container are separate calls
         * below.
         */
        void setCommonDataView(List<DatoComun> datoComunList);

        boolean hasBtnFavorite();

        void clearCommonDataContainer();

        void hideCommonDataContainer();

        // METODOS para el Revelador de Galeria

        // BOTON FOTO CON CONTROLES

        /**
         * Obtiene el boton para Fotos
         * */
        Button getBtnPhoto();

        /**
         * Obtiene el boton siguiente el Revelador de foto
         * */
        ImageView getBtnNext();

        /**
         * Obtiene el boton previo para el Revelador de foto
         * */
        ImageView getBtnPrevious();

        /**
         * Obtiene el View pager del revelador de fotos
         * */
        ViewPager2Fixed getViewPager();

        /**
         * Obtiene el activity actual del MVP
         * */
        FragmentActivity getActivity();

        /**
         * Obtiene el contexto actual
         * */
        @Override
        Context getContext();
    
        /**
         * Paired with dismissProgressDialog; both return nothing, so callers cannot ask through
         * this interface whether a dialog is showing.
         */
        void createProgressDialog();
    
        void dismissProgressDialog();
    }

    /**
     * Interfaz de la navegacion del fragment
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        /**
         * These readers are named after the extra-key constants below, but the interface itself
         * does not tie any of them to a key.
         */
        boolean hasIgnoredExtra();
        
        boolean hasFavoriteExtra();
        
        String getAction();
        
        String getDataString();
        
        
        int getGalleryIndexExtra();
        
        boolean hasViewPhoneExtra();
    
        /**
         * Returns an int, while Presenter.getId returns a String, so moving an id between them
         * needs a conversion.
         */
        int getIdAvisoExtra();
    
        void navigateToLogin();
    
        void navigateToClose();
    
        void navigateToSearchResult(SearchModel searchModel);
    
        /**
         * Overloaded with the LatLng version below; the argument's compile-time type picks which
         * one runs.
         */
        void navigateToMapView(Aviso aviso);
    
        void navigateToMapView(LatLng latLng);
    
        void navigateToStreetView(LatLng latLng);
    
        void navigateToMaps(String uri);
    
        void navigateToGarantiasWebview(Aviso aviso, GetWidgetStatus.WidgetType calcType);
    
        /**
         * Gallery, non-photo gallery and tour navigation all take the start index; the first two
         * take the whole AvisoMultimedia, and the tour takes a single MultimediaItem.
         */
        void navigateToGallery(int currentGalleryIndex, AvisoMultimedia multimedia);
    
        void navigateToGalleryNonPhoto(int currentGalleryIndex, AvisoMultimedia multimedia);
    
        void navigateToGalleryTour(int currentGalleryIndex, MultimediaItem item);
    
        void navigateToHome();
    
        /**
         * Re-declared from BaseNavigator with the same signature.
         */
        @Override
        void navigateToAvisoDetail(Aviso aviso);
    }

    /**
     * Interfaz del presentador para la Activity
     */
    interface Presenter extends BasePresenter
    {
        /**
         * These three getters return types nested in AvisoDetailBasePresenter, the class the
         * fragment module binds to this interface.
         */
        AvisoDetailBasePresenter.OnMapReadyListener getMapReadyListener();
    
        void loadLazySimilarModule();
    
        AvisoDetailBasePresenter.SimilarClickListener getSimilarClickListener();
    
        AvisoDetailBasePresenter.CollapsibleListener getCollapsibleListener();
    
        String getExpensasString();
    
        boolean hasPrice();
    
        boolean hasExpensas();
    
        GTMAvisoDetails.Base getGTMAvisoDetails();
    
        /**
         * Takes an index plus isTop, while Navigator.navigateToGallery takes the index plus an
         * AvisoMultimedia.
         */
        void goToGallery(int currentGalleryIndex, boolean isTop);
    
        void goToGalleryVideo();
    
        void goToGalleryPhoto();
    
        void goToGalleryTour();
    
        void onDestroy();
    
        void setupIgnoredButton();
    
        void setupFavoriteButton();
    
        void switchIgnored();
    
        void switchFavoritos();
    
        void goToBack();
    
        String getId();
    
        void onStreetViewClick();
    
        void onMapViewClick();
    
        /**
         * onViewIsReady, onResume and onPause re-declare inherited methods and add no parameters.
         */
        @Override
        void onViewIsReady();
    
        void goToCalculatorWebview(GetWidgetStatus.WidgetType calcType);
    
        void onLLamarClicked();
    
        /**
         * Takes the FragmentActivity explicitly, the same type that View.getActivity returns.
         */
        void startContact(FragmentActivity activity, ContactFlowHelper.Type typeContact);
    
        void showMapDirections();
    
        void analyticsSeeMoreDescription();
    
        Aviso getAviso();
    
        void saveNota(String dataString);
    
        @Override
        void onResume();
    
        @Override
        void onPause();
    
        void getAvisoFromRepository();
    
        void recreate(Bundle savedInstanceState);
    }

    /**
     * Clave del avisoResult pasada en el Intent al realizar resultados en el back entre
     * activities.
     * */
    String AVISO_RESULT = "AvisoDetailBaseContract.AVISO_RESULT";

    /**
     * Clave del searchModel busqueda pasada en el Intent al realizar la navegacion
     * a otra actividad de Search Results hija.
     * */
    String SEARCHMODEL = "AvisoDetailBaseContract.SEARCHMODEL";

    /**
     * Like AVISO_RESULT and SEARCHMODEL, its value carries the contract's name as a prefix; the
     * keys below do not.
     */
    String USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID = "AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID";

    String VIEW_PHONE = "VIEW_PHONE";
    String SWITCH_FAVORITE = "SWITCH_FAVORITE";
    /**
     * The value keeps the lowercase i, so code matching the literal string must spell it exactly
     * this way.
     */
    String SWITCH_iGNORED = "SWITCH_iGNORED";
    String PERTENECE_EMPRENDIMIENTO_REQUEST = "PERTENECE_EMPRENDIMIENTO_REQUEST";
    String AVISO_TYPE = "AVISO_TYPE";
    String GALLERY_INDEX_EXTRA = "GALLERY_INDEX_EXTRA";
    /**
     * The value is AVISO_ID, not AVISO_ID_EXTRA, so code that uses the literal must match the
     * value.
     */
    String AVISO_ID_EXTRA = "AVISO_ID";
    String IS_FAVORITE_EXTRA = "IS_FAVORITE";
    String IS_IGNORED_EXTRA = "IS_IGNORED";
    String ACTION_INTENT = "ACTION_INTENT";
    String DATA_PAYLOAD_INTENT = "DATA_PAYLOAD_INTENT";
    int CANT_AVISOS_SIMILARES = 10;
    int TOOLBAR_HIGHT = 54;
    int TOOLBAR_START_MOOVING_POINT = 210;

}
