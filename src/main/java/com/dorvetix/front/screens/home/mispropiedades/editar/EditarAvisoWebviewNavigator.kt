/*
 * Carries out the screen changes for the ad-editing web screen: ad details, login, external apps
 * or the browser, and closing or returning with a URL result. It reads the title and ad id from
 * the input arguments and keeps a login flag. Activity results are split by request code. Login
 * results update the flag or close the screen, and file chooser results go to the fragment's
 * presenter.
 */
package com.dorvetix.front.screens.home.mispropiedades.editar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.dorvetix.R
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity

import javax.inject.Inject

open class EditarAvisoWebviewNavigator
@Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(
    baseViewFragmentContract
), EditarAvisoWebviewContract.Navigator {

    // Changed only by setLoginOk and by an OK login result.
    protected var mloginOk = false

    override fun requireTitle(): String? {
        // Gives an empty string when the key is absent, and null when there are no input
        // arguments.
        return inputArguments?.getString(EditarAvisoWebviewContract.TITLE_AVISO,"");
    }

    override fun navigateToAvisoDetail(idAviso: Int) {
        val intentNew = getExplicitIntent(AvisoDetailNormalActivity::class.java)
        intentNew.putExtra("AVISO_ID",idAviso)
        startActivity(intentNew)
    }

    override fun navigateToAnotherApp(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        // If no app can handle the URL, a short error toast is shown instead of letting the
        // exception escape.
        try {
            startActivity(i)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireBaseView()?.requireBaseViewActivity()?.requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
            exception.printStackTrace()
        }
    }

    override fun requireUrl(): String {
        return ""
    }

    override fun close() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }
    override fun goBack() {
        // Unlike close, this goes through the activity's back handling instead of finishing the
        // activity directly.
        requireBaseView()?.requireBaseViewActivity()?.backPressed()
    }

    override fun navigateBack(url: String) {
        val i = Intent()
        // The result must be set before close finishes the activity, so the caller receives
        // RESULT_OK with the URL.
        i.putExtra(EditarAvisoWebviewContract.RELOAD_URL,url)
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, i)
        close()
    }

    override fun navigateToLogin() {
        var intent = getExplicitIntent(LoginActivity::class.java)
        // The outcome comes back through handleActivityResult under USER_LOGIN_CODE.
        startActivityForResult(intent, ActivityRequestCode.USER_LOGIN_CODE)
    }

    override fun navigateToMisPropiedades() {
        close()
    }

    override fun requireIdAviso(): String {
        // A missing key gives 0, so the result is "0"; an id of 1234 gives "1234".
        return inputArguments?.getInt(EditarAvisoWebviewContract.IDAVISO,0).toString()
    }

    override fun LoginOk(): Boolean {
        return mloginOk
    }

    override fun setLoginOk(value: Boolean) {
        mloginOk = value
    }

    override fun navigateToWWW(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireBaseView()?.requireBaseViewActivity()?.requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
            exception.printStackTrace()
        } finally {
            requireBaseView()?.requireBaseViewActivity()?.finish()
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == ActivityRequestCode.USER_LOGIN_CODE) {
            // Other result codes leave both the flag and the screen unchanged.
            when(resultCode) {
                Activity.RESULT_OK -> mloginOk = true
                Activity.RESULT_CANCELED -> close()
            }
        }
        if (requestCode == ActivityRequestCode.FILECHOOSER_RESULTCODE) {
            // The cast relies on the base view being this screen's fragment, which is what the
            // fragment module binds.
            val fragment = requireBaseView() as EditarAvisoWebviewFragment
            fragment.presenter.handleActivityResult(requestCode,resultCode,data)
        }
    }




}
