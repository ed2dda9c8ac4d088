package com.dorvetix.front.uicompose.widgets.textfields

/**
 * The kind of value a text field takes: it sets the keyboard, the length limit and the check made.
 */
enum class InputTypeText {
    TEXT,
    NAME,
    LASTNAME,
    USERNAME,
    EMAIL,
    PASSWORD,
    PHONE,
    PHONE_FORMATTED,
    WHATSAPP,
    NUMBER,
    NUMERIC,
    DECIMAL,
    CUIT,
    MULTILINE
}
