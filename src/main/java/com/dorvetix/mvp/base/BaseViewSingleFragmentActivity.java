/*
 * Hosts a single BaseViewFragment in the fragmentContainer view and forwards activity-level events
 * to it. onCreate either reattaches a fragment that the FragmentManager or the saved state already
 * holds, or asks the subclass for a new one through getSingleFragment. onSaveInstanceState stores
 * that fragment under STATE_FRAGMENT_KEY so the next onCreate can find it. The currentFragment
 * weak reference is the shared state behind back handling, broadcasts, keyboard callbacks and
 * toolbar queries, and each of these checks it for null before use. The toolbar and action bar
 * methods change the container's top padding or margin so content sits either below the app bar or
 * under it.
 */
package com.dorvetix.mvp.base;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMNotifications;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.utils.DeviceUtils;
import com.dorvetix.core.tools.utils.DisplayUtils;
import com.dorvetix.front.screens.home.HomeActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

public abstract class BaseViewSingleFragmentActivity extends BaseViewActivityImpl {

    /**
     * Weak, so the activity does not keep a replaced or destroyed fragment alive. Every reader
     * must handle both a null reference and one whose target has been cleared.
     */
    protected WeakReference<BaseViewFragment> currentFragment;
    ViewGroup fragmentContainer;
    /**
     * Bundle key shared by putFragment in onSaveInstanceState and getFragment in onCreate; both
     * sides must use the same key.
     */
    private static final String STATE_FRAGMENT_KEY = "BaseViewSingleFragmentActivity"
            + ".STATE_FRAGMENT_KEY";

    @Override
    protected int getContentView() {
        return R.layout.activity_main_fragment_container_hacked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        fragmentContainer = findViewById(R.id.fragmentContainer);
        // After recreation the FragmentManager has usually put the fragment back into the
        // container already. The saved-state lookup runs only when it has not.
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);
        if (fragment == null) {
            if (savedInstanceState != null) {
                fragment = getSupportFragmentManager().getFragment(savedInstanceState,
                        STATE_FRAGMENT_KEY);
            }
        }
        // A subclass that returns false here gets a fresh fragment even when one was restored.
        if (!canReuseFragment()) {
            fragment = null;
        }


        // A restored fragment is not added again; only its options menu is re-enabled. Anything
        // that is not a BaseViewFragment, null included, goes to the else branch, which replaces
        // the container content.
        if (fragment instanceof BaseViewFragment) {

            currentFragment = new WeakReference<>((BaseViewFragment) fragment);
            fragment.setHasOptionsMenu(true);
            supportInvalidateOptionsMenu();
        } else {
            BaseViewFragment singleFragment = getSingleFragment();
            currentFragment = new WeakReference<>(singleFragment);
            // This cast requires getSingleFragment to return an object that is also a Fragment;
            // otherwise it throws ClassCastException.
            fragment = (Fragment) singleFragment;
            fm.beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        }

