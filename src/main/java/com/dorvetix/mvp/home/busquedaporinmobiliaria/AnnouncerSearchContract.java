/*
 * Declares the presenter, view and navigator roles of the announcer search screen and the argument
 * key they share. The presenter is also the adapter's paginator and row listener, so paging
 * requests and row taps reach it directly. It drives the view with first pages through
 * showResults, later pages through addResults, the empty state and connection changes. It uses the
 * navigator to open an announcer's listings or contact flow and to read an initial query.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import android.app.Activity;
import android.content.Context;

import com.dorvetix.model.Announcer;
import com.dorvetix.model.AnnouncerSearchResult;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.tools.ContactFlowHelper;
import com.selvatix.pagedrecyclerview.PagedRecyclerViewAdapter;

public interface AnnouncerSearchContract {

    /**
     * Argument key that the navigator reads from the fragment's input arguments to get an initial
     * query.
     */
    String ANNOUNCER_SEARCH_QUERY_STRING = "ANNOUNCER_SEARCH_QUERY_STRING";

    interface Presenter extends BasePresenter, PagedRecyclerViewAdapter.Paginator, AnnouncerSearchAdapter.Listener {
        void onSearch(String query);
    }

    interface View extends BaseViewContract {
        void addResults(AnnouncerSearchResult result);

        void showResults(AnnouncerSearchResult result);

        void showEmptyState();

        @Override
        void hideKeyBoard();

        void finish();

        void updateConnectionState(boolean hasConnection);

        void setEdtAnnouncerName(String name);

        Activity getActivity();

        Context getContext();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        void navigateToAnnouncerAvisosList(Announcer value);

        ContactFlowHelper navigateToAnnouncerInfo(Announcer value, ContactFlowHelper.Listener listener, Activity activity);

        boolean hasQuerySearchString();

        String getQuerySearchString();
    }

}
