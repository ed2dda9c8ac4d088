/*
 * Handles the screen's outgoing navigation. It reads the Usuario stored under the
 * USUARIO_INTERESADO key in the input arguments. It also opens the device's mail or dialer app for
 * a given address or number, using implicit intents started through the FragmentNavigator base.
 */
package com.dorvetix.front.screens.datosinteresado

import android.content.Intent
import android.net.Uri
import android.os.Build

import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator

import javax.inject.Inject

class DatosInteresadoNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    DatosInteresadoContract.Navigator {

    override fun retrieveUserData(): Usuario? {
        val args = inputArguments
        // Android 13 (TIRAMISU) added the typed getSerializable overload. Older versions use the
        // deprecated call with a safe cast, so a value of the wrong type yields null instead of
        // throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable("USUARIO_INTERESADO", Usuario::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getSerializable("USUARIO_INTERESADO") as? Usuario
        }
    }

    override fun navigateToEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        startActivity(intent)
    }

    override fun navigateToPhone(phone: String) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        startActivity(intent)
    }
}
