/*
 * Defines a palette of named Compose colors, builds one light and one dark instance of it from
 * file-level constants, and exposes the active one through a static CompositionLocal. Each
 * constant is either an ARGB literal or an alias of another constant, so slots that share an alias
 * source change together, while equal literals do not. Both palette instances are built with named
 * arguments, and a few slots are computed there instead of coming from a constant of their own,
 * such as a 70% alpha copy of the card background. Composables read the palette from
 * LocalCustomColorsPalette or its lower-case alias, and without a provider every slot reads
 * Color.Unspecified.
 */
package com.dorvetix.front.uicompose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Every slot defaults to Color.Unspecified, which Compose APIs treat as no color set. A slot added
 * here must also be passed in both LightCustomColorsPalette and DarkCustomColorsPalette, or it
 * stays Unspecified in the theme that omits it. Both palettes use named arguments, so the order of
 * slots has no effect. As a data class, palettes compare by value and copy() can override a few
 * slots of either instance.
 */
data class CustomColorsPalette (
    val colorPrimary: Color = Color.Unspecified,
    val colorAccent: Color = Color.Unspecified,
    val colorPrimaryDark: Color = Color.Unspecified,
    val textColorDark: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val darkGrey: Color = Color.Unspecified,
    val lightGrey: Color = Color.Unspecified,
    val backgroundColorDark: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val TextBackgroundDark: Color = Color.Unspecified,
    val textColorPrimaryLight: Color = Color.Unspecified,
    val black: Color = Color.Unspecified,
    val black87: Color = Color.Unspecified,
    val white: Color = Color.Unspecified,
    val translucent_white: Color = Color.Unspecified,
    val translucent_white2: Color = Color.Unspecified,
    val translucent_white3: Color = Color.Unspecified,
    val translucent_white4: Color = Color.Unspecified,
    val translucent_primary: Color = Color.Unspecified,
    val red: Color = Color.Unspecified,
    val red_translucent: Color = Color.Unspecified,
    val black_translucent: Color = Color.Unspecified,
    val news_red: Color = Color.Unspecified,
    val red_error: Color = Color.Unspecified,
    val map_draw_stroke: Color = Color.Unspecified,
    val map_draw_fill: Color = Color.Unspecified,
    val map_circle_stroke: Color = Color.Unspecified,
    val map_circle_fill: Color = Color.Unspecified,
    val transparent: Color = Color.Unspecified,
    val com_google_red: Color = Color.Unspecified,
    val mortgage_calculator_text_color: Color = Color.Unspecified,
    val vigente: Color = Color.Unspecified,
    val pendiente: Color = Color.Unspecified,
    val suspendido: Color = Color.Unspecified,
    val reservado: Color = Color.Unspecified,
    val vendido: Color = Color.Unspecified,
    val tasacion: Color = Color.Unspecified,
    val historico: Color = Color.Unspecified,
    val expirado: Color = Color.Unspecified,
    val platimun: Color = Color.Unspecified,
    val gold: Color = Color.Unspecified,
    val silver: Color = Color.Unspecified,
    val blue: Color = Color.Unspecified,
    val dark_gray: Color = Color.Unspecified,
    val grey_2E3641: Color = Color.Unspecified,
    val green_light: Color = Color.Unspecified,
    val text_shadow: Color = Color.Unspecified,
    val google_blue: Color = Color.Unspecified,
    val app_background_color: Color = Color.Unspecified,
    val card_background_color: Color = Color.Unspecified,
    val chat_bubble_mine: Color = Color.Unspecified,
    val chat_bubble_theirs: Color = Color.Unspecified,
    val advanced_location_items: Color = Color.Unspecified,
    val tab_color_items: Color = Color.Unspecified,
    val search_location_background_color: Color = Color.Unspecified,
    val transparent_background_text: Color = Color.Unspecified,
    val black_translucent_home: Color = Color.Unspecified,
    val mis_propiedades_text_title: Color = Color.Unspecified,
    val visto: Color = Color.Unspecified,
    val comment_background: Color = Color.Unspecified,
    val textColorLight: Color = Color.Unspecified,
    val lightGrey1: Color = Color.Unspecified,
    val separator_color: Color = Color.Unspecified,
    val border: Color = Color.Unspecified,
    val tag: Color = Color.Unspecified,
    val revisionesIconColor: Color = Color.Unspecified,
    val card_background_color_0d7: Color = Color.Unspecified,
)

