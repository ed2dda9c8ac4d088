/*
 * Handles navigation for the 360 screen: it reads the image URL from the input arguments and
 * finishes the hosting activity to go back.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

class Photo360GalleryNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<Photo360GalleryActivityView>
) : FragmentNavigator<BaseViewFragmentContract<Photo360GalleryActivityView>>(baseViewFragmentContract),
    Photo360GalleryContract.Navigator {

    /**
     * Throws IllegalStateException if the arguments or their URL_EXTRA entry are absent.
     */
    override fun retrieveUrl() = checkNotNull(inputArguments?.getString(Photo360GalleryContract.URL_EXTRA))

    override fun navigateBack() {
        // If the base view or its activity is null, nothing is finished.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

}
