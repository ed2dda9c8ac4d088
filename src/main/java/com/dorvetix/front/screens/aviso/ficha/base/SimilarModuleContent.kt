/*
 * Draws the similar-listings module from state on the fragment and sends item and see-more clicks
 * to the presenter's similar-click listener.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import androidx.compose.runtime.Composable

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.uicompose.widgets.aviso.AvisoSimilarModule

class SimilarModuleContent(
    private val fragment: AvisoDetailBaseFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Uses the developments wording only when the aviso type is EMPRENDIMIENTO. A null aviso
        // or any other type falls back to the properties wording.
        val titleRes = if (fragment.presenter.requireAviso()?.type == Aviso.Type.EMPRENDIMIENTO) {
            R.string.ver_mas_emprendimientos_similares
        } else {
            R.string.ver_mas_propiedades_similares
        }

        AvisoSimilarModule(
            show = fragment.similarVisible,
            isLoading = fragment.similarLoading,
            subtitle = fragment.similarDescriptionText,
            items = fragment.similarItems,
            showMoreCta = fragment.similarItems.isNotEmpty(),
            moreCtaTextRes = titleRes,
            onItemClick = { aviso ->
                fragment.presenter.requireSimilarClickListener()?.onSimilarAvisoClick(aviso)
            },
            onMoreClick = {
                fragment.presenter.requireSimilarClickListener()
                    ?.onMoreSimilarClick(fragment.similarFilters.toMutableList())
            }
        )
    }

}