// Colores para type Light //
internal val light_colorPrimary = Color(0xFF006D5C)
/**
 * Same value as light_colorPrimary, but written as its own literal, so editing one leaves the
 * other unchanged. In dark the two differ.
 */
internal val light_colorAccent = Color(0xFF006D5C)
/**
 * The light palette reads this through light_advanced_location_items and
 * light_mis_propiedades_text_title, so a change here moves both of those slots as well.
 */
internal val light_colorPrimaryDark = Color(0xFF00473C)
internal val light_textColorDark = Color(0xFF222425)
/**
 * light_dark_gray aliases this, so the light dark_gray slot follows it. light_visto holds the same
 * value as a separate literal and does not follow it.
 */
internal val light_textColor = Color(0xFF3B4043)
/**
 * The two greys swap values between themes: light darkGrey is 737373 and lightGrey is D0DAE2, and
 * dark reverses them. darkGrey also fills the textColorLight, tag and revisionesIconColor slots,
 * and lightGrey fills separator_color and border.
 */
internal val light_darkGrey = Color(0xFF737373)
internal val light_lightGrey = Color(0xFFD0DAE2)
/**
 * Also fills the palette's lightGrey1 slot.
 */
internal val light_backgroundColorDark = Color(0xFFEEEEEE)
/**
 * light_card_background_color aliases this, and card_background_color_0d7 is that color copied
 * with alpha 0.7, so opaque white here becomes white at 70% in that slot.
 */
internal val light_backgroundColor = Color(0xFFFFFFFF)
/**
 * Aliases track their source, so editing light_textColorDark also moves this and the light
 * palette's TextBackgroundDark slot.
 */
internal val light_TextBackgroundDark = light_textColorDark

internal val light_TextColorPrimaryLight = light_colorPrimary
internal val light_black = Color(0xFF000000)
/**
 * Alpha 0xDE is 222/255, about 0.87. The dark constant has the same value.
 */
internal val light_black87 = Color(0xDE000000)
internal val light_white = Color(0xFFFFFFFF)
/**
 * The suffix numbers do not follow opacity: alpha BB is 187/255 (about 73%), 88 is 136/255 (about
 * 53%), EE is 238/255 (about 93%) and CC is 204/255 (80%).
 */
internal val light_translucent_white = Color(0xBBFFFFFF)
internal val light_translucent_white2 = Color(0x88FFFFFF)
internal val light_translucent_white3 = Color(0xEEFFFFFF)
internal val light_translucent_white4 = Color(0xCCFFFFFF)
/**
 * Same RGB as colorPrimary at alpha AA, 170/255 or about 67%. It is a literal, so editing the
 * primary does not carry over to it.
 */
internal val light_translucent_primary = Color(0xAA006D5C)
internal val light_red = Color(0xFFFF0000)
/**
 * Alpha 5F is 95/255, about 37% of pure red.
 */
internal val light_red_translucent = Color(0x5FFF0000)
internal val light_black_translucent = Color(0x99000000)

internal val light_news_red = Color(0xFFDD352C)
internal val light_red_error = Color(0xFFDA2A36)

internal val light_map_draw_stroke = Color(0xFF000000)
/**
 * Fill and stroke share RGB but are separate literals. Alpha 0x26 is 38/255, about 15%, and the
 * map circle pair below uses the same ratio.
 */
internal val light_map_draw_fill = Color(0x26000000)

internal val light_map_circle_stroke = Color(0xFF0074E4)
internal val light_map_circle_fill = Color(0x260074E4)
internal val light_transparent = Color(0x00000000)

