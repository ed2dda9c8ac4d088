/*
 * Message screen for an ad with no earlier conversation. It builds its view through
 * MessagesFragment and then copies an optional category string from the fragment arguments into
 * gtmCategory; sending a message is passed to the parent unchanged.
 */
package com.dorvetix.mvp.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.model.messages.ConversacionMensaje;

/**
 * Pantalla de mensajes para un aviso
 * sin una conversación previa
 */
public class MessagesOrphanFragment extends MessagesFragment {

    private String gtmCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments bundle or no such key, gtmCategory stays null.
            if (bundle.containsKey("PARENT_CATEGORY_EXTRA"))
                gtmCategory = bundle.getString("PARENT_CATEGORY_EXTRA");
        }
        return fragmentView;
    }


    @Override
    public void onMessageSending(ConversacionMensaje message) {
        super.onMessageSending(message);
    }
}
