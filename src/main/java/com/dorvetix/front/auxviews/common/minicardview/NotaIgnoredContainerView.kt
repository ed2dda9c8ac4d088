/*
 * Shows the user's own reason for ignoring an aviso as one editable note, labelled with the cached
 * user's full name, and sends the note's text to the listener on edit.
 */
package com.dorvetix.front.auxviews.common.minicardview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import java.util.Vector

class NotaIgnoredContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    aviso: CardAvisoWrapper?,
    listener: NotaBaseContainerView.AvisoMiniNotaListListener?
) : NotaBaseContainerView(context, attrs, aviso!!, listener!!, 0), NotaItemView.AvisoMiniNotaItemListener {

    override fun initView(aviso: CardAvisoWrapper?) {
        val notas: MutableList<Nota> = Vector()

        val motivoDeNoInteres: String? = aviso!!.aviso.motivo
        // With no cached user the label is "Yo"; a cached user with an empty fullName gets "yo" in
        // the next step.
        val myUserName = if (UsuarioRepository.sharedRepository().fromCache != null) {
            UsuarioRepository.sharedRepository().fromCache.fullName
        } else {
            "Yo"
        }
        val nombreAMostrar = if (myUserName.isEmpty()) "yo" else myUserName

        // A null or empty motivo adds no note, so populateView shows no rows and hides the button.
        if (motivoDeNoInteres != null && motivoDeNoInteres.isNotEmpty()) {
            notas.add(Nota(nombreAMostrar, motivoDeNoInteres, "", Nota.LikeStatus.NOTHING, Nota.Type.IGNORED, true))
        }
        populateView(notas)
    }

    /**
     * At most one note exists, so populateView never shows the button.
     */
    override fun onVerMasComentarioClicked(aviso: CardAvisoWrapper?) {}

    override fun editNota(v: View?, nota: Nota?) {
        listener.onSaveEditIgnoredNotaClicked(v, nota!!.texto)
    }
}
