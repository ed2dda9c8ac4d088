/*
 * Provides fixed composable lambdas for the toolbar: an empty actions slot, white menu and back
 * icons, share and favorite actions with empty click handlers, and a full ArgenToolbar sample that
 * uses those actions. Each lambda is a val of a singleton object, so every caller reuses the same
 * instance. The icons take their tint from whatever LocalCustomColorsPalette provides where they
 * are composed.
 */
package com.dorvetix.front.uicompose.widgets.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

internal object ComposableSingletonsArgenToolbarKt {
    /**
     * Empty RowScope slot for toolbars that show no action buttons.
     */
    internal val noActions: @Composable RowScope.() -> Unit = {}

    /**
     * Sized to 30 dp, while backIcon sets no size and keeps Icon's default of 24 dp.
     */
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_menu_white_24dp),
            contentDescription = "Ver menú",
            modifier = Modifier.size(30.dp),
            tint = LocalCustomColorsPalette.current.white
        )
    }

    /**
     * The description comes from R.string.atras, so it follows the app's locale.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_arrow_back__white_24),
            contentDescription = stringResource(R.string.atras),
            tint = LocalCustomColorsPalette.current.white
        )
    }

    /**
     * Both actions do nothing on click; preview passes this lambda as ArgenToolbar's actions.
     */
    internal val sampleActions: @Composable RowScope.() -> Unit = {
        ToolbarAction(
            icon = ImageVector.vectorResource(id = R.drawable.ic_share_green_18_argen),
            contentDescription = "Compartir",
            onClick = {}
        )
        ToolbarAction(
            icon = ImageVector.vectorResource(id = R.drawable.ic_favorite_24),
            contentDescription = "Favorito",
            onClick = {}
        )
    }

    /**
     * Full toolbar with title, subtitle, image and the two actions from sampleActions.
     */
    internal val preview: @Composable () -> Unit = {
        ArgenToolbar(
            title = "Título de la pantalla",
            onBackClick = {},
            actions = sampleActions,
            avatar = "https://via.placeholder.com/150",
            subtitle = "Subtítulo de la pantalla",
            onToolbarClick = {}
        )
    }
}
