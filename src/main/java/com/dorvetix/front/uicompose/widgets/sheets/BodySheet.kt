/*
 * Resolves the body text of a sheet from a literal string or a string resource with optional
 * format arguments, then draws it with P1Regular at full width with 12 dp below, centered and up
 * to four lines by default.
 */
package com.dorvetix.front.uicompose.widgets.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.commons.P1Regular

@Composable
fun BodySheet(
    string: String? = null,
    stringRes: Int? = null,
    stringArg: Any? = null,
    stringArgs: Array<Any>? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = 4
) {
    var text = ""

    // A non-null string wins over stringRes, and if both are null the text stays as initialized.
    if (string != null) {
        text = string
    } else if (stringRes != null) {
        text = if (stringArgs != null) {
            // The array is spread, so each element fills its own format placeholder in order.
            stringResource(id = stringRes, *stringArgs)
        } else if (stringArg != null) {
            stringResource(id = stringRes, stringArg)
        } else {
            stringResource(id = stringRes)
        }
    }

    P1Regular(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        textAlign = textAlign,
        maxLines = maxLines
    )
}
