/*
 * Fills a card from a Nota: initControl inflates the layout and binds the child views, then
 * initView writes the author, the initial avatar, the text and the timestamp. For FAVORITE notes
 * it shows the edit link on the user's own notes, or the like and dislike icons on other people's
 * notes. Other note types hide the like row. A tap on the edit link goes to the listener with the
 * last bound note, so the note and listener must be set before the view can be clicked.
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
import com.dorvetix.front.auxviews.common.likeview.DontLikeView
import com.dorvetix.front.auxviews.common.likeview.LikeView
import com.dorvetix.front.auxviews.common.textdrawable.ColorGenerator

class NotaItemView: ConstraintLayout, View.OnClickListener {

    private lateinit var likeContainer: LinearLayout

    private lateinit var txtUserLogo: TextView
    private lateinit var user: TextView
    private lateinit var time: TextView
    private lateinit var texto: TextView
    private lateinit var editar: TextView

    private lateinit var imvLike: LikeView
    private lateinit var imvDontLike: DontLikeView

    private lateinit var localNota: Nota
    private lateinit var listener: AvisoMiniNotaItemListener

    interface AvisoMiniNotaItemListener {
        fun onEditarClicked(v: View, nota: Nota)
    }


    /**
     * initControl has to run first because initView(nota) writes into the views it binds.
     */
    constructor(context: Context, attrs: AttributeSet?, nota: Nota, listener: AvisoMiniNotaItemListener) : super(context, attrs) {
        initControl()
        localNota = nota
        this.listener = listener
        initView(nota)
    }

    /**
     * Used for inflation from XML; localNota and listener stay unset until the public
     * initView(nota, listener) is called.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initControl()
    }

    private fun initControl() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.aviso_mini_nota_item_view, this)

        likeContainer = findViewById<LinearLayout>(R.id.like_container)
        txtUserLogo = findViewById(R.id.txt_user_logo)

        user = findViewById(R.id.user)
        time = findViewById(R.id.time)
        texto = findViewById(R.id.texto)

        editar = findViewById(R.id.editar)
        editar.setOnClickListener(this)

        imvLike = findViewById(R.id.imv_like)
        imvDontLike = findViewById(R.id.imv_dont_like)
    }

    fun initView(nota: Nota, listener: AvisoMiniNotaItemListener) {
        localNota = nota
        this.listener = listener
        initView(nota)
    }

    private fun initView(nota: Nota) {
        user.text = if (nota.isME) "Yo" else nota.userName
        val color = ColorGenerator.MATERIAL.getColor(nota.userName)

        // The avatar letter is the first character of userName, so an empty userName makes
        // substring throw.
        txtUserLogo.text = nota.userName.substring(0,1)
        txtUserLogo.setBackgroundColor(color)
        texto.text = nota.texto
        // An empty timestamp removes the label from the layout rather than leaving a blank line.
        time.visibility = if (nota.timeStamp.isEmpty()) View.GONE else View.VISIBLE
        time.text = nota.timeStamp
        if (nota.type == Nota.Type.FAVORITE) {
            likeContainer.visibility = if (nota.isME) View.GONE else View.VISIBLE
            editar.visibility = if (nota.isME) View.VISIBLE else View.GONE

            // Own notes never touch the like icons; only other users' notes set them from the
            // liked status.
            if (!nota.isME) {
                imvLike.setModeActive(nota.liked == Nota.LikeStatus.LIKED)
                imvDontLike.setModeActive(nota.liked == Nota.LikeStatus.DONT_LIKED)

                // Each icon is shown only while it reports isActive, so an inactive icon is
                // hidden, not drawn dimmed.
                imvLike.visibility = if (imvLike.isActive) View.VISIBLE else View.GONE
                imvDontLike.visibility = if (imvDontLike.isActive) View.VISIBLE else View.GONE
            }
        } else {
            likeContainer.visibility = View.GONE
        }
    }

    /**
     * Only the edit link registers this listener. It reads the lateinit listener and localNota, so
     * it throws if they were never set.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.editar -> listener.onEditarClicked(v, localNota)
        }
    }
}
