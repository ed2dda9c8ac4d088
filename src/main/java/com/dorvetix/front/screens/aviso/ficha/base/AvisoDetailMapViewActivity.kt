package com.dorvetix.front.screens.aviso.ficha.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAvisoDetailMapView
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.databinding.ActivityMapViewBinding
import com.dorvetix.front.auxviews.aviso.details.StreetViewActivityHTML
import com.dorvetix.front.auxviews.common.mapas.MapNormalDetailView
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper
import java.util.Locale
import javax.inject.Inject

/**
 * Map of one listing (opened from the detail with the "AVISO_ID" extra): the listing's marker and
 * card, with directions and street view. AvisoDetailMapViewListener routes the map's callbacks here.
 */
class AvisoDetailMapViewActivity : AppCompatActivity() {

    @Inject
    @JvmField
    var avisoRepository: AvisoRepository? = null

    var aviso: Aviso? = null
    var mapAvisosView: MapNormalDetailView? = null
    var gtmAvisoDetailMapView: GTMAvisoDetailMapView? = null

    private val avisoListener = object : ActionListener.Get<Aviso?>, ActionListener.Error {
        override fun onGet(obj: Aviso?, parent: Parent?, userData: UserData?) {
            // Only requests made without userData are this screen's.
            if (userData == null && obj != null && obj.id == intent.getIntExtra("AVISO_ID", -1)) {
                aviso = obj
                mapAvisosView?.setTheAvisos(listOf(CardAvisoWrapper(obj)), null)
            }
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            if (userData == null) {
                Toast.makeText(this@AvisoDetailMapViewActivity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        val binding = ActivityMapViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        gtmAvisoDetailMapView = GTMAvisoDetailMapView(GTMManager.sharedManager())
        mapAvisosView = binding.mapViewAvisos
        mapAvisosView?.setListener(AvisoDetailMapViewListener(this), this)
        mapAvisosView?.onCreate(savedInstanceState)

        avisoRepository?.actionHandler?.registerGet(avisoListener)
        avisoRepository?.actionHandler?.registerError(avisoListener)
        val avisoId = intent.getIntExtra("AVISO_ID", -1)
        if (avisoId < 0) {
            avisoListener.onError(null, null)
        } else {
            avisoRepository?.get(avisoId)
        }
    }

    override fun onDestroy() {
        avisoRepository?.actionHandler?.unregisterAll(avisoListener)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Opens the maps app with directions to the listing. */
    fun goToDirections() {
        val latLng = aviso?.latLng ?: return
        // Locale.ROOT keeps a dot as the decimal separator.
        val uri = String.format(Locale.ROOT, "http://maps.google.com/maps?f=d&daddr=%f,%f", latLng.latitude, latLng.longitude)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: android.content.ActivityNotFoundException) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the street view of the listing's position. */
    fun goToStreetView() {
        val latLng = aviso?.latLng ?: return
        startActivity(Intent(this, StreetViewActivityHTML::class.java).apply {
            putExtra("LATITUDE", latLng.latitude)
            putExtra("LONGITUDE", latLng.longitude)
        })
    }
}
