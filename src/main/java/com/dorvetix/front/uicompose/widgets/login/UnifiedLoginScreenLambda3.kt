/*
 * A (Composer, Int) -> Unit object that keeps every argument for unifiedLoginScreenContent3 as a
 * constructor property and hands them back in one call when invoked. Nothing is computed or
 * changed here. The four Int values, the Modifier and the callbacks are passed on exactly as they
 * were captured, and the Composer and Int that invoke receives are added at the end.
 */
package com.dorvetix.front.uicompose.widgets.login

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

// Vuelve a componer la pantalla con los argumentos capturados.
class UnifiedLoginScreenLambda3(
  val `$style`: Boolean,
  val `$headerTitle`: String,
  val `$headerSubtitle`: String,
  val `$showEmailSection`: Boolean,
  val `$showPhoneSection`: Boolean,
  val `$showGoogleButton`: Boolean,
  val `$dividerPadding`: Int,
  val `$passwordReadOnly`: Boolean,
  val `$onPasswordKeyboardOpened`: (FocusState) -> Unit,
  val `$emailEntryVisible`: () -> Boolean,
  val `$onOpenEmailEntry`: () -> Unit,
  val `$passwordErrorMessage`: (FocusState) -> Unit,
  val `$onGoogleSignIn`: (Context) -> Unit,
  val `$onPhoneInputClick`: (FocusState) -> Unit,
  val `$onPhoneArrowClick`: (FocusState) -> Unit,
  val `$onBackFromEmail`: () -> Unit,
  val `$onHideEmailClick`: () -> Unit,
  val `$onChangeEmailClick`: () -> Unit,
  val `$onBackFromPassword`: () -> Unit,
  val `$onForgotPassword`: () -> Unit,
  val `$modifier`: Modifier,
  val `$$dirty`: Int,
  val `$$dirty1`: Int,
  val `$$dirty2`: Int,
  val `$$changedDirty`: Int,
) : (Composer, Int) -> Unit {
  /**
   * The captured values are fixed when the object is built, so every call passes the same
   * arguments. Only p1 and p2 can differ from one call to the next.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // Arguments are matched by position, so this list must follow the callee's parameter order.
    // Several callbacks share a type, such as () -> Unit or (FocusState) -> Unit, so swapping two
    // of them would still compile but would connect the wrong handler.
    unifiedLoginScreenContent3(
        `$style`,
        `$headerTitle`,
        `$headerSubtitle`,
        `$showEmailSection`,
        `$showPhoneSection`,
        `$showGoogleButton`,
        `$dividerPadding`,
        `$passwordReadOnly`,
        `$onPasswordKeyboardOpened`,
        `$emailEntryVisible`,
        `$onOpenEmailEntry`,
        `$passwordErrorMessage`,
        `$onGoogleSignIn`,
        `$onPhoneInputClick`,
        `$onPhoneArrowClick`,
        `$onBackFromEmail`,
        `$onHideEmailClick`,
        `$onChangeEmailClick`,
        `$onBackFromPassword`,
        `$onForgotPassword`,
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
