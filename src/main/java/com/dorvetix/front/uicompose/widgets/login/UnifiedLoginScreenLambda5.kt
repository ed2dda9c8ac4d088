/*
 * Holds twenty values for unifiedLoginScreenContent5: eighteen screen arguments and the two Int
 * values. When the object is called as a (Composer, Int) -> Unit, it passes all of them on
 * unchanged and adds the Composer and Int it was given. No Modifier is captured, so the callee
 * receives none from this object.
 */
package com.dorvetix.front.uicompose.widgets.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusState

// Vuelve a componer la pantalla con los argumentos capturados.
class UnifiedLoginScreenLambda5(
  val `$style`: Boolean,
  val `$headerTitle`: String,
  val `$headerSubtitle`: String,
  val `$showEmailSection`: Boolean,
  val `$showPhoneSection`: Boolean,
  val `$showEmailEntry`: Boolean,
  val `$showGoogleButton`: Boolean,
  val `$onOpenEmailEntry`: () -> Unit,
  val `$onGoogleSignIn`: () -> Unit,
  val `$onPhoneInputLaunchIntent`: (FocusState) -> Unit,
  val `$onPhoneArrowClick`: (FocusState) -> Unit,
  val `$onBackFromEmail`: (String) -> Unit,
  val `$onHideEmailClick`: (String) -> Unit,
  val `$onSendEmailCode`: () -> Unit,
  val `$onOpenPasswordMethod`: () -> Unit,
  val `$onChangeEmailClick`: () -> Unit,
  val `$onBackFromPassword`: () -> Unit,
  val `$onForgotPassword`: () -> Unit,
  val `$$dirty`: Int,
  val `$$dirty1`: Int,
) : (Composer, Int) -> Unit {
  /**
   * No state changes between calls, so calling this again repeats the same forwarding.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // The order must match the callee's parameters. Seven callbacks are () -> Unit and two are
    // (String) -> Unit, so a misplaced entry of the same type would compile silently and trigger
    // the wrong action.
    unifiedLoginScreenContent5(
        `$style`,
        `$headerTitle`,
        `$headerSubtitle`,
        `$showEmailSection`,
        `$showPhoneSection`,
        `$showEmailEntry`,
        `$showGoogleButton`,
        `$onOpenEmailEntry`,
        `$onGoogleSignIn`,
        `$onPhoneInputLaunchIntent`,
        `$onPhoneArrowClick`,
        `$onBackFromEmail`,
        `$onHideEmailClick`,
        `$onSendEmailCode`,
        `$onOpenPasswordMethod`,
        `$onChangeEmailClick`,
        `$onBackFromPassword`,
        `$onForgotPassword`,
        `$$dirty`,
        `$$dirty1`,
        p1,
        p2,
    )
  }
}
