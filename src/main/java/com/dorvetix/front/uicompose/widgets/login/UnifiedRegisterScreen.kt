/*
 * Renders the account-creation screen as a stateless composable: the caller supplies every field
 * value and error flag, and the screen only reads them and reports edits, validity changes and
 * taps through callbacks. UnifiedRegisterScreen picks one of two layouts from the current screen
 * configuration, either a two-column layout with a detailed benefit list beside the form or a
 * single scrolling column with a compact icon row above it. Both layouts pass the same arguments
 * to RegisterFormCard, which stacks the social sign-up buttons, the input fields, the login link,
 * the register button and the terms links. Private helpers draw the benefits and the two social
 * buttons, and the two previews render one layout each.
 */
package com.dorvetix.front.uicompose.widgets.login

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.dorvetix.core.tools.FieldValidator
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
import com.dorvetix.front.uicompose.widgets.textfields.NameTextField
import com.dorvetix.front.uicompose.widgets.textfields.PasswordTextField
import com.dorvetix.front.uicompose.widgets.textfields.PhoneTextField

/**
 * Holds no state of its own apart from the scroll position. Every value and flag comes from the
 * caller, and the only decision made here is which layout to draw around the form card.
 */
@Composable
fun UnifiedRegisterScreen(
    showFacebook: Boolean,
    name: String,
    phone: String,
    email: String,
    password: String,
    showNameError: Boolean,
    showPhoneError: Boolean,
    showEmailError: Boolean,
    showPasswordError: Boolean,
    showMandatoryErrors: Boolean,
    onNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onNameErrorChanged: (Boolean) -> Unit,
    onPhoneErrorChanged: (Boolean) -> Unit,
    onEmailErrorChanged: (Boolean) -> Unit,
    onPasswordErrorChanged: (Boolean) -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginHereClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The palette is read from the composition, so its colors depend on what the enclosing theme
    // provides. The previews wrap the screen in DorvetixTheme.
    val palette = LocalCustomColorsPalette.current
    // Reading the configuration here means the layout choice below is made again whenever the
    // configuration changes, for example on rotation.
    val configuration = LocalConfiguration.current
    // All three checks must hold. A 1280x800 dp screen in landscape gives true. A phone in
    // landscape at 800x360 dp fails the height check, and a tablet held in portrait fails the
    // orientation check, so both of those get the single-column layout.
    val isTabletLandscape = configuration.screenWidthDp >= 700 &&
        configuration.screenHeightDp >= 400 &&
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // A single scroll state is created before the branch, so whichever layout is drawn uses the
    // same scroll position object.
    val scrollState = rememberScrollState()

    Surface(
        modifier = modifier.fillMaxSize(),
        color = palette.app_background_color
    ) {
        // Tablet landscape: branding and benefits sit on the left and the form sits on the right,
        // all inside one vertically scrolling row.
        if (isTabletLandscape) {
            // verticalScroll comes before padding, so the padding is part of the scrolled content
            // rather than a fixed frame around it.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 100.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This column and the form Box both use weight 1f, so they split the width left
                // after 200 dp of horizontal padding and the 32 dp gap. On a 1280 dp screen that
                // is 1280 - 200 - 32 = 1048 dp, giving each half 524 dp.
                Column(modifier = Modifier.weight(1f)) {
                    // The logo has a fixed 40 dp height, and ContentScale.Fit keeps its aspect
                    // ratio inside that height.
                    Image(
                        painter = painterResource(id = R.drawable.logo_home),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(40.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.height(44.dp))
                    H4SemiBold(
                        text = stringResource(id = R.string.unified_login_headline),
                        color = palette.textColor,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The subtitle is capped at four lines here and in the single-column layout.
                    P2Regular(
                        text = stringResource(id = R.string.unified_login_subtitle),
                        color = palette.darkGrey,
                        maxLines = 4,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(28.dp))
                    // Only this layout shows the benefit titles and descriptions. The narrow
                    // layout shows just the icons through RegisterBenefitIcons.
                    RegisterBenefitList()
                }

                // The top padding pushes the card slightly below the logo row on the left, and
                // TopCenter keeps the card at the top of its half.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The arguments match the single-column call below one for one. When a
                    // parameter is added to RegisterFormCard, both call sites must be updated.
                    RegisterFormCard(
                        showFacebook = showFacebook,
                        name = name,
                        phone = phone,
                        email = email,
                        password = password,
                        showPasswordError = showPasswordError,
                        showMandatoryErrors = showMandatoryErrors,
                        onNameChange = onNameChange,
                        onPhoneChange = onPhoneChange,
                        onEmailChange = onEmailChange,
                        onPasswordChange = onPasswordChange,
                        onNameErrorChanged = onNameErrorChanged,
                        onPhoneErrorChanged = onPhoneErrorChanged,
                        onEmailErrorChanged = onEmailErrorChanged,
                        onPasswordErrorChanged = onPasswordErrorChanged,
                        onGoogleClick = onGoogleClick,
                        onFacebookClick = onFacebookClick,
                        onRegisterClick = onRegisterClick,
                        onLoginHereClick = onLoginHereClick,
                        onTermsClick = onTermsClick,
                        onPrivacyClick = onPrivacyClick
                    )
                }
            }
        } else {
            // Phone or any other configuration that is not tablet landscape: everything is stacked
            // and centred horizontally in one scrolling column with narrower padding than the
            // tablet row.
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
                // Unlike the tablet column, the headline and subtitle are centred here to match
                // the centred column.
                H4SemiBold(
                    text = stringResource(id = R.string.unified_login_headline),
                    color = palette.textColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                P2Regular(
                    text = stringResource(id = R.string.unified_login_subtitle),
                    color = palette.darkGrey,
                    textAlign = TextAlign.Center,
                    maxLines = 4,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Shows the same five icons and color pairs as RegisterBenefitList, but without
                // any text, to save vertical space.
                RegisterBenefitIcons()
                Spacer(modifier = Modifier.height(28.dp))
                RegisterFormCard(
                    showFacebook = showFacebook,
                    name = name,
                    phone = phone,
                    email = email,
                    password = password,
                    showPasswordError = showPasswordError,
                    showMandatoryErrors = showMandatoryErrors,
                    onNameChange = onNameChange,
                    onPhoneChange = onPhoneChange,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onNameErrorChanged = onNameErrorChanged,
                    onPhoneErrorChanged = onPhoneErrorChanged,
                    onEmailErrorChanged = onEmailErrorChanged,
                    onPasswordErrorChanged = onPasswordErrorChanged,
                    onGoogleClick = onGoogleClick,
                    onFacebookClick = onFacebookClick,
                    onRegisterClick = onRegisterClick,
                    onLoginHereClick = onLoginHereClick,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick
                )
                // Keeps a gap below the card when the column is scrolled to its end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Builds the form inside an elevated card. Typing in the phone and email fields is reported
 * through their own change callbacks, and validity is reported through onValidationError. Password
 * validity is computed here on every change. Nothing in the card checks validity before
 * onRegisterClick runs, so the caller decides what a register tap does with the current flags.
 */
@Composable
private fun RegisterFormCard(
    showFacebook: Boolean,
    name: String,
    phone: String,
    email: String,
    password: String,
    showPasswordError: Boolean,
    showMandatoryErrors: Boolean,
    onNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onNameErrorChanged: (Boolean) -> Unit,
    onPhoneErrorChanged: (Boolean) -> Unit,
    onEmailErrorChanged: (Boolean) -> Unit,
    onPasswordErrorChanged: (Boolean) -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onLoginHereClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    val palette = LocalCustomColorsPalette.current
    // The card color comes from the palette's card_background_color, so the card stands out from
    // the screen background set on the Surface.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(palette.card_background_color),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            H5SemiBold(
                text = stringResource(id = R.string.create_account),
                color = palette.textColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))

            RegisterGoogleCardButton(onClick = onGoogleClick)
            // The spacer sits inside the condition, so hiding the second button also removes its
            // gap, leaving no empty space under the first button.
            if (showFacebook) {
                Spacer(modifier = Modifier.height(12.dp))
                RegisterFacebookCardButton(onClick = onFacebookClick)
            }

            Spacer(modifier = Modifier.height(25.dp))
            // Both dividers have weight 1f, so they share the width left over by the label
            // equally, which keeps the label centred between two lines of equal length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = palette.lightGrey
                )
                P1Regular(
                    text = stringResource(id = R.string.unified_login_connect_with),
                    color = palette.textColor,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
                HorizontalDivider(
                    modifier = Modifier.weight(1f),
                    color = palette.lightGrey
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Phone is passed as optional and email as required. The showMandatoryErrors flag goes
            // to phone, email and password; NameTextField takes no such flag.
            NameTextField(
                value = name,
                onValueChange = onNameChange,
                label = stringResource(id = R.string.nombre_profile),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Phone is not required. requiresImmediateValidation follows showMandatoryErrors, so
            // the caller can turn on error display for all fields at once, for example after a
            // register attempt.
            PhoneTextField(
                value = phone,
                onValueChange = onPhoneChange,
                label = stringResource(id = R.string.telefono_profile),
                required = false,
                requiresImmediateValidation = showMandatoryErrors,
                onValidationError = onPhoneErrorChanged,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Email is the only field passed with required = true.
            EmailTextField(
                value = email,
                onValueChange = onEmailChange,
                label = stringResource(id = R.string.email_obligatorio),
                required = true,
                requiresImmediateValidation = showMandatoryErrors,
                onValidationError = onEmailErrorChanged,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Each edit first forwards the raw text and then reports whether the trimmed text
            // fails validatePassword. The value stored by the caller can therefore keep
            // surrounding spaces even though validation ignores them. The error highlight stays
            // off while showMandatoryErrors is false. Once that flag is true, an empty password
            // shows an error whatever showPasswordError says, and a non-empty one shows an error
            // only when showPasswordError is true.
            PasswordTextField(
                value = password,
                onValueChange = {
                    onPasswordChange(it)
                    onPasswordErrorChanged(FieldValidator().validatePassword(it.trim(), false).hasError())
                },
                label = stringResource(id = R.string.password_obligatorio),
                isError = showMandatoryErrors && (password.isEmpty() || showPasswordError),
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(8.dp))
            // clickable is applied before padding, so the 4 dp vertical padding is part of the tap
            // area.
            P1Regular(
                text = stringResource(id = R.string.have_account_register),
                color = palette.textColorPrimaryLight,
                textAlign = TextAlign.Center,
                fontSize = 13.sp,
                modifier = Modifier
                    .clickable { onLoginHereClick() }
                    .padding(vertical = 4.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The button only forwards the tap. Any checks on the entered data happen in the
            // caller's onRegisterClick.
            ButtonPrimary(
                text = stringResource(id = R.string.register),
                onClick = onRegisterClick,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The three legal lines are left-aligned inside their own full-width column, although
            // the surrounding card column centres its children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                P1Regular(
                    text = stringResource(id = R.string.accept_conditions1),
                    color = palette.darkGrey,
                    textAlign = TextAlign.Start,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Here padding comes before clickable, so the 5 dp start inset and the vertical
                // padding are outside the tappable area, unlike the login link above.
                P1SemiBold(
                    text = stringResource(id = R.string.accept_conditions2),
                    color = palette.colorPrimary,
                    textAlign = TextAlign.Start,
                    fontSize = 13.sp,
                    maxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 3.dp, bottom = 3.dp)
                        .clickable { onTermsClick() }
                )
                Spacer(modifier = Modifier.height(3.dp))
                // This line has the same layout as the terms line, but a tap calls onPrivacyClick
                // instead.
                P1SemiBold(
                    text = stringResource(id = R.string.accept_conditions3),
                    color = palette.colorPrimary,
                    textAlign = TextAlign.Start,
                    fontSize = 13.sp,
                    maxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 3.dp, bottom = 3.dp)
                        .clickable { onPrivacyClick() }
                )
            }
        }
    }
}

/**
 * Describes one row of the wide benefit list: a drawable and two string resource ids, plus the
 * circle background and icon tint colors.
 */
private data class RegisterBenefitItem(
    val iconResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val backgroundColor: Color,
    val tintColor: Color
)

/**
 * Draws the five benefits as rows of a circled icon next to a title and description. This list is
 * used only in the tablet landscape layout.
 */
@Composable
private fun RegisterBenefitList() {
    val palette = LocalCustomColorsPalette.current
    /**
     * The list is rebuilt on each recomposition. Its drawables and color pairs appear in the same
     * order as in RegisterBenefitIcons, so the two lists must be edited together for both layouts
     * to stay the same.
     */
    val benefits = listOf(
        RegisterBenefitItem(
            iconResId = R.drawable.ic_favorite_24,
            titleResId = R.string.login_benefit_favorites_title,
            descriptionResId = R.string.login_benefit_favorites_desc,
            backgroundColor = Color(0xFFFFE4E2),
            tintColor = Color(0xFFDF4B43)
        ),
        RegisterBenefitItem(
            iconResId = R.drawable.ic_no_ver_ojo_eye,
            titleResId = R.string.login_benefit_hide_title,
            descriptionResId = R.string.login_benefit_hide_desc,
            backgroundColor = Color(0xFFD3D4F0),
            tintColor = Color(0xFF4360C4)
        ),
        RegisterBenefitItem(
            iconResId = R.drawable.ic_message_full,
            titleResId = R.string.login_benefit_consult_title,
            descriptionResId = R.string.login_benefit_consult_desc,
            backgroundColor = Color(0xFFD0E1FF),
            tintColor = Color(0xFF7F7EF9)
        ),
        RegisterBenefitItem(
            iconResId = R.drawable.ic_alertas_bell_24,
            titleResId = R.string.login_benefit_alerts_title,
            descriptionResId = R.string.login_benefit_alerts_desc,
            backgroundColor = Color(0xFFFAF4E1),
            tintColor = Color(0xFFE9B706)
        ),
        RegisterBenefitItem(
            iconResId = R.drawable.ic_sell_publicar_24,
            titleResId = R.string.login_benefit_publish_title,
            descriptionResId = R.string.login_benefit_publish_desc,
            backgroundColor = Color(0xFFB4D1BB),
            tintColor = Color(0xFF188A4D)
        )
    )

    /**
     * The 20 dp vertical spacing applies only between rows, not above the first row or below the
     * last.
     */
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        benefits.forEach { benefit ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each icon sits in a 44 dp circle, and the icon itself is sized to 22 dp inside
                // it. clip comes before background so the fill follows the circle shape.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(benefit.backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = benefit.iconResId),
                        contentDescription = null,
                        tint = benefit.tintColor,
                        modifier = Modifier.size(22.dp)
                    )
                }
                // The text column takes all width left after the 44 dp circle and the 12 dp gap,
                // so long descriptions wrap instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    P1SemiBold(
                        text = stringResource(id = benefit.titleResId),
                        color = palette.textColor
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    P2Regular(
                        text = stringResource(id = benefit.descriptionResId),
                        color = palette.darkGrey
                    )
                }
            }
        }
    }
}

