/*
 * Shows four notification-subscription checkboxes with Jetpack Compose and passes each toggle to
 * an injected presenter. Six snapshot-state fields hold the four checkbox values, an enabled flag
 * and a loading flag; the contract's View methods write them, and each write recomposes whatever
 * reads it. A toggle changes local state first and then calls the presenter, so the box moves
 * before any result is known; undoCheckBox can later flip a single box back. While loading is set,
 * a shimmer placeholder card replaces the real card.
 */
package com.dorvetix.front.screens.home.misdatos.notificaciones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1SemiBold
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.shimmerBrush
import javax.inject.Inject

class DatosNotificacionesFragment : BaseViewFragment<BaseViewActivityContract>(),
    DatosNotificacionesContract.View {

    /**
     * Must be injected before requirePresenters or any checkbox click runs, because reading an
     * uninitialized lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: DatosNotificacionesContract.Presenter

    /**
     * The four checkbox values are Compose snapshot state, so writes from showUserData or
     * undoCheckBox redraw the boxes. They stay false until showUserData supplies a non-null user.
     */
    private var ultimasHerramientasChecked by mutableStateOf(false)
    private var visibleParaOtrosChecked by mutableStateOf(false)
    private var noticiasMercadoChecked by mutableStateOf(false)
    private var promocionesChecked by mutableStateOf(false)
    /**
     * One flag enables or disables all four checkboxes together, and it also picks the label
     * colour in NotificationCheckbox.
     */
    private var isUIEnabled by mutableStateOf(true)
    /**
     * Read in DatosNotificacionesContent to choose between the shimmer card and the real card.
     */
    private var isLoading by mutableStateOf(false)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = false

    /**
     * The unchecked cast lets the one-element read-only list returned by listOf satisfy the
     * declared MutableList return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code rather than inflated from XML. DorvetixTheme wraps the content
        // so that LocalCustomColorsPalette has a value for every composable below it.
        return ComposeView(requireContext()).apply {
            setContent {
                DorvetixTheme {
                    DatosNotificacionesContent()
                }
            }
        }
    }


    @Composable
    fun DatosNotificacionesContent() {
        val customColorsPalette = LocalCustomColorsPalette.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(customColorsPalette.app_background_color)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Reading isLoading here makes this block recompose whenever startLoading or
            // stopLoading runs, which swaps the whole card in one step.
            if (isLoading) {
                ShimmerLoadingScreen()
            } else {
                NotificationsCard()
            }

            Spacer(modifier = Modifier.height(10.dp))

        }
    }

    @Composable
    private fun ShimmerLoadingScreen() {
        // The same brush is reused for every placeholder shape in this card.
        val brush = shimmerBrush
        val customColorsPalette = LocalCustomColorsPalette.current
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = customColorsPalette.card_background_color),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Header shimmer
                ShimmerColumnEffect(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(24.dp)
                        .background(brush, RoundedCornerShape(4.dp))
                )
                Spacer(modifier = Modifier.height(4.dp))

                // Checkboxes shimmer
                repeat(4) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .size(24.dp)
                                .background(brush, RoundedCornerShape(4.dp))
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        ShimmerColumnEffect(
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .height(20.dp)
                                .background(brush, RoundedCornerShape(4.dp))
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun NotificationsCard() {
        val customColorsPalette = LocalCustomColorsPalette.current
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = customColorsPalette.card_background_color),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                H6SemiBold(
                    text = stringResource(R.string.acepto_recibir),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Each handler stores the new value before notifying the presenter. For example,
                // tapping an unchecked box sets ultimasHerramientasChecked to true and then calls
                // onUltimasHerramientasChanged(true); if that update fails, undoCheckBox is what
                // restores false.
                NotificationCheckbox(
                    text = stringResource(R.string.ultimas_herramientas),
                    checked = ultimasHerramientasChecked,
                    enabled = isUIEnabled,
                    onCheckedChange = {
                        ultimasHerramientasChecked = it
                        presenter.onUltimasHerramientasChanged(it)
                    }
                )

                Spacer(modifier = Modifier.height(10.dp))

                NotificationCheckbox(
                    text = stringResource(R.string.visible_para_otros),
                    checked = visibleParaOtrosChecked,
                    enabled = isUIEnabled,
                    onCheckedChange = {
                        visibleParaOtrosChecked = it
                        presenter.onVisibleParaOtrosChanged(it)
                    }
                )

                Spacer(modifier = Modifier.height(10.dp))

                NotificationCheckbox(
                    text = stringResource(R.string.noticias_mercado),
                    checked = noticiasMercadoChecked,
                    enabled = isUIEnabled,
                    onCheckedChange = {
                        noticiasMercadoChecked = it
                        presenter.onNoticiasMercadoChanged(it)
                    }
                )

                Spacer(modifier = Modifier.height(10.dp))

                NotificationCheckbox(
                    text = stringResource(R.string.promociones),
                    checked = promocionesChecked,
                    enabled = isUIEnabled,
                    onCheckedChange = {
                        promocionesChecked = it
                        presenter.onPromocionesChanged(it)
                    }
                )
            }
        }
    }

    /**
     * Stateless row: the checked value and the click handler come from the caller, so the fragment
     * fields remain the only source of truth. Disabled boxes use lightGrey whether checked or not,
     * so they look the same.
     */
    @Composable
    private fun NotificationCheckbox(
        text: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        val customColorsPalette = LocalCustomColorsPalette.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = customColorsPalette.colorPrimary,
                    uncheckedColor = customColorsPalette.lightGrey,
                    checkmarkColor = customColorsPalette.white,
                    disabledCheckedColor = customColorsPalette.lightGrey,
                    disabledUncheckedColor = customColorsPalette.lightGrey,
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the label the row width left over after the checkbox and the 8dp
            // spacer. With maxLines set to Int.MAX_VALUE, long labels wrap instead of being cut
            // off. The label turns darkGrey while the row is disabled.
            P1SemiBold(
                text = text,
                modifier = Modifier.weight(1f),
                maxLines = Int.MAX_VALUE,
                color = if (enabled) customColorsPalette.textColor else customColorsPalette.darkGrey
            )
        }
    }

    /**
     * A null user leaves all four boxes as they are. Otherwise each box copies the matching
     * Usuario field; the enabled and loading flags are not changed.
     */
    override fun showUserData(usuario: Usuario?) {
        usuario?.let {
            ultimasHerramientasChecked = it.ultimasHerramientas
            visibleParaOtrosChecked = it.visibleParaOtros
            noticiasMercadoChecked = it.noticiasMercado
            promocionesChecked = it.promociones
        }
    }

    /**
     * Re-enables all four checkboxes at once.
     */
    override fun unlockUI() {
        isUIEnabled = true
    }

    /**
     * Disables all four checkboxes at once.
     */
    override fun lockUI() {
        isUIEnabled = false
    }

    /**
     * Flips the matching box instead of setting it to a fixed value. For example, after
     * promociones goes from false to true and "AccountContract.SUBSCRIPTION_PROMOS_UPDATE"
     * arrives, it returns to false. Calling it twice for the same id brings back the value the
     * user chose. A null id or any other string does nothing, and ids are matched only as these
     * exact literal strings.
     */
    override fun undoCheckBox(id: String?) {
        id?.let {
            when (it) {
                "AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE" -> noticiasMercadoChecked = !noticiasMercadoChecked
                "AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE" -> ultimasHerramientasChecked = !ultimasHerramientasChecked
                "AccountContract.SUBSCRIPTION_PROMOS_UPDATE" -> promocionesChecked = !promocionesChecked
                "AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE" -> visibleParaOtrosChecked = !visibleParaOtrosChecked
            }
        }
    }

    /**
     * Switches the screen to the shimmer placeholder on the next recomposition. Checkbox values
     * are kept, so they reappear unchanged when loading stops.
     */
    override fun startLoading() {
        isLoading = true
    }

    /**
     * Brings the real card back, showing whatever checkbox values are current at that moment.
     */
    override fun stopLoading() {
        isLoading = false
    }
}
