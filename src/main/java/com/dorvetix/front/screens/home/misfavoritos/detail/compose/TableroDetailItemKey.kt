package com.dorvetix.front.screens.home.misfavoritos.detail.compose

// Default per-item lambda of the lazy list items: always returns null.
object TableroDetailItemKey : Function1<Any?, Any?> {
    /**
     * The argument is ignored, so every item, including a null one, yields the same result.
     */
    override operator fun invoke(param: Any?): Nothing? {
        return null
    }
}
