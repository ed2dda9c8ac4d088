/*
 * Shared vocabulary of the aviso detail screens: Bundle keys, numeric constants and three
 * interfaces. The View exposes show, hide and set commands plus the widgets and Android context a
 * presenter needs. The Presenter exposes the user actions, lifecycle hooks and display queries a
 * view forwards or asks about. The Navigator turns launch arguments into typed getters, and its
 * navigateTo methods start the other screens.
 */
package com.dorvetix.mvp.aviso.detail.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.tools.ContactFlowHelper;
import com.dorvetix.view.common.ViewPagerFixed;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Map;

/**
 * Specifies the contract between the view and the presenter.
 */

public interface AvisoDetailBaseContract {
    /**
     * The navigator reads both keys with an empty-string default, so an absent key and an empty
     * value look the same to callers.
     */
    public static final String ACTION_INTENT         = "ACTION_INTENT";
    public static final String DATA_PAYLOAD_INTENT   = "DATA_PAYLOAD_INTENT";

    /**
     * These keys carry the interface name as a prefix, so they cannot clash with the bare keys
     * below when both sets share one Bundle.
     */
    public static final String AVISO_RESULT = "AvisoDetailBaseContract.AVISO_RESULT";

    public static final String USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID = "AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID";
    public static final String SEARCHMODEL = "AvisoDetailBaseContract.SEARCHMODEL";

    /**
     * Launch extras read by AvisoDetailBaseNavigator: the id and gallery index default to -1, and
     * the favorite, ignored and phone flags default to false. AVISO_ID is also written by
     * navigateToAvisoDetail and navigateToMapView(Aviso), and AvisoDetailBaseActivity.onNewIntent
     * checks it before rebuilding its fragment.
     */
    public final static String AVISO_ID_EXTRA        = "AVISO_ID";
    public final static String IS_FAVORITE_EXTRA     = "IS_FAVORITE";
    public final static String IS_IGNORED_EXTRA      = "IS_IGNORED";
    public final static String VIEW_PHONE            = "VIEW_PHONE";
    public final static String GALLERY_INDEX_EXTRA   = "GALLERY_INDEX_EXTRA";
    public final static String AVISO_TYPE            = "AVISO_TYPE";
    public final static String SWITCH_FAVORITE       = "SWITCH_FAVORITE";
    public final static String SWITCH_iGNORED        = "SWITCH_iGNORED";
    public final static String PERTENECE_EMPRENDIMIENTO_REQUEST = "PERTENECE_EMPRENDIMIENTO_REQUEST";

    public static final int CANT_AVISOS_SIMILARES = 10;
    public static final int TOOLBAR_HIGHT = 54;
    public static final int TOOLBAR_START_MOOVING_POINT = 210;


    /**
     * getActivity, getContext and both getString overloads match the signatures of an androidx
     * Fragment, so a Fragment implementing this interface satisfies them with its inherited
     * methods.
     */
    interface View {
        FragmentActivity getActivity();

