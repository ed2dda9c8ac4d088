/*
 * Handles navigation for the fragment form of the screen. It is created by Dagger and works only
 * through the base fragment contract. It reads the contact model from the input arguments and
 * starts search results through the base view, and each step is skipped when that view is null.
 */
package com.dorvetix.front.screens.aviso.contact.done

import android.os.Build
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import javax.inject.Inject

class AvisoContactDoneNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<AvisoContactDoneActivityView>
) : FragmentNavigator<BaseViewFragmentContract<AvisoContactDoneActivityView>>(baseViewFragmentContract),
    AvisoContactDoneContract.Navigator {

    /**
     * Reads the key "CONTACT_MODEL_EXTRA", unlike the sheet's "contact_model". Before API 33 the
     * plain cast throws ClassCastException if the value has another type, while a missing key
     * gives null.
     */
    override fun getContactData(): ContactoModel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable("CONTACT_MODEL_EXTRA", ContactoModel::class.java)
        }
        else {
            inputArguments?.getSerializable("CONTACT_MODEL_EXTRA") as ContactoModel?
        }
    }

    override fun navigateToSearchResult(searchModel: SearchModel) {
        val intent = getExplicitIntent(SearchResultsActivity::class.java)

        intent.putExtra(
            "SEARCH_MODEL_EXTRA",
            TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
        )

        // Nothing starts when no base view is attached.
        requireBaseView()?.startMyActivity(intent)
    }

    override fun navigateBackToResults() {
        // Finishes the whole host activity, whereas the sheet navigator only dismisses the sheet.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }
}
