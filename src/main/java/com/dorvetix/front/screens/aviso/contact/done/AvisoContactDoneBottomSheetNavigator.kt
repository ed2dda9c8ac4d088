/*
 * Handles navigation for the sheet form of the contact-done screen, acting directly on the
 * BottomSheetDialogFragment it is given. It reads the contact model from the sheet's arguments and
 * opens search results or a listing's detail screen. Each method that starts an activity first
 * checks that the sheet has a context and is attached, and does nothing otherwise.
 */
package com.dorvetix.front.screens.aviso.contact.done

import android.content.Intent
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AvisoContactDoneBottomSheetNavigator(
    baseViewFragmentContract: BaseViewFragmentContract<AvisoContactDoneActivityView>,
    private val fragment: BottomSheetDialogFragment
) : FragmentNavigator<BaseViewFragmentContract<AvisoContactDoneActivityView>>(baseViewFragmentContract),
    AvisoContactDoneContract.Navigator {

    /**
     * Reads the key that newInstance writes. Missing arguments or a missing key give null, and
     * before API 33 the as? cast also turns a value of another type into null.
     */
    override fun getContactData(): ContactoModel? {
        val args = fragment.arguments ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(
                "contact_model",
                ContactoModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("contact_model") as? ContactoModel
        }
    }

    /**
     * The search model is copied before it goes into the shared TransitionReferenceHolder, and the
     * value that write returns travels under "SEARCH_MODEL_EXTRA". The activity starts while the
     * sheet is still attached, and the sheet is dismissed afterwards.
     */
    override fun navigateToSearchResult(searchModel: SearchModel) {
        val ctx = fragment.context ?: return
        if (!fragment.isAdded) return

        val intent = Intent(ctx, SearchResultsActivity::class.java).apply {
            putExtra(
                "SEARCH_MODEL_EXTRA",
                TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
            )
        }
        fragment.startActivity(intent)
        fragment.dismiss()
    }

    /**
     * Closes only the sheet and leaves the host activity on screen.
     */
    override fun navigateBackToResults() {
        fragment.dismiss()
    }

    /**
     * An EMPRENDIMIENTO listing opens the emprendimiento detail screen and any other type opens
     * the normal one, with only the id passed as "AVISO_ID". The sheet stays open, and the
     * transition animation is skipped when the sheet has no activity.
     */
    override fun navigateToAvisoDetail(aviso: Aviso?) {
        if (aviso == null) return
        val ctx = fragment.context ?: return
        if (!fragment.isAdded) return

        val cls = if (aviso.type == Aviso.Type.EMPRENDIMIENTO) {
            AvisoDetailEmprendimientoActivity::class.java
        } else {
            AvisoDetailNormalActivity::class.java
        }
        val intent = Intent(ctx, cls).apply {
            putExtra("AVISO_ID", aviso.id)
        }
        fragment.startActivity(intent)
        fragment.activity?.overridePendingTransition(
            R.anim.transition_h_open_1,
            R.anim.transition_h_open_2
        )
    }
}
