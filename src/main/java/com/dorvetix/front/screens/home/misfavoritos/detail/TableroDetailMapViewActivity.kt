/*
 * Shows a favorite board's listings on a MapFavoritosView and offers directions and street view
 * for any listing with a position. onCreate reads the board id, wires the map and registers one
 * listener for gets and errors on the shared TableroFavoritoRepository; onDestroy unregisters it.
 * The listener keeps only untagged results for this board, wraps each listing in a
 * CardFavoritoWrapper and hands the list to the map.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.databinding.ActivityMapFavoriteViewBinding
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML
import com.dorvetix.front.auxviews.common.mapas.MapFavoritosView
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import java.util.Locale

/**
 * Map of a board's listings (opened with the "TABLERO_ID_EXTRA" extra). TableroDetailMapListener
 * routes the map's callbacks here; the board is loaded once the map is ready.
 */
class TableroDetailMapViewActivity : AppCompatActivity() {

    var tableroFavoritoRepository: TableroFavoritoRepository? = null
    var mapAvisosView: MapFavoritosView? = null
    var avisosList: List<CardFavoritoWrapper>? = null
    /**
     * Stays -1 when the extra is missing, in which case onGet accepts only a board whose id is -1.
     */
    var idTablero: Int = -1
    var firstRun = true
    var mapReady = false

    private val tableroListener = object : ActionListener.Get<TableroFavorito?>, ActionListener.Error {
        override fun onGet(obj: TableroFavorito?, parent: Parent?, userData: UserData?) {
            // The repository is shared, so results for other boards, or results tagged with
            // userData, also arrive here and are dropped.
            if (userData == null && obj != null && obj.id == idTablero) {
                // Builds one wrapper per listing, in the board's order. The list is kept in
                // avisosList as well as given to the map.
                val list = obj.avisos.asSequence().map { CardFavoritoWrapper(it) }.toList()
                avisosList = list
                mapAvisosView?.setTheAvisos(list, null)
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Only untagged errors show the toast. There is no board check, so any untagged
            // failure of the shared repository shows it while this activity is registered.
            if (userData == null) {
                Toast.makeText(this@TableroDetailMapViewActivity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tableroFavoritoRepository = TableroFavoritoRepository.sharedRepository()
        idTablero = intent.getIntExtra("TABLERO_ID_EXTRA", -1)
        val binding = ActivityMapFavoriteViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mapAvisosView = binding.mapViewAvisos
        // mapAvisosView is assigned and wired before the listener is registered, so a result
        // arriving after registration finds the map view set.
        mapAvisosView?.setListener(TableroDetailMapListener(this), this)
        mapAvisosView?.onCreate(savedInstanceState)
        tableroFavoritoRepository?.actionHandler?.registerGet(tableroListener)
        tableroFavoritoRepository?.actionHandler?.registerError(tableroListener)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the shared repository from calling into a
        // destroyed activity.
        tableroFavoritoRepository?.actionHandler?.unregisterAll(tableroListener)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Opens the maps app with directions to the listing. */
    fun goToDirections(aviso: Aviso) {
        // A listing without latLng does nothing. For a position of -34.6, -58.4, %f prints six
        // decimals, so daddr reads -34.600000,-58.400000.
        val latLng = aviso.latLng ?: return
        // Locale.ROOT keeps a dot as the decimal separator.
        val uri = String.format(Locale.ROOT, "http://maps.google.com/maps?f=d&daddr=%f,%f", latLng.latitude, latLng.longitude)
        // If no installed app can handle the link, the ActivityNotFoundException is caught and a
        // toast is shown instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the street view of the listing's position. */
    fun goToStreetView(aviso: Aviso) {
        // A listing without a position opens nothing.
        val latLng = aviso.latLng ?: return
        startActivity(Intent(this, StreetViewActivityHTML::class.java).apply {
            putExtra("LATITUDE", latLng.latitude)
            putExtra("LONGITUDE", latLng.longitude)
        })
    }
}