internal val light_com_google_red = Color(0xFFDD4B39)
internal val light_mortgage_calculator_text_color = Color(0xFF0074E5)

/**
 * reservado, vendido and tasacion below all equal light_backgroundColorDark (EEEEEE). They are
 * separate literals, so each can be changed alone.
 */
internal val light_vigente = Color(0xFFB5F4C6)
internal val light_pendiente = Color(0xFFFDEBAE)
internal val light_suspendido = Color(0xFFB5E0FF)
internal val light_reservado = Color(0xFFEEEEEE)
internal val light_vendido = Color(0xFFEEEEEE)
internal val light_tasacion = Color(0xFFEEEEEE)
internal val light_historico = Color(0xFFFDCBC8)
internal val light_expirado = Color(0xFFFFBFEF)
internal val light_platimun = Color(0xFF6FD4D0)
internal val light_gold = Color(0xFFFACE3F)
internal val light_silver = Color(0xFFBDBDBD)
internal val light_blue = Color(0xFF1D6EF9)
/**
 * Aliases light_textColor (3B4043), not light_darkGrey (737373), so this slot is darker than
 * darkGrey.
 */
internal val light_dark_gray = light_textColor
internal val light_grey_2E3641 = Color(0xFF2E3641)
/**
 * Same literal as light_tab_color_items. In dark, green_light becomes an alias of
 * dark_colorPrimary while tab_color_items keeps this value.
 */
internal val light_green_light = Color(0xFFCFF08E)
/**
 * Alpha 7F is 127/255, about 50% black. Dark uses the same value.
 */
internal val light_text_shadow = Color(0x7F000000)
internal val light_google_blue = Color(0xFF4285F4)
/**
 * Off-white; the dark counterpart is 1A1C1D, darker than dark_backgroundColor.
 */
internal val light_app_background_color = Color(0xFFF8F8F8)
/**
 * Alias, so changing light_backgroundColor moves both card_background_color and its 70% copy,
 * card_background_color_0d7.
 */
internal val light_card_background_color = light_backgroundColor
internal val light_chat_bubble_mine = Color(0xFFB5F4C7)
/**
 * Opaque white written as a literal rather than an alias of light_backgroundColor, so the two can
 * drift apart.
 */
internal val light_chat_bubble_theirs = Color(0xFFFFFFFF)

/**
 * Aliases light_colorPrimaryDark, and light_mis_propiedades_text_title aliases this, so both slots
 * show the primary-dark color.
 */
internal val light_advanced_location_items = light_colorPrimaryDark
internal val light_tab_color_items = Color(0xFFCFF08E)
/**
 * Alpha BF is 191/255, about 75% white. Dark instead aliases dark_colorPrimaryDark, which is
 * opaque.
 */
internal val light_search_location_background_color = Color(0xBFFFFFFF)
/**
 * Alpha 0x89 is 137/255, about 54% black. Dark uses the same value.
 */
internal val light_transparent_background_text = Color(0x89000000)
/**
 * Alpha 00 makes the light black_translucent_home slot fully transparent, the same value as light_transparent.
 * The dark one uses alpha 0x99, which is 153/255, about 60%.
 */
internal val light_black_translucent_home = Color(0x00000000)

internal val light_mis_propiedades_text_title = light_advanced_location_items
/**
 * Same value as light_textColor, but as a literal. Dark keeps 3B4043 too, so this slot stays dark
 * in both themes while textColor flips to EEEEEE.
 */
internal val light_visto = Color(0xFF3B4043)

internal val light_comment_background = Color(0xFFF1F4F5)
// Colores para type Light //


// Colores para type Dark //
internal val dark_colorPrimary = Color(0xFF006D5C)
/**
 * Unlike light, the accent differs from dark_colorPrimary (009C83 vs 006D5C).
 */
internal val dark_colorAccent = Color(0xFF009C83)
internal val dark_colorPrimaryDark = Color(0xFF00473C)
/**
 * Dark text colors are white and EEEEEE. The palette also reads this value for TextBackgroundDark.
 */
