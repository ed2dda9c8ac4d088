/*
 * Draws a stateless login screen in Compose: field text, error flags and the focus trigger arrive
 * as parameters, and every user action goes back out through a callback, so the caller owns all
 * state. UnifiedLoginScreen works out two values from its inputs: whether the device counts as a
 * tablet in landscape, and whether login is enabled. It then lays out either a two-column page
 * (full benefit list beside the form card) or a single scrolling column (compact icon strip above
 * the card). Both layouts build the same LoginFormCard with the same arguments and the same
 * remembered FocusRequester. The caller can move focus to the password field by changing
 * requestPasswordFocusKey. Two small data classes hold the icon, text and colour for each benefit
 * entry, and three previews cover the phone, no-Facebook and tablet-landscape cases.
 */
package com.dorvetix.front.uicompose.widgets.login

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4SemiBold
import com.dorvetix.front.uicompose.commons.H5SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P2Semibold
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.textfields.EmailTextField
import com.dorvetix.front.uicompose.widgets.textfields.PasswordTextField

/**
 * Holds no field state of its own. Email, password and both error flags are read from the
 * parameters on each recomposition, so the caller must feed the change callbacks back into them
 * for loginEnabled and the shown errors to follow what is typed.
 */
@Composable
fun UnifiedLoginScreen(
    showFacebook: Boolean,
    email: String,
    password: String,
    emailHasError: Boolean,
    passwordHasError: Boolean,
    showMandatoryErrors: Boolean,
    requestPasswordFocusKey: Int,
    rememberSession: Boolean,
    onRememberSessionChange: (Boolean) -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onEmailErrorChanged: (Boolean) -> Unit,
    onPasswordErrorChanged: (Boolean) -> Unit,
    onEmailLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSignupClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = LocalCustomColorsPalette.current
    val configuration = LocalConfiguration.current
    // All three checks must pass. A 1024x768 landscape screen gets the two-column layout. An
    // 800x360 landscape phone fails the height check and a 768x1024 portrait tablet fails the
    // orientation check, so both get the single column. The values come from LocalConfiguration,
    // so a configuration change such as rotation re-evaluates this and switches layouts.
    val isTabletLandscape = configuration.screenWidthDp >= 700 &&
            configuration.screenHeightDp >= 400 &&
            configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Remembered so the same requester survives recomposition. It is passed into whichever form
    // card is composed, and the LaunchedEffect below calls that same instance.
    val passwordFocusRequester = remember { FocusRequester() }
    val loginEnabled = email.isNotBlank() &&
        password.isNotBlank() &&
        !emailHasError &&
        !passwordHasError
    // One scroll state serves whichever branch is composed. It is saveable through
    // rememberScrollState, so the offset is kept across recomposition.
    val scrollState = rememberScrollState()

    // Runs on first composition and again whenever the key value changes. The > 0 guard skips the
    // initial 0, so the screen does not grab focus when first shown. Going from 0 to 1 or 1 to 2
    // focuses the password field. Passing 1 again does nothing, because the key did not change,
    // and zero or negative values never request focus.
    LaunchedEffect(requestPasswordFocusKey) {
        if (requestPasswordFocusKey > 0) {
            // The effect runs after the composition that attached passwordFocusRequester to the
            // password field's modifier, so the requester is bound by the time this is called.
            passwordFocusRequester.requestFocus()
        }
    }

    // The caller's modifier is applied only here, on the outer Surface. Inner layouts start from a
    // fresh Modifier.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = palette.app_background_color
    ) {
        // Picks the layout per composition, so both branches must receive the same form arguments.
        if (isTabletLandscape) {
            // verticalScroll comes before padding, so the padding scrolls with the content instead
            // of staying fixed. The two weight(1f) children split the width left after 200dp of
            // side padding and the 32dp gap. On a 1024dp screen that is 1024 - 200 - 32 = 792dp,
            // or 396dp per column.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 100.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Left column of the landscape layout: logo, headline and subtitle aligned to the
                // start edge, then the full benefit list with text.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The logo is decorative. A null contentDescription keeps it out of
                    // accessibility services.
                    Image(
                        painter = painterResource(id = R.drawable.logo_home),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(40.dp),
                        contentScale = ContentScale.Fit
                    )

                    // The gap here is 44dp, while the portrait layout uses 24dp.
                    Spacer(modifier = Modifier.height(44.dp))
                    H4SemiBold(
                        text = stringResource(id = R.string.unified_login_headline),
                        modifier = Modifier.fillMaxWidth(),
                        color = palette.textColor
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The subtitle is capped at two lines in both layouts.
                    P2Regular(
                        text = stringResource(id = R.string.unified_login_subtitle),
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                        color = palette.darkGrey
                    )

                    Spacer(modifier = Modifier.height(28.dp))

                    // Landscape shows the full titled list. Portrait uses LoginBenefitIcons
                    // instead.
                    LoginBenefitList()
                }

                // The extra 16dp top padding lowers the card a little next to the logo column.
                // TopCenter keeps the card pinned to the top of its half.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Argument list identical to the portrait call below. A new card parameter has
                    // to be threaded through both calls.
                    LoginFormCard(
                        showFacebook = showFacebook,
                        email = email,
                        password = password,
                        emailHasError = emailHasError,
                        passwordHasError = passwordHasError,
                        showMandatoryErrors = showMandatoryErrors,
                        loginEnabled = loginEnabled,
                        onGoogleClick = onGoogleClick,
                        onFacebookClick = onFacebookClick,
                        onEmailChange = onEmailChange,
                        onPasswordChange = onPasswordChange,
                        onEmailErrorChanged = onEmailErrorChanged,
                        onPasswordErrorChanged = onPasswordErrorChanged,
                        onSignupClick = onSignupClick,
                        onEmailLoginClick = onEmailLoginClick,
                        onForgotPasswordClick = onForgotPasswordClick,
                        onTermsAndConditionsClick = onTermsAndConditionsClick,
                        onPrivacyClick = onPrivacyClick,
                        passwordFocusRequester = passwordFocusRequester
                    )
                }
            }
        } else {
            // Single-column layout for phones and anything failing the tablet check. Everything is
            // centred and scrolls together.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.logo_home),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(40.dp),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.height(24.dp))
                // Unlike the landscape headline, this one is centred to match the column
                // alignment.
                H4SemiBold(
                    text = stringResource(id = R.string.unified_login_headline),
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.textColor,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                P2Regular(
                    text = stringResource(id = R.string.unified_login_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2,
                    color = palette.darkGrey,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Icon-only strip. The portrait layout has no room for the titled list.
                LoginBenefitIcons()

                Spacer(modifier = Modifier.height(28.dp))

                // Same arguments as the landscape card, including the shared focus requester.
                LoginFormCard(
                    showFacebook = showFacebook,
                    email = email,
                    password = password,
                    emailHasError = emailHasError,
                    passwordHasError = passwordHasError,
                    showMandatoryErrors = showMandatoryErrors,
                    loginEnabled = loginEnabled,
                    onGoogleClick = onGoogleClick,
                    onFacebookClick = onFacebookClick,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onEmailErrorChanged = onEmailErrorChanged,
                    onPasswordErrorChanged = onPasswordErrorChanged,
                    onSignupClick = onSignupClick,
                    onEmailLoginClick = onEmailLoginClick,
                    onForgotPasswordClick = onForgotPasswordClick,
                    onTermsAndConditionsClick = onTermsAndConditionsClick,
                    onPrivacyClick = onPrivacyClick,
                    passwordFocusRequester = passwordFocusRequester
                )

                // Leaves space below the card so its shadow and bottom edge are not flush with the
                // end of the scroll.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Renders the form only. It computes nothing about enablement: loginEnabled, the error flags and
 * the focus requester all come from UnifiedLoginScreen. From top to bottom it shows the headline,
 * social sign-in buttons, a labelled divider, the email and password fields, a sign-up prompt, the
 * submit button, the forgot-password link and the legal links.
 */
@Composable
private fun LoginFormCard(
    showFacebook: Boolean,
    email: String,
    password: String,
    emailHasError: Boolean,
    passwordHasError: Boolean,
    showMandatoryErrors: Boolean,
    loginEnabled: Boolean,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onEmailErrorChanged: (Boolean) -> Unit,
    onPasswordErrorChanged: (Boolean) -> Unit,
    onSignupClick: () -> Unit,
    onEmailLoginClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    passwordFocusRequester: FocusRequester,
) {
    val palette = LocalCustomColorsPalette.current
    // 12dp corners and 8dp elevation separate the card from the app background in both layouts.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = palette.card_background_color),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Repeats the page headline string in the smaller H5 style.
            H5SemiBold(
                text = stringResource(id = R.string.unified_login_headline),
                modifier = Modifier.fillMaxWidth(),
                color = palette.textColor,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The Google button is always shown. Facebook is optional.
            GoogleSignInCardButton(onClick = onGoogleClick)

            // The 12dp spacer sits inside the condition, so hiding the Facebook button leaves no
            // extra gap.
            if (showFacebook) {
                Spacer(modifier = Modifier.height(12.dp))
                FacebookLoginCardButton(
                    text = stringResource(id = R.string.login_with_facebook),
                    onClick = onFacebookClick
                )
            }

            Spacer(modifier = Modifier.height(25.dp))

            // The two dividers each take weight(1f), so they split the space left by the label
            // equally and the label ends up centred.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(modifier = Modifier.weight(1f), color = palette.lightGrey)
                P1Regular(
                    text = stringResource(id = R.string.unified_login_connect_with),
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = palette.textColor,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp
                )
                HorizontalDivider(modifier = Modifier.weight(1f), color = palette.lightGrey)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The errors are shown once showMandatoryErrors is set, so both fields show the mandatory
            // error together. The email's own validation result is reported through
            // onValidationError; PasswordTextField reports none.
            EmailTextField(
                value = email,
                onValueChange = onEmailChange,
                label = stringResource(id = R.string.email),
                required = true,
                requiresImmediateValidation = showMandatoryErrors,
                onValidationError = onEmailErrorChanged
            )

            // A small 5dp gap between the two fields.
            Spacer(modifier = Modifier.height(5.dp))

            // This uses the same showMandatoryErrors flag as the email field, and flags the
            // password only while it is blank.
            PasswordTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.focusRequester(passwordFocusRequester),
                label = stringResource(id = R.string.password),
                isError = showMandatoryErrors && password.isBlank()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The sign-up prompt has a plain question line and, below it, a tappable
            // primary-coloured line.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                P1Regular(text = stringResource(id = R.string.unified_login_not_registered_question), textAlign = TextAlign.Center)

                // clickable is applied before padding, so the 4dp top gap is part of the tap
                // target.
                P1SemiBold(
                    text = stringResource(id = R.string.unified_login_register_here),
                    modifier = Modifier.clickable(onClick = onSignupClick).padding(top = 4.dp),
                    color = palette.colorPrimary
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Submit is enabled only when loginEnabled, computed by the parent, is true. Tapping
            // calls onEmailLoginClick with no arguments, so the caller must already hold the
            // current email and password.
            ButtonPrimary(
                text = stringResource(id = R.string.ingresar),
                onClick = onEmailLoginClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = loginEnabled
            )

            Spacer(modifier = Modifier.height(22.dp))

            // SpaceBetween together with the weighted empty row pushes the forgot-password link to
            // the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Empty weighted row keeps the forgot-password link at the end
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                }

                // Here padding comes before clickable, so the 8dp start gap is outside the tap
                // target. The sign-up link above is the other way round.
                P1Regular(
                    text = stringResource(id = R.string.forget_password_str),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = onForgotPasswordClick),
                    color = palette.colorPrimary,
                    fontSize = 12.sp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The legal notice is a plain prefix line followed by two separate links, each on its
            // own line with its own callback.
            P1Regular(
                text = stringResource(id = R.string.accept_conditions1),
                modifier = Modifier.fillMaxWidth(),
                color = palette.darkGrey,
                textAlign = TextAlign.Center,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The 4dp start padding is outside the clickable area, and maxLines 2 limits how far
            // the link can wrap.
            P1SemiBold(
                text = stringResource(id = R.string.accept_conditions2),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable(onClick = onTermsAndConditionsClick),
                maxLines = 2,
                color = palette.colorPrimary,
                textAlign = TextAlign.Center,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(3.dp))
            // Privacy link. It uses the same padding-before-clickable order as the terms link
            // above.
            P1SemiBold(
                text = stringResource(id = R.string.accept_conditions3),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable(onClick = onPrivacyClick),
                maxLines = 2,
                color = palette.colorPrimary,
                fontSize = 12.sp
            )
        }
    }
}
/**
 * The list is rebuilt on each recomposition and rows appear in list order. The five icon and
 * colour pairs match LoginBenefitIcons entry for entry, so the two layouts stay visually
 * consistent only if both lists are edited together.
 */
@Composable
private fun LoginBenefitList() {
    val palette = LocalCustomColorsPalette.current
    val benefitItems = listOf(
        LoginBenefitItem(
            iconResId = R.drawable.ic_favorite_24,
            titleResId = R.string.login_benefit_favorites_title,
            descriptionResId = R.string.login_benefit_favorites_desc,
            backgroundColor = Color(0xFFFFE4E2),
            tintColor = Color(0xFFDF4B43)
        ),
        LoginBenefitItem(
            iconResId = R.drawable.ic_no_ver_ojo_eye,
            titleResId = R.string.login_benefit_hide_title,
            descriptionResId = R.string.login_benefit_hide_desc,
            backgroundColor = Color(0xFFD3D4F0),
            tintColor = Color(0xFF4360C4)
        ),
        LoginBenefitItem(
            iconResId = R.drawable.ic_message_full,
            titleResId = R.string.login_benefit_consult_title,
            descriptionResId = R.string.login_benefit_consult_desc,
            backgroundColor = Color(0xFFD0E1FF),
            tintColor = Color(0xFF7F7EF9)
        ),
        LoginBenefitItem(
            iconResId = R.drawable.ic_alertas_bell_24,
            titleResId = R.string.login_benefit_alerts_title,
            descriptionResId = R.string.login_benefit_alerts_desc,
            backgroundColor = Color(0xFFFAF4E1),
            tintColor = Color(0xFFE9B706)
        ),
        LoginBenefitItem(
            iconResId = R.drawable.ic_sell_publicar_24,
            titleResId = R.string.login_benefit_publish_title,
            descriptionResId = R.string.login_benefit_publish_desc,
            backgroundColor = Color(0xFFB4D1BB),
            tintColor = Color(0xFF188A4D)
        )
    )

    // spacedBy puts 20dp between rows only, not above the first or below the last.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row is a coloured icon circle on the left and a title with a description on the
        // right, top-aligned so multi-line descriptions grow downward.
        benefitItems.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // clip comes before background, so the fill is drawn as a circle. A 22dp icon in a
                // 44dp box leaves 11dp around it.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(item.backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = item.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = item.tintColor
                    )
                }

                // weight(1f) gives the text whatever width remains after the 44dp circle and the
                // 12dp gap, so long descriptions wrap instead of pushing the row wider.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    P1SemiBold(
                        text = stringResource(id = item.titleResId),
                        color = palette.textColor
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    P2Regular(
                        text = stringResource(id = item.descriptionResId),
                        color = palette.darkGrey
                    )
                }
            }
        }
    }
}

