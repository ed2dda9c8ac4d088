/*
 * Asks the JVM for garbage collection, which it may ignore.
 */
package com.dorvetix.front.auxviews.common.mapas

suspend fun optimizeMapMemoryGc() {
    System.gc()
}