/**
 * Draws the same five benefit icons as a single horizontal row, with no text. This row is used in
 * the single-column layout.
 */
@Composable
private fun RegisterBenefitIcons() {
    val palette = LocalCustomColorsPalette.current

    // Missing colors fall back to the palette
    data class BenefitIcon(
        val resId: Int,
        val backgroundColor: Color? = null,
        val tintColor: Color? = null
    )

    // The positional arguments follow the declared order: drawable, then background, then tint.
    // Every entry gives both colors, so the palette fallbacks below are not reached with this
    // list.
    val icons = listOf(
        BenefitIcon(R.drawable.ic_favorite_24, Color(0xFFFFE4E2), Color(0xFFDF4B43)),
        BenefitIcon(R.drawable.ic_no_ver_ojo_eye, Color(0xFFD3D4F0), Color(0xFF4360C4)),
        BenefitIcon(R.drawable.ic_message_full, Color(0xFFD0E1FF), Color(0xFF7F7EF9)),
        BenefitIcon(R.drawable.ic_alertas_bell_24, Color(0xFFFAF4E1), Color(0xFFE9B706)),
        BenefitIcon(R.drawable.ic_sell_publicar_24, Color(0xFFB4D1BB), Color(0xFF188A4D))
    )
    // The row has a fixed width of 320 dp. Five 44 dp circles take 220 dp, and SpaceEvenly splits
    // the remaining 100 dp into six equal gaps of about 16.7 dp each.
    Row(
        modifier = Modifier.width(320.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        /**
         * The destructuring depends on the order of BenefitIcon's properties. Reordering them
         * would silently swap which color is used for the background and which for the tint.
         */
        icons.forEach { (iconResId, bg, tint) ->
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(bg ?: palette.card_background_color),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    tint = tint ?: palette.colorPrimary,
                    modifier = Modifier.size(22.dp)
                )
            }
        }
    }
}

