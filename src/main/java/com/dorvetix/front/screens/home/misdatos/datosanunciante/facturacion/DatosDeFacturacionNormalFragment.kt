/*
 * Runs the advertiser billing-data form in one of two modes and passes every user action to the
 * injected presenter. In normal mode the fields hold first name, last name, IVA condition,
 * document type and number. In inmobiliaria mode they hold razon social, inmobiliaria name, IVA
 * condition, CUIT, logo, inmobiliaria type and commercial text. The layout is inflated and bound
 * in onCreateView, clicks are forwarded to the presenter, and the presenter calls back through the
 * View contract to fill fields, open pickers, switch modes and show loaders. bindData chooses the
 * mode from idTipoAnunciante. In edit mode, back navigation with unsaved changes opens a Compose
 * confirmation overlay.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.EntityResponse
import com.dorvetix.core.model.anuncianteabm.TipoDeDocumento
import com.dorvetix.core.tools.DorvetixProgressDialog
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextLargeWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.picker.AuxDataAdapter
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionItem
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionesPickerBottomSheetFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

/**
 * The class and initUI are open, so a subclass can change the field setup while keeping the
 * binding and presenter wiring.
 */
open class DatosDeFacturacionNormalFragment : BaseViewFragment<BaseViewActivityContract>(), DatosDeFacturacionNormalContract.View {

    /**
     * requirePresenters hands this presenter to the base fragment, and every click handler calls
     * into it.
     */
    @Inject
    lateinit var presenter: DatosDeFacturacionNormalContract.Presenter

    /**
     * The view fields are assigned in bindViews during onCreateView. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var etNombre: EditTextNormalWithErrorLayout
    lateinit var etApellido: EditTextNormalWithErrorLayout
    /**
     * The sp* fields are text layouts used as picker displays. Taps go to their *Container views,
     * which ask the presenter to open a picker.
     */
    lateinit var spIva: EditTextNormalWithErrorLayout
    lateinit var spDocumento: EditTextNormalWithErrorLayout
    lateinit var etDni: EditTextNormalWithErrorLayout
    lateinit var btnDatosNormalSig: Button
    lateinit var moduloFotoTipo: ConstraintLayout
    lateinit var spTipoInmobiliaria: EditTextNormalWithErrorLayout

    lateinit var sdvLogoInmobiliaria: ImageViewArgen
    lateinit var btnAgregarFoto: Button
    lateinit var switchInmobiliaria: SwitchCompat

    lateinit var spIvaContainer: View
    lateinit var spDocumentoContainer: View
    lateinit var spTipoInmobiliariaContainer: View

    lateinit var etTextoComercial: EditTextLargeWithErrorLayout
    lateinit var txtTitle: TextView

    /**
     * The dialog is built lazily by startLockingLoader and reused on later calls.
     */
    private var lockDialog: Dialog? = null

