/*
 * Sets out the MVP roles for the screen. The presenter asks the navigator for the image address
 * and drives the view through its loading, image and error states. The navigator also handles
 * leaving the screen.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import android.graphics.Bitmap;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface Photo360GalleryContract {

    /**
     * The navigator reads the image address under this key; loadImage closes the screen when no
     * value comes back.
     */
    String URL_EXTRA = "URL_EXTRA";

    interface View extends BaseViewContract {
        void initUI();
        void setFailToLoad();
        void showImage(Bitmap bitmap);
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<Photo360GalleryActivityView>>, ActivityResultListener {
        String getUrl();
        void navigateBack();
    }

    interface Presenter extends BasePresenter {
        void loadImage();
        void close();
    }

}
