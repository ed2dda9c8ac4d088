/*
 * A reusable no-argument callback that does nothing when invoked, visible only inside this module.
 */
package com.dorvetix.front.screens.locationautocomplete

internal object EmptyClickHandler : () -> Unit {
    override fun invoke() {}
}
