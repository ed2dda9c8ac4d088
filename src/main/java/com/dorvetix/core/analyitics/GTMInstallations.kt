/*
 * Builds app-install bundles and sends them through the parent's sentToGoogleAnalytics, keyed by
 * the environment type the parent returns for the install action. Each bundle carries the provider
 * as item_id, a fixed content_type, a campaign_medium_source label and the three UTM values under
 * their own keys.
 */
package com.dorvetix.core.analyitics

import android.os.Bundle

class GTMInstallations (
    gtmManager: GTMManager)
    : GTMSubManager(gtmManager) {

    @Deprecated("")
    fun install(source: String, campaign: String, medium: String) {
        val provider = parent?.getEnviromentType(ACTION_INSTALL)
        val bundle = Bundle()
        bundle.putString("item_id", provider)
        bundle.putString("content_type", "Instalaciones")
        // The label orders the values campaign, medium, source, which differs from the parameter
        // order; source "a", campaign "b" and medium "c" give "b_c_a".
        bundle.putString("label", "${campaign}_${medium}_${source}")
        bundle.putString(SOURCE, source)
        bundle.putString(MEDIUM, medium)
        bundle.putString(CAMPAIGN, campaign)
        parent?.sentToGoogleAnalytics(provider!!, bundle)
    }

    fun appInstall(source: String?, campaign: String?, medium: String?) {
        val provider = parent?.getEnviromentType(ACTION_APP_INSTALL)

        // Missing or empty UTM values are reported as "unknown"
        val src = source?.takeIf { it.isNotEmpty() } ?: "unknown"
        val camp = campaign?.takeIf { it.isNotEmpty() } ?: "unknown"
        val med = medium?.takeIf { it.isNotEmpty() } ?: "unknown"

        val bundle = Bundle()
        bundle.putString("item_id", provider)
        bundle.putString("content_type", "Instalaciones")
        // With source null, campaign "spring" and medium "", the label becomes
        // "spring_unknown_unknown", and the same substituted values fill the three UTM keys.
        bundle.putString("label", "${camp}_${med}_${src}")
        bundle.putString(SOURCE, src)
        bundle.putString(MEDIUM, med)
        bundle.putString(CAMPAIGN, camp)
        parent?.sentToGoogleAnalytics(provider!!, bundle)
    }

    companion object {
        private const val ACTION_INSTALL = "Instalado"
        private const val ACTION_APP_INSTALL = "app_install"

        private const val SOURCE = "label_utm_source"
        private const val MEDIUM = "label_utm_medium"
        private const val CAMPAIGN = "label_utm_campaign"

    }
}
