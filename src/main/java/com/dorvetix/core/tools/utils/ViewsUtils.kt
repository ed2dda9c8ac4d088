/*
 * Builds vertical LinearLayout sections of inflated rows from key/value maps and hands out
 * increasing view ids. Each builder creates a vertical container that fills the parent's width and
 * wraps its height, then inflates row layouts into it in the map's iteration order and fills their
 * TextViews. The two-column builders flip a flag after each shown entry, so an odd entry inflates
 * a new row and fills slot 1, and the next entry fills slot 2 of that same row. The icon builder
 * picks row drawables from a label-keyed table that has a fallback. The returned container is not
 * attached to any parent.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvetix.R

import java.util.concurrent.atomic.AtomicInteger

object ViewsUtils {

    /**
     * Keys are display labels. Alias entries copy a base entry's drawable with !!, so each base
     * entry must be put in before its aliases.
     */
    private val ICON_MAP = HashMap<String, Int>()
    init {
        ICON_MAP["Ascensores"] = R.drawable.ic_ascensor_elevator
        ICON_MAP["Locales"] = R.drawable.ic_locales_store_business
        ICON_MAP["Locales desde"] = ICON_MAP["Locales"]!!
        ICON_MAP["Cocheras"] = R.drawable.ic__cochera_big
        ICON_MAP["Cocheras desde"] = ICON_MAP["Cocheras"]!!
        ICON_MAP["Oficinas"] = R.drawable.ic_oficina_profesional_briefcase_portafolios
        ICON_MAP["Oficinas desde"] = ICON_MAP["Oficinas"]!!
        ICON_MAP["Entrega"] = R.drawable.ic_dato_comun_calendar_big
        ICON_MAP["Financiacion"] = R.drawable.ic_dato_comun_financiacion_23
        ICON_MAP["Estado"] = R.drawable.ic_dato_comun_status_23

        ICON_MAP["Pisos en Edificio"] = R.drawable.ic_dato_comun_dormitorios_23
        ICON_MAP["Deptos. por Piso"] = ICON_MAP["Pisos en Edificio"]!!
        ICON_MAP["Departamentos"] = ICON_MAP["Pisos en Edificio"]!!
        ICON_MAP["Dormitorios"] = ICON_MAP["Pisos en Edificio"]!!
        ICON_MAP["Departamentos desde"] = ICON_MAP["Pisos en Edificio"]!!
    }

    /**
     * A label missing from the table gets the same drawable as "Pisos en Edificio". For example,
     * "Cocheras" gives ic__cochera_big, and "Superficie" gives the fallback.
     */
    private fun getIcon(key:String):Int {
        if(ICON_MAP.containsKey(key))
            return ICON_MAP[key]!!
        return R.drawable.ic_dato_comun_dormitorios_23
    }



    /**
     * Inflates one row per entry. An empty value shows the key with the R.string.si text as its
     * body. A null value throws at value!!.
     */
    @JvmStatic
    fun getTableSection(data: Map<String, String?>, context: Context?): LinearLayout {
        val lp =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The 32 dp bottom margin is converted to pixels by DisplayUtils.dpTopx.
        lp.bottomMargin =
            DisplayUtils.dpTopx(32, context)
        val inflater =
            LayoutInflater.from(context)

        val linearlayout =
            LinearLayout(context)
        linearlayout.setLayoutParams(lp)
        linearlayout.orientation = LinearLayout.VERTICAL


        for ((key, value) in data) {
            // Passing the parent with attachToRoot false gives the row LinearLayout layout params,
            // and the next line attaches it.
            val childView =
                inflater.inflate(R.layout.table_section_layout, linearlayout, false) as LinearLayout
            linearlayout.addView(childView)
            if (value!!.isEmpty()) {
                (childView.findViewById<View>(R.id.tv_title1) as TextView).text = java.lang.String.format(
                    "%s:",
                    key
                )
                (childView.findViewById<View>(R.id.tv_body1) as TextView).setText(R.string.si)
            } else {
                (childView.findViewById<View>(R.id.tv_title1) as TextView).text = java.lang.String.format(
                    "%s:",
                    key
                )
                (childView.findViewById<View>(R.id.tv_body1) as TextView).text = value
            }
        }
        return linearlayout
    }

    /**
     * The counter starts at 1 and is public, so any code can change the sequence.
     */
    val sNextGeneratedId = AtomicInteger(1)

    /**
     * This is a lock-free loop. It reads the current value, computes the next one, and commits
     * only if no other thread changed the counter in between. Otherwise it retries. It returns the
     * value it read, so the counter at 0x00FFFFFF returns 0x00FFFFFF and wraps to 1, which means 0
     * is never returned.
     */
    @JvmStatic
    fun generateViewId(): Int {
        while (true) {
            val result = sNextGeneratedId.get()
            var newValue = result + 1
            if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result
            }
        }
    }


    /**
     * Pairs entries two per row, with an icon for each entry. A null map gives an empty container.
     * The dark flag only picks which row layout is used.
     */
    @JvmStatic
    fun getTableSectionWithIcon(data: Map<String?, String?>?, context: Context?, dark: Boolean): LinearLayout {
        val layout = if(dark) R.layout.table_section_layout_with_icon_dark else R.layout.table_section_layout_with_icon
        val linearlayout: LinearLayout
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // This section uses a 10 dp bottom margin, compared with 32 dp in the other margin-setting
        // builders.
        lp.bottomMargin = DisplayUtils.dpTopx(10, context)
        val inflater = LayoutInflater.from(context)
        linearlayout = LinearLayout(context)
        linearlayout.layoutParams = lp
        linearlayout.orientation = LinearLayout.VERTICAL
        if (data != null) {
            var mOdd = true
            var childView: LinearLayout? = null
            for ((key, value) in data) {
                // The skip happens before the flag flips, so pairing counts only shown entries.
                // For example, A="3", B="0", C="2" puts A and C in the same row.
                if(value == "0") continue
                if (mOdd) {
                    childView = inflater.inflate(layout, linearlayout, false) as LinearLayout
                    linearlayout.addView(childView)
                    // An empty value puts the key as body text and hides both the title and the
                    // container. A null value takes the else branch and sets a null body text.
                    if (value != null && value.isEmpty()) {
                        childView.findViewById<TextView>(R.id.txt_body_1).text = java.lang.String.format("%s:", key)
                        childView.findViewById<TextView>(R.id.txt_title_1).visibility = View.GONE
                        childView.findViewById<ConstraintLayout>(R.id.container1).visibility = View.GONE
                    } else {
                        childView.findViewById<TextView>(R.id.txt_title_1).text = java.lang.String.format("%s:", key)
                        childView.findViewById<TextView>(R.id.txt_body_1).text = value
                        // A null key throws here, in the non-empty branch only.
                        childView.findViewById<ImageView>(R.id.icon1).setImageResource(getIcon(key!!))
                        childView.findViewById<ConstraintLayout>(R.id.container1).visibility = View.VISIBLE
                    }
                } else {
                    if (value != null && value.isEmpty()) {
                        // childView was set by the previous odd entry, so it is non-null in this
                        // branch.
                        childView!!.findViewById<TextView>(R.id.txt_body_2).text = java.lang.String.format("%s:", key)
                        childView.findViewById<TextView>(R.id.txt_title_2).visibility = View.GONE
                        childView.findViewById<ConstraintLayout>(R.id.container2).visibility = View.GONE
                    } else {
                        childView!!.findViewById<TextView>(R.id.txt_title_2).text = java.lang.String.format("%s:", key)
                        childView.findViewById<TextView>(R.id.txt_body_2).text = value
                        childView.findViewById<ImageView>(R.id.icon2).setImageResource(getIcon(key!!))
                        childView.findViewById<ConstraintLayout>(R.id.container2).visibility = View.VISIBLE
                    }
                }
                mOdd = !mOdd
            }
        }
        return linearlayout
    }



    @JvmStatic
    fun getKeyValueListSection(data: Map<String, String>, context: Context): LinearLayout {
        val lp =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val linearlayout =
            LinearLayout(context)
        linearlayout.setLayoutParams(lp)
        linearlayout.orientation = LinearLayout.VERTICAL


        for ((key, value) in data) {
            val childView =
                inflater.inflate(
                    R.layout.table_section_layout2,
                    linearlayout,
                    false
                ) as LinearLayout
            linearlayout.addView(childView)

            (childView.findViewById<View>(R.id.tv_title1) as TextView).text = key
            (childView.findViewById<View>(R.id.tv_body1) as TextView).text = value
        }
        return linearlayout
    }



    /**
     * Only the keys are shown, two per row, and the values are ignored. With an odd number of
     * keys, slot 2 of the last row keeps the visibility set by table_section_layout3.
     */
    @JvmStatic
    fun getBulletListSection(
        data: Map<String, String>,
        context: Context?
    ): LinearLayout {
        val lp =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.bottomMargin =
            DisplayUtils.dpTopx(32, context)
        val inflater =
            LayoutInflater.from(context)
        val linearlayout =
            LinearLayout(context)
        linearlayout.setLayoutParams(lp)
        linearlayout.orientation = LinearLayout.VERTICAL


        var mOdd = true
        var childView: LinearLayout? = null
        for ((key) in data) {
            if (mOdd) {
                childView = inflater.inflate(
                    BULLET_LIST_LAYOUT,
                    linearlayout,
                    false
                ) as LinearLayout
                linearlayout.addView(childView)
            }
            (childView!!.findViewById<View>(if (mOdd) R.id.tv_title1 else R.id.tv_title2) as TextView).text =
                key
            childView.findViewById<View>(if (mOdd) R.id.container1 else R.id.container2).visibility =
                View.VISIBLE
            mOdd = !mOdd
        }
        return linearlayout
    }


    /**
     * This is read only when getBulletListSection runs, after the object has finished
     * initializing, so declaring it below that method is harmless.
     */
    private val BULLET_LIST_LAYOUT: Int = R.layout.table_section_layout3
}
