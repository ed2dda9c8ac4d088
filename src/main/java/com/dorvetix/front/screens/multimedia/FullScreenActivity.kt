/*
 * onCreate injects the repository, reads the urbanización id from the intent and hands rendering
 * to FullscreenActivityContent. FullscreenActivityView keeps the loaded urbanización and a loading
 * flag in remembered state. loadUrbanizacion fills that state once, and the gallery appears only
 * after loading ends.
 */
package com.dorvetix.front.screens.multimedia

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionRepository
import com.dorvetix.front.uicompose.widgets.multimedia.FullScreenPhotoGallery
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shows an urbanización's main photos full screen. Written from its callers
 * (FullScreenActivity_MembersInjector, FullscreenActivityContent, fetchUrbanizacion, loadUrbanizacion).
 */
class FullScreenActivity : ComponentActivity() {

    @Inject
    lateinit var urbanizacionRepository: UrbanizacionRepository

    var idUrbanizacion: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so urbanizacionRepository is already set when
        // anything created during that call, or the content, reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // getIntExtra falls back to 0 when the extra is missing, so after onCreate idUrbanizacion
        // holds 0 rather than null.
        idUrbanizacion = intent.getIntExtra(EXTRA_ID_URBANIZACION, 0)
        setContent { FullscreenActivityContent(this).Content() }
    }

    @Composable
    fun FullscreenActivityView() {
        val urbanizacion = remember { mutableStateOf<Urbanizacion?>(null) }
        val isLoading = remember { mutableStateOf(true) }
        // Keyed on Unit, so the load runs once while this composable stays in the composition, not
        // on every recomposition.
        LaunchedEffect(Unit) { loadUrbanizacion(urbanizacion, isLoading, this@FullScreenActivity) }
        // Nothing is drawn while loading. Afterwards, a null urbanización or a null photo list
        // gives the gallery an empty list, and null entries are dropped, instead of failing.
        if (!isLoading.value) {
            FullScreenPhotoGallery(
                photos = urbanizacion.value?.largeMainPhotosList?.filterNotNull() ?: emptyList(),
                initialPage = intent.getIntExtra(EXTRA_INITIAL_INDEX, 0),
                onClose = { finish() }
            )
        }
    }

    companion object {
        const val EXTRA_ID_URBANIZACION = "EXTRA_ID_URBANIZACION"
        const val EXTRA_INITIAL_INDEX = "EXTRA_INITIAL_INDEX"
    }
}