internal val dark_textColorDark = Color(0xFFFFFFFF)
internal val dark_textColor = Color(0xFFEEEEEE)
/**
 * Swapped with dark_lightGrey relative to light, so textColorLight, tag and revisionesIconColor
 * get the lighter grey here, and separator_color and border get the darker one.
 */
internal val dark_darkGrey = Color(0xFFD0DAE2)
internal val dark_lightGrey = Color(0xFF737373)
/**
 * The dark backgrounds reuse the light text values, 3B4043 and 222425, as separate literals, not
 * aliases.
 */
internal val dark_backgroundColorDark = Color(0xFF3B4043)
/**
 * dark_card_background_color aliases this, so card_background_color_0d7 becomes 222425 at alpha
 * 0.7.
 */
internal val dark_backgroundColor = Color(0xFF222425)
internal val dark_TextBackgroundDark = dark_textColorDark
/**
 * A literal, unlike light, where this slot takes light_colorPrimary.
 */
internal val dark_TextColorPrimaryLight = Color(0xFF00C6A6)
/**
 * From here through dark_mortgage_calculator_text_color the values match their light counterparts,
 * but as duplicated literals, so changing a color for both themes means editing both constants.
 */
internal val dark_black = Color(0xFF000000)
internal val dark_black87 = Color(0xDE000000)
internal val dark_white = Color(0xFFFFFFFF)
internal val dark_translucent_white = Color(0xBBFFFFFF)
internal val dark_translucent_white2 = Color(0x88FFFFFF)
internal val dark_translucent_white3 = Color(0xEEFFFFFF)
internal val dark_translucent_white4 = Color(0xCCFFFFFF)
internal val dark_translucent_primary = Color(0xAA006D5C)
internal val dark_red = Color(0xFFFF0000)
internal val dark_red_translucent = Color(0x5FFF0000)
internal val dark_black_translucent = Color(0x99000000)

internal val dark_news_red = Color(0xFFDD352C)
internal val dark_red_error = Color(0xFFDA2A36)

internal val dark_map_draw_stroke = Color(0xFF000000)
internal val dark_map_draw_fill = Color(0x26000000)

internal val dark_map_circle_stroke = Color(0xFF0074E4)
internal val dark_map_circle_fill = Color(0x260074E4)
internal val dark_transparent = Color(0x00000000)

internal val dark_com_google_red = Color(0xFFDD4B39)
internal val dark_mortgage_calculator_text_color = Color(0xFF0074E5)

internal val dark_vigente = Color(0xFFB5F4C6)
internal val dark_pendiente = Color(0xFFFDEBAE)
internal val dark_suspendido = Color(0xFFB5E0FF)
internal val dark_reservado = Color(0xFFEEEEEE)
internal val dark_vendido = Color(0xFFEEEEEE)
internal val dark_tasacion = Color(0xFFEEEEEE)
internal val dark_historico = Color(0xFFFDCBC8)
internal val dark_expirado = Color(0xFFFFBFEF)
internal val dark_platimun = Color(0xFF6FD4D0)
internal val dark_gold = Color(0xFFFACE3F)
internal val dark_silver = Color(0xFFBDBDBD)
internal val dark_blue = Color(0xFF1D6EF9)
/**
 * Aliases dark_textColor (EEEEEE), so the dark_gray slot is near-white in this theme.
 */
internal val dark_dark_gray = dark_textColor
internal val dark_grey_2E3641 = Color(0xFF2E3641)
internal val dark_green_light = dark_colorPrimary
internal val dark_text_shadow = Color(0x7F000000)
internal val dark_google_blue = Color(0xFF4285F4)
/**
 * Darker than dark_backgroundColor (222425), so cards using that alias stand out against the app
 * background.
 */
internal val dark_app_background_color = Color(0xFF1A1C1D)
internal val dark_card_background_color = dark_backgroundColor
/**
 * Opaque, unlike light's pale B5F4C7. dark_chat_bubble_theirs below equals
 * dark_backgroundColorDark but is a separate literal.
 */
