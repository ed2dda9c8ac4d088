/*
 * Gives every gallery page the same start-up order. The subclass's layout is inflated, then the
 * progress bar and the serialized item are read from the view and arguments, then initialize()
 * runs before exactly one of the two load hooks. Subclasses supply the layout id, the view setup
 * and both loading paths.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dorvetix.R
import com.dorvetix.core.model.aviso.MultimediaItem

/**
 * Base of the gallery pages built by AvisoGalleryAdapter: it inflates getViewId(), reads the
 * item and the performance flag from the arguments, then loads the item or the no-photo state.
 */
abstract class ImageGalleryFragment : Fragment() {

    var progressBar: FrameLayout? = null
    var multimediaItem: MultimediaItem? = null
    var onItemClickListener: (() -> Unit)? = null

    fun setOnItemClickListener(listener: AvisoGalleryAdapter.OnItemClickListener?) {
        // Wraps the adapter's listener in a plain function so that subclasses only need to call
        // onItemClickListener?.invoke(). Passing null clears it.
        onItemClickListener = listener?.let { { it.onItemClick() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getViewId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar)
        @Suppress("DEPRECATION")
        multimediaItem = arguments?.getSerializable(MULTIMEDIA_ITEM_EXTRA) as MultimediaItem?
        initialize()
        // initialize() must come first because the load hooks use the views it finds. A missing
        // item argument, or no arguments at all, leads to loadNoPhoto().
        if (multimediaItem == null) loadNoPhoto() else loadImage()
    }

    protected fun shouldUseFullPerformance(): Boolean {
        // Returns false both when no arguments were set and when the flag is absent.
        return arguments?.getBoolean(FORCE_FULL_PERFORMANCE_EXTRA, false) ?: false
    }

    abstract fun initialize()

    abstract fun loadImage()

    abstract fun loadNoPhoto()

    abstract fun getViewId(): Int

    companion object {
        private const val MULTIMEDIA_ITEM_EXTRA = "MULTIMEDIA_ITEM_EXTRA"
        private const val FORCE_FULL_PERFORMANCE_EXTRA = "FORCE_FULL_PERFORMANCE_EXTRA"
    }
}
