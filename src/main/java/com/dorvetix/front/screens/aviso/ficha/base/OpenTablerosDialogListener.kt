/*
 * Opens the add-to-favorites dialog for the given aviso once an onboarding dialog is dismissed.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import androidx.appcompat.app.AppCompatActivity

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog

class OpenTablerosDialogListener(
    private val aviso: Aviso?,
    private val fragment: AvisoDetailBaseFragment
) : OnBoardingFragment.OnDismissDialogListener {

    override fun onDismissDialog() {
        // Does nothing for a null aviso or a fragment that fails its readiness check. The cast
        // throws if the host activity is not an AppCompatActivity.
        if (aviso != null && fragment.isFragmentReady()) {
            AddFavoriteDialog().create(fragment.requireActivity() as AppCompatActivity, aviso).show()
        }
    }
}
