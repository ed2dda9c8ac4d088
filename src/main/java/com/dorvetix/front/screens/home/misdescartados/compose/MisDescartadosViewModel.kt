package com.dorvetix.front.screens.home.misdescartados.compose

import androidx.lifecycle.ViewModel
import com.dorvetix.core.model.aviso.Aviso
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state the view-model form of IgnoredScreen reads: the discarded listings on show, and
 * whether the first page or a further page is loading. Whoever loads them sets the values.
 */
class MisDescartadosViewModel : ViewModel() {
    val displayAvisos = MutableStateFlow<List<Aviso>>(emptyList())
    val isLoading = MutableStateFlow(false)
    val isLoadingMore = MutableStateFlow(false)
}
