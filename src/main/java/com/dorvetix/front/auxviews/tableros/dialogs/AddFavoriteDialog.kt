package com.dorvetix.front.auxviews.tableros.dialogs

import androidx.appcompat.app.AppCompatActivity

import com.dorvetix.core.model.aviso.Aviso

class AddFavoriteDialog {
    
    private var activity: AppCompatActivity? = null
    private var fragment: AddFavoriteDialogFragment? = null
    
    /**
     * Crea el diálogo para el aviso indicado. Si la actividad o el aviso son nulos,
     * no se crea nada.
     *
     * Luego de crear el diálogo, siempre utilizar `show()`
     */
    fun create(activity: AppCompatActivity?, aviso: Aviso?): AddFavoriteDialog {
        // With a null activity or aviso the previous activity and fragment are kept, so on a new
        // instance show() and the listener setters do nothing.
        if (activity == null || aviso == null) { return this }
        this.activity = activity
        fragment = AddFavoriteDialogFragment.newInstance(aviso)
        return this
    }
    
    /** Muestra el diálogo, previamente creado */
    fun show() {
        // activity stays null when create() returned early, so show() is then silently skipped.
        val manager = activity?.supportFragmentManager
        if (manager == null) {
            return
        }
        fragment?.show(manager, "AddFavoriteDialog")
    }
    
    /** Registra un método a ser llamado cuando se destruya el dialog. */
    fun setOnDismissListener(listener: AddFavoriteDialogFragment.OnDismissListener) {
        // Has no effect before a successful create(), because fragment is still null; create()
        // must come first.
        fragment?.setOnDismissListener(listener)
    }
    
    /** Devuelve el fragment del diálogo creado, si existe. */
    @Deprecated(message = "Ya no es necesario acceder al diálogo directamente")
    val currentDialog: AddFavoriteDialogFragment?
        get() = fragment
    
    /** Registra un método a ser llamado cuando se destruya el dialog. */
    fun setOnDismissListener(listener: () -> Unit) {
        fragment?.setOnDismissListener(object : AddFavoriteDialogFragment.OnDismissListener {
            override fun onDismiss() {
                listener()
            }
        })
    }
    
    companion object {
        @Deprecated(message = "Usar AddFavoriteDialogConstants.USER_DATA_TABLERO",
                    replaceWith = ReplaceWith("AddFavoriteDialogConstants.USER_DATA_TABLERO"))
        /**
         * Same value as the shared constant, so old and new references read the same user-data
         * key.
         */
        const val USER_DATA_TABLERO: String = AddFavoriteDialogConstants.USER_DATA_TABLERO
    }
}
