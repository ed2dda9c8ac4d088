/*
 * Shows the notes of a favorite in a RecyclerView, or a single placeholder row when there are
 * none. Which layout to inflate, how many rows to report and whether to bind at all are all
 * decided through mustShowEmptyRow, so the empty row and note rows never mix. Note rows report
 * taps in two ways: through the NotaItemView edit callback set in onBindViewHolder, and through
 * RatingViewHolder passing a position that onClick resolves to the note's ComentarioFavorito.
 * removeItem finds a note by comment id and animates its removal, and the last removed row becomes
 * the empty row.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.tools.utils.DisplayUtils
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.auxviews.common.minicardview.NotaItemView
import com.dorvetix.front.auxviews.common.textdrawable.TextDrawable
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.util.Locale

class ComentariosAdapter(
    private val listener: AdapterClickViewListener<ComentarioFavorito>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewClickListener {
    private val comentarios = mutableListOf<Nota>()
    var isEnable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder type is chosen from the current list state, not from viewType, so the layout
        // follows whether comentarios is empty when the holder is created.
        return if (mustShowEmptyRow()) {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.comentario_favorito_empty_row, parent, false)
            EmptyViewHolder(v)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_comentario_item, parent, false)
            RatingViewHolder(view, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mustShowEmptyRow()) return

        // The size check keeps a stale position from indexing past the list.
        if (holder is RatingViewHolder && position < comentarios.size) {
            val aviso = comentarios[position]

            holder.itemComentarioMainContent?.visibility = View.VISIBLE
            // This edit callback forwards straight to the listener without checking isEnable, and
            // it ignores notes that have no ComentarioFavorito.
            holder.notaItemView?.initView(aviso, object : NotaItemView.AvisoMiniNotaItemListener {
                override fun onEditarClicked(v: View?, nota: Nota?) {
                    nota?.let {
                        val comentarioFavorito = nota.getComentarioFavorito() ?: return
                        listener?.onClick(v, comentarioFavorito )
                    }
                }
            })
        }
    }

    /**
     * An empty list still reports one row so the placeholder is drawn.
     */
    override fun getItemCount() = if (mustShowEmptyRow()) 1 else comentarios.size

    override fun getItemViewType(position: Int): Int {
        return if (mustShowEmptyRow()) {
            0
        } else {
            1
        }
    }

    fun mustShowEmptyRow(): Boolean {
        return comentarios.isEmpty()
    }


    /**
     * A null list leaves the current notes and rows untouched; a non-null one replaces them all
     * and logs how many arrived.
     */
    fun setData(list: List<Nota>?) {
        list?.let {
            LogInstrumentation.e("DORVETIX_TAG", "${it.size} Comentarios added to Adapter")
            comentarios.clear()
            comentarios.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Without a picture URL, draws the first letter of the name, upper-cased, in a round 40dp
     * drawable; with neither a URL nor a name the avatar is left as it was.
     */
    private fun setAvatar(avatar: ImageViewArgen?, picUrl: String?, usrName: String?) {
        if (avatar != null) {
            if (picUrl.isNullOrEmpty()) {
                if (!usrName.isNullOrEmpty()) {
                    val firstLetter = usrName.substring(0, 1)
                    val size = DisplayUtils.dpTopx(40, DorvetixApplication.get().applicationContext)
                    val builder = TextDrawable.builder().beginConfig().width(size).height(size).endConfig()
                    val oval = builder.buildRound(firstLetter.uppercase(Locale.getDefault()),
                        ContextCompat.getColor(DorvetixApplication.get().baseContext, R.color.colorPrimaryDark))
                    avatar.setImageDrawable(oval)
                }
            } else {
                avatar.loadUrl(picUrl)
            }
        }
    }

    override fun onClick(view: View, position: Int) {
        // Taps count only while isEnable is true, and only for notes that carry a
        // ComentarioFavorito.
        if (isEnable && position < comentarios.size) {
            val comentarioFavorito = comentarios[position].getComentarioFavorito()?:return
            listener?.onClick(view, comentarioFavorito)
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun removeItem(comment: ComentarioFavorito?) {
        comment?.let {
            val position = getPosition(it)
            // A null comment, or one that is not found (getPosition returns -1), changes nothing.
            if (position in 0 until comentarios.size) {
                comentarios.removeAt(position)
                // The last note's row stays as the empty-state row, so it changes instead of going.
                if (mustShowEmptyRow()) notifyItemChanged(position) else notifyItemRemoved(position)
                // Asks for the rows from the removed position onward to be rebound so they show
                // their shifted content.
                notifyItemRangeChanged(position, itemCount)
            }
        }
    }

    /**
     * Searches linearly by id, skips notes without a ComentarioFavorito, and returns the first
     * match when ids repeat.
     */
    private fun getPosition(comment: ComentarioFavorito): Int {
        for (i in 0 until comentarios.size) {
            val comentarioFavorito = comentarios[i].getComentarioFavorito()
            if (comentarioFavorito != null && comment.id == comentarioFavorito.id) {
                return i
            }
        }
        return -1
    }

    class RatingViewHolder(main: View, private val listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(main), View.OnClickListener {
        var main: View = main
        var itemComentarioMainContent: LinearLayout? = null
        var notaItemView: NotaItemView? = null

        init {
            bindViews(main)
        }

        private fun bindViews(view: View) {
            itemComentarioMainContent = view.findViewById(R.id.item_comentario_main_content)
            notaItemView = view.findViewById(R.id.nota_item_view)
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onClick(v,position)
            }
        }
    }
}
