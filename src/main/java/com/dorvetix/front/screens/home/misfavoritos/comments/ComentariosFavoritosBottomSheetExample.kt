package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.fragment.app.Fragment
import com.dorvetix.core.model.favorito.BoardPrivilege

/**
 * Ejemplo de cómo integrar el ComentariosFavoritosBottomSheet en un fragment
 */

class ComentariosFavoritosBottomSheetExample : Fragment() {
    
    /**
     * Método ejemplo para mostrar el bottom sheet desde cualquier fragment
     */
    private fun showComentariosBottomSheet() {
        val bottomSheet = ComentariosFavoritosBottomSheet.newInstance(
            123,
            456,
            BoardPrivilege.OWNER.id
        )
        
        // requireActivity throws if this fragment is detached. The tag lets the sheet be found in
        // the activity's fragment manager.
        bottomSheet.show(requireActivity().supportFragmentManager, "ComentariosFavoritosBottomSheet")
    }
    
    /**
     * Muestra el bottom sheet de comentarios para el favorito y tablero indicados
     */
    fun navigateToComentariosFromNavigator(
        idFavorito: Int,
        idTablero: Int,
        privilege: String? = null
    ) {
        // A null privilege is passed through unchanged, and arguments keep the same order as in
        // the fixed-value example above.
        val bottomSheet = ComentariosFavoritosBottomSheet.newInstance(
            idFavorito,
            idTablero,
            privilege
        )
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "ComentariosFavoritosBottomSheet"
        )
    }
}
