/*
 * Wires the messages screen's navigation: it reads the conversation id, aviso id and parent
 * category from the fragment's input arguments, and routes the user onward. It starts a phone
 * contact flow for the announcer, opens an aviso detail screen, or finishes the host activity. The
 * presenter calls these methods through MessagesFragmentContract.Navigator, and the orphan module
 * also binds this class as the ActivityResultListener. Every UI action goes through
 * baseView?.baseViewActivity, so calls made while that chain is null only build or return values
 * and show nothing.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.ContactFlowHelper
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.mvp.base.BaseViewFragment
import com.dorvetix.mvp.base.FragmentNavigator
import java.io.Serializable
import javax.inject.Inject

class MessagesFragmentNavigator
@Inject constructor(
    baseViewFragment: BaseViewFragment<MessagesActivityView>
) : FragmentNavigator<BaseViewFragment<MessagesActivityView>>(baseViewFragment),
    MessagesFragmentContract.Navigator {

    override fun requireIdConversacion(): Int =
        inputArguments.getInt("CONVERSACION_ID_EXTRA")

    override fun navigateToAnnouncerInfo(
        aviso: Aviso?, announcerId: Int, listener: ContactFlowHelper.Listener?
    ): ContactFlowHelper {
        // The flow is built and started right away, and is returned so that the caller keeps a
        // handle on the running contact flow; the listener passed in receives its callbacks.
        val builder = ContactFlowHelper.Builder()
        builder.type(ContactFlowHelper.Type.PHONE)
            .aviso(aviso)
            .context(baseView?.baseViewActivity?.context)
            .dontSendContactPhoneMessage()
            .activity(baseView?.baseViewActivity?.reqActivity())
            .idAnunciante(announcerId)
            .listener(listener)
        val contactFlowHelper = builder.build()
        contactFlowHelper.start()
        return contactFlowHelper
    }

    override fun requireIdAviso(): Int =
        inputArguments.getInt("AVISO_ID_EXTRA")

    override fun navigateToAvisoDetails(aviso: Aviso?) {
        // Only avisos typed EMPRENDIMIENTO open the emprendimiento detail screen; a null aviso or
        // any other type falls to the normal detail screen.
        val intent = getExplicitIntent(
            if (aviso?.type == Aviso.Type.EMPRENDIMIENTO) {
                AvisoDetailEmprendimientoActivity::class.java
            } else {
                AvisoDetailNormalActivity::class.java
            }
        )
        // The cast selects the Serializable putExtra overload, so a null id is put as a null extra
        // rather than failing.
        intent.putExtra("AVISO_ID", aviso?.id as Serializable?)
        startActivity(intent)
        // The transition override comes right after startActivity so that it applies to the
        // transition just started.
        baseView?.baseViewActivity?.overridePendingTransition(
            R.anim.transition_h_open_1, R.anim.transition_h_open_2)
    }

    override fun requireGTMContact(): GTMContact {
        // When the arguments have no PARENT_CATEGORY_EXTRA, the analytics category falls back to
        // "FichaDePropiedad".
        var parentCategory: String? = inputArguments.getString("PARENT_CATEGORY_EXTRA")
        if (parentCategory == null) {
            parentCategory = "FichaDePropiedad"
        }
        return GTMContactImpl(GTMManager.sharedManager(), parentCategory)
    }

    override fun navigateBack() {
        // Going back finishes the whole host activity rather than popping this fragment.
        baseView?.baseViewActivity?.finish()
    }
}
