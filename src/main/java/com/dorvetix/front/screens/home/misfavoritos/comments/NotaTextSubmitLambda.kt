/*
 * Callback that opens the note dialog to edit an existing comment. It stores the given text and
 * comment id, turns editing on, then raises the dialog flag.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import androidx.compose.runtime.MutableState

internal class NotaTextSubmitLambda(
  private val notaText: MutableState<String>,
  private val isEditingNota: MutableState<Boolean>,
  private val comentarioId: MutableState<Int>,
  private val showEditNotaDialog: MutableState<Boolean>,
) : Function2<String, Int, Unit> {
  override fun invoke(text: String, comId: Int) {
    this.notaText.value = text
    this.isEditingNota.value = true
    this.comentarioId.value = comId
    this.showEditNotaDialog.value = true
  }
}