/**
 * Compact version of the benefit list: the same five icons and colours with no text, for the
 * portrait layout.
 */
@Composable
private fun LoginBenefitIcons() {
    val palette = LocalCustomColorsPalette.current
    val icons = listOf(
        LoginBenefitIcon(
            resId = R.drawable.ic_favorite_24,
            backgroundColor = Color(0xFFFFE4E2),
            tintColor = Color(0xFFDF4B43)
        ),
        LoginBenefitIcon(
            resId = R.drawable.ic_no_ver_ojo_eye,
            backgroundColor = Color(0xFFD3D4F0),
            tintColor = Color(0xFF4360C4)
        ),
        LoginBenefitIcon(
            resId = R.drawable.ic_message_full,
            backgroundColor = Color(0xFFD0E1FF),
            tintColor = Color(0xFF7F7EF9)
        ),
        LoginBenefitIcon(
            resId = R.drawable.ic_alertas_bell_24,
            backgroundColor = Color(0xFFFAF4E1),
            tintColor = Color(0xFFE9B706)
        ),
        LoginBenefitIcon(
            resId = R.drawable.ic_sell_publicar_24,
            backgroundColor = Color(0xFFB4D1BB),
            tintColor = Color(0xFF188A4D)
        ),
    )

    // A fixed 320dp row with SpaceEvenly. Five 44dp circles take 220dp, and the remaining 100dp is
    // split into six equal gaps of about 16.7dp each.
    Row(
        modifier = Modifier
            .width(320.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The palette fallbacks apply only to entries that leave a colour null. Every entry in
        // this list sets both colours, so the fallbacks are not reached with the current data.
        icons.forEach { item ->
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(item.backgroundColor ?: palette.card_background_color),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = item.resId),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = item.tintColor ?: palette.colorPrimary
                )
            }
        }
    }
}

