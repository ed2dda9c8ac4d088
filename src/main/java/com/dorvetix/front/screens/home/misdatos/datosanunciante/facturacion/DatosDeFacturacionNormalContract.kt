/*
 * Declares the view, presenter and navigator roles for the billing-data screen, plus the constants
 * they share. The presenter reads form values and drives the UI through View. It moves between
 * screens and reads launch arguments through Navigator. Activity results reach the navigator
 * first, which passes the relevant ones on to Presenter.handleActivityResult or refreshData.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.core.model.anuncianteabm.EntityResponse
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DatosDeFacturacionNormalContract {

    companion object {

        /**
         * This is the request code to pass with PERMISSIONS_STORAGE to View.askPermissions, so the
         * permission result can be matched.
         */
        const val REQUEST_EXTERNAL_STORAGE = 1

        const val CONSUMIDOR_FINAL = 3

        /**
         * The user-data keys are prefixed with the contract name so they stay distinct from keys
         * used by other screens.
         */
        const val TIPOS_DOCUMENTOS_USER_DATA = "DatosDeFacturacionNormalContract.TIPOS_DOCUMENTOS"

        const val CONDICION_IVA_USER_DATA = "DatosDeFacturacionNormalContract.CONDICION_IVA"

        const val TIPOS_INMOBILIARIA_USER_DATA = "DatosDeFacturacionNormalContract.TIPOS_INMOBILIARIA"

        /**
         * The values grouped in pairs here sit side by side as alternatives for one field. The int
         * values are kept exactly as given.
         */
        const val TIPO_INMOBILIARIA = 1
        const val TIPO_PARTICULAR = 2

        const val RESP_INSCRIPTO = 1
        const val RESP_MONOTRIBUTO = 2

        const val CUIT = 5

        const val CASA_CENTRAL = 1
        const val SUCURSAL = 2
        /**
         * These are the read and write external-storage permissions, requested together as one
         * array.
         */
        val PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    /**
     * This is the fragment-side surface. Its require* getters return the current form values as
     * strings, and its bind* and set* calls push data and mode changes into the layout.
     */
    interface View : BasicUIContract{

        fun reqActivity(): FragmentActivity?
        fun reqContext(): Context?
        fun requireNumeroDoc(): String
        fun requireTipoDoc(): String
        fun requireCondIva(): String
        fun requireTipoInmobiliaria(): String
        fun requireNombre(): String
        fun requireApellido(): String
        fun requireTextoComercial(): String
        /**
         * This shows a list picker. The tapped entry is reported back through the presenter's
         * DialogClickListener.
         */
        fun showDialogPicker(list: List<EntityResponse>?, listener: DatosDeFacturacionNormalPresenter.DialogClickListener)
        fun dismissDialog()
        fun setToInmobiliariaMode()
        fun setToNormalMode()
        fun bindData(anun: AnuncianteResponse?)
        fun bindTipoDocumento(tipoDoc: String?)
        fun bindSpCondicionIva(condIva: String?)
        fun bindTipoInmobiliaria(tipoInmo: String?)
        fun bindNumeroDocumento(numeroDoc: String?)
        fun setDNIToPicker()
        fun setCUITToPicker()
        /**
         * This caps the number of characters the document-number field accepts. It is set together
         * with setCuitTitle or setDniTitle when the document type changes.
         */
        fun setCuitDniMaxLength(length: Int)
        fun setCuitTitle()
        fun setDniTitle()
        fun setSaveButton()
        fun setNumeroDocError(error: String?)
        fun showButton()
        fun hideButton()
        fun hideSwitch()
        fun bindSdvLogo(url: String?)
        fun bindSdvLogoUri(uri: Uri?)
        fun startLockingLoader()
        fun stopLockingLoader()
        fun showTipoInmobiliariaField()
        fun hideTipoInmobiliariaField()
        /**
         * Callers pass REQUEST_EXTERNAL_STORAGE as the request code here.
         */
        fun askPermissions(permissions: Array<String>, requestCode: Int)
    }

    /**
     * Handles user input from the view. It also receives activity results that the navigator
     * passes on.
     */
    interface Presenter : BasePresenterContract {
        fun onTipoDocClicked()
        fun getCondicionesIva(): List<EntityResponse>
        fun getCondicionesIvaInmobiliaria(): List<EntityResponse>
        fun onCondIvaClicked()
        fun onTipoInmobiliariaClicked()
        fun onAgregarFotoClicked()
        fun onButtonClicked()
        fun onSwitchCheckChange(button: CompoundButton?, isChecked: Boolean)
        /**
         * The navigator calls this only for a successful image-chooser result.
         */
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun goBackWithSuccess()
        fun openChooser()
        fun deleteLogo()
        fun EditMode(): Boolean
        fun DataChanged(): Boolean
        fun close()
        /**
         * The navigator calls this with the data from a successful return from the contact screen.
         */
        fun refreshData(data: Intent?)
        fun openImagesFiles()
    }



    /**
     * Also serves as the ActivityResultListener, so results for activities started from this
     * screen come back to it.
     */
    interface Navigator:
            BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
            ActivityResultListener {
        fun navigateToImageChooser()
        fun navigateToContacto(currentAnunciante: AnuncianteResponse?)
        /**
         * These two methods read the screen's launch arguments.
         */
        fun requireEditMode(): Boolean
        fun navigateBackWithSuccess(anun: AnuncianteResponse?)
        fun navigateBack()
        fun requireAnunciante(): AnuncianteResponse?
    }
}
