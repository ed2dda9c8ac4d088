/*
 * Outcome of one group creation: the new group id, an error message, or no connection.
 */
package com.dorvetix.front.screens.creargrupofavoritos.domain.usecase

sealed class CreateGroupResult {
    data class Success(val groupId: Int) : CreateGroupResult()
    data class Error(val message: String) : CreateGroupResult()
    object NoConnectionError : CreateGroupResult()
}
