/*
 * Declares the three roles of the conversation list screen, plus the request code that links
 * opening a chat with handling its result. The presenter is also the adapter's click listener and
 * paginator, so the fragment can hand it straight to ChatListAdapter.
 */
package com.dorvetix.mvp.home.mismensajes;

import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.view.common.AdapterClickListener;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;

public interface ChatListContract {

    /**
     * Used by ChatListNavigator when it opens a chat and checked in
     * ChatListFragment.onActivityResult to refresh that conversation.
     */
    int GO_TO_MENSAJES_REQUEST_CODE = 1001;

    interface View extends BaseViewContract {
        /**
         * The fragment creates its adapter here, so this has to arrive before any page or item
         * callback.
         */
        void onUsuarioGot(Usuario usuario);
        void onNewPageLoaded(ConversacionesResult result);
        void refreshList();
        void showEmptyState();
        void hideEmptyState();
        void refreshItem(Conversacion conversacion);
        void openOnboarding();
    }

    interface Presenter extends BasePresenter, AdapterClickListener<Conversacion>, PagedRecyclerViewAdapter.Paginator {
        void reset();
        void close();
        void onHelpClicked();
        void refreshConversacion(int conversacionId);
    }

    /**
     * Also an ActivityResultListener; ChatListModule binds the navigator under that type.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void navigateToChat(Conversacion conversacion);
        void navigateBack();
    }
}