internal val dark_chat_bubble_mine = Color(0xFF008669)
internal val dark_chat_bubble_theirs = Color(0xFF3B4043)

/**
 * This chains dark_colorPrimary through dark_green_light into advanced_location_items and
 * mis_propiedades_text_title, so changing the dark primary moves all three. In light these follow
 * light_colorPrimaryDark instead.
 */
internal val dark_advanced_location_items = dark_green_light
/**
 * Same literal in both themes, so it does not follow dark_green_light.
 */
internal val dark_tab_color_items = Color(0xFFCFF08E)
/**
 * Alias, so the dark search-location background is the opaque primary-dark color rather than
 * light's 75% white.
 */
internal val dark_search_location_background_color = dark_colorPrimaryDark
internal val dark_transparent_background_text = Color(0x89000000)
internal val dark_black_translucent_home = Color(0x99000000)

internal val dark_mis_propiedades_text_title = dark_advanced_location_items
internal val dark_visto = Color(0xFF3B4043)

/**
 * Literal for the dark comment background, between dark_backgroundColor and
 * dark_backgroundColorDark in lightness.
 */
internal val dark_comment_background = Color(0xFF2A2E30)
// Colores para type Dark //



internal val LightCustomColorsPalette =
    CustomColorsPalette(
        colorPrimary = light_colorPrimary,
        colorAccent = light_colorAccent,
        colorPrimaryDark = light_colorPrimaryDark,
        textColorDark = light_textColorDark,
        textColor = light_textColor,
        darkGrey = light_darkGrey,
        lightGrey = light_lightGrey,
        backgroundColorDark = light_backgroundColorDark,
        backgroundColor = light_backgroundColor,
        TextBackgroundDark = light_textColorDark,
        textColorPrimaryLight = light_colorPrimary,
        black = light_black,
        black87 = light_black87,
        white = light_white,
        translucent_white = light_translucent_white,
        translucent_white2 = light_translucent_white2,
        translucent_white3 = light_translucent_white3,
        translucent_white4 = light_translucent_white4,
        translucent_primary = light_translucent_primary,
        red = light_red,
        red_translucent = light_red_translucent,
        black_translucent = light_black_translucent,
        news_red = light_news_red,
        red_error = light_red_error,
        map_draw_stroke = light_map_draw_stroke,
        map_draw_fill = light_map_draw_fill,
        map_circle_stroke = light_map_circle_stroke,
        map_circle_fill = light_map_circle_fill,
        transparent = light_transparent,
        com_google_red = light_com_google_red,
        mortgage_calculator_text_color = light_mortgage_calculator_text_color,
        vigente = light_vigente,
        pendiente = light_pendiente,
        suspendido = light_suspendido,

        reservado = light_reservado,
        vendido = light_vendido,
        tasacion = light_tasacion,
        historico = light_historico,
        expirado = light_expirado,
        platimun = light_platimun,
        gold = light_gold,
        silver = light_silver,
        blue = light_blue,
        dark_gray = light_dark_gray,
        grey_2E3641 = light_grey_2E3641,
        green_light = light_green_light,
        text_shadow = light_text_shadow,
        google_blue = light_google_blue,
        app_background_color = light_app_background_color,
        card_background_color = light_card_background_color,
        chat_bubble_mine = light_chat_bubble_mine,
        chat_bubble_theirs = light_chat_bubble_theirs,
        advanced_location_items = light_advanced_location_items,
        tab_color_items = light_tab_color_items,
        search_location_background_color = light_search_location_background_color,
        transparent_background_text = light_transparent_background_text,
        black_translucent_home = light_black_translucent_home,
        mis_propiedades_text_title = light_mis_propiedades_text_title,

        visto = light_visto,
        comment_background = light_comment_background,
        textColorLight = light_darkGrey,
        lightGrey1 = light_backgroundColorDark,
        separator_color = light_lightGrey,
        border = light_lightGrey,
        tag = light_darkGrey,
        revisionesIconColor = light_darkGrey,
        card_background_color_0d7 = light_card_background_color.copy(alpha = 0.7f)
    )

