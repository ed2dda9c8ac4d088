/*
 * Defines the gallery screen's MVP roles. The presenter receives the menu actions, the view
 * exposes setters for the menu items and the pager, and the navigator leaves the screen and reads
 * the launch arguments. The two constants name the bundle entries that the navigator reads.
 */
package com.dorvetix.mvp.aviso.gallery;

import androidx.viewpager.widget.PagerAdapter;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface AvisoGalleryContract {
    /**
     * Index of the page to show first; the navigator falls back to 0 when it is absent.
     */
    String EXTRA_INITIAL_INDEX = "EXTRA_INITIAL_INDEX";
    /**
     * Holds an int key into the transition reference holder, not the multimedia itself; -1 is read
     * when the entry is absent.
     */
    String EXTRA_AVISO_MULTIMEDIA = "EXTRA_AVISO_MULTIMEDIA";

    interface Presenter extends BasePresenter {
        void share();

        void favorite();

        void ignore();

        void setupFavorite();

        void setupIgnore();
    }

    /**
     * Menu setters may be called before the menu exists, and the fragment then ignores them.
     */
    interface View extends BaseViewContract {
        void initUI();

        void setBtnFavoriteVisibility(boolean favVisibility);

        void setBtnFavoriteDrawable(int idDrawable);

        void showMessageForPersonal(int idMessage);

        void showMessageSharedGroup(int idMessage, String tableroName);

        void setBtnIgnoreEnable(boolean ignoreEnable);

        void setBtnIgnoreDrawable(int idDrawable);

        void setBtnIgnoreText(int idMessage);

        void setViewPagerData(AvisoMultimedia avisoMultimedia);

        PagerAdapter getViewPagerAdapter();

        void setCurrentItemPosition(int position);
    }

    /**
     * Also an activity-result listener, so a single navigator binding can serve both roles.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<AvisoGalleryActivityView>>, ActivityResultListener {
        void goToShare(Aviso aviso);

        void goHome();

        void goToTableroDetail(int idTablero);

        int getInitialIndex();

        int getIdTablero();

        AvisoMultimedia getAvisoMultimedia();
    }
}
