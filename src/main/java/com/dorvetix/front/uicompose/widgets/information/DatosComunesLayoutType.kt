/*
 * Defines three layout variants as constants: CARD, FICHA and FICHA_2.
 */
package com.dorvetix.front.uicompose.widgets.information

enum class DatosComunesLayoutType {
    CARD, FICHA, FICHA_2
}
