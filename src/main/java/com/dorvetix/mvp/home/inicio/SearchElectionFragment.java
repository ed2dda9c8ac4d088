/*
 * Shows the screen where the user picks list or map search. Each tap goes to the injected
 * presenter, and the fragment draws the update dialogs the presenter asks for. The view binding
 * lives from onCreateView to onDestroyView, and initUI needs it set, so initUI runs only after
 * inflation. Choosing the list hides both buttons and starts loading; onPause makes them visible
 * again. Dialog buttons call back into the presenter, which routes each action to the navigator.
 */
package com.dorvetix.mvp.home.inicio;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetix.R;
import com.dorvetix.databinding.FragmentSearchElectionBinding;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeViewActivity;
import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchElectionFragment extends BaseViewFragmentImpl<HomeViewActivity> implements SearchElectionContract.View {

    /**
     * The members injector fills this before use; it is package-visible rather than private so
     * that injector, in the same package, can assign it.
     */
    @Inject
    SearchElectionContract.Presenter presenter;

    /**
     * Set only between onCreateView and onDestroyView; read it only inside that window.
     */
    private FragmentSearchElectionBinding binding;

    public SearchElectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentSearchElectionBinding.inflate(inflater, container, false);

        ConstraintLayout rootView = binding.getRoot();

        initUI();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be released while the fragment instance outlives
        // its views.
        binding = null;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }


    private void initUI() {
        binding.fragmentSearchElectionTomap.setOnClickListener(v -> presenter.onMapPressed());
        // Hiding both buttons and showing the loader before navigation means neither choice can be
        // tapped again while the list loads; onPause undoes the hiding.
        binding.fragmentSearchElectionTolist.setOnClickListener(v -> {
            startLoading();
            binding.fragmentSearchElectionTolist.setVisibility(View.GONE);
            binding.fragmentSearchElectionTomap.setVisibility(View.GONE);
            presenter.onClassicPressed();
        });
        binding.tvVersion.setText(presenter.getVersion());
        // Tells the framework this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses the black menu icon and an empty toolbar title while this screen is in front;
        // onPause switches back to the white icon.
        getBaseViewActivity().updateHomeMenuIcon(R.drawable.ic_menu_black_24dp);
        getBaseViewActivity().updateToolbarState(getString(R.string.empty), false, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseViewActivity().updateHomeMenuIcon(R.drawable.ic_menu_white_24dp);
        // Restores the buttons a list tap hid, so they show if the user comes back to this screen.
        binding.fragmentSearchElectionTolist.setVisibility(View.VISIBLE);
        binding.fragmentSearchElectionTomap.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public Context getActivityContext() {
        // The update dialogs below are built on this activity context.
        return getBaseViewActivity().getContext();
    }

    @Override
    public void showNonBlockingUpdateAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivityContext());
        alertDialogBuilder.setTitle(R.string.update_pending_title);
        alertDialogBuilder.setMessage(R.string.non_blocking_update_pending_body);
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        // With cancelling off, back does not dismiss the dialog and the user must press one of its
        // buttons.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(R.string.continue_without_update,
                (dialog, id) -> dialog.cancel());
        alertDialogBuilder
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The store link is built from the package name of the application context
                        // held by the Facebook SDK.
                        String packageName = FacebookSdk.getApplicationContext().getPackageName();
                        presenter.openPlayStore(packageName);
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showBlockingUpdateAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivityContext());
        alertDialogBuilder.setTitle(R.string.update_pending_title);
        alertDialogBuilder.setMessage(R.string.blocking_update_pending_body);
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        alertDialogBuilder.setCancelable(false);
        // In the blocking alert both buttons end by closing the app: Exit closes it directly, and
        // Update closes it after opening the store page.
        alertDialogBuilder.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.closeApp();
                        dialog.cancel();
                    }
                });
        alertDialogBuilder
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String packageName = FacebookSdk.getApplicationContext().getPackageName();
                        presenter.openPlayStore(packageName);
                        dialog.cancel();
                        // Closing runs after the store intent has been started, so the store opens
                        // while this activity finishes.
                        presenter.closeApp();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
