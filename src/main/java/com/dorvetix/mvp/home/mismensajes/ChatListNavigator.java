/*
 * Handles navigation away from the conversation list: opening a chat starts MessagesActivity for a
 * result, carrying the conversation id, and going back is passed to the host activity's
 * backPressed.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.content.Intent;

import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.messages.MessagesActivity;

import javax.inject.Inject;

public class ChatListNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements ChatListContract.Navigator {

    @Inject
    public ChatListNavigator(BaseViewFragment<BaseViewActivity> mainFragment) {
        super(mainFragment);
    }

    @Override
    public void navigateToChat(Conversacion conversacion) {
        Intent intent = getExplicitIntent(MessagesActivity.class);
        // Sent as an int under the key that ChatListFragment.onActivityResult reads; the request
        // code below lets that method recognise the result.
        intent.putExtra("CONVERSACION_ID_EXTRA", conversacion.getId().intValue());
        startActivityForResult(intent, ChatListContract.GO_TO_MENSAJES_REQUEST_CODE);
    }

    @Override
    public void navigateBack() {
        getBaseView().getBaseViewActivity().backPressed();
    }
}
