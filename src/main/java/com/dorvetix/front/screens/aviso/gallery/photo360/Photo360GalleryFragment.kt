/*
 * Shows a single 360 photo. onCreateView inflates the layout and caches the error overlay and the
 * image view. initUI then sets the toolbar title, wires the overlay to close the screen and asks
 * the injected presenter to load the image. The presenter answers through setFailToLoad or
 * showImage, and both stop the loading indicator before changing the view.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

class Photo360GalleryFragment: BaseViewFragment<Photo360GalleryActivityView>(), Photo360GalleryContract.View {

    @Inject
    lateinit var presenter: Photo360GalleryContract.Presenter
    /**
     * Assigned in bindViews during onCreateView, so initUI, setFailToLoad and showImage throw if
     * called before the view exists.
     */
    private lateinit var flLoadError: View
    private lateinit var imageItem: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.photo360_gallery_layout, container, false).apply {
            bindViews(this)
        }
    }

    private fun bindViews(root: View) = with(root) {
        flLoadError = findViewById(R.id.fl_load_error)
        imageItem = findViewById(R.id.image_item)
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }

    override fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(R.string.photo_360_title, true)
        // Tapping the failure overlay closes the screen rather than retrying the load.
        flLoadError.setOnClickListener {
            presenter.close()
        }
        presenter.loadImage()
    }

    override fun setFailToLoad() {
        stopLoading()
        flLoadError.visibility = View.VISIBLE
    }

    override fun showImage(bitmap: Bitmap) {
        stopLoading()
        imageItem.setImageBitmap(bitmap)
    }

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = false

}
