/*
 * Turns announcer actions into activity launches and reads the initial query from the fragment's
 * input arguments. It relies on FragmentNavigator for getExplicitIntent, startActivity and
 * inputArguments. Both navigation methods build an explicit intent, attach the announcer's id and
 * formatted name under keys specific to each destination, and start it.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import com.dorvetix.core.model.Announcer
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity
import com.dorvetix.front.screens.tasacion.TasacionActivity

import javax.inject.Inject

class AnnouncerSearchNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    AnnouncerSearchContract.Navigator {

    override fun navigateToAnnouncerAvisosList(announcer: Announcer?) {
        val intent = getExplicitIntent(AnnouncerSearchResultsActivity::class.java)
        // The non-null assertion makes a null announcer throw NullPointerException before any
        // activity starts, whereas navigateToTasacion accepts null.
        intent.putExtra("ANNOUNCER_ID_EXTRA", announcer!!.id)
        intent.putExtra("ANNOUNCER_NAME_EXTRA", announcer.formattedName)
        startActivity(intent)
    }

    override fun navigateToTasacion(announcer: Announcer?) {
        val intent = getExplicitIntent(TasacionActivity::class.java)
        // With a null announcer the tasacion screen still opens, just without the id or name
        // extras; the name is added only when formattedName is non-null.
        announcer?.let {
            intent.putExtra(
                "TasacionNavigator.ID_VENDEDOR",
                it.id
            )
        }
        announcer?.formattedName?.let {
            intent.putExtra(
                "TasacionNavigator.ANNOUNCER_NAME",
                it)
        }
        startActivity(intent)
    }

    override fun hasQuerySearchString(): Boolean {
        // getString without a default returns null for a missing key, so this is true only when
        // the argument exists with a non-null value, and false when there are no input arguments
        // at all.
        return inputArguments?.getString(AnnouncerSearchContract.ANNOUNCER_SEARCH_QUERY_STRING) != null
    }

    /**
     * With the "" default, a missing or null argument yields an empty string, so this returns null
     * only when inputArguments itself is null; use hasQuerySearchString to tell an absent query
     * from an empty one.
     */
    override val querySearchString: String?
        get() = inputArguments?.getString(
            AnnouncerSearchContract.ANNOUNCER_SEARCH_QUERY_STRING,
            ""
        )
}
