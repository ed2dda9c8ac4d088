/*
 * Shows an advertiser's stored data as a Compose screen of cards inside a fragment, with each
 * card's edit action sent to the presenter. The presenter pushes results in through the View
 * contract methods: bindData, bindDataScore, showEmptyState, startLoading and stopLoading. Each of
 * these writes a Compose state field on the fragment, and recomposition then picks which screen to
 * draw. Titles and completion status for four cards are fetched from the presenter by string key.
 * The scroll offset is kept in a fragment field, so the content screen reopens where the user left
 * it.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.buttons.ButtonPrimary
import com.dorvetix.front.uicompose.widgets.shimmer.ShimmerColumnEffect
import com.dorvetix.front.uicompose.widgets.shimmer.getShimmerBrush

import javax.inject.Inject

import unnamed.CardMultiData
import unnamed.DataItem
import unnamed.LatLng
import unnamed.LogoUrl

class EditarAnuncianteFragment : BaseViewFragment<BaseViewActivityContract>(),
    EditarAnuncianteContract.View {

    /**
     * These keys are handed to presenter.getTitle and presenter.getCompletionStatus, one per card
     * section, so each value must match what the presenter expects for that section.
     */
    private val PERSONALIZACION = "personalizacion"
    private val DATOS_CONTACTO = "datos_contacto"
    private val MEDIOS_ALTERNATIVOS = "medios_alternativos"
    private val GARANTIAS = "garantias_alquiler"
    /**
     * Composables and contract methods read this directly, so it must be injected before the first
     * composition; reading a lateinit before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: EditarAnuncianteContract.Presenter

    /**
     * These are Compose state delegates, so a write from a contract method recomposes every
     * composable that read the field. A null advertiser makes the content branch draw an empty
     * column.
     */
    private var currentAnunciante: AnuncianteResponse? by mutableStateOf(null)
    /**
     * An empty list hides the ScoreCard. A new list also rebuilds the keyed card block in
     * ContentScreen.
     */
    private var calculatedScoreItems: List<ScoreItem> by mutableStateOf<List<ScoreItem>>(ArrayList())
    private var showEmptyState: Boolean by mutableStateOf(false)
    private var isLoading: Boolean by mutableStateOf(false)
    /**
     * Scroll offset in pixels for ContentScreen. It lives on the fragment, so it outlasts
     * ContentScreen leaving composition, for example while the shimmer is shown.
     */
    private var savedScrollPosition: Int by mutableStateOf(0)

    /**
     * The ComposeView's composition is disposed with the view tree's lifecycle, but the state
     * fields above belong to the fragment and keep their values across a recreated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Crear ComposeView
        val composeView = ComposeView(requireContext()).apply {
            // Liberar la composición cuando se destruye el ciclo de vida del árbol de vistas
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // Establecer el contenido Compose
            setContent {
                DorvetixTheme {

                    EditarAnuncianteScreen()
                }
            }
        }
        return composeView
    }

    /**
     * initUI runs only after the view exists, because it reaches the host activity's toolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    @Composable
    fun EditarAnuncianteScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(localCustomColorsPalette.current.app_background_color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The branch order sets precedence: empty state first, then loading, then content. If
            // showEmptyState and isLoading are both true, only the empty state is drawn.
            when {
                showEmptyState -> {
                    EmptyStateScreen()
                }
                isLoading -> {
                    ShimmerLoadingScreen()
                }
                else -> {
                    ContentScreen()
                }
            }
        }
    }

    @Composable
    private fun EmptyStateScreen() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            H6SemiBold(
                text = stringResource(id = R.string.create_announcer_text),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontSize = 20.sp
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_datos_anunciante_folder_24),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(top = 30.dp),
                tint = localCustomColorsPalette.current.textColor
            )

            // The creation flow is started by the presenter; this screen only forwards the click.
            ButtonPrimary(
                stringResource(R.string.crear_anunciante),
                onClick = { presenter.openCreationMode() },
                Modifier.fillMaxWidth().padding(top = 30.dp)
            )

        }
    }

    /**
     * Six placeholder blocks stand in for ContentScreen's sections in the same order: score,
     * billing, personalization, contact, alternative channels and guarantees. Their heights only
     * approximate the real cards.
     */
    @Composable
    private fun ShimmerLoadingScreen() {
        // One brush is obtained and reused for all six blocks.
        val shimmerBrush = getShimmerBrush()
        
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // ScoreCard shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            
            // Facturación Card shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            
            // Personalización Card shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            
            // Contacto Card shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            
            // Medios Alternativos Card shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            
            // Garantías Card shimmer
            ShimmerColumnEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(
                        brush = shimmerBrush,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }

    @Composable
    private fun ContentScreen() {
        // rememberScrollState uses savedScrollPosition only when the state is first remembered.
        // When ContentScreen re-enters composition, the saved offset is restored: scroll to 600
        // px, a loading cycle happens, and the content reopens at 600 px.
        val scrollState = rememberScrollState(savedScrollPosition)


        // Keyed on the current offset, so the effect relaunches on every scroll change and copies
        // the new value back into the fragment field.
        LaunchedEffect(scrollState.value) {
            savedScrollPosition = scrollState.value
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

                // With no advertiser bound, nothing is drawn inside the column. This differs from
                // the empty state, which only showEmptyState triggers.
                currentAnunciante?.let { anunciante ->
                    // Score Card (solo para usuarios inmobiliarios)
                    if (anunciante.idTipoAnunciante == 1 && calculatedScoreItems.isNotEmpty()) {
                        // Drawn only when idTipoAnunciante is 1 and score items exist. The expand
                        // state is reported to the presenter rather than kept here.
                        ScoreCard(
                            scoreItems = calculatedScoreItems,
                            onImageClick = { },
                            onExpandToggle = { isExpanded ->
                                presenter.onExpandToggle(isExpanded) }
                        )
                    }

                    // The cards' titles come from the scores: they are drawn again when the scores change.
                    key(calculatedScoreItems) {
                    // The advertiser type picks the layout. Type 1 gets the company billing card
                    // plus the personalization card. Any other type, for example 2, gets the
                    // personal billing card and no personalization card. Contact, alternative
                    // channels and guarantees are drawn for every type.
                    if (anunciante.idTipoAnunciante != 1)
                        configurarFacturacion(anunciante)
                    else
                        configurarFacturacionInmobiliaria(anunciante)

                    if (anunciante.idTipoAnunciante == 1)
                        configurarPersonalizacionInmobiliaria(anunciante)

                    configurarContacto(anunciante)

                    configurarMediosAlternativos(anunciante)

                    configurarGarantias(anunciante)
                    }
                }


        }
    }

    /**
     * Null fields show as empty strings, and the document number is turned into text with
     * toString. The title comes from a string resource rather than the presenter, and no
     * completion status is passed.
     */
    @Composable
    private fun configurarFacturacion(response: AnuncianteResponse){
        val facturaItems = listOf(
            DataItem("Nombre",response.nombre ?: ""),
            DataItem("Apellido",response.apellido ?: ""),
            DataItem("Condición IVA",response.condicionIVA ?: ""),
            DataItem("Tipo documento",response.tipoDocumento ?: ""),
            DataItem("Número", response.numeroDocumento?.toString() ?: "")
        )
        CardMultiData(
            items = facturaItems,
            title = getString(R.string.datos_facturacion_title),
            onEditarClick = { presenter.onFacturacionClicked() }
        )
    }

    /**
     * Same card as configurarFacturacion, but with company fields. A null CUIT shows as an empty
     * string.
     */
    @Composable
    private fun configurarFacturacionInmobiliaria(response: AnuncianteResponse){
        val facturaInmobiliariaItems = mutableListOf(
            DataItem("Razón Social", response.razonSocial ?: ""),
            DataItem("Condición IVA", response.condicionIVA ?: ""),
            DataItem("CUIT", response.cuit?.toString() ?: "")
        )
        CardMultiData(
            items = facturaInmobiliariaItems,
            title = getString(R.string.datos_facturacion_title),
            onEditarClick = { presenter.onFacturacionClicked() }
        )
    }
    @Composable
    private fun configurarPersonalizacionInmobiliaria(response: AnuncianteResponse){
        // The list is mutable because the Logo row and the commercial text row are appended only
        // when present. The row order is therefore Nombre, Tipo, then Logo, then the text.
        // tipoInmobiliaria() returns a string resource id, which getString resolves.
        val personalizacionInmobiliariaItems = mutableListOf(
            DataItem("Nombre", response.nombreInmobiliaria ?: ""),
            DataItem("Tipo", getString(response.tipoInmobiliaria())),

        )

        // A logo row is added only when a small logo URL exists and is non-empty. It is wrapped in
        // LogoUrl so that its value has a different type from the plain text rows.
        response.getAbsoluteLogoUrl()?.getSmall()?.let {
            if ((!it.isEmpty())) {
                personalizacionInmobiliariaItems.add(DataItem("Logo", LogoUrl(it)))
            }
        }

        // getInformacionAdicional() is called twice. orEmpty only satisfies the non-null
        // parameter, since the check above already excludes null and empty.
        if (!response.getInformacionAdicional().isNullOrEmpty()){
            personalizacionInmobiliariaItems.add(DataItem("Texto comercial sobre mi inmobiliaria", response.getInformacionAdicional().orEmpty()))
        }

        CardMultiData(
            items = personalizacionInmobiliariaItems,
            title = presenter.getTitle(PERSONALIZACION),
            onEditarClick = { presenter.onPersonalizacionClicked() },
            completionStatus = presenter.getCompletionStatus(PERSONALIZACION),

        )
    }

    @Composable
    private fun configurarContacto(response: AnuncianteResponse){
        // If the contact data is null, the five contact rows all show empty strings.
        val datosContacto = response.getDatosContacto()
        // With no address both coordinates are 0.0, as a missing coordinate is; the Ubicación row
        // below tolerates a null address on its own.
        val lat = response.getDireccion()?.getLatitud() ?: 0.0
        val lng = response.getDireccion()?.getLongitud() ?: 0.0
        // The last row has an empty label and carries a LatLng instead of text. With no address it
        // is LatLng(0.0, 0.0).
        val cuentaItems = listOf(
            DataItem("Nombre",datosContacto?.nombre ?: ""),
            DataItem("Apellido",datosContacto?.apellido ?: ""),
            DataItem("Teléfono",datosContacto?.telefono ?: ""),
            DataItem("Email",datosContacto?.email ?: ""),
            DataItem("Días y horario de atención", datosContacto?.disponibilidadAtencion ?: ""),
            DataItem("Ubicación", response.getDireccion()?.direccionFormatted ?: ""),
            DataItem("", LatLng(lat = lat, lng = lng)),
        )
        CardMultiData(
            items = cuentaItems,
            title = presenter.getTitle(DATOS_CONTACTO),
            onEditarClick = { presenter.onContactoClicked() },
            completionStatus = presenter.getCompletionStatus(DATOS_CONTACTO),

        )
    }

    @Composable
    private fun configurarMediosAlternativos(response: AnuncianteResponse){
        // Both a null contact block and a null WhatsApp number give an empty string.
        val whatsapp = response.getDatosContacto()?.telefonoWhatsApp ?: ""
        val mediosAlternativos = listOf(
            DataItem("Whatsapp", whatsapp)
        )
        CardMultiData(
            items = mediosAlternativos,
            title = presenter.getTitle(MEDIOS_ALTERNATIVOS),
            onEditarClick = { presenter.onMediosClicked() },
            completionStatus = presenter.getCompletionStatus(MEDIOS_ALTERNATIVOS),
        )
    }

    @Composable
    private fun configurarGarantias(response:AnuncianteResponse){
        // The guarantees flag is passed as it is, not turned into text as the other rows' values
        // are.
        val garantias = listOf(
            DataItem("Acepta garantías", response.isAceptaGarantiasAP)
        )
        CardMultiData(
            items = garantias,
            title = presenter.getTitle(GARANTIAS),
            onEditarClick = { presenter.onGarantiasClicked() },
            completionStatus = presenter.getCompletionStatus(GARANTIAS),

        )
    }

    /**
     * requireBaseViewActivity() is called with a safe call, so if it returns null the toolbar is
     * left unchanged.
     */
    private fun initUI() {
        // The toolbar title is fixed text, with the back button shown.
        requireBaseViewActivity()?.updateToolbarState(
            "Mis datos",
            true
        )
    }

    /**
     * Only the advertiser is replaced. showEmptyState and isLoading are left as they are, so
     * content appears only once the presenter has cleared both.
     */
    override fun bindData(anunciante: AnuncianteResponse?) {
        currentAnunciante = anunciante
    }

    /**
     * Because key compares by equality, an equal list leaves the keyed cards alone, while a
     * different list rebuilds them with fresh titles.
     */
    override fun bindDataScore(calculatedScoreItems: List<ScoreItem>) {
        this.calculatedScoreItems = calculatedScoreItems
    }

    /**
     * The intent is passed on untouched, and the presenter decides what to reload.
     */
    override fun refreshData(data: Intent?) {
        presenter.refreshData(data)
    }

    override fun showEmptyState(show: Boolean) {
        showEmptyState = show
    }

    /**
     * The shimmer shows only while showEmptyState is false, because the empty state is checked
     * first.
     */
    override fun startLoading() {
        isLoading = true
    }

    override fun stopRefreshing() {}

    override fun stopLoading() {
        isLoading = false
    }

    override fun reqActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Returns a one-element list holding the injected presenter.
     */
    override fun requirePresenters(): MutableList<BasePresenterContract> {
        return listOf<BasePresenterContract>(presenter) as MutableList<BasePresenterContract>
    }

    /**
     * The toolbar does not collapse on this screen, and it draws with elevation.
     */
    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()

    }

}
