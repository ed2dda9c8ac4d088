package com.dorvetix.front.auxviews.common.mapas

// Receives the view's runAfterAvisosLoaded, which is protected
suspend fun setTheAvisosRunAfter(runAfterAvisosLoaded: () -> Unit) {
    // Runs right away in the caller's coroutine context; nothing switches dispatcher here.
    runAfterAvisosLoaded()
}
