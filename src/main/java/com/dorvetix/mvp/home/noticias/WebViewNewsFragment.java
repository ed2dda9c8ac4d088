/*
 * Adds a share menu action to the shared web view fragment. The fragment's presenter comes from
 * injection, and presenter() hands that same instance to the base class. requirePresenters returns
 * it as the only presenter, so the injection must be done before the base class uses either
 * method.
 */
package com.dorvetix.mvp.home.noticias;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.dorvetix.R;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.webview.WebViewContract;
import com.dorvetix.front.screens.webview.WebViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * News section web view of the home screen. HomeNavigator passes the section URL under
 * WebViewContract.BUNDLE_URL; the shared web view fragment loads it, and the share action sends
 * the current page's link.
 */
public class WebViewNewsFragment extends WebViewFragmentImpl implements WebViewNewsContract.View {

    @Inject
    WebViewNewsContract.Presenter presenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is bound to the view lifecycle at RESUMED. Its items are added when the
        // view resumes and removed when it pauses or is destroyed, so it needs no manual removal.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_details, menu);
                // The details menu is reused with its ignored item hidden, which leaves share for
                // this screen.
                menu.findItem(R.id.menu_ignored).setVisible(false);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Only share is consumed. Returning false for any other item lets other menu
                // handlers process it.
                if (menuItem.getItemId() == R.id.menu_share) {
                    presenter.onSharePressed();
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    protected WebViewContract.Presenter presenter() {
        return presenter;
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        // The list returned holds exactly one entry and cannot be modified.
        return Collections.singletonList(presenter);
    }

    /**
     * This screen's toolbar does not collapse.
     */
    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    /**
     * The toolbar keeps its elevation.
     */
    @Override
    public boolean hasToolbarElevation() {
        return true;
    }
}
