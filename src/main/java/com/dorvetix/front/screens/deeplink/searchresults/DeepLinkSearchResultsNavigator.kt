/*
 * Decides where a deep link into search results leads by reading inputArguments under the
 * contract's keys. Callers can check for and fetch an SEO URL or a query, and then either open a
 * URL outside the app or start SavedSearchResultsActivity with a search. Both paths finish the
 * hosting activity afterwards. hasMapView flags links that ask for the map view, which changes
 * both the returned SEO URL and the extras passed to the results screen.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsContract.Companion.BUILD_ALERT_FROM_DEEPLINK_QUERY
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsContract.Companion.BUILD_ALERT_FROM_DEEPLINK_SEO
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsContract.Companion.BUILD_ALERT_FROM_INMOBILIARIA_SEO
import com.dorvetix.front.screens.home.misalertas.results.SavedSearchResultsActivity

import java.util.Locale

import javax.inject.Inject

class DeepLinkSearchResultsNavigator @Inject constructor (baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>): FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract), DeepLinkSearchResultsContract.Navigator {

    override fun comeFromDeepLink(): Boolean {
        inputArguments?.let {
            // Only the SEO URL's presence counts; a query alone returns false.
            return it.getString(BUILD_ALERT_FROM_DEEPLINK_SEO) != null
        }
        return false
    }

    override fun retrieveSeoUrl(): String? {
        val initialurl= inputArguments?.getString(BUILD_ALERT_FROM_DEEPLINK_SEO)

        // For a map link the URL is lower-cased and cut at the first '?', so '/Casas?vista=mapa'
        // becomes '/casas'; any other URL is returned untouched.
        return if( hasMapView() ){
            initialurl?.lowercase(Locale.getDefault())?.split("?")?.firstOrNull()
        }
        else
            initialurl
    }

    override fun finish() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun hasQuery(): Boolean {
        // True exactly when retrieveQuery returns non-null.
        return inputArguments?.getString( BUILD_ALERT_FROM_DEEPLINK_QUERY, null) != null
    }

    override fun retrieveQuery(): String? {
        return inputArguments?.getString( BUILD_ALERT_FROM_DEEPLINK_QUERY)
    }

    override fun comesFromInmobiliariaSeo(): Boolean {
        // Missing arguments and a missing key both give false.
        return inputArguments?.getBoolean( BUILD_ALERT_FROM_INMOBILIARIA_SEO, false) ?: false
    }

    override fun openExternalUrl(url: String?) {
        // A null or blank URL has nothing to open, so the screen just closes.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        try {
            val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The first attempt targets the Chrome package; when resolveActivity finds no handler,
            // the fallback below leaves the choice of viewer to the system.
            openUrlIntent.setPackage("com.android.chrome")

            val packageManager: PackageManager? = requireBaseView()?.requireBaseContext()?.packageManager
            if (packageManager != null && openUrlIntent.resolveActivity(packageManager) != null) {
                startActivity(openUrlIntent)
            } else {
                val cromeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                cromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                cromeIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                cromeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(cromeIntent)
            }
        }catch (e:Exception){
            /* NADA */
        }
        finally {
            // Runs whether an activity started or an exception was swallowed, so every call ends
            // by closing the screen.
            finish()
        }
    }

    override fun navigateToSearch(searchModel: SearchModel) {
        getExplicitIntent(SavedSearchResultsActivity::class.java).apply {
            if (hasMapView()) {
                this.putExtra("START_WITH_MAP_ EXTRA", true)
                this.putExtra("START_GEOLOCALIZED_EXTRA", false)
            }
            this.putExtra(
                "SEARCH_MODEL_EXTRA",
                TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
            )
            startActivity(this)
        }
        // Closes this screen after starting results, so Back skips it.
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    private fun hasMapView(): Boolean {
        val urlWithParams = inputArguments?.getString( BUILD_ALERT_FROM_DEEPLINK_SEO)
            ?: inputArguments?.getString( BUILD_ALERT_FROM_DEEPLINK_QUERY)
        urlWithParams?.let {
            // The SEO URL is checked first, then the query. Matching ignores case but needs the
            // parameter right after '?', so '?VISTA-MAPA' matches while '?orden=1&vista=mapa' does
            // not.
            if( it.lowercase(Locale.getDefault()).contains("?vista=mapa")) return true
        }

        urlWithParams?.let {
            if( it.lowercase(Locale.getDefault()).contains("?vista-mapa")) return true
        }

        return false
    }
}
