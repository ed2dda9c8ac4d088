/*
 * Renders a conversation preview card: initControl inflates and binds the views, and initView
 * fills them from a Conversacion. When a listing is attached it shows the listing's photo, address
 * and up to three data rows, plus the last message and its relative time, and it greys the photo
 * if the listing is ignored. Without a listing it shows the subject and the announcer name, then
 * returns early. The announcer is kept in a field so showAnnouncer can later put that name in
 * place of the message preview.
 */
package com.dorvetix.front.auxviews.common.minicardviewmessage

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen

import org.joda.time.DateTime

class AvisoMiniBaseMessageView: ConstraintLayout {
    private lateinit var photo: ImageViewArgen
    private lateinit var title: TextView
    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView

    private lateinit var messagePreview: TextView
    private lateinit var dateTime: TextView
    
    /**
     * Set by each initView call; showAnnouncer reads it.
     */
    private var announcer: Announcer? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initControl()
    }

    private fun initControl() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.aviso_mini_basic_message_view, this)
        photo = findViewById<ImageViewArgen>(R.id.photo)
        title = findViewById(R.id.title)
        data1 = findViewById(R.id.data1)
        data2 = findViewById(R.id.data2)
        data3 = findViewById(R.id.data3)
        messagePreview = findViewById(R.id.message_preview)
        dateTime = findViewById(R.id.date_time)
    }

    fun showDateTime() {
        dateTime.visibility = View.VISIBLE
    }
    
    fun initView(conversacion: Conversacion) {
        
        this.announcer = conversacion.announcer
        // Clears any greyscale filter left by an earlier bind, because the filter is only ever
        // added and a reused view would otherwise stay grey.
        photo.colorFilter = null

        conversacion.aviso?.let {
            val firstPhoto = conversacion.aviso.getFirstPhoto(context)
            firstPhoto?.smallUrl?.let {
                photo.loadUrl(it)
            } ?: run { photo.setImageResource(R.drawable.no_photo_holder) }
            title.text = conversacion.aviso.addressRounded

            val listDatosComunes = conversacion.aviso.datosComunesToShow

            // All three rows are hidden first so rows from an earlier bind don't linger; only the
            // rows filled below become visible again.
            listOf(data1, data2, data3).forEach { it.visibility = View.GONE}

            if (conversacion.aviso.type == Aviso.Type.EMPRENDIMIENTO) {
                data1.visibility = View.VISIBLE
                data1.setText(R.string.emprendimiento)

                val entrega = conversacion.aviso.getFechaEntregaFormatted("MMMM yyyy")!!
                // An empty formatted delivery date leaves data2 hidden; otherwise data2 reads
                // "Entrega: " followed by the capitalised month and year.
                if (entrega.isNotEmpty()) {
                    data2.visibility = View.VISIBLE
                    "Entrega: ${StringUtils.capitalizeFirstLetter(entrega)}".also { data2.text = it }
                }
            } else {
                // Rows are filled in list order as "value abv". Index 3 and above map to null and
                // are skipped, so a five-item list shows only its first three items.
                listDatosComunes!!.forEachIndexed { index, datoComun ->
                    val data = when (index) {
                        0 -> data1
                        1 -> data2
                        2 -> data3
                        else -> null
                    }
                    data?.let { view ->
                        view.visibility = View.VISIBLE
                        "${datoComun.value} ${datoComun.abv}".also { view.text = it }
                    }
                }
            }
        } ?: run {
            title.text = conversacion.asunto
            // The agency name wins when it is non-empty; otherwise the advertiser name is used. A
            // null announcer leaves the preview text null.
            val anuncianteText = announcer?.nombreInmobiliaria?.takeIf { it.isNotEmpty() }
                ?: announcer?.nombreAnunciante
            messagePreview.text = anuncianteText
            photo.setImageResource(R.drawable.no_photo_holder)
            // Returns before the message, time and greyscale steps, so dateTime keeps whatever
            // text it had before.
            return
        }

        messagePreview.text = getMessageString(conversacion)
        val dtMessage = DateTime(conversacion.lastMessage.date)
        val dtNow = DateTime()
        // The last message's date is measured against the current time to build the relative date
        // and time text.
        dateTime.text = DateUtils.getDateAndTimeStringForTimeDifference(dtMessage, dtNow, false)

        // Ignored listings show their photo in greyscale
        if (conversacion.aviso?.isIgnored == true) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)

            photo.colorFilter = ColorMatrixColorFilter(matrix)
        }

    }
    
    /**
     * Replaces the preview that initView set; it does nothing when the bound conversation had no
     * announcer or when nothing has been bound yet.
     */
    fun showAnnouncer() {
        announcer?.let { announcer ->
            val anuncianteText = announcer.nombreInmobiliaria?.takeIf { it.isNotEmpty() }
                ?: announcer.nombreAnunciante
            messagePreview.text = anuncianteText
        }
    }

    private fun getMessageString(conversacion: Conversacion): String {
        // A missing last message or missing content gives an empty preview instead of null.
        return conversacion.lastMessage?.content ?: ""
    }
}
