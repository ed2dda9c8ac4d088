/*
 * Builds eight composable lambdas once, when the object is first used, and exposes each one cast
 * to a fixed function type over a lazy grid or lazy list item scope. The grid and list variants
 * differ only in the receiver scope type. The last Int in each signature is the Compose
 * change-flags argument passed with the Composer.
 */
package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas shared by the ignored screen's lazy lists and grids.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$IgnoredScreenKt` {

    /**
     * The cast is unchecked, so a mismatch with the block's real signature shows up only when the
     * lambda is invoked. Every entry here passes tracked as false.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = -2087185550,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$1`.INSTANCE
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val lambda_2 = composableLambdaInstance(
        key = -998939605,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$2`.INSTANCE
    ) as Function4<LazyGridItemScope, Int, Composer, Int, Unit>

    internal val lambda_3 = composableLambdaInstance(
        key = 1354076996,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$3`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Like lambda_2, this entry takes an extra Int ahead of the Composer, unlike the
     * three-argument entries.
     */
    internal val lambda_4 = composableLambdaInstance(
        key = 1022241357,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$4`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    internal val lambda_5 = composableLambdaInstance(
        key = -924011894,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$5`.INSTANCE
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val lambda_6 = composableLambdaInstance(
        key = 571313039,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$6`.INSTANCE
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    internal val lambda_7 = composableLambdaInstance(
        key = 829934428,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$7`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Each key is a distinct constant that Compose uses to identify this lambda's group, so keep
     * keys unique if entries are added.
     */
    internal val lambda_8 = composableLambdaInstance(
        key = 2081209975,
        tracked = false,
        block = `ComposableSingletons$IgnoredScreenKt$8`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
