/*
 * Holds reassignable composable lambdas for screen slots: a hint text, a snackbar for given data,
 * and the offline banner.
 */
package com.dorvetix.front.screens.messages.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * Each field is a var, so assigning a new lambda changes what every later reader of that field
 * renders.
 */
internal object ComposableSingletonsMessagesScreenKt {
    /**
     * The colour is read from LocalCustomColorsPalette.current, so it follows whichever palette
     * the surrounding composition provides.
     */
    var lambda_1: @Composable () -> Unit = {
        P1Regular(
            text = stringResource(R.string.menssage_hint),
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.darkGrey
        )
    }

    /**
     * Renders whatever SnackbarData it receives, inset by 16 dp.
     */
    var lambda_2: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            modifier = Modifier.padding(16.dp)
        )
    }

    var lambda_3: @Composable () -> Unit = {
        OfflineBanner()
    }
}
