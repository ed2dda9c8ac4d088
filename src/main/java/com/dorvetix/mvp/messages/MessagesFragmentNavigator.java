/*
 * Turns the messages screen's navigation requests into Android actions. It reads the conversation
 * id, listing id and an analytics category from the fragment's input arguments, starts a phone
 * contact flow for an announcer, and opens one of two listing detail activities depending on the
 * listing type. To go back it finishes the host activity. The presenter reaches all of this
 * through the contract's Navigator interface, so it never touches the fragment or activity
 * directly.
 */
package com.dorvetix.mvp.messages;

import android.content.Intent;

import com.dorvetix.analyitics.GTMContact;
import com.dorvetix.analyitics.GTMContactImpl;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.tools.ContactFlowHelper;

import javax.inject.Inject;

public class MessagesFragmentNavigator extends FragmentNavigator<BaseViewFragment<MessagesActivityView>>
        implements MessagesFragmentContract.Navigator {

    @Inject
    public MessagesFragmentNavigator(BaseViewFragment<MessagesActivityView> baseView) {
        super(baseView);
    }

    @Override
    public int getIdConversacion() {
        // The presenter passes this value to initialize once its view is ready.
        return getInputArguments().getInt("CONVERSACION_ID_EXTRA");
    }

    /**
     * Builds a phone-type contact flow from the host activity's context and activity, with the
     * contact-phone message turned off. It starts the flow and returns it so the presenter can
     * pass onResume and onPause on to it.
     */
    @Override
    public ContactFlowHelper navigateToAnnouncerInfo(Aviso aviso, int idAnunciante, ContactFlowHelper.Listener listener) {
        ContactFlowHelper.Builder builder = new ContactFlowHelper.Builder();

        builder
                .type(ContactFlowHelper.Type.PHONE)
                .aviso(aviso)
                .context(getBaseView().getBaseViewActivity().getContext())
                .dontSendContactPhoneMessage()
                .activity(getBaseView().getBaseViewActivity().getActivity())
                .idAnunciante(idAnunciante)
                .listener(listener);

        ContactFlowHelper contactFlowHelper = builder.build();
        // start runs before the return, so the caller always receives a flow that is already
        // running.
        contactFlowHelper.start();
        return contactFlowHelper;
    }

    @Override
    public int getIdAviso() {
        return getInputArguments().getInt("AVISO_ID_EXTRA");
    }

    @Override
    public void navigateToAvisoDetails(Aviso aviso) {
        Intent intent;

        // Emprendimiento listings open their own detail screen; every other type opens the normal
        // one.
        Class clase = aviso.getType() == Aviso.Type.EMPRENDIMIENTO ?
                AvisoDetailEmprendimientoActivity.class :
                AvisoDetailNormalActivity.class;

        intent = getExplicitIntent(clase);
        // Only the listing id goes into the intent, under the AVISO_ID key, not the Aviso object.
        intent.putExtra("AVISO_ID", aviso.getId());
        startActivity(intent);
    }

    @Override
    public GTMContact getGTMContact() {
        String parentCategory = getInputArguments().getString("PARENT_CATEGORY_EXTRA");

        // A fixed category is used when the caller gave none, so the analytics contact object
        // never gets a null category.
        if (parentCategory == null) {
            parentCategory = "FichaDePropiedad";
        }

        return new GTMContactImpl(GTMManager.sharedManager(), parentCategory);
    }

    @Override
    public void navigateBack() {
        // Finishes the whole host activity, not just the fragment.
        getBaseView().getBaseViewActivity().finish();
    }
}
