/*
 * Small stateless helpers for listing display: a Spanish locale, an image URL test, plural labels
 * for property types, currency symbols by id, and Uri builders for app resources and plain URLs.
 * Members that read strings take a Context rather than holding one.
 */
package com.dorvetix.core.tools.utils

import android.content.Context
import android.net.Uri
import com.dorvetix.R
import java.util.Locale
import java.util.regex.Pattern

object AvisoUtils {

    /**
     * The getter builds a new Locale("es") on every access.
     */
    @JvmStatic
    val locale: Locale
        get() = Locale("es")

    @JvmStatic
    fun isImageUrl(url: String): Boolean {
        // The pattern is compiled on each call, and matches() needs the whole string: no
        // whitespace, ending in a dot and a listed extension, with the extension case-insensitive;
        // "a/b.JPG" passes, "a b.jpg" and "x.jpg?w=1" fail.
        val pattern =
            Pattern.compile("([^\\s]+(\\.(?i)(jpg|png|gif|bmp|webp|heic|heif))$)")
        val matcher = pattern.matcher(url)
        return matcher.matches()
    }

    @JvmStatic
    fun tipoPropToPlural(context: Context, tipoProp: String): String {
        // Characters at or below space are trimmed before matching, but an unknown type returns
        // the original, untrimmed input.
        return when (tipoProp.trim { it <= ' ' }) {
            "casa" -> context.resources.getString(R.string.t_prop_casas)
            "departamento" -> context.resources.getString(R.string.t_prop_departamento)
            "depto-tipo-casa" -> context.resources.getString(R.string.t_prop_departamento_tipo_casa)
            "terreno" -> context.resources.getString(R.string.t_prop_terrenos)
            "local" -> context.resources.getString(R.string.t_prop_locales)
            "oficina" -> context.resources.getString(R.string.t_prop_oficinas)
            "cochera" -> context.resources.getString(R.string.t_prop_cocheras)
            "fondo-comercio" -> context.resources.getString(R.string.t_prop_fondo_de_comercio)
            "hotel" -> context.resources.getString(R.string.t_prop_hoteles)
            "galpon" -> context.resources.getString(R.string.t_prop_galpones)
            "quinta" -> context.resources.getString(R.string.t_prop_quintas)
            "campo" -> context.resources.getString(R.string.t_prop_campos)
            "negocio-especial" -> context.resources.getString(R.string.t_prop_negocio_especial)
            else -> tipoProp
        }
    }

    @JvmStatic
    fun getSymbolForCurrencyId(currencyId: Int): String {
        // Only id 2 maps to the dollar symbol; every other id, including 0 or negatives, gives
        // "$".
        when (currencyId) {
            2 -> return USD_SYMBOL
        }
        return ARS_SYMBOL
    }

    @JvmStatic
    fun resourceToUri(resourceId: Int, context: Context): Uri {
        return Uri.parse("$ANDROID_RESOURCE${context.packageName}$FOREWARD_SLASH$resourceId")
    }

    fun urlToUri(url: String): Uri {
        return Uri.parse(url)
    }

    const val ANDROID_RESOURCE = "android.resource://"
    const val FOREWARD_SLASH = "/"
    /**
     * The dollar sign is escaped so the text is literally U$D, not a string template.
     */
    const val USD_SYMBOL = "U\$D"
    const val ARS_SYMBOL = "$"
}
