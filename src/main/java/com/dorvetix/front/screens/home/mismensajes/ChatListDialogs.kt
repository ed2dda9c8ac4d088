/*
 * Two modal pickers built on the same pattern: a titled card of radio rows where tapping a row
 * reports the chosen value through a callback and then closes the dialog. Neither dialog holds its
 * own selection state. The caller passes the current value in, receives the new value through the
 * callback, and must feed that value back on the next composition for the radio marks to change.
 * Every close path ends in the caller's onDismiss, so the caller owns whether the dialog is shown.
 */
package com.dorvetix.front.screens.home.mismensajes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.dorvetix.R
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * The selected radio is derived only from currentOrder, compared against the Reciente and Antiguo
 * values. Only those two choices are offered, and a tap closes the dialog even when the choice did
 * not change.
 */
@Composable
fun OrderDialog(
    currentOrder: ConversacionesRepository.SortMessage,
    onOrderSelected: (ConversacionesRepository.SortMessage) -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside the card or pressing back calls only onDismiss. The order is left unchanged
    // on that path.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The card colour is read from the composition-local palette when the dialog is composed.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            color = LocalCustomColorsPalette.current.card_background_color
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                H6SemiBold(
                    text = stringResource(R.string.ordenar_por),
                    modifier = Modifier.padding(0.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                
                // The remember keys cover every value the lambda captures. When currentOrder or
                // either callback changes, the lambda is rebuilt, so the comparison never runs
                // against a stale order. The Row and its RadioButton share this one lambda, so
                // tapping the label or the circle behaves the same.
                val onRecienteClick = remember(currentOrder, onOrderSelected, onDismiss) {
                    {
                        // Re-selecting the current order skips the callback. For example, if
                        // currentOrder is Reciente, tapping Reciente calls only onDismiss.
                        if (currentOrder != ConversacionesRepository.SortMessage.Reciente) {
                            onOrderSelected(ConversacionesRepository.SortMessage.Reciente)
                        }
                        // Dismiss runs after any selection callback, so the caller has the new
                        // order before it closes the dialog.
                        onDismiss()
                    }
                }
                // clickable sits before padding in the chain, so the touch target includes the
                // 12dp vertical padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onRecienteClick)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The circle gets its own onClick because a RadioButton with a handler
                    // consumes taps on itself. Without this, taps on the circle would not reach
                    // the Row's handler.
                    RadioButton(
                        selected = currentOrder == ConversacionesRepository.SortMessage.Reciente,
                        onClick = onRecienteClick
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    P1Regular(
                        text = stringResource(R.string.m_s_nuevos),
                        modifier = Modifier.padding(0.dp)
                    )
                }

                // Mirror of the Reciente row. For example, with currentOrder Reciente, tapping
                // here calls onOrderSelected(Antiguo) and then onDismiss.
                val onAntiguoClick = remember(currentOrder, onOrderSelected, onDismiss) {
                    {
                        if (currentOrder != ConversacionesRepository.SortMessage.Antiguo) {
                            onOrderSelected(ConversacionesRepository.SortMessage.Antiguo)
                        }
                        onDismiss()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onAntiguoClick)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = currentOrder == ConversacionesRepository.SortMessage.Antiguo,
                        onClick = onAntiguoClick
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    P1Regular(
                        text = stringResource(R.string.m_s_viejos),
                        modifier = Modifier.padding(0.dp)
                    )
                }
            }
        }
    }
}

/**
 * Offers the fixed values 30, 60 and 90, compared against currentDays. If currentDays is any other
 * number, such as 45 or 0, no radio is marked, and tapping any row reports that row's value
 * because none of them equals the current one.
 */
@Composable
fun FilterDialog(
    currentDays: Int,
    onDaysSelected: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // A back press or an outside tap calls only onDismiss, so currentDays is not reported.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            color = LocalCustomColorsPalette.current.card_background_color
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                H6SemiBold(
                    text = stringResource(R.string.contctado_en),
                    modifier = Modifier.padding(0.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                
                // Keyed on currentDays and both callbacks for the same reason as the order rows:
                // the equality check must see the value from the latest composition.
                val on30Click = remember(currentDays, onDaysSelected, onDismiss) {
                    {
                        // For example, with currentDays 60, tapping this row calls
                        // onDaysSelected(30) and then onDismiss. With currentDays 30 it only
                        // dismisses.
                        if (currentDays != 30) {
                            onDaysSelected(30)
                        }
                        onDismiss()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = on30Click)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The mark follows currentDays alone. It moves only after the caller passes 30
                    // back in.
                    RadioButton(
                        selected = currentDays == 30,
                        onClick = on30Click
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    P1Regular(
                        text = stringResource(R.string.ltimos_30_d_as),
                        modifier = Modifier.padding(0.dp)
                    )
                }

                // Same shape as the 30 row. With currentDays 90, a tap here reports 60 and then
                // dismisses.
                val on60Click = remember(currentDays, onDaysSelected, onDismiss) {
                    {
                        if (currentDays != 60) {
                            onDaysSelected(60)
                        }
                        onDismiss()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = on60Click)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = currentDays == 60,
                        onClick = on60Click
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    P1Regular(
                        text = stringResource(R.string.ltimos_60_d_as),
                        modifier = Modifier.padding(0.dp)
                    )
                }

                // Same shape again. With currentDays 90, a tap here skips onDaysSelected and only
                // closes the dialog.
                val on90Click = remember(currentDays, onDaysSelected, onDismiss) {
                    {
                        if (currentDays != 90) {
                            onDaysSelected(90)
                        }
                        onDismiss()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = on90Click)
                        .padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shared lambda is used here too, so tapping the circle reports and
                    // dismisses exactly as tapping the row does.
                    RadioButton(
                        selected = currentDays == 90,
                        onClick = on90Click
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    P1Regular(
                        text = stringResource(R.string.ltimos_90_d_as),
                        modifier = Modifier.padding(0.dp)
                    )
                }
            }
        }
    }
}
