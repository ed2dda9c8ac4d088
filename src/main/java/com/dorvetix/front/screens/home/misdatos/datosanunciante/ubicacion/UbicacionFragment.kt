/*
 * A fragment that serves as the view for an advertiser's location form. It has cascading pickers
 * from country down to sub-neighbourhood, free-text street fields and an embedded map. Taps on the
 * pickers and buttons go to the injected presenter, which answers by calling the bind, enable,
 * disable and hide methods and `showDialogPicker`, and reads the entered values back through the
 * `require*` accessors. The fragment forwards its own lifecycle callbacks to the `MapView` by
 * hand, and each forward is wrapped so a map failure is only printed. A correction button switches
 * between the normal form and a mode where the map can be panned, whose camera centre then becomes
 * the stored coordinates. In edit mode with unsaved changes, back navigation shows a Compose
 * confirmation dialog laid over the whole window.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.Direccion
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.picker.UbicacionesDataAdapter
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialog
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionItem
import com.dorvetix.front.uicompose.widgets.dialog.UbicacionesPickerBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

class UbicacionFragment : BaseViewFragment<BaseViewActivityContract>(), UbicacionContract.View {

    /**
     * Every click listener, text watcher and map callback in this class calls into this presenter,
     * so it must be injected before `initUI` wires the listeners.
     */
    @Inject
    lateinit var presenter : UbicacionContract.Presenter

    /**
     * Location picker fields, used as tap targets; their text is set by the `bindData*` and
     * `enable*` methods, not typed by the user here.
     */
    private lateinit var spPais : EditText
    private lateinit var spProvincia : EditText
    private lateinit var spPartido : EditText
    private lateinit var spLocalidad : EditText
    private lateinit var spBarrio : EditText
    private lateinit var spSubBarrio : EditText

    /**
     * Free-text address fields; the `require*` accessors below read them and turn empty text into
     * null.
     */
    private lateinit var etCalle : EditText
    private lateinit var etAltura : EditText
    private lateinit var etPiso : EditText
    private lateinit var etDepto : EditText
    private lateinit var etCp : EditText

    /**
     * Input layout wrappers, shown and hidden together with their matching picker field in the
     * `hide*Pickers` methods.
     */
    private lateinit var txtPais : TextInputLayout
    private lateinit var txtProvincia : TextInputLayout
    private lateinit var txtPartido : TextInputLayout
    private lateinit var txtLocalidad : TextInputLayout
    private lateinit var txtBarrio : TextInputLayout
    private lateinit var txtSubBarrio : TextInputLayout

    /**
     * Main action button; `setSaveButton` relabels it, and it is hidden while the map is in
     * correction mode.
     */
    private lateinit var btDatosNormalSig: Button

    private lateinit var mapViewAnunciantes: MapView
    /**
     * The picker sheet currently open, or null; `onDismiss` and `dissmissDialog` reset it so a
     * finished sheet is not dismissed again.
     */
    private var bottomSheet : UbicacionesPickerBottomSheetFragment? = null

    private lateinit var btnCorregir: Button
    /**
     * True while the map is in correction mode; the correction button reads it to decide whether a
     * tap enters or leaves that mode.
     */
    private var mapEnabled = false
    /**
     * Compose state read by the back-confirmation dialog, so changing it recomposes the dialog to
     * show or hide it.
     */
    private var showBackDialog by mutableStateOf(false)
    /**
     * Holds the form fields; hidden while the map is being corrected so the map gets the screen.
     */
    private lateinit var llFormContainer: LinearLayout

    /**
     * The single injected presenter is the only one reported to the base fragment.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf(presenter)
    }

    override fun hasCollapsibleToolbar() = false

    override fun hasToolbarElevation() = true

    override fun bindDataPaises() {
    }

    override fun bindData(anuncianteResponse: AnuncianteResponse?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching; the framework attaches the returned view to the container.
        val rootView = inflater.inflate(R.layout.anunciante_datos_ubicacion_fragment, container, false)

        // `bindViews` must run before `initUI`, because `initUI` touches the `lateinit` fields and
        // would throw if they were unset.
        bindViews(rootView)
        initUI()

        // `MapView` needs `onCreate` with the saved state before its other lifecycle calls; a
        // failure here is printed and the view is still returned.
        try {
            mapViewAnunciantes.onCreate(savedInstanceState)
        }
        catch (e:Exception) {
            e.printStackTrace()
        }

        return rootView
    }

    private fun bindViews(rootView: View) {

        spPais = rootView.findViewById(R.id.sp_pais)
        spProvincia = rootView.findViewById(R.id.sp_provincia)
        spPartido = rootView.findViewById(R.id.sp_partido)
        spLocalidad = rootView.findViewById(R.id.sp_localidad)
        spBarrio = rootView.findViewById(R.id.sp_barrio)
        spSubBarrio = rootView.findViewById(R.id.sp_sub_barrio)

        etCalle = rootView.findViewById(R.id.et_calle)
        etAltura = rootView.findViewById(R.id.et_altura)
        etPiso = rootView.findViewById(R.id.et_piso)
        etDepto = rootView.findViewById(R.id.et_depto)
        etCp = rootView.findViewById(R.id.et_cp)

        txtPais = rootView.findViewById(R.id.txt_pais)
        txtProvincia = rootView.findViewById(R.id.txt_provincia)
        txtPartido = rootView.findViewById(R.id.txt_partido)
        txtLocalidad = rootView.findViewById(R.id.txt_localidad)
        txtBarrio = rootView.findViewById(R.id.txt_barrio)
        txtSubBarrio = rootView.findViewById(R.id.txt_sub_barrio)

        btDatosNormalSig = rootView.findViewById(R.id.bt_datos_normal_sig)

        mapViewAnunciantes = rootView.findViewById(R.id.map_view_anunciante)
        btnCorregir = rootView.findViewById(R.id.btn_corregir)

        llFormContainer = rootView.findViewById(R.id.ll_form_container)
    }

    private fun initUI() {
        requireBaseViewActivity()?.updateToolbarState("", false, true)

        // Each picker tap only notifies the presenter, which then decides which list to offer
        // through `showDialogPicker`.
        spPais.setOnClickListener {
            presenter.onPaisClicked()
        }

        spProvincia.setOnClickListener {
            presenter.onProvinciaClicked()
        }

        spPartido.setOnClickListener {
            presenter.onPartidoClicked()
        }

        spLocalidad.setOnClickListener {
            presenter.onLocalidadClicked()
        }

        spBarrio.setOnClickListener {
            presenter.onBarrioClicked()
        }

        spSubBarrio.setOnClickListener {
            presenter.onSubBarrioClicked()
        }

        etCalle.setOnClickListener {
            presenter.onCalleClicked()
        }

        // The main button goes to the same presenter action as accepting the back-confirmation
        // dialog.
        btDatosNormalSig.setOnClickListener {
            presenter.onButtonClicked()
        }

        // In correction mode, a tap locks the map and stores the camera centre as the new
        // coordinates; otherwise it opens correction mode.
        btnCorregir.setOnClickListener {
            if (mapEnabled) {
                disableMapDrag()
                saveCoordinates()
            } else {
                enableMapDrag()
            }
        }
        // Starts in the locked state, so the form is visible, gestures are off and the button
        // shows its correction label.
        disableMapDrag()
    }

    override fun reqContext(): Context = requireContext()

    /**
     * Lets the presenter work with the map view directly.
     */
    override fun requireMapView(): MapView  = mapViewAnunciantes


    /**
     * `MapView` does not follow the fragment lifecycle by itself, so each callback from here down
     * is forwarded by hand, and any exception is printed rather than rethrown.
     */
    override fun onResume() {
        super.onResume()
        try {
            mapViewAnunciantes.onResume()
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mapViewAnunciantes.onPause()
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The map view belongs to the view hierarchy being torn down, so it is destroyed with that
     * view; `onCreateView` creates a new one next time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            mapViewAnunciantes.onDestroy()
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The map's state goes into `outState`; `onCreateView` later passes that same bundle to
     * `mapViewAnunciantes.onCreate`.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            mapViewAnunciantes.onSaveInstanceState(outState)
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            mapViewAnunciantes.onLowMemory()
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The presenter pushes each picker level's chosen name here; a null name leaves the field
     * empty.
     */
    override fun bindDataPais(nombre: String?) {
        spPais.setText(nombre)
    }

    override fun bindDataProvincia(nombre: String?) {
        spProvincia.setText(nombre)
    }

    override fun bindDataPartido(nombre: String?) {
        spPartido.setText(nombre)
    }

    override fun bindDataLocalidad(nombre: String?) {
        spLocalidad.setText(nombre)
    }

    override fun bindDataBarrio(nombre: String?) {
        spBarrio.setText(nombre)
    }

    override fun bindDataSubbarrio(nombre: String?) {
        spSubBarrio.setText(nombre)
    }

    /**
     * Fills the street fields from `direccion`, then centres the map on its coordinates through
     * `placePinOnMap`, which also sends them to the presenter.
     */
    override fun bindDataAddress(direccion: Direccion?) {
        etCalle.setText(direccion?.nombreCalle)
        // A null number leaves the height field unchanged instead of clearing it; a number such as
        // 1234 is shown as "1234".
        direccion?.numero?.let {
            etAltura.setText(it.toString())
        }
        etPiso.setText(direccion?.piso)
        etDepto.setText(direccion?.departamento)
        etCp.setText(direccion?.codigoPostal)

        placePinOnMap(direccion?.latitud!!, direccion?.longitud!!)
    }

    /**
     * Relabels the main button with the save text.
     */
    override fun setSaveButton() {
        btDatosNormalSig.setText(R.string.save)
    }

    override fun showDialogPicker(list: List<ItemUbicacion?>, listener: AdapterClickViewListener<ItemUbicacion>) {

        // With an empty list no sheet opens, and `bottomSheet` keeps whatever it held before.
        if(list.isEmpty()) return

        // Convert domain items to library items (UI concern)
        val libItems =
            list
                .filterNotNull()
                .map { ubicacion ->
                    UbicacionItem(
                        id = ubicacion.id ?: 0,
                        descripcion = ubicacion.nombre ?: ""
                    )
                }

        // Null entries are dropped, a missing id becomes 0 and a missing name becomes "". On
        // selection, the chosen id is matched back to the first domain item with that id; for
        // example, picking id 7 returns the first item whose id is 7, even if later items repeat
        // it.
        bottomSheet =
            UbicacionesPickerBottomSheetFragment.newInstance(
                items = libItems,
                title = getString(R.string.seleccionar),
                onItemSelected = { selectedLibItem ->
                    // Map back from library item to original domain object
                    val selectedDomainItem =
                        list.firstOrNull { it?.id == selectedLibItem.id }

                    listener.onClick(requireView(), selectedDomainItem)
                },
                onDismiss = {
                    bottomSheet = null
                }
            )

        // Don't show while the activity is finishing or destroyed
        if (
            requireActivity().isFinishing ||
            requireActivity().isDestroyed
        ) {
            return
        }

        try {
            // Any exception while showing the sheet is logged instead of crashing the screen.
            bottomSheet?.show(requireActivity().supportFragmentManager)
        } catch (e: Exception) {
            LogInstrumentation.e("UbicacionFragment", "Error showing bottom sheet", e)
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun setUbicacionesAdapterSafely(adapter: UbicacionesDataAdapter): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    /**
     * Each `enable*` method sets enabled, clickable and text colour together, then replaces the
     * text; passing "" clears the previous choice.
     */
    override fun enableProvincia(enable:Boolean, text: String?) {
        spProvincia.isEnabled = enable
        spProvincia.isClickable = enable
        spProvincia.setTextColor(ContextCompat.getColor(requireContext(),if(enable) R.color.textColor else R.color.dark_gray))
        spProvincia.setText(text)
    }

    override fun enablePartido(enable:Boolean, text: String?) {
        spPartido.isEnabled = enable
        spPartido.isClickable = enable
        spPartido.setTextColor(ContextCompat.getColor(requireContext(),if(enable) R.color.textColor else R.color.dark_gray))
        spPartido.setText(text)
    }

    override fun enableLocalidad(enable:Boolean, text: String?) {
        spLocalidad.isEnabled = enable
        spLocalidad.isClickable = enable
        spLocalidad.setTextColor(ContextCompat.getColor(requireContext(),if(enable) R.color.textColor else R.color.dark_gray))
        spLocalidad.setText(text)
    }

    override fun enableBarrio(enable:Boolean, text: String?) {
        spBarrio.isEnabled = enable
        spBarrio.isClickable = enable
        spBarrio.setTextColor(ContextCompat.getColor(requireContext(),if(enable) R.color.textColor else R.color.dark_gray))
        spBarrio.setText(text)
    }

    override fun enableSubBarrio(enable:Boolean, text: String?) {
        spSubBarrio.isEnabled = enable
        spSubBarrio.isClickable = enable
        spSubBarrio.setTextColor(ContextCompat.getColor(requireContext(),if(enable) R.color.textColor else R.color.dark_gray))
        spSubBarrio.setText(text)
    }

    /**
     * Each `disableFrom*` call disables and clears its own level and every level below it. For
     * example, `disableFromLocalidadPickers` resets localidad, barrio and sub-barrio, but leaves
     * país, provincia and partido as they are.
     */
    override fun disableFromProvinciaPickers() {
        enableProvincia(false,"")
        enablePartido(false,"")
        enableLocalidad(false,"")
        enableBarrio(false,"")
        enableSubBarrio(false,"")
    }

    /**
     * Dismisses the open picker, if any, and forgets it.
     */
    override fun dissmissDialog() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    /**
     * The same "select" text used as the picker sheet's title, offered to the presenter.
     */
    override fun requireTextSeleccionar(): String {
        return resources.getString(R.string.seleccionar)
    }

    override fun disableFromPartidoPickers() {
        enablePartido(false,"")
        enableLocalidad(false,"")
        enableBarrio(false,"")
        enableSubBarrio(false,"")
    }

    override fun disableFromLocalidadPickers() {
        enableLocalidad(false,"")
        enableBarrio(false,"")
        enableSubBarrio(false,"")
    }

    override fun disableFromBarrioPickers() {
        enableBarrio(false,"")
        enableSubBarrio(false,"")
    }

    override fun disableFromSubBarrioPickers() {
        enableSubBarrio(false,"")
    }

    /**
     * Each `hide*Pickers` call sets the field and its wrapper layout to the same visibility:
     * `GONE` when `hide` is true, `VISIBLE` otherwise.
     */
    override fun hideSubBarrioPickers(hide: Boolean) {
        spSubBarrio.visibility = if(hide) View.GONE else View.VISIBLE
        txtSubBarrio.visibility = if(!hide) View.VISIBLE else View.GONE
    }

    override fun hideBarrioPickers(hide: Boolean) {
        spBarrio.visibility = if(hide) View.GONE else View.VISIBLE
        txtBarrio.visibility = if(!hide) View.VISIBLE else View.GONE
    }

    override fun hideLocalidadPickers(hide: Boolean) {
        spLocalidad.visibility = if(hide) View.GONE else View.VISIBLE
        txtLocalidad.visibility = if(!hide) View.VISIBLE else View.GONE
    }

    override fun hidePartidoPickers(hide: Boolean) {
        spPartido.visibility = if(hide) View.GONE else View.VISIBLE
        txtPartido.visibility = if(!hide) View.VISIBLE else View.GONE
    }

    override fun hideProvinciaPickers(hide: Boolean) {
        spProvincia.visibility = if(hide) View.GONE else View.VISIBLE
        txtProvincia.visibility = if(!hide) View.VISIBLE else View.GONE
    }

    /**
     * Hands the returned `Intent` to the presenter, which extracts the street and can reply
     * through `bindDataCalle`.
     */
    override fun refreshCalle(data: Intent?) {
        presenter.refreshCalle(data)
    }

    override fun bindDataCalle(nombre: String?) {
        etCalle.setText(nombre)
    }

    override fun requireAltura(): Int? {
        // An empty field gives null. Any other text must parse as an Int, so "12a" or a value
        // above 2147483647 also gives null.
        return if (etAltura.text.toString() != "") etAltura.text.toString().toIntOrNull() else null
    }

    /**
     * Empty text becomes null; text made only of spaces is returned as it is.
     */
    override fun requirePiso(): String? {
        return etPiso.text.toString().ifEmpty { null }
    }

    override fun requireDepartamento(): String? {
        return etDepto.text.toString().ifEmpty { null }
    }

    override fun requireCodigoPostal(): String? {
        return etCp.text.toString().ifEmpty { null }
    }

    /**
     * The `require*View` accessors give the presenter the field views themselves, for example to
     * check their text while validating.
     */
    override fun requirePaisView() : EditText {
        return spPais
    }

    /**
     * Each `set*Error` shows the field_not_null message on its field, and the matching
     * `clear*Error` sets the error to null to remove it; sub-barrio has neither.
     */
    override fun setPaisError() {
        spPais.error = resources.getString(R.string.field_not_null)
    }

    override fun requireProvinciaView() : EditText {
        return spProvincia
    }

    override fun setProvinciaError() {
        spProvincia.error = resources.getString(R.string.field_not_null)
    }

    override fun requirePartidoView() : EditText {
        return spPartido
    }

    override fun setPartidoError() {
        spPartido.error = resources.getString(R.string.field_not_null)
    }

    override fun requireLocalidadView() : EditText {
        return spLocalidad
    }

    override fun setLocalidadError() {
        spLocalidad.error = resources.getString(R.string.field_not_null)
    }

    override fun requireBarrioView() : EditText {
        return spBarrio
    }

    override fun requireSubBarrioView() : EditText {
        return spSubBarrio
    }

    override fun requireCalleView() : EditText {
        return etCalle
    }

    override fun requireAlturaView() : EditText {
        return etAltura
    }

    override fun setBarrioError() {
        spBarrio.error = resources.getString(R.string.field_not_null)
    }

    override fun clearPaisError() {
        spPais.error = null
    }

    override fun clearProvinciaError() {
        spProvincia.error = null
    }

    override fun clearPartidoError() {
        spPartido.error = null
    }

    override fun clearLocalidadError() {
        spLocalidad.error = null
    }

    override fun clearBarrioError() {
        spBarrio.error = null
    }

    /**
     * Returns true when the back press is handled here. Outside edit mode the presenter navigates
     * back with success. In edit mode with no changes it returns false so the caller can go back
     * normally. With changes, it shows the confirmation overlay.
     */
    override fun backPressed() : Boolean {
        if (!presenter.EditMode()) {
            presenter.goBackWithSuccess()
            return true
        }

        return if (presenter.DataChanged()) {
            val activity = requireActivity()
            val rootView = activity.window.decorView
            // The overlay is added to the activity's decor view, so it covers the whole window
            // rather than only this fragment's layout.
            val contentParent = rootView as? ViewGroup
            val overlay = ComposeView(activity).apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, so the
                // overlay stops composing once its host goes away.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    DorvetixTheme {
                        // Every outcome hides the dialog and removes the overlay view. Accept runs
                        // the same save action as the main button, cancel calls
                        // `presenter.close()`, and dismiss only removes the overlay.
                        AlertBottomSheetDialog(
                            isVisible = showBackDialog,
                            title = stringResource(id = R.string.title_guardar_edicion),
                            body = stringResource(id = R.string.body_guardar_edicion),
                            onAccept = {
                                showBackDialog = false
                                presenter.onButtonClicked()
                                contentParent?.removeView(this)
                            },
                            onCancel = {
                                showBackDialog = false
                                presenter.close()
                                contentParent?.removeView(this)
                            },
                            onDismiss = {
                                showBackDialog = false
                                contentParent?.removeView(this)
                            },
                            isBottomSheet = false,
                            showCancelButton = true
                        )
                    }
                }
            }
            // The overlay is added first and the flag set afterwards; because the dialog reads the
            // flag as Compose state, it recomposes as visible.
            contentParent?.addView(overlay)
            showBackDialog = true
            true
        } else {
            false
        }
    }

    /**
     * Runs once the map is ready. It clears everything drawn on the map and adds no marker, so the
     * point is shown only as the camera centre; the same coordinates are then passed to the
     * presenter.
     */
    override fun placePinOnMap(lat: Double, long: Double) {
        mapViewAnunciantes.getMapAsync { googleMap ->
            googleMap.clear()

            // Move camera to new position
            val newPos = LatLng(lat, long)
            // Zoom level 18 gives a street-level view of the address.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newPos, 18f))

            // Update coordinates in presenter
            presenter.updateCoordinates(lat, long)
        }
    }

    /**
     * Each call registers new watchers without removing earlier ones, so calling it twice makes
     * every edit fire twice.
     */
    override fun enableTextWatchers() {
        // Every change to the height field requests geocoding. This includes text set in code,
        // such as in `bindDataAddress` or the clearing done by the street watcher below.
        etAltura.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.requestGeocodebyAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etCalle.addTextChangedListener(object : TextWatcher {
            // An empty street disables and clears the height field, which in turn fires the height
            // watcher above. Any non-empty text enables the height field and runs local geocoding
            // on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    etAltura.isEnabled = false
                    etAltura.setText("")
                    etAltura.setBackgroundResource(R.drawable.edit_text_background_disable)
                } else {
                    etAltura.isEnabled = true
                    etAltura.setBackgroundResource(R.drawable.edit_text_background_normal)
                    presenter.localGeocoding()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }


    /**
     * Reads the centre of the visible map, which is where the user panned to, and stores it as the
     * coordinates.
     */
    override fun saveCoordinates() {
        mapViewAnunciantes.getMapAsync { googleMap ->
            val target = googleMap.cameraPosition.target
            presenter.updateCoordinates(target.latitude, target.longitude)
        }
    }

    /**
     * Correction mode: hides the form and main button, relabels the toggle as accept, and turns on
     * all four gesture types once the map is ready.
     */
    fun enableMapDrag() {
        mapEnabled = true

        // Hide form + button
        llFormContainer.visibility = View.GONE
        btDatosNormalSig.visibility = View.GONE

        btnCorregir.setText(resources.getString(R.string.accept))

        // Enable pan and zoom
        mapViewAnunciantes.getMapAsync { googleMap ->
            googleMap.uiSettings.isScrollGesturesEnabled = true
            googleMap.uiSettings.isZoomGesturesEnabled = true
            googleMap.uiSettings.isTiltGesturesEnabled = true
            googleMap.uiSettings.isRotateGesturesEnabled = true
        }
    }

    /**
     * Reverses `enableMapDrag`: shows the form and main button again, restores the correction
     * label, and turns off every map gesture so the view cannot move.
     */
    fun disableMapDrag() {
        mapEnabled = false

        // Show form + button
        llFormContainer.visibility = View.VISIBLE
        btDatosNormalSig.visibility = View.VISIBLE

        btnCorregir.setText(resources.getString(R.string.corregir_ubicaci_n))

        // Lock map completely: no drag, no pan, no zoom
        mapViewAnunciantes.getMapAsync { googleMap ->
            googleMap.uiSettings.isScrollGesturesEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false
            googleMap.uiSettings.isRotateGesturesEnabled = false
        }
    }




}
