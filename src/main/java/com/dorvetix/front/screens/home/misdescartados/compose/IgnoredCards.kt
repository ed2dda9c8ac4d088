package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.commons.H6SemiBold

/** The title row above the discarded listings. */
@Composable
fun HeaderCard() {
    H6SemiBold(
        text = stringResource(R.string.descartados),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
    )
}

/**
 * A listing's card in the discarded tab: the discarded item with its note, where the action
 * button recovers the listing. The tab flags, the fixed layout and the map button are taken as
 * given; the discarded item has a single layout and no map button.
 */
@Composable
fun AvisoFavoriteCard(
    isIgnoredTab: Boolean,
    aviso: Aviso,
    layoutPredetermined: Boolean,
    showMapButton: Boolean,
    onActionClick: () -> Unit,
    onClick: () -> Unit,
    onAgregarNotaClick: () -> Unit,
    onEditNotaClick: () -> Unit
) {
    IgnoredItemComposable(
        aviso = aviso,
        onItemClick = onClick,
        onRecuperarClick = onActionClick,
        onAgregarNotaClick = onAgregarNotaClick,
        onEditNotaClick = onEditNotaClick
    )
}
