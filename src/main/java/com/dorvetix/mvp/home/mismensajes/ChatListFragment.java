/*
 * Shows the user's conversations in a RecyclerView with pull-to-refresh, an empty state and a help
 * menu entry, and passes every decision to the injected presenter. The adapter is created not in
 * onCreateView but in onUsuarioGot, once the presenter supplies the user; the presenter is also
 * the adapter's click listener and paginator. Pages arrive through onNewPageLoaded and are merged
 * by the adapter. Returning from a chat with RESULT_OK and a conversation id asks the presenter to
 * refresh only that conversation.
 */
package com.dorvetix.mvp.home.mismensajes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.R;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.onboarding.OnBoardingDialogController;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ChatListFragment extends BaseViewFragmentImpl<BaseViewActivity> implements ChatListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    ChatListContract.Presenter presenter;

    /**
     * Null until onUsuarioGot runs; refreshItem, stopLoading, onNewPageLoaded and refreshList all
     * dereference it.
     */
    private ChatListAdapter adapter;

    SwipeRefreshLayout swiperefresh;
    View ll_empty_state;
    RecyclerView recycler_view;

    /* Lifecycle methods */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversacion_list_fragment, container, false);

        // bindViews has to run first, because initUI uses swiperefresh.
        bindViews(view);
        initUI();

        return view;
    }

    private void bindViews(View view) {
        swiperefresh = view.findViewById(R.id.swiperefresh);
        ll_empty_state = view.findViewById(R.id.ll_empty_state);
        recycler_view = view.findViewById(R.id.recycler_view);
    }

    private void initUI() {
        setHasOptionsMenu(true);
        getBaseViewActivity().updateToolbarState(getString(R.string.messages), false);

        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps only this screen's items in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_messages_listing, menu);
        // The help item is shown through an action view, so its click is caught on that view and
        // sent to the presenter.
        View helpActionView = menu.findItem(R.id.menu_messages_listing_help).getActionView();
        helpActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHelpClicked();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AuthManager authManager = AuthManager.getInstance();
        // The messages onboarding opens on resume only for a logged and validated user who has not
        // yet seen it.
        if (authManager.isLoggedAndValidated() && getOnBoardingDialogController().getFirstTimeUsingOnBoarding(OnBoardingDialogController.OnBoardingType.MESSAGES)) {
            getOnBoardingDialogController().showOnBoardingForMessages();
        }
    }

    /* BaseViewFragmentImpl implementation */

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // The base fragment drives the lifecycle of the presenters in this list.
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return true;
    }

    /* SwipeRefreshLayout#OnRefreshListener implementation */

    @Override
    public void onRefresh() {
        // The presenter is reset first, then the adapter is emptied while the reload runs; if no
        // user has arrived yet, there is no adapter, so an error is shown and the screen closes.
        presenter.reset();
        if (adapter == null) {
            showMessage(R.string.unknown_error);
            presenter.close();
        } else {
            adapter.clear();
        }
    }

    /* ChatListContract.View implementation */

    @Override
    public void refreshItem(Conversacion conversacion) {
        adapter.refreshItem(conversacion);
    }

    @Override
    public void showEmptyState() {
        ll_empty_state.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        ll_empty_state.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);
    }

    /* BaseViewContract implementation */

    @Override
    public void stopLoading() {
        // Besides the base behaviour, this stops both the swipe spinner and the adapter's loading
        // row.
        super.stopLoading();
        swiperefresh.setRefreshing(false);
        adapter.stopLoading();
    }

    @Override
    public void onNewPageLoaded(ConversacionesResult result) {
        // The new page is merged by id into the current list rather than replacing it.
        swiperefresh.setRefreshing(false);
        adapter.append(result.getConversacionesAsList());
        adapter.stopLoading();
    }

    @Override
    public void onUsuarioGot(Usuario user) {
        // Each call builds a fresh adapter, which drops any conversations shown before.
        adapter = new ChatListAdapter(getContext(), presenter);
        adapter.setPaginator(presenter);
        recycler_view.setAdapter(adapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setHasFixedSize(true);
        if (adapter != null) {
            adapter.setUsuario(user);
        }
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOnboarding() {
        getOnBoardingDialogController().showOnBoardingForMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == ChatListContract.GO_TO_MENSAJES_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // ChatListNavigator sends the id under this same key; -1 is the default when it is
            // missing, and in that case nothing is refreshed.
            int conversacionId = data.getIntExtra("CONVERSACION_ID_EXTRA", -1);
            if (conversacionId != -1){
                presenter.refreshConversacion(conversacionId);
            }

        }else {
            // Any other request code or result goes to the base fragment.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
