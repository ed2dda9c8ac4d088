/*
 * Wraps a fixed display text as a ChipLayout chip whose type is always the
 * CHIP_TYPE_MONETARY_SUMMARY constant.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.front.auxviews.common.ChipLayout.Chip

class FreeTextMonetarySummaryChip(
    private val displayText: String
) : Chip {
    override fun getText(): String = displayText
    override fun getType(): Int = CHIP_TYPE_MONETARY_SUMMARY

    companion object {
        const val CHIP_TYPE_MONETARY_SUMMARY = 42
    }
}
