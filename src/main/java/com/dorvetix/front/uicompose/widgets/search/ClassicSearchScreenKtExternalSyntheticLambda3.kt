/*
 * Stores forty-two captured values for a search-screen lambda body and exposes them through a
 * Function2 that takes a Composer and an Int. Every field is fixed at construction. invoke passes
 * all fields in declaration order, followed by its two arguments, to
 * `$r8$lambda$y5KiDbC30oUKXeFlqmdpxStPCnY`, and returns that result unchanged. Unlike the holder
 * above, this one carries no Modifier, and its six Int fields come last.
 */
package com.dorvetix.front.uicompose.widgets.search

import androidx.compose.runtime.Composer
import com.dorvetix.core.model.SearchFilter

// Holds the captured values and hands them, with the composer and the Int argument, to the lambda body in ClassicSearchScreenKt.
class `ClassicSearchScreenKt$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: List<*>,
    @JvmField val `f$3`: List<*>,
    @JvmField val `f$4`: SearchFilter,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$6`: List<*>,
    @JvmField val `f$7`: List<*>,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Boolean,
    @JvmField val `f$10`: String,
    @JvmField val `f$11`: String,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: Boolean,
    @JvmField val `f$14`: Boolean,
    @JvmField val `f$15`: Boolean,
    @JvmField val `f$16`: Boolean,
    @JvmField val `f$17`: Boolean,
    @JvmField val `f$18`: Function1<*, *>,
    @JvmField val `f$19`: Function1<*, *>,
    @JvmField val `f$20`: Function1<*, *>,
    @JvmField val `f$21`: Function1<*, *>,
    @JvmField val `f$22`: Function1<*, *>,
    @JvmField val `f$23`: Function1<*, *>,
    @JvmField val `f$24`: Boolean,
    @JvmField val `f$25`: Function0<*>,
    @JvmField val `f$26`: Function1<*, *>,
    @JvmField val `f$27`: Function1<*, *>,
    @JvmField val `f$28`: Function0<*>,
    @JvmField val `f$29`: Function0<*>,
    @JvmField val `f$30`: Function0<*>,
    @JvmField val `f$31`: Function0<*>,
    @JvmField val `f$32`: Function0<*>,
    @JvmField val `f$33`: Function0<*>,
    @JvmField val `f$34`: Function0<*>,
    @JvmField val `f$35`: Function0<*>,
    @JvmField val `f$36`: Int,
    @JvmField val `f$37`: Int,
    @JvmField val `f$38`: Int,
    @JvmField val `f$39`: Int,
    @JvmField val `f$40`: Int,
    @JvmField val `f$41`: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, changed: Int): Any? {
        // The call relies only on position. Fields f$0 to f$41 must line up with the body's
        // parameters, so adding, removing or reordering a field needs the same change here. A swap
        // between same-typed fields, such as f$18 to f$23, would compile without any error.
        return `$r8$lambda$y5KiDbC30oUKXeFlqmdpxStPCnY`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`,
            `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`,
            `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, `f$27`, `f$28`, `f$29`, `f$30`, `f$31`, `f$32`, `f$33`, `f$34`,
            `f$35`, `f$36`, `f$37`, `f$38`, `f$39`, `f$40`, `f$41`, composer, changed
        )
    }
}
