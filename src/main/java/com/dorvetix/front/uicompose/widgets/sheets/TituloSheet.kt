/*
 * Builds a sheet title with the same precedence as the body text: a literal string first,
 * otherwise a string resource formatted with an argument array or a single argument. The result is
 * drawn with H4SemiBold at full width with 8 dp below, up to three lines by default.
 */
package com.dorvetix.front.uicompose.widgets.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.commons.H4SemiBold

@Composable
fun TituloSheet(
    string: String? = null,
    stringRes: Int? = null,
    stringArg: Any? = null,
    stringArgs: Array<Any>? = null,
    modifier : Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines : Int = 3
) {
    var text = ""

    if (string != null) {
        text = string
    } else if (stringRes != null) {
        // An empty stringArgs array still takes this branch, so stringArg is ignored whenever
        // stringArgs is non-null.
        text = if (stringArgs != null){
            stringResource(id = stringRes,*stringArgs)
        } else if (stringArg != null){
            stringResource(id = stringRes,stringArg)
        } else {
            stringResource(id = stringRes)
        }
    }

    H4SemiBold(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        textAlign = textAlign,
        maxLines = maxLines
    )
}
