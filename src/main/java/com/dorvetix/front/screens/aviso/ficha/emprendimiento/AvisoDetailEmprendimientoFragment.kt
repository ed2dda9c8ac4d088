/*
 * Shows the detail screen of a development listing ("emprendimiento"). It fills the views it
 * inherits from the base detail fragment, plus its own tables for the unit summary, the
 * characteristics and the common data. The injected presenter drives the screen: onViewCreated
 * asks it to show the listing, and it answers through the View callbacks here. The
 * similar-developments section and the rating/notes section are Compose content that reads
 * snapshot-state fields, so the callbacks only change those fields and Compose redraws. bindViews
 * must run before any setter, because every view field is lateinit and the rating ComposeView is
 * built there.
 */
package com.dorvetix.front.screens.aviso.ficha.emprendimiento

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.model.aviso.UnidadResumen
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.core.tools.utils.ViewsUtils
import com.dorvetix.front.auxviews.common.BotoneraUnidadesLayout
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseFragment
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.AvisoRatingComentariosModule
import com.dorvetix.front.screens.home.misfavoritos.detail.compose.EditNotaDialog
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.aviso.EmprendimientoSimilarModule

import javax.inject.Inject

import kotlin.text.Regex

/**
 * Serves as the View of the development presenter and as the listener of the units button bar; the
 * class and llModuleRating are open, so a subclass can override that field.
 */
