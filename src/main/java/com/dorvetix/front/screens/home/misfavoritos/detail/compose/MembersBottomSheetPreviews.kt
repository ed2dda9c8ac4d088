/*
 * Holds three composable lambdas for the members sheet: one draws the standard Material 3 drag
 * handle, and the other two render MembersBottomSheet with isVisible set to true. One of those
 * passes a filled member list and the other passes an empty one. Every callback is empty, and both
 * calls pass a currentUserId of 1.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus

/**
 * Static composable lambdas for MembersBottomSheet and its sample content.
 */
object MembersBottomSheetPreviews {
    
    val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * The three members are all ACCEPTED and each has a different privilege: OWNER, ADMINISTRATOR
     * and GUEST. This way every role in the list appears exactly once.
     */
    val lambda_2: @Composable () -> Unit = {
        val integrantes = listOf(
            IntegranteFavorito().apply {
                email = "usuario1@ejemplo.com"
                nombre = "Juan"
                apellido = "Pérez"
                // Only the email, names, privilege and invitation status are set on each member,
                // and the id is never assigned.
                privilege = BoardPrivilege.OWNER
                invitationStatus = InvitationStatus.ACCEPTED
            },
            IntegranteFavorito().apply {
                email = "usuario2@ejemplo.com"
                nombre = "María"
                apellido = "González"
                privilege = BoardPrivilege.ADMINISTRATOR
                invitationStatus = InvitationStatus.ACCEPTED
            },
            IntegranteFavorito().apply {
                email = "usuario3@ejemplo.com"
                nombre = "Carlos"
                apellido = "Rodríguez"
                privilege = BoardPrivilege.GUEST
                invitationStatus = InvitationStatus.ACCEPTED
            }
        )
        MembersBottomSheet(
            isVisible = true,
            integrantes = integrantes,
            currentUserId = 1,
            onDismiss = {},
            onDeleteMember = {}
        )
    }
    
    /**
     * The same call with emptyList() shows how the sheet renders when the board has no members.
     */
    val lambda_3: @Composable () -> Unit = {
        MembersBottomSheet(
            isVisible = true,
            integrantes = emptyList(),
            currentUserId = 1,
            onDismiss = {},
            onDeleteMember = {}
        )
    }
}