        // Analytics records the notification open only when from_notification is true and a
        // notification_type extra is present. Because the intent survives recreation, this also
        // runs again after a configuration change.
        if(isFromNotifications()){
            if (getIntent().hasExtra("notification_type")) {
                String type = getIntent().getStringExtra("notification_type");
                GTMNotifications notificationGTM = new GTMNotifications(GTMManager.sharedManager());
                notificationGTM.opened(type);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try{
            if (this.currentFragment != null && this.currentFragment.get() != null) {
                Fragment fragment = (Fragment) this.currentFragment.get();

                // putFragment needs a fragment that is attached to this manager, so a detached
                // fragment is simply left out of the saved state.
                if (fragment.isAdded()) {
                    getSupportFragmentManager().putFragment(outState, STATE_FRAGMENT_KEY,
                            fragment);
                }
            }
        }catch (Exception ex){

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (currentFragment != null && currentFragment.get() != null) {
            // When an existing instance receives a new intent, it keeps its fragment and only
            // resets that fragment's presenters.
            currentFragment.get().resetPresenters();
        }
    }

    /**
     * Returns true by default, which lets onCreate keep a restored fragment.
     */
    protected boolean canReuseFragment() {
        return true;
    }

    protected boolean isFromNotifications(){
        return getIntent().hasExtra("from_notification") && getIntent().getBooleanExtra("from_notification", false);
    }

    @Override
    public boolean backPressed() {
        // When the screen was opened from a notification, back always starts HomeActivity and
        // returns false. The fragment never sees the event.
        if(isFromNotifications()){
            Intent goHome = new Intent(this, HomeActivity.class);
            startActivity(goHome);
            return false;
        }
        // The fragment gets the event first, and onPostBackPressed runs only when the fragment
        // returns false or there is no fragment. A true result means the event was consumed.
        if (currentFragment != null && currentFragment.get() != null) {
            if (!currentFragment.get().backPressed()) {
                return onPostBackPressed();
            } else {
                return true;
            }
        } else {
            return onPostBackPressed();
        }
    }

    /**
     * Override this method to handle a backPressed when the current fragment doesn't consumes the event.
     *
     * @return true if you consumes this event
     */
    public boolean onPostBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        try{
            if (currentFragment != null) {
                BaseViewFragment baseViewFragment = currentFragment.get();
                if (baseViewFragment != null) {
                    try{
                        // Presenters are paused before the reference is dropped. An exception from
                        // one presenter ends the loop and is swallowed.
                        for(BasePresenter basePresenter : baseViewFragment.getPresenters()){
                            if(basePresenter != null){
                                basePresenter.onPause();
                            }
                        }
                    }catch (Exception ex){

                    }
                }
                currentFragment.clear();
                currentFragment = null;
            }
            fragmentContainer = null;
            System.gc();
        }catch (Exception ex){

        }
        // Because the catch above swallows any failure, super.onDestroy runs even if cleanup
        // threw.
        super.onDestroy();
    }


    /**
     * The swap is skipped when the current fragment handles the change itself, or when both
     * fragments have the same name and equal arguments. Two null argument Bundles count as equal.
     * For example, with current "A" and no args, a new "A" with no args returns early, while a new
     * "A" with a Bundle replaces it. Bundle does not override equals, so two non-null Bundles
     * match only if they are the same instance.
     */
    protected void changeFragment(BaseViewFragment fragment) {
        final FragmentManager fm = getSupportFragmentManager();
        if (currentFragment != null && currentFragment.get() != null) {
            if (currentFragment.get().handleChangeFragment(fragment)) {
                return;
            }
            if (currentFragment.get().getFragmentName().equals(fragment.getFragmentName())) {
                if (currentFragment.get().getArguments() == null) {
                    if (fragment.getArguments() == null) {
                        return;
                    }
                } else if (currentFragment.get().getArguments().equals(fragment.getArguments())) {
                    return;
                }
            }
        }
        currentFragment = new WeakReference<>(fragment);

        final FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.fragmentContainer, (Fragment) fragment);

        // Committing while allowing state loss lets this run after state has been saved. If the
        // activity is then restored, the swap can be lost.
        trans.commitAllowingStateLoss();
    }

    @Override
    public void hideActionBar() {
        super.hideActionBar();
        // Clears the padding so that content fills the space the app bar used to take.
        fragmentContainer.setPadding(0, 0, 0, 0);
        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActionBar(boolean changeToOpacity) {
        super.showActionBar(changeToOpacity);
        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.VISIBLE);
        }

