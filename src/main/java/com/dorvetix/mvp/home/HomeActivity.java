/*
 * Home screen that hosts one fragment (a new SearchElectionFragment) beside a navigation drawer,
 * and acts as the view for both the home presenter and the drawer presenter. getPresenters gives
 * both presenters to the base activity. onPause forwards explicitly to the drawer presenter and
 * then the home presenter. The drawer header switches between logged and not-logged layouts, and
 * the login button's click either starts login or opens a logout confirmation that calls
 * drawerPresenter.onLogout. A custom drawer toggle refreshes the navigation list on open and drag,
 * hides the keyboard, and hides the drawer coordinator while the drawer is barely open.
 */
package com.dorvetix.mvp.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;
import com.dorvetix.mvp.home.inicio.SearchElectionFragment;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.BlackActionBarDrawerToogle;
import com.dorvetix.view.common.Textdrawable.TextDrawable;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseViewSingleFragmentActivity implements HomeContract.View, HomeViewActivity, HomeNavigactionViewAdapter.HomeNavigationListener {

    /**
     * Both presenters are field-injected and are only used after onCreate.
     */
    @Inject
    HomeContract.Presenter presenter;
    @Inject
    HomeContract.DrawerPresenter drawerPresenter;
    /**
     * Created in setupUI; the header setters and refreshDrawer call refresh() on it.
     */
    private HomeNavigactionViewAdapter homeNavigactionViewAdapter;
    private BlackActionBarDrawerToogle drawerToggle;

    DrawerLayout drawer_layout;

    /**
     * Header views are null until bindViews runs in onCreate.
     */
    View loginButton;
    TextView nav_header_main_name;
    ImageViewArgen nav_header_main_avatar;
    ImageView nav_header_main_loginimage;
    TextView nav_header_main_logintext;
    ImageView nav_header_main_avatar_letter;

    protected NavigationView navigationView;
    private RecyclerView navigationViewList;

    /**
     * The base activity handles permission and activity results first, then the home presenter
     * receives them unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before setupUI, because setupUI passes drawer_layout to the toggle.
        bindViews();
        setupUI(R.drawable.ic_menu_white_24dp);
    }

    private void bindViews() {
        loginButton = findViewById(R.id.loginButton);
        nav_header_main_name = findViewById(R.id.nav_header_main_name);
        nav_header_main_avatar = findViewById(R.id.nav_header_main_avatar);
        nav_header_main_loginimage = findViewById(R.id.nav_header_main_loginimage);
        nav_header_main_logintext = findViewById(R.id.nav_header_main_logintext);
        drawer_layout = findViewById(R.id.drawer_layout);
        nav_header_main_avatar_letter = findViewById(R.id.nav_header_main_avatar_letter);
    }

    /**
     * Order is the home presenter first, then the drawer presenter; the list is immutable, so the
     * base class cannot add to it.
     */
    @Override
    public List<? extends BasePresenter> getPresenters() {
        ImmutableList.Builder<BasePresenter> builder = new ImmutableList.Builder<>();
        builder.add(presenter)
                .add(drawerPresenter);
        return builder.build();
    }

    /**
     * Rebuilds the drawer toggle, adapter and layout manager on each call, so calling it again
     * through updateHomeMenuIcon also replaces the navigation list adapter.
     */
    private void setupUI(int applyIcon) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The four-argument override below always passes false for applyOffset to the superclass,
        // whatever value the caller gives.
        updateToolbarState("", false);
        BlackActionBarDrawerToogle toggle = new BlackActionBarDrawerToogle(
                this, drawer_layout, getToolbar(),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close, applyIcon) {

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                homeNavigactionViewAdapter.refresh();
                hideSoftInput();
            }

            public void onDrawerClosed(View drawerView) {
                // Scrolls the list back to its first item on close, so the next open starts at the
                // top.
                navigationViewList.getLayoutManager().scrollToPosition(0);
                super.onDrawerClosed(drawerView);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Refreshing as soon as a drag begins keeps the list current while the drawer
                // slides open, before onDrawerOpened fires.
                if (newState == DrawerLayout.STATE_DRAGGING)
                    homeNavigactionViewAdapter.refresh();

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // DrawerLayout reports offsets from 0 when closed to 1 when fully open. An offset
                // of 0.1 hides drawer_coordinator, and 0.5 shows it.
                if (slideOffset < 0.2f) {
                    findViewById(R.id.drawer_coordinator).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.drawer_coordinator).setVisibility(View.VISIBLE);
                }
            }
        };
        // Removes the previous toggle so that repeated setupUI calls leave only one toggle
        // listening to the drawer.
        if (drawerToggle != null)
            drawer_layout.removeDrawerListener(drawerToggle);
        drawerToggle = toggle;
        drawer_layout.addDrawerListener(toggle);
        // Syncs the toggle's icon with the drawer's current open or closed state.
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        homeNavigactionViewAdapter = new HomeNavigactionViewAdapter(this, this);
        navigationViewList = findViewById(R.id.navigation_recycler_view);
        navigationViewList.setAdapter(homeNavigactionViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        navigationViewList.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The drawer presenter unregisters its repository listeners before the home presenter pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        drawerPresenter.onPause();
        presenter.onPause();
    }

    /**
     * Hiding the keyboard needs the focused view's window token; with no focused view there is
     * nothing to hide.
     */
    private void hideSoftInput() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void refreshDrawer() {
        // Guards against drawer-presenter callbacks that arrive before setupUI has created the
        // adapter.
        if (homeNavigactionViewAdapter != null)
            homeNavigactionViewAdapter.refresh();
    }

    /**
     * Unlike onNavigationAction, this forwards the action without closing the drawer.
     */
    @Override
    @Deprecated
    public void navigateToScreen(HomeContract.NavigationAction action) {
        presenter.onNavigationAction(action);
    }

    /**
     * Hides the photo avatar, letter avatar and name. The header button then starts login through
     * the home presenter.
     */
    @Override
    public void setNotLogged() {
        nav_header_main_avatar.setVisibility(View.GONE);
        nav_header_main_avatar_letter.setVisibility(View.GONE);
        nav_header_main_name.setVisibility(View.GONE);
        nav_header_main_loginimage.setImageResource(R.drawable.ic_sign_to_app_grey_24dp);
        nav_header_main_logintext.setText(getResources().getText(R.string.drawerLogin));
        loginButton.setOnClickListener(view -> presenter.onLoginClicked());
        homeNavigactionViewAdapter.refresh();
    }

    @Override
    public void setLogged() {
        nav_header_main_loginimage.setImageResource(R.drawable.ic_exit_to_app_grey_24dp);
        nav_header_main_logintext.setText(getResources().getText(R.string.drawerLogout));
        nav_header_main_avatar.setVisibility(View.VISIBLE);
        nav_header_main_name.setVisibility(View.VISIBLE);
        loginButton.setOnClickListener(view -> showLogoutPopup());
        homeNavigactionViewAdapter.refresh();
    }

    @Override
    public void showGCMIdPopup() {
        Utils.showBetaPopup(this);
    }

    @Override
    public void showPressBackAgainMessage() {
        Toast.makeText(this, getString(R.string.press_back_again), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNotValidUser() {
        onNotValidatedAccountEvent();
        stopLoading();
    }

    /**
     * Reapplies the whole setupUI with the new menu icon, which also recreates the navigation
     * adapter.
     */
    @Override
    public void updateHomeMenuIcon(int icon) {
        setupUI(icon);
    }

    @Override
    public void setUsername(String username) {
        nav_header_main_name.setText(username);
    }

    /**
     * Ignores null or empty URLs and changes no visibility; the photo avatar's visibility is set
     * by setLogged.
     */
    @Override
    public void setUserPicUrl(String picUrl) {
        if (picUrl != null && !picUrl.isEmpty()) {
            ImageManager.load(picUrl, nav_header_main_avatar);
        }
    }

    @Override
    public void setUserPicWithName(String name) {
        // Null or empty names leave the header unchanged. Otherwise the photo is hidden and a
        // round 59dp drawable in colorPrimaryDark shows the upper-cased first character, so "ana"
        // gives "A".
        if (name != null && !name.isEmpty()) {
            nav_header_main_avatar.setVisibility(View.GONE);
            nav_header_main_avatar_letter.setVisibility(View.VISIBLE);
            String fisrtchar = name.substring(0, 1);
            int side = Utils.dpTopx(59, getApplicationContext());
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .width(side)
                    .height(side)
                    .endConfig()
                    .buildRound(fisrtchar.toUpperCase(), ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark));
            nav_header_main_avatar_letter.setImageDrawable(drawable);
        }
    }

    @Override
    public void onNavigationAction(HomeContract.NavigationAction navigationAction) {
        presenter.onNavigationAction(navigationAction);
        closeDrawer();
    }

    @Override
    public void closeDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
    }

    /**
     * Accept dismisses the dialog before calling onLogout; cancel only dismisses it, so the user
     * stays logged in.
     */
    private void showLogoutPopup() {


        AlertDialog.Builder logoutDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.logout_alert_dialog, null);
        logoutDialog.setView(dialogView);
        AlertDialog alert = logoutDialog.create();

        Button acceptLogout = dialogView.findViewById(R.id.b_accept);
        acceptLogout.setOnClickListener(v -> {
            alert.dismiss();
            drawerPresenter.onLogout();
        });

        Button cancelLogout = dialogView.findViewById(R.id.b_cancel);
        cancelLogout.setOnClickListener(v -> alert.dismiss());

        alert.show();
    }

    /**
     * Returning true means the press was consumed. The base class gets first chance, then an open
     * drawer is closed, and only otherwise does the home presenter decide.
     */
    @Override
    public boolean backPressed() {
        if (super.backPressed())
            return true;
        else {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
                return true;
            } else {
                return presenter.backPressed();
            }
        }
    }

    /**
     * Returns a new fragment instance on every call.
     */
    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        return new SearchElectionFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void changeCurrentFragment(BaseViewFragment fragment) {
        super.changeFragment(fragment);
    }

    @Override
    public void updateToolbarState(String toolbarTitle, boolean applyOffset) {
        updateToolbarState(toolbarTitle, applyOffset, false);
    }

    @Override
    public void updateToolbarState(String toolbarTitle, boolean applyOffset, boolean updateHomeState, View dropMenuButton) {
        super.updateToolbarState(toolbarTitle, false, updateHomeState, dropMenuButton);
    }

    @Override
    public void hideActionBar() {
        // Locks the drawer closed while the action bar is hidden; showActionBar unlocks it again.
        super.hideActionBar();
        if (drawer_layout != null)
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void showActionBar(boolean icon) {
        super.showActionBar(icon);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Both authentication outcomes end in presenter.onAuthCancelled. The ignored path runs the
     * superclass handling first, while the cancelled path only dismisses the loading dialog.
     */
    @Override
    public void onAuthIgnored() {
        super.onAuthIgnored();
        presenter.onAuthCancelled();
    }

    @Override
    public void onAuthCancelled() {
        dismissLoadingDialog();
        presenter.onAuthCancelled();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