    /**
     * The launcher is null until onCreate, and askPermissions force-unwraps it.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * This holds the picker that is currently open. onDismiss and dismissDialog reset it to null.
     */
    private var bottomSheet: UbicacionesPickerBottomSheetFragment? = null
    /**
     * Compose snapshot state: writing it recomposes the back-confirmation dialog, which reads it
     * as isVisible.
     */
    internal var showBackDialog by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API only accepts a
        // registration before the fragment reaches STARTED.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result[Manifest.permission.CAMERA] == true) {
                presenter.openChooser()
            } else {
                presenter.openImagesFiles()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.anunciante_datos_facturacion_normal_fragment, container, false)
        // bindViews must run before initUI, since initUI touches every lateinit field.
        bindViews(view)
        initUI()
        return view
    }

    private fun bindViews(view: View) {
        etNombre = view.findViewById(R.id.et_nombre)
        etApellido = view.findViewById(R.id.et_apellido)
        spIva = view.findViewById(R.id.sp_iva)
        spDocumento = view.findViewById(R.id.sp_documento)
        etDni = view.findViewById(R.id.et_dni)
        btnDatosNormalSig = view.findViewById(R.id.bt_datos_normal_sig)
        moduloFotoTipo = view.findViewById(R.id.modulo_foto_tipo)
        spTipoInmobiliaria = view.findViewById(R.id.sp_tipo_inmobiliaria)
        sdvLogoInmobiliaria = view.findViewById(R.id.sdv_logo_inmobiliaria)
        btnAgregarFoto = view.findViewById(R.id.btn_cambiar_foto)
        switchInmobiliaria = view.findViewById(R.id.switch_inmobiliaria)
        spIvaContainer = view.findViewById(R.id.sp_iva_container)
        spDocumentoContainer = view.findViewById(R.id.sp_documento_container)
        spTipoInmobiliariaContainer = view.findViewById(R.id.sp_tipo_inmobiliaria_container)
        etTextoComercial = view.findViewById(R.id.et_texto_comercial)
        txtTitle = view.findViewById(R.id.title_facturacion_personalizacion)
    }

    open fun initUI() {

        // Sets an empty toolbar title with the two flags shown.
        requireBaseViewActivity()?.updateToolbarState("", false, true)

        etNombre.setMandatory(true)
        etNombre.setHint(R.string.nombre_obligatorio)
        etNombre.setInputType(EditTextBaseWithErrorLayout.InputTypeText.NAME)

        etApellido.setMandatory(true)
        etApellido.setHint(R.string.apellido_obligatorio)
        etApellido.setInputType(EditTextBaseWithErrorLayout.InputTypeText.NAME)

        spIva.setMandatory(true)
        spIva.setHint(R.string.condicion_iva)
        spIva.setInputType(EditTextBaseWithErrorLayout.InputTypeText.TEXT)
        spIva.setMaxLength(100)

        spTipoInmobiliaria.setMandatory(true)
        spTipoInmobiliaria.setHint(R.string.tipo_de_inmobiliaria)
        spTipoInmobiliaria.setInputType(EditTextBaseWithErrorLayout.InputTypeText.TEXT)
        spTipoInmobiliaria.setMaxLength(50)

        spDocumento.setMandatory(true)
        spDocumento.setHint(R.string.tipo_documento_obligatorio)
        spDocumento.setInputType(EditTextBaseWithErrorLayout.InputTypeText.TEXT)
        spDocumento.setMaxLength(15)

        etDni.setMandatory(true)
        etDni.setHint(R.string.numero_de_cuit)
        etDni.setInputType(EditTextBaseWithErrorLayout.InputTypeText.NUMBER)
        // 11 is only the starting limit. setToNormalMode lowers it to 8 and setToInmobiliariaMode
        // raises it back to 11.
        etDni.setMaxLength(11)
        etDni.disableAutofill()

        etTextoComercial.setMandatory(false)
        etTextoComercial.setHint(R.string.texto_comercial)
        etTextoComercial.setInputType(EditTextBaseWithErrorLayout.InputTypeText.MULTILINE)
        etTextoComercial.setMaxLength(255)

        // The inmobiliaria type is validated only while the switch is on. For example, with the
        // switch off and the name empty, etNombre.hasError() is true, the handler returns, and
        // onButtonClicked is not called.
        btnDatosNormalSig.setOnClickListener {
            // Non-short-circuit "or" so every field shows its error
            if ((switchInmobiliaria.isChecked && spTipoInmobiliaria.hasError()) or
                (etNombre.hasError() or etApellido.hasError() or etDni.hasError() or
                spDocumento.hasError() or spIva.hasError())
            ) {
                return@setOnClickListener
            }
            presenter.onButtonClicked()
        }

        // The container takes the tap, so the picker opens even when the tap lands outside the
        // text field.
        spIvaContainer.setOnClickListener {
            presenter.onCondIvaClicked()
        }
        spDocumentoContainer.setOnClickListener {
            presenter.onTipoDocClicked()
        }
        spTipoInmobiliariaContainer.setOnClickListener {
            presenter.onTipoInmobiliariaClicked()
        }

        btnAgregarFoto.setOnClickListener {
            presenter.onAgregarFotoClicked()
        }

        // The presenter decides what a toggle means; this view only exposes setToNormalMode and
        // setToInmobiliariaMode for it to call.
        switchInmobiliaria.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onSwitchCheckChange(buttonView, isChecked)
        }
    }

    override fun requirePresenters(): List<BasePresenterContract?> {
        return listOf(presenter)
    }

    /**
     * This getter reads .string, while the other require* getters use toString() on their layouts.
     */
    override fun requireTipoInmobiliaria(): String {
        return spTipoInmobiliaria.string
    }

    /**
     * A null response leaves the form unchanged.
     */
    override fun bindData(anuncianteResponse: AnuncianteResponse?) {
        anuncianteResponse?.let { anuncianteResponse ->
            switchInmobiliaria.isChecked = anuncianteResponse.idTipoAnunciante == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA

            // The mode follows idTipoAnunciante. A value equal to TIPO_INMOBILIARIA takes the else
            // branch; any other value, including null, takes this branch.
            if (anuncianteResponse.idTipoAnunciante != DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA) {
                // setToNormalMode writes entry 1 of TipoDeDocumento.tipos into spDocumento. The
                // response's tipoDocumento then overwrites it, and a null tipoDocumento leaves the
                // field empty.
                setToNormalMode()

                etNombre.setText(anuncianteResponse.nombre ?: "")
                etApellido.setText(anuncianteResponse.apellido ?: "")

                // The IVA text is kept only if it exactly matches a description in the presenter's
                // list. For example, a condicionIVA missing from getCondicionesIva() shows as an
                // empty field.
                val condIvaDescrip =
                    (presenter.getCondicionesIva().find { condicionIva ->
                        condicionIva.descripcion == anuncianteResponse.condicionIVA
                    })?.descripcion ?: ""

                spIva.setText(condIvaDescrip)
                spDocumento.setText(anuncianteResponse.tipoDocumento ?: "")
                // A document number of 0 counts as unset. For example, 0 shows as "" and 30123456
                // shows as "30123456".
                etDni.setText(
                    if (anuncianteResponse.numeroDocumento == 0L) "" else anuncianteResponse.numeroDocumento.toString()
                )

                hideTipoInmobiliariaField()
            } else {
                // In this mode the name fields are reused: etNombre holds razonSocial and
                // etApellido holds nombreInmobiliaria. The IVA match uses the inmobiliaria list.
                setToInmobiliariaMode()

                etNombre.setText(anuncianteResponse.razonSocial ?: "")
                etApellido.setText(anuncianteResponse.nombreInmobiliaria ?: "")

                val condIvaDescrip =
                    (presenter.getCondicionesIvaInmobiliaria().find { condicionIva ->
                        condicionIva.descripcion == anuncianteResponse.condicionIVA
                    })?.descripcion ?: ""

                spIva.setText(condIvaDescrip)
                etDni.setText(if (anuncianteResponse.cuit == 0L) "" else anuncianteResponse.cuit.toString())

                bindLogo(anuncianteResponse)
                bindTipoInmobiliaria(anuncianteResponse.idTipoInmobiliaria)
                showTipoInmobiliariaField()
            }
            // The commercial text is filled in both modes, even though setToNormalMode hides the
            // field.
            etTextoComercial.setText(anuncianteResponse.informacionAdicional ?: "")
        }
    }

    /**
     * The remote logo is tried first, in the order medium, small, original, large. When
     * absoluteLogoUrl is null, localImageUri is used instead. With neither, the image is hidden.
     * If absoluteLogoUrl exists but every size is null, an empty string is loaded and the image
     * stays visible.
     */
    fun bindLogo(anuncianteResponse: AnuncianteResponse) {
        anuncianteResponse.absoluteLogoUrl?.let { anuncianteUrl ->
            sdvLogoInmobiliaria.visibility = View.VISIBLE
            val logoUrl =
                anuncianteUrl.medium ?: anuncianteUrl.small ?: anuncianteUrl.original
                ?: anuncianteUrl.large ?: ""
            sdvLogoInmobiliaria.loadUrl(logoUrl)
        } ?: if (anuncianteResponse.localImageUri != null) {
            sdvLogoInmobiliaria.loadUrl(anuncianteResponse.localImageUri)
            sdvLogoInmobiliaria.visibility = View.VISIBLE
        } else {
            sdvLogoInmobiliaria.visibility = View.GONE
        }
    }

    fun bindTipoInmobiliaria(idTipoInmobiliaria: Int?) {
        // Example: 1 gives casa_central and 2 gives sucursal. Null or any other id leaves the
        // field empty.
        val descripcionTipoInmobiliaria: String = when (idTipoInmobiliaria) {
            1 -> getString(R.string.casa_central)
            2 -> getString(R.string.sucursal)
            else -> ""
        }
        spTipoInmobiliaria.setText(descripcionTipoInmobiliaria)
    }

    /**
     * This does not hide the inmobiliaria type field; bindData calls hideTipoInmobiliariaField
     * separately. It also resets the document picker to entry 1 of TipoDeDocumento.tipos.
     */
    override fun setToNormalMode() {
        moduloFotoTipo.visibility = View.GONE
        spDocumento.visibility = View.VISIBLE
        etTextoComercial.visibility = View.GONE
        etApellido.visibility = View.VISIBLE
        etDni.visibility = View.VISIBLE

        setDniTitle()
        setCuitDniMaxLength(8)
        setDNIToPicker()
        etNombre.setHint(R.string.nombre_obligatorio)
        etApellido.setHint(R.string.apellido_obligatorio)
    }

    /**
     * etApellido and etDni keep whatever visibility they already had. Only setToNormalMode sets
     * them VISIBLE.
     */
    override fun setToInmobiliariaMode() {
        moduloFotoTipo.visibility = View.VISIBLE
        spDocumento.visibility = View.GONE
        etTextoComercial.visibility = View.VISIBLE
        setCuitTitle()
        setCuitDniMaxLength(11)
        etNombre.setHint(R.string.razon_social)
        etApellido.setHint(R.string.nombre_inmobiliaria)
    }

    /**
     * Changes only the button label. The click handler stays the same.
     */
    override fun setSaveButton() {
        btnDatosNormalSig.setText(R.string.save)
    }

    /**
     * The values come from each layout's toString(). Only requireNumeroDoc and
     * requireTextoComercial trim, so " 123 " is returned as "123" there but untrimmed by the other
     * getters.
     */
    override fun requireNombre(): String {
        return etNombre.toString()
    }

    override fun requireApellido(): String {
        return etApellido.toString()
    }

    override fun reqActivity(): FragmentActivity {
        return requireActivity()
    }

    override fun requireCondIva(): String {
        return spIva.toString()
    }

    override fun requireTipoDoc(): String {
        return spDocumento.toString()
    }

    override fun requireNumeroDoc(): String {
        return etDni.toString().trim()
    }

    override fun requireTextoComercial(): String {
        return etTextoComercial.toString().trim()
    }

    override fun setNumeroDocError(error: String?) {
        etDni.showError(error)
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the fields below it do not move.
     */
    override fun hideButton() {
        btnDatosNormalSig.visibility = View.INVISIBLE
    }

    override fun showButton() {
        btnDatosNormalSig.visibility = View.VISIBLE
    }

    /**
     * Returns true when this fragment handles the back press. Outside edit mode it always goes
     * back with success. In edit mode with no changes it returns false so the default back runs.
     * With changes it shows the confirmation overlay.
     */
    override fun backPressed(): Boolean {
        return if (presenter.EditMode()) {
            if (presenter.DataChanged()) {
                val activity = requireActivity()
                // If the decor view is not a ViewGroup, the cast gives null and every add or
                // remove on it is skipped.
                val decorView = activity.window.decorView as? ViewGroup
                // A full-window ComposeView hosts the dialog as an overlay. Its composition is
                // disposed when the view tree lifecycle is destroyed.
                val composeView = ComposeView(activity).apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                composeView.setContent {
                    DorvetixTheme {
                        AlertBottomSheetDialog(
                            isVisible = showBackDialog,
                            title = stringResource(R.string.title_guardar_edicion),
                            body = stringResource(R.string.body_guardar_edicion),
                            onAccept = {
                                val apellidoError = !switchInmobiliaria.isChecked && etApellido.hasError()
                                if (!etNombre.hasError() && !etDni.hasError() && !spDocumento.hasError() &&
                                    !spIva.hasError() && !apellidoError
                                ) {
                                    showBackDialog = false
                                    presenter.onButtonClicked()
                                    // Each dialog outcome clears the state and removes the
                                    // overlay, so no ComposeView is left on the decor view.
                                    decorView?.removeView(composeView)
                                }
                            },
                            onCancel = {
                                showBackDialog = false
                                presenter.close()
                                decorView?.removeView(composeView)
                            },
                            onDismiss = {
                                showBackDialog = false
                                decorView?.removeView(composeView)
                            },
                            isBottomSheet = false,
                            showCancelButton = true
                        )
                    }
                }
                // The overlay is added first and then the state is set, so the new composition
                // sees isVisible become true.
                decorView?.addView(composeView)
                showBackDialog = true
                return true
            }
            // This false is returned only in edit mode when nothing changed.
            false
        } else {
            presenter.goBackWithSuccess()
            true
        }
    }

    /**
     * A null or empty list does nothing. Null ids are shown as 0 and null descriptions as "". On
     * selection, the listener receives the first original entry with the same id, or null if none
     * matches. For example, an entry whose id was null is shown as 0 but is not found again by id.
     */
    override fun showDialogPicker(
        list: List<EntityResponse>?,
        listener: DatosDeFacturacionNormalPresenter.DialogClickListener
    ) {
        if (list.isNullOrEmpty()) return

        val items = list.map {
            UbicacionItem(
                id = it.id ?: 0,
                descripcion = it.descripcion ?: ""
            )
        }

        bottomSheet = UbicacionesPickerBottomSheetFragment.newInstance(
            title = getString(R.string.seleccionar),
            items = items,
            onItemSelected = { selectedItem ->
                val selectedDomain = list.firstOrNull { it.id == selectedItem.id }
                listener.onClick(requireView(), selectedDomain)
            },
            onDismiss = {
                bottomSheet = null
            }
        )

        // The picker is only shown while the activity is alive. A failure while showing is logged,
        // and bottomSheet stays set until dismissDialog clears it.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            try {
                bottomSheet?.show(requireActivity().supportFragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e("DatosDeFacturacionNormalFragment", "Error showing bottom sheet", e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setAuxDataAdapterSafely(adapter: AuxDataAdapter): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    /**
     * The presenter calls these binders after a picker selection or data load to write plain text
     * into the fields.
     */
    override fun bindSpCondicionIva(descripcion: String?) {
        spIva.setText(descripcion)
    }

    override fun bindTipoDocumento(descripcion: String?) {
        spDocumento.setText(descripcion)
    }

    override fun bindNumeroDocumento(descripcion: String?) {
        etDni.setText(descripcion)
    }

    override fun bindTipoInmobiliaria(descripcion: String?) {
        spTipoInmobiliaria.setText(descripcion)
    }

    /**
     * Clearing the reference means a later dismissDialog call does nothing.
     */
    override fun dismissDialog() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    override fun setCuitDniMaxLength(length: Int) {
        etDni.setMaxLength(length)
    }

    override fun setCuitTitle() {
        etDni.setHint(R.string.numero_de_cuit)
    }

    override fun setDniTitle() {
        etDni.setHint(R.string.numero_dni)
    }

    /**
     * Writes entry 5 of TipoDeDocumento.tipos into the picker and sets the number limit to 11.
     */
    override fun setCUITToPicker() {
        spDocumento.setText(TipoDeDocumento.tipos[5])
        setCuitDniMaxLength(11)
    }

    /**
     * Writes entry 1 of TipoDeDocumento.tipos into the picker and sets the number limit to 8.
     */
    override fun setDNIToPicker() {
        spDocumento.setText(TipoDeDocumento.tipos[1])
        setCuitDniMaxLength(8)
    }

    /**
     * The field and its container are toggled together, so the container cannot be tapped while
     * the field is hidden.
     */
    override fun showTipoInmobiliariaField() {
        spTipoInmobiliaria.visibility = View.VISIBLE
        spTipoInmobiliariaContainer.visibility = View.VISIBLE
    }

    override fun hideTipoInmobiliariaField() {
        spTipoInmobiliaria.visibility = View.GONE
        spTipoInmobiliariaContainer.visibility = View.GONE
    }

    /**
     * requestCode is not used. The result arrives in the callback registered in onCreate.
     */
    override fun askPermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissionLauncher!!.launch(permissions)
    }

    override fun reqContext(): Context {
        return requireContext()
    }

    /**
     * Loads by URL through ImageViewArgen and makes the image visible.
     */
    override fun bindSdvLogo(url: String?) {
        sdvLogoInmobiliaria.loadUrl(url)
        sdvLogoInmobiliaria.visibility = View.VISIBLE
    }

    /**
     * Sets the image directly from a content Uri rather than loading it by URL.
     */
    override fun bindSdvLogoUri(uri: Uri?) {
        sdvLogoInmobiliaria.setImageURI(uri)
        sdvLogoInmobiliaria.visibility = View.VISIBLE
    }

    /**
     * Returns early when detached from an activity. Otherwise it stops the base loader, and any
     * exception from dismissing the lock dialog is reported to NewRelic instead of being thrown.
     */
    override fun stopLockingLoader() {

        if (null == activity) {
            return
        }

        stopLoading()
        try {
            lockDialog?.dismiss()
        } catch (ex: Exception) {
            NewRelicHelper.recordHandledException(ex)
        }
    }

    /**
     * Returns early when detached. The first call only builds the dialog with
     * DorvetixProgressDialog.create; later calls call show() on the stored dialog and report any
     * exception.
     */
    override fun startLockingLoader() {

        if (null == activity) {
            return
        }

        if (null == lockDialog) {
            lockDialog = DorvetixProgressDialog.create(context, false)
        } else {
            try {
                lockDialog?.show()
            } catch (ex: Exception) {
                NewRelicHelper.recordHandledException(ex)
            }
        }
    }

    /**
     * Once hidden, the user cannot change the mode from this screen.
     */
    override fun hideSwitch() {
        switchInmobiliaria.visibility = View.GONE
    }

    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    override fun hasToolbarElevation(): Boolean {
        return true
    }
}
