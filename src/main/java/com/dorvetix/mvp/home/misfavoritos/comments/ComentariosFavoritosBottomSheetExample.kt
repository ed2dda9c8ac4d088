package com.dorvetix.mvp.home.misfavoritos.comments

import androidx.fragment.app.Fragment
import com.dorvetix.core.model.favorito.BoardPrivilege

/**
 * Ejemplo de uso del ComentariosFavoritosBottomSheet
 * 
 * Este archivo muestra diferentes formas de mostrar el BottomSheet de comentarios
 */
class ComentariosFavoritosBottomSheetExample : Fragment() {

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Ejemplo 1: Mostrar el BottomSheet desde cualquier Fragment
     */
    private fun showComentariosBottomSheet() {
        // These are fixed sample ids; a real caller passes the favourite's and the board's ids.
        val idFavorito = 123
        val idTablero = 456
        // The privilege is passed as BoardPrivilege's id, not the enum itself.
        // navigateToComentariosFromNavigator takes the same value as a nullable String and
        // defaults it to null.
        val privilege = BoardPrivilege.OWNER.id
        
        // Crear el BottomSheet usando el método estático
        val bottomSheet = ComentariosFavoritosBottomSheet.newInstance(idFavorito, idTablero, privilege)
        
        // Mostrar el BottomSheet
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "ComentariosFavoritosBottomSheet"
        )
    }

    /**
     * Ejemplo 2: Mostrar el BottomSheet con los parámetros recibidos
     */
    fun navigateToComentariosFromNavigator(idFavorito: Int, idTablero: Int, privilege: String? = null) {
        // Crear el BottomSheet usando el método estático
        val bottomSheet = ComentariosFavoritosBottomSheet.newInstance(idFavorito, idTablero, privilege)
        
        // Mostrar el BottomSheet
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "ComentariosFavoritosBottomSheet"
        )
    }
}
