/*
 * Picks colors from a fixed palette, either at random or from a key's hash so that equal keys
 * always get the same color. The companion holds two ready palettes, and create wraps any list. An
 * empty list makes both getters throw.
 */
package com.dorvetix.front.auxviews.common.textdrawable

import java.util.Random
import kotlin.math.abs

class ColorGenerator private constructor(private val mColors: MutableList<Int>) {
    /**
     * Seeded with the current time, so random picks vary between runs.
     */
    private val mRandom = Random(System.currentTimeMillis())

    val randomColor: Int
        get() = mColors[mRandom.nextInt(mColors.size)]

    /**
     * The absolute value is taken as a Double, so Int.MIN_VALUE does not stay negative. Example:
     * hash -20 with the 9 DEFAULT colors gives 20 % 9 = 2, the third color.
     */
    fun getColor(key: Any): Int {
        return mColors[(abs(key.hashCode().toDouble()) % mColors.size).toInt()]
    }

    companion object {
        var DEFAULT: ColorGenerator = create(
            mutableListOf(
                0xFFF16364.toInt(),
                0xFFF58559.toInt(),
                0xFFF9A43E.toInt(),
                0xFFE4C62E.toInt(),
                0xFF67BF74.toInt(),
                0xFF59A2BE.toInt(),
                0xFF2093CD.toInt(),
                0xFFAD62A7.toInt(),
                0xFF805781.toInt()
            )
        )

        @JvmField
        var MATERIAL: ColorGenerator = create(
            mutableListOf(
                0xFFE57373.toInt(),
                0xFFF06292.toInt(),
                0xFFBA68C8.toInt(),
                0xFF9575CD.toInt(),
                0xFF7986CB.toInt(),
                0xFF64B5F6.toInt(),
                0xFF4FC3F7.toInt(),
                0xFF4DD0E1.toInt(),
                0xFF4DB6AC.toInt(),
                0xFF81C784.toInt(),
                0xFFAED581.toInt(),
                0xFFFF8A65.toInt(),
                0xFFD4E157.toInt(),
                0xFFFFD54F.toInt(),
                0xFFFFB74D.toInt(),
                0xFFA1887F.toInt(),
                0xFF90A4AE.toInt()
            )
        )

        /**
         * The constructor keeps this list itself, so later changes to it change the palette.
         */
        fun create(colorList: MutableList<Int>): ColorGenerator {
            return ColorGenerator(colorList)
        }
    }
}
