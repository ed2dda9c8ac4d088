/*
 * Handles the screen's input and exit for the presenter. It reads the image address from the
 * fragment's input arguments and leaves the screen by finishing the hosting activity.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class Photo360GalleryNavigator extends FragmentNavigator<BaseViewFragment<Photo360GalleryActivityView>> implements Photo360GalleryContract.Navigator {

    @Inject
    public Photo360GalleryNavigator(BaseViewFragment<Photo360GalleryActivityView> fragment) {
        super(fragment);
    }

    @Override
    public String getUrl() {
        return getInputArguments().getString(Photo360GalleryContract.URL_EXTRA);
    }

    @Override
    public void navigateBack() {
        // Finishes the whole activity, since that activity holds only this one fragment.
        getBaseView().getBaseViewActivity().finish();
    }

}
