/*
 * Base for the analytics helpers, holding the GTMManager they log through, which may be null.
 */
package com.dorvetix.core.analyitics

@Suppress("PropertyName")
abstract class GTMSubManager (protected val parent: GTMManager?)
