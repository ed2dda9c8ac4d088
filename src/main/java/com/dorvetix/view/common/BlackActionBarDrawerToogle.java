package com.dorvetix.view.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorvetix.analyitics.GTMHomeNavigation;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.view.home.HomeMenuIconDrawable;

/**
 * BlackActionBarDrawerToogle, custom black hamburger menu
 */
public class BlackActionBarDrawerToogle extends ActionBarDrawerToggle {

    // Members
    HomeMenuIconDrawable homeMenuIconDrawable;
    GTMHomeNavigation gtmHomeNavigation;

    /**
     *
     * Class constructor
     *
     * @param activity                  activity where the drawer will be used
     * @param drawerLayout              layout for the Menu
     * @param toolbar                   Toolbar used
     * @param openDrawerContentDescRes  descriptor for the default hamburger menu
     * @param closeDrawerContentDescRes descriptor for the default hamburger menu
     * @param iconRes                   Icon to show
     */
    public BlackActionBarDrawerToogle(final Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, int iconRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);

        homeMenuIconDrawable = new HomeMenuIconDrawable(activity, iconRes);
        setHomeAsUpIndicator(homeMenuIconDrawable);
        // The default indicator is disabled so the custom drawable shows. With it disabled,
        // navigation taps go to the listener below rather than toggling the drawer.
        this.setDrawerIndicatorEnabled(false);
        this.gtmHomeNavigation = new GTMHomeNavigation(GTMManager.sharedManager());


        // Only ever opens the drawer, never closes it; each tap is tracked before the drawer
        // opens.
        setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // track
                BlackActionBarDrawerToogle.this.gtmHomeNavigation.showDrawerMenu();
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });


    }

    /**
     *  Shows the alert badge for the menu
     */
    public void showAlert() {
        // Set in the constructor, so this only matters if the field is cleared later.
        if (homeMenuIconDrawable != null) {
            homeMenuIconDrawable.showAlert();
        }
    }

    /**
     *  Hides the alert badge for the menu
     */
    public void hideAlert() {
        if (homeMenuIconDrawable != null) {
            homeMenuIconDrawable.hideAlert();
        }
    }
}
