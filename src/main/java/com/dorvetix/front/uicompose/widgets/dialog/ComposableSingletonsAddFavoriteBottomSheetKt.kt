/*
 * Holds composable lambdas for a bottom sheet: the default drag handle plus the loading and error
 * slots of a Coil SubcomposeAsyncImage. Each lambda is built once inside this object, so every
 * caller passes the same instance.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.dorvetix.R
import com.dorvetix.front.uicompose.localCustomColorsPalette

object ComposableSingletonsAddFavoriteBottomSheetKt {
    @JvmField
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
    /**
     * Loading slot: a 20dp spinner tinted with colorPrimary, read from
     * localCustomColorsPalette.current, so it must run inside composition; the state argument is
     * unused.
     */
    @JvmField
    val imageLoading: @Composable SubcomposeAsyncImageScope.(state: AsyncImagePainter.State.Loading) -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = localCustomColorsPalette.current.colorPrimary
        )
    }

    /**
     * Error slot: the ic_grupo_crear_new drawable with a null content description, so
     * accessibility services skip it; the error state is not inspected.
     */
    @JvmField
    val imageError: @Composable SubcomposeAsyncImageScope.(state: AsyncImagePainter.State.Error) -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_grupo_crear_new),
                contentDescription = null
            )
        }
}