/**
 * The whole 48dp row is the click target, with the label at the start and the icon circle at the
 * end. Unlike the Facebook button, it reads its own label string.
 */
@Composable
private fun GoogleSignInCardButton(onClick: () -> Unit) {
    val palette = LocalCustomColorsPalette.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = palette.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            P2Semibold(
                text = stringResource(id = R.string.login_with_google),
                color = palette.black87
            )

            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(palette.white),
                contentAlignment = Alignment.Center
            ) {
                // Color.Unspecified turns off Icon's default content-colour tint, so the drawable
                // keeps its own colours.
                Icon(
                    painter = painterResource(id = R.drawable.googleg_standard_color_18),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * The label is passed in by the caller. The same colour resource fills both the card and the icon
 * circle, so the circle blends into the button.
 */
@Composable
private fun FacebookLoginCardButton(text: String, onClick: () -> Unit) {
    val palette = LocalCustomColorsPalette.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.com_facebook_blue)),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            P2Semibold(
                text = text,
                color = palette.white
            )

            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = R.color.com_facebook_blue)),
                contentAlignment = Alignment.Center
            ) {
                // Tinted white so the icon stands out against the blue circle.
                Icon(
                    painter = painterResource(id = R.drawable.facebook),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = palette.white
                )
            }
        }
    }
}