/**
 * Full-width button card with a label on the left and the Google mark on the right. The whole row,
 * not only the icon, calls onClick.
 */
@Composable
private fun RegisterGoogleCardButton(onClick: () -> Unit) {
    val palette = LocalCustomColorsPalette.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = palette.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // clickable sits inside the Card and before the horizontal padding, so the full 44 dp tall
        // row, including its side insets, responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clickable { onClick() }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            P2Semibold(
                text = stringResource(id = R.string.register_with_google),
                color = palette.black87
            )
            // The 42 dp circle nearly fills the 44 dp row height and uses the same white as the
            // card, so it adds no visible border.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(palette.white),
                contentAlignment = Alignment.Center
            ) {
                // Color.Unspecified makes Icon skip tinting, so the multi-colored drawable keeps
                // its own colors.
                Icon(
                    painter = painterResource(id = R.drawable.googleg_standard_color_18),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Same layout as the Google button, but on the Facebook color resource with white text and a
 * white-tinted icon.
 */
@Composable
private fun RegisterFacebookCardButton(onClick: () -> Unit) {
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
                .height(44.dp)
                .clickable { onClick() }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            P2Semibold(
                text = stringResource(id = R.string.register_with_facebook),
                color = palette.white
            )
            // The circle uses the same color resource as the card container, so the icon appears
            // to sit directly on the button.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = R.color.com_facebook_blue)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.facebook),
                    contentDescription = null,
                    tint = palette.white,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Default preview device with showFacebook false, so it renders the single-column layout without
 * the second social button.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun UnifiedRegisterScreenPreview() {
    DorvetixTheme {
        UnifiedRegisterScreen(
            showFacebook = false,
            name = "",
            phone = "",
            email = "",
            password = "",
            showNameError = false,
            showPhoneError = false,
            showEmailError = false,
            showPasswordError = false,
            showMandatoryErrors = false,
            onNameChange = {},
            onPhoneChange = {},
            onEmailChange = {},
            onPasswordChange = {},
            onNameErrorChanged = {},
            onPhoneErrorChanged = {},
            onEmailErrorChanged = {},
            onPasswordErrorChanged = {},
            onGoogleClick = {},
            onFacebookClick = {},
            onRegisterClick = {},
            onLoginHereClick = {},
            onTermsClick = {},
            onPrivacyClick = {}
        )
    }
}

/**
 * The 1280x800 dp landscape spec passes all three checks in isTabletLandscape, so this preview
 * renders the two-column layout, here with the Facebook button shown.
 */
@Preview(
    name = "Tablet landscape",
    device = "spec:width=1280dp,height=800dp,dpi=150,orientation=landscape",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun UnifiedRegisterScreenTabletLandscapePreview() {
    DorvetixTheme {
        UnifiedRegisterScreen(
            showFacebook = true,
            name = "",
            phone = "",
            email = "",
            password = "",
            showNameError = false,
            showPhoneError = false,
            showEmailError = false,
            showPasswordError = false,
            showMandatoryErrors = false,
            onNameChange = {},
            onPhoneChange = {},
            onEmailChange = {},
            onPasswordChange = {},
            onNameErrorChanged = {},
            onPhoneErrorChanged = {},
            onEmailErrorChanged = {},
            onPasswordErrorChanged = {},
            onGoogleClick = {},
            onFacebookClick = {},
            onRegisterClick = {},
            onLoginHereClick = {},
            onTermsClick = {},
            onPrivacyClick = {}
        )
    }
}
