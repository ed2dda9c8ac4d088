/*
 * Navigator for the payment web screen that keeps every navigation it inherits from
 * EditarAvisoWebviewNavigator. It overrides only the return to the property list, which goes back
 * to HomeActivity on the MisPropiedades screen.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar

import android.content.Intent
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewNavigator
import javax.inject.Inject

class PagarAvisoWebviewNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>):
    EditarAvisoWebviewNavigator(baseViewFragmentContract), PagarAvisoWebviewContract.Navigator{


    override fun navigateToMisPropiedades() {
        val intent = getExplicitIntent(HomeActivity::class.java)

        // With CLEAR_TOP plus SINGLE_TOP, an existing HomeActivity in the task is reused.
        // Activities above it are finished, and it receives this intent as a new intent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // These extras tell HomeActivity to open the MisPropiedades screen and to treat the launch
        // as internal navigation.
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.MisPropiedades)
        intent.putExtra("INTERNAL_NAVIGATION", true)
        startActivity(intent)
    }

}
