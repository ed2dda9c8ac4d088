/*
 * Opens the comments screen from a notification. Before the base onCreate runs, it reads seven
 * extras from the launching intent and throws a RuntimeException if any is missing or holds its
 * sentinel. On back it starts the favorite detail activity with the same values and finishes
 * itself.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import android.content.Intent
import android.os.Bundle
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity

class ComentariosFavoritosNotificationActivity : ComentariosFavoritosActivity() {

    /**
     * Each field starts at the sentinel that onCreate treats as missing.
     */
    private var idTablero: Int = -1
    private var idFavorito: Int = -1
    private var comentariosCount: Int = -1
    private var rating: Float = -1f
    private var idAviso: Int = -1
    private var isFavorite: Boolean = false
    private var avisoType: String? = null

    override fun comesFromNotifications() = false

    /**
     * Validation runs before super.onCreate, so a bad intent fails before the base class's
     * onCreate executes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.apply {
            if (hasExtra("idTablero")) {
                idTablero = getIntExtra("idTablero", -1)
            }
            // Because -1 is the sentinel, an extra explicitly set to -1 is rejected exactly like
            // an absent one.
            if (idTablero == -1) {
                throw RuntimeException("Se debe pasar el id del Tablero en el intent")
            }

            if (hasExtra("idFavorito")) {
                idFavorito = getIntExtra("idFavorito", -1)
            }
            if (idFavorito == -1) {
                throw RuntimeException("Se debe pasar el id del Aviso favorito en el intent")
            }

            if (hasExtra("CANTIDAD_COMENTARIOS_EXTRA")) {
                comentariosCount = getIntExtra("CANTIDAD_COMENTARIOS_EXTRA", -1)
            }
            if (comentariosCount == -1) {
                throw RuntimeException("Se debe pasar la cantidad de comentarios del Aviso favorito en el intent")
            }

            if (hasExtra("RATING_EXTRA")) {
                rating = getFloatExtra("RATING_EXTRA", -1f)
            }
            // The exact comparison rejects only -1.0. Any other value passes, for example a rating
            // of -0.5.
            if (rating == -1f) {
                throw RuntimeException("Se debe pasar el rating del Aviso favorito en el intent")
            }

            if (hasExtra("AVISO_ID")) {
                idAviso = getIntExtra("AVISO_ID", -1)
            }
            if (idAviso == -1) {
                throw RuntimeException("Se debe pasar el id del Aviso en el intent")
            }

            if (hasExtra("IS_FAVORITE")) {
                isFavorite = getBooleanExtra("IS_FAVORITE", false)
            }
            // An absent extra and an explicit false both leave this false and throw.
            if (!isFavorite) {
                throw RuntimeException("Este Activity solo debe ser usado con Avisos del tipo favorito")
            }

            if (hasExtra("AVISO_TYPE")) {
                avisoType = getStringExtra("AVISO_TYPE")
            }
            // Only null is rejected; any non-null type string passes through unchanged.
            if (avisoType == null) {
                throw RuntimeException("Se debe pasar el tipo de aviso Normal/Emprendimiento")
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Forwards every validated value, and adds from_notification = true and IS_FAVORITE = true. It
     * then starts the detail activity and finishes this one before returning false.
     */
    override fun onPostBackPressed(): Boolean {
        val intent = Intent(this, AvisoDetailFavoritoNormalActivity::class.java).apply {
            putExtra("idTablero", idTablero)
            putExtra("idFavorito", idFavorito)
            putExtra("CANTIDAD_COMENTARIOS_EXTRA", comentariosCount)
            putExtra("RATING_EXTRA", rating)
            putExtra("from_notification", true)
            putExtra("AVISO_ID", idAviso)
            putExtra("AVISO_TYPE", avisoType)
            putExtra("IS_FAVORITE", true)
        }
        this@ComentariosFavoritosNotificationActivity.startActivity(intent)
        this@ComentariosFavoritosNotificationActivity.finish()
        return false
    }
}
