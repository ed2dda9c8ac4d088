/*
 * Provides composable lambdas for the edit-member sheet as fixed values. lambda_1 draws the stock
 * drag handle. lambda_2 and lambda_3 each build an IntegranteFavorito with email, name, surname,
 * privilege and invitation status, and open the sheet for that member.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose.bottomsheets

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus

internal object `ComposableSingletons$EditMemberBottomSheetKt` {
  /**
   * Both previews below pass true first and false third, with empty lambdas for the four
   * callbacks; one of those callbacks takes three parameters.
   */
  internal val lambda_1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  // Preview content: administrator who accepted the invitation
  internal val lambda_2: @Composable () -> Unit = {
    EditMemberBottomSheet(true, IntegranteFavorito()
        .also { it.email = "usuario@correo.example" }
        .also { it.nombre = "Juan" }
        .also { it.apellido = "Pérez" }
        .also { it.privilege = BoardPrivilege.ADMINISTRATOR }
        .also { it.invitationStatus = InvitationStatus.ACCEPTED },
        false, {}, { _, _, _ -> }, {}, {})
  }

  // Preview content: guest with a pending invitation
  internal val lambda_3: @Composable () -> Unit = {
    EditMemberBottomSheet(true, IntegranteFavorito()
        .also { it.email = "usuario@correo.example" }
        .also { it.nombre = "María" }
        .also { it.apellido = "González" }
        .also { it.privilege = BoardPrivilege.GUEST }
        .also { it.invitationStatus = InvitationStatus.PENDING },
        false, {}, { _, _, _ -> }, {}, {})
  }
}
