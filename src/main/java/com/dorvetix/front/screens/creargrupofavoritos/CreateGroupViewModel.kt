/*
 * Holds the state of a create-group form and drives group creation through CreateGroupUseCase. The
 * screen pushes text through onGroupNameChange and then calls onAcceptClicked, which trims and
 * validates the name, remembers it for retries and launches the use case in viewModelScope. Each
 * result clears isLoading and becomes a one-shot UiEvent in uiEvents. That event stays set until
 * resetUiEvent, retryCreateGroup or clearStates sets it back to null.
 */
package com.dorvetix.front.screens.creargrupofavoritos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupResult
import com.dorvetix.front.screens.creargrupofavoritos.domain.usecase.CreateGroupUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateGroupViewModel @Inject constructor(
    private val createGroupUseCase: CreateGroupUseCase
) : ViewModel() {

    private val _groupName = MutableStateFlow("")
    val groupName: StateFlow<String> = _groupName.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _inputError = MutableStateFlow<String?>(null)
    val inputError: StateFlow<String?> = _inputError.asStateFlow()

    /**
     * A StateFlow skips a value equal to its current one, so a repeated identical event, such as
     * the same ShowErrorMessage twice, is seen again only if the consumer resets the event in
     * between.
     */
    private val _uiEvents = MutableStateFlow<UiEvent?>(null)
    val uiEvents: StateFlow<UiEvent?> = _uiEvents.asStateFlow()

    /**
     * Set only after validation passes, so a retry reuses the last accepted trimmed name rather
     * than the current field text.
     */
    private var currentGroupNameForRetry: String? = null

    sealed class UiEvent {
        data class ShowErrorMessage(val message: String) : UiEvent()
        data class NavigateToGroupDetail(val groupId: Int) : UiEvent()
        object GoBack : UiEvent()
        object ShowNoConnectionDialog : UiEvent()
    }

    fun onGroupNameChange(name: String) {
        _groupName.value = name
        // Editing the field dismisses any validation error shown by the previous accept.
        if (_inputError.value != null) {
            _inputError.value = null
        }
    }

    fun onAcceptClicked() {
        val currentName = _groupName.value.trim()
        // Validation: the name must contain at least one word character
        if (isEmptyString(currentName)) {
            _inputError.value = "El campo no puede contener solo espacios"
            return
        }
        currentGroupNameForRetry = currentName
        executeCreateGroup(currentName)
    }

    fun onCancelClicked() {
        clearStates()
        _uiEvents.value = UiEvent.GoBack
    }

    fun resetUiEvent() {
        _uiEvents.value = null
    }

    /**
     * Does nothing when no name has been accepted yet, or after clearStates has set it to null.
     */
    fun retryCreateGroup() {
        _uiEvents.value = null
        currentGroupNameForRetry?.let {
            executeCreateGroup(it)
        }
    }

    private fun executeCreateGroup(name: String) {
        _isLoading.value = true
        viewModelScope.launch {
            when (val result = createGroupUseCase(name)) {
                is CreateGroupResult.Success -> {
                    _isLoading.value = false
                    _uiEvents.value = UiEvent.NavigateToGroupDetail(result.groupId)
                }
                is CreateGroupResult.NoConnectionError -> {
                    _isLoading.value = false
                    _uiEvents.value = UiEvent.ShowNoConnectionDialog
                }
                is CreateGroupResult.Error -> {
                    _isLoading.value = false
                    _uiEvents.value = UiEvent.ShowErrorMessage(result.message)
                }
            }
        }
    }

    private fun isEmptyString(value: String): Boolean {
        // A name such as "  - " has no letter, mark, digit or underscore and is rejected, while "
        // a " trims to "a" and passes.
        return !value.matches(Regex(".*[\\p{L}\\p{M}\\p{N}_].*"))
    }

    fun clearStates() {
        _groupName.value = ""
        _isLoading.value = false
        _inputError.value = null
        _uiEvents.value = null
        currentGroupNameForRetry = null
    }

    override fun onCleared() {
        super.onCleared()
        clearStates()
    }
}