open class AvisoDetailEmprendimientoFragment :
        AvisoDetailBaseFragment(),
        AvisoDetailEmprendimientoContract.View,
        BotoneraUnidadesLayout.OnBotoneraClickListener {

    /**
     * Injected before use; requirePresenters hands it to the base class, and every click handler
     * below delegates to it.
     */
    @Inject
    lateinit var presenterEmprendimiento: AvisoDetailEmprendimientoContract.Presenter

    /**
     * All view fields are lateinit and assigned only in bindViews, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var btnVerDeptos: TextView
    lateinit var resumenUnidades: LinearLayout
    lateinit var caracteristicasContainer: LinearLayout
    lateinit var moduloCaract: View
    lateinit var lSubtitleMain: TextView
    lateinit var lTitleMain: TextView
    lateinit var datosComunesEmprendimientos: LinearLayout
    lateinit var moduleUnidades: BotoneraUnidadesLayout
    open lateinit var llModuleRating: LinearLayout

    // State variables for Compose module
    internal var emprendimientoSimilarVisible by mutableStateOf(false)
        private set
    /**
     * These fields are Compose snapshot state read inside the setupSimilarCompose content; a write
     * from the presenter callbacks recomposes the similar module, and the private setters keep all
     * writes inside this class.
     */
    internal var emprendimientoSimilarLoading by mutableStateOf(false)
        private set
    internal var emprendimientoSimilarItems by mutableStateOf<List<EmprendimientoSimilar>>(emptyList())
        private set
    internal var emprendimientoSimilarFilters by mutableStateOf<List<SearchFilter>>(emptyList())
        private set
    internal var emprendimientoSimilarDescriptionText by mutableStateOf<String?>(null)
        private set

    // Estados para el diálogo de nota
    private var showEmprendimientoNotaDialog by mutableStateOf(false)
    /**
     * The note text, edit flag and comment id are set together before showEmprendimientoNotaDialog
     * turns true, and every dialog outcome resets them to the new-note defaults of "", false and
     * -1.
     */
    private var emprendimientoNotaText by mutableStateOf("")
    private var isEditingNota by mutableStateOf(false)
    private var comentarioId by mutableStateOf(-1)
    private var isEditLoading by mutableStateOf(false)

    /**
     * Built in setupComposeModule and then added as the only child of llModuleRating.
     */
    private var composeView: ComposeView? = null

    override fun bindViews(view: View) {
        // super runs first so the base class binds its own views, which setupMainInfo uses, before
        // the ones here.
        super.bindViews(view)

        // Inicializar todas las views
        datosComunesEmprendimientos = view.findViewById(R.id.datos_comunes_emprendimientos)
        btnVerDeptos = view.findViewById(R.id.btn_ver_deptos)
        lTitleMain = view.findViewById(R.id.l_title_main)
        lSubtitleMain = view.findViewById(R.id.l_subtitle_main)
        resumenUnidades = view.findViewById(R.id.resumen_unidades)
        caracteristicasContainer = view.findViewById(R.id.caracteristicas_container)
        moduloCaract = view.findViewById(R.id.modulo_caract)

        // Characteristics start hidden; only setCaractEmprendimientos with a non-empty map shows
        // them.
        moduloCaract.visibility = View.GONE

        btnVerDeptos.setOnClickListener { scrollToUnidades() }

        // Bind views del módulo de unidades
        moduleUnidades = view.findViewById(R.id.module_unidades)
        // Registers this fragment so that onVerUnidadClicked and onFilterClicked receive the
        // button bar's clicks.
        moduleUnidades.setListener(this)

        // Bind views del módulo de compose
        llModuleRating = view.findViewById(R.id.ll_module_rating)
        // Must come after llModuleRating is bound, because setupComposeModule adds its ComposeView
        // to that container.
        setupComposeModule()
    }

    override fun setupSimilarCompose() {
        // Disposes the composition when the lifecycle of the view tree is destroyed, so it does
        // not outlive the fragment's view.
        cvSimilarModule.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        cvSimilarModule.setContent {
            DorvetixTheme {
                // Reads the state fields, so presenter updates redraw the module, and the "more"
                // button appears only when there are items. An item click builds a bare Aviso that
                // has only the id (-1 when the item has none) and the fixed type code 15. Both
                // clicks are dropped when requireSimilarClickListener returns null.
                EmprendimientoSimilarModule(
                        show = emprendimientoSimilarVisible,
                        isLoading = emprendimientoSimilarLoading,
                        subtitle = emprendimientoSimilarDescriptionText,
                        items = emprendimientoSimilarItems,
                        showMoreCta = emprendimientoSimilarItems.isNotEmpty(),
                        moreCtaTextRes = R.string.ver_mas_emprendimientos_similares,
                        onItemClick = {
                            val aviso = Aviso()
                            aviso.setIdAviso(it.idAviso ?: -1)
                            aviso.setIdTipoPropiedad(15)
                            presenterEmprendimiento.requireSimilarClickListener()?.onSimilarAvisoClick(aviso)
                        },
                        onMoreClick = {
                            presenterEmprendimiento.requireSimilarClickListener()?.onMoreSimilarClick(emprendimientoSimilarFilters.toMutableList())
                        },
                        titleRes = R.string.emprendimientos_similares,
                )
            }
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        super.initUI(savedInstanceState)
        // Runs after the base setup and hides the toolbar entry for ignored listings on this
        // screen.
        hideIgnoradosToolbar()
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        // Only the development presenter is handed to the base class.
        return mutableListOf(presenterEmprendimiento)
    }

    private fun scrollToUnidades() {
        // The Rect uses moduleUnidades' own coordinates and spans the whole view;
        // requestRectangleOnScreen asks its scrolling ancestors to bring it into view, and false
        // allows a non-immediate scroll.
        val rect = Rect(0, 0, moduleUnidades.width, moduleUnidades.height)
        moduleUnidades.requestRectangleOnScreen(rect, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is asked to show the listing before the base onViewCreated runs.
        presenterEmprendimiento.showEmprendimientoFicha()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun hideCommonDataContainer() {
        datosComunesEmprendimientos.visibility = View.GONE
    }

    override fun setupMainInfo(aviso: Aviso?) {
        // A null listing returns early and leaves every view unchanged.
        if (aviso == null) return

        llIdAviso.visibility = View.VISIBLE
        lAddressSecondary.text = aviso.addressRounded
        lAddressSecondary2.text = aviso.getFormattedAddress(2)
        lAddressMain.text = aviso.addressRounded
        lAddressInfo.text = String.format(getString(R.string.emprendimiento_en), aviso.getFormattedAddress(1))
        lTitle.text = aviso.titulo
        lTitleMain.text = aviso.titulo
        lSubtitleMain.text = aviso.leyendaComercial

        // The predicate trim drops every leading and trailing character whose code is at most a
        // space, so tabs and newlines go too.
        val bodyText = aviso.informacionAdicional.trim { it <= ' ' }
        // replaceContactInfo gets the reversed marker text as its replacement, and the search
        // below looks for that same reversed text; the !! throws if the call returns null.
        val textWithoutContacts = StringUtils.replaceContactInfo(bodyText, StringUtils.reverseString("Más info"))

        val indexOfMasInfo = textWithoutContacts!!.indexOf(StringUtils.reverseString("Más info"))
        // The clickable span starts at the marker and ends 8 characters after it.
        val indexOfText = indexOfMasInfo + 8
        // Puts the readable marker back in place of the reversed one. The index found above was
        // taken before this step, and it still points at the same text only while both strings
        // have the same length.
        val fixedText = textWithoutContacts!!.replace(
            Regex(StringUtils.reverseString("Más info")),
            "Más info"
        )

        // The collapsed and the expanded text view get the same text and the same span. A click
        // calls onLLamarClicked only while the fragment is attached (context not null), and
        // updateDrawState removes the underline.
        StringUtils.makeTextClickableFromTo(tvMoreInfoText, fixedText, indexOfMasInfo, indexOfText, object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (context == null) return
                presenterEmprendimiento.onLLamarClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })

        StringUtils.makeTextClickableFromTo(tvMoreInfoTextExtended, fixedText, indexOfMasInfo, indexOfText, object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (context == null) return
                presenterEmprendimiento.onLLamarClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })

        mainToolbarTitle.text = aviso.propertyOperationText

        // Empties the base data container so that rows are not repeated when the listing is shown
        // again.
        llData.removeAllViews()

        // The tag holds the expanded state. Starting from false, the first click takes the else
        // branch: the tag becomes true, the label becomes show_less and the extended text replaces
        // the short one. Analytics fire only when expanding.
        btnShowMore.tag = false
        btnShowMore.setOnClickListener {
            if (btnShowMore.tag == true) {
                btnShowMore.tag = false
                btnShowMore.setText(R.string.show_more)
                tvMoreInfoText.visibility = View.VISIBLE
                tvMoreInfoTextExtended.visibility = View.GONE
            } else {
                btnShowMore.tag = true
                btnShowMore.setText(R.string.show_less)
                tvMoreInfoText.visibility = View.GONE
                tvMoreInfoTextExtended.visibility = View.VISIBLE
                presenterEmprendimiento.analyticsSeeMoreDescription()
            }
        }

        // The gallery is filled last, from the same listing.
        setupGalleryItemsFromAviso(aviso)
    }

    override fun onGalleryImageClick(index: Int) {
        // The !! requires the presenter to return analytics details; otherwise it throws before
        // the gallery opens at the tapped index.
        presenterEmprendimiento.requireGTMAvisoDetails()!!.gotoMultimedia()
        presenterEmprendimiento.goToGallery(index, true)
    }

    override fun onGalleryMediaLinkClick(url: String, currentIndex: Int) {
        presenterEmprendimiento.requireGTMAvisoDetails()!!.gotoMultimedia()
        // Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none does.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun setResumenUnidades(resumenMap: Map<String, UnidadResumen>?) {
        // A null or empty map returns early and keeps the previous table and unit bar.
        if (resumenMap == null || resumenMap.isEmpty()) return

        // Looked up by fixed display keys. A missing key gives null, and like an entry whose cant
        // is 0 it is skipped.
        val mono = resumenMap["Monoambiente"]
        val uno = resumenMap["1 Dormitorio"]
        val dos = resumenMap["2 Dormitorios"]
        val tres = resumenMap["3 Dormitorios"]
        val cuatro = resumenMap["4 Dormitorios"]
        val cinco = resumenMap["5+ Dormitorios"]
        val loc = resumenMap["Local"]
        val ofi = resumenMap["Oficina"]
        val coc = resumenMap["Cochera"]
        val ter = resumenMap["Terreno"]

        // data maps a row label to price text for the summary table, and list maps each tipo to
        // its summary for the unit bar.
        val data = LinkedHashMap<String, String>()

        // Usar LinkedHashMap para mantener el orden de inserción
        val list = LinkedHashMap<String, UnidadResumen>()

        // Starts at Integer.MAX_VALUE - 7, the sentinel that the apartments row later checks for
        // to mean that no apartment price was chosen.
        var precioMin = 2147483640
        var precioMinDesde = ""

        if (mono != null && mono.cant != 0) {
            // Monoambiente is compared with the sentinel itself, so any price below it becomes the
            // first minimum.
            precioMin = if (mono.precio < Integer.MAX_VALUE - 7) mono.precio else precioMin
            precioMinDesde = if (mono.precio < Integer.MAX_VALUE - 7) mono.precioDesde else precioMinDesde
            list[mono.tipo] = mono
        }
        if (uno != null && uno.cant != 0) {
            // The text is updated before the price so that both tests compare against the old
            // minimum; in the other order the second test would fail. The strict < keeps the
            // earlier type on ties: with mono 100, uno 80 and dos 80 the result is 80 with uno's
            // precioDesde.
            precioMinDesde = if (uno.precio < precioMin) uno.precioDesde else precioMinDesde
            precioMin = if (uno.precio < precioMin) uno.precio else precioMin
            list[uno.tipo] = uno
        }
        if (dos != null && dos.cant != 0) {
            precioMinDesde = if (dos.precio < precioMin) dos.precioDesde else precioMinDesde
            precioMin = if (dos.precio < precioMin) dos.precio else precioMin
            list[dos.tipo] = dos
        }
        if (tres != null && tres.cant != 0) {
            precioMinDesde = if (tres.precio < precioMin) tres.precioDesde else precioMinDesde
            precioMin = if (tres.precio < precioMin) tres.precio else precioMin
            list[tres.tipo] = tres
        }
        if (cuatro != null && cuatro.cant != 0) {
            precioMinDesde = if (cuatro.precio < precioMin) cuatro.precioDesde else precioMinDesde
            precioMin = if (cuatro.precio < precioMin) cuatro.precio else precioMin

            list[cuatro.tipo] = cuatro
        }
        if (cinco != null && cinco.cant != 0) {
            precioMinDesde = if (cinco.precio < precioMin) cinco.precioDesde else precioMinDesde
            precioMin = if (cinco.precio < precioMin) cinco.precio else precioMin
            list[cinco.tipo] = cinco
        }
        // The apartments row is always added first. It shows the consultar string when no
        // apartment type had a price below the sentinel, which includes the case where none is
        // present.
        data["Departamentos desde"] = if (precioMin == Integer.MAX_VALUE - 7) getString(R.string.consultar) else precioMinDesde

        // These types are not compared; each one present adds its own row after the apartments
        // row, in the order cocheras, locales, oficinas, terrenos, and its summary goes into list
        // after the apartment types.
        if (coc != null && coc.cant != 0) {
            data["Cocheras desde"] = coc.precioDesde
            list[coc.tipo] = coc
        }
        if (loc != null && loc.cant != 0) {
            data["Locales desde"] = loc.precioDesde
            list[loc.tipo] = loc
        }
        if (ofi != null && ofi.cant != 0) {
            data["Oficinas desde"] = ofi.precioDesde
            list[ofi.tipo] = ofi
        }
        if (ter != null && ter.cant != 0) {
            data["Terrenos desde"] = ter.precioDesde
            list[ter.tipo] = ter
        }

        // The table is rebuilt from scratch on each call, so only one summary section is ever
        // shown.
        resumenUnidades.removeAllViews()
        resumenUnidades.addView(ViewsUtils.getTableSectionWithIcon(data.toMap<String?, String?>(), context, true))

        // Actualizar el módulo de unidades
        moduleUnidades.setUnidades(list)
    }

    override fun setCaractEmprendimientos(tableData: Map<String, String>?) {
        // null returns without touching visibility; an empty map hides the module; otherwise the
        // table is rebuilt and shown.
        if (tableData == null) return

        if (tableData.isEmpty()) {
            moduloCaract.visibility = View.GONE
        } else {
            moduloCaract.visibility = View.VISIBLE

            caracteristicasContainer.removeAllViews()

            caracteristicasContainer.addView(ViewsUtils.getTableSectionWithIcon(tableData.toMap<String?, String?>(), context, false))
        }
    }

    override fun setCommonDataView(dataTable: Map<String, String>?) {
        // Replaces the contents on each call; a null map is passed on to ViewsUtils as it is.
        datosComunesEmprendimientos.removeAllViews()
        datosComunesEmprendimientos.addView(ViewsUtils.getTableSectionWithIcon(dataTable?.toMap<String?, String?>(), context, false))
    }

    override fun setDataToEmprendimientoSimilarView(similarList: List<EmprendimientoSimilar>?) {
        // Null items are dropped and a null list becomes empty, which also hides the "more"
        // button. The filters are read from the presenter at the same time and kept for
        // onMoreClick, which passes on a mutable copy.
        emprendimientoSimilarItems = similarList?.filterNotNull() ?: emptyList()
        emprendimientoSimilarFilters = presenterEmprendimiento.requireFilters()?.filterNotNull() ?: emptyList()
    }

    /**
     * Builds a new GTMAvisoDetails from the shared GTMManager on every call.
     */
    private fun getGTMEmpredimientoDetails(): GTMAvisoDetails.Emprendimiento = GTMAvisoDetails(GTMManager.sharedManager()).emprendimiento

    override fun prepareSimilarView() {
        // This and the next three callbacks only write state fields; the similar module redraws
        // from them.
        emprendimientoSimilarVisible = true
    }

    override fun startLoadingSimilarView() {
        emprendimientoSimilarLoading = true
    }

    override fun stopLoadingSimilarView() {
        emprendimientoSimilarLoading = false
    }

    override fun hideSimilarView() {
        emprendimientoSimilarVisible = false
    }

    override fun showSimilarViewDescription(description: String?) {
        // A null description shows the same result as hideSimilarViewDescription.
        emprendimientoSimilarDescriptionText = description
    }

    override fun hideSimilarViewDescription() {
        emprendimientoSimilarDescriptionText = null
    }

    override fun onVerUnidadClicked(unidad: Aviso?) {
        // A null unit returns before reaching the presenter.
        presenterEmprendimiento.onVerUnidadClicked(unidad ?: return)
    }

    override fun onFilterClicked() {
        presenterEmprendimiento.onFiltrarUnidadesClicked()
    }

    /**
     * The price and expensas callbacks do nothing on this screen.
     */
    override fun setExpensasPrice(expensasString: String?) {
    }

    override fun setPriceText(precioString: String?) {
    }

    override fun setNotAvailablePriceText() {
    }

    override fun hideExpensasPrice() {
    }

    /**
     * This list overload does nothing; the map overload above fills the common-data table.
     */
    override fun setCommonDataView(datoComunes: MutableList<DatoComun?>?) {
    }

    override fun showError(message: String?) {
        // Errors are shown through the base showMessage.
        showMessage(message)
    }

    override fun clearCommonDataContainer() {
    }

    override val layoutId: Int
        get() = R.layout.aviso_detail_fragment_emprendimiento

    /**
     * The toolbar does not collapse, and it keeps its elevation.
     */
    override fun hasCollapsibleToolbar(): Boolean = false
    override fun hasToolbarElevation(): Boolean = true

    private fun setupComposeModule() {
        // requireContext throws if the fragment is not attached; bindViews calls this while the
        // view is being set up.
        composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The arguments are positional. The sixth opens the dialog for a new note with
                    // reset state. The ninth opens it in edit mode with the given text and id; it
                    // uses this@ because its parameter comentarioId shadows the field.
                    AvisoRatingComentariosModule(
                        null,
                        0,
                        null,
                        false,
                        true,
                        {
                            // Inicializar variables para crear nueva nota
                            emprendimientoNotaText = ""
                            isEditingNota = false
                            comentarioId = -1
                            showEmprendimientoNotaDialog = true
                        },
                        {},
                        {},
                        { nota, comentarioId ->
                            // Inicializar variables y mostrar diálogo
                            this@AvisoDetailEmprendimientoFragment.emprendimientoNotaText = nota
                            this@AvisoDetailEmprendimientoFragment.isEditingNota = true
                            this@AvisoDetailEmprendimientoFragment.comentarioId = comentarioId
                            showEmprendimientoNotaDialog = true
                        },
                        {}
                    )

                    // Dismiss, save and delete all close the dialog and restore the new-note
                    // defaults, so the next opening starts from a clean state.
                    EditNotaDialog(
                        showDialog = showEmprendimientoNotaDialog,
                        initialText = emprendimientoNotaText,
                        isEditing = isEditingNota,
                        onDismiss = {
                            showEmprendimientoNotaDialog = false
                            emprendimientoNotaText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        onSave = { nuevoTexto ->
                            showEmprendimientoNotaDialog = false
                            emprendimientoNotaText = ""
                            isEditingNota = false
                            comentarioId = -1
                        },
                        onDelete = {
                            showEmprendimientoNotaDialog = false
                            emprendimientoNotaText = ""
                            isEditingNota = false
                            comentarioId = -1
                        }
                    )
                }
            }
        }

        // Clearing first leaves this ComposeView as the only child. The module stays hidden until
        // showModuleRating(true).
        llModuleRating.removeAllViews()
        llModuleRating.addView(composeView)
        // Inicialmente ocultar el módulo
        llModuleRating.visibility = View.GONE
    }

    /**
     * Muestra u oculta el módulo de compose
     */
    fun showModuleRating(show: Boolean) {
        // The only method in this class that makes the rating module visible.
        llModuleRating.visibility = if (show) View.VISIBLE else View.GONE
    }
}
