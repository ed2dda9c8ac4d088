/*
 * Composables that embed Google Ad Manager banners in Compose by wrapping an AdManagerAdView in
 * AndroidView. Each factory builds the view, sets its ad size and unit id, starts a load with a
 * default AdRequest, and attaches an AdListener. Most variants keep remembered Compose state that
 * the listener updates, which decides whether a placeholder is drawn. In the variants with a Box,
 * the placeholder is composed before the AndroidView, so the ad view is stacked above it at the
 * top-start corner. Every AndroidView destroys its ad view in onRelease when it leaves the
 * composition.
 */
package com.dorvetix.front.uicompose.widgets.ads

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Shows a MEDIUM_RECTANGLE ad in a full-width 300dp slot with no placeholder, so the slot is empty
 * until the ad renders. Its listener only prints load, failure and impression events.
 */
@Composable
fun AdBannerRectangle(adUnitId: String, modifier: Modifier = Modifier) {
    // remember(adUnitId) keeps the same factory lambda across recompositions and makes a new one
    // only when adUnitId changes.
    AndroidView(
        factory = remember(adUnitId) {
            { context: Context ->
                AdManagerAdView(context).apply {
                    // The size and unit id are set before loadAd, because the request is built for
                    // the view's current size and unit.
                    this.setAdSize(AdSize.MEDIUM_RECTANGLE)
                    this.adUnitId = adUnitId
                    this.loadAd(AdRequest.Builder().build())
                    this.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            println("Ad loaded en AdBanner $adUnitId")
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            println("Ad failed to load en AdBanner $adUnitId")
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            println("Ad impression en AdBanner $adUnitId")
                        }
                    }
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(300.dp)
            .padding(top = 0.dp),
        onRelease = { it.destroy() },
    )
}

/**
 * Shows a standard BANNER ad in a 50dp slot. A logo image stays visible while the ad loads and
 * comes back as a fallback if the load fails.
 */
@Composable
fun AdBanner320x50(adUnitId: String, modifier: Modifier = Modifier) {
    // These flags are remembered without a key, so they outlive recompositions but are not reset
    // when adUnitId changes.
    val isLoading = remember { mutableStateOf(true) }
    val adFailed = remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Cases: before any callback, isLoading=true shows the image; after onAdLoaded, both flags
        // are false and it is hidden; after onAdFailedToLoad, adFailed=true keeps it shown under
        // the empty ad view.
        if (isLoading.value || adFailed.value) {
            Image(
                painter = painterResource(id = R.drawable.logo_ads_new),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .width(320.dp)
                    .background(LocalCustomColorsPalette.current.card_background_color)
                    .padding(horizontal = 25.dp, vertical = 10.dp)
            )
        }

        // This is composed after the image, so it draws on top of it once an ad has content.
        AndroidView(
            factory = remember(adUnitId) {
                { context: Context ->
                    AdManagerAdView(context).apply {
                        this.setAdSize(AdSize.BANNER)
                        this.adUnitId = adUnitId
                        this.loadAd(AdRequest.Builder().build())
                        this.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                println("Ad loaded en AdBanner $adUnitId")
                                // Both flags are written, so a load that succeeds after an earlier
                                // failure also clears adFailed and hides the fallback image.
                                isLoading.value = false
                                adFailed.value = false
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                println("Ad failed to load en AdBanner $adUnitId")
                                // isLoading is cleared on failure as well. From here on, adFailed
                                // alone keeps the fallback image shown.
                                isLoading.value = false
                                adFailed.value = true
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                println("Ad impression en AdBanner $adUnitId")
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(top = 0.dp),
            onRelease = { it.destroy() },
        )
    }
}

/**
 * Generic card where the caller picks the AdSize and the slot height in dp. A shimmer covers the
 * slot only while loading. On failure the shimmer is removed and the error is passed to the
 * caller, who can react by, for example, hiding the card.
 */
@Composable
fun AdBannerSimpleCard(
    adUnitId: String,
    height: Int,
    adSize: AdSize,
    modifier: Modifier = Modifier,
    onAdFailedToLoad: (LoadAdError) -> Unit = { },
) {
    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // There is no failure fallback here. Once isLoading is false the shimmer is gone whatever
        // the outcome, and the slot keeps its height of height dp.
        if (isLoading.value) {
            ShimmerColumnEffect(
                Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .background(brush = shimmerBrush, shape = RoundedCornerShape(10.dp))
            )
        }

        // The factory runs only when the view is created. The listener therefore keeps the adSize,
        // adUnitId and onAdFailedToLoad it captured at that point, while height, which sits in the
        // modifier, still follows recomposition.
        AndroidView(
            factory = { context ->
                AdManagerAdView(context).apply {
                    this.setAdSize(adSize)
                    this.adUnitId = adUnitId
                    loadAd(AdRequest.Builder().build())
                    this.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            println("Ad loaded en AdBanner $adUnitId")
                            isLoading.value = false
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            println("Ad failed to load en AdBanner $adUnitId")
                            isLoading.value = false
                            // The loading state is cleared first, so the shimmer is removed even
                            // if the caller's callback throws.
                            onAdFailedToLoad(adError)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            println("Ad impression en AdBanner $adUnitId")
                        }
                    }
                }
            },
            onRelease = { it.destroy() },
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .padding(top = 0.dp),
        )
    }
}

