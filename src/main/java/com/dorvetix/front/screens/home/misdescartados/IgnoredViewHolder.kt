package com.dorvetix.front.screens.home.misdescartados

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView
import com.dorvetix.front.auxviews.common.minicardview.NotaIgnoredContainerView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder

import java.util.Locale

/**
 * Binds one ignored-aviso card and forwards its clicks to the adapter together with
 * bindingAdapterPosition. When the aviso has a motivo, the card shows it in a
 * NotaIgnoredContainerView and hides the add-note button. When it has none, the add-note button is
 * shown and the note container is hidden. Both the add-note button and an edit request from the
 * note container open a dialog built in showEditSaveNota. Save and delete in that dialog report
 * back through IgnoredViewHolderListener. The adapter then updates the aviso, and the next setup
 * call redraws the card. The wrapper from the last setup is kept so the dialog can read the
 * current motivo.
 */
class IgnoredViewHolder(
    view: View,
    private val listener: IgnoredViewHolderListener
) : ItemBaseViewHolder(view),
    View.OnClickListener, NotaBaseContainerView.AvisoMiniNotaListListener {

    private val details: AvisoMiniBaseDetailsView
    private val notasListContainer: LinearLayout
    private val btnAgregarNota: LinearLayout
    private val btnRecuperar: LinearLayout
    /**
     * Set on each bind and read by the dialog to prefill and compare the motivo.
     */
    private var localWrapper: CardAvisoWrapper? = null

    init {
        details = view.findViewById<View>(R.id.details) as AvisoMiniBaseDetailsView
        notasListContainer = view.findViewById<View>(R.id.notas_list_container) as LinearLayout
        btnAgregarNota = view.findViewById<View>(R.id.btn_agregar_nota) as LinearLayout
        btnRecuperar = view.findViewById<View>(R.id.btn_recuperar) as LinearLayout

        // The holder is the click listener for all three views, and onClick tells them apart by
        // view id.
        btnRecuperar.setOnClickListener(this)
        btnAgregarNota.setOnClickListener(this)
        details.setOnClickListener(this)
    }

    fun setup(context: Context?, wrapper: CardAvisoWrapper) {
        localWrapper = wrapper
        val aviso: Aviso = wrapper.aviso
        details.initView(aviso, Nota.Type.IGNORED, null)

        val hasMotivo = aviso.motivo != null
        notasListContainer.visibility = if (hasMotivo) View.VISIBLE else View.GONE
        btnAgregarNota.visibility = if (hasMotivo) View.GONE else View.VISIBLE
        // The recover button moves to the start when a note is shown and to the end when the
        // add-note button takes the other side.
        btnRecuperar.gravity = if (hasMotivo) Gravity.START else Gravity.END
        if (hasMotivo) {
            // Holders are recycled, so earlier note views are removed before adding the one for
            // this aviso, avoiding stacked notes.
            notasListContainer.removeAllViews()
            notasListContainer.addView(
                NotaIgnoredContainerView(
                    details.context, null,
                    wrapper,
                    this
                )
            )
        }
    }

    private fun showEditSaveNota(v: View, nota: String) {
        val context = v.context
        val inflater = LayoutInflater.from(context)
        val baseView = inflater.inflate(R.layout.material_dialog_layout, null, false)
        val contentView = inflater.inflate(R.layout.dialog_agregar_nota_layout, null, false)
        val editText = contentView.findViewById<EditText>(R.id.et_motivo)
        baseView.findViewById<FrameLayout>(R.id.view_container).addView(contentView)
        val btnGuardar = baseView.findViewById<Button>(R.id.btn_accept_dialog)
        btnGuardar.setText(R.string.save)
        val btnCancelar = baseView.findViewById<Button>(R.id.btn_cancel_dialog)
        baseView.findViewById<TextView>(R.id.title_dialog).setText(R.string.mi_nota)
        val btnEliminar = baseView.findViewById<TextView>(R.id.btn_eliminar_nota)
        // Opened from the add-note button the delete option is hidden; opened from the note
        // container, whose id differs, it is shown.
        btnEliminar.visibility = if (v.id == R.id.btn_agregar_nota) View.GONE else View.VISIBLE

        val charCounter = baseView.findViewById<TextView>(R.id.char_counter)
        val blankSpace = baseView.findViewById<LinearLayout?>(R.id.blank_frame)
        if (blankSpace != null) {
            blankSpace.background  = ContextCompat.getDrawable(context, R.drawable.bg_round_border_dialog)
            blankSpace.setPadding(0,0,0,0)
        }

        // Registered before the text is prefilled, so prefilling already updates the counter and
        // the save button state.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The save button is enabled for any non-empty text, while the click handler below
                // additionally rejects whitespace-only text.
                val isEnabled = editText.length() > 0
                btnGuardar.isEnabled = isEnabled
                btnGuardar.setBackgroundResource(if (isEnabled) R.drawable.dorvetix_button_primary_background else R.drawable.dorvetix_button_primary_background_disable)
                charCounter.text = String.format(Locale.getDefault(),"%d/300", editText.text.length)
            }
        })
        if (nota.isNotEmpty()) {
            editText.setText(localWrapper?.aviso?.motivo)
        } else {
            btnGuardar.isEnabled = false
            btnGuardar.setBackgroundResource(R.drawable.dorvetix_button_primary_background_disable)
        }
        val dialog = AlertDialog.Builder(context)
            .setView(baseView)
            .create()

        // Saves only when the trimmed text is non-empty and differs from the current motivo. The
        // dialog closes and the keyboard hides in every case. The EditText itself is passed
        // because the adapter reads the text from it.
        btnGuardar.setOnClickListener { _: View? ->
            if (editText.text.toString().trim().isNotEmpty()) {
                if (editText.text.toString() != localWrapper?.aviso?.motivo) {
                    listener.onSaveMotivo(editText, bindingAdapterPosition)
                }
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            dialog.dismiss()
        }
        btnCancelar.setOnClickListener { _: View? -> dialog.dismiss() }
        // Forwards the clicked delete view rather than the EditText, then closes the dialog the
        // same way as save.
        btnEliminar.setOnClickListener { view: View? ->
            listener.onDeleteMotivo(view, bindingAdapterPosition)
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            dialog.dismiss()
        }
        dialog.show()
        val window = dialog.window
        // Clears the default window background so only the inflated layout's own drawn background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onClick(v: View) {
        // During removal or rebinding the position can be NO_POSITION (-1), which the adapter
        // would turn into data index -2, so such clicks are dropped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (v.id) {
            R.id.btn_recuperar -> listener.onRemovedClicked(v, bindingAdapterPosition)
            R.id.btn_agregar_nota -> showEditSaveNota(v, "")
            R.id.details -> listener.onClick(v, bindingAdapterPosition)
        }
    }

    override fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?) {
    }

    /**
     * Reopens the dialog anchored on the note container with the current text, so the delete
     * option is visible.
     */
    override fun onSaveEditIgnoredNotaClicked(v: View?, nota: String) {
        showEditSaveNota(notasListContainer, nota)
    }

    override fun onEditFavoriteNotaClicked(v: View?, nota: ComentarioFavorito) {
    }

    /**
     * Each position passed here is an adapter position that still includes the header offset.
     */
    interface IgnoredViewHolderListener : RecyclerViewClickListener {
        fun onRemovedClicked(v: View?, position: Int)

        fun onSaveMotivo(v: View?, position: Int)

        fun onDeleteMotivo(v: View?, position: Int)
    }
}