        // In opaque mode the container is padded by the action bar height. Before layout that
        // height is 0, so a fixed 24 dp value is used instead.
        if (changeToOpacity) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (actionBar.getHeight() == 0) {
                    fragmentContainer.setPadding(0,
                            DisplayUtils.dpTopx(24, getApplicationContext()), 0, 0);
                } else {
                    fragmentContainer.setPadding(0, actionBar.getHeight(), 0, 0);
                }

            }
        } else {
            fragmentContainer.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public void onAuthIgnored() {
        // Only stops the loading indicator; unlike onAuthCancelled, it does not call super.
        stopLoading();
    }

    @Override
    public void onAuthCancelled() {
        super.onAuthCancelled();
    }

    @Override
    public void handleBroadcast(BusBroadcast broadcast) {
        // The activity handles the broadcast first, then passes it to the fragment.
        super.handleBroadcast(broadcast);
        if (currentFragment != null && currentFragment.get() != null) {
            currentFragment.get().handleBroadcast(broadcast);
        }
    }

    /**
     * Called from onCreate only when no reusable fragment exists. The result must also be a
     * Fragment, because onCreate casts it.
     */
    public abstract BaseViewFragment getSingleFragment();

    @Override
    public void updateToolbarState(String title, boolean isHidden, boolean transparent, View headerContainer) {
        super.updateToolbarState(title, isHidden, transparent, headerContainer);
        ActionBar actionBar = getSupportActionBar();
        Toolbar toolbar = getToolbar(headerContainer);
        AppBarLayout appBarLayout = getAppBarLayout();

        // If no action bar is set yet, the toolbar found in headerContainer is installed as the
        // action bar.
        if (actionBar == null) {
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
            actionBar = getSupportActionBar();
        }
        if (actionBar != null) {
            getSupportActionBar().setTitle(title);

            // Opaque toolbar: the top margin goes back to zero, the toolbar gets the primary
            // color, and hasToolbarElevation chooses whether the app bar casts an outline.
            if (!transparent) {
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) fragmentContainer.getLayoutParams();
                layoutParams.topMargin = 0;
                fragmentContainer.setLayoutParams(layoutParams);
                toolbar.setBackground(new ColorDrawable(
                        getResources().getColor(R.color.colorPrimary)));
                if (hasToolbarElevation()) {
                    appBarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                } else {
                    appBarLayout.setOutlineProvider(null);
                }


            } else {
                // Transparent toolbar: a negative top margin pulls the content up under the app
                // bar. This cast requires the container's parent to be a CoordinatorLayout.
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) fragmentContainer.getLayoutParams();

                // If the action bar has not been measured yet, the fallback height is 64 dp on
                // tablets and 56 dp elsewhere.
                if (actionBar.getHeight() == 0) {
                    layoutParams.topMargin =
                            -DisplayUtils.dpTopx(DeviceUtils.isTablet(this) ? 64 : 56, this);
                } else {
                    layoutParams.topMargin = -actionBar.getHeight();
                }

                fragmentContainer.setLayoutParams(layoutParams);
                actionBar.setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(R.color.transparent)));
                toolbar.setBackground(
                        new ColorDrawable(getResources().getColor(R.color.transparent)));
                appBarLayout.setOutlineProvider(null);
            }
        }
    }

    @Override
    public void onKeyboardOpenend() {
        super.onKeyboardOpenend();
        if (currentFragment != null && currentFragment.get() != null) {
            currentFragment.get().onKeyboardOpenend();
        }
    }

    @Override
    public void onKeyboardClosed() {
        super.onKeyboardClosed();
        if (currentFragment != null && currentFragment.get() != null) {
            currentFragment.get().onKeyboardClosed();
        }
    }

    @Override
    protected boolean hasCollapsibleToolbar() {
        if (currentFragment != null && currentFragment.get() != null) {
            // The fragment decides; with no fragment, the answer is false.
            return currentFragment.get().hasCollapsibleToolbar();
        }
        return false;
    }

    @Override
    protected boolean hasToolbarElevation() {
        if (currentFragment != null && currentFragment.get() != null) {
            return currentFragment.get().hasToolbarElevation();
        }
        // With no fragment, elevation stays on.
        return true;
    }
}
