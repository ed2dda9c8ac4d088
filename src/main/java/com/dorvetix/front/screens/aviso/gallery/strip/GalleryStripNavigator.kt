/*
 * Handles navigation for the gallery strip screen. It reads the multimedia object and the starting
 * index from the fragment's arguments, closes the host activity with a close animation, opens the
 * full gallery and sends plain URLs to an external viewer. The multimedia object is never placed
 * in an intent. Only an int key from TransitionReferenceHolder is passed, under the same extra
 * names this navigator reads.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import android.content.Intent
import android.net.Uri

import com.dorvetix.R
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.aviso.gallery.AvisoGalleryActivity
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator

import javax.inject.Inject

class GalleryStripNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    GalleryStripContract.Navigator {

    override fun retrieveAvisoMultimedia(): AvisoMultimedia? {
        val arguments = inputArguments ?: return null
        // A missing key gives -1 for the lookup. The as? cast at the return turns any result that
        // is not an AvisoMultimedia into null.
        val hash = arguments.getInt("EXTRA_AVISO_MULTIMEDIA", -1)
        // This context is null when the view or its activity is absent, and it is passed to read
        // unchanged.
        val context = requireBaseView()?.requireBaseViewActivity()?.requireBaseContext()
        return TransitionReferenceHolder.sharedHolder().read(hash, context) as? AvisoMultimedia
    }

    override fun retrieveInitialIndex(): Int {
        // This falls back to 0 both when there are no arguments and when the key is absent.
        return inputArguments?.getInt("EXTRA_INITIAL_INDEX", 0) ?: 0
    }

    override fun close() {
        requireBaseView()?.requireBaseViewActivity()?.let {
            it.finish()
            // The animation pair is set right after finish so the screen leaves with the
            // horizontal close transition. Nothing happens when no view or activity is attached.
            it.overridePendingTransition(
                R.anim.transition_h_close_1,
                R.anim.transition_h_close_2
            )
        }
    }

    override fun navigateToGallery(avisoMultimedia: AvisoMultimedia?, position: Int) {
        val activityIntent = getExplicitIntent(AvisoGalleryActivity::class.java)
        // The holder returns an int key, and only that key travels in the intent.
        val hash = TransitionReferenceHolder.sharedHolder().write(avisoMultimedia)
        activityIntent.putExtra("EXTRA_AVISO_MULTIMEDIA", hash)
        activityIntent.putExtra("EXTRA_INITIAL_INDEX", position)
        requireBaseView()?.startMyActivity(activityIntent)
    }

    override fun openUrl(url: String) {
        // The raw string is parsed as-is, and whatever activity handles ACTION_VIEW for it is
        // started.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireBaseView()?.requireBaseViewActivity()?.startActivity(intent)
    }
}
