/*
 * Stores every argument of one similarHorizontalModulesContent call except the Composer and the
 * final int, so the same call can be repeated later.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition callback: re-invokes the module composable with its captured arguments.
class SimilarHorizontalModulesLambda9(
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val count: Int,
    private val text: String,
    private val thirdFlag: Boolean,
    private val value: Int,
    private val action: () -> Unit,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {

        // The stored values are reused as they are, while p1 and p2 come from whoever calls
        // invoke.
        similarHorizontalModulesContent(firstFlag, secondFlag, count, text, thirdFlag, value, action, modifier, content, changed, defaults, p1, p2)

    }
}
