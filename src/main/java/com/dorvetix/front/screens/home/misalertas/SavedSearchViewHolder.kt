/*
 * Binds one saved-alert row in a RecyclerView and reports the row's clicks through
 * SavedSearchViewHolderListener. setup fills the title, the creation date, the delete button state
 * and a three-button frequency selector from a SearchModelWrapper. Views are found once when the
 * holder is built, and setup must run before any click is handled, because the click paths read
 * title and the buttons' Boolean tags. Deleting goes through a confirmation bottom sheet. A
 * frequency change is reported only when the tapped button is not already the selected one.
 */
package com.dorvetix.front.screens.home.misalertas

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dorvetix.R
import com.dorvetix.core.model.Alert
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class SavedSearchViewHolder(
    itemView: View,
    private val listener: SavedSearchViewHolderListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * The inherited onClick receives taps on the ver-avisos button. onActivateClicked carries the
     * newly chosen status. onRemovedClicked fires only after the delete is confirmed in the bottom
     * sheet.
     */
    interface SavedSearchViewHolderListener : RecyclerViewClickListener {
        fun onActivateClicked(v: View, position: Int, status: Alert.AlertStatus)
        fun onRemovedClicked(v: View, position: Int)
    }

    /**
     * Kept from the last setup so the delete dialog can name the alert the row shows.
     */
    private lateinit var title: String

    private lateinit var txtTitle: TextView
    private lateinit var txtFecha: TextView
    private lateinit var btnRemove: Button
    private lateinit var btnVerAvisos: Button
    private lateinit var progress: ProgressBar
    private lateinit var progressRemove: ProgressBar

    private lateinit var btnDiaria: RadioButton
    private lateinit var btnInmediata: RadioButton
    private lateinit var btnDesactivada: RadioButton
    private lateinit var translucentView: View

    init {
        // Views are looked up only here, since a recycled holder keeps its views and only setup
        // changes per row.
        bindViews(itemView)
    }

    private fun bindViews(view: View) {
        txtTitle = view.findViewById(R.id.txt_title)
        txtFecha = view.findViewById(R.id.txt_fecha)
        btnRemove = view.findViewById(R.id.btn_remove)
        btnVerAvisos = view.findViewById(R.id.btn_ver_avisos)
        progress = view.findViewById(R.id.progress)
        progressRemove = view.findViewById(R.id.progress_remove)

        btnDiaria = view.findViewById(R.id.btnDiaria)
        btnInmediata = view.findViewById(R.id.btnInmediata)
        btnDesactivada = view.findViewById(R.id.btnDesactivada)
        translucentView = view.findViewById(R.id.translucent_view)

        // Initial wiring only: setup reattaches or clears the three frequency listeners on every
        // bind.
        btnVerAvisos.setOnClickListener(this)
        btnRemove.setOnClickListener(this)
        btnDiaria.setOnClickListener(this)
        btnInmediata.setOnClickListener(this)
        btnDesactivada.setOnClickListener(this)
    }

    fun setup(searchModelWrapper: SavedSearchAdapter.SearchModelWrapper) {
        title = searchModelWrapper.searchModel.alert.nombre

        txtTitle.text = title
        txtFecha.text = "Creada el ${searchModelWrapper.searchModel.alert.fechaCracionFormatted}"
        // The wrapper stored in the tag lets the delete confirmation check which alert the row
        // still shows.
        btnVerAvisos.tag = searchModelWrapper
        btnRemove.tag = searchModelWrapper

        // While a delete is running, a spinner replaces the remove button, so another delete
        // cannot be started from this row.
        if (searchModelWrapper.isDeleting) {
            btnRemove.visibility = View.GONE
            progressRemove.visibility = View.VISIBLE
        } else {
            btnRemove.visibility = View.VISIBLE
            progressRemove.visibility = View.GONE
        }

        // A recycled holder keeps the previous row's backgrounds and tags, so all three are reset
        // before the current status is marked. Without this, two buttons could appear selected.
        setAllFrecuenciaOFF()

        when (searchModelWrapper.alertStatus) {
            Alert.AlertStatus.Diaria -> {
                btnDiaria.background = ContextCompat.getDrawable(
                    btnDiaria.context,
                    R.drawable.bg_toggle_on_bano_cochera_start
                )
                btnDiaria.tag = true
            }

            Alert.AlertStatus.Inmediata -> {
                btnInmediata.background = ContextCompat.getDrawable(
                    btnInmediata.context,
                    R.drawable.bg_toggle_on_bano_cochera
                )
                btnInmediata.tag = true
            }

            Alert.AlertStatus.Desactivada -> {
                btnDesactivada.background = ContextCompat.getDrawable(
                    btnDesactivada.context,
                    R.drawable.bg_toggle_on_bano_cochera_end_off
                )
                btnDesactivada.tag = true
            }
        }

        // While a status change is pending, the overlay and spinner are shown and the frequency
        // listeners are cleared, so taps are ignored. For example, isActivating true sets the
        // overlay to VISIBLE and the listeners to null, and a later bind with false reattaches
        // this holder.
        val isActivating = searchModelWrapper.isActivating
        translucentView.visibility = if (isActivating) View.VISIBLE else View.GONE
        progress.visibility = if (isActivating) View.VISIBLE else View.GONE
        val listener = if (isActivating) null else this
        btnDiaria.setOnClickListener(listener)
        btnInmediata.setOnClickListener(listener)
        btnDesactivada.setOnClickListener(listener)
    }

    // The tag of each frequency button marks whether it is the selected one.
    private fun setAllFrecuenciaOFF() {
        listOf(
            btnDiaria to R.drawable.bg_toggle_off_botonera_start,
            btnInmediata to R.drawable.bg_toggle_off_botonera,
            btnDesactivada to R.drawable.bg_toggle_off_botonera_end
        ).forEach { (button, bgRes) ->
            button.background =
                ContextCompat.getDrawable(button.context, bgRes)
            button.tag = false
        }
    }

    override fun onClick(v: View) {
        // A position of -1 means the holder is not bound to an adapter position, for example while
        // its row is being removed, so the click is ignored.
        val position = bindingAdapterPosition
        if (position == -1) return

        when (v.id) {
            R.id.btn_remove -> showRemoveDialog(v)
            R.id.btn_ver_avisos -> listener.onClick(v, position)
            R.id.btnDiaria, R.id.btnInmediata, R.id.btnDesactivada -> handleFrequencyClick(
                v,
                position
            )
        }
    }

    private fun showRemoveDialog(v: View) {
        // The bottom sheet needs a FragmentActivity's fragment manager, so with any other context
        // the tap does nothing.
        val activity = v.context as? FragmentActivity ?: return

        val message = "¿Realmente deseas eliminar la alerta \"$title\"?"
        // The row may be rebound while the dialog is open, so the delete uses the position at
        // confirmation and is dropped if the row no longer shows the alert named in the dialog.
        val item = v.tag as? SavedSearchAdapter.SearchModelWrapper

        val bottomSheet = AlertBottomSheetDialogFragment.newInstance(
            activity.getString(R.string.eliminar_alerta),
            message,
            activity.getString(R.string.delete),
            activity.getString(R.string.cancel),
            true,
            true,
            true,
            {
                val current = bindingAdapterPosition
                if (current != -1 && (btnRemove.tag as? SavedSearchAdapter.SearchModelWrapper)?.searchModel?.id == item?.searchModel?.id) {
                    listener.onRemovedClicked(v, current)
                }
            },
            null,
            null,
            3,
            20
        )

        // The sheet is not shown for an activity that is finishing or destroyed, and any exception
        // from show is logged instead of propagating.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                val fragmentManager = activity.supportFragmentManager
                bottomSheet.show(fragmentManager)
            } catch (e: Exception) {
                LogInstrumentation.e("SavedSearchViewHolder", "Error showing BottomSheet", e)
            }
        }
    }

    private fun handleFrequencyClick(v: View, position: Int) {
        // A tap on the already-selected button (tag true) returns without a callback. For example,
        // with status Diaria, tapping btnDiaria returns, while tapping btnInmediata reports
        // Inmediata. The holder never changes the tags itself, so the new selection appears only
        // when the adapter calls setup again.
        val alertStatus = when (v.id) {
            R.id.btnDiaria -> {
                if (btnDiaria.tag as Boolean) return
                Alert.AlertStatus.Diaria
            }

            R.id.btnInmediata -> {
                if (btnInmediata.tag as Boolean) return
                Alert.AlertStatus.Inmediata
            }

            R.id.btnDesactivada -> {
                if (btnDesactivada.tag as Boolean) return
                Alert.AlertStatus.Desactivada
            }

            else -> return
        }

        // The position is the one read when the click happened, not after any later rebind.
        listener.onActivateClicked(v, position, alertStatus)
    }
}
