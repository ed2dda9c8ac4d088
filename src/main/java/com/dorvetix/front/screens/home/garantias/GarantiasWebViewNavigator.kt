/*
 * Carries out every screen change of the Garantias web view: opening deep links, external apps,
 * mail, login and nested copies of the same screen. It also reads the launch arguments the screen
 * was given. Nested screens are chained: a child is started for a result with its own URL and the
 * opener's URL, and on returning it hands back a URL that the opener may reopen in place of
 * itself. The only state is a flag set after a successful login, which the screen can query.
 */
package com.dorvetix.front.screens.home.garantias

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivity
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_CALLE
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_AVISO
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_BARRIO
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_LOCALIDAD
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_PAIS
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_PARTIDO
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_PROVINCIA
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_REGION_BUSQUEDA
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_SUBBARRIO
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_ID_TIPO_INMUEBLE
import com.dorvetix.front.screens.home.garantias.BusinessConstants.EXTRA_QV_NUMERO
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import javax.inject.Inject

open class GarantiasWebViewNavigator @Inject constructor(baseViewFragment: BaseViewFragmentContract<BaseViewActivityContract>):
FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragment),
GarantiasWebViewContract.Navigator {

    /**
     * Starts false and becomes true only in handleActivityResult, after a USER_LOGIN_CODE result
     * of RESULT_OK; nothing here sets it back to false.
     */
    private var loggedFromJSCallback: Boolean = false

    override fun navigateToDeepLink(url: String) {
        val intent = getExplicitIntent(DeepLinkWebviewActivity::class.java)
        // The extra key is a literal string here rather than a shared constant.
        intent.putExtra("DeepLinkWebviewContract.URL", url)
        startActivity(intent)
    }

    override fun navigateToAnotherApp(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // With no handler the exception is swallowed, so the action simply does nothing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the link's scheme on this device
        }
    }

    override fun requireUrl(): String? {
        return inputArguments?.getString(GarantiasWebViewContract.OPEN_URL, null)
    }

    override fun requireFromUrl(): String? {
        return inputArguments?.getString(GarantiasWebViewContract.FROM_URL, null)
    }

    override fun navigateToNewUrl(url: String) {
        val intent = getExplicitIntent(GarantiasWebViewActivity::class.java)
        intent.putExtra(GarantiasWebViewContract.OPEN_URL, url)
        // This screen's own OPEN_URL becomes the child's FROM_URL; if it is absent, FROM_URL is
        // left out.
        requireUrl()?.let { url ->
            intent.putExtra(GarantiasWebViewContract.FROM_URL, url)
        }
        // Started for a result so that the child's navigateBack reaches handleActivityResult here.
        startActivityForResult(intent, ActivityRequestCode.GARANTIAS_WEBVIEW)
    }

    override fun close() {
        // Each step is a safe call, so nothing happens when the base view or its activity is gone.
        requireBaseView()
            ?.requireBaseViewActivity()
            ?.finish()
    }

    override fun goBack() {
        requireBaseView()
            ?.requireBaseViewActivity()
            ?.backPressed()
    }

    /**
     * The result must be set before close() finishes the activity, or the opener would not receive
     * it.
     */
    override fun navigateBack(url: String) {
        val intent = Intent()
        intent.putExtra(GarantiasWebViewContract.RELOAD_URL, url)
        requireBaseView()
            ?.requireBaseViewActivity()
            ?.setResult(Activity.RESULT_OK, intent)
        close()
    }

    override fun requireTipoInmueble(): String? {
        return getArg(EXTRA_QV_ID_TIPO_INMUEBLE)
    }

    override fun requireCalle(): String? {
        return getArg(EXTRA_QV_CALLE)
    }

    override fun requireNumero(): String? {
        return getArg(EXTRA_QV_NUMERO)
    }

    override fun requireIdAviso(): String? {
        return getArg(EXTRA_QV_ID_AVISO)
    }

    override fun requireIdPais(): String? {
        return getArg(EXTRA_QV_ID_PAIS)
    }

    override fun requireIdRegionBusqueda(): String ? {
        return getArg(EXTRA_QV_ID_REGION_BUSQUEDA)
    }

    override fun requireIdProvincia(): String? {
        return getArg(EXTRA_QV_ID_PROVINCIA)
    }

    override fun requireIdPartido(): String? {
        return getArg(EXTRA_QV_ID_PARTIDO)
    }

    override fun requireIdLocalidad(): String? {
        return getArg(EXTRA_QV_ID_LOCALIDAD)
    }

    override fun requireIdBarrio(): String? {
        return getArg(EXTRA_QV_ID_BARRIO)
    }

    override fun requireIdSubBarrio(): String? {
        return getArg(EXTRA_QV_ID_SUBBARRIO)
    }

    override fun requireLoggedFromJSCallback(): Boolean {
        return loggedFromJSCallback
    }

    override fun navigateToLogin() {
        val intent = getExplicitIntent(LoginActivity::class.java)
        startActivityForResult(intent, ActivityRequestCode.USER_LOGIN_CODE)
    }

    /**
     * mail is parsed as the SENDTO data URI. When no installed app resolves the intent, or no
     * package manager is available, nothing is started.
     */
    override fun openGmail(mail: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(mail)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Consulta sobre Garantías de Alquiler")
        getPackageManager()?.let { packageManager ->
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Returns null both when there are no input arguments and when the key is missing.
     */
    private fun getArg(key: String): String? {
        inputArguments?.let {
            if (it.containsKey(key)) {
                return it.getString(key)
            }
        }
        return null
    }

    private fun getIntArg(key: String): Int {
        inputArguments?.let {
            if (it.containsKey(key)) {
                return it.getInt(key)
            }
        }
        return -1
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base handler runs first, before this screen acts on the result.
        super.handleActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActivityRequestCode.USER_LOGIN_CODE) {
                loggedFromJSCallback = true
            }

            // Example: screen A opens child B with navigateToNewUrl, and B calls
            // navigateBack("p?id=1"). Here A then opens a new screen on "p?id=1", with A's
            // OPEN_URL as FROM_URL, and finishes itself. A result of "p" without a query leaves A
            // as it is.
            if (requestCode == ActivityRequestCode.GARANTIAS_WEBVIEW) {
                data?.apply {
                    // Only a reload URL carrying a query string replaces this screen
                    data.getStringExtra(GarantiasWebViewContract.RELOAD_URL)?.let { reloadUrl ->
                        if (reloadUrl.contains("?")) {
                            navigateToNewUrl(reloadUrl)
                            // Closing after starting leaves the reopened screen in place of this
                            // one.
                            close()
                        }
                    }
                }
            }
        }
    }
}
