/*
 * Binds one favorite entry in a list: its mini card, an optional notes block, like and dislike
 * state from the current user's rating, and a delete button shown only when the board privilege
 * allows it. setup stores the wrapper and user id that the later like and dislike clicks read, so
 * it must run before those clicks do anything. Taps on the card, like, dislike and add-note views
 * all go through onClick. Each tap is forwarded to SearchAvisoBaseCardListener with the holder's
 * current bindingAdapterPosition. Notes are added, edited or deleted in a dialog built by
 * showEditSaveNota.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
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

import com.dorvetix.R
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.likeview.DontLikeView
import com.dorvetix.front.auxviews.common.likeview.LikeView
import com.dorvetix.front.auxviews.common.minicardview.AvisoMiniBaseDetailsView
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView
import com.dorvetix.front.auxviews.common.minicardview.NotaFavoriteContainerView
import com.dorvetix.front.auxviews.tableros.business.PrivilegeValidator
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder

import java.util.Locale

/**
 * The holder is the click listener for four views wired in init, and it also acts as the notes
 * listener handed to NotaFavoriteContainerView.
 */
class FavoritoViewHolder(view: View, var listener: SearchAvisoBaseCardListener) :
    ItemBaseViewHolder(view),
    View.OnClickListener,
    NotaBaseContainerView.AvisoMiniNotaListListener {
    /**
     * A heart tap on this card becomes listener.onDelete; a tap on the card itself reaches onClick
     * through its id.
     */
    private val details: AvisoMiniBaseDetailsView

    private val notasListContainer: LinearLayout
    private val btnAgregarNotaRating: LinearLayout
    /**
     * Stays null until setup runs; like and dislike taps do nothing while it is null.
     */
    private var localWrapper: CardFavoritoWrapper? = null
    /**
     * Starts at 0 until setup runs; onClick uses it to look up the user's rating id when undoing a
     * like or dislike.
     */
    private var localMyUserId = 0
    private val likeView: LikeView
    private val dontLikeView: DontLikeView

    /**
     * Runs on every bind, so each branch below sets visibility and active state explicitly. This
     * stops a recycled holder from keeping the previous item's state.
     */
    fun setup(context: Context?, wrapper: CardFavoritoWrapper, tableroFavorito: TableroFavorito, myUserId: Int) {
        localWrapper = wrapper
        val avisoFavorito = wrapper.avisoFavorito
        localMyUserId = myUserId
        // Only the heart callback acts; close and ignored taps are intentionally empty for
        // favorites.
        details.initView(avisoFavorito.aviso, Nota.Type.FAVORITE, object : AvisoMiniBaseDetailsView.OnClickAvisoMiniListener {
            override fun onHeartClicked() {
                listener.onDelete(details, bindingAdapterPosition)
            }

            override fun onCloseClicked() {
            }

            override fun onIgnoredClicked() {
            }
        })
        // The container is cleared before a new notes view is added, so rebinding a recycled
        // holder does not stack duplicate notes blocks.
        if (avisoFavorito.comentariosLoaded()) {
            notasListContainer.visibility = View.VISIBLE
            notasListContainer.removeAllViews()
            notasListContainer.addView(
                NotaFavoriteContainerView(
                    details.context,
                    null,
                    wrapper as CardAvisoWrapper,
                    this,
                    myUserId
                )
            )
        } else {
            notasListContainer.visibility = View.GONE
        }
        // The rating is mapped to one of three states, and both views are always set, e.g.
        // DONT_LIKED turns like off and dislike on.
        when (Nota.getLikeStatusFromRating(avisoFavorito.getRating(myUserId))) {
            Nota.LikeStatus.LIKED -> {
                likeView.setModeActive(true)
                dontLikeView.setModeActive(false)
            }
            Nota.LikeStatus.DONT_LIKED -> {
                likeView.setModeActive(false)
                dontLikeView.setModeActive(true)
            }
            Nota.LikeStatus.NOTHING -> {
                likeView.setModeActive(false)
                dontLikeView.setModeActive(false)
            }
        }
        // Visibility of the card's delete button follows the board's privilege for
        // DELETE_FAVORITO.
        if (PrivilegeValidator.getInstance()
                .ActionIsValid(tableroFavorito.privilegio, PrivilegeValidator.BoardAction.DELETE_FAVORITO)
        ) details.showBtnDelete() else details.hideBtnDelete()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_agregar_nota_rating -> showEditSaveNota(v, null)
            R.id.details -> listener.onClick(v, bindingAdapterPosition)
            R.id.imv_dont_like -> {
                val wrapper = localWrapper
                if (wrapper != null) {
                    // Tapping an active dislike undoes it; the rating id travels in v.tag, so
                    // deleteLiked must read the tag instead of recomputing it.
                    if (dontLikeView.isActive) {
                        // Ya esta activo el dont like, se quiere deshacer
                        v.tag = wrapper.avisoFavorito.getRatingIdByUserID(localMyUserId)
                        listener.deleteLiked(v, bindingAdapterPosition)
                    } else {
                        listener.onDontLike(v, bindingAdapterPosition)
                    }
                }
            }
            R.id.imv_like -> {
                val wrapper = localWrapper
                if (wrapper != null) {
                    // Same undo path as dislike; both call deleteLiked, and only the view's tag
                    // tells the listener which rating to remove.
                    if (likeView.isActive) {
                        // Ya esta activo el like, se quiere deshacer
                        v.tag = wrapper.avisoFavorito.getRatingIdByUserID(localMyUserId)
                        listener.deleteLiked(v, bindingAdapterPosition)
                    } else {
                        listener.onLike(v, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Called from the notes container when an existing note is tapped; a null view is dropped
     * because the dialog needs its context.
     */
    override fun onEditFavoriteNotaClicked(v: View?, nota: ComentarioFavorito) {
        if (v == null) return
        showEditSaveNota(v, nota)
    }

    override fun onSaveEditIgnoredNotaClicked(v: View?, nota: String) {
        /*nothing*/
    }

    override fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?) {
        listener.onVerMasComentarios(aviso)
    }

    /**
     * A null oldNota means a new note, represented by an empty ComentarioFavorito with id -1. The
     * save handler uses that -1 to choose onSaveNota over onEditNota.
     */
    private fun showEditSaveNota(v: View, oldNota: ComentarioFavorito?) {
        var nota = oldNota
        if (nota == null) {
            nota = ComentarioFavorito()
            nota.text = ""
            nota.id = -1
        }
        val builder = AlertDialog.Builder(v.context)
        val inflater = LayoutInflater.from(v.context)
        // inflate the layout
        val dialogLayout = inflater.inflate(R.layout.material_dialog_layout, null, false)
        //Set the content layout of your choice
        val content = inflater.inflate(R.layout.dialog_agregar_nota_layout, null)
        //Get the EditText control
        val editText = content.findViewById<EditText>(R.id.et_motivo)
        val container = dialogLayout.findViewById<FrameLayout>(R.id.view_container)
        container.addView(content)
        val acceptButton = dialogLayout.findViewById<Button>(R.id.btn_accept_dialog)
        acceptButton.setText(R.string.save)
        val cancelButton = dialogLayout.findViewById<Button>(R.id.btn_cancel_dialog)
        val title = dialogLayout.findViewById<TextView>(R.id.title_dialog)
        title.setText(R.string.mi_nota)
        val btnDelete = dialogLayout.findViewById<TextView>(R.id.btn_eliminar_nota)
        val charCounter = dialogLayout.findViewById<TextView>(R.id.char_counter)
        // The delete button is hidden only when the dialog was opened from the add-note button,
        // because a new note has nothing to delete.
        if (v.id == R.id.btn_agregar_nota_rating) {
            btnDelete.visibility = View.GONE
        } else {
            btnDelete.visibility = View.VISIBLE
        }
        // The null check allows the dialog layout to lack this frame.
        val blankFrame = dialogLayout.findViewById<LinearLayout>(R.id.blank_frame)
        if (blankFrame != null) {
            blankFrame.background = ContextCompat.getDrawable(v.context, R.drawable.bg_round_border_dialog)
            blankFrame.setPadding(0, 0, 0, 0)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs on every edit. The accept button is enabled for any non-empty raw text, even
            // whitespace only, and the counter shows the length, e.g. 12 characters gives
            // "12/300".
            override fun afterTextChanged(editable: Editable) {
                val isEnabled = editText.length() > 0
                acceptButton.isEnabled = isEnabled
                acceptButton.setBackgroundResource(
                    if (isEnabled) R.drawable.dorvetix_button_primary_background else R.drawable.dorvetix_button_primary_background_disable
                )
                charCounter.text = String.format(Locale.getDefault(), "%d/300", editText.text.length)
            }
        })
        val comentario = nota.text
        // Pre-filling non-empty text fires the watcher, which sets up the button. Empty text fires
        // nothing, so the button is disabled here by hand.
        if (comentario.isNotEmpty()) {
            editText.setText(nota.text)
        } else {
            acceptButton.isEnabled = false
            acceptButton.setBackgroundResource(R.drawable.dorvetix_button_primary_background_disable)
        }
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // The handler saves only when the trimmed text is non-empty and differs from the original.
        // For example, "  hola " against the original "hola" trims to an equal string and sends
        // nothing. The listener gets the EditText itself, untrimmed, and the dialog closes either
        // way.
        acceptButton.setOnClickListener {
            val trimmedText = editText.text.toString().trim()
            if (trimmedText.length > 0 && trimmedText != nota.text) {
                if (nota.id == -1) listener.onSaveNota(editText, bindingAdapterPosition) else listener.onEditNota(
                    editText,
                    bindingAdapterPosition,
                    nota.id
                )
            }
            hideKeyboard(v.context, editText)
            dialog.dismiss()
        }
        cancelButton.setOnClickListener { dialog.dismiss() }
        // Passes the note's id. This button is only visible for existing notes, so the id here is
        // not -1.
        btnDelete.setOnClickListener {
            listener.onDeleteNota(it, bindingAdapterPosition, nota.id)
            hideKeyboard(v.context, editText)
            dialog.dismiss()
        }
        dialog.show()
        // The window background is made transparent after show so the rounded border drawable set
        // on the frame is what appears.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The safe cast makes this a no-op when the service is not an InputMethodManager.
     */
    private fun hideKeyboard(context: Context, editText: EditText) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Every position argument is the holder's bindingAdapterPosition at the time of the tap, not
     * the position passed at bind time.
     */
    interface SearchAvisoBaseCardListener : RecyclerViewClickListener {
        fun onLike(v: View?, position: Int)
        fun onDontLike(v: View?, position: Int)
        fun onSaveNota(v: EditText?, position: Int)
        fun onEditNota(v: EditText?, position: Int, comentarioId: Int)
        fun onDeleteNota(v: View?, position: Int, comentarioId: Int)
        fun onDelete(view: View?, position: Int)
        fun onRating(view: View?, position: Int)
        fun onSendToOtherGroup(view: View?, position: Int)
        fun onVerMasComentarios(aviso: CardAvisoWrapper?)
        fun deleteLiked(v: View?, position: Int)
    }

    /**
     * Views are looked up once per holder, and setup reuses them across binds; the holder is
     * registered as click listener on four of them.
     */
    init {
        details = view.findViewById(R.id.details)
        notasListContainer = view.findViewById(R.id.notas_list_container)
        likeView = view.findViewById(R.id.imv_like)
        dontLikeView = view.findViewById(R.id.imv_dont_like)
        likeView.setOnClickListener(this)
        dontLikeView.setOnClickListener(this)
        btnAgregarNotaRating = view.findViewById<LinearLayout>(R.id.btn_agregar_nota_rating)
        btnAgregarNotaRating.setOnClickListener(this)
        details.setOnClickListener(this)
    }
}
