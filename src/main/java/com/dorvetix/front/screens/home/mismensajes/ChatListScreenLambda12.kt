/*
 * Holds every argument of one chat list screen call so that it can be run again as a Function2 of
 * a Composer and an Int. The constructor captures the conversations, the user, the sort order, the
 * filter state, callbacks, flags and trailing ints. invoke passes them unchanged to
 * composeChatListScreen, together with the composer and the changed value, and returns its result.
 */
package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.runtime.Composer
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.Conversacion
import com.dorvetix.core.repository.ConversacionesRepository
import kotlin.Function2

/**
 * All fields are read-only, so an instance is fixed at construction and a changed argument needs a
 * new instance.
 */
class ChatListScreenLambda12(
    private val items: List<Conversacion>,
    private val usuario: Usuario,
    private val showA: Boolean,
    private val showB: Boolean,
    private val sortMessage: ConversacionesRepository.SortMessage,
    private val count: Int,
    private val filterState: MessageFilterState,
    private val onSortChange: (ConversacionesRepository.SortMessage) -> Unit,
    private val onAction8: () -> Unit,
    private val onAction9: () -> Unit,
    private val onAction10: () -> Unit,
    private val onAction11: () -> Unit,
    private val onAction12: () -> Unit,
    private val flag13: Boolean,
    private val onAction14: () -> Unit,
    private val onSelect15: (FilterOption) -> Unit,
    private val flag16: Boolean,
    private val onAction17: () -> Unit,
    private val onSelect18: (MessageStatus?) -> Unit,
    private val flag19: Boolean,
    private val onAction20: () -> Unit,
    private val onSelect21: (MessageFilterMode) -> Unit,
    private val onAction22: () -> Unit,
    private val onSelect23: (AvisoPropiedadSelection) -> Unit,
    private val onSelect24: (MessageFilterMode) -> Unit,
    private val flag25: Boolean,
    private val onAction26: () -> Unit,
    private val int27: Int,
    private val flag28: Boolean,
    private val int29: Int,
    private val int30: Int,
    private val int31: Int,
    private val int32: Int
) : Function2<Composer, Int, Any> {
    // Forwards every captured argument, plus the composer and its flags, to the chat list lambda.
    override fun invoke(composer: Composer, changed: Int): Any {
        // Arguments go by position, so this order must match composeChatListScreen's parameter
        // order. Swapping two same-typed neighbours, such as the () -> Unit actions or the
        // trailing Int values, still compiles but misroutes them.
        return composeChatListScreen(items, usuario, showA, showB, sortMessage, count, filterState,
            onSortChange, onAction8, onAction9, onAction10, onAction11,
            onAction12, flag13, onAction14, onSelect15, flag16,
            onAction17, onSelect18, flag19, onAction20, onSelect21,
            onAction22, onSelect23, onSelect24, flag25, onAction26,
            int27, flag28, int29, int30, int31, int32, composer, changed)
    }
}