/**
 * TextBackgroundDark takes textColorDark, so it is near-black in light but pure white in dark,
 * while black is always opaque black. textColorPrimaryLight takes colorPrimary in light but
 * dark_TextColorPrimaryLight (00C6A6) in dark.
 */
internal val DarkCustomColorsPalette =
    CustomColorsPalette(
        colorPrimary = dark_colorPrimary,
        colorAccent = dark_colorAccent,
        colorPrimaryDark = dark_colorPrimaryDark,
        textColorDark = dark_textColorDark,
        textColor = dark_textColor,
        darkGrey = dark_darkGrey,
        lightGrey = dark_lightGrey,
        backgroundColorDark = dark_backgroundColorDark,
        backgroundColor = dark_backgroundColor,
        TextBackgroundDark = dark_textColorDark,
        textColorPrimaryLight = dark_TextColorPrimaryLight,
        black = dark_black,
        black87 = dark_black87,
        white = dark_white,
        translucent_white = dark_translucent_white,
        translucent_white2 = dark_translucent_white2,
        translucent_white3 = dark_translucent_white3,
        translucent_white4 = dark_translucent_white4,
        translucent_primary = dark_translucent_primary,
        red = dark_red,
        red_translucent = dark_red_translucent,
        black_translucent = dark_black_translucent,
        news_red = dark_news_red,
        red_error = dark_red_error,
        map_draw_stroke = dark_map_draw_stroke,
        map_draw_fill = dark_map_draw_fill,
        map_circle_stroke = dark_map_circle_stroke,
        map_circle_fill = dark_map_circle_fill,
        transparent = dark_transparent,
        com_google_red = dark_com_google_red,
        mortgage_calculator_text_color = dark_mortgage_calculator_text_color,
        vigente = dark_vigente,
        pendiente = dark_pendiente,
        suspendido = dark_suspendido,
        reservado = dark_reservado,
        vendido = dark_vendido,
        tasacion = dark_tasacion,
        historico = dark_historico,
        expirado = dark_expirado,
        platimun = dark_platimun,
        gold = dark_gold,
        silver = dark_silver,
        blue = dark_blue,
        dark_gray = dark_dark_gray,
        grey_2E3641 = dark_grey_2E3641,
        green_light = dark_green_light,
        text_shadow = dark_text_shadow,
        google_blue = dark_google_blue,
        app_background_color = dark_app_background_color,
        card_background_color = dark_card_background_color,
        chat_bubble_mine = dark_chat_bubble_mine,
        chat_bubble_theirs = dark_chat_bubble_theirs,
        advanced_location_items = dark_advanced_location_items,
        tab_color_items = dark_tab_color_items,
        search_location_background_color = dark_search_location_background_color,
        transparent_background_text = dark_transparent_background_text,
        black_translucent_home = dark_black_translucent_home,
        mis_propiedades_text_title = dark_mis_propiedades_text_title,

        visto = dark_visto,
        comment_background = dark_comment_background,
        textColorLight = dark_darkGrey,
        lightGrey1 = dark_backgroundColorDark,
        separator_color = dark_lightGrey,
        border = dark_lightGrey,
        tag = dark_darkGrey,
        revisionesIconColor = dark_darkGrey,
        card_background_color_0d7 = dark_card_background_color.copy(alpha = 0.7f)
    )

/**
 * The factory runs only when no provider exists above the reader, giving a palette whose slots are
 * all Color.Unspecified. Because it is a static local, providing a different palette, as when
 * switching between the light and dark instances, recomposes everything under the provider rather
 * than only the composables that read it.
 */
internal val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPalette() }

// Some files read the same local under a lower-case name.
@get:JvmName("getLowerCaseLocalCustomColorsPalette")
internal val localCustomColorsPalette = LocalCustomColorsPalette
