/*
 * Wraps one AvisoMiniBaseMessageView, stored at construction, and fills it from a Conversacion on
 * each setup call before showing its announcer part.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.front.auxviews.common.minicardviewmessage.AvisoMiniBaseMessageView

class AvisoMiniCardHolder(itemView: AvisoMiniBaseMessageView) {

    private var avisoMiniBaseDetailsView: AvisoMiniBaseMessageView? = null

    init {
        bindViews(itemView)
    }

    private fun bindViews(view: AvisoMiniBaseMessageView) {
        this.avisoMiniBaseDetailsView = view
    }


    /**
     * The view is assigned in init from a non-null parameter, so it is set before setup can run;
     * initView runs before showAnnouncer.
     */
    fun setup(conversacion: Conversacion) {
        avisoMiniBaseDetailsView!!.let {
            it.initView(conversacion)
            it.showAnnouncer()
        }
    }
}
