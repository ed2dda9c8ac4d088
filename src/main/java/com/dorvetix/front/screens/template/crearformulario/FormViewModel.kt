/*
 * Holds the form's state for name, surname and phone, along with a loading flag, a validation
 * error and a pending UI event, and exposes each as a read-only StateFlow. Editing any field
 * clears the error. Accepting validates the trimmed values and emits FormSubmitted, while
 * cancelling wipes everything and emits GoBack.
 */
package com.dorvetix.front.screens.template.crearformulario

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FormViewModel : ViewModel() {

    // Estados editables de campos
    private val _nombre = MutableStateFlow("")
    val nombre: StateFlow<String> = _nombre.asStateFlow()

    private val _apellido = MutableStateFlow("")
    val apellido: StateFlow<String> = _apellido.asStateFlow()

    private val _telefono = MutableStateFlow("")
    val telefono: StateFlow<String> = _telefono.asStateFlow()

    // Estado de loading si hace submit
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Error de validación
    private val _inputError = MutableStateFlow<String?>(null)
    val inputError: StateFlow<String?> = _inputError.asStateFlow()

    // UiEvent: éxito/navegación
    sealed class UiEvent {
        object GoBack : UiEvent()
        object FormSubmitted : UiEvent()
    }
    /**
     * The event stays set until resetUiEvent or clearStates runs. Because StateFlow ignores a
     * value equal to the current one, the same event only fires again after it has been reset to
     * null.
     */
    private val _uiEvents = MutableStateFlow<UiEvent?>(null)
    val uiEvents: StateFlow<UiEvent?> = _uiEvents.asStateFlow()

    fun onNombreChange(value: String) {
        _nombre.value = value
        _inputError.value = null
    }

    fun onApellidoChange(value: String) {
        _apellido.value = value
        _inputError.value = null
    }

    fun onTelefonoChange(value: String) {
        _telefono.value = value
        _inputError.value = null
    }

    fun onAcceptClicked() {
        val nombre = _nombre.value.trim()
        val apellido = _apellido.value.trim()
        val telefono = _telefono.value.trim()

        // A value that is only spaces, such as "  ", trims to empty and fails validation. The
        // stored fields themselves keep their untrimmed text.
        if (nombre.isEmpty() || apellido.isEmpty() || telefono.isEmpty()) {
            _inputError.value = "Todos los campos son obligatorios"
            return
        }

        _isLoading.value = true
        _uiEvents.value = UiEvent.FormSubmitted
        _isLoading.value = false
    }

    fun onCancelClicked() {
        // The states are cleared before GoBack is set because clearStates nulls the event, and the
        // reverse order would erase GoBack.
        clearStates()
        _uiEvents.value = UiEvent.GoBack
    }

    fun resetUiEvent() {
        _uiEvents.value = null
    }

    fun clearStates() {
        _nombre.value = ""
        _apellido.value = ""
        _telefono.value = ""
        _isLoading.value = false
        _inputError.value = null
        _uiEvents.value = null
    }
}
