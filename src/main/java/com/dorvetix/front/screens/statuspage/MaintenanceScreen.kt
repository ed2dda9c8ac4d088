/*
 * Lays out one centred column from top to bottom: logo, optional server text, optional finish
 * time, then either a spinner or the retry button. Each optional piece brings its own spacer, so
 * missing fields leave no gaps.
 */
package com.dorvetix.front.screens.statuspage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvetix.R

/**
 * The maintenance page: the site's logo (from logoUrl, or placeholderLogo), the text the server sends,
 * the expected time to finish and a retry button that turns into a loader while a retry runs.
 */
@Composable
fun MaintenanceScreen(
    logoUrl: String?,
    text: String?,
    @DrawableRes placeholderLogo: Int,
    isLoading: Boolean,
    timeToFinish: String?,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null or empty URL skips the network request entirely and draws the placeholder
        // resource at the same 96dp size.
        if (logoUrl.isNullOrEmpty()) {
            Image(painterResource(placeholderLogo), contentDescription = null, modifier = Modifier.size(96.dp))
        } else {
            // Coil shows the placeholder while loading and again on error, so the logo slot is
            // never blank, for example when the URL is unreachable.
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                placeholder = painterResource(placeholderLogo),
                error = painterResource(placeholderLogo),
                modifier = Modifier.size(96.dp)
            )
        }
        Spacer(Modifier.height(24.dp))
        // The text and its 16dp spacer appear together. With both strings empty, the logo's 24dp
        // spacer sits directly above the button.
        if (!text.isNullOrEmpty()) {
            Text(text = text, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
        }
        if (!timeToFinish.isNullOrEmpty()) {
            Text(text = timeToFinish, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
        }
        // The spinner replaces the button, so onRetry cannot be triggered again while isLoading is
        // true.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
    }
}
