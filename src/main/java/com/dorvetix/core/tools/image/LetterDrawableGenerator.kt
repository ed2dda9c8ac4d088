package com.dorvetix.core.tools.image

import android.content.Context
import android.graphics.Color
import com.dorvetix.front.auxviews.common.textdrawable.TextDrawable

/**
 * Round avatars with a letter (or a short text) on a colour picked from a fixed palette by the text, so one
 * person always gets the same colour. Sizes are in dp.
 */
object LetterDrawableGenerator {

    private val palette = intArrayOf(
        Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
        Color.parseColor("#7986CB"), Color.parseColor("#4FC3F7"), Color.parseColor("#4DB6AC"),
        Color.parseColor("#81C784"), Color.parseColor("#FFB74D"), Color.parseColor("#A1887F"),
        Color.parseColor("#90A4AE")
    )

    private fun colorFor(key: String?): Int =
        if (key.isNullOrEmpty()) palette.last() else palette[Math.floorMod(key.lowercase().hashCode(), palette.size)]

    private fun build(text: String, colorKey: String?, sizeDp: Int, context: Context?): TextDrawable {
        val px = (sizeDp * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()
        return TextDrawable.builder().beginConfig().width(px).height(px).endConfig()
            .buildRound(text, colorFor(colorKey))
    }

    private fun initial(text: String?): String =
        text?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: ""

    /** The first letter of [text], coloured by [text]. */
    @JvmStatic
    fun generateDrawable(text: String?, sizeDp: Int, context: Context?): TextDrawable =
        build(initial(text), text, sizeDp, context)

    /** The first letter of [text], coloured by [colorKey]. */
    @JvmStatic
    fun generateDrawable(text: String?, colorKey: String?, sizeDp: Int, context: Context?): TextDrawable =
        build(initial(text), colorKey, sizeDp, context)

    /** [text] whole, as it is (e.g. "+3"). */
    @JvmStatic
    fun generateDrawableAsIt(text: String?, sizeDp: Int, context: Context?): TextDrawable =
        build(text ?: "", text, sizeDp, context)
}
