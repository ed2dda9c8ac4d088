/*
 * Base view for a small list of notes about an aviso: it inflates a container layout, shows at
 * most two NotaItemView rows plus a "ver más" button, and hands clicks to subclasses. Subclasses
 * build their Nota list in initView and pass it to populateView. The full constructor stores
 * aviso, listener and myUserId before initControl and initView run, so subclass code can read
 * them. Edit clicks from rows arrive in onEditarClicked and go to the subclass's editNota, which
 * in both subclasses forwards to the AvisoMiniNotaListListener.
 */
package com.dorvetix.front.auxviews.common.minicardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetix.R
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

abstract class NotaBaseContainerView: ConstraintLayout, NotaItemView.AvisoMiniNotaItemListener {
    interface AvisoMiniNotaListListener {
        fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?)
        fun onEditFavoriteNotaClicked(v: View?, nota: ComentarioFavorito)
        fun onSaveEditIgnoredNotaClicked(v: View?, nota: String)
    }

    private lateinit var btnVerMasComentarios: TextView
    private lateinit var notasContainer: LinearLayout
    /**
     * Subclasses compare this against comment author ids to mark the user's own notes.
     */
    var myUserId: Int = 0
    lateinit var aviso: CardAvisoWrapper
    lateinit var listener: AvisoMiniNotaListListener

    /**
     * aviso and listener stay unassigned here and initView is not called, so they must be set
     * before the button is clicked.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        aviso: CardAvisoWrapper,
        listener: AvisoMiniNotaListListener,
        myUserId: Int
    ) : super(context, attrs) {
        // Assigned before initControl and initView because subclass initView reads myUserId and
        // the button click reads aviso.
        this.listener = listener
        this.myUserId = myUserId
        this.aviso = aviso
        initControl()
        initView(aviso)
    }

    abstract fun initView(aviso: CardAvisoWrapper?)
    abstract fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?)
    abstract fun editNota(v: View?, nota: Nota?)

    fun initControl() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.aviso_mini_nota_list_container_view, this)
        notasContainer = findViewById(R.id.notas_container)
        btnVerMasComentarios = findViewById(R.id.btn_ver_mas_comentarios)
        btnVerMasComentarios.setOnClickListener {
            onVerMasComentarioClicked(aviso)
        }
    }

    /**
     * Rebuilds all rows on each call; with five notes it adds rows for notes 0 and 1 and labels
     * the button with remaining = 3, while two or fewer notes get every row and a hidden button.
     */
    fun populateView(notas: List<Nota>) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        notasContainer.removeAllViews()
        // Only the first two notes are shown; the rest are reachable through the "ver más" button
        btnVerMasComentarios.visibility = if (notas.size > 2) {
            val remaining = notas.size - 2
            // remaining selects the plural form and is also formatted into the text.
            btnVerMasComentarios.text = context.resources.getQuantityString(R.plurals.ver_mas_comentarios, remaining, remaining)
            for (i in 0 until 2) {
                notasContainer.addView(NotaItemView(context, null, notas[i], this))
            }
            View.VISIBLE
        } else {
            for (it in notas) {
                notasContainer.addView(NotaItemView(context, null, it, this))
            }
            View.GONE
        }
    }

    override fun onEditarClicked(v: View, nota: Nota) {
        this.editNota(v, nota)
    }
}
