/*
 * Shows an editable form for an advertiser's contact details and hands the save step to the
 * injected presenter. onCreateView inflates the layout, binds eight input fields and one button,
 * then sets each field's hint, input type and mandatory flag. bindData fills the fields from an
 * AnuncianteResponse, and the require* getters read their current text back. The button calls
 * presenter.onButtonClicked only when no field reports an error. On back, the presenter's edit
 * mode and changed-data checks decide between leaving directly and showing a Compose
 * save-or-discard dialog laid over the activity window.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.auxviews.common.EditTextBaseWithErrorLayout
import com.dorvetix.front.auxviews.common.EditTextNormalWithErrorLayout
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import javax.inject.Inject

class DatosDeContactoFragment : BaseViewFragment<BaseViewActivityContract>(), DatosDeContactoContract.View {

    /**
     * Injected before use; every click handler, the back-press logic and requirePresenters call
     * into it.
     */
    @Inject
    lateinit var presenter: DatosDeContactoContract.Presenter

    private lateinit var etNombre: EditTextNormalWithErrorLayout
    private lateinit var etApellido: EditTextNormalWithErrorLayout
    private lateinit var etTelefono: EditTextNormalWithErrorLayout
    private lateinit var etTelefonoAlternativo: EditTextNormalWithErrorLayout
    private lateinit var etTelefonoCelular: EditTextNormalWithErrorLayout
    private lateinit var etWhatsapp: EditTextNormalWithErrorLayout
    private lateinit var etEmail: EditTextNormalWithErrorLayout
    private lateinit var etDias: EditTextNormalWithErrorLayout
    private lateinit var btDatosContactoSig: Button

    /**
     * bindViews must run before initUI, because initUI reads the lateinit fields and would throw
     * UninitializedPropertyAccessException if they were not assigned yet.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.anunciante_datos_contacto_fragment, container, false).apply {
        bindViews(this)
        initUI()
    }
    /**
     * Each id must exist in the inflated layout with a view of the declared field type, since
     * findViewById infers the type from the assignment target.
     */
    private fun bindViews(mainView: View) {
        etNombre = mainView.findViewById(R.id.et_nombre)
        etApellido = mainView.findViewById(R.id.et_apellido)
        etTelefono = mainView.findViewById(R.id.et_telefono)
        etTelefonoAlternativo = mainView.findViewById(R.id.et_telefono_alternativo)
        etTelefonoCelular = mainView.findViewById(R.id.et_telefono_celular)
        etWhatsapp = mainView.findViewById(R.id.et_whatsapp)
        etEmail = mainView.findViewById(R.id.et_email)
        etDias = mainView.findViewById(R.id.et_dias)
        btDatosContactoSig = mainView.findViewById(R.id.bt_datos_contacto_sig)
    }
    private fun initUI() {
        // The provider is bound to viewLifecycleOwner at RESUMED, so it clears the menu only while
        // this fragment is resumed and is removed when the view is destroyed. Returning false
        // leaves every menu item unhandled here.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Clears the title and makes the action bar transparent for this screen.
        requireBaseViewActivity()?.updateToolbarState(title = "", false, transparentActionbar = true)

        // Each entry: (field, hint, input type) to whether the field is mandatory
        val requireNombre = Triple(etNombre, R.string.customer_service_field_name, EditTextBaseWithErrorLayout.InputTypeText.NAME) to true
        val requireApellido = Triple(etApellido, R.string.apellido_obligatorio, EditTextBaseWithErrorLayout.InputTypeText.NAME) to true
        val requireTelefono = Triple(etTelefono, R.string.telefono, EditTextBaseWithErrorLayout.InputTypeText.PHONE) to true
        val optionalTelefonoAlternativo = Triple(etTelefonoAlternativo, R.string.telefono_alternativo, EditTextBaseWithErrorLayout.InputTypeText.PHONE) to false
        val optionalTelefonoCelular = Triple(etTelefonoCelular, R.string.celular, EditTextBaseWithErrorLayout.InputTypeText.PHONE) to false
        val requireEmail = Triple(etEmail, R.string.email_obligatorio, EditTextBaseWithErrorLayout.InputTypeText.EMAIL) to true
        val optionalWhatsapp = Triple(etWhatsapp, R.string.whatsapp, EditTextBaseWithErrorLayout.InputTypeText.WHATSAPP) to false
        val requireDias = Triple(etDias, R.string.dias_y_horario, EditTextBaseWithErrorLayout.InputTypeText.TEXT) to true

        // Destructures each Pair into the field triple and its mandatory flag. For example,
        // requireEmail gives etEmail, R.string.email_obligatorio, EMAIL and true.
        listOf(
                requireNombre,
                requireApellido,
                requireTelefono,
                optionalTelefonoAlternativo,
                optionalTelefonoCelular,
                requireEmail,
                optionalWhatsapp,
                requireDias
        ).forEach { (fields, isMandatory) ->
            val setField = fields.first
            val setFieldHint = fields.second
            val setFieldImput = fields.third
            setField.apply {
                setMandatory(isMandatory)
                setHint(setFieldHint)
                setInputType(setFieldImput)
            }
        }

        btDatosContactoSig.setOnClickListener {

            // This list repeats the one above, so a field added to one list must be added to the
            // other as well. Otherwise it is configured but never checked, or checked but never
            // configured. any stops at the first field whose hasError returns true. it.first.first
            // is the field view inside the Triple inside the Pair.
            val hasError = listOf(
                    requireNombre,
                    requireApellido,
                    requireTelefono,
                    optionalTelefonoAlternativo,
                    optionalTelefonoCelular,
                    requireEmail,
                    optionalWhatsapp,
                    requireDias
            ).any { it.first.first.hasError() }
            // If any field reports an error, the click ends here and the presenter is not called.
            if (hasError) return@setOnClickListener

            presenter.onButtonClicked()
        }

    }
    /**
     * Exposes the injected presenter as this fragment's only presenter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter) as MutableList<BasePresenterContract>

    /**
     * Only non-null values are written. A null value leaves whatever text the field already holds,
     * so this never clears a field.
     */
    override fun bindData(anuncianteResponse: AnuncianteResponse) {
        anuncianteResponse.datosContacto.nombre?.let { etNombre.setText(it) }
        anuncianteResponse.datosContacto.apellido?.let { etApellido.setText(it) }
        anuncianteResponse.datosContacto.telefono?.let { etTelefono.setText(it) }
        anuncianteResponse.datosContacto.telefonoAlternativo?.let { etTelefonoAlternativo.setText(it) }
        anuncianteResponse.datosContacto.celular?.let { etTelefonoCelular.setText(it) }
        anuncianteResponse.datosContacto.email?.let { etEmail.setText(it) }
        anuncianteResponse.datosContacto.telefonoWhatsApp?.let { etWhatsapp.setText(it) }
        anuncianteResponse.datosContacto.disponibilidadAtencion?.let { etDias.setText(it) }
    }
    /**
     * Relabels the same button, whose click still runs the error check and
     * presenter.onButtonClicked.
     */
    override fun setSaveButton() {
        btDatosContactoSig.setText(R.string.save)
    }
    /**
     * Each getter returns the current text of one field through getString, read at the moment of
     * the call.
     */
    override fun requireNombre(): String {
        return etNombre.getString()
    }
    override fun requireApellido(): String {
        return etApellido.getString()
    }
    override fun requireTelefono(): String {
        return etTelefono.getString()
    }
    override fun requireTelAlternativo(): String {
        return etTelefonoAlternativo.getString()
    }
    override fun requireCelular(): String {
        return etTelefonoCelular.getString()
    }
    override fun requireEmail(): String {
        return etEmail.getString()
    }
    override fun requireWhatsapp(): String {
        return etWhatsapp.getString()
    }
    override fun requireDias(): String {
        return etDias.getString()
    }

    /**
     * INVISIBLE hides the button but keeps its layout space, unlike GONE.
     */
    override fun hideButton() {
        btDatosContactoSig.visibility = View.INVISIBLE
    }

    override fun showButton() {
        btDatosContactoSig.visibility = View.VISIBLE
    }

    /**
     * Compose state read inside the dialog's setContent. Each write recomposes
     * AlertBottomSheetDialog with the new isVisible value.
     */
    internal var showBackDialog by mutableStateOf(false)
    /**
     * Returning true consumes the back press, and returning false allows the default back
     * behaviour. In edit mode with changed data, the dialog is shown and the press consumed. In
     * edit mode with no change, the press passes through. Outside edit mode,
     * presenter.goBackWithSuccess is called and the press consumed.
     */
    override fun backPressed(): Boolean {
        if (presenter.isEditMode()) {
            if (presenter.isDataChanged()) {
                showDialog()
                return true
            } else {
                return false
            }
        } else {
            presenter.goBackWithSuccess()
            return true
        }
    }
    override fun hasCollapsibleToolbar(): Boolean {
        return false
    }
    override fun hasToolbarElevation(): Boolean {
        return true
    }
    /**
     * view is declared before it is assigned so that closeModal and the dialog callbacks can
     * remove the overlay later. If the decor view is not a ViewGroup, nothing is added or removed,
     * yet showBackDialog is still set.
     */
    private fun showDialog() {
        val activity = requireActivity()
        val decorGroup: ViewGroup? = activity.window.decorView as? ViewGroup
        var view: View? = null

        fun closeModal() {
            showBackDialog = false
            decorGroup?.removeView(view)
        }

        view = ComposeView(activity).apply {
            // The composition is disposed when the lifecycle of the view tree it is attached to is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams =  ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                DorvetixTheme {
                    // Accept saves through presenter.onButtonClicked, skipping the field error
                    // check that the button click performs. Cancel calls presenter.close. Dismiss
                    // only hides the dialog. All three set showBackDialog to false and detach the
                    // overlay.
                    AlertBottomSheetDialog(
                            isVisible = showBackDialog,
                            title = stringResource(R.string.title_guardar_edicion),
                            body = stringResource(R.string.body_guardar_edicion),
                            onAccept = {
                                showBackDialog = false
                                presenter.onButtonClicked()
                                decorGroup?.removeView(view)
                            },
                            onCancel = {
                                showBackDialog = false
                                presenter.close()
                                decorGroup?.removeView(view)
                            },
                            onDismiss = { closeModal() },
                            isBottomSheet = false,
                            showCancelButton = true
                    )
                }
            }
        }.also { decorGroup?.addView(it) }
        // Set after the overlay is attached. The composition reads this state, so switching it to
        // true makes the dialog visible.
        showBackDialog = true
    }
}
