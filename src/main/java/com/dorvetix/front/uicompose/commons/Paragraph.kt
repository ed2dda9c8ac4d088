/*
 * Defines paragraph text composables that each wrap Material3 Text with a fixed weight, 0.5sp
 * letter spacing and a fixed line height, in three size tiers: P1 at 15sp on 20sp lines, P2 at
 * 14sp on 19sp and P3 at 13sp on 18sp. Every wrapper passes labelLarge as its base style. Its
 * explicit fontSize, fontWeight, letterSpacing and lineHeight take precedence over the matching
 * labelLarge fields, so only labelLarge's other fields still apply. Color defaults to the
 * palette's textColor, read from the composition local when the caller does not pass one.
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
 * Renders a single string in the P1 tier at normal weight. With the defaults of one line and Clip
 * overflow, text that needs a second line is cut off with no ellipsis, so callers that need
 * wrapping must raise maxLines. Passing a modifier replaces the zero padding default rather than
 * adding to it.
 */
@Composable
fun P1Regular(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize: TextUnit = 15.sp,
    ){
    // lineHeight stays at 20sp even when fontSize is overridden: a caller passing 24.sp gets lines
    // shorter than the glyphs, so the lines crowd each other.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.labelLarge,

    )
}

/**
 * Keys in inlineContent are matched against the inline-content annotations in text, so each
 * placeholder needs an entry under the same id.
 */
@Composable
fun P1RegularAnnotated(
    text:AnnotatedString = AnnotatedString("Label Place Holder"),
    inlineContent:Map<String, InlineTextContent> = emptyMap(),
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize: TextUnit = 15.sp,
    ){
    // Uses the same metrics as P1Regular, applied to styled text. Spans in text that set
    // their own style override these values within their range.
    Text(
        text = text,
        inlineContent = inlineContent,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.labelLarge,

        )
}
/**
 * Same metrics as P1Regular but at SemiBold weight, for emphasis within the 15sp tier; fontSize is
 * still overridable.
 */
@Composable
fun P1SemiBold(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize:TextUnit = 15.sp,
    ){
    // onTextLayout receives the measured result, which callers can use, for example through
    // hasVisualOverflow, to detect that Clip has cut the text.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.labelLarge,

    )
}

/**
 * Fixes fontSize at 15sp with no parameter to change it, unlike the other P1 variants, so every
 * use keeps the bold weight, size and line height together.
 */
@Composable
fun P1Bold(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,

){
    // fontSize is a literal here, so the 20sp line height always matches the 15sp size.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 20.sp,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Renders the P2 tier at normal weight: 14sp text with a 19sp line height, keeping the 5sp gap
 * between size and line height that P1 uses.
 */
@Composable
fun  P2Regular(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize:TextUnit = 14.sp,
    ){
    // As in P1Regular, an overridden fontSize leaves lineHeight at 19sp.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 19.sp,
        style = MaterialTheme.typography.labelLarge,

        )
}

/**
 * P2 tier at SemiBold weight, with the same overridable 14sp size and fixed 19sp line height as
 * P2Regular.
 */
@Composable
fun P2Semibold(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize:TextUnit = 14.sp,
    ){
    // The fixed letter spacing is in sp, so it scales with the user's font scale together with the
    // text size.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 19.sp,
        style = MaterialTheme.typography.labelLarge,

        )
}



/**
 * Smallest tier at SemiBold weight. Like P1Bold, it takes no fontSize parameter, so its 13sp size
 * and 18sp line height cannot drift apart.
 */
@Composable
fun P3SemiBold(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
){
    // The color argument is applied directly, so a caller passing Color.Unspecified gets Text's
    // fallback rules rather than the palette color.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 18.sp,
        style = MaterialTheme.typography.labelLarge,

        )
}

/**
 * P3 tier at normal weight; unlike P3SemiBold it accepts a fontSize override, with the line height
 * staying at 18sp.
 */
@Composable
fun P3Regular(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize:TextUnit = 13.sp,
    ){
    // The wrapper adds no behavior beyond the fixed styling, so all layout and accessibility
    // handling comes from Text itself.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 18.sp,
        style = MaterialTheme.typography.labelLarge,

        )
}

/**
 * P2 tier at Medium weight, between P2Regular and P2Semibold, with the same 14sp default and 19sp
 * line height.
 */
@Composable
fun P2Medium(
    text:String = "Label Place Holder",
    modifier: Modifier = Modifier.padding(0.dp),
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    color: Color = LocalCustomColorsPalette.current.textColor,
    textAlign : TextAlign = TextAlign.Start,
    fontSize:TextUnit = 14.sp,
    ){
    // As with the other overridable variants, a larger fontSize here needs a matching change to
    // the fixed 19sp lineHeight to avoid cramped lines.
    Text(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.5.sp,
        textAlign = textAlign,
        lineHeight = 19.sp,
        style = MaterialTheme.typography.labelLarge,
        )
}
