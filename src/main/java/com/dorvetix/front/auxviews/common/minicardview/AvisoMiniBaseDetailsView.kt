/*
 * Shows one listing as a compact card: the constructor inflates a fixed layout and binds its child
 * views, and initView fills them from an Aviso. Clicks on the close, favourite and ignore buttons
 * all go to this view's onClick, which passes them to the listener stored by the latest initView
 * call, if any. The show/hide methods only toggle button visibility, but initView also sets the
 * ignore button to GONE and can make the favourite button visible, so visibility wanted after
 * binding must be set after initView.
 */
package com.dorvetix.front.auxviews.common.minicardview

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen

class AvisoMiniBaseDetailsView : ConstraintLayout, View.OnClickListener {

    /**
     * Replaced on every initView call, including with null; while null, button clicks do nothing.
     */
    private var listener: OnClickAvisoMiniListener? = null
    private lateinit var photo: ImageViewArgen
    private lateinit var title: TextView
    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView
    private lateinit var subtitle: TextView
    private lateinit var subtitle2: TextView
    private lateinit var btnFavoriteItem: ImageViewArgen
    private lateinit var btnIgnoreItem: ImageViewArgen
    private lateinit var btnCloseMiniFicha: ImageButton

    /**
     * Only the XML-inflation constructor exists; it binds all lateinit views at once, so every
     * other method relies on this having run.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        initControl()
    }

    private fun initControl() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout's children to this ConstraintLayout, which
        // is what lets the findViewById calls below resolve them.
        inflater.inflate(R.layout.aviso_mini_basic_details_view, this)

        photo = findViewById(R.id.photo)
        title = findViewById(R.id.title)
        data1 = findViewById(R.id.data1)
        data2 = findViewById(R.id.data2)
        data3 = findViewById(R.id.data3)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)

        btnFavoriteItem = findViewById(R.id.btn_favorite_item)
        btnIgnoreItem = findViewById(R.id.btn_ignore_item)
        btnCloseMiniFicha = findViewById(R.id.btn_close_mini_ficha)

        // One handler serves all three buttons, and onClick tells them apart by view id.
        btnFavoriteItem.setOnClickListener(this)
        btnIgnoreItem.setOnClickListener(this)
        btnCloseMiniFicha.setOnClickListener(this)
    }

    fun showCloseBtn()
    {
        btnCloseMiniFicha.visibility = View.VISIBLE
    }
    fun showFavoriteBtn()
    {
        btnFavoriteItem.visibility = View.VISIBLE
    }
    fun showIgnoreBtn()
    {
        btnIgnoreItem.visibility = View.VISIBLE
    }
    fun hideIgnoreBtn()
    {
        btnIgnoreItem.visibility = View.GONE
    }

    /**
     * Can be called again on the same view for another listing, so each visual state below is set
     * in both directions rather than only when it applies.
     */
    fun initView(aviso: Aviso, type: Nota.Type?, listener: OnClickAvisoMiniListener?)
    {
        this.listener = listener

        // Falls back to the placeholder drawable when there is no first photo or it has no small
        // URL.
        val photo = aviso.getFirstPhoto(context)
        val url = photo?.getSmallUrl()
        if (url != null) {
            this.photo.loadUrl( url)
        } else {
            this.photo.setImageResource(R.drawable.no_photo_holder)
        }

        // Price line depends on the listing type
        when(aviso.type){
            Aviso.Type.NORMAL ->{
                // An empty price string counts as no price and shows the ask-for-price text
                // instead.
                title.text = aviso.precioString.takeIf { it.isNotEmpty() } ?: context.getString(R.string.consultar_precio)
            }
            Aviso.Type.URBANIZACION ->{
                title.text = context.getString(R.string.consultar_precio)
            }
            Aviso.Type.EMPRENDIMIENTO ->{
                // A non-empty minimum amount, say "X", becomes "Desde X"; an empty one gives the
                // ask-for-price text.
                val strPrecioEmp = aviso.getMontoMinimoString(context).takeIf { it.isNotEmpty() }
                title.text =  if (strPrecioEmp == null){
                    context.getString(R.string.consultar_precio)
                }else{
                    "Desde $strPrecioEmp"
                }
            }
            else ->{
                // Other types keep whatever title text the view already holds.
                title.text = title.text
            }
        }

        val datosComunes = aviso.datosComunesToShow
        // All three data lines start hidden, so lines filled by an earlier binding do not stay
        // visible when the new listing has fewer entries.
        data1.visibility = View.GONE
        data2.visibility = View.GONE
        data3.visibility = View.GONE

        if (aviso.type == Aviso.Type.EMPRENDIMIENTO){
            btnIgnoreItem.visibility = View.GONE
            data1.visibility = View.VISIBLE
            data1.setText(R.string.emprendimiento)
            data2.visibility = View.VISIBLE
            // Without a delivery date the second line stays visible but empty.
            data2.text = if (aviso.getFechaEntregaFormatted("MMMM yyyy").isNotEmpty())
                String.format("Entrega: %s", StringUtils.capitalizeFirstLetter(aviso.getFechaEntregaFormatted("MMM yyyy")))
            else ""
        } else {
            btnIgnoreItem.visibility = View.GONE
            // Only the first three entries are shown: with four entries, indexes 0 to 2 fill data1
            // to data3 and index 3 maps to null and is skipped.
            for (index in datosComunes.indices){
                val comun = datosComunes[index]
                val textView: TextView? = when {
                    index == 0 -> data1
                    index == 1 -> data2
                    index == 2 -> data3
                    else -> null
                }
                textView?.apply {
                    this.visibility = View.VISIBLE
                    this.text = String.format("%s %s",comun.value,comun.abv)
                }
            }
        }
        subtitle.text = aviso.getAddress()
        subtitle2.text = aviso.getFormattedAddress(2)

        // Ignored listings get a grayscale photo
        if (aviso.isIgnored) {
            val matrix = ColorMatrix()
            // Saturation 0 turns the photo grayscale; the other branch clears the filter so a
            // rebound view drops any earlier gray.
            matrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(matrix)
            this.photo.colorFilter = filter

            btnIgnoreItem.setImageResource((R.drawable.ic_ver_ojo_eye))
        }else{
            this.photo.colorFilter = null

            btnIgnoreItem.setImageResource(R.drawable.ic_no_ver_ojo_eye)
        }

        // Only the favourite case forces the button visible; otherwise its visibility is left as
        // earlier calls set it.
        if (aviso.isFavorite){
            btnFavoriteItem.visibility = View.VISIBLE
            btnFavoriteItem.setImageResource((R.drawable.ic_fav_on___mapa))
        }else{
            btnFavoriteItem.setImageResource(R.drawable.ic_fav_off)
        }

        // A FAVORITE type shows the filled heart even when the listing itself is not marked
        // favourite.
        if (type == Nota.Type.FAVORITE){
            btnFavoriteItem.visibility = View.VISIBLE
            btnFavoriteItem.setImageResource((R.drawable.ic_fav_on___mapa))
        }
    }

    override fun onClick(v: View) {

        if (listener != null) {
            when (v.id) {
                R.id.btn_close_mini_ficha -> {
                    listener!!.onCloseClicked()
                }

                R.id.btn_favorite_item -> listener!!.onHeartClicked()
                R.id.btn_ignore_item -> listener!!.onIgnoredClicked()
            }
        }
    }

    /**
     * Toggles the same favourite button that showFavoriteBtn uses.
     */
    fun showBtnDelete() {
        btnFavoriteItem.visibility = View.VISIBLE
    }

    fun hideBtnDelete() {
        btnFavoriteItem.visibility = View.GONE
    }

    interface OnClickAvisoMiniListener {
        fun onCloseClicked()
        fun onHeartClicked()
        fun onIgnoredClicked()
    }


}