/**
 * Row data for LoginBenefitList. The three Ints are resource ids passed to painterResource and
 * stringResource, and both colours are required.
 */
private data class LoginBenefitItem(
    val iconResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val backgroundColor: Color,
    val tintColor: Color
)

/**
 * Entry for the icon strip. Colours are optional and default to null, in which case
 * LoginBenefitIcons falls back to palette colours.
 */
private data class LoginBenefitIcon(
    val resId: Int,
    val backgroundColor: Color? = null,
    val tintColor: Color? = null
)

/**
 * Both fields are filled and no error flag is set, so loginEnabled is true and the submit button
 * renders enabled.
 */
@Preview(name = "UnifiedLoginScreen")
@Composable
private fun UnifiedLoginScreenPreview() {
    DorvetixTheme {
        UnifiedLoginScreen(
            showFacebook = true,
            email = "user@mail.example",
            password = "password",
            emailHasError = false,
            passwordHasError = false,
            showMandatoryErrors = false,
            requestPasswordFocusKey = 0,
            rememberSession = true,
            onRememberSessionChange = {},
            onGoogleClick = {},
            onFacebookClick = {},
            onEmailChange = {},
            onPasswordChange = {},
            onEmailErrorChanged = {},
            onPasswordErrorChanged = {},
            onEmailLoginClick = {},
            onForgotPasswordClick = {},
            onSignupClick = {},
            onTermsAndConditionsClick = {},
            onPrivacyClick = {}
        )
    }
}

