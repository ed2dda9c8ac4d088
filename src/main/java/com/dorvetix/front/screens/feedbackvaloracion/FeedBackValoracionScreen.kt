/*
 * Shows a scrolling feedback form with a centered title, two body paragraphs, name, email and
 * comment fields, and a send button. Each field's text is held in remembered Compose state local
 * to the screen, and the email field starts from initialEmail. Pressing send turns on error
 * display, stops if any field is blank, and otherwise, when no error flag is raised, builds a
 * ContactoGeneralRequest from the trimmed values and the current date. The request goes to
 * onSubmit, which decides what happens next.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.core.model.contactogeneral.ContactoGeneralRequest
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.textfields.EmailTextField
import com.dorvetix.front.uicompose.widgets.textfields.MultilineTextField
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import java.util.Date

/**
 * The screen itself only builds the request; onSubmit receives it. initialEmail seeds the email
 * state on first composition only, because remember keeps the stored value even if a later call
 * passes a different argument.
 */
@Composable
fun FeedBackValoracionScreen(onSubmit:(ContactoGeneralRequest) -> Unit,initialEmail: String = "") {

    // Plain remember keeps these values across recompositions but not across activity recreation.
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf(initialEmail) }
    var comment by remember { mutableStateOf("") }
    // showErrors stays false until the first press of send, so fields are not marked as errors
    // while the user is still filling them in.
    var showErrors by remember { mutableStateOf(false) }

    var hasErrorsName by remember { mutableStateOf(false) }
    // Only the EmailTextField callback writes this flag, so its value depends on that widget's own
    // validation result.
    var hasErrorsEmail by remember { mutableStateOf(false) }
    var hasErrorsComment by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        H4SemiBold(
            text = stringResource(R.string.dont_like_title),
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = LocalCustomColorsPalette.current.textColor
        )
        Spacer(modifier = Modifier.height(16.dp))
        P2Regular(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            text = stringResource(R.string.dont_like_body),
            maxLines = 5,
            color = LocalCustomColorsPalette.current.textColor,
            textAlign = TextAlign.Center
        )
        P2Regular(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            text = stringResource(R.string.dont_like_body2),
            maxLines = 5,
            color = LocalCustomColorsPalette.current.textColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))

        // After a send attempt, a name of only spaces counts as blank, so the field shows as an
        // error.
        NameTextField(
            value = name,
            onValueChange = { name = it },
            label = stringResource(R.string.customer_service_field_name),
            isError = showErrors && name.isBlank(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        EmailTextField(
            value = email,
            onValueChange = { email = it },
            label = stringResource(R.string.customer_service_field_email),
            required = true,
            requiresImmediateValidation = showErrors,
            onValidationError = {
                hasErrorsEmail = it
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        MultilineTextField(
            value = comment,
            onValueChange = { comment = it },
            label = stringResource(R.string.customer_service_field_comment),
            enabled = true,
            visible = true,
            required = true,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ButtonPrimary(
            text = stringResource(R.string.send),
            onClick = {
                showErrors = true
                if(name.isBlank() || email.isBlank() || comment.isBlank()){
                    // Example: name "Ana", email "" and comment "ok" return here, and no request
                    // is built.
                    return@ButtonPrimary
                }
                if(!hasErrorsName && !hasErrorsEmail && !hasErrorsComment){
                    // The text values are trimmed before sending. The empty strings and numeric
                    // arguments are passed exactly as written, and the date is taken at the moment
                    // send is clicked.
                    val contactRequest = ContactoGeneralRequest(
                        name.trim(),
                        email.trim(),
                        "",
                        comment.trim(),
                        1,
                        141,
                        DateUtils.getDorvetixDate(Date()),
                        ""
                    )
                    onSubmit(contactRequest)
                }
            }
        )
    }
}

@Preview
@Composable
fun ContactFormPreview() {
    DorvetixTheme {
        // A no-op onSubmit means pressing send in the preview builds the request and then discards
        // it.
        FeedBackValoracionScreen(onSubmit = {})
    }
}
