/*
 * Callbacks told, by string id, when something opens or closes.
 */
package com.dorvetix.front.uicompose.widgets.information

interface OnCollapsibleListener {

    fun onCollapsibleOpened(id: String)

    fun onCollapsibleClosed(id: String)
}
