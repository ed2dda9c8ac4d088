/*
 * Stores all the arguments for unifiedRegisterScreenContent7 and replays them when invoked as a
 * (Composer, Int) -> Unit. These include six Boolean flags, fourteen callbacks, a Modifier and
 * four Int values. The object does no work of its own. It copies the property references into the
 * call and adds the Composer and Int supplied by the caller.
 */
package com.dorvetix.front.uicompose.widgets.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Vuelve a componer la pantalla con los argumentos capturados.
class UnifiedRegisterScreenLambda7(
  val `$style`: Boolean,
  val `$headerTitle`: String,
  val `$headerSubtitle`: String,
  val `$emailLabel`: String,
  val `$descriptionText`: String,
  val `$showVerificationCodeInput`: Boolean,
  val `$showErrorDialog`: Boolean,
  val `$showAppealFormDialog`: Boolean,
  val `$showAppealSuccessDialog`: Boolean,
  val `$showTooManyAttemptsDialog`: Boolean,
  val `$onShowErrorDialog`: (String) -> Unit,
  val `$onAppealClick`: (String) -> Unit,
  val `$onShowTooManyAttemptsDialog`: (String) -> Unit,
  val `$onAppealSuccessVerify`: (String) -> Unit,
  val `$onDismissAppealFormDialog`: (String) -> Unit,
  val `$onDismissAppealSuccessDialog`: (String) -> Unit,
  val `$onDismissTooManyAttemptsDialog`: (String) -> Unit,
  val `$onAutoVerify`: (String) -> Unit,
  val `$onResendCodeClick`: () -> Unit,
  val `$onResendEmailClick`: () -> Unit,
  val `$onResetClick`: () -> Unit,
  val `$onBack`: () -> Unit,
  val `$onSendCodeClick`: () -> Unit,
  val `$onCloseClick`: () -> Unit,
  val `$modifier`: Modifier,
  val `$$dirty`: Int,
  val `$$dirty1`: Int,
  val `$$dirty2`: Int,
  val `$$changedDirty`: Int,
) : (Composer, Int) -> Unit {
  /**
   * Each invocation uses the same captured flags and callbacks. A changed flag, such as
   * showErrorDialog, only takes effect through a new instance built with the new value.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // The order here must match the callee's parameter list exactly. Eight callbacks are (String)
    // -> Unit, six are () -> Unit and six values are Boolean, so moving one entry within its group
    // still compiles. It would swap, for example, a dialog's visibility flag or its dismiss
    // handler.
    unifiedRegisterScreenContent7(
        `$style`,
        `$headerTitle`,
        `$headerSubtitle`,
        `$emailLabel`,
        `$descriptionText`,
        `$showVerificationCodeInput`,
        `$showErrorDialog`,
        `$showAppealFormDialog`,
        `$showAppealSuccessDialog`,
        `$showTooManyAttemptsDialog`,
        `$onShowErrorDialog`,
        `$onAppealClick`,
        `$onShowTooManyAttemptsDialog`,
        `$onAppealSuccessVerify`,
        `$onDismissAppealFormDialog`,
        `$onDismissAppealSuccessDialog`,
        `$onDismissTooManyAttemptsDialog`,
        `$onAutoVerify`,
        `$onResendCodeClick`,
        `$onResendEmailClick`,
        `$onResetClick`,
        `$onBack`,
        `$onSendCodeClick`,
        `$onCloseClick`,
        `$modifier`,
        `$$dirty`,
        `$$dirty1`,
        `$$dirty2`,
        `$$changedDirty`,
        p1,
        p2,
    )
  }
}
