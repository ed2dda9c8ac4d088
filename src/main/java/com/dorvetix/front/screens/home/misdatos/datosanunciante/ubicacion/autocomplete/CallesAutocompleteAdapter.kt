/*
 * Backs a street autocomplete field for one fixed locality id. Android's Filter runs
 * performFiltering off the main thread, and there it stores the typed text and queries the
 * repository synchronously. publishResults then runs on the main thread, copies the items into
 * mResultList and notifies the list. getView reads the stored text back to bold the part of each
 * street name that matches it.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.core.repository.MisDatosAnunciantesRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallesAutocompleteAdapter @Inject constructor(private val context: Context?,
                                                    private val localidadId:Int,
                                                    private val autoCompleteRepository: MisDatosAnunciantesRepository) :
    BaseAdapter(), Filterable{
    /**
     * Current suggestions backing getCount, getItem and getItemId; it is replaced only when a
     * search returns at least one item, so an empty search keeps the previous entries.
     */
    private val mResultList: ArrayList<ItemUbicacion> = arrayListOf()
    /**
     * Last text passed to the filter; it is written on the filtering thread and read in getView to
     * place the bold span.
     */
    private var constraint = ""
    @Inject
    override fun getCount(): Int{
        return mResultList.size
    }

    override fun getItem(position: Int): ItemUbicacion {
        return mResultList[position]
    }

    override fun getItemId(position: Int): Long {
        return mResultList[position].id.toLong()
    }


    @SuppressLint("CutPasteId")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        // A recycled row is reused as is; item_calles is inflated only when the list hands in no
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calles, null)
        }
        val item: ItemUbicacion = getItem(position)
        val calle = convertView?.findViewById<TextView>(R.id.txt_calle)
        val fullText =  item.nombre!!
        // Both sides are lowercased so the match ignores case, e.g. "Av San Martin" with "san"
        // gives index 3 and bolds 3..6, the word "San".
        val lowerCaseFullText = fullText.lowercase(Locale.getDefault())
        val lowerCaseConstraint = constraint.lowercase(Locale.getDefault())
        val index = lowerCaseFullText.indexOf(lowerCaseConstraint)
        val spannable = SpannableString(fullText)
        // When the typed text is not found in the name, the name is shown without any bold part.
        if (index != -1) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, index + lowerCaseConstraint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        calle?.text = spannable
        return convertView
    }


        override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves FilterResults at count 0, which publishResults treats
                // like an empty search.
                if (constraint != null) {
                    this@CallesAutocompleteAdapter.constraint = constraint.toString()
                    // A network IOException becomes an empty list, so the dropdown is invalidated
                    // rather than the filter failing.
                    val items: List<ItemUbicacion> = try {
                        autoCompleteRepository.searchSync(localidadId, constraint.toString())
                    } catch (e: IOException) {
                        emptyList()
                    }
                    filterResults.values = items
                    filterResults.count = items.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // Only a non-empty result replaces the list; zero results leave mResultList
                    // untouched and only invalidate the view.
                    if (results.count > 0) {
                        mResultList.clear()

                        val values = results.values
                        // Every element is checked before the unchecked cast, so a wrong payload
                        // is logged and the list stays cleared.
                        if (values is List<*> && values.all { it is ItemUbicacion }) {
                            @Suppress("UNCHECKED_CAST")
                            val resultList = values as List<ItemUbicacion>
                            mResultList.addAll(resultList)
                        } else {
                            LogInstrumentation.w("CallesAutocompleteAdapter", "Invalid type in FilterResults.values: expected List<ItemUbicacion>, got ${values?.javaClass?.simpleName}")
                        }
                        // publishResults runs on the main thread, where the list is observed, so
                        // the notification is sent right away.
                        notifyDataSetChanged()
                    } else {
                        // The invalidation is posted as a main-dispatcher coroutine rather than
                        // called directly, so it runs after this callback returns.
                        CoroutineScope(Dispatchers.Main).launch {
                            notifyDataSetInvalidated()
                        }
                    }
                }
            }

            /**
             * Sets the text written into the field when a suggestion is picked: the item's nombre
             * for ItemUbicacion values, otherwise Filter's default string.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                if (resultValue is ItemUbicacion) {
                    return resultValue.nombre!!
                }
                return super.convertResultToString(resultValue)!!
            }
        }
    }
}