/**
 * Empty email and password leave the submit button disabled, and showFacebook false hides that
 * button along with its spacer.
 */
@Preview(name = "UnifiedLoginScreen - no Facebook")
@Composable
private fun UnifiedLoginScreenPreviewNoFacebook() {
    DorvetixTheme {
        UnifiedLoginScreen(
            showFacebook = false,
            email = "",
            password = "",
            emailHasError = false,
            passwordHasError = false,
            showMandatoryErrors = false,
            requestPasswordFocusKey = 0,
            rememberSession = true,
            onRememberSessionChange = {},
            onGoogleClick = {},
            onFacebookClick = {},
            onEmailChange = {},
            onPasswordChange = {},
            onEmailErrorChanged = {},
            onPasswordErrorChanged = {},
            onEmailLoginClick = {},
            onForgotPasswordClick = {},
            onSignupClick = {},
            onTermsAndConditionsClick = {},
            onPrivacyClick = {}
        )
    }
}

/**
 * 1024x768dp in landscape meets the width, height and orientation checks, so this preview shows
 * the two-column layout.
 */
@Preview(
    name = "UnifiedLoginScreen - tablet landscape",
    device = "spec:width=1024dp,height=768dp,dpi=240,orientation=landscape"
)
@Composable
private fun UnifiedLoginScreenTabletLandscapePreview() {
    // requestPasswordFocusKey 0 fails the > 0 guard, so none of the previews requests focus.
    DorvetixTheme {
        UnifiedLoginScreen(
            showFacebook = true,
            email = "user@mail.example",
            password = "password",
            emailHasError = false,
            passwordHasError = false,
            showMandatoryErrors = false,
            requestPasswordFocusKey = 0,
            rememberSession = true,
            onRememberSessionChange = {},
            onGoogleClick = {},
            onFacebookClick = {},
            onEmailChange = {},
            onPasswordChange = {},
            onEmailErrorChanged = {},
            onPasswordErrorChanged = {},
            onEmailLoginClick = {},
            onForgotPasswordClick = {},
            onSignupClick = {},
            onTermsAndConditionsClick = {},
            onPrivacyClick = {}
        )
    }
}
