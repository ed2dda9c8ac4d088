/*
 * Runs the billing-data screen for an advertiser, either as one step of a creation flow or as a
 * standalone edit. onViewIsReady takes the advertiser from the navigator, keeps it as
 * originalAnunciante and puts all edits on currentAnunciante, which DataChanged compares back to
 * the original. Save validates the document number by advertiser type, copies the form into
 * currentAnunciante, then either sends an edit through AnnouncerRepository or moves on to the
 * contact step. Logo upload is a chain: request a pre-signed URL, check camera permission, open a
 * chooser, decode the picked image and upload it, retrying on failure. The repository listeners
 * are attached in onResume and detached in onPause.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMMyAnnouncer
import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.CondicionIVA
import com.dorvetix.core.model.anuncianteabm.EntityResponse
import com.dorvetix.core.model.anuncianteabm.MultimediaPostResponse
import com.dorvetix.core.model.anuncianteabm.TipoDeDocumento
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.keyboardevents.KeyboardVisibilityEvent
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * The view and navigator are nullable, and nearly every call goes through ?., so calls made after
 * the view is gone do nothing. The view!! in onViewIsReady and the context!! in openMediaPicker
 * are the exceptions.
 */
open class DatosDeFacturacionNormalPresenter @Inject constructor(
    view: DatosDeFacturacionNormalContract.View?,
    navigator: DatosDeFacturacionNormalContract.Navigator?,
    private val announcerRepository: AnnouncerRepository,
    private val misDatosAnunciantesRepository: MisDatosAnunciantesRepository,
    internal val gtmMyAnnouncer: GTMMyAnnouncer,
) :
    BasePresenterImpl<DatosDeFacturacionNormalContract.View, DatosDeFacturacionNormalContract.Navigator>(
        view, navigator
    ), DatosDeFacturacionNormalContract.Presenter {

    /**
     * Set once in onViewIsReady from the navigator. It picks between saving through the repository
     * and moving on to the contact step, and it decides whether the type switch is shown.
     */
    private var editMode = false

    /**
     * FileProvider URI of the temp file that openChooser gives the camera. handleActivityResult
     * falls back to it when the result carries neither clip data nor a data string.
     */
    private var mCapturedImageURI: Uri? = null

    /**
     * The advertiser as received, kept as the reference that DataChanged compares against.
     */
    var originalAnunciante: AnuncianteResponse? = null

    var currentAnunciante: AnuncianteResponse = AnuncianteResponse()
    /**
     * Set by MisDatosAnuncianteListener.onGetAll before the picker opens. uploadImage dereferences
     * it with !!, so an image can only be uploaded after that callback has run.
     */
    private var preSignedUrl: MultimediaPostResponse? = null

    /**
     * These fixed option lists are built once, while the presenter is constructed, from the
     * CondicionIVA and TipoDeDocumento tables by id.
     */
    private val condicionesIva: List<EntityResponse> = getCondicionesIVA()
    private val condicionesIvaInmobiliaria: List<EntityResponse> = getCondicionesIVAInmobiliaria()
    private val tiposDNI: List<EntityResponse> = getTiposDNI()
    private val tiposCUIT: List<EntityResponse> = getTiposCUIT()
    private val tiposInmobiliaria: List<EntityResponse> = getTiposInmobiliaria()
    /**
     * One instance of each listener lives for the whole presenter, so the same objects are
     * registered and unregistered on every resume and pause.
     */
    private val anuncianteListener = AnuncianteListener()
    private val misDatosAnuncianteListener = MisDatosAnuncianteListener()

    override fun getCondicionesIva(): List<EntityResponse> {
        return condicionesIva
    }


    override fun getCondicionesIvaInmobiliaria(): List<EntityResponse> {
        return condicionesIvaInmobiliaria
    }


    /**
     * The view is bound with the original advertiser before the working copy is made. The VAT
     * condition then picks CUIT mode (11 digits) or DNI mode (8 digits); when idCondicionIva is
     * null, neither mode is applied.
     */
    override fun onViewIsReady() {
        originalAnunciante = navigator?.requireAnunciante()
        view?.bindData(originalAnunciante)
        // Edits go to this new instance while originalAnunciante stays untouched for the
        // comparison in DataChanged.
        currentAnunciante = AnuncianteResponse(originalAnunciante)
        misDatosAnunciantesRepository.getPaises(null)

        currentAnunciante.idCondicionIva?.let {
            if (it == DatosDeFacturacionNormalContract.RESP_INSCRIPTO || it == DatosDeFacturacionNormalContract.RESP_MONOTRIBUTO) {
                view?.setCuitTitle()
                view?.setCUITToPicker()
                view?.setCuitDniMaxLength(11)
            } else {
                view?.setDniTitle()
                view?.setDNIToPicker()
                view?.setCuitDniMaxLength(8)
            }
        }

        // Only true counts as edit mode, so a null navigator or a null answer both mean the
        // creation flow.
        editMode = navigator?.requireEditMode() == true
        if (editMode) {
            beginEditTrack()
            view?.setSaveButton()
        } else {
            view?.hideSwitch()
        }

        // Hides the action button while the soft keyboard is open and shows it again when it
        // closes. This throws if the view is already null.
        KeyboardVisibilityEvent.setEventListener(
            view!!.reqActivity() as Activity
        ) { isOpen: Boolean ->
            if (isOpen) {
                view?.hideButton()
            } else {
                view?.showButton()
            }
        }
    }

    open fun beginEditTrack() {
        gtmMyAnnouncer.beginEditFacturacion()
    }

    open fun completeEditTrack() {
        gtmMyAnnouncer.completeEditFacturacion()
    }

    /**
     * These registrations pair with unregisterAll in onPause, so the listeners are attached only
     * between onResume and onPause. Results that arrive outside that window do not reach this
     * presenter.
     */
    override fun onResume() {
        announcerRepository.anuncianteABM().actionHandler
            .registerInsertOrUpdate(anuncianteListener)
        announcerRepository.anuncianteABM().actionHandler
            .registerError(anuncianteListener)
        misDatosAnunciantesRepository.multimedia().actionHandler
            .registerGetAll(misDatosAnuncianteListener)
        misDatosAnunciantesRepository.multimedia().actionHandler
            .registerInsertOrUpdate(misDatosAnuncianteListener)
        misDatosAnunciantesRepository.multimedia().actionHandler
            .registerError(misDatosAnuncianteListener)
    }

    /**
     * unregisterAll removes every callback type that onResume registered for each listener.
     */
    override fun onPause() {
        announcerRepository.anuncianteABM().actionHandler
            .unregisterAll(anuncianteListener)
        misDatosAnunciantesRepository.multimedia().actionHandler
            .unregisterAll(misDatosAnuncianteListener)
    }

    /**
     * Real-estate advertisers always need a valid CUIT. Other advertisers are checked by
     * isFormValidNormal, which skips the check when no document type is chosen.
     */
    override fun onButtonClicked() {
        if ((currentAnunciante.idTipoAnunciante == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA && !isFormValidInmobiliaria()) || (currentAnunciante.idTipoAnunciante != DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA && !isFormValidNormal())) {
            return
        }
        // For real-estate advertisers the form's name and surname fields hold the business name
        // and agency name, and the number goes to cuit. Otherwise it goes to numeroDocumento. An
        // empty field or text with non-digits becomes null through toLongOrNull.
        currentAnunciante.apply {
            if (idTipoAnunciante == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA) {
                razonSocial = view?.requireNombre()
                nombreInmobiliaria = view?.requireApellido()
                cuit = view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
                informacionAdicional = view?.requireTextoComercial()
            } else {
                nombre = view?.requireNombre()
                apellido = view?.requireApellido()
                numeroDocumento =
                    view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
            }
        }
        continuar()
    }

    /**
     * This has a side effect: it writes the form into currentAnunciante before comparing. Unlike
     * the save path, it also reads the real-estate subtype from its display string.
     */
    override fun DataChanged(): Boolean {
        currentAnunciante.apply {
            if (idTipoAnunciante == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA) {
                razonSocial = view?.requireNombre()
                nombreInmobiliaria = view?.requireApellido()
                cuit = view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
                idTipoInmobiliaria =
                    AnuncianteResponse.getIdTipoInmobiliariaFromString(view?.requireTipoInmobiliaria())
                informacionAdicional = view?.requireTextoComercial()
            } else {
                nombre = view?.requireNombre()
                apellido = view?.requireApellido()
                numeroDocumento =
                    view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
            }
        }
        // Uses AnuncianteResponse equality; with a null original the result is always true.
        return currentAnunciante != originalAnunciante
    }

    override fun close() {
        navigator?.navigateBack()
    }

    /**
     * Type 1 gets the two-entry VAT list and every other type gets the three-entry list. Both
     * pickers route the choice through the same CONDICION_IVA listener.
     */
    override fun onCondIvaClicked() {
        when (currentAnunciante.idTipoAnunciante) {
            1 -> view?.showDialogPicker(
                getCondicionesIvaInmobiliaria(),
                DialogClickListener("DatosDeFacturacionNormalContract.CONDICION_IVA")
            )

            else -> view?.showDialogPicker(
                getCondicionesIva(),
                DialogClickListener("DatosDeFacturacionNormalContract.CONDICION_IVA")
            )
        }

    }

    /**
     * Condition 3 offers only the DNI document type. Every other condition, including null, offers
     * only the CUIT type.
     */
    override fun onTipoDocClicked() {
        view?.let {
            when (currentAnunciante.idCondicionIva) {
                3 -> it.showDialogPicker(tiposDNI, DialogClickListener("DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS"))
                else -> it.showDialogPicker(tiposCUIT, DialogClickListener("DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS"))
            }
        }
    }

    override fun onTipoInmobiliariaClicked() {
        view?.showDialogPicker(tiposInmobiliaria, DialogClickListener("DatosDeFacturacionNormalContract.TIPOS_INMOBILIARIA"))
    }

    /**
     * The locking loader stays up until the pre-signed URL arrives or fails. onGetAll then
     * continues the chain with openMediaPicker.
     */
    override fun onAgregarFotoClicked() {
        view?.startLockingLoader()
        misDatosAnunciantesRepository.multimedia().getPreSignedUrl(null)
    }

    /**
     * In edit mode the result comes back through AnuncianteListener, which stops the loader and
     * navigates back. In the creation flow nothing is saved here; the object goes on to the
     * contact step.
     */
    private fun continuar() {
        if (editMode) {
            completeEditTrack()
            // Needs a non-null id; the first !! throws for an advertiser that has never been
            // saved.
            announcerRepository.anuncianteABM().edit(currentAnunciante.id!!, currentAnunciante.request)
            view?.startLoading()
        } else {
            navigator?.navigateToContacto(currentAnunciante)
        }
    }

    /**
     * The camera writes into a temp file under the app's external Pictures directory, and that
     * file's FileProvider URI is kept for handleActivityResult. Any exception, including a failed
     * cast of the base view, is printed and no chooser is shown.
     */
    override fun openChooser() {

        try { //create a temp image file
            // The timestamp plus a random suffix from createTempFile gives names like
            // JPEG_20240101_120000_123.jpg.
            val date = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val name = "JPEG_" + date + "_"
            val dir = view?.reqContext()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File.createTempFile(name, ".jpg", dir)
            mCapturedImageURI =
                FileProvider.getUriForFile(view?.reqContext()!!.applicationContext, "com.dorvetix.provider", file)
            val captureIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
            val photoIntent =
                Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    .setType("image/*")
            // The document picker is the chooser's main intent and the camera capture is added
            // through EXTRA_INITIAL_INTENTS, so both sources show in one list.
            val intentChooser =
                Intent.createChooser(photoIntent, "Seleccionar origen").putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf<Parcelable>(captureIntent))
            // Both choosers use FILECHOOSER_RESULTCODE, so either result reaches
            // handleActivityResult the same way.
            val ba = navigator?.requireBaseView() as BaseViewFragmentContract<BaseViewActivityContract>?
            ba?.startMyActivityForResult(intentChooser, ActivityRequestCode.FILECHOOSER_RESULTCODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the picker for stored images only, without the camera entry. Unlike openChooser, it
     * has no try/catch around the cast.
     */
    override fun openImagesFiles() {
        val mediaIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setType("image/*")

        val ba = navigator?.requireBaseView() as BaseViewFragmentContract<BaseViewActivityContract>?
        ba?.startMyActivityForResult(Intent.createChooser(mediaIntent, "Seleccionar"), ActivityRequestCode.FILECHOOSER_RESULTCODE)
    }

    /**
     * requestCode is not checked. On a non-OK result nothing changes. When several images come
     * back, only the first is used.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var result: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            val clipData = data?.clipData
            // A multi-select result puts its URIs in clip data. Item i fills slot i, so three
            // picks give an array of three.
            if (clipData != null) {
                val count = clipData.itemCount
                result = arrayOfNulls(count)
                for (ii in 0 until count) {
                    result[ii] = clipData.getItemAt(ii).uri
                }
            } else {
                val dataU = data?.dataString
                if (dataU != null) {
                    result = arrayOf(Uri.parse(dataU))
                } else {
                    // A camera capture returns no data, because the image went to EXTRA_OUTPUT, so
                    // the stored temp-file URI stands in for it.
                    result = arrayOf(mCapturedImageURI)
                }
            }
        }
        // The preview is bound and the upload started before localImageUri is stored. The retry
        // path in MisDatosAnuncianteListener re-reads that field.
        result?.let { arr ->
            val uri = arr.firstOrNull()
            uri?.let {
                view?.bindSdvLogoUri(it)
                uploadImage(it)
                currentAnunciante.localImageUri = it.toString()
            }
        }
    }

    /**
     * Switching type clears the identity fields of the new type and resets VAT condition. Turning
     * real estate on forces the document type to CUIT; turning it off clears the document type,
     * leaving no document check in isFormValidNormal.
     */
    override fun onSwitchCheckChange(btnSwitch: CompoundButton?, isChecked: Boolean) {
        currentAnunciante.idTipoAnunciante = if (isChecked) DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA else DatosDeFacturacionNormalContract.TIPO_PARTICULAR
        when (isChecked) {
            true -> {
                currentAnunciante.apply {
                    razonSocial = ""
                    nombreInmobiliaria = ""
                    idCondicionIva = null
                    cuit = 0
                    idTipoDocumento = DatosDeFacturacionNormalContract.CUIT
                }
                view?.showTipoInmobiliariaField()
            }

            false -> {
                currentAnunciante.apply {
                    nombre = ""
                    apellido = ""
                    idCondicionIva = null
                    idTipoDocumento = null
                    numeroDocumento = 0
                }
                view?.hideTipoInmobiliariaField()
            }
        }
        // Rebinding makes the view show the cleared fields at once.
        view?.bindData(currentAnunciante)
    }

    override fun EditMode(): Boolean {
        return editMode
    }

    /**
     * Writes the form into currentAnunciante the way onButtonClicked does, but skips validation
     * and the repository and returns the object directly to the caller.
     */
    override fun goBackWithSuccess() {
        currentAnunciante.apply {
            if (idTipoAnunciante == DatosDeFacturacionNormalContract.TIPO_INMOBILIARIA) {
                razonSocial = view?.requireNombre()
                nombreInmobiliaria = view?.requireApellido()
                cuit = view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
                informacionAdicional = view?.requireTextoComercial()
            } else {
                nombre = view?.requireNombre()
                apellido = view?.requireApellido()
                numeroDocumento =
                    view?.requireNumeroDoc()?.takeIf { it.isNotEmpty() }?.toLongOrNull()
            }
        }
        navigator?.navigateBackWithSuccess(currentAnunciante)
    }


    /**
     * Uses the type-safe getSerializableExtra on API 33 and up. Older versions check the type by
     * hand. When the extra is missing or of the wrong type, the current object is kept.
     */
    override fun refreshData(data: Intent?) {
        currentAnunciante = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra(
                "MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java
            )
        } else {
            val serializableExtra =
                data?.getSerializableExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL")
            if (serializableExtra is AnuncianteResponse) serializableExtra else null
        }) ?: currentAnunciante
        view?.bindData(currentAnunciante)
    }

    /**
     * The logo is cleared only locally and the view rebinds. Nothing reaches the server until the
     * next save sends currentAnunciante.
     */
    override fun deleteLogo() {
        currentAnunciante.apply {
            logoUrl = null
            localImageUri = null
            absoluteLogoUrl?.apply {
                original = null
                large = null
                medium = null
                small = null
            }
        }
        view?.bindData(currentAnunciante)
    }

    /**
     * The result is reported to MisDatosAnuncianteListener.onInsertedOrUpdate. A malformed
     * pre-signed URL is only printed.
     */
    private fun uploadImage(uri: Uri) {
        view?.startLoading()
        val bitmap = getBitmapFromUri(uri)
        if (bitmap != null) {
            try {
                misDatosAnunciantesRepository.multimedia().upload(URL(preSignedUrl!!.url), bitmap, null)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            // A null bitmap means the URI could not be opened or decoded, so the loader started
            // above is stopped here.
            view?.stopLoading()
            view?.showMessage(R.string.unknown_error)
        }
    }

    /**
     * Returns null for a null URI, a missing activity, an IOException or an undecodable stream.
     * The image is decoded at full size.
     */
    private fun getBitmapFromUri(uri: Uri?): Bitmap? {
        if (uri == null) return null
        view?.reqActivity()?.contentResolver?.let { contentResolver ->
            var pfd: ParcelFileDescriptor? = null
            try {
                pfd = contentResolver.openFileDescriptor(uri, "r")
                // use closes the descriptor even when it returns from inside the block.
                pfd?.use {
                    return BitmapFactory.decodeFileDescriptor(it.fileDescriptor)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * If permission is denied, only the request is made here and no chooser opens. Otherwise the
     * chooser with camera opens directly.
     */
    private fun openMediaPicker() {
        val context = view?.reqActivity()
        if (ContextCompat.checkSelfPermission(
                context!!, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            view?.askPermissions(arrayOf(Manifest.permission.CAMERA), ActivityRequestCode.CAMERA_PERMISSION)
        } else {
            openChooser()
        }
    }

    private fun isFormValidNormal(): Boolean {
        // When a non-CUIT type is chosen, numbers shorter than 7 characters are rejected, so a DNI
        // needs at least 7 digits. The !! throws if the view is gone.
        if (currentAnunciante.idTipoDocumento != null && currentAnunciante.idTipoDocumento != DatosDeFacturacionNormalContract.CUIT && view?.requireNumeroDoc()!!.length < 7) {
            view?.setNumeroDocError("DNI Inválido")
            return false
        }
        // A CUIT must pass the check-digit test in isValidCUITCUIL.
        if (currentAnunciante.idTipoDocumento == DatosDeFacturacionNormalContract.CUIT && !isValidCUITCUIL(view?.requireNumeroDoc()!!)) {
            view?.setNumeroDocError("CUIT Inválido")
            return false
        }
        return true
    }

    /**
     * Real-estate advertisers have no DNI path; the number must always be a valid CUIT.
     */
    private fun isFormValidInmobiliaria(): Boolean {
        if (!isValidCUITCUIL(view?.requireNumeroDoc()!!)) {
            view?.setNumeroDocError("CUIT Inválido")
            return false
        }
        return true
    }

    /**
     * Three VAT conditions, ids 1 to 3, are offered to non-real-estate advertisers.
     */
    private fun getCondicionesIVA(): List<EntityResponse> {
        return ArrayList<EntityResponse>().apply {
            add(EntityResponse(1, CondicionIVA.condiciones[1]))
            add(EntityResponse(2, CondicionIVA.condiciones[2]))
            add(EntityResponse(3, CondicionIVA.condiciones[3]))
        }
    }

    /**
     * Real-estate advertisers get only conditions 1 and 2.
     */
    private fun getCondicionesIVAInmobiliaria(): List<EntityResponse> {
        return ArrayList<EntityResponse>().apply {
            add(EntityResponse(1, CondicionIVA.condiciones[1]))
            add(EntityResponse(2, CondicionIVA.condiciones[2]))
        }
    }

    /**
     * Each document list holds a single entry. The DialogClickListener reads index 0 to pick the
     * default type.
     */
    private fun getTiposDNI(): List<EntityResponse> {
        return ArrayList<EntityResponse>().apply {
            add(EntityResponse(1, TipoDeDocumento.tipos[1]))
        }
    }

    private fun getTiposCUIT(): List<EntityResponse> {
        return ArrayList<EntityResponse>().apply {
            add(EntityResponse(5, TipoDeDocumento.tipos[5]))
        }
    }

    /**
     * The labels are literal text, not taken from a shared table.
     */
    private fun getTiposInmobiliaria(): List<EntityResponse> {
        return ArrayList<EntityResponse>().apply {
            add(EntityResponse(1, "Casa Central"))
            add(EntityResponse(2, "Sucursal"))
        }
    }

    /**
     * The type string selects which field a picked item updates. The strings must match the ones
     * passed at the three picker call sites exactly, or the click only closes the dialog.
     */
    inner class DialogClickListener(private val type: String): AdapterClickViewListener<EntityResponse> {
        /**
         * Only the overload that takes a View does any work.
         */
        override fun onClick(item: EntityResponse?) {}
        override fun onClick(v: View, item: EntityResponse?) {
            view?.dismissDialog()
            when (type) {
                "DatosDeFacturacionNormalContract.CONDICION_IVA" -> {
                    currentAnunciante.idCondicionIva = item?.id
                    view?.bindSpCondicionIva(item?.descripcion)
                    // Moving into CUIT mode or DNI mode resets the document type to that mode's
                    // single option and clears the stored number and the field. For example,
                    // picking condition 3 from CUIT mode leaves idTipoDocumento at 1 and an empty
                    // 8-digit field.
                    if (item?.id == DatosDeFacturacionNormalContract.RESP_INSCRIPTO || item?.id == DatosDeFacturacionNormalContract.RESP_MONOTRIBUTO) {
                        view?.setCuitDniMaxLength(11)
                        view?.setCuitTitle()
                        view?.setCUITToPicker()
                        currentAnunciante.idTipoDocumento = tiposCUIT[0].id
                        view?.bindTipoDocumento(tiposCUIT[0].descripcion)
                        currentAnunciante.cuit = null
                        view?.bindNumeroDocumento("")
                    } else {
                        view?.setCuitDniMaxLength(8)
                        view?.setDniTitle()
                        view?.setDNIToPicker()
                        currentAnunciante.idTipoDocumento = tiposDNI[0].id
                        view?.bindTipoDocumento(tiposDNI[0].descripcion)
                        currentAnunciante.numeroDocumento = null
                        view?.bindNumeroDocumento("")
                    }
                }

                "DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS" -> {
                    currentAnunciante.idTipoDocumento = item?.id
                    view?.bindTipoDocumento(item?.descripcion)
                }

                "DatosDeFacturacionNormalContract.TIPOS_INMOBILIARIA" -> {
                    currentAnunciante.idTipoInmobiliaria = item?.id
                    view?.bindTipoInmobiliaria(item?.descripcion)
                }
            }
        }
    }


    /**
     * Receives the result of the edit sent by continuar.
     */
    private inner class AnuncianteListener :
        ActionListener.InsertOrUpdate<AnuncianteResponse>,
        ActionListener.Error {

        /**
         * Navigates back with the model the repository returns, not with currentAnunciante.
         */
        override fun onInsertedOrUpdate(model: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            navigator?.navigateBackWithSuccess(model)
        }

        override fun onInsertedOrUpdateOffline(model: AnuncianteResponse?, parent: Parent?, userData: UserData?) {
        }

        /**
         * Shows the repository's error text as a toast; the user stays on the screen.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            Toast.makeText(view?.reqActivity(), error?.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles both steps of the logo chain: the pre-signed URL, through GetAll, and the upload
     * result, through InsertOrUpdate.
     */
    private inner class MisDatosAnuncianteListener :
        ActionListener.GetAll<MultimediaPostResponse>, ActionListener.Error, ActionListener.InsertOrUpdate<MultimediaPostResponse?> {
        /**
         * The counter lives as long as the presenter and is not reset after a success, so the
         * retries are counted over every upload on this screen.
         */
        private var tries = 0

        override fun onGetAll(list: List<MultimediaPostResponse>, parent: Parent?, userData: UserData?) {
            view?.stopLockingLoader()
            // Expects at least one entry; an empty list throws here.
            preSignedUrl = list[0] as MultimediaPostResponse
            openMediaPicker()
        }

        /**
         * A logo counts as uploaded only with a non-null model and status 200; logoUrl then takes
         * the server path. Any other outcome retries.
         */
        override fun onInsertedOrUpdate(model: MultimediaPostResponse?, parent: Parent?, userData: UserData?) {
            view?.stopLockingLoader()
            if (model != null && model.statusCode == 200) {
                currentAnunciante.logoUrl = model.path
            } else {
                // With tries starting at 0, a failed upload is retried at counts 0, 1 and 2. That
                // makes three retries before the fourth failure gives up.
                if (tries < 3) {
                    uploadImage(Uri.parse(currentAnunciante.localImageUri))
                    tries++
                } else {
                    // After giving up, the local preview is dropped and the view rebinds, so the
                    // screen no longer shows an image that did not upload.
                    currentAnunciante.localImageUri = null
                    view?.showMessage(R.string.unknown_error)
                    view?.bindData(currentAnunciante)
                }
            }
        }

        override fun onInsertedOrUpdateOffline(model: MultimediaPostResponse?, parent: Parent?, userData: UserData?) {
        }

        /**
         * Errors from either step end here with a generic message and no retry.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLockingLoader()
            view?.showMessage(R.string.unknown_error)
        }
    }


    companion object {
        /**
         * Checks the CUIT/CUIL check digit: each of the first ten digits is multiplied by
         * 6,7,8,9,4,5,6,7,8,9 and the sum is taken modulo 11. For 20123456786 the products add up
         * to 270, and 270 % 11 = 6 matches the last digit.
         */
        fun isValidCUITCUIL(cuit: String): Boolean {
            // Anything but exactly 11 characters fails, so formatted input such as 20-12345678-6
            // is rejected.
            if (cuit.length != 11) return false

            // Coeficientes para los primeros 10 dígitos
            val coeficientes = listOf(6, 7, 8, 9, 4, 5, 6, 7, 8, 9)

            // Convertir dígito verificador a int
            val digitoVerificador = Character.getNumericValue(cuit[cuit.length - 1])

            var suma = 0
            for (i in coeficientes.indices) {
                suma += coeficientes[i] * cuit.substring(i, i + 1).toInt()
            }

            // When the remainder is 10, no single decimal digit can match, so those numbers always
            // fail. A non-digit among the first ten characters makes toInt throw
            // NumberFormatException.
            val resultado = suma % 11

            return resultado == digitoVerificador
        }
    }
}