        void initAds();
        void hideCommonDataContainer();
        void clearCommonDataContainer();
        void dismissProgressDialog();
        void hideBtnPhoto(boolean b);
        void hideBtnTour360();
        void hideBtnVideo();
        void createProgressDialog();
        void hideHighlightPhotoView(int i);
        void setPriceText(String priceString);
        void hideExpensasPrice();
        void setExpensasPrice(String string);
        void setNotAvailablePriceText();
        void hideMainContact();
        void hideModuleMortgageWarranty();
        void setupContactModule();
        void setupMortgageView();
        void enableWarranty();
        void enableMortgage();
        void hideBtnWarranty();
        void hideBtnMortgage();
        void activateBtnFavorite();
        void deactivateBtnFavorite();
        void deactivateBtnIgnore();
        void activateBtnIgnore();
        void openTablerosDialog(Aviso aviso);
        void setupMainInfo(Aviso aviso);
        void prepareCollapsibleView(String description);
        void setCollapsibleViewListData(Map<String, String> distributionMap);
        void setCollapsibleViewTableData(Map<String, String> mapDetail,boolean b);
        void setCollapsibleViewBulletListData(Map<String, String> properties);
        void setBtnPhoto(int size);
        void enableMapContainer();
        void animateMainContactToShow();
        void getSimilarViewLocalVisibleRect(Rect rect);
        void startLoadingSimilarView();
        void setBtnTour360(int size);
        void setBtnVideo(int size);
        void showError(String string);
        boolean hasBtnFavorite();
        void stopLoadingSimilarView();
        void hideLoaderDescartar();
        void hideMapContainer();
        /**
         * The caller supplies the click listener, so the response to the alert's button stays
         * outside the view.
         */
        void showAlert(String titulo, String mensaje, DialogInterface.OnClickListener listener);
        void setCommonDataView(List<DatoComun> commonItems);
        void hideSimilarView();
        void hideSimilarViewDescription();
        void prepareGallery();
        void showSimilarViewDescription(String description);
        void prepareSimilarView();
        void setBtnAndModuleWarrantyClick();
        /**
         * These return the widgets themselves rather than commands, so callers can act on them
         * directly.
         */
        Button getBtnPhoto();
        ImageView getBtnNext();
        ImageView getBtnPrevious();
        Context getContext();
        String getString(int resourceId);
        String getString(int resourceId, Object... formatArgs);
        ViewPagerFixed getViewPager();
        ImageViewArgen getHighlightPhotoView(int index);
        void setDataToSimilarView(AvisoSimilarResult data);
        void setViewMoreHiglightPhotos();
        void showLoaderDescartar();
        void showBtnWhatsapp();
        void showActiveBanner();
        void setGalleryCurrentItem(int galleryCurrentItem);

        void showMessage(String response);
    }

    /**
     * The three listener getters return nested types of AvisoDetailBasePresenter, so this contract
     * compiles only against that class.
     */
    interface Presenter {
        void startContact(FragmentActivity activity, ContactFlowHelper.Type sms);
        void switchIgnored();
        void switchFavoritos();
        void setupIgnoredButton();
        void setupFavoriteButton();
        String getId();
        void loadLazySimilarModule();
        AvisoDetailBasePresenter.OnMapReadyListener getMapReadyListener();
        String getExpensasString();
        boolean hasExpensas();
        void goToGallery(int itemId, boolean imageOnly);
        void goToGalleryPhoto();
        /**
         * Takes the extras of a fresh intent, the same kind of Bundle the activity hands to its
         * current fragment's recreate when the detail screen is reused.
         */
        void recreate(Bundle extras);
        void goToBack();
        void onPause();
        GTMAvisoDetails.Base getGTMAvisoDetails();
        void onMapViewClick();
        void onLLamarClicked();
        void onViewIsReady();
        void onResume();
        void goToGalleryTour();
        void goToCalculatorWebview(GetWidgetStatus.WidgetType widgetType, boolean hasExpensas);
        AvisoDetailBasePresenter.SimilarClickListener getSimilarClickListener();
        AvisoDetailBasePresenter.CollapsibleListener getCollapsibleListener();
        void onStreetViewClick();
        void goToGalleryVideo();
        void analyticsSeeMoreDescription();
        boolean hasPrice();
        Aviso getAviso();
        void getAvisoFromRepository();
        void showMapDirections();
    }

    /**
     * In AvisoDetailBaseNavigator, the getters return defaults instead of failing when an extra is
     * absent.
     */
    interface Navigator {
        BaseFragment getBaseView();
        String getAction();
        String getDataString();
        int getGalleryIndexExtra();
        int getIdAvisoExtra();
        boolean hasViewPhoneExtra();
        boolean hasIgnoredExtra();
        boolean hasFavoriteExtra();
        void navigateToHome();
        void navigateToLogin();
        void navigateToAvisoDetail(Aviso aviso);
        void navigateToGallery(int itemId, AvisoMultimedia multimedia);
        void navigateToStreetView(LatLng coordinate);
        void navigateToSearchResult(SearchModel searchModel);
        void navigateToGarantiasWebview(Aviso aviso, GetWidgetStatus.WidgetType widgetType);
        void navigateToClose();
        void navigateToMapView(Aviso aviso);
        /**
         * One overload passes the coordinates themselves; the other passes only the aviso id.
         */
        void navigateToMapView(LatLng coordinate);
        void navigateToMaps(String navigationSring);
    }
}
