/*
 * Defines a set of fixed heading text styles, each a thin wrapper that forwards its arguments to
 * Material3 Text while fixing font weight, letter spacing and line height. The level name sets the
 * size: H3 uses 33sp on 43sp lines, H4 uses 25sp on 34sp, H5 uses 21sp on 28sp, and H6 uses 17sp
 * on 23sp. Any value passed explicitly to Text takes precedence over the theme typography passed
 * as style, so only the style's other attributes still apply. No state is shared between the
 * functions, and they can be called in any order.
 */
package com.dorvetix.front.uicompose.commons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * Only this function and the H6 variants (apart from H6Regular) accept fontSize, and lineHeight
 * stays at 43sp whatever size is passed, so an override of 20sp still takes up 43sp per line. The
 * default color is read from LocalCustomColorsPalette at the call site, so it follows the nearest
 * provider above the caller.
 */
@Composable
fun H3Bold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    fontSize: TextUnit = 33.sp,
) {
    // With the defaults maxLines = 1 and Clip, text that is too long is cut at the edge with no
    // ellipsis. Callers can detect this through onTextLayout, for example by checking
    // hasVisualOverflow on the TextLayoutResult.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 43.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * Same as H3Bold except for the SemiBold weight, and the size is fixed at 33sp because there is no
 * fontSize parameter.
 */
@Composable
fun H3SemiBold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // A null textAlign lets Text fall back to the alignment of the titleLarge style instead of
    // forcing one.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 33.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 43.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The H4 level is 25sp on 34sp lines. Both H4 variants fix the size, so callers can change only
 * the color, alignment, line limit and overflow.
 */
@Composable
fun H4Bold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // Fixing lineHeight keeps the height of each line the same no matter what the theme's
    // titleLarge sets for it.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 25.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 34.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * SemiBold form of H4Bold. Every other argument has the same meaning and default.
 */
@Composable
fun H4SemiBold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // Every explicit value here overrides titleLarge, so only the style's remaining attributes,
    // such as its font family, come from the theme.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 25.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 34.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The H6 level is 17sp on 23sp lines and uses titleMedium as its base style. This variant uses the
 * Normal weight and takes no fontSize parameter.
 */
@Composable
fun H6Regular(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // Because color is always passed, either by the caller or from the palette, the color of the
    // style and LocalContentColor never reach this text.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 23.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}


/**
 * Bold H6 with an adjustable fontSize. The line height stays at 23sp, so a fontSize above 23sp
 * gives lines shorter than the glyphs.
 */
@Composable
fun H6Bold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    fontSize: TextUnit = 17.sp,
) {
    // The Modifier.padding(0.dp) default adds no space, so the caller's modifier controls all
    // layout.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 23.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * SemiBold counterpart of H6Bold, with the same adjustable fontSize and fixed 23sp line height.
 */
@Composable
fun H6SemiBold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    fontSize: TextUnit = 17.sp,
) {
    // The fixed 0.5sp letterSpacing does not scale with fontSize, so a larger override makes the
    // letters relatively tighter.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 23.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Same look as H6SemiBold but takes an AnnotatedString, so span styles inside the text override
 * the base size or weight for their ranges. inlineContent pairs the ids used by inline-content
 * annotations in the text with the composables drawn in their place. The default is an empty map.
 */
@Composable
fun H6SemiboldAnnotated(
    text: AnnotatedString = AnnotatedString("Label Place Holder"),
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    fontSize: TextUnit = 17.sp,
) {
    // inlineContent is passed only here, because only the AnnotatedString overload of Text accepts
    // it.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 23.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
        inlineContent = inlineContent,
    )
}


/**
 * The H5 level is 21sp on 28sp lines with titleMedium as its base style. None of the three H5
 * variants accepts a fontSize override.
 */
@Composable
fun H5Bold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // The Bold weight set here overrides whatever weight titleMedium defines.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 28.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * SemiBold member of the H5 set. Apart from the weight, it matches H5Bold.
 */
@Composable
fun H5SemiBold(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // The 28sp line height means that with maxLines = 2, two lines take 56sp, which helps when
    // sizing containers around the text.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 21.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 28.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Normal-weight H5. Use it where the bold and semibold forms would be too heavy.
 */
@Composable
fun H5Regular(
    text: String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
) {
    // Like the other wrappers, overflow defaults to Clip, so a caller who wants an ellipsis must
    // pass TextOverflow.Ellipsis.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 21.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        maxLines = maxLines,
        textAlign = textAlign,
        overflow = overflow,
        color = color,
        lineHeight = 28.sp,
        onTextLayout = onTextLayout,
        style = MaterialTheme.typography.titleMedium,
    )
}
