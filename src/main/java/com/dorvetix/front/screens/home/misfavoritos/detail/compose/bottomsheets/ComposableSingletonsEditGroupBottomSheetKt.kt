/*
 * Holds fixed composable lambdas for the edit-group sheet: a stock drag handle and two previews.
 * Each preview builds a TableroFavorito and an IntegranteFavorito with a set privilege, then opens
 * the sheet with four empty callbacks and a null last argument. The two previews differ only in
 * the group's name, the ids and whether the viewing member is OWNER or GUEST.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito

internal object `ComposableSingletons$EditGroupBottomSheetKt` {
  internal val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  // Preview content: group seen by its owner
  internal val ownerPreview: @Composable () -> Unit = {
    val group = TableroFavorito().also { it.name = "Mis Favoritos" }.also { it.id = 1 }
    EditGroupBottomSheet(true,
        group,
        IntegranteFavorito().also { it.id = 1 }.also { it.privilege = BoardPrivilege.OWNER },
        {}, {}, {}, {}, null)
  }

  // Preview content: shared group seen by a guest
  internal val sharedGroupGuestPreview: @Composable () -> Unit = {
    val group = TableroFavorito().also { it.name = "Grupo Compartido" }.also { it.id = 2 }
    EditGroupBottomSheet(true,
        group,
        IntegranteFavorito().also { it.id = 2 }.also { it.privilege = BoardPrivilege.GUEST },
        {}, {}, {}, {}, null)
  }
}
