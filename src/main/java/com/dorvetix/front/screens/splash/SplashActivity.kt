/*
 * Hosts the splash screen as a single-fragment activity. It hands a SplashFragment the launch
 * intent's extras, declares no presenters of its own and uses the edge layout as its content view.
 * On creation it starts Mobile Ads initialization on an IO coroutine, so the call does not run on
 * the main thread inside onCreate. A separate helper reads the app's signing certificates and logs
 * several digests of each one.
 */
package com.dorvetix.front.screens.splash

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.google.android.gms.ads.MobileAds
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> {
        return SplashFragment().apply {
            // Forwarding intent.extras lets the fragment read what the launcher passed in; null
            // extras leave the arguments null.
            arguments = intent.extras
        }
    }

    /**
     * Empty because the splash presenter is listed by SplashFragment instead.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun requireContentView(): Int = R.layout.base_fragment_layout_edge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This scope is created on the spot and is not tied to the activity lifecycle, so the job
        // keeps running after the activity finishes; the completion callback does nothing.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@SplashActivity) {}
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun printHashKey() {
        try {
            // Android P and later request GET_SIGNING_CERTIFICATES, and older versions request
            // GET_SIGNATURES; the next block repeats the same SDK check, so the flag requested and
            // the field read stay paired.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo("com.dorvetix", PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                packageManager.getPackageInfo("com.dorvetix", PackageManager.GET_SIGNATURES)
            }

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A null signingInfo or signer array becomes an empty list, so the loop below logs
                // nothing.
                info.signingInfo?.apkContentsSigners?.toList() ?: emptyList()
            } else {
                info.signatures?.toList() ?: emptyList()
            }

            // Each signature is hashed three times with fresh MessageDigest instances: the first
            // digest is Base64-encoded, and the other two are joined as uppercase hex pairs, so
            // bytes 0x0A,0xFF log as "0A:FF".
            for (signature in signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.i("DORVETIX_TAG KeyHash (MD5):", Base64.encodeToString(md.digest(), Base64.DEFAULT))

                val sha1 = MessageDigest.getInstance("SHA-1")
                sha1.update(signature.toByteArray())
                val sha1Bytes = sha1.digest()
                val sha1Hex = sha1Bytes.joinToString(separator = ":") { "%02X".format(it) }
                Log.i("DORVETIX_TAG KeyHash (SHA-1):", sha1Hex)

                val sha256 = MessageDigest.getInstance("SHA-256")
                sha256.update(signature.toByteArray())
                val sha256Bytes = sha256.digest()
                val sha256Hex = sha256Bytes.joinToString(separator = ":") { "%02X".format(it) }
                Log.i("DORVETIX_TAG KeyHash (SHA-256):", sha256Hex)

            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only these two exceptions are caught and logged; any other exception propagates to
            // the caller.
            Log.e("DORVETIX_TAG", "printHashKey: ${e.message}")
        } catch (e: NoSuchAlgorithmException) {
            Log.e("DORVETIX_TAG", "printHashKey: ${e.message}")
        }
    }

}
