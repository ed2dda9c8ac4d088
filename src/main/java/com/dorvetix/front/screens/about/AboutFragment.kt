/*
 * Shows an about screen drawn with Jetpack Compose inside a fragment. onCreateView returns a
 * ComposeView whose content is AboutScreen wrapped in DorvetixTheme, and each tap is forwarded
 * through a lambda to the injected presenter. AboutScreen puts a scrolling block (branding, then
 * four action rows) above a bottom area of social buttons and credits that does not scroll. The
 * presenter must be injected before the view is first composed, because composition reads
 * presenter.requireAppVersion(). onViewCreated then sets the host activity's toolbar title.
 */
package com.dorvetix.front.screens.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1SemiBold
import javax.inject.Inject

/**
 * Fragment implementing AboutContract.View; its only state is the injected presenter, which both
 * the Compose callbacks and requirePresenters use.
 */
class AboutFragment : BaseViewFragment<BaseViewActivityContract>(), AboutContract.View {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, since the
     * composition below reads it directly.
     */
    @Inject
    lateinit var presenter: AboutContract.Presenter

    override fun hasToolbarElevation(): Boolean = true

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window, so it lasts as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The version argument is read while composing, so requireAppVersion runs on
                    // every recomposition of this block. The other arguments are lambdas, so
                    // presenter methods run only on a tap. If requireBaseViewActivity() returns
                    // null, onBack does nothing.
                    AboutScreen(
                        onTerms = { presenter.onTermsClicked() },
                        onPrivacy = { presenter.onPrivacyClicked() },
                        onRegulation = { presenter.onRegulationClicked() },
                        onRate = { presenter.onRateAppClicked() },
                        version = presenter.requireAppVersion(),
                        onBack = { requireBaseViewActivity()?.backPressed() },
                        onFacebook = { presenter.onFacebookClicked() },
                        onTwitter = { presenter.onTwitterClicked() },
                        onInstagram = { presenter.onInstagramClicked() },
                        onYoutube = { presenter.onYoutubeClicked() }
                    )
                }
            }
        }
    }

    /**
     * Gives the base class a one-element list holding this screen's presenter.
     */
    override fun requirePresenters(): MutableList<out BasePresenterContract> =
        listOf(presenter) as MutableList<out BasePresenterContract>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call means the toolbar is left unchanged when no base activity is available.
        requireBaseViewActivity()?.apply {
            updateToolbarState(R.string.drawer_about, true)
        }
    }

    @Composable
    fun AboutScreen(
        onTerms: () -> Unit,
        onPrivacy: () -> Unit,
        onRegulation: () -> Unit,
        onRate: () -> Unit,
        version: String,
        onBack: () -> Unit,
        onFacebook: () -> Unit,
        onTwitter: () -> Unit,
        onInstagram: () -> Unit,
        onYoutube: () -> Unit,
    ) {
        // The outer column fills the screen. The inner column's weight(1f) takes whatever height
        // the social row, footer and spacer leave, which keeps those at the bottom. Only the inner
        // column scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalCustomColorsPalette.current.app_background_color)
        ) {
            // Scrollable middle block
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // verticalScroll comes before padding, so the 16dp padding scrolls along with the
                // content instead of staying fixed.
                Branding(version)

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                )
                // Terms, privacy and regulation rows share one icon. Dividers sit only between
                // rows, so there are three for four items and none after the rate row.
                ActionItem(stringResource(R.string.about_terms), R.drawable.ic_file_agregar_nota_disable, onTerms)
                HorizontalDivider(thickness = 1.dp, color = LocalCustomColorsPalette.current.lightGrey)

                ActionItem(stringResource(R.string.about_privacy), R.drawable.ic_file_agregar_nota_disable, onPrivacy)
                HorizontalDivider(thickness = 1.dp, color = LocalCustomColorsPalette.current.lightGrey)

                ActionItem(stringResource(R.string.about_regulation), R.drawable.ic_file_agregar_nota_disable, onRegulation)
                HorizontalDivider(thickness = 1.dp, color = LocalCustomColorsPalette.current.lightGrey)

                ActionItem(stringResource(R.string.about_rate_app), R.drawable.ic_beta_star_24, onRate)
            }

            // Footer (redes + créditos) — pegado abajo
            SocialLinks(
                onFacebook = onFacebook,
                onTwitter = onTwitter,
                onInstagram = onInstagram,
                onYoutube = onYoutube
            )

            // The footer and the trailing 24dp spacer sit outside the weighted column, so they
            // never scroll.
            Footer()

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    private fun Branding(version: String) {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
        ) {
            // The row is aligned to the column's end. The logo keeps its own width and the version
            // text fills the rest, right-aligned and placed at the bottom of the row. For example,
            // version "1.0.0" shows as "v1.0.0".
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Color.Unspecified turns tinting off, so the logo drawable keeps its own colors.
                Icon(
                    painter = painterResource(id = R.drawable.logo_home),
                    contentDescription = stringResource(R.string.app_name),
                    tint = Color.Unspecified
                )
                P1Regular(
                    text = "v$version",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(Alignment.Bottom)
                        .fillMaxWidth(),
                    textAlign = TextAlign.End
                )
            }

            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
            )

            // Fixed description text, limited to 15 lines.
            P1Regular(
                text = "Encontrá propiedades e inmuebles en venta y alquiler, casas, departamentos, terrenos, locales, oficinas, quintas, PH, cocheras y más en PortalCasas.",
                modifier = Modifier.padding(horizontal = 0.dp),
                maxLines = 15
            )
        }
    }

    @Composable
    private fun ActionItem(title: String, @DrawableRes iconRes: Int, onClick: () -> Unit) {
        // clickable comes before padding, so the whole row, including its 16dp vertical padding,
        // reacts to taps. The title's weight(1f) pushes the arrow icon to the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons have a null content description and are marked decorative, so
            // accessibility services read only the title text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = LocalCustomColorsPalette.current.textColor
            )
            // The title is capped at three lines so that long translations do not make the row
            // grow without bound.
            P1SemiBold(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                maxLines = 3,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_about_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = LocalCustomColorsPalette.current.textColor
            )
        }
    }

    @Composable
    private fun Footer() {
        // Three centered lines of fixed credit text; the last line adds the app name resource.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            P1Regular(text = "Grupo Ejemplo Digital - Editorial Ejemplo S.A.")
            P1Regular(text = "Todos los derechos reservados.")
            P1Regular(text = "© 2025 ${stringResource(R.string.app_name)}")
        }
    }

    @Composable
    private fun SocialLinks(
        onFacebook: () -> Unit,
        onTwitter: () -> Unit,
        onInstagram: () -> Unit,
        onYoutube: () -> Unit
    ) {
        // SpaceEvenly gives equal gaps around all four chips. They are drawn in the order
        // Facebook, Instagram, YouTube, X, which differs from the parameter order.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SocialChip("f", R.drawable.facebook, onFacebook)
            SocialChip("IG", R.drawable.instagram, onInstagram)
            SocialChip("YT", R.drawable.youtube, onYoutube)
            SocialChip("X", R.drawable.x, onTwitter)
        }
    }

    @Composable
    private fun SocialChip(label: String, @DrawableRes iconRes: Int, onClick: () -> Unit) {
        // Passing onClick to Surface makes the whole rounded chip clickable. The label becomes the
        // icon's content description, so a screen reader announces it.
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(8.dp),
            color = LocalCustomColorsPalette.current.lightGrey
        ) {
            // The icon is 24dp with 12dp padding, so each chip is 48dp square.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                modifier = Modifier
                    .padding(12.dp)
                    .size(24.dp),
                tint = LocalCustomColorsPalette.current.textColor
            )
        }
    }

    @Preview
    @Composable
    private fun AboutScreenPreview() {
        DorvetixTheme {
            // The arguments are positional: "1.0.0" is the fifth, matching version. All callbacks
            // are empty, so taps in the preview do nothing.
            AboutScreen({}, {}, {}, {}, "1.0.0", {}, {}, {}, {}, {})
        }
    }

}
