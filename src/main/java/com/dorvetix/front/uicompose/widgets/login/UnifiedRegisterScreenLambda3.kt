/*
 * Captures twenty arguments for unifiedRegisterScreenContent3, along with the two Int values, and
 * forwards them when the object is invoked as a (Composer, Int) -> Unit. The values are passed
 * through untouched, and the Composer and Int from the call go last. Any new parameter on the
 * callee has to be added here as a property and in the forwarding call.
 */
package com.dorvetix.front.uicompose.widgets.login

import android.content.Context
import androidx.compose.runtime.Composer

// Vuelve a componer la pantalla con los argumentos capturados.
class UnifiedRegisterScreenLambda3(
  val `$style`: Boolean,
  val `$headerTitle`: String,
  val `$headerSubtitle`: String,
  val `$emailLabel`: String,
  val `$descriptionText`: String,
  val `$showVerificationCodeInput`: Boolean,
  val `$onAutoVerify`: (String) -> Unit,
  val `$onResendCodeClick`: (String) -> Unit,
  val `$onAppealClick`: (String) -> Unit,
  val `$onResendEmailClick`: (String) -> Unit,
  val `$onResetClick`: (String) -> Unit,
  val `$onBack`: (Context) -> Unit,
  val `$onSendCodeClick`: (String) -> Unit,
  val `$onChangeEmailClick`: (String) -> Unit,
  val `$showRightText`: () -> Unit,
  val `$showResendEmailClick`: () -> Unit,
  val `$showValidatedCode`: () -> Unit,
  val `$onForgotPasswordClick`: () -> Unit,
  val `$onPrimaryAction`: () -> Unit,
  val `$onSecondaryAction`: () -> Unit,
  val `$$dirty`: Int,
  val `$$changedDirty`: Int,
) : (Composer, Int) -> Unit {
  /**
   * p1 and p2 come from the caller at invocation time. Everything else was fixed when the object
   * was built.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // Positional forwarding depends on the callee's parameter order. Four arguments are String,
    // seven are (String) -> Unit and six are () -> Unit, so a swap within any of these groups
    // would show the wrong text or fire the wrong callback without a compile error.
    unifiedRegisterScreenContent3(
        `$style`,
        `$headerTitle`,
        `$headerSubtitle`,
        `$emailLabel`,
        `$descriptionText`,
        `$showVerificationCodeInput`,
        `$onAutoVerify`,
        `$onResendCodeClick`,
        `$onAppealClick`,
        `$onResendEmailClick`,
        `$onResetClick`,
        `$onBack`,
        `$onSendCodeClick`,
        `$onChangeEmailClick`,
        `$showRightText`,
        `$showResendEmailClick`,
        `$showValidatedCode`,
        `$onForgotPasswordClick`,
        `$onPrimaryAction`,
        `$onSecondaryAction`,
        `$$dirty`,
        `$$changedDirty`,
        p1,
        p2,
    )
  }
}
