/*
 * Draws the detail screen's contact block from state kept on the fragment. Each button handler
 * sets its own loading flag, starts contact through the presenter, then asks the fragment to clear
 * that flag after a delay. The widget reads the same flags back, so a button shows loading until
 * its callback resets it.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import androidx.compose.runtime.Composable

import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.front.uicompose.widgets.aviso.AvisoDetailContactModule

class ContactModuleContent(
    private val fragment: AvisoDetailBaseFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // visible is fixed to true, and only the WhatsApp button depends on a fragment flag.
        AvisoDetailContactModule(
            visible = true,
            showWhatsAppButton = fragment.showWhatsAppButton,
            onLlamarClick = {
                fragment.isLlamarLoading = true
                fragment.presenter.onLLamarClicked()

                fragment.clearContactLoadingAfterDelay {
                    // Loading ends only through this callback, not on any result from the
                    // presenter here.
                    fragment.isLlamarLoading = false
                }
            },
            onConsultarClick = {
                fragment.isConsultarLoading = true
                fragment.presenter.startContact(fragment.requireActivity(), ContactType.TEXT)

                fragment.clearContactLoadingAfterDelay {
                    fragment.isConsultarLoading = false
                }
            },
            onWhatsAppClick = {
                fragment.isWhatsAppLoading = true
                fragment.presenter.startContact(fragment.requireActivity(), ContactType.WHATSAPP)

                fragment.clearContactLoadingAfterDelay {
                    fragment.isWhatsAppLoading = false
                }
            },
            isLlamarLoading = fragment.isLlamarLoading,
            isConsultarLoading = fragment.isConsultarLoading,
            isWhatsAppLoading = fragment.isWhatsAppLoading
        )
    }

}