/**
 * A LEADERBOARD version of the 320x50 banner with the same loading and failure flags. Its
 * placeholder image has no fillMaxWidth, so it keeps a fixed 728dp by 90dp size while the ad view
 * spans the full width.
 */
@Composable
fun AdBannerLeaderboard(adUnitId: String, modifier: Modifier = Modifier) {
    val isLoading = remember { mutableStateOf(true) }
    val adFailed = remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Same rule as the small banner: the logo shows while loading and stays after a failure.
        if (isLoading.value || adFailed.value) {
            Image(
                painter = painterResource(id = R.drawable.logo_ads_new),
                contentDescription = null,
                modifier = Modifier
                    .height(90.dp)
                    .width(728.dp)
                    .background(LocalCustomColorsPalette.current.card_background_color)
                    .padding(horizontal = 25.dp, vertical = 10.dp)
            )
        }

        AndroidView(
            factory = remember(adUnitId) {
                { context: Context ->
                    AdManagerAdView(context).apply {
                        this.setAdSize(AdSize.LEADERBOARD)
                        this.adUnitId = adUnitId
                        this.loadAd(AdRequest.Builder().build())
                        this.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                println("Ad loaded en AdBanner $adUnitId")
                                // Clearing adFailed here means a later successful load hides the
                                // fallback again.
                                isLoading.value = false
                                adFailed.value = false
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                println("Ad failed to load en AdBanner $adUnitId")
                                // The fallback stays visible because adFailed, not isLoading, now
                                // holds the image on screen.
                                isLoading.value = false
                                adFailed.value = true
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                println("Ad impression en AdBanner $adUnitId")
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .padding(top = 0.dp),
            onRelease = { it.destroy() },
        )
    }
}

/**
 * Same layout and state flow as AdBannerSimpleCard. Its listener overrides skip the super calls
 * and logging and only update isLoading and forward errors.
 */
@Composable
private fun AdBannerLeaderboardAdBannerSimpleCard(
    adUnitId: String,
    height: Int,
    adSize: AdSize,
    modifier: Modifier = Modifier,
    onAdFailedToLoad: (LoadAdError) -> Unit = { },
) {
    val isLoading = remember { mutableStateOf(true) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The shimmer is removed on success and on failure alike, since both callbacks clear
        // isLoading.
        if (isLoading.value) {
            ShimmerColumnEffect(
                Modifier
                    .fillMaxWidth()
                    .height(height.dp)
                    .background(brush = shimmerBrush, shape = RoundedCornerShape(10.dp))
            )
        }

        AndroidView(
            factory = { context ->
                AdManagerAdView(context).apply {
                    this.setAdSize(adSize)
                    this.adUnitId = adUnitId
                    loadAd(AdRequest.Builder().build())
                    this.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            isLoading.value = false
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            isLoading.value = false
                            onAdFailedToLoad(adError)
                        }
                    }
                }
            },
            onRelease = { it.destroy() },
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .padding(top = 0.dp),
        )
    }
}

/**
 * Preview entry point that renders AdBannerRectangle with the fixed unit id string below.
 */
@Preview
@Composable
fun AdBannerRectanglePreview() {
    AdBannerRectangle("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
}
